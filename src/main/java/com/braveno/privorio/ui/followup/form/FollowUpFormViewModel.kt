/*
 * Submits a follow-up for a lead identified by navigation arguments: it checks the lead id and
 * next date, builds a parameter map from the input, and calls the repository's add or edit
 * depending on whether a follow-up id was passed. Saving progress and success are published
 * through state, and remark options are read from the repository's LiveData.
 */
package com.braveno.privorio.ui.followup.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.braveno.privorio.core.base.BaseViewModel
import com.braveno.privorio.data.remote.RemarkItem
import com.braveno.privorio.data.repository.FollowUpRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FollowUpFormViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val followUpRepository: FollowUpRepository
) : BaseViewModel() {

    /**
     * A missing leadId argument becomes an empty string, which submit rejects before any state
     * change.
     */
    val leadId: String = savedState["leadId"] ?: ""
    /**
     * When present the form edits that follow-up; when null it adds a new one for leadId.
     */
    val existingId: String? = savedState["followupId"]

    val remarkResponse: LiveData<List<RemarkItem>> get() = followUpRepository.remarkResponse
    private val _state = MutableStateFlow(FollowUpFormUiState())
    val state: StateFlow<FollowUpFormUiState> = _state.asStateFlow()

    fun submit(input: FollowUpInput) {
        if (leadId.isEmpty()) { showMessage("Lead missing"); return }
        if (input.nextDate.isBlank()) { showMessage("Pick a next follow-up date"); return }
        viewModelScope.launch {
            _state.update { it.copy(isSaving = true) }
            val params = buildMap {
                // Edit sends the follow-up id and add sends the lead id; all other fields are
                // shared by both.
                if (existingId != null) { put("flag", "EditFollowUp"); put("id", existingId) }
                else { put("flag", "AddFollowUp"); put("lead_id", leadId) }
                put("reachable", input.reachable)
                put("is_visited", input.is_visited.lowercase())
                put("type", input.type)
                put("next_follow_up_date", input.nextDate)
                put("remark1", input.remark1)
                put("remark2", input.remark2)
                put("tag", input.tag)
            }
            val res = if (existingId == null) followUpRepository.add(params) else followUpRepository.edit(params)
            // saved becomes true only when status is exactly true, so a null or false status
            // leaves it false.
            _state.update { it.copy(isSaving = false, saved = (res.status == true)) }
            // The server message is shown when present; only a null message falls back to a text
            // chosen by status.
            showMessage(res.message ?: if (res.status == true) "Data Saved Successfully" else "Something went wrong")
        }
    }
    fun getRemark(){
        viewModelScope.launch {

            followUpRepository.getRemark()

        }

    }
}
