/*
 * Shows a reports screen with a header, a revenue figure and a grid of metric cards, all driven by
 * ReportsViewModel. setup wires the header, then collects the view model's state stream; on each
 * emission it toggles the loader, sets the revenue text and rebuilds the grid. It also collects
 * the event stream and toasts ShowMessage events. renderMetrics clears the grid and inflates one
 * card per Metric, so after each emission the grid shows only the latest list.
 */
package com.braveno.privorio.ui.reports

import android.view.LayoutInflater
import android.widget.GridLayout
import androidx.activity.viewModels
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.base.UiEvent
import com.braveno.privorio.core.extensions.applyStatusBarTopPadding
import com.braveno.privorio.core.extensions.collectOnLifecycle
import com.braveno.privorio.core.extensions.gone
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.core.extensions.toast
import com.braveno.privorio.core.extensions.visible
import com.braveno.privorio.databinding.ActivityReportsBinding
import com.braveno.privorio.databinding.ItemMetricCardBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ReportsActivity : Hilt_ReportsActivity<ActivityReportsBinding>() {

    private val viewModel: ReportsViewModel by viewModels()

    override fun inflateBinding(): ActivityReportsBinding =
        ActivityReportsBinding.inflate(layoutInflater)

    override fun shouldFitSystemWindows(): Boolean = false

    override fun setup() {
        // System window fitting is switched off, so the status bar inset is applied here as top
        // padding on the header content.
        binding.header.headerContent.applyStatusBarTopPadding()
        binding.header.headerTitle.text = "Reports"
        binding.header.headerBackButton.onClick { finish() }

        // Each emission redraws the whole screen, so an emission with unchanged data simply
        // repeats the same work.
        viewModel.state.collectOnLifecycle(this) { s ->
            if (s.isLoading) binding.reportsLoader.visible() else binding.reportsLoader.gone()
            binding.revenueText.text = s.revenue
            renderMetrics(s.metrics)
        }
        // Event types other than ShowMessage are ignored.
        viewModel.events.collectOnLifecycle(this) { event ->
            if (event is UiEvent.ShowMessage) toast(event.message)
        }
    }

    private fun renderMetrics(metrics: List<Metric>) {
        // Clearing first stops cards from piling up across emissions, and an empty list leaves the
        // grid blank.
        binding.metricsGrid.removeAllViews()
        val inflater = LayoutInflater.from(this)
        metrics.forEach { m ->
            val cell = ItemMetricCardBinding.inflate(inflater, binding.metricsGrid, false)
            cell.metricValue.text = m.value
            cell.metricLabel.text = m.label
            cell.metricIcon.setImageResource(m.iconRes)
            cell.metricIconContainer.setBackgroundResource(m.gradientRes)
            // Equal-weight columns: zero width, stretched by column weight.
            val lp = GridLayout.LayoutParams().apply {
                width = 0
                height = GridLayout.LayoutParams.WRAP_CONTENT
                // UNDEFINED lets GridLayout place each card in the next free cell, so cards flow
                // row by row in list order.
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            }
            binding.metricsGrid.addView(cell.root, lp)
        }
    }
}
