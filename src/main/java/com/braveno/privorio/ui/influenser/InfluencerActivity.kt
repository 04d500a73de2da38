/*
 * Shows a paged list of influencers from InfluencerViewModel, with pull-to-refresh,
 * scroll-triggered loading of more pages, add and edit screens, and call and WhatsApp actions on
 * each row. Three entry points, loadFirstPage, refresh and loadNextPage, set the page number and
 * the loading flags, update the spinners and then request a page. A single LiveData observer reads
 * those flags to choose between appending and replacing rows, decides whether more pages remain,
 * clears every flag and redraws the list. The flags must be set before each request, because the
 * observer only sees the response and not the request that caused it. Calls go through the runtime
 * CALL_PHONE permission, and the number is held until the permission result arrives.
 */
package com.braveno.privorio.ui.influenser

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.balajimart.data.model.influencer.InfluencerDto
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.extensions.applyStatusBarTopPadding
import com.braveno.privorio.databinding.ActivityInfluencerBinding
import com.braveno.privorio.utils.Refresh
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class InfluencerActivity :
    Hilt_InfluencerActivity<ActivityInfluencerBinding>(),
    Refresh {
    companion object {
        /**
         * Set to this activity in setup so that code holding this reference can call onRefresh,
         * which reloads the list from page one.
         */
        var refresh: Refresh? = null
        /**
         * Number of rows from the end at which scrolling starts the next page request; with 40
         * rows loaded, a last visible position of 36 or more triggers it.
         */
        const val PREFETCH = 4
    }

    private val viewModel: InfluencerViewModel by viewModels()
    override fun shouldFitSystemWindows(): Boolean = false
    override fun inflateBinding(): ActivityInfluencerBinding =
        ActivityInfluencerBinding.inflate(layoutInflater)
    private val influencerAdapter by lazy {
        InfluencerAdapter(this::handleCall,this::handleWhatsApp, this::openEditPage)
    }
    /**
     * Pages are 1-based, and every reset goes back to 1.
     */
    private var currentPage: Int = 1
    private val limit: Int = 20
    private var endReached: Boolean = false
    /**
     * Read by the observer to decide whether the incoming page is appended to items or replaces
     * them, so it must be set before getInfluencers is called.
     */
    private var lastRequestWasAppend: Boolean = false
    private var isInitialLoading: Boolean = false
    private var isRefreshing: Boolean = false
    private var isAppending: Boolean = false
    private val items = ArrayList<InfluencerDto>()
    /**
     * Observers are registered before loadFirstPage so the first response cannot arrive without a
     * listener.
     */
    override fun setup() {
        refresh = this
        setupHeader()
        setupRecycler()
        setupClicks()
        setupObservers()
        loadFirstPage()
    }

    private fun setupHeader() {
        binding.header.headerContent.applyStatusBarTopPadding()
        binding.header.headerTitle.text = "Influencers"
        binding.header.headerSubtitle.text = "Manage influencer list"
        binding.header.headerBackButton.setOnClickListener { finish() }
    }

    private fun setupRecycler() {
        binding.influencerRecycler.apply {
            layoutManager = LinearLayoutManager(this@InfluencerActivity)
            adapter = influencerAdapter
            itemAnimator = null
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Ignores upward scrolls and layout passes with no movement, so only scrolling
                    // down can ask for more.
                    if (dy <= 0) return
                    val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val lastVisible = lm.findLastVisibleItemPosition()
                    val total = lm.itemCount
                    // Start loading the next page a few items before the end is reached
                    if (lastVisible >= total - PREFETCH && total > 0) {
                        loadNextPage()
                    }
                }
            })
        }
    }

    private fun setupClicks() {
        binding.addInfluencerFab.setOnClickListener {
            startActivity(Intent(this, AddInfluencer::class.java))
        }
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
        }
    }

    private fun setupObservers() {
        // Each response from any of the three request paths arrives here, and a failed response
        // with null data is treated as an empty page.
        viewModel.influencerListResponse.observe(this) { resp ->
            val newList = resp?.data.orEmpty()
            if (resp != null && !resp.status && !resp.message.isNullOrBlank()) {
                Toast.makeText(this@InfluencerActivity, resp.message, Toast.LENGTH_SHORT).show()
            }
            if (lastRequestWasAppend) {
                items.addAll(newList)
            } else {
                items.clear()
                items.addAll(newList)
            }
            // A short page means the server has no more rows; with limit 20, a page of 13 sets
            // endReached, while a full page of 20 allows one more request, which may return empty.
            endReached = if (newList.isEmpty() || newList.size < limit) true else false
            isInitialLoading = false
            isRefreshing = false
            isAppending = false
            // Reset here so the next response is treated as a replacement unless loadNextPage sets
            // the flag again.
            lastRequestWasAppend = false
            updateListUi()
        }
    }

    /**
     * Unlike refresh, this clears the visible rows at once and shows the full-screen spinner
     * instead of the swipe indicator.
     */
    private fun loadFirstPage() {
        currentPage = 1
        endReached = false
        lastRequestWasAppend = false
        isInitialLoading = true
        isRefreshing = false
        isAppending = false
        items.clear()
        influencerAdapter.setData(emptyList())
        updateLoadingUi()
        viewModel.getInfluencers(page = currentPage, limit = limit)
    }

    /**
     * Keeps the current rows on screen until the page-one response replaces them in the observer.
     */
    private fun refresh() {
        currentPage = 1
        endReached = false
        lastRequestWasAppend = false
        isRefreshing = true
        isInitialLoading = false
        isAppending = false
        updateLoadingUi()
        viewModel.getInfluencers(page = currentPage, limit = limit)
    }

    private fun loadNextPage() {
        // Blocks overlapping requests, because onScrolled fires many times while the user is near
        // the end of the list.
        if (isAppending || isInitialLoading || isRefreshing || endReached) return
        // Incremented before the request, so the observer appends whatever page number this
        // produces.
        currentPage++
        lastRequestWasAppend = true
        isAppending = true
        updateLoadingUi()
        viewModel.getInfluencers(page = currentPage, limit = limit)
    }

    private fun updateLoadingUi() {
        binding.swipeRefresh.isRefreshing = isRefreshing
        binding.progressBar.visibility =
            if (isInitialLoading) android.view.View.VISIBLE else android.view.View.GONE
        binding.paginationProgress.visibility =
            if (isAppending) android.view.View.VISIBLE else android.view.View.GONE

        // Only the initial load hides the list and the empty state; refresh and append leave the
        // current rows visible.
        if (isInitialLoading) {
            binding.emptyState.root.visibility = android.view.View.GONE
            binding.influencerRecycler.visibility = android.view.View.GONE
        }
    }

    private fun updateListUi() {
        binding.swipeRefresh.isRefreshing = false
        binding.progressBar.visibility = android.view.View.GONE
        binding.paginationProgress.visibility = android.view.View.GONE
        if (items.isEmpty()) {
            binding.emptyState.root.visibility = android.view.View.VISIBLE
            binding.influencerRecycler.visibility = android.view.View.GONE
        } else {
            binding.emptyState.root.visibility = android.view.View.GONE
            binding.influencerRecycler.visibility = android.view.View.VISIBLE
        }
        // Passes a copy, so later changes to items do not change the list the adapter already
        // holds.
        influencerAdapter.setData(items.toList())
    }

    /**
     * Reuses AddInfluencer in edit mode, with null fields sent as empty strings.
     */
    private fun openEditPage(item: InfluencerDto) {
        val intent = Intent(this, AddInfluencer::class.java)
        intent.putExtra("is_edit", true)
        intent.putExtra("id", item.id)
        intent.putExtra("name", item.name ?: "")
        intent.putExtra("mobile", item.mobile ?: "")
        intent.putExtra("type", item.type ?: "")
        intent.putExtra("image", item.profileImage ?: "")
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRefresh() {
        loadFirstPage()
    }

    /**
     * Holds the number between launching the permission request and receiving its result, since
     * the launcher callback only gets the granted flag.
     */
    private var pendingCallNumber: String = ""
    private val callPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { granted ->
            if (granted) {
                callPhone(pendingCallNumber)
            } else {
                Toast.makeText(this, "Call permission denied", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Blank or whitespace-only numbers stop here with a message, before any permission request is
     * made.
     */
    private fun checkPermissionAndCall(mobile: String) {
        val number = mobile.trim()
        if (number.isBlank()) {
            Toast.makeText(this, "Mobile number not available", Toast.LENGTH_SHORT).show()
            return
        }
        pendingCallNumber = number
        val granted =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE,
            ) == PackageManager.PERMISSION_GRANTED

        if (granted) {
            callPhone(number)
        } else {
            callPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }
    }

    /**
     * ACTION_CALL dials directly and needs CALL_PHONE, so a SecurityException is caught if the
     * permission is missing at this point.
     */
    private fun callPhone(number: String) {
        try {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:$number")
            startActivity(intent)
        } catch (e: SecurityException) {
            Toast.makeText(this, "Call permission required", Toast.LENGTH_SHORT).show()
        }
    }


    private fun handleCall(influencer: InfluencerDto) {
        // A null mobile becomes an empty string, so checkPermissionAndCall shows the "not
        // available" message.
        val mobile = influencer.mobile.orEmpty()
        checkPermissionAndCall(mobile)
    }
    private fun handleWhatsApp(influencer: InfluencerDto) {
        val mobile = influencer.mobile?.takeIf { it.isNotBlank() } ?: influencer.mobile.orEmpty()
        // A missing number does nothing, with no message shown to the user.
        if (mobile.isBlank()) return
        // WhatsApp link with the Indian country code and the last 10 digits of the number
        val url = "https://wa.me/91${mobile.takeLast(10)}"
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(url),
            ),
        )
    }
}
