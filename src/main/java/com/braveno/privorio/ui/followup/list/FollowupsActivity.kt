/*
 * Shows a paged list of follow-up leads with filters for date, source, type, state, district and a
 * count, plus a separate ten-digit number search. Each filter widget writes into its own selected
 * field, clears the number box, shows the clear button and calls applyNormalFilters, which sends
 * all fields to the view model together. Spinners set ready flags so the selection event fired
 * when an adapter is attached does not trigger a reload. Choosing a state asks the view model for
 * districts, and observeDistricts rebuilds the district spinner from the reply. observeState maps
 * the view model's state to shimmer, empty view, list and paging spinner.
 */
package com.braveno.privorio.ui.followup.list

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Hilt generates Hilt_FollowupsActivity as the real superclass and BaseActivity sits above it, so
 * the binding type is passed through that generated class.
 */
@AndroidEntryPoint(BaseActivity::class)
class FollowupsActivity :
    Hilt_FollowupsActivity<ActivityLeadsListBinding>() {
    /**
     * Index 0 is a placeholder; the source listener maps position 0 to an empty source, so the
     * other entries line up with their positions.
     */
    private val sourceList = listOf(
        "-- Source --",
        "Facebook",
        "Instagram",
        "Customer",
        "Other"
    )

    /**
     * Both lists are filled from string resources in their setup methods, which must run before
     * any selection callback reads them.
     */
    private lateinit var typeList: MutableList<String>
    private lateinit var stateList: MutableList<String>
    private val districtNames = mutableListOf<String>()

    /**
     * An empty string means the filter is off; all six values are sent together on every reload.
     */
    private var selectedDate = ""
    private var selectedSource = ""
    private var selectedType = ""
    private var selectedState = ""
    private var selectedDistrict = ""
    private var selectedNrCount = ""

    /**
     * Each flag starts false and swallows the first onItemSelected, which the spinner fires on its
     * own once an adapter is set.
     */
    private var sourceReady = false
    private var typeReady = false
    private var stateReady = false
    private var districtReady = false
    override fun inflateBinding() = ActivityLeadsListBinding.inflate(layoutInflater)
    override fun shouldFitSystemWindows() = false

    private val viewModel: FollowupsViewModel by viewModels()


    private companion object {
        // Rows left before the end that trigger the next page: with 20 rows loaded, reaching row
        // 16 or later loads more.
        const val PREFETCH = 4
    }

    /**
     * The observers are registered before loadFirstPage, so the first state emitted is already
     * rendered.
     */
    override fun setup() {
        binding.header.headerContent.applyStatusBarTopPadding()
        binding.header.headerTitle.setText(R.string.feat_followups)
        binding.header.headerSubtitle.setText("Active · today and upcoming")
        binding.header.headerBackButton.onClick { finish() }
        binding.typeSpinner.visibility = View.VISIBLE
        setupFilters()
        setupList()
        observeState()
        observeEvents()
        observeDistricts()
        binding.addFab.visibility = View.GONE
        binding.addFab.onClick { onFabClick() }
        setupDefaultDistrictSpinner()
        viewModel.loadFirstPage()

    }

    private fun setupFilters() {

        setupTypeSpinner()

        // -----------------
        // SOURCE SPINNER
        // -----------------
        setupSourceSpinner()
        setupStateSpinner()
        binding.etFollowDate.setOnClickListener {
            binding.number.setText("")
            showDatePicker()
        }

        // Returning false lets the keyboard's default action still run, such as moving focus away
        // or closing the keyboard.
        binding.nrCount.setOnEditorActionListener { _, _, _ ->

            // A cleared count reloads too, so the count applied before stops filtering.
            val value = binding.nrCount.text.toString().trim()
            val cleared = value.isEmpty() && selectedNrCount.isNotEmpty()
            selectedNrCount = value

            if (selectedNrCount.isNotEmpty() || cleared) {
                binding.number.setText("")
                showClearFilter()
                applyNormalFilters()
            }

            false
        }

        // When focus leaves after the editor action has already stored the value, value equals
        // selectedNrCount and no second reload is sent.
        binding.nrCount.setOnFocusChangeListener { _, hasFocus ->

            if (!hasFocus) {

                val value =
                    binding.nrCount.text.toString().trim()

                if (value != selectedNrCount) {

                    selectedNrCount = value

                    binding.number.setText("")
                    showClearFilter()

                    applyNormalFilters()
                }
            }
        }


        binding.search.setOnClickListener {
            val number = binding.number.text.toString().trim()
            if (number.isEmpty()) {
                Toast.makeText(this, "Please Enter Number", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The trimmed text must be exactly 10 characters long; "12345" is rejected. Spaces
            // inside the text are not removed, so they count toward the length.
            if (number.length != 10) {
                Toast.makeText(this, "Please Enter Valid Number", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // This path leaves the other filters as they are and hands only the number to the view
            // model.
            viewModel.applyNumberSearch(number)
        }

        binding.clearFilter.setOnClickListener {
            clearFilters()
        }
    }
    private fun setupTypeSpinner() {
        // Unlike the state list, no placeholder is added here, so position 0 of the resource array
        // itself counts as "no type".
        typeList = resources.getStringArray(R.array.typeList).toMutableList()
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, typeList)

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.typeSpinner.adapter = adapter

        binding.typeSpinner.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
                if (!typeReady) {
                    typeReady = true
                    return
                }
                selectedType = if (position == 0) "" else typeList[position]

                // Picking position 0 again clears selectedType but sends no reload, so the list
                // keeps its old type filter until another filter changes.
                if (position != 0) {
                    binding.number.setText("")
                    showClearFilter()
                    applyNormalFilters()
                }

            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
    }
    private fun setupSourceSpinner() {

        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            sourceList
        )

        adapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )

        binding.sourceSpinner.adapter = adapter

        binding.sourceSpinner.onItemSelectedListener =
            object : android.widget.AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: android.widget.AdapterView<*>?,
                    view: android.view.View?,
                    position: Int,
                    id: Long
                ) {
                    // ❌ Ignore initial auto selection


                    if (!sourceReady) {
                        sourceReady = true
                        return
                    }
                    // The source reaches the view model as its display text, for example
                    // "Instagram".
                    selectedSource = if (position == 0) "" else sourceList[position]

                    if (position != 0) {

                        binding.number.setText("")
                        showClearFilter()

                        applyNormalFilters()
                    }

                }

                override fun onNothingSelected(
                    parent: android.widget.AdapterView<*>?
                ) {}
            }
    }
    private fun setupStateSpinner() {
        // A placeholder is inserted at index 0, so resource entry i appears at spinner position i
        // + 1 and position 0 means no state.
        stateList = resources.getStringArray(R.array.stateList).toMutableList()
        stateList.add(0, "-- Select State --")

        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, stateList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.stateSpinner.adapter = adapter

        binding.stateSpinner.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
                if (!stateReady) {
                    stateReady = true
                    return
                }
                selectedState = if (position == 0) "" else stateList[position]
                // A new state makes the old district meaningless, so the district is dropped and
                // the spinner is reset to its placeholder before the district fetch starts.
                selectedDistrict = ""
                setupDefaultDistrictSpinner()

                if (position != 0) {
                    binding.number.setText("")
                    showClearFilter()
                    // The fetch only starts here; the district names come back later through
                    // observeDistricts.
                    viewModel.getDistrict(selectedState)
                    applyNormalFilters()
                }
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
    }
    private fun observeDistricts() {
        // Blank district names are skipped. The placeholder is always at index 0, so position 0
        // keeps meaning "no district".
        viewModel.districtResponse.observe(this) { districts ->
            districtNames.clear()
            districtNames.add("-- Select District --") // default first item
            districts.forEach { item ->
                val name = item.district.orEmpty()
                if (name.isNotBlank()) districtNames.add(name)
            }
            // A new adapter is attached here without touching districtReady, unlike
            // setupDefaultDistrictSpinner.
            setupDistrictSpinner()
        }
    }
    private fun setupDefaultDistrictSpinner() {
        // Resetting the flag makes the automatic selection event of the new placeholder adapter be
        // ignored.
        districtReady = false
        districtNames.clear()
        districtNames.add("-- Select District --")
        setupDistrictSpinner()
    }
    private fun setupDistrictSpinner() {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, districtNames)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.districtSpinner.adapter = adapter
        // A fresh listener is attached each time the adapter is replaced; it reads districtNames
        // by position, and that list is updated in place.
        binding.districtSpinner.setSelection(0) // default first

        binding.districtSpinner.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
                if (!districtReady) {
                    districtReady = true
                    return
                }

                selectedDistrict = if (position == 0) "" else districtNames[position]

                if (position != 0) {
                    binding.number.setText("")
                    showClearFilter()
                    applyNormalFilters()
                }
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
    }
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // The dialog opens on today's date. Its month is zero-based, like Calendar.MONTH, so the
        // value is passed on unchanged.
        DatePickerDialog(
            this,
            { _, year, month, day ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)
                // Locale.US keeps English month names. For example, 5 March 2024 becomes "Mar
                // 05,2024", with no space after the comma.
                selectedDate = SimpleDateFormat(
                    "MMM dd,yyyy", Locale.US
                ).format(calendar.time)
                binding.etFollowDate.setText(selectedDate)
                binding.number.setText("")
                showClearFilter()
                applyNormalFilters()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
    private fun applyNormalFilters() {
        // The count is read again from the text box, so a count typed but not yet confirmed still
        // goes out with any other filter change.
        selectedNrCount = binding.nrCount.text.toString().trim()
        // The last argument is always empty on this path; the number search goes through
        // applyNumberSearch instead.
        viewModel.applyFilters(
            selectedDate,
            selectedSource,
            selectedType,
            selectedState,
            selectedDistrict,
            selectedNrCount,
            ""
        )
    }
    private fun clearFilters() {
        selectedDate = ""
        selectedType = ""
        selectedSource = ""
        selectedState = ""
        selectedDistrict = ""
        selectedNrCount = ""
        binding.etFollowDate.setText("")
        binding.nrCount.setText("")
        // These calls fire the listeners with position 0. Those only clear their field and send no
        // reload, so the single applyFilters call below is the only reload.
        binding.typeSpinner.setSelection(0)
        binding.sourceSpinner.setSelection(0)
        binding.stateSpinner.setSelection(0)
        setupDefaultDistrictSpinner()
        binding.clearFilter.visibility = View.GONE
        // Sends all seven filter values as empty strings.
        viewModel.applyFilters("", "", "", "", "", "", "")
    }

    private fun showClearFilter() {
        binding.clearFilter.visibility = View.VISIBLE
    }

    private fun setupList() {
        binding.leadsRecycler.layoutManager = LinearLayoutManager(this)
        binding.leadsRecycler.adapter = leadAdapter
        // With no item animator, rows do not animate when pages are appended or filters replace
        // the list.
        binding.leadsRecycler.itemAnimator = null

        binding.leadsRecycler.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {

                val lm = rv.layoutManager as? LinearLayoutManager ?: return

                val lastVisible =
                    lm.findLastVisibleItemPosition()

                val total = lm.itemCount

                // This runs on every scroll step inside the prefetch window, and also on a scroll
                // of zero distance after a layout. The total > 0 check stops an empty list from
                // asking for a next page.
                if (lastVisible >= total - PREFETCH && total > 0) {
                    viewModel.loadNextPage()
                }
            }
        })

        binding.swipeRefresh.setColorSchemeResources(R.color.brand_primary)

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    private fun observeState() {

        viewModel.state.collectOnLifecycle(this) { state ->

            binding.swipeRefresh.isRefreshing = state.isRefreshing

            // While the first load is running, the shimmer replaces the list and the empty view.
            // Otherwise showEmpty chooses between the empty view and the list.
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

                    when {

                        state.showEmpty -> {
                            binding.emptyState.root.visible()
                            binding.leadsRecycler.gone()
                        }

                        else -> {
                            binding.emptyState.root.gone()
                            binding.leadsRecycler.visible()
                        }
                    }
                }
            }

            binding.paginationProgress.visibility =
                if (state.isAppending) View.VISIBLE else View.GONE

            // The size is read before submitList, because the adapter's current list changes once
            // the diff is applied.
            val prevSize = leadAdapter.currentList.size

            // The callback runs after the diff is applied. The layout animation plays only when
            // the list goes from empty to filled, not when a page is appended.
            leadAdapter.submitList(state.items) {

                if (prevSize == 0 && state.items.isNotEmpty()) {
                    binding.leadsRecycler.runLayoutAnimation()
                }
            }
        }
    }

    private fun observeEvents() {

        // Only message events are handled. All other events are ignored.
        viewModel.events.collectOnLifecycle(this) { e ->

            when (e) {

                is UiEvent.ShowMessage ->
                    toast(e.message)

                else -> {}
            }
        }
    }

    /**
     * The adapter is created lazily on first use in setupList, after the method references it
     * points to are ready.
     */
    private val leadAdapter: LeadListAdapter by lazy {
        LeadListAdapter(
            onLeadClick = ::onLeadClick,
            onCall = ::handleCall,
            onWhatsApp = ::handleWhatsApp,
            showActions = true
        )
    }
    fun onLeadClick(lead: LeadDto) {
        val intent = Intent(this, LeadDetailActivity::class.java)
        // The lead is passed only as its id, under the key "leadId".
        intent.putExtra("leadId", lead.id)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
    private fun onFabClick() = toast(getString(R.string.feat_new_lead))

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. A lead with a blank number does nothing.
     */
    fun handleCall(lead: LeadDto) {

        val number = lead.getPrimaryMobile()

        if (number.isBlank()) return

        val intent = Intent(
            android.content.Intent.ACTION_DIAL,
            android.net.Uri.parse("tel:$number")
        )

        startActivity(intent)
    }

    fun handleWhatsApp(lead: LeadDto) {

        // A blank WhatsApp field falls back to the primary mobile number, just as a missing one
        // does.
        val phone = lead.whatsApp?.takeIf { it.isNotBlank() }
            ?: lead.getPrimaryMobile()

        if (phone.isBlank()) return

        // Only the last ten characters are kept and 91 is put in front. For example, "+91
        // 9876543210" becomes 919876543210.
        val url = "https://wa.me/91${phone.takeLast(10)}"

        val intent = android.content.Intent(
            android.content.Intent.ACTION_VIEW,
            android.net.Uri.parse(url)
        )

        startActivity(intent)
    }
}
