/*
 * Holds the lead detail screen's state: the lead, its follow-ups, a loading flag that starts true,
 * and the deletion outcome.
 */
package com.braveno.privorio.ui.leads.detail

import com.braveno.privorio.data.remote.FollowUpDto
import com.braveno.privorio.data.remote.LeadDto

data class LeadDetailUiState(
    val lead: LeadDto? = null,
    val followUps: List<FollowUpDto> = emptyList(),
    val isLoading: Boolean = true,
    val deleted: Boolean = false
)
