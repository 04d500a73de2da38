/*
 * Sorts a lead into one of five statuses, each with a label and background and text colour
 * resources, and styles a TextView as a pill for a given status. The branches in of are checked
 * from top to bottom, and the first match wins. avatarColorRes picks a colour from a list index.
 */
package com.braveno.privorio.core.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.braveno.privorio.R
import com.braveno.privorio.data.remote.LeadDto
import com.braveno.privorio.data.remote.isPurchaserFlag

/**
 * Lead status shown as a pill: its label plus background and text colours.
 */
enum class LeadStatus(val label: String, val bgColorRes: Int, val textColorRes: Int) {
    NEW(label = "NEW",     bgColorRes = R.color.status_info_light,    textColorRes = R.color.status_info_text),
    HOT(label = "HOT",     bgColorRes = R.color.status_error_light,   textColorRes = R.color.brand_primary_dark),
    FOLLOW_UP(label = "FOLLOW", bgColorRes = R.color.status_warning_light, textColorRes = R.color.status_warning_text),
    PURCHASER(label = "PURCHASER", bgColorRes = R.color.status_success_light,    textColorRes = R.color.status_success_dark),
    LOST(label = "LOST",     bgColorRes = R.color.neutral_100,          textColorRes = R.color.neutral_600);

    companion object {
        /**
         * Derives a lead's status from the fields on LeadDto.
         */
        fun of(lead: LeadDto): LeadStatus = when {
            // Purchaser flag overrides everything
            isPurchaserFlag(lead) -> PURCHASER
            // Type matches ignore case, so "fraud" or "COMPETITOR" also give LOST.
            lead.type.equals("Fraud", true)        -> LOST
            lead.type.equals("Competitor", true)   -> LOST
            lead.type.equals("Out Of Trade", true) -> LOST
            // A blank follow-up date gives NEW before reachCount is checked; reachCount is a
            // string, null or non-numeric counts as 0, and a value of "3" or more gives HOT.
            lead.nextFollowDate.isNullOrBlank()    -> NEW
            (lead.reachCount?.toIntOrNull() ?: 0) >= 3 -> HOT
            else                                   -> FOLLOW_UP
        }
    }
}

fun TextView.applyStatusPill(status: LeadStatus) {
    text = status.label
    // The pill drawable is set first so that the tint has a shape to colour.
    setBackgroundResource(R.drawable.bg_pill_status)
    backgroundTintList = ContextCompat.getColorStateList(context, status.bgColorRes)
    setTextColor(ContextCompat.getColor(context, status.textColorRes))
    visibility = View.VISIBLE
}

/**
 * Rotating avatar colour for the given list index, cycling through five colours.
 */
fun avatarColorRes(index: Int): Int = when (index % 5) {
    // Index 6 gives 6 % 5 = 1, which is accent_orange; a negative index leaves a negative
    // remainder and falls to the else colour.
    0 -> R.color.brand_primary
    1 -> R.color.accent_orange
    2 -> R.color.accent_purple
    3 -> R.color.status_info
    else -> R.color.status_success
}
