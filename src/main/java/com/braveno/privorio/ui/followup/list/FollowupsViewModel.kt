/*
 * Keeps a paged list of follow-up leads in a state flow and loads pages from the lead repository
 * using the current filter values. First loads, refreshes and filter changes go back to page one
 * and cancel any load still running, while loadNextPage moves to the next page and appends its
 * results. The filters live in private fields and are turned into a request map on each load. The
 * list counts as ended once a page comes back empty. Districts for a chosen state are fetched
 * through the repository and read from its LiveData.
 */
package com.braveno.privorio.ui.followup.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.braveno.privorio.core.base.BaseViewModel
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.DistrictItem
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
class FollowupsViewModel @Inject constructor(
    private val prefs: UserPreferences,
    private val leadRepository: LeadRepository
) : BaseViewModel() {

    private val _state = MutableStateFlow(LeadListUiState())
    val state = _state.asStateFlow()

    private var currentPage = 1
    private var filterDate = ""
    private var filterType = ""
    private var filterSource = ""
    private var filterState = ""
    private var filterDistrict = ""
    private var filterNrCount = ""
    private var filterNumber = ""
    /**
     * Holds the Job of the load started most recently, so that a later first load or refresh can
     * cancel it; because appends also set it, such a load cancels a running append too.
     */
    private var loadJob: Job? = null


    /**
     * Filled by the repository after getDistrict runs; this only passes the repository's LiveData
     * through.
     */
    val districtResponse: LiveData<List<DistrictItem>> get() = leadRepository.districtResponse

    fun loadFirstPage() = viewModelScope.launch { loadPage(isRefresh = false, isAppend = false) }
    fun refresh() = viewModelScope.launch { loadPage(isRefresh = true, isAppend = false) }

    fun loadNextPage() = viewModelScope.launch {
        val snapshot = _state.value
        // Ignores the trigger while an append is running, after an empty page has ended the list,
        // or during a first load.
        if (snapshot.isAppending || snapshot.endReached || snapshot.isInitialLoading) return@launch
        // Marked at once, before loadPage suspends, so a second trigger cannot pass the check
        // above and advance the page again.
        _state.update { it.copy(isAppending = true) }
        currentPage++
        loadPage(isRefresh = false, isAppend = true)
    }


    fun getDistrict(state: String) {
        viewModelScope.launch {
            leadRepository.getDistrict(state)
        }
    }

    fun applyFilters(
        date: String,
        source: String,
        type: String,
        state: String,
        district: String,
        nrCount: String,
        number: String

    ) {
        filterDate = date
        filterSource = source
        filterType = type
        filterState = state
        filterDistrict = district
        filterNrCount = nrCount
        filterNumber = number
        // The page is reset here before the launch, and loadPage resets it again for any load that
        // is not an append.
        currentPage = 1
        loadFirstPage()
    }

    /**
     * Only the number changes; the other filters are kept but go unused while the number is
     * non-empty.
     */
    fun applyNumberSearch(number: String){
        filterNumber = number
        currentPage = 1
        loadFirstPage()
    }

    private suspend fun loadPage(isRefresh: Boolean, isAppend: Boolean) {
        // A first load or refresh cancels any load still running, so a late answer for earlier
        // filters cannot replace or extend the list.
        if (!isAppend) loadJob?.cancel()
        // Records the Job of the coroutine that is running this load, which is the one launched by
        // the public method that called it.
        loadJob = currentCoroutineContext()[Job]
        // An empty user id ends the load before any loading flag below is set, so the state stays
        // as it was.
        val userId = prefs.userId.first().ifEmpty { return }
        if (!isAppend) currentPage = 1

        if (isAppend) {
            _state.update { it.copy(isAppending = true) }
        } else if (isRefresh) {
            _state.update { it.copy(isRefreshing = true, endReached = false) }
        } else {
            // A first load empties the list while it waits, whereas a refresh keeps the old items
            // shown.
            _state.update { it.copy(isInitialLoading = true, endReached = false, items = emptyList()) }
        }

        val filters = buildFilters()
        val newItems = loadOrShowError(onFailure = {
            // A failed append gives its page back, so scrolling again asks for it once more.
            if (isAppend) currentPage--
            _state.update { it.copy(isInitialLoading = false, isRefreshing = false, isAppending = false) }
        }) {
            leadRepository.getAllLeads(
                userId = userId,
                page = currentPage,
                filters = filters
            )
        } ?: return

        // This is reached only with a result; an append adds the page to the current items, so 20
        // shown plus 20 new gives 40, while other loads replace the list.
        val merged = if (isAppend) _state.value.items + newItems else newItems

        _state.update {
            it.copy(
                items = merged,
                isInitialLoading = false,
                isRefreshing = false,
                isAppending = false,
                endReached = newItems.isEmpty()
            )
        }
    }

    // A number search takes precedence over all other filters
    private fun buildFilters() : Map<String, String>{
        val filters = mutableMapOf<String, String>()
        // Set on every request, so only follow-up data is asked for whatever the filters are.
        filters["data_type"] = "follow_up"
        // With number "98" and a date both set, the map holds only data_type and numbertxt.
        if(filterNumber.isNotEmpty()) {
            filters["numbertxt"] = filterNumber
        }else {
            // Empty filter values are left out of the map instead of being sent as empty strings.
            if (filterDate.isNotEmpty()) filters["date"] = filterDate
            if (filterType.isNotEmpty()) filters["type"] = filterType
            if (filterSource.isNotEmpty()) filters["source"] = filterSource
            if (filterState.isNotEmpty()) filters["state"] = filterState
            if (filterDistrict.isNotEmpty()) filters["district"] = filterDistrict
            if (filterNrCount.isNotEmpty()) filters["nr_count"] = filterNrCount
        }
        return filters;
    }

}
