/*
 * Holds the profile screen's state as one immutable snapshot, with defaults so an empty instance
 * is usable before any data loads.
 */
package com.braveno.privorio.ui.profile

/**
 * The three lead totals are stored as strings and start at "0".
 */
data class ProfileUiState(
    val name: String="",
    val mobile: String = "",
    val email: String = "",
    val role:String ="Sales Team",
    val total_new_lead:String ="0",
    val total_all_lead:String ="0",
    val total_followup:String ="0",
    val profile_image: String = "",
    val isLoading: Boolean = false,
    val loggedOut: Boolean = false
)
