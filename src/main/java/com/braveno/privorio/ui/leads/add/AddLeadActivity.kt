/*
 * Shows a form for creating or editing a sales lead, checks the input, and sends it as a flat
 * string map through LeadFormViewModel. The mode comes from the companion properties: "edit_lead"
 * with a leadItem edits that lead, "new_lead" with a newLeadItem pre-fills a fresh lead, and
 * anything else starts empty. Choosing a state asks the view model for districts, and the district
 * LiveData rebuilds the district spinner. Saving disables the button, and the add and edit
 * observers act only on a reply that arrives while it is disabled. A successful add opens the
 * follow-up form, and a successful edit simply closes the screen.
 */
package com.braveno.privorio.ui.leads.add

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import com.braveno.privorio.R
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.core.extensions.textStr
import com.braveno.privorio.core.util.ApiEndpoints
import com.braveno.privorio.core.util.Validators
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.LeadDto
import com.braveno.privorio.data.remote.NewLeadItem
import com.braveno.privorio.databinding.ActivityLeadFormBinding
import com.braveno.privorio.ui.followup.form.FollowUpFormActivity
import com.braveno.privorio.ui.leads.newleads.NewLeadsActivity
import com.braveno.privorio.utils.ProgressDisplay
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class AddLeadActivity : Hilt_AddLeadActivity<ActivityLeadFormBinding>() {

    companion object {
        /**
         * In edit mode this supplies the form values, the "id" sent with the edit, and the
         * district reselected once its list loads. As a companion property it outlives any one
         * instance of the screen.
         */
        var leadItem: LeadDto? = null
        /**
         * Read only when addLeadType is "new_lead". Its number fills both mobile fields.
         */
        var newLeadItem: NewLeadItem? = null
        /**
         * Compared against "edit_lead" and "new_lead". The default "normal" matches neither, so
         * the form starts empty and saving adds a lead.
         */
        var addLeadType: String = "normal"
    }

    /**
     * Used only to read the user id once in setup.
     */
    @Inject
    lateinit var prefs: UserPreferences

    private lateinit var progressDisplay: ProgressDisplay

    /**
     * Supplies three LiveData streams (districts, add reply and edit reply) plus the calls that
     * fill them.
     */
    private val viewModel: LeadFormViewModel by viewModels()
    /**
     * Backing list for every district adapter. Index 0 is always the "-- District --" placeholder,
     * and real names start at 1.
     */
    private val districtNames = ArrayList<String>()

    /**
     * Starts empty and is filled by the background read in setup. buildLeadForm sends whatever
     * value it holds at submit time as both salesman_id and user_id.
     */
    var userId: String = ""

    override fun inflateBinding() = ActivityLeadFormBinding.inflate(layoutInflater)

    override fun setup() {
        // Takes only the first value emitted by the preference flow, so later changes to the
        // stored id do not reach this screen.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch { userId = prefs.userId.first() }
        progressDisplay = ProgressDisplay(this)
        binding.toolbarTitle.setText(R.string.feat_new_lead)
        binding.toolbarSubtitle.text = "Fill in customer details"
        binding.backButton.onClick { finish() }
        binding.saveButton.onClick { validateAndSubmit() }

        setupStateSpinner()
        bindSourceSpinner()
        bindWhatsAppChoice()
        observeDistricts()
        observeAddLead()
        observeEditLead()

        // Runs last, so the state and source spinners already have adapters when setValues selects
        // by index.
        setValues()
    }

    /**
     * The checks run in order and stop at the first failure, which shows a toast and sometimes
     * focuses the field. A request is sent only when every check passes.
     */
    private fun validateAndSubmit() {
        val name = binding.nameInput.textStr()
        val state = binding.stateSpinner.selectedItem?.toString() ?: ""
        val district = binding.districtSpinner.selectedItem?.toString() ?: ""
        val pincode = binding.pincodeInput.textStr()
        val distance = binding.distanceInput.textStr()
        val mobile1 = binding.mobile1Input.textStr()
        val mobile2 = binding.mobile2Input.textStr()
        val source = binding.sourceSpinner.selectedItem?.toString() ?: ""
        val sourceRemark = binding.sourceRemark.textStr()

        when {
            name.isEmpty() -> {
                Toast.makeText(applicationContext, "Please enter name", Toast.LENGTH_SHORT).show()
                binding.nameInput.requestFocus()
            }
            // Any state entry starting with "---" counts as the unselected placeholder. District
            // and source use a "--" prefix instead.
            state.isEmpty() || state.startsWith("---") -> {
                Toast.makeText(applicationContext, "Please select state", Toast.LENGTH_SHORT).show()
            }
            district.isEmpty() || district.startsWith("--") -> {
                Toast.makeText(applicationContext, "Please select district", Toast.LENGTH_SHORT).show()
            }
            mobile1.isEmpty() -> {
                Toast.makeText(applicationContext, "Please enter primary mobile no.", Toast.LENGTH_SHORT).show()
                binding.mobile1Input.requestFocus()
            }
            !Validators.isMobileValid(mobile1) -> {
                Toast.makeText(applicationContext, "Please enter valid primary mobile no.", Toast.LENGTH_SHORT).show()
                binding.mobile1Input.requestFocus()
            }
            // The secondary mobile is optional and is validated only when something was typed.
            mobile2.isNotEmpty() && !Validators.isMobileValid(mobile2) -> {
                Toast.makeText(applicationContext, "Please enter valid secondary mobile no.", Toast.LENGTH_SHORT).show()
                binding.mobile2Input.requestFocus()
            }
            source.isEmpty() || source.startsWith("--") -> {
                Toast.makeText(applicationContext, "Please select source", Toast.LENGTH_SHORT).show()
            }
            // The remark is required only for the exact source "Other". It is trimmed first, so a
            // remark of only spaces fails.
            source == "Other" && sourceRemark.trim().isEmpty() -> {
                Toast.makeText(applicationContext, "Please enter source remark", Toast.LENGTH_SHORT).show()
                binding.sourceRemark.requestFocus()
            }
            else -> {
                // Whatsapp number based on chip choice
                val whatsappNo = if (binding.whatsappChoice.checkedChipId > 0) {
                    // checkedChipId is positive only while a chip is checked. With none checked,
                    // the WhatsApp number falls back to mobile1.
                    val chip = binding.whatsappChoice.findViewById<com.google.android.material.chip.Chip>(
                        binding.whatsappChoice.checkedChipId)
                    // The chip is chosen by a "2" in its label. Example: picking "Same as Mobile
                    // 2" with mobile2 blank still sends mobile1.
                    if (chip!!.text.contains("2")) {
                        if (mobile2.isBlank()) mobile1 else mobile2
                    } else mobile1
                } else mobile1
                val form = buildLeadForm(name, state, district, pincode, distance, mobile1, mobile2, whatsappNo, source, sourceRemark)
                progressDisplay.showProgress()
                // Disabling the button also marks a save as in flight, and both reply observers
                // check that before acting.
                binding.saveButton.isEnabled = false
                // An edit is sent only when the mode is "edit_lead" and leadItem is set. Any other
                // case adds a new lead.
                if (addLeadType == "edit_lead" && leadItem != null) {
                    viewModel.editLead(form)
                } else {
                    viewModel.addLead(form)
                }
            }
        }
    }

    /**
     * Builds the request body. The flag and the optional "id" follow the same edit test as
     * validateAndSubmit, so the body always matches the view model call chosen there.
     */
    private fun buildLeadForm(
        name: String, state: String, district: String, pincode: String,
        distance: String, mobile1: String, mobile2: String, whatsappNo: String, source: String, sourceRemark: String
    ): Map<String, String> = buildMap {
        put("flag", if (addLeadType == "edit_lead" && leadItem != null) "EditUser" else "AddUser")
        put("salesman_id", userId)
        put("user_id", userId)
        // A leadItem with a null id sends an empty "id".
        if (addLeadType == "edit_lead" && leadItem != null) put("id", leadItem!!.id ?: "")
        put("name", name)
        put("state", state)
        put("district", district)
        put("pincode", pincode)
        // A blank distance is sent as "0", and any other text is sent unchanged.
        put("distance", distance.ifBlank { "0" })
        put("mobile_no1", mobile1)
        put("mobile_no2", mobile2)
        put("whatsapp_no", whatsappNo)
        put("source", source)
        put("source_remark", sourceRemark)
    }

    private fun observeAddLead() {
        viewModel.addLeadResponse.observe(this) { response ->
            // The repository keeps its last result; only the answer to this screen's own save
            // (the button is disabled while it runs) is taken.
            if (binding.saveButton.isEnabled) return@observe
            // Any reply to the pending save hides the progress display and re-enables saving. A
            // null reply does nothing further and shows no message.
            progressDisplay.hideProgress()
            binding.saveButton.isEnabled = true
            if (response != null) {
                if (response.status == true) {
                    // Resets the inputs before the screen finishes.
                    clearForm()
                    // Refresh new leads screen
                    NewLeadsActivity.refresh?.let { it.onRefresh() }
                    // The lead id is empty when the reply has no data or no id, and the follow-up
                    // form still opens with that empty extra.
                    val leadId = response.data?.id ?: ""
                    Toast.makeText(applicationContext,
                        response.message ?: "Lead added successfully", Toast.LENGTH_SHORT).show()
                    // Open follow-up form with lead id
                    startActivity(Intent(this, FollowUpFormActivity::class.java).apply {
                        putExtra("leadId", leadId)
                    })
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    // RESULT_OK is set before finishing so the caller sees success. The follow-up
                    // form is already started by then.
                    setResult(RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(applicationContext,
                        response.message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Works like observeAddLead, except that success refreshes the lead list and closes the screen
     * without clearing the form or opening a follow-up.
     */
    private fun observeEditLead() {
        viewModel.editLeadResponse.observe(this) { response ->
            if (binding.saveButton.isEnabled) return@observe
            progressDisplay.hideProgress()
            binding.saveButton.isEnabled = true
            if (response != null) {
                // As on the add path, a null status counts as a failure.
                if (response.status == true) {
                    NewLeadsActivity.refresh?.let { it.onRefresh() }
                    Toast.makeText(applicationContext,
                        response.message ?: "Lead updated successfully", Toast.LENGTH_SHORT).show()
                    setResult(RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(applicationContext,
                        response.message ?: "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Index 0 on each spinner is its placeholder, so these calls return the spinners to the
     * unselected state that validation rejects.
     */
    private fun clearForm() {
        binding.nameInput.setText(""); binding.pincodeInput.setText(""); binding.distanceInput.setText("")
        binding.mobile1Input.setText(""); binding.mobile2Input.setText(""); binding.sourceRemark.setText("")
        binding.stateSpinner.setSelection(0); binding.districtSpinner.setSelection(0)
        binding.sourceSpinner.setSelection(0); binding.nameInput.requestFocus()
    }

    /**
     * Each state selection first resets the districts to just the placeholder, so a stale district
     * list can never be paired with a new state. It fetches districts only for a real state.
     */
    private fun setupStateSpinner() {
        ArrayAdapter(this, android.R.layout.simple_spinner_item, resources.getStringArray(R.array.stateList)).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.stateSpinner.adapter = this
        }
        binding.stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                setupDefaultDistrictSpinner()
                val state = p?.selectedItem?.toString() ?: ""
                if (state.isNotBlank() && !state.startsWith("---")) viewModel.getDistrict(state)
            }
            override fun onNothingSelected(p: AdapterView<*>?) {}
        }
    }

    /**
     * Gives the district spinner its placeholder-only list while the districts for a newly chosen
     * state are loading.
     */
    private fun setupDefaultDistrictSpinner() {
        districtNames.clear()
        districtNames.add("-- District --")
        setupDistrictSpinner()
    }

    /**
     * Replaces the adapter on each call and selects index 0, which drops any earlier district
     * choice.
     */
    private fun setupDistrictSpinner() {
        ArrayAdapter(this, android.R.layout.simple_spinner_item, districtNames).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.districtSpinner.adapter = this
        }
        binding.districtSpinner.setSelection(0)
    }

    /**
     * Choosing anything but "Other" hides the remark and clears its text, so an old remark is
     * never sent with another source.
     */
    private fun bindSourceSpinner() {
        binding.sourceSpinner.adapter = ArrayAdapter(this,
            android.R.layout.simple_spinner_dropdown_item, ApiEndpoints.LEAD_SOURCES)
        binding.sourceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p: AdapterView<*>?, v: View?, pos: Int, id: Long) {
                val s = p?.selectedItem?.toString()
                if (s == "Other") {
                    binding.sourceRemark.visibility = android.view.View.VISIBLE
                } else {
                    binding.sourceRemark.visibility = android.view.View.GONE
                    binding.sourceRemark.setText("")
                }
            }
            override fun onNothingSelected(p: AdapterView<*>?) {}
        }
    }

    /**
     * Clears the group first so exactly two chips exist. The first chip starts checked, which
     * makes mobile1 the default WhatsApp number.
     */
    private fun bindWhatsAppChoice() {
        val options = listOf("Same as Mobile 1", "Same as Mobile 2")
        binding.whatsappChoice.removeAllViews()
        options.forEachIndexed { i, label ->
            val chip = com.google.android.material.chip.Chip(this).apply {
                text = label
                isCheckable = true
                isChecked = i == 0
                chipCornerRadius = resources.getDimension(R.dimen.radius_md)
                chipStrokeWidth = 2f
                chipStrokeColor = android.content.res.ColorStateList.valueOf(
                    android.graphics.Color.parseColor("#17275a"))         // border
                chipBackgroundColor = android.content.res.ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                    intArrayOf(
                        android.graphics.Color.parseColor("#17275a"),     // checked bg
                        android.graphics.Color.WHITE                      // unchecked bg
                    )
                )
                setTextColor(android.content.res.ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                    intArrayOf(
                        android.graphics.Color.WHITE,                     // checked text
                        android.graphics.Color.parseColor("#17275a")      // unchecked text
                    )
                ))
                isCheckedIconVisible = false
                minHeight = resources.getDimensionPixelSize(R.dimen.sp_40)
                chipStartPadding = 32f
                chipEndPadding   = 32f
                elevation = 4f
                rippleColor = android.content.res.ColorStateList.valueOf(
                    android.graphics.Color.parseColor("#7017275A"))
            }
            binding.whatsappChoice.addView(chip)
        }
    }

    private fun observeDistricts() {
        viewModel.districtResponse.observe(this) { districts ->
            districtNames.clear()
            districtNames.add("-- District --")
            // Entries with a null or blank district name are skipped.
            districts.forEach { d -> if ((d.district ?: "").isNotBlank()) districtNames.add(d.district ?: "") }
            setupDistrictSpinner()
            // In edit mode the lead's own district is picked again once its state's list is in.
            val saved = districtNames.indexOf(leadItem?.district.takeIf { addLeadType == "edit_lead" })
            if (saved > 0) binding.districtSpinner.setSelection(saved)
        }
    }

    /**
     * Runs after the spinners are bound. Selecting the state here fires the state listener, which
     * resets and fetches districts; in edit mode observeDistricts then picks the lead's district.
     */
    private fun setValues() {
        // Both blocks can run only if addLeadType matches, and the two modes are exclusive, so at
        // most one pre-fills the form.
        if (addLeadType == "new_lead" && newLeadItem != null) {
            binding.nameInput.setText(newLeadItem!!.name)
            binding.pincodeInput.setText(newLeadItem!!.pincode)
            binding.distanceInput.setText(newLeadItem!!.distance)
            binding.mobile1Input.setText(newLeadItem!!.number)
            binding.mobile2Input.setText(newLeadItem!!.number)
            setStateSelection(newLeadItem!!.state)
            setSourceSelection(newLeadItem!!.source)
        }
        if (addLeadType == "edit_lead" && leadItem != null) {
            binding.nameInput.setText(leadItem!!.name)
            binding.pincodeInput.setText(leadItem!!.pincode)
            binding.distanceInput.setText(leadItem!!.distance)
            binding.mobile1Input.setText(leadItem!!.mobile1)
            binding.mobile2Input.setText(leadItem!!.mobile2)
            setStateSelection(leadItem!!.state)
            setSourceSelection(leadItem!!.source)
        }
    }

    /**
     * Selects the first state whose text matches exactly. The return exits this function after
     * that match. A null or unmatched state leaves the current selection.
     */
    private fun setStateSelection(state: String?) {
        resources.getStringArray(R.array.stateList).forEachIndexed { i, s ->
            if (s == state) { binding.stateSpinner.setSelection(i); return }
        }
    }

    /**
     * Uses the same exact-match rule as setStateSelection but over ApiEndpoints.LEAD_SOURCES.
     * Selecting "Other" this way also shows the remark field through the source listener.
     */
    private fun setSourceSelection(source: String?) {
        ApiEndpoints.LEAD_SOURCES.forEachIndexed { i, s ->
            if (s == source) { binding.sourceSpinner.setSelection(i); return }
        }
    }
}
