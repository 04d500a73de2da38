/*
 * Runs the screen for creating or editing a follow-up: it builds three groups of checkable chips
 * (reach, visited, type), a date field backed by a picker, and a remark spinner filled from the
 * view model, then packs the chosen values into a FollowUpInput on save. setup wires the views,
 * registers the state, event and remark observers, and only then calls getRemark. Each state
 * emission drives the progress overlay and the save button, and a saved state returns RESULT_OK
 * and closes the screen. The spinner listener writes the chosen remark into selectedRemark, which
 * submit reads later.
 */
package com.braveno.privorio.ui.followup.form

import android.app.Activity
import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.base.UiEvent
import com.braveno.privorio.core.extensions.collectOnLifecycle
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.core.extensions.textStr
import com.braveno.privorio.core.extensions.toast
import com.braveno.privorio.databinding.ActivityFollowupFormBinding
import com.braveno.privorio.utils.ProgressDisplay
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Hilt generates Hilt_FollowUpFormActivity as a subclass of BaseActivity, and the binding type
 * argument passes through it to BaseActivity.
 */
@AndroidEntryPoint(BaseActivity::class)
class FollowUpFormActivity : Hilt_FollowUpFormActivity<ActivityFollowupFormBinding>() {

    private val viewModel: FollowUpFormViewModel by viewModels()

    /**
     * Locale.US keeps the digits and pattern the same on any device locale, so the date text sent
     * on submit is always in yyyy-MM-dd form.
     */
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Assigned first in setup, and the state and remark observers call it, so setup must run
     * before any emission reaches them.
     */
    lateinit var progressDisplay: ProgressDisplay

    companion object{
        const val EXTRA_LEAD_ID = "leadId"
        const val EXTRA_FOLLOWUP_ID = "followupId"
    }

    /**
     * Backs the spinner adapter. Index 0 is always the placeholder, and the list is cleared and
     * refilled on each remark emission.
     */
    private val remarkList = ArrayList<String>()
    /**
     * Stays empty until a real remark is picked, and is reset to empty when the placeholder is
     * picked. It is sent as remark1.
     */
    var  selectedRemark: String=""

    override fun inflateBinding() = ActivityFollowupFormBinding.inflate(layoutInflater)

    override fun setup() {
        progressDisplay = ProgressDisplay(this)
        binding.backButton.onClick { finish() }
        // A non-null existingId means edit mode. Here only the title and button labels change.
        if (viewModel.existingId != null) {
            binding.toolbarTitle.text = "Edit Follow-up"
            binding.saveButton.text = "Update Follow-up"
        }

        bindReachChips()
        bindTypeChips()
        binding.dateInput.onClick { pickDate() }
        binding.saveButton.onClick { submit() }

        observeState()
        observeEvents()
        observeRemark()
        bindVisitedChips()
        // Called after observeRemark is registered, so the loaded remarks reach the spinner
        // through that observer.
        viewModel.getRemark()
    }

