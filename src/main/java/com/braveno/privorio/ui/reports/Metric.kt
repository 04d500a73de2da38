/*
 * Holds one metric card's label, display value, icon and background resources.
 */
package com.braveno.privorio.ui.reports

data class Metric(
    val label: String,
    val value: String,
    val iconRes: Int,
    val gradientRes: Int
)
