/*
 * Screen snapshot whose defaults mean loading, with zero revenue and no metrics.
 */
package com.braveno.privorio.ui.reports

data class ReportsUiState(
    val revenue: String = "0",
    val metrics: List<Metric> = emptyList(),
    val isLoading: Boolean = true
)
