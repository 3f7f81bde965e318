/*
 * Shows a paged grid of items for one subreddit, picked from a drop-down, and passes clicked items
 * to the host. The spinner sends the chosen index to the view model, and the view model's
 * subredditIndex moves the spinner back to match. The view model's itemsFlow is collected while
 * the view is at least STARTED and handed to the adapter. The adapter's load states decide whether
 * the grid, empty, loading or error view is visible. The host must implement Callback, or
 * attaching fails.
 */
package com.dalvavel.gif2video.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvavel.gif2video.Item
import com.dalvavel.gif2video.R
import com.dalvavel.gif2video.ui.grid.ItemModelClickListener
import com.dalvavel.gif2video.ui.grid.RemoteItemsAdapter
import com.dalvavel.gif2video.ui.grid.StaticImageLoader
import com.dalvavel.gif2video.ui.grid.UiModel
import com.dalvavel.gif2video.ui.widget.EmptyRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class RedditFragment : Hilt_RedditFragment(), ItemModelClickListener {

    @Inject
    lateinit var imageLoader: StaticImageLoader

    /**
     * Starts as a no-op, so clicks handled while no host is attached do nothing.
     */
    private var callback: Callback = DUMMY_CALLBACK

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        } else {
            // Fails at attach time rather than later, when the first item is clicked.
            throw ClassCastException("$context should implement RedditFragment.Callback")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference keeps a detached activity from being reached through this
        // fragment.
        callback = DUMMY_CALLBACK
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.empty_recycler_view_with_drop_down,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel: RedditViewModel by viewModels()

        val remoteItemsAdapter: RemoteItemsAdapter
        view.findViewById<EmptyRecyclerView>(R.id.recyclerView).apply {
            itemAnimator = null
            val emptyView = view.findViewById<View>(android.R.id.empty)
            view.findViewById<TextView>(R.id.emptyText).setText(R.string.empty_remote_text)

            val loadingView = view.findViewById<ProgressBar>(R.id.loadingView)
            val errorView = view.findViewById<View>(R.id.errorView)

            val spanCount = this@RedditFragment.resources.getInteger(R.integer.gif_grid_span_count)
            layoutManager = GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
            remoteItemsAdapter = RemoteItemsAdapter(layoutInflater, imageLoader, this@RedditFragment) { }
            view.findViewById<Button>(R.id.retryButton).apply {
                setOnClickListener { remoteItemsAdapter.retry() }
            }

            // The grid, loading and error views follow source.refresh, while the empty view uses
            // the combined refresh state plus itemCount. For example, a finished refresh with 0
            // items shows both the grid and the empty view, and a running refresh shows only the
            // loading view.
            remoteItemsAdapter.addLoadStateListener {
                setVisible(this@apply, it.source.refresh is LoadState.NotLoading)
                setVisible(emptyView, it.refresh is LoadState.NotLoading && remoteItemsAdapter.itemCount == 0)
                setVisible(loadingView, it.source.refresh is LoadState.Loading)
                setVisible(errorView, it.source.refresh is LoadState.Error)
            }

            adapter = remoteItemsAdapter
        }

        val spinner = view.findViewById<Spinner>(R.id.subredditsSpinner).apply {
            // The spinner's positions follow the order of SUBREDDITS, so position 0 is the first
            // entry.
            val items = RedditListing.SUBREDDITS.map { "r/$it" }
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, items).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position is passed through unchanged as an index into SUBREDDITS.
                    viewModel.setSubredditIndex(position)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // do nothing
                }
            }
        }
        viewModel.subredditIndex.observe(viewLifecycleOwner) {
            // Passing false selects without animation, so the spinner matches the stored index,
            // for instance when the view is created again.
            spinner.setSelection(it, false)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes when the view starts again. collectLatest
            // cancels a suspended submitData as soon as newer PagingData arrives.
            viewModel.itemsFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    remoteItemsAdapter.submitData(it)
                }
        }
    }

    override fun onItemClick(view: View, itemModel: UiModel.ItemModel) {
        // Only the wrapped item is passed to the host, not the clicked view.
        callback.onRedditItemSelected(itemModel.item)
    }

    /**
     * Null-tolerant, so a layout without one of the looked-up views does not crash the load-state
     * listener.
     */
    private val setVisible: (View?, Boolean) -> Unit = { view, visible -> view?.isVisible = visible }

    /**
     * The default body lets hosts skip overriding it and lets DUMMY_CALLBACK be an empty object.
     */
    interface Callback {
        fun onRedditItemSelected(item: Item) {
            // do nothing
        }
    }

    companion object {
        private val DUMMY_CALLBACK = object : Callback {
            // all methods from interface have default implementations
        }
    }

}
