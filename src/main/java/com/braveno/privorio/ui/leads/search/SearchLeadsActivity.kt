/*
 * Runs a lead search screen that hands every edit of the search field to SearchLeadsViewModel and
 * redraws itself from the single state that view model publishes. setup must run first: it wires
 * the list, the text listener and the two collectors. Each state sets the progress bar, the count
 * line, the list contents, and whether the list or the empty view shows. Tapping a row opens
 * LeadDetailActivity with the lead's id under "leadId". ShowMessage events become toasts.
 */
package com.braveno.privorio.ui.leads.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.braveno.privorio.R
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.base.UiEvent
import com.braveno.privorio.core.extensions.collectOnLifecycle
import com.braveno.privorio.core.extensions.gone
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.core.extensions.toast
import com.braveno.privorio.core.extensions.visible
import com.braveno.privorio.core.extensions.visibleIf
import com.braveno.privorio.core.ui.LeadListAdapter
import com.braveno.privorio.databinding.ActivitySearchLeadsBinding
import com.braveno.privorio.ui.leads.detail.LeadDetailActivity
import dagger.hilt.android.AndroidEntryPoint

/** Manual lead search, debounced as the user types. */
@AndroidEntryPoint(BaseActivity::class)
class SearchLeadsActivity : Hilt_SearchLeadsActivity<ActivitySearchLeadsBinding>() {

    private val viewModel: SearchLeadsViewModel by viewModels()

    /**
     * The click lambda builds its Intent only when a row is tapped, so it needs the activity as a
     * Context only after the screen is running.
     */
    private val adapter = LeadListAdapter({ lead ->
        startActivity(Intent(this, LeadDetailActivity::class.java).putExtra("leadId", lead.id))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }, showActions = false)

    override fun inflateBinding() = ActivitySearchLeadsBinding.inflate(layoutInflater)

    override fun setup() {
        binding.backButton.onClick { finish() }

        binding.resultsRecycler.apply {
            layoutManager = LinearLayoutManager(this@SearchLeadsActivity)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // activity's field is named explicitly.
            adapter = this@SearchLeadsActivity.adapter
            // With no animator, rows do not animate when each new state replaces the list.
            itemAnimator = null
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Every edit, deletions included, sends the whole current text, and null becomes an
            // empty string; the view model debounces, so nothing here waits.
            override fun afterTextChanged(s: Editable?) = viewModel.onQueryChanged(s?.toString() ?: "")
        })

        observeState()
        observeEvents()
    }

    private fun observeState() {
        viewModel.state.collectOnLifecycle(this) { state ->
            binding.searchProgress.visibleIf(state.isSearching)
            // The list is resubmitted on every state, even when only the flags changed.
            adapter.submitList(state.results)
            // For example, "ab" shows "Searching…" while the request runs and then "3 matches"; a
            // one-letter query is not blank but has hasSearched false, so it shows nothing.
            binding.resultCount.text = when {
                state.query.isBlank() -> ""
                state.isSearching -> "Searching…"
                state.hasSearched -> "${state.results.size} matches"
                else -> ""
            }
            // The empty view appears only after a finished search returned nothing; before the
            // first search, the empty list stays visible instead.
            val showEmpty = state.hasSearched && state.results.isEmpty() && !state.isSearching
            if (showEmpty) {
                binding.emptyState.root.visible()
                binding.resultsRecycler.gone()
            } else {
                binding.emptyState.root.gone()
                binding.resultsRecycler.visible()
            }
        }
    }

    private fun observeEvents() {
        viewModel.events.collectOnLifecycle(this) { if (it is UiEvent.ShowMessage) toast(it.message) }
    }
}
