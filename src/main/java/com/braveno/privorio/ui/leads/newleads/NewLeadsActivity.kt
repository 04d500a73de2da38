/*
 * Shows the paged new-lead list from NewLeadsViewModel and turns the filter widgets into
 * applyFilters or applyNumberSearch calls. setup wires the filters, the list and the observers,
 * then loads the first page. Each state the view model emits is drawn in observeState. NR updates
 * go through ProfileViewModel, and a successful one reloads the list. The selected* fields hold
 * the current filter picks, and applyNormalFilters sends them together with the NR count text.
 */
package com.braveno.privorio.ui.leads.newleads

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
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
import com.braveno.privorio.core.extensions.visibleIf
import com.braveno.privorio.core.ui.NewLeadListAdapter
import com.braveno.privorio.core.util.ApiEndpoints
import com.braveno.privorio.data.remote.NewLeadItem
import com.braveno.privorio.databinding.ActivityLeadsListBinding
import com.braveno.privorio.ui.leads.add.AddLeadActivity
import com.braveno.privorio.ui.profile.ProfileViewModel
import com.braveno.privorio.utils.Refresh
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * New leads (enquiries not yet in the customer list), with the same filters as the lead list.
 * A row's NR button records one more unanswered call; its move button takes the lead into the
 * lead form, and a saved lead refreshes this list through [refresh].
 */
@AndroidEntryPoint(BaseActivity::class)
class NewLeadsActivity : Hilt_NewLeadsActivity<ActivityLeadsListBinding>(), Refresh {

    companion object {
        /** Set while the screen is alive, so the lead form can ask it to reload. */
        var refresh: Refresh? = null
        /**
         * Number of rows from the end at which the next page is requested. With 20 rows loaded,
         * loading starts once the last visible position reaches 16.
         */
        private const val PREFETCH = 4
    }

    private val viewModel: NewLeadsViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()

    /**
     * The four callbacks are method references bound to this activity and are passed to the
     * adapter by position.
     */
    private val leadAdapter by lazy {
        NewLeadListAdapter(::moveToLeadForm, ::recordNr, ::handleCall, ::handleWhatsApp)
    }

    /**
     * Assigned in setupFilters before the state spinner is bound, and read only by that spinner's
     * callback.
     */
    private lateinit var stateList: List<String>
    private val districtNames = mutableListOf<String>()

    /**
     * An empty string means "no filter" for each of these. They are sent to applyFilters exactly
     * as stored.
     */
    private var selectedDate = ""
    private var selectedSource = ""
    private var selectedState = ""
    private var selectedDistrict = ""

    override fun inflateBinding() = ActivityLeadsListBinding.inflate(layoutInflater)

    override fun shouldFitSystemWindows() = false

    override fun setup() {
        // Registered first, so the lead form can reach this screen. onDestroy clears it only while
        // it still points to this instance.
        refresh = this
        binding.header.headerContent.applyStatusBarTopPadding()
        binding.header.headerTitle.text = "New Leads"
        binding.header.headerSubtitle.text = "Enquiries to call and move"
        binding.header.headerBackButton.onClick { finish() }
        binding.addFab.visibility = View.GONE

        setupFilters()
        setupList()
        observeState()
        viewModel.events.collectOnLifecycle(this) { e -> if (e is UiEvent.ShowMessage) toast(e.message) }
        // Districts with null or blank names are dropped before the spinner is rebuilt.
        viewModel.districtResponse.observe(this) { districts ->
            setDistricts(districts.mapNotNull { it.district?.takeIf { name -> name.isNotBlank() } })
        }
        // A recorded NR count shows once the list is loaded again.
        profileViewModel.nrUpdateResponse.observe(this) { response ->
            if (response?.status == true) viewModel.refresh()
            else if (response != null) toast(response.message ?: "NR not updated")
        }
        // Called after every observer is attached, so the initial loading state is drawn.
        viewModel.loadFirstPage()
    }

    override fun onRefresh() {
        viewModel.refresh()
    }

    override fun onDestroy() {
        // The identity check keeps a newer instance's registration in place when an older one is
        // destroyed.
        if (refresh === this) refresh = null
        super.onDestroy()
    }

    private fun setupFilters() {
        // Position 0 maps to an empty source. Returning false for it means picking it never
        // refilters the list.
        bindSpinner(binding.sourceSpinner, ApiEndpoints.LEAD_SOURCES) { position ->
            selectedSource = if (position == 0) "" else ApiEndpoints.LEAD_SOURCES[position]
            position != 0
        }
        // A placeholder is put in front, so spinner position i is array index i - 1 and position 0
        // means no state.
        stateList = listOf("-- State --") + resources.getStringArray(R.array.stateList)
        bindSpinner(binding.stateSpinner, stateList) { position ->
            selectedState = if (position == 0) "" else stateList[position]
            // Any state pick empties the district spinner and selectedDistrict. The new state's
            // districts arrive later through districtResponse.
            setDistricts(emptyList())
            if (position != 0) viewModel.getDistrict(selectedState)
            position != 0
        }
        setDistricts(emptyList())

        binding.etFollowDate.setOnClickListener { showDatePicker() }
        // A blank count does not refilter. Returning false leaves the editor's default action in
        // place.
        binding.nrCount.setOnEditorActionListener { _, _, _ ->
            if (binding.nrCount.text.toString().isNotBlank()) applyNormalFilters()
            false
        }
        binding.search.setOnClickListener {
            // Only the length is checked, after trimming. "+919876543210" has 13 characters and is
            // refused. Non-digits are not rejected.
            val number = binding.number.text.toString().trim()
            when {
                number.isEmpty() -> Toast.makeText(this, "Please Enter Number", Toast.LENGTH_SHORT).show()
                number.length != 10 -> Toast.makeText(this, "Please Enter Valid Number", Toast.LENGTH_SHORT).show()
                else -> {
                    binding.clearFilter.visible()
                    // A number search leaves the spinner and date picks as they are.
                    viewModel.applyNumberSearch(number)
                }
            }
        }
        binding.clearFilter.setOnClickListener { clearFilters() }
    }

