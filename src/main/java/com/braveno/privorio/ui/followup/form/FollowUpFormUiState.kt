package com.braveno.privorio.ui.followup.form

/** UI state for the follow-up form. */
data class FollowUpFormUiState(
    val isSaving: Boolean = false,
    val saved: Boolean = false
)
