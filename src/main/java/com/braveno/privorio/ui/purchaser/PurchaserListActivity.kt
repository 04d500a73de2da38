/*
 * Shows a paged list of leads filtered as purchasers and lets the user start a sale for one, call
 * them, or open a WhatsApp chat with them. Setup wires the header, the recycler and two LiveData
 * observers, then reads the user id from preferences and asks AllLeadsViewModel for page 1.
 * Scrolling near the bottom asks for the next page, and the response observer either replaces or
 * appends rows depending on lastRequestWasAppend, which each request sets before calling the view
 * model. The loading flags are shared by the request methods and both observers so that one
 * request runs at a time, and either observer clears all of them when a result or error arrives.
 */
package com.braveno.privorio.ui.purchaser

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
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
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.LeadDto
import com.braveno.privorio.data.remote.getPrimaryMobile
import com.braveno.privorio.databinding.ActivityPurchaserListBinding
import com.braveno.privorio.ui.leads.list.AllLeadsViewModel
import com.braveno.privorio.ui.orders.OrderActivity
import com.braveno.privorio.utils.Refresh
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class PurchaserListActivity :
    Hilt_PurchaserListActivity<ActivityPurchaserListBinding>(),
    Refresh {


    companion object {
        var refresh: Refresh? = null
        /**
         * A next page is requested once the last visible row is within this many rows of the end
         * of the list.
         */
        const val PREFETCH = 4
    }

    @Inject
    lateinit var prefs: UserPreferences
    private val allLeadViewModel: AllLeadsViewModel by viewModels()

    /**
     * Blank until the preference is read in setup; both request methods return early while it is
     * blank, so onResume before that point loads nothing.
     */
    private var userId: String = ""
    private var currentPage = 1
    private var endReached = false
    private var isInitialLoading = false
    private var isAppending = false
    private var isRefreshing = false
    /**
     * Lets the observers tell an appended page from a fresh page 1, because both arrive on the
     * same LiveData.
     */
    private var lastRequestWasAppend = false

    /**
     * Master copy of every loaded row; the adapter only gets snapshots of it.
     */
    private val items = ArrayList<LeadDto>()

    private val purchaserAdapter by lazy {
        PurchaserAdapter(
            onClick = ::openAddSaleWithCustomer,
            onCall = ::handleCall,
            onWhatsApp = ::handleWhatsApp
        )
    }

    /**
     * The permission callback only receives a granted flag, so the number to dial is kept here
     * across the request.
     */
    private var pendingCallNumber: String = ""

    /**
     * Registered as a property so it exists before the activity starts, which the Activity Result
     * API requires.
     */
    private val callPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) callPhone(pendingCallNumber) else Toast.makeText(
                this,
                "Call permission denied",
                Toast.LENGTH_SHORT
            ).show()
        }

    override fun inflateBinding(): ActivityPurchaserListBinding =
        ActivityPurchaserListBinding.inflate(layoutInflater)

    override fun shouldFitSystemWindows(): Boolean = false

    override fun setup() {
        binding.header.headerContent.applyStatusBarTopPadding()
        binding.header.headerTitle.text = "Purchasers"
        binding.header.headerSubtitle.text = "Select customer to add sale"
        binding.header.headerBackButton.onClick { finish() }
        binding.header.orders.visibility= View.VISIBLE
        binding.header.orders.onClick {
            startActivity(Intent(this@PurchaserListActivity, OrderActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        setupList()
        observeAllLeads()
        observeErrors()

        binding.addSaleFab.onClick {
            openAddSaleBlank()
        }

        // The user id comes from a Flow, so the first page can only be requested after its first
        // value arrives.
        lifecycleScope.launch {
            userId = prefs.userId.first()
            loadFirstPage()
        }


    }

    private fun setupList() {
        binding.purchaserRecycler.apply {
            layoutManager = LinearLayoutManager(this@PurchaserListActivity)
            adapter = purchaserAdapter
            itemAnimator = null

            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                        val lm = rv.layoutManager as? LinearLayoutManager ?: return
                        val last = lm.findLastVisibleItemPosition()
                        val total = lm.itemCount

                        // With 20 rows loaded, a last visible position of 16 gives 16 >= 20 - 4
                        // and triggers a load; the total > 0 check stops an empty list from paging
                        // before page 1 has arrived.
                        if (last >= total - PREFETCH && total > 0) {
                            loadNextPage()
                        }
                    }
                })
        }
    }

    private fun loadFirstPage() {
        if (userId.isBlank()) return
        currentPage = 1
        endReached = false
        lastRequestWasAppend = false

        isInitialLoading = true
        isAppending = false
        isRefreshing = false

        items.clear()
        updateLoadingUi()

        allLeadViewModel.getAllLeads(
            userId = userId,
            page = currentPage,
            filters = buildPurchaserFilters()
        )
    }

    private fun loadNextPage() {
        if (userId.isBlank()) return
        // onScrolled fires repeatedly, so these flags drop every call while a request is running
        // or after an empty page was returned.
        if (isAppending || isInitialLoading || isRefreshing || endReached) return

        currentPage += 1
        lastRequestWasAppend = true
        isAppending = true
        updateLoadingUi()

        allLeadViewModel.getAllLeads(
            userId = userId,
            page = currentPage,
            filters = buildPurchaserFilters()
        )
    }

    private fun buildPurchaserFilters(): Map<String, String> {
        return mutableMapOf(
            "type" to "purchaser"
        )
    }

    private fun observeAllLeads() {
        allLeadViewModel.allLeadsResponse.observe(this) { response ->
            if (lastRequestWasAppend) {
                items.addAll(response)
            } else {
                items.clear()
                items.addAll(response)
            }

            // Paging stops only when a page comes back empty; a short but non-empty page still
            // allows one more request.
            endReached = response.isEmpty()

            isInitialLoading = false
            isRefreshing = false
            isAppending = false
            lastRequestWasAppend = false

            updateListUi()
        }
    }

    private fun observeErrors() {
        allLeadViewModel.allLeadsError.observe(this) { error ->
            if (lastRequestWasAppend && currentPage > 1) currentPage -= 1

            isInitialLoading = false
            isRefreshing = false
            isAppending = false
            lastRequestWasAppend = false

            updateLoadingUi()
            toast(error)
        }
    }

    private fun updateLoadingUi() {
        binding.progressBar.visibility = if (isInitialLoading) View.VISIBLE else View.GONE

        // Only a first-page load hides the list; appends keep the current rows on screen.
        if (isInitialLoading) {
            binding.purchaserRecycler.gone()
            binding.emptyState.root.gone()
        }
    }

    private fun updateListUi() {
        binding.progressBar.gone()

        if (items.isEmpty()) {
            binding.emptyState.root.visible()
            binding.purchaserRecycler.gone()
        } else {
            binding.emptyState.root.gone()
            binding.purchaserRecycler.visible()
        }

        // The size is read before submitting so the layout animation runs only when the list goes
        // from empty to filled, not on every appended page.
        val previousSize = purchaserAdapter.currentSize()
        // toList passes a copy, so later changes to items do not alter the list the adapter
        // already holds.
        purchaserAdapter.submitList(items.toList())

        if (previousSize == 0 && items.isNotEmpty()) {
            binding.purchaserRecycler.runLayoutAnimation()
        }
    }

    private fun openAddSaleBlank() {
        // The lead is handed over through a shared static field, so it is cleared here so that a
        // customer chosen earlier is not shown on a blank sale.
        AddSaleActivity.leadDto = null
        startActivity(Intent(this, AddSaleActivity::class.java))
    }

    fun openAddSaleWithCustomer(lead: LeadDto) {
        AddSaleActivity.leadDto = lead
        startActivity(Intent(this, AddSaleActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Every later return to this screen, such as coming back from AddSaleActivity, reloads
        // from page 1; a first page already on its way is not asked for twice.
        if (userId.isNotBlank() && !isInitialLoading) loadFirstPage()
    }

    override fun onRefresh() {
        loadFirstPage()
    }

    // ---------------- CALL/WHATSAPP ----------------
    private fun checkPermissionAndCall(mobile: String) {
        // Surrounding whitespace is trimmed so a number made only of spaces counts as missing.
        val number = mobile.trim()
        if (number.isBlank()) {
            Toast.makeText(this, "Mobile number not available", Toast.LENGTH_SHORT).show()
            return
        }

        pendingCallNumber = number

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            callPhone(number)
        } else {
            callPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }
    }

    private fun callPhone(number: String) {
        try {
            val callIntent = Intent(Intent.ACTION_CALL).apply {
                data = Uri.parse("tel:$number")
            }
            startActivity(callIntent)
        } catch (e: SecurityException) {
            Toast.makeText(this, "Call permission required", Toast.LENGTH_SHORT).show()
        }
    }

    fun handleCall(lead: LeadDto) {
        checkPermissionAndCall(lead.getPrimaryMobile())
    }

    fun handleWhatsApp(lead: LeadDto) {
        val number =
            lead.whatsApp?.takeIf { it.isNotBlank() } ?: lead.getPrimaryMobile()
        if (number.isBlank()) return

        // Keeps the last ten characters, so "919876543210" becomes "9876543210" before the fixed
        // digit prefix is added in the chat URI.
        val cleanNumber = number.takeLast(10)

        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://wa.me/91${cleanNumber}")
        )
        startActivity(intent)
    }
}
