/*
 * Shows the signed-in user's leads as a paged list that can be filtered by follow date, source,
 * state, district and count, or searched by a ten-character number. setup wires the filter
 * widgets, the list and three view-model observers, then reads the user id from preferences and
 * loads page one. Every request goes through viewModel.getAllLeads with the map from buildFilters.
 * The flags isInitialLoading, isRefreshing, isAppending, lastRequestWasAppend and endReached are
 * set by the load methods and read by the observers. They decide whether a response replaces or
 * extends items, and whether another page may be requested.
 */
package com.braveno.privorio.ui.leads.list

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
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
import com.braveno.privorio.core.ui.LeadListAdapter
import com.braveno.privorio.core.util.ApiEndpoints
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.LeadDto
import com.braveno.privorio.data.remote.getPrimaryMobile
import com.braveno.privorio.databinding.ActivityLeadsListBinding
import com.braveno.privorio.ui.leads.add.AddLeadActivity
import com.braveno.privorio.ui.leads.detail.LeadDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class AllLeadsActivity : Hilt_AllLeadsActivity<ActivityLeadsListBinding>() {

    private val viewModel: AllLeadsViewModel by viewModels()
    @Inject
    lateinit var prefs: UserPreferences
    /**
     * Stays empty until the coroutine in setup reads it, and every load method returns early while
     * it is blank, so filter changes made before then send no request.
     */
    private var userId: String = ""
    /**
     * The page number starts at 1. loadNextPage raises it before asking, and observeErrors lowers
     * it again when an append fails, so the same page is asked for on the next scroll.
     */
    private var currentPage = 1
    /**
     * Set when a response holds no items, which blocks loadNextPage until loadFirstPage or refresh
     * resets it.
     */
    private var endReached = false
    /**
     * Tells both observers whether the pending response came from loadNextPage, so it is appended
     * instead of replacing items.
     */
    private var lastRequestWasAppend = false
    /**
     * Each load method sets at most one of these three flags and clears the others, and
     * loadNextPage refuses to start while any of them is set.
     */
    private var isInitialLoading = false
    private var isRefreshing = false
    private var isAppending = false
    /**
     * The accumulated rows across pages; the adapter only sees them when updateListUi submits a
     * copy.
     */
    private val items = ArrayList<LeadDto>()
    // Each spinner ignores its first selection callback (fired when the adapter is set)
    private var sourceReady = false
    private var stateReady = false
    private var districtReady = false
    /**
     * Index 0 always holds the placeholder, so a spinner position indexes this list directly.
     */
    private val districtNames = ArrayList<String>()

    /**
     * An empty string means the filter is off, and buildFilters leaves out every empty value.
     */
    private var selectedDate = ""
    private var selectedSource = ""
    private var selectedState = ""
    private var selectedDistrict = ""
    private var selectedNrCount = ""
    private var selectedNumber = ""

    /**
     * Built on first access, which happens in setupList; the three callbacks route row taps, call
     * and WhatsApp actions to the methods below.
     */
    private val leadAdapter: LeadListAdapter by lazy {
        LeadListAdapter(::onLeadClick, ::handleCall, ::handleWhatsApp, true)
    }

    override fun inflateBinding(): ActivityLeadsListBinding {
        return ActivityLeadsListBinding.inflate(layoutInflater)
    }

    /**
     * The first load has to wait for userId, because loadFirstPage returns early while it is
     * blank.
     */
    override fun setup() {
        binding.header.headerContent.applyStatusBarTopPadding()
        binding.header.headerTitle.setText(R.string.feat_all_leads)
        binding.header.headerSubtitle.setText("All your customers")

        binding.header.headerBackButton.onClick { finish() }

        setupFilters()
        setupList()

        observeDistricts()
        observeAllLeads()
        observeErrors()

        binding.addFab.visibility = View.VISIBLE
        binding.addFab.onClick { onFabClick() }

        // first() takes the stored id once, so a later change in preferences is not picked up by
        // this screen.
        lifecycleScope.launch {
            userId = prefs.userId.first()
            loadFirstPage()
        }
    }

    private fun setupFilters() {
        setupSourceSpinner()
        setupStateSpinner()

        // Picking a date drops the number search, since a number in buildFilters overrides every
        // other filter.
        binding.etFollowDate.setOnClickListener {
            binding.number.setText(""); selectedNumber = ""
            showDatePicker()
        }

        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs.
        binding.nrCount.setOnEditorActionListener { _, _, _ ->
            val value = binding.nrCount.text.toString().trim()
            // A cleared count reloads too, so the count applied before stops filtering.
            val cleared = value.isEmpty() && selectedNrCount.isNotEmpty()
            selectedNrCount = value
            if (selectedNrCount.isNotEmpty() || cleared) {
                binding.number.setText(""); selectedNumber = ""
                showClearFilter()
                applyNormalFilters()
            }
            false
        }

        // Reloads only when the text differs from the count already applied. If the editor action
        // just applied "5" and focus then leaves, nothing loads a second time.
        binding.nrCount.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val value = binding.nrCount.text.toString().trim()
                if (value != selectedNrCount) {
                    selectedNrCount = value
                    binding.number.setText(""); selectedNumber = ""
                    showClearFilter()
                    applyNormalFilters()
                }
            }
        }

        // The length check counts characters after trimming the ends, so "12345" is rejected and
        // "9876543210" is accepted. Digits are not checked.
        binding.search.setOnClickListener {
            val number = binding.number.text.toString().trim()
            when {
                number.isEmpty() -> {
                    Toast.makeText(this, "Please Enter Number", Toast.LENGTH_SHORT).show()
                }

                number.length != 10 -> {
                    Toast.makeText(this, "Please Enter Valid Number", Toast.LENGTH_SHORT).show()
                }

                else -> {
                    // Set directly instead of through applyNormalFilters, because that method
                    // clears selectedNumber.
                    selectedNumber = number
                    showClearFilter()
                    currentPage = 1
                    loadFirstPage()
                }
            }
        }

        binding.clearFilter.setOnClickListener { clearFilters() }
    }

    private fun setupSourceSpinner() {
        val sourceAdapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item, ApiEndpoints.LEAD_SOURCES
        )
        sourceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.sourceSpinner.adapter = sourceAdapter
        binding.sourceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (!sourceReady) {
                    sourceReady = true
                    return
                }
                // Position 0 is treated as "no source". Choosing it clears the value and reloads
                // without the source filter.
                selectedSource = if (position == 0) "" else ApiEndpoints.LEAD_SOURCES[position]

                // Going back to position 0 still reloads below, but it does not bring back the
                // clear-filter button.
                if (position != 0) {
                    binding.number.setText(""); selectedNumber = ""
                    showClearFilter()
                }
                applyNormalFilters()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupStateSpinner() {

        // The placeholder pushes the resource entries to start at position 1, so
        // stateList[position] is the chosen state.
        val stateList = resources.getStringArray(R.array.stateList).toMutableList().apply {
            add(0, "-- State --")
        }

        val stateAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, stateList)
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.stateSpinner.adapter = stateAdapter

        binding.stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (!stateReady) {
                    stateReady = true
                    return
                }
                selectedState = if (position == 0) "" else stateList[position]

                // Any state pick, the placeholder included, drops the district and rebuilds the
                // district spinner with only its placeholder.
                selectedDistrict = ""
                setupDefaultDistrictSpinner()

                // Only a real state fetches its districts and reloads the list.
                if (position != 0) {
                    binding.number.setText("");
                    selectedNumber = ""
                    showClearFilter()
                    // The answer arrives in observeDistricts, which rebuilds the district spinner
                    // from it.
                    viewModel.getDistrict(selectedState)
                    applyNormalFilters()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Resetting districtReady makes the callback fired by the new adapter be discarded.
     */
    private fun setupDefaultDistrictSpinner() {
        districtReady = false
        districtNames.clear()
        districtNames.add("-- District --")
        setupDistrictSpinner()
    }

    /**
     * Creates a fresh adapter over districtNames on each call, both for the placeholder-only list
     * and after districts arrive.
     */
    private fun setupDistrictSpinner() {

        val districtAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, districtNames)
        districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.districtSpinner.adapter = districtAdapter
        binding.districtSpinner.setSelection(0)

        binding.districtSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (!districtReady) {
                    districtReady = true
                    return
                }
                selectedDistrict = if (position == 0) "" else districtNames[position]
                if (position != 0) {
                    binding.number.setText(""); selectedNumber = ""
                    showClearFilter()
                    applyNormalFilters()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun observeDistricts() {

        // Null or blank district names are skipped, and the placeholder is kept at index 0.
        viewModel.districtResponse.observe(this) { districts ->

            districtNames.clear()
            districtNames.add("-- District --")

            for (item in districts) {
                val name = item.district.orEmpty()

                if (name.isNotBlank()) {
                    districtNames.add(name)
                }
            }

            setupDistrictSpinner()
        }
    }

    /**
     * The picker opens on today. Locale.US keeps the month abbreviation in English whatever the
     * device language, and the result is sent as the "date" filter.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            this, { _, year, month, day ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)

                val formatter = SimpleDateFormat("MMM dd,yyyy", Locale.US)
                selectedDate = formatter.format(calendar.time)

                binding.etFollowDate.setText(selectedDate)
                binding.number.setText(""); selectedNumber = ""
                showClearFilter()
                applyNormalFilters()
            },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Rereads the count field, so a count typed but never confirmed also takes part in the reload.
     * Any number search is dropped.
     */
    private fun applyNormalFilters() {
        selectedNrCount = binding.nrCount.text.toString().trim()
        selectedNumber = ""
        currentPage = 1
        loadFirstPage()
    }

    private fun clearFilters() {
        selectedDate = ""
        selectedSource = ""
        selectedState = ""
        selectedDistrict = ""
        selectedNrCount = ""
        selectedNumber = ""

        binding.etFollowDate.setText("")
        binding.nrCount.setText("")
        binding.number.setText("")

        // A ready flag is reset only where the return to position 0 fires a selection callback:
        // a spinner already at 0 fires none, and its flag would then swallow the next real pick.
        sourceReady = binding.sourceSpinner.selectedItemPosition == 0
        stateReady = binding.stateSpinner.selectedItemPosition == 0
        districtReady = false

        // setSelection(0) fires the listeners only on spinners that were not already at 0, which
        // is why the flags above were set first.
        binding.sourceSpinner.setSelection(0)
        binding.stateSpinner.setSelection(0)
        setupDefaultDistrictSpinner()

        binding.clearFilter.visibility = View.GONE
        currentPage = 1
        loadFirstPage()
    }

    private fun showClearFilter() {
        binding.clearFilter.visibility = View.VISIBLE
    }

    private fun setupList() {
        binding.leadsRecycler.layoutManager = LinearLayoutManager(this)
        binding.leadsRecycler.adapter = leadAdapter
        // No item animator, so submitted pages appear without change animations.
        binding.leadsRecycler.itemAnimator = null

        binding.leadsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val lastVisible = lm.findLastVisibleItemPosition()
                val total = lm.itemCount
                // With PREFETCH at 4 and 20 rows, loadNextPage fires once the last visible
                // position reaches 16. total > 0 stops an empty list from asking for page 2, and
                // the guards in loadNextPage stop repeated scroll events from sending duplicates.
                if (lastVisible >= total - PREFETCH && total > 0) {
                    loadNextPage()
                }
            }
        })

        binding.swipeRefresh.setColorSchemeResources(R.color.brand_primary)
        binding.swipeRefresh.setOnRefreshListener { refresh() }
    }

    /**
     * items is cleared here, but the adapter keeps showing its old list behind the shimmer until
     * updateListUi submits.
     */
    private fun loadFirstPage() {
        if (userId.isBlank()) return
        currentPage = 1
        endReached = false
        lastRequestWasAppend = false
        isInitialLoading = true
        isRefreshing = false
        isAppending = false
        items.clear()
        updateLoadingUi()
        viewModel.getAllLeads(userId, currentPage, filters = buildFilters())
    }

    /**
     * Unlike loadFirstPage, the rows stay on screen and only the swipe spinner shows; the response
     * still replaces items because lastRequestWasAppend is false.
     */
    private fun refresh() {
        if (userId.isBlank()) {
            binding.swipeRefresh.isRefreshing = false
            return
        }
        currentPage = 1
        endReached = false
        lastRequestWasAppend = false
        isRefreshing = true
        isInitialLoading = false
        isAppending = false
        updateLoadingUi()
        viewModel.getAllLeads(userId, currentPage, filters = buildFilters())
    }

    private fun loadNextPage() {
        if (userId.isBlank()) return
        // Skips while any request is in flight or the last page came back empty.
        if (isAppending || isInitialLoading || isRefreshing || endReached) return
        currentPage += 1
        lastRequestWasAppend = true
        isAppending = true
        updateLoadingUi()
        viewModel.getAllLeads(userId, currentPage, filters = buildFilters())
    }

    /**
     * With a number set, the map is {numbertxt=...} alone, even if a date, state or count is also
     * chosen.
     */
    private fun buildFilters(): Map<String, String> {
        val filters = mutableMapOf<String, String>()
        if (selectedNumber.isNotEmpty()) {
            filters["numbertxt"] = selectedNumber
        } else {
            if (selectedDate.isNotEmpty()) filters["date"] = selectedDate
            if (selectedSource.isNotEmpty()) filters["source"] = selectedSource
            if (selectedState.isNotEmpty()) filters["state"] = selectedState
            if (selectedDistrict.isNotEmpty()) filters["district"] = selectedDistrict
            if (selectedNrCount.isNotEmpty()) filters["nr_count"] = selectedNrCount
        }
        return filters
    }

    private fun observeAllLeads() {
        // Only an empty page sets endReached, so a short but non-empty page still lets the next
        // scroll ask again.
        viewModel.allLeadsResponse.observe(this) { newItems ->
            if (lastRequestWasAppend) items.addAll(newItems) else {
                items.clear(); items.addAll(newItems)
            }
            endReached = newItems.isEmpty()
            isInitialLoading = false
            isRefreshing = false
            isAppending = false
            lastRequestWasAppend = false
            updateListUi()
        }
    }

    private fun observeErrors() {
        viewModel.allLeadsError.observe(this) { error ->
            if (lastRequestWasAppend && currentPage > 1) currentPage -= 1
            isInitialLoading = false
            isRefreshing = false
            isAppending = false
            lastRequestWasAppend = false
            // The shimmer of a failed first page goes, and the list or its empty state shows.
            updateListUi()
            toast(error)
        }
    }

    /**
     * Only turns the shimmer on; hiding it is left to updateListUi once a response or error
     * arrives.
     */
    private fun updateLoadingUi() {
        binding.swipeRefresh.isRefreshing = isRefreshing
        binding.paginationProgress.visibility = if (isAppending) View.VISIBLE else View.GONE

        if (isInitialLoading) {
            binding.shimmer.visible()
            binding.shimmer.startShimmer()
            binding.leadsRecycler.gone()
            binding.emptyState.root.gone()
        }
    }

    private fun updateListUi() {
        // Called after every response and every error, so the spinner and the paging progress bar
        // are both cleared here.
        binding.swipeRefresh.isRefreshing = false
        binding.paginationProgress.visibility = View.GONE
        binding.shimmer.stopShimmer()
        binding.shimmer.gone()

        if (items.isEmpty()) {
            binding.emptyState.root.visible()
            binding.leadsRecycler.gone()
        } else {
            binding.emptyState.root.gone()
            binding.leadsRecycler.visible()
        }

        // prevSize is read before submitting. The layout animation then runs only when the adapter
        // goes from empty to non-empty, such as the first page or results after an empty filter
        // result.
        val prevSize = leadAdapter.currentList.size
        // toList() hands the adapter a separate list, so later changes to items do not touch what
        // it is showing.
        leadAdapter.submitList(items.toList()) {
            if (prevSize == 0 && items.isNotEmpty()) {
                binding.leadsRecycler.runLayoutAnimation()
            }
        }
    }

    private fun onLeadClick(lead: LeadDto) {
        startActivity(Intent(this, LeadDetailActivity::class.java).apply {
            // The detail screen receives only the lead's id under the "leadId" extra.
            putExtra("leadId", lead.id)
        })
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun onFabClick() {
        // The shared addLeadType is set to "normal" before the screen is launched.
        AddLeadActivity.addLeadType = "normal"
        startActivity(Intent(this, AddLeadActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun handleCall(lead: LeadDto) {
        val phone = lead.getPrimaryMobile()
        if (phone.isBlank()) return
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    private fun handleWhatsApp(lead: LeadDto) {
        // A non-blank WhatsApp number wins over the primary mobile. Its last 10 characters are
        // prefixed with 91, so "+919876543210" becomes wa.me/919876543210.
        val phone = lead.whatsApp?.takeIf { it.isNotBlank() } ?: lead.getPrimaryMobile()
        if (phone.isBlank()) return
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse("https://wa.me/91${phone.takeLast(10)}")
            )
        )
    }

    /**
     * The header pads itself for the status bar in setup, so the window does not fit system
     * insets.
     */
    override fun shouldFitSystemWindows() = false

    private companion object {
        /**
         * How many rows before the end of the list the next page is requested.
         */
        const val PREFETCH = 4
    }
}
