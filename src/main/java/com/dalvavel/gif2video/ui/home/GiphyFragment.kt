/*
 * Shows a searchable grid of remote items from Giphy and reports the item the user picks to the
 * hosting Activity. Each change to the search text goes to the view model's setQuery, and its
 * itemsFlow of paging data is submitted to a RemoteItemsAdapter while the view is at least
 * STARTED. Tapping a header copies its text into the search field, which starts a new query
 * through the same text-change path. Tapping an item hides the keyboard and forwards the item
 * through Callback, which is only live between onAttach and onDetach.
 */
package com.dalvavel.gif2video.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvavel.gif2video.Item
import com.dalvavel.gif2video.R
import com.dalvavel.gif2video.ui.grid.AnimatedImageLoader
import com.dalvavel.gif2video.ui.grid.ItemModelClickListener
import com.dalvavel.gif2video.ui.grid.RemoteItemsAdapter
import com.dalvavel.gif2video.ui.grid.UiModel
import com.dalvavel.gif2video.ui.widget.EmptyRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GiphyFragment : Hilt_GiphyFragment(), ItemModelClickListener,
    SearchView.OnQueryTextListener {

    @Inject
    lateinit var imageLoader: AnimatedImageLoader

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    private val viewModel: GiphyViewModel by viewModels()

    private lateinit var recyclerView: EmptyRecyclerView
    /**
     * Holds the no-op callback until attach and again after detach, so a click that arrives while
     * detached does not reach a destroyed Activity.
     */
    private var callback: Callback = DUMMY_CALLBACK

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Reacts only when the user starts dragging, so settling or programmatic scrolls leave
            // the keyboard open.
            if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                hideKeyboard()
            }
        }
    }

    /**
     * Callback to be implemented by parent Activity.
     */
    interface Callback {
        /**
         * Triggered each time item from Giphy is clicked by user.
         */
        fun onGiphyItemSelected(item: Item) {}
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host Activity must implement Callback, or attaching fails at once.
        if (context !is Callback) {
            throw ClassCastException(
                "$context should implement GiphyFragment.Callback"
            )
        }
        callback = context
    }

    override fun onDetach() {
        super.onDetach()
        callback = DUMMY_CALLBACK
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.empty_recycler_view_with_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val searchView = view.findViewById<SearchView>(R.id.search_view)
        // Keeps the search field expanded instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false)
        searchView.setOnQueryTextListener(this)
        searchView.queryHint = getText(R.string.search_hint)

        view.findViewById<ImageView>(R.id.powered_by_logo)
            .setImageResource(R.drawable.img_powered_by_giphy)

        recyclerView = view.findViewById(R.id.recyclerView)
        val emptyView = view.findViewById<View>(android.R.id.empty)
        recyclerView.setEmptyView(emptyView)
        view.findViewById<TextView>(R.id.emptyText).setText(R.string.empty_remote_text)

        val spanCount = resources.getInteger(R.integer.gif_grid_span_count)
        val gridLayoutManager =
            GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = gridLayoutManager

        // setQuery with submit false still fires onQueryTextChange, so tapping a header re-runs
        // the search with the header text.
        val adapter = RemoteItemsAdapter(layoutInflater, imageLoader, this) { header ->
            searchView.setQuery(header.text, false)
        }

        // Headers take the whole row and items one cell; with a span count of 3, a header uses all
        // 3 cells. The position check keeps negative positions such as RecyclerView.NO_POSITION
        // away from the adapter.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position >= 0 && R.layout.header_model == adapter.getItemViewType(
                        position
                    )
                ) {
                    spanCount
                } else {
                    1
                }
            }
        }
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(onScrollListener)

        // Collection pauses below STARTED, resumes when the fragment starts again and ends with
        // the view. collectLatest cancels an unfinished submitData when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.itemsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is a field that outlives the view, so it is removed here, where the view is
        // destroyed but the fragment may stay.
        recyclerView.removeOnScrollListener(onScrollListener)
    }

    private fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onItemClick(view: View, itemModel: UiModel.ItemModel) {
        hideKeyboard()
        callback.onGiphyItemSelected(itemModel.item)
    }

    /**
     * Uses the interface's default long-click handling.
     */
    override fun onItemLongClick(view: View, itemModel: UiModel.ItemModel) =
        super<ItemModelClickListener>.onItemLongClick(view, itemModel)

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null text is searched as an empty string. Returning true marks the change as handled.
        viewModel.setQuery(newText ?: "")
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // The search already follows each text change, so returning false leaves submit to
        // SearchView's default handling.
        return false
    }

    companion object {
        /**
         * Callback's only method has a default empty body, so this object does nothing when
         * called.
         */
        private val DUMMY_CALLBACK = object : Callback {
            // empty implementation
        }
    }
}
