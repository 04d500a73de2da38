/*
 * Loads one user's report totals when the view model is created and publishes them as a
 * ReportsUiState through a StateFlow. load reads the stored user id, requests the reports from the
 * repository and then replaces the state with the result of map. map turns each nullable count
 * into a labelled Metric with an icon and a gradient.
 */
package com.braveno.privorio.ui.reports

import androidx.lifecycle.viewModelScope

import com.braveno.privorio.R
import com.braveno.privorio.core.base.BaseViewModel
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.Data
import com.braveno.privorio.data.repository.ReportsRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ReportsViewModel @Inject constructor(
    private val prefs: UserPreferences,
    private val reportsRepository: ReportsRepository
) : BaseViewModel() {

    /**
     * Written only here; the UI reads it through the read-only state view below.
     */
    private val _state = MutableStateFlow(ReportsUiState())
    val state: StateFlow<ReportsUiState> = _state

    /**
     * The first load runs at construction, so the screen never has to start it.
     */
    init { load() }

    fun load() = viewModelScope.launch {
        val userId = prefs.userId.first()
        // With no stored user the state is left as it is: isLoading stays false and nothing is
        // requested.
        if (userId.isEmpty()) return@launch
        _state.update { it.copy(isLoading = true) }
        // Empty from and to strings are sent as the date range.
        val response = reportsRepository.getReports(userId, from = "", to = "")
        // The lambda ignores the current state, so the mapped result replaces every field,
        // including isLoading.
        _state.update { map(response.data) }
    }

    /**
     * A null dto yields revenue "0" and all eight metrics at "0", so the screen always has a full
     * row of cards.
     */
    private fun map(dto: Data?): ReportsUiState {
        return ReportsUiState(
            revenue = dto?.total ?: "0",
            metrics    = listOf(
                Metric("Customer",      dto?.customer      ?: "0", R.drawable.ic_baseline_person_24,                gradientRes = R.drawable.gradient_brand),
                Metric("Self Use",    dto?.selfUse      ?: "0", R.drawable.ic_baseline_calendar_month_24,    gradientRes = R.drawable.gradient_ember),
                Metric("Builder",     dto?.builder     ?: "0", R.drawable.ic_baseline_cancel_24,          gradientRes = R.drawable.gradient_night),
                Metric("Out of Trade",   dto?.outOfTrade   ?: "0", R.drawable.ic_baseline_delete_24,          gradientRes = R.drawable.gradient_royal),
                Metric("Out of Delivery",   dto?.outOfDelivery   ?: "0", R.drawable.ic_baseline_location_on_24,           gradientRes = R.drawable.gradient_fire),
                Metric("Competitor", dto?.competitor ?: "0", R.drawable.ic_baseline_beenhere_24,   gradientRes = R.drawable.gradient_premium),
                Metric("Fraud",   dto?.fraud   ?: "0",           R.drawable.ic_baseline_delete_forever_24,              gradientRes = R.drawable.gradient_night),
                Metric("Sub Dealer",      dto?.subDealer ?: "0",                     R.drawable.ic_add,     gradientRes = R.drawable.gradient_success),
            ),
            isLoading = false
        )
    }
}
