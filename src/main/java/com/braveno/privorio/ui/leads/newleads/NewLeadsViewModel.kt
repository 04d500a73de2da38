/*
 * Keeps a paged list of new leads in one state flow, loaded from the lead repository with the user
 * id and token read from preferences. A first load, refresh or filter change starts again at page
 * 1 and cancels the load still running. Scrolling appends the next page until a page comes back
 * empty. Filters are held in fields and turned into a request map on each load. District lists
 * come from the repository, keyed by state.
 */
package com.braveno.privorio.ui.leads.newleads

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.braveno.privorio.core.base.BaseViewModel
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.DistrictItem
import com.braveno.privorio.data.repository.LeadRepository
import com.braveno.privorio.ui.leads.list.NewLeadListUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NewLeadsViewModel @Inject constructor(
    private val prefs: UserPreferences,
    private val repository: LeadRepository
) : BaseViewModel() {

    private val _state = MutableStateFlow(NewLeadListUiState())
    val state: StateFlow<NewLeadListUiState> = _state.asStateFlow()

    /**
     * Page last requested: loadNextPage raises it before fetching, a failed append lowers it
     * again, and any non-append load resets it to 1.
     */
    private var currentPage    = 1
    /**
     * An empty filter is left out of the request map.
     */
    private var filterDate     = ""
    private var filterSource   = ""
    private var filterState    = ""
    private var filterDistrict = ""
    private var filterNrCount  = ""
    private var filterNumber   = ""
    /**
     * Job of the most recent loadPage; only a non-append load cancels it, so a running append is
     * cancelled by the next first load or refresh.
     */
    private var loadJob: Job?  = null

    val districtResponse: LiveData<List<DistrictItem>> get() = repository.districtResponse

    fun loadFirstPage(): Job     = viewModelScope.launch { loadPage(isRefresh = false,  append = false) }
    fun refresh(): Job           = viewModelScope.launch { loadPage(isRefresh = true,   append = false) }

    fun loadNextPage(): Job = viewModelScope.launch {
        val current = _state.value
        // Skips while an append runs, while a first load runs, or once an empty page has marked
        // the end.
        if (current.isAppending || current.endReached || current.isInitialLoading) return@launch
        // Marked at once, before loadPage suspends, so a second trigger cannot pass the check.
        _state.update { it.copy(isAppending = true) }
        currentPage++
        loadPage(isRefresh = false, append = true)
    }

    fun getDistrict(state: String) {
        viewModelScope.launch { repository.getDistrict(state) }
    }

    /**
     * Replaces all six filters together and restarts from page 1.
     */
    fun applyFilters(date: String, source: String, state: String, district: String, nrCount: String, number: String) {
        filterDate     = date
        filterSource   = source
        filterState    = state
        filterDistrict = district
        filterNrCount  = nrCount
        filterNumber   = number
        currentPage    = 1
        loadFirstPage()
    }

    /**
     * Other stored filters stay set but are not sent while the number is non-empty; passing an
     * empty number makes them apply again.
     */
    fun applyNumberSearch(number: String) {
        filterNumber = number
        currentPage  = 1
        loadFirstPage()
    }

    private suspend fun loadPage(isRefresh: Boolean, append: Boolean) {
        // A first load or refresh cancels any load still running, so a late answer for earlier
        // filters cannot replace or extend the list.
        if (!append) loadJob?.cancel()
        loadJob = currentCoroutineContext()[Job]
        val userId = prefs.userId.first()
        // A blank token is sent as an empty string, any other token with the "Bearer " prefix.
        val token  = prefs.token.first().let { if (it.isBlank()) "" else "Bearer $it" }
        if (userId.isEmpty()) return

        // Appends may have moved the page past 1, so a new first load or refresh resets it.
        if (!append) currentPage = 1

        // A first load clears the items, while a refresh keeps the old list visible until the new
        // page arrives.
        when {
            append    -> _state.update { it.copy(isAppending = true) }
            isRefresh -> _state.update { it.copy(isRefreshing = true, endReached = false) }
            else      -> _state.update { it.copy(isInitialLoading = true, endReached = false, items = emptyList()) }
        }

        val result = loadOrShowError(onFailure = {
            // A failed append gives its page back, so scrolling again asks for it once more.
            if (append) currentPage--
            _state.update { it.copy(isInitialLoading = false, isRefreshing = false, isAppending = false) }
        }) {
            repository.getNewLeads(
                authToken = token,
                userId   = userId,
                page     = currentPage,
                filters  = buildFilters()
            )
        } ?: return

        // Example: 20 items shown plus 20 on page 2 gives 40; an empty page adds nothing and sets
        // endReached.
        val merged = if (append) _state.value.items + result else result
        _state.update { it.copy(
            items            = merged,
            isInitialLoading = false,
            isRefreshing     = false,
            isAppending      = false,
            endReached       = result.isEmpty()
        )}
    }

    // A number search takes precedence over all other filters.
    private fun buildFilters(): Map<String, String> = buildMap {
        // With a number and a date both set, the map holds only numbertxt.
        if (filterNumber.isNotEmpty()) {
            put("numbertxt", filterNumber)
        } else {
            if (filterDate.isNotEmpty())     put("date", filterDate)
            if (filterSource.isNotEmpty())   put("source", filterSource)
            if (filterState.isNotEmpty())    put("state", filterState)
            if (filterDistrict.isNotEmpty()) put("district", filterDistrict)
            if (filterNrCount.isNotEmpty())  put("nr_count", filterNrCount)
        }
    }
}