    private fun bindReachChips() {
        // Clearing first means a repeated call replaces the chips instead of adding duplicates.
        binding.reachChips.removeAllViews()
        // Only the label is put on the chip, so submit sends the text "Yes" or "No" and never the
        // paired boolean.
        listOf("Yes" to true, "No" to false).forEachIndexed { index, (label, value) ->
            val chip = com.google.android.material.chip.Chip(this).apply {
                text = label
                isCheckable = true
                chipCornerRadius = resources.getDimension(
                    com.braveno.privorio.R.dimen.radius_md
                )
                chipStrokeWidth = 2f
                chipStrokeColor = ColorStateList.valueOf(Color.parseColor("#17275a"))
                // ColorStateList takes the first state set that matches. Checked chips get the
                // dark fill, and the empty set matches every other state and gives white. The text
                // colours below are the inverse.
                chipBackgroundColor = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                    ),
                    intArrayOf(
                        Color.parseColor("#17275a"),
                        Color.WHITE
                    )
                )


                setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf()
                        ),
                        intArrayOf(
                            Color.WHITE,
                            Color.parseColor("#17275a")
                        )
                    )
                )
                isCheckedIconVisible = false
                minHeight = resources.getDimensionPixelSize(com.braveno.privorio.R.dimen.sp_40)
                // These paddings and the stroke width are raw pixel values, not dp.
                chipStartPadding = 32f
                chipEndPadding = 32f
                elevation = 4f
                // The leading byte of this ARGB colour is alpha, so the ripple is a see-through
                // tint of the stroke colour.
                rippleColor =
                    ColorStateList.valueOf(Color.parseColor("#7017275A"))
            }
            binding.reachChips.addView(chip)
        }
    }

    /**
     * Uses the same styling as the reach chips. The checked label becomes is_visited on submit.
     */
    private fun bindVisitedChips() {
        binding.isVisitedChips.removeAllViews()
        listOf("Yes" to true, "No" to false).forEachIndexed { index, (label, value) ->
            val chip = com.google.android.material.chip.Chip(this).apply {
                text = label
                isCheckable = true
                chipCornerRadius = resources.getDimension(
                    com.braveno.privorio.R.dimen.radius_md
                )
                chipStrokeWidth = 2f
                chipStrokeColor = ColorStateList.valueOf(Color.parseColor("#17275a"))
                chipBackgroundColor = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                    ),
                    intArrayOf(
                        Color.parseColor("#17275a"),
                        Color.WHITE
                    )
                )
                setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf()
                        ),
                        intArrayOf(
                            Color.WHITE,
                            Color.parseColor("#17275a")
                        )
                    )
                )
                isCheckedIconVisible = false
                minHeight = resources.getDimensionPixelSize(com.braveno.privorio.R.dimen.sp_40)
                chipStartPadding = 32f
                chipEndPadding = 32f
                elevation = 4f
                rippleColor =
                    ColorStateList.valueOf(Color.parseColor("#7017275A"))
            }
            binding.isVisitedChips.addView(chip)
        }
    }
    /**
     * Each remaining entry of the typeList array becomes one chip. On submit, its label is sent as
     * both type and tag.
     */
    private fun bindTypeChips() {
        binding.typeChips.removeAllViews()
        // The first entry of typeList is skipped
        resources.getStringArray(com.braveno.privorio.R.array.typeList)
            .drop(1)
            .forEach { type->
            val chip = com.google.android.material.chip.Chip(this).apply {
                text = type
                isCheckable = true
                chipCornerRadius = resources.getDimension(
                    com.braveno.privorio.R.dimen.radius_md
                )
                chipStrokeWidth = 2f
                chipStrokeColor = ColorStateList.valueOf(Color.parseColor("#17275a"))
                chipBackgroundColor = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                    ),
                    intArrayOf(
                        Color.parseColor("#17275a"),
                        Color.WHITE
                    )
                )
                setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_checked),
                            intArrayOf()
                        ),
                        intArrayOf(
                            Color.WHITE,
                            Color.parseColor("#17275a")
                        )
                    )
                )
                isCheckedIconVisible = false
                minHeight = resources.getDimensionPixelSize(com.braveno.privorio.R.dimen.sp_40)
                chipStartPadding = 32f
                chipEndPadding = 32f
                elevation = 4f
                rippleColor =
                    ColorStateList.valueOf(Color.parseColor("#7017275A"))
            }
            binding.typeChips.addView(chip)
        }
    }


    /**
     * The picker opens on today's date. It reports a zero-based month, and Calendar.set also takes
     * a zero-based month, so m is passed on unchanged. The time-of-day fields keep the current
     * time, but the formatter drops them.
     */
    private fun pickDate() {
        val c = Calendar.getInstance()
        DatePickerDialog(this, { _, y, m, d ->
            val cal = Calendar.getInstance().apply { set(y, m, d) }
            binding.dateInput.setText(dateFormatter.format(cal.time))
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Does no validation here, so any group with nothing checked is sent as an empty string.
     */
    private fun submit() {

        // With no chip checked, checkedChipId is View.NO_ID, findViewById returns null, and the
        // elvis operator gives "".
        val reachable = binding.reachChips.findViewById<Chip>(binding.reachChips.checkedChipId)?.text?.toString() ?: ""
        val visited = binding.isVisitedChips.findViewById<Chip>(binding.isVisitedChips.checkedChipId)?.text?.toString() ?: ""
        val selectedType =
            binding.typeChips.findViewById<Chip>(
                binding.typeChips.checkedChipId
            )?.text?.toString().orEmpty()

        // selectedType fills both type and tag, so the two fields always match.
        viewModel.submit(
            FollowUpInput(
                reachable = reachable,
                is_visited = visited,
                type = selectedType,
                nextDate = binding.dateInput.textStr(),
                remark1 = selectedRemark,
                remark2 = binding.remark2Input.textStr(),
                tag = selectedType
            )
        )
    }

    /**
     * Runs on every state emission, so the overlay and the save button always follow isSaving.
     * Once saved is true, the screen closes with RESULT_OK.
     */
    private fun observeState() {
        viewModel.state.collectOnLifecycle(this) { s: FollowUpFormUiState ->
            if (s.isSaving) {
                progressDisplay.showProgress()
            } else {
                progressDisplay.hideProgress()
            }
            binding.saveButton.isEnabled = !s.isSaving
            if (s.saved) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Only ShowMessage events are handled, and any other UiEvent is ignored.
     */
    private fun observeEvents() {
        viewModel.events.collectOnLifecycle(this) { e ->
            if (e is UiEvent.ShowMessage) toast(e.message)
        }
    }

    /**
     * Makes a new adapter over the shared remarkList on each call, so positions in the spinner
     * match indices in the list one to one.
     */
    private fun setupRemarkSpinner() {
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            remarkList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.remarkSpinner.adapter = adapter

        // Resets the spinner to the placeholder each time the remarks are reloaded.
        binding.remarkSpinner.setSelection(0)

        binding.remarkSpinner.onItemSelectedListener  = object : android.widget.AdapterView.OnItemSelectedListener{
            // Because the adapter wraps remarkList, position maps straight to a list index. For
            // example, position 2 is the second real remark.
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>?,
                view: android.view.View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the "-- Select Remark --" placeholder
                selectedRemark = if(position == 0) ""  else remarkList.get(position)
            }

            // Leaves selectedRemark unchanged when the selection is cleared.
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {

            }
        }
    }

    /**
     * Each emission rebuilds the list, with the placeholder first and then each remark name. A
     * null name becomes "" and is skipped by the blank check, like any blank name.
     */
    private fun observeRemark(){
        viewModel.remarkResponse.observe(this  ){
            remarkList.clear()
            remarkList.add("-- Select Remark --")
            progressDisplay.hideProgress()
            it.forEach {
                val name = it.name ?: ""
                if (name.isNotBlank()) remarkList.add(name)
            }
            // Rebuilding the spinner only after the list is filled means the new adapter shows the
            // full set of remarks.
            setupRemarkSpinner()
        }
    }
}
