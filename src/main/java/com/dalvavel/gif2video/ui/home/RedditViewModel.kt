/*
 * Keeps the selected subreddit position and exposes that subreddit's paged listing as grid models.
 * A new index goes into LiveData, which feeds a Flow that drops repeats and switches listings with
 * transformLatest. Pages are cached in viewModelScope so collectors share them.
 */
package com.dalvavel.gif2video.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.dalvavel.gif2video.remote.RemoteItem
import com.dalvavel.gif2video.remote.RemoteRepository
import com.dalvavel.gif2video.ui.grid.UiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class RedditViewModel @Inject constructor(
    remoteRepository: RemoteRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts at 0, so the first entry of RedditListing.SUBREDDITS loads before any selection; any
     * index must lie within that list's bounds.
     */
    private val _subredditIndex = MutableLiveData(0)
    /**
     * Observers see only changes, so setting 2 twice yields one emission.
     */
    val subredditIndex: LiveData<Int> = Transformations.distinctUntilChanged(_subredditIndex)

    // Switches to the paged listing of the selected subreddit whenever the index changes
    val itemsFlow: Flow<PagingData<UiModel>> = _subredditIndex.asFlow()
        .distinctUntilChanged()
        .transformLatest { index ->
            emitAll(
                remoteRepository.getRedditFlow(RedditListing.SUBREDDITS[index])
                    .map { pagingData ->
                        pagingData.map<RemoteItem, UiModel> { UiModel.ItemModel(it) }
                    })
        }.cachedIn(viewModelScope)

    fun setSubredditIndex(index: Int) {
        // LiveData.setValue must run on the main thread.
        _subredditIndex.value = index
    }
}
