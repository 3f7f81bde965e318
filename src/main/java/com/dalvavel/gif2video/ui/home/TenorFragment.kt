/*
 * Shows a search box above a grid of remote items and passes the item the user picks to the host.
 * Each text change in the search box goes to TenorViewModel as a query. The view model's paging
 * flow is collected into RemoteItemsAdapter only while the view is at least STARTED. The host
 * context must implement Callback: onAttach enforces this, and onDetach swaps in a no-op. Tapping
 * an item or starting to drag the grid hides the soft keyboard. The scroll listener is added in
 * onViewCreated and removed in onDestroyView.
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
import androidx.appcompat.widget.SearchView.OnQueryTextListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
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
class TenorFragment : Hilt_TenorFragment(), ItemModelClickListener, OnQueryTextListener {

    /**
     * Hosts implement this to receive chosen items. The method has an empty default body, so an
     * implementation can override nothing.
     */
    interface Callback {
        fun onTenorItemSelected(item: Item) {}
    }

    @Inject
    lateinit var imageLoader: AnimatedImageLoader

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    private val viewModel: TenorViewModel by viewModels()

    private lateinit var recyclerView: EmptyRecyclerView

    /**
     * Starts as the no-op callback and returns to it on detach, so a click after onDetach never
     * reaches a host that is no longer attached.
     */
    private var callback: Callback = DUMMY_CALLBACK

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context, normally the activity, must implement Callback, or attaching fails
        // with ClassCastException.
        if (context is Callback) {
            callback = context
        } else {
            throw ClassCastException("$context should implement TenorFragment.Callback")
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback = DUMMY_CALLBACK
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.empty_recycler_view_with_search,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val searchView = view.findViewById<SearchView>(R.id.search_view).apply {
            setIconifiedByDefault(false)
            setOnQueryTextListener(this@TenorFragment)
            queryHint = getText(R.string.search_hint)
        }
        view.findViewById<ImageView>(R.id.powered_by_logo)
            .setImageResource(R.drawable.img_powered_by_tenor)
        recyclerView = view.findViewById<EmptyRecyclerView>(R.id.recyclerView).apply {
            setEmptyView(view.findViewById(android.R.id.empty))
        }
        val emptyText = view.findViewById<TextView>(R.id.emptyText)
        emptyText.setText(R.string.empty_remote_text)

        val spanCount = resources.getInteger(R.integer.gif_grid_span_count)
        val gridLayoutManager = GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = gridLayoutManager

        // The trailing lambda copies a tapped header's text into the search box without submitting
        // it. SearchView then reports the text change to onQueryTextChange, which updates the view
        // model query.
        val adapter = RemoteItemsAdapter(layoutInflater, imageLoader, this) { headerItem ->
            searchView.setQuery(headerItem.text, false)
        }
        // Header rows span the full width of the grid.
        gridLayoutManager.spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With a spanCount of 3, a header row takes all 3 columns and every other row
                // takes 1. Negative positions are never passed to the adapter and get a span of 1.
                return if (position >= 0 && R.layout.header_model == adapter.getItemViewType(position)) {
                    spanCount
                } else {
                    1
                }
            }
        }
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(onScrollListener)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED, resumes on return and ends with the view.
            // collectLatest cancels a submitData still running when newer paging data arrives.
            viewModel.itemsFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView.removeOnScrollListener(onScrollListener)
    }

    /**
     * Kept as a single property so onDestroyView removes the same instance that onViewCreated
     * added. It is initialized during construction, before any view exists.
     */
    private val onScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a user drag hides the keyboard; settling and idle state changes leave it
                // alone.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    hideKeyboard()
                }
            }
        }

    private fun hideKeyboard() {
        // Hides the keyboard for whatever window holds this fragment's view, with no extra flags.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onItemClick(view: View, itemModel: UiModel.ItemModel) {
        hideKeyboard()
        callback.onTenorItemSelected(itemModel.item)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submit to SearchView's default handling; the search already runs
        // on every text change.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Null text becomes an empty string, so clearing the box sends "" to the view model.
        // Returning true marks the change as handled.
        viewModel.setQuery(newText.orEmpty())
        return true
    }

    companion object {
        /**
         * An empty object is enough here because the interface's only method has a default body.
         */
        private val DUMMY_CALLBACK: Callback = object : Callback {}
    }
}
