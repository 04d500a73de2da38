/*
 * Holds the search screen's state in one StateFlow and runs repository searches only after typing
 * pauses. onQueryChanged stores the raw text, cancels any pending job, and then either clears the
 * results or schedules search after DEBOUNCE_MS. search reads the user id, marks the state as
 * searching, and stores the results or clears the flag on failure.
 */
package com.braveno.privorio.ui.leads.search

import androidx.lifecycle.viewModelScope
import com.braveno.privorio.core.base.BaseViewModel
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.repository.LeadRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchLeadsViewModel @Inject constructor(
    private val prefs: UserPreferences,
    private val leadRepository: LeadRepository,
) : BaseViewModel() {

    private val _state = MutableStateFlow(SearchUiState())
    val state: StateFlow<SearchUiState> = _state.asStateFlow()

    /**
     * This is the only pending or running search; each new query cancels it before replacing it.
     */
    private var debounceJob: Job? = null

    /** Debounced — cancel-and-delay so typing doesn't fire a query per keystroke. */
    fun onQueryChanged(query: String) {
        _state.update { it.copy(query = query) }
        debounceJob?.cancel()
        // For example, " a " trims to "a", which has length 1 and is under MIN_QUERY, so results
        // are cleared and no job starts.
        if (query.trim().length < MIN_QUERY) {
            _state.update { it.copy(results = emptyList(), hasSearched = false) }
            return
        }
        debounceJob = viewModelScope.launch {
            delay(DEBOUNCE_MS)
            // The state keeps the untrimmed text, but the repository gets the trimmed one.
            search(query.trim())
        }
    }

    private suspend fun search(query: String) {
        val ownerUserId = prefs.userId.first()
        // With no user id, the method returns before isSearching is set, so the state is left as
        // it was.
        if (ownerUserId.isEmpty()) return
        _state.update { it.copy(isSearching = true) }
        // A cancelled search (newer text) ends here and leaves the state to the newer one.
        val results = loadOrShowError(onFailure = { _state.update { it.copy(isSearching = false) } }) {
            leadRepository.search(ownerUserId, query)
        } ?: return
        // Only a successful search sets hasSearched, which the screen needs before it shows a
        // count or the empty view.
        _state.update { it.copy(results = results, isSearching = false, hasSearched = true) }
    }

    private companion object {
        const val DEBOUNCE_MS = 350L
        const val MIN_QUERY = 2
    }
}
