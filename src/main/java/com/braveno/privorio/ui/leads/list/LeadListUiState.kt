package com.braveno.privorio.ui.leads.list

import com.braveno.privorio.data.remote.LeadDto

// List contents plus paging and loading flags for the lead list screen
data class LeadListUiState(
    val items: List<LeadDto> = emptyList(),
    val selectedFilter: String? = null,
    val isInitialLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isAppending: Boolean = false,
    val endReached: Boolean = false,
    val errorMessage: String? = null
) {
    /**
     * The empty view appears only after the first load ends; the refresh and append flags do not
     * hide it.
     */
    val showEmpty: Boolean get() = !isInitialLoading && items.isEmpty()
}
