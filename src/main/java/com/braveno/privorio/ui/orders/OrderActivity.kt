/*
 * Shows a paged list of purchaser orders, ten per page, fetched through PurchaserViewModel and
 * drawn by OrderAdapter. The first load, swipe-to-refresh and scrolling near the end each set the
 * loading flags and the page, then call getPurchaserOrders. A single observer on
 * purchaserOrdersResponse merges each reply into items, clears the flags and redraws the list.
 * lastRequestWasAppend tells that observer whether to append the reply or replace the list.
 */
package com.braveno.privorio.ui.orders

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.R
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.extensions.applyStatusBarTopPadding
import com.braveno.privorio.core.extensions.gone
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.core.extensions.runLayoutAnimation
import com.braveno.privorio.core.extensions.toast
import com.braveno.privorio.core.extensions.visible
import com.braveno.privorio.data.remote.PurchaserOrderItem
import com.braveno.privorio.databinding.ActivityOrdersBinding
import com.braveno.privorio.ui.purchaser.AddSaleActivity
import com.braveno.privorio.ui.purchaser.OrderAdapter
import com.braveno.privorio.ui.purchaser.PurchaserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class OrderActivity : Hilt_OrderActivity<ActivityOrdersBinding>() {

    private val viewModel: PurchaserViewModel by viewModels()
    private val orderAdapter by lazy { OrderAdapter() }

    /**
     * The activity's own copy of every loaded order; the adapter receives a fresh snapshot of it
     * on each redraw.
     */
    private val items = ArrayList<PurchaserOrderItem>()
    private var currentPage = 1
    private val limit = 10

    private var isInitialLoading = false
    private var isRefreshing = false
    private var isAppending = false
    /**
     * Set only when a page comes back empty, so a short final page still leads to one more request
     * before paging stops.
     */
    private var endReached = false
    private var lastRequestWasAppend = false

    companion object {
        /**
         * How many rows from the end trigger the next page: with 20 items, loading starts once
         * position 16 is the last visible row.
         */
        const val PREFETCH = 4
    }

    override fun inflateBinding() = ActivityOrdersBinding.inflate(layoutInflater)

    override fun shouldFitSystemWindows() = false

    override fun setup() {

        // Applied Header
        binding.header.headerContent.applyStatusBarTopPadding()
        binding.header.headerTitle.text = "Purchaser Orders"
        binding.header.headerSubtitle.text = "Sale order history"
        binding.header.headerBackButton.onClick { finish() }

        setupList()
        observeOrders()

        binding.addSaleFab.onClick {
            startActivity(Intent(this, AddSaleActivity::class.java))
        }

        loadFirstPage()
    }

    private fun setupList() {
        binding.ordersRecycler.layoutManager = LinearLayoutManager(this)
        binding.ordersRecycler.adapter = orderAdapter
        // With no item animator, appended or replaced rows appear at once.
        binding.ordersRecycler.itemAnimator = null

        binding.ordersRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val lastVisible = lm.findLastVisibleItemPosition()
                val total = lm.itemCount
                // The total > 0 check matters because an empty list reports lastVisible as -1, and
                // -1 >= 0 - 4 would otherwise fire a load.
                if (lastVisible >= total - PREFETCH && total > 0) {
                    loadNextPage()
                }
            }
        })

        binding.swipeRefresh.setColorSchemeResources(R.color.brand_primary)
        binding.swipeRefresh.setOnRefreshListener { refresh() }
    }

    /**
     * Clears items before the request, so a failed first load ends on the empty state.
     */
    private fun loadFirstPage() {
        currentPage = 1
        endReached = false
        lastRequestWasAppend = false

        isInitialLoading = true
        isRefreshing = false
        isAppending = false

        items.clear()
        updateLoadingUi()

        viewModel.getPurchaserOrders(currentPage, limit)
    }

    /**
     * Unlike loadFirstPage, this keeps the current items on screen until the reply replaces them,
     * and it shows only the swipe spinner.
     */
    private fun refresh() {
        currentPage = 1
        endReached = false
        lastRequestWasAppend = false

        isInitialLoading = false
        isRefreshing = true
        isAppending = false

        updateLoadingUi()
        viewModel.getPurchaserOrders(currentPage, limit)
    }

    private fun loadNextPage() {
        // Keeps to one append at a time and blocks appends while a first load or refresh is
        // pending or paging has ended.
        if (isAppending || isInitialLoading || isRefreshing || endReached) return

        // The page advances before the request; the observer rolls it back if the request fails.
        currentPage++
        lastRequestWasAppend = true

        isAppending = true
        updateLoadingUi()

        viewModel.getPurchaserOrders(currentPage, limit)
    }

    private fun observeOrders() {
        viewModel.purchaserOrdersResponse.observe(this) { res ->

            // If request failed, rollback page count if it was an append attempt
            if (res == null || res.status != true) {
                // If page 3 fails, currentPage returns to 2, so the next scroll asks for page 3
                // again.
                if (lastRequestWasAppend && currentPage > 1) currentPage--
                isInitialLoading = false
                isRefreshing = false
                isAppending = false
                lastRequestWasAppend = false
                updateLoadingUi()
                updateListUi()
                toast(res?.message ?: "Orders not found")
                return@observe
            }

            val newData = res.data ?: emptyList()

            // Appends add to the list; a first load or refresh replaces it.
            if (lastRequestWasAppend) items.addAll(newData) else {
                items.clear(); items.addAll(newData)
            }

            endReached = newData.isEmpty()

            isInitialLoading = false
            isRefreshing = false
            isAppending = false
            lastRequestWasAppend = false

            updateListUi()
        }
    }

    // ---------- UI ----------
    private fun updateLoadingUi() {
        binding.swipeRefresh.isRefreshing = isRefreshing
        binding.paginationProgress.visibility = if (isAppending) View.VISIBLE else View.GONE

        // During the first load, only the progress bar shows; the list and empty state stay hidden
        // until updateListUi decides.
        if (isInitialLoading) {
            binding.progressBar.visible()
            binding.ordersRecycler.gone()
            binding.emptyState.root.gone()
        } else {
            binding.progressBar.gone()
        }
    }

    private fun updateListUi() {
        binding.swipeRefresh.isRefreshing = false
        binding.paginationProgress.gone()
        binding.progressBar.gone()

        if (items.isEmpty()) {
            binding.emptyState.root.visible()
            binding.ordersRecycler.gone()
        } else {
            binding.emptyState.root.gone()
            binding.ordersRecycler.visible()
        }

        // The size is read before submitList, so the layout animation runs only when the list goes
        // from empty to filled, for example on the first successful load.
        val prevSize = orderAdapter.currentSize()
        orderAdapter.submitList(items.toList())

        if (prevSize == 0 && items.isNotEmpty()) {
            binding.ordersRecycler.runLayoutAnimation()
        }
    }
}
