/*
 * Shows a paged, pull-to-refresh list of lost leads held by LostCustomersViewModel, reusing the
 * leads list layout and LeadListAdapter. setup wires the header, list and the state and event
 * collectors before calling loadFirstPage, so collectors are active before the first load. Each
 * state emission sets the shimmer, empty view and recycler visibility, then submits the items.
 * Scrolling near the end asks for the next page. Row taps open lead detail, and call or WhatsApp
 * actions hand the lead's number to the dialer or a wa.me link.
 */
package com.braveno.privorio.ui.leads.lost

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.braveno.privorio.R
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.base.UiEvent
import com.braveno.privorio.core.extensions.applyStatusBarTopPadding
import com.braveno.privorio.core.extensions.collectOnLifecycle
import com.braveno.privorio.core.extensions.gone
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.core.extensions.runLayoutAnimation
import com.braveno.privorio.core.extensions.toast
import com.braveno.privorio.core.extensions.visible
import com.braveno.privorio.core.ui.LeadListAdapter
import com.braveno.privorio.data.remote.LeadDto
import com.braveno.privorio.data.remote.getPrimaryMobile
import com.braveno.privorio.databinding.ActivityLeadsListBinding
import com.braveno.privorio.ui.leads.detail.LeadDetailActivity
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lost Customers list. Reuses the leads list layout and [LeadListAdapter].
 */
@AndroidEntryPoint(BaseActivity::class)
class LostCustomersActivity : Hilt_LostCustomersActivity<ActivityLeadsListBinding>() {

    override fun inflateBinding(): ActivityLeadsListBinding = ActivityLeadsListBinding.inflate(layoutInflater)

    override fun shouldFitSystemWindows(): Boolean = false

    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and kept across
     * configuration changes.
     */
    private val viewModel: LostCustomersViewModel by viewModels()

    /**
     * Created lazily on first access in setupList, with this activity's handlers bound as method
     * references.
     */
    private val leadAdapter: LeadListAdapter by lazy {
        LeadListAdapter(
            onLeadClick = ::onLeadClick,
            onCall = ::handleCall,
            onWhatsApp = ::handleWhatsApp,
            false
        )
    }

    override fun setup() {
        binding.header.headerContent.applyStatusBarTopPadding()
        binding.header.headerTitle.setText(R.string.feat_lost_customers)
        binding.header.headerSubtitle.setText("Churned · recover with outreach")
        binding.header.headerBackButton.onClick { finish() }

        setupFilters()
        setupList()
        observeState()
        observeEvents()

        // Lost list is read-only here, so the FAB is hidden.
        binding.addFab.visibility = View.GONE
        binding.addFab.onClick { onFabClick() }

        viewModel.loadFirstPage()
    }

    private fun setupFilters() {
    }

    private fun setupList() = with(binding) {
        leadsRecycler.layoutManager = LinearLayoutManager(this@LostCustomersActivity)
        leadsRecycler.adapter = leadAdapter
        // Without an item animator, each submitted list applies without change animations.
        leadsRecycler.itemAnimator = null

        leadsRecycler.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val lastVisible = lm.findLastVisibleItemPosition()
                val total = lm.itemCount
                // With PREFETCH 4 and 20 items, the next page is requested once the last visible
                // position reaches 16. On an empty list the last visible position is -1, which
                // passes -1 >= -4, so the total > 0 check stops a request there. The check runs on
                // every scroll callback past the threshold, so loadNextPage can be called
                // repeatedly.
                if (lastVisible >= total - PREFETCH && total > 0) {
                    viewModel.loadNextPage()
                }
            }
        })

        swipeRefresh.setColorSchemeResources(R.color.brand_primary)
        swipeRefresh.setOnRefreshListener { viewModel.refresh() }
    }

    private fun observeState() {
        viewModel.state.collectOnLifecycle(this) { state ->
            binding.swipeRefresh.isRefreshing = state.isRefreshing

            // Initial loading takes precedence over the empty state, so the empty view cannot show
            // while the shimmer runs.
            when {
                state.isInitialLoading -> {
                    binding.shimmer.visible()
                    binding.shimmer.startShimmer()
                    binding.leadsRecycler.gone()
                    binding.emptyState.root.gone()
                }
                else -> {
                    binding.shimmer.stopShimmer()
                    binding.shimmer.gone()
                    if (state.showEmpty) {
                        binding.emptyState.root.visible()
                        binding.leadsRecycler.gone()
                    } else {
                        binding.emptyState.root.gone()
                        binding.leadsRecycler.visible()
                    }
                }
            }

            // The append spinner is set apart from the branches above, so it can show alongside
            // the list.
            binding.paginationProgress.visibility = if (state.isAppending) View.VISIBLE else View.GONE

            // The size is captured before submitList. The commit callback runs after the new list
            // is applied, so the layout animation plays only when going from no items to some
            // items, such as when the first page arrives, and not on appended pages.
            val prevSize = leadAdapter.currentList.size
            leadAdapter.submitList(state.items) {
                if (prevSize == 0 && state.items.isNotEmpty()) {
                    binding.leadsRecycler.runLayoutAnimation()
                }
            }
        }
    }

    private fun observeEvents() {
        viewModel.events.collectOnLifecycle(this) { e ->
            if (e is UiEvent.ShowMessage) toast(e.message)
        }
    }

    private fun onLeadClick(lead: LeadDto) {
        val intent = Intent(this, LeadDetailActivity::class.java).apply {
            putExtra("leadId", lead.id)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun onFabClick() {
        toast(getString(R.string.feat_new_lead))
    }

    private fun handleCall(lead: LeadDto) {
        val phone = lead.getPrimaryMobile()
        // A lead with no usable number does nothing. ACTION_DIAL only opens the dialer and does
        // not place the call.
        if (phone.isBlank()) return
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    private fun handleWhatsApp(lead: LeadDto) {
        // A non-blank WhatsApp number is preferred, falling back to the primary mobile.
        val phone = lead.whatsApp?.takeIf { it.isNotBlank() } ?: lead.getPrimaryMobile()
        if (phone.isBlank()) return
        // Keeps the last ten characters and prefixes 91. For example, +910123456789 becomes
        // wa.me/910123456789. Any spaces or dashes count among those ten characters.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/91${phone.takeLast(10)}")))
    }

    private fun ChipGroup.children(): Sequence<View> {
        return (0 until childCount).asSequence().map { getChildAt(it) }
    }

    private companion object {
        /**
         * Number of items from the end of the list at which the next page is requested.
         */
        const val PREFETCH = 4
    }
}