    /**
     * Spinner whose first, automatic selection is ignored; [onPick] returns whether the pick
     * filters the list.
     */
    private fun bindSpinner(spinner: Spinner, items: List<String>, onPick: (Int) -> Boolean) {
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, items).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        // A local flag for each binding. The spinner's first callback, which Android sends when
        // the adapter is attached, is swallowed whatever its position. setDistricts rebinds the
        // district spinner, so it gets a fresh flag each time.
        var ready = false
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (!ready) { ready = true; return }
                if (onPick(position)) applyNormalFilters()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Builds a new adapter each time with the placeholder at 0, which returns the spinner to
     * position 0.
     */
    private fun setDistricts(names: List<String>) {
        districtNames.clear()
        districtNames.add("-- District --")
        districtNames.addAll(names)
        // Drops an earlier district pick, so it is never sent with a different state.
        selectedDistrict = ""
        bindSpinner(binding.districtSpinner, districtNames) { position ->
            selectedDistrict = if (position == 0) "" else districtNames[position]
            position != 0
        }
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // The picker opens on today. Calendar months are 0-based, like the picker's month.
        // Locale.US keeps English month names whatever the device language.
        DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            selectedDate = SimpleDateFormat("MMM dd,yyyy", Locale.US).format(calendar.time)
            binding.etFollowDate.setText(selectedDate)
            applyNormalFilters()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Any filter drops a number search, as on the other lead lists. */
    private fun applyNormalFilters() {
        binding.number.setText("")
        binding.clearFilter.visible()
        // The NR count is sent as typed and trimmed, with an empty final argument.
        viewModel.applyFilters(
            selectedDate, selectedSource, selectedState, selectedDistrict,
            binding.nrCount.text.toString().trim(), ""
        )
    }

    /**
     * selectedDistrict is reset inside setDistricts below.
     */
    private fun clearFilters() {
        selectedDate = ""
        selectedSource = ""
        selectedState = ""
        binding.etFollowDate.setText("")
        binding.nrCount.setText("")
        binding.number.setText("")
        // If the position actually changes, the listener runs with 0 and returns false, so
        // clearing sends only the one applyFilters call at the end.
        binding.sourceSpinner.setSelection(0)
        binding.stateSpinner.setSelection(0)
        setDistricts(emptyList())
        binding.clearFilter.gone()
        viewModel.applyFilters("", "", "", "", "", "")
    }

    private fun setupList() = with(binding) {
        leadsRecycler.layoutManager = LinearLayoutManager(this@NewLeadsActivity)
        leadsRecycler.adapter = leadAdapter
        // Without an item animator, rows do not animate on each list submit.
        leadsRecycler.itemAnimator = null
        leadsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                // This fires on every scroll event while near the end, so loadNextPage can be
                // called many times in a row.
                if (lm.itemCount > 0 && lm.findLastVisibleItemPosition() >= lm.itemCount - PREFETCH) {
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
            binding.shimmer.visibleIf(state.isInitialLoading)
            if (state.isInitialLoading) binding.shimmer.startShimmer() else binding.shimmer.stopShimmer()
            binding.emptyState.root.visibleIf(state.showEmpty)
            // The list is hidden both during the first load and when the empty state shows.
            binding.leadsRecycler.visibleIf(!state.isInitialLoading && !state.showEmpty)
            binding.paginationProgress.visibleIf(state.isAppending)
            // The size is captured before the submit. The layout animation then runs only when the
            // list goes from empty to filled, not when a page is appended.
            val prevSize = leadAdapter.currentList.size
            leadAdapter.submitList(state.items) {
                if (prevSize == 0 && state.items.isNotEmpty()) binding.leadsRecycler.runLayoutAnimation()
            }
        }
    }

    /**
     * The lead and the form type are handed over through AddLeadActivity's static fields, which
     * must be set before the activity starts.
     */
    private fun moveToLeadForm(lead: NewLeadItem) {
        AddLeadActivity.newLeadItem = lead
        AddLeadActivity.addLeadType = "new_lead"
        startActivity(Intent(this, AddLeadActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * A lead without an id is ignored. The count sent is the current count plus one, with null
     * counted as 0, so 2 becomes "3".
     */
    private fun recordNr(lead: NewLeadItem) {
        val id = lead.id ?: return
        profileViewModel.nrUpdate(id, ((lead.counting ?: 0) + 1).toString())
    }

    private fun handleCall(lead: NewLeadItem) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        val number = lead.number.orEmpty()
        if (number.isBlank()) return
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }

    private fun handleWhatsApp(lead: NewLeadItem) {
        val number = lead.number.orEmpty()
        if (number.isBlank()) return
        // takeLast(10) removes a country code or leading zero, so "+919876543210" becomes
        // wa.me/919876543210. Numbers shorter than 10 pass through whole.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/91${number.takeLast(10)}")))
    }
}
