package com.braveno.privorio.ui.leads.lost

import androidx.lifecycle.viewModelScope
import com.braveno.privorio.core.base.BaseViewModel
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.repository.LeadRepository
import com.braveno.privorio.ui.leads.list.LeadListUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LostCustomersViewModel @Inject constructor(
    private val prefs: UserPreferences,
    private val leadRepository: LeadRepository
) : BaseViewModel() {

    private val _state = MutableStateFlow(LeadListUiState())
    val state = _state.asStateFlow()

    private var currentPage = 1
    private var loadJob: Job? = null

    fun loadFirstPage() = viewModelScope.launch { loadPage(isRefresh = false, isAppend = false) }
    fun refresh()       = viewModelScope.launch { loadPage(isRefresh = true, isAppend = false) }

    fun loadNextPage() = viewModelScope.launch {
        val s = _state.value
        // Skips while a page is still loading or the last page came back empty, so the page number
        // is not advanced twice or past the end.
        if (s.isAppending || s.endReached || s.isInitialLoading) return@launch
        // Marked at once, before loadPage suspends, so a second trigger cannot pass the check.
        _state.update { it.copy(isAppending = true) }
        currentPage++
        loadPage(isRefresh = false, isAppend = true)
    }

    fun applyFilter(filter: String?) {
        _state.update { it.copy(selectedFilter = filter) }
        currentPage = 1
        loadFirstPage()
    }

    private suspend fun loadPage(isRefresh: Boolean, isAppend: Boolean) {
        // A first load or refresh cancels any load still running, so a late answer for an earlier
        // filter cannot replace or extend the list.
        if (!isAppend) loadJob?.cancel()
        loadJob = currentCoroutineContext()[Job]
        val userId = prefs.userId.first()
        // Without a user id nothing is fetched and the state stays as it is.
        if (userId.isEmpty()) return
        if (!isAppend) currentPage = 1

        // A refresh keeps the current items on screen until new data arrives, while a first load
        // clears them.
        when {
            isAppend  -> _state.update { it.copy(isAppending = true) }
            isRefresh -> _state.update { it.copy(isRefreshing = true, endReached = false) }
            else      -> _state.update { it.copy(isInitialLoading = true, items = emptyList(), endReached = false) }
        }

        val filter = _state.value.selectedFilter
        // A null or blank filter sends no "type" entry.
        val filters = if (filter.isNullOrBlank()) emptyMap() else mapOf("type" to filter)

        // fetches the current page of lost customers, using the repository's default page size
        val data = loadOrShowError(onFailure = {
            // A failed append gives its page back, so scrolling again asks for it once more.
            if (isAppend) currentPage--
            _state.update { it.copy(isInitialLoading = false, isRefreshing = false, isAppending = false) }
        }) {
            leadRepository.getLostCustomers(userId, currentPage, filters = filters)
        } ?: return
        // Appending adds the new page after the items already shown, while a first load or refresh
        // replaces them. An empty page sets endReached and stops further appends.
        val merged = if (isAppend) _state.value.items + data else data
        _state.update {
            it.copy(
                items = merged,
                isInitialLoading = false,
                isRefreshing = false,
                isAppending = false,
                endReached = data.isEmpty()
            )
        }
    }
}
