/*
 * Supplies the paged GIF grid, switching between trending content and search results as the query
 * changes. Queries set through setQuery flow through a debounce, a duplicate filter and a switch
 * that picks the trending flow or a locale-aware search flow. Both flows are cached in the view
 * model scope, so collectors share loaded pages.
 */
package com.dalvavel.gif2video.ui.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import com.dalvavel.gif2video.remote.RemoteRepository
import com.dalvavel.gif2video.ui.grid.HeaderItem
import com.dalvavel.gif2video.ui.grid.UiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class GiphyViewModel @Inject constructor(
    private val remoteRepository: RemoteRepository,
    private val locale: Locale,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The empty string stands for no query; being the initial value, trending loads first.
     */
    private val queryFlow = MutableStateFlow("")

    // Trending searches are shown as a header above the trending items; on failure the header is empty.
    private val mergedTrendingFlow: Flow<PagingData<UiModel>> = flow { emit(remoteRepository.getGiphyTrendingSearches()) }
        .catch { emit(emptyList()) }
        .flatMapMerge { list ->
            remoteRepository
                .getGiphyTrendingFlow()
                .map { pagingData ->
                    pagingData
                        .map { item -> UiModel.ItemModel(item) as UiModel }
                        .insertHeaderItem(
                            item = UiModel.HeaderModel(list.map(::HeaderItem))
                        )
                }
        }
        .cachedIn(viewModelScope)

    /**
     * The duplicate filter runs after the debounce, so text edited back to the last settled query
     * within 300 ms starts no new search.
     */
    val itemsFlow: Flow<PagingData<UiModel>> = queryFlow
        .debounce { query ->
            if (query.isEmpty()) {
                // Clearing the query returns to trending with no delay.
                0L
            } else {
                // Typed text waits 300 ms, so quickly typing "cat" issues one search instead of
                // three.
                300L
            }
        }
        .distinctUntilChanged { old, new -> old == new }
        .flatMapLatest { query ->
            if (query.isEmpty()) {
                // Reuses the cached trending flow instead of building a new one.
                mergedTrendingFlow
            } else {
                // Search results carry no header; flatMapLatest cancels the previous search's
                // paging when a newer query arrives.
                remoteRepository
                    .getGiphySearchFlow(query, locale.language)
                    .map { pagingData ->
                        pagingData
                            .map { item ->
                                UiModel.ItemModel(item) as UiModel
                            }
                    }
            }
        }
        .cachedIn(viewModelScope)

    fun setQuery(query: String) {
        queryFlow.value = query
    }
}
