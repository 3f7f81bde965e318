/*
 * Feeds a paged grid of Tenor GIFs that switches between trending and search results as the user
 * types. setQuery writes into a state flow, and itemsFlow debounces it, drops repeated values and
 * uses flatMapLatest to cancel the previous source when a new query arrives. An empty query
 * selects trending GIFs headed by trending terms. Any other query maps search results into item
 * models. Both flows are cached in viewModelScope.
 */
package com.dalvavel.gif2video.ui.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import com.dalvavel.gif2video.remote.RemoteItem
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
class TenorViewModel @Inject constructor(
    private val remoteRepository: RemoteRepository,
    private val locale: Locale,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val queryFlow = MutableStateFlow("")

    // Trending GIFs headed by the trending search terms; no terms if loading them fails
    private val mergedTrendingFlow = flow { emit(remoteRepository.getTenorTrendingTerms(locale.language)) }
        .catch { emit(emptyList()) }
        .flatMapMerge { trendingTerms ->
            remoteRepository.getTenorTrendingFlow(locale.language)
                .map { pagingData ->
                    pagingData.map<RemoteItem, UiModel> { UiModel.ItemModel(it) }
                        .insertHeaderItem(
                            item = UiModel.HeaderModel(
                                trendingTerms.map { HeaderItem(it) },
                            ),
                        )
                }
        }
        .cachedIn(viewModelScope)

    /**
     * Repeats are dropped after debouncing. For example, typing "cat", then "cats", then "cat"
     * again within 300 ms settles on "cat" once more, and that value is ignored.
     */
    val itemsFlow: Flow<PagingData<UiModel>> = queryFlow
        .debounce { q ->
            when {
                // An empty query passes at once, so clearing the search shows trending without
                // delay. Any other text must stay unchanged for 300 ms before it passes.
                q.isEmpty() -> 0L
                else -> 300L
            }
        }
        .distinctUntilChanged { old, new -> old == new }
        .flatMapLatest { query ->
            when {
                // Collecting this cached, shared flow again returns its already loaded data
                // instead of starting a new trending load.
                query.isEmpty() -> mergedTrendingFlow
                else -> remoteRepository
                    .getTenorSearchFlow(query, locale.language)
                    .map { pagingData ->
                        pagingData
                            .map<RemoteItem, UiModel> { UiModel.ItemModel(it) }
                    }
            }
        }
        .cachedIn(viewModelScope)

    fun setQuery(query: String) {
        // The state flow ignores a value equal to its current one, so setting the same text twice
        // triggers nothing.
        queryFlow.value = query
    }
}
