package com.braveno.privorio.ui.leads.search

import com.braveno.privorio.data.remote.LeadDto

/**
 * hasSearched turns true once a search for the current text has come back, so "no results" shows
 * only after one.
 */
data class SearchUiState(
    val query: String = "",
    val results: List<LeadDto> = emptyList(),
    val isSearching: Boolean = false,
    val hasSearched: Boolean = false
)
