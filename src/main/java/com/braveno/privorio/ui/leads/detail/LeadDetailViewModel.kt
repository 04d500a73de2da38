/*
 * Loads one lead and its follow-ups for the detail screen and exposes them as a single state flow.
 * The lead id comes from saved navigation state, and the user id is read once from preferences on
 * each refresh. Refresh runs at construction and starts two concurrent loads, each patching only
 * its own fields. Deletion shows the server's message and records whether it succeeded.
 */
package com.braveno.privorio.ui.leads.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.braveno.privorio.core.base.BaseViewModel
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.repository.FollowUpRepository
import com.braveno.privorio.data.repository.LeadRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LeadDetailViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val prefs: UserPreferences,
    private val leadRepository: LeadRepository,
    private val followUpRepository: FollowUpRepository
) : BaseViewModel() {

    /**
     * A missing argument becomes an empty id, and refresh then does nothing.
     */
    val leadId: String = savedState.get<String>("leadId").orEmpty()
    private val _state = MutableStateFlow(LeadDetailUiState())
    val state: StateFlow<LeadDetailUiState> = _state.asStateFlow()

    init { refresh() }

    fun refresh() = viewModelScope.launch {
        val userId = prefs.userId.first()
        if (userId.isEmpty() || leadId.isEmpty()) return@launch
        _state.update { it.copy(isLoading = true) }
        // Lead details are found by scanning the user's first page of leads
        launch {
            // A failed fetch keeps the lead already shown and says why.
            val leads = loadOrShowError(onFailure = { _state.update { it.copy(isLoading = false) } }) {
                leadRepository.getAllLeads(userId, 1)
            } ?: return@launch
            // If the lead is not on that page, match is null and any lead already shown is
            // cleared.
            val match = leads.firstOrNull { it.id == leadId }
            _state.update { it.copy(lead = match, isLoading = false) }
        }
        // Runs alongside the lead fetch; update merges fields, so neither load overwrites the
        // other's result.
        launch {
            val follows = followUpRepository.listFor(leadId)
            _state.update { it.copy(followUps = follows) }
        }
    }

    fun deleteLead() = viewModelScope.launch {
        val response = leadRepository.deleteLead(leadId)
        showMessage(response.message ?: "Deleted")
        // Only an explicit true status sets deleted; false or null leaves it false.
        _state.update { it.copy(deleted = response.status == true) }
    }
}
