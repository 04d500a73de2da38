@file:JvmName("LeadStatusKt")

package com.braveno.privorio.core.ui

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.braveno.privorio.R

/**
 * The pill drawable is set before the tint so the tint applies to it. Each call replaces any
 * previous background.
 */
fun TextView.applyStatusPill(status: LeadStatus) {
    text = status.label
    setBackgroundResource(R.drawable.bg_pill_status)
    backgroundTintList = ContextCompat.getColorStateList(context, status.bgColorRes)
    setTextColor(ContextCompat.getColor(context, status.textColorRes))
    visibility = View.VISIBLE
}

/**
 * Rotating avatar colour for the given list index, cycling through five colours.
 */
fun avatarColorRes(index: Int): Int = when (index % 5) {
    0 -> R.color.brand_primary
    1 -> R.color.accent_orange
    2 -> R.color.accent_purple
    3 -> R.color.status_info
    else -> R.color.status_success
}
