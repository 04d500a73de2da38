package com.braveno.privorio.ui.followup.form

/** Values the follow-up form collects before submitting. */
data class FollowUpInput(
    val reachable: String,
    val is_visited: String,
    val type: String,
    val nextDate: String,
    val remark1: String,
    val remark2: String,
    val tag: String
)
