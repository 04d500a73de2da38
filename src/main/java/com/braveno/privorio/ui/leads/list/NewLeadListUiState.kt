package com.braveno.privorio.ui.leads.list

import com.braveno.privorio.data.remote.NewLeadItem

// List contents plus paging and loading flags for the new lead list screen
data class NewLeadListUiState(
    val items: List<NewLeadItem> = emptyList(),
    val selectedFilter: String? = null,
    val isInitialLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isAppending: Boolean = false,
    val endReached: Boolean = false,
    val errorMessage: String? = null
) {
    /**
     * Same rule as the lead list: empty shows once the initial load ends, even while refreshing or
     * appending.
     */
    val showEmpty: Boolean get() = !isInitialLoading && items.isEmpty()
}
