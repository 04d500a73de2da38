/*
 * Shows one lead's details and its follow-up timeline by rendering each state the view model
 * emits, and sends user actions back to the view model or out to other screens and apps. setup
 * wires the buttons, the timeline list and the two collectors. onResume asks the view model to
 * refresh, so data reloads each time the screen returns to the foreground. Editing hands the
 * current lead to the add-lead screen through that screen's companion fields, while follow-up
 * creation passes only the lead id as an extra. Call, SMS and WhatsApp read the lead from the
 * latest state at tap time and do nothing when no lead or number is present.
 */
package com.braveno.privorio.ui.leads.detail

import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import android.app.AlertDialog
import com.braveno.privorio.R
import com.braveno.privorio.core.base.BaseActivity
import com.braveno.privorio.core.base.UiEvent
import com.braveno.privorio.core.extensions.applyStatusBarTopPadding
import com.braveno.privorio.core.extensions.collectOnLifecycle
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.core.extensions.toast
import com.braveno.privorio.core.extensions.visibleIf
import com.braveno.privorio.data.remote.LeadDto
import com.braveno.privorio.data.remote.getDisplayName
import com.braveno.privorio.data.remote.getPrimaryMobile
import com.braveno.privorio.data.remote.initials
import com.braveno.privorio.databinding.ActivityLeadDetailBinding
import com.braveno.privorio.ui.followup.form.FollowUpFormActivity
import com.braveno.privorio.ui.leads.add.AddLeadActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class LeadDetailActivity : Hilt_LeadDetailActivity<ActivityLeadDetailBinding>() {

    private val viewModel: LeadDetailViewModel by viewModels()
    private val timelineAdapter = FollowUpTimelineAdapter()

    override fun inflateBinding() = ActivityLeadDetailBinding.inflate(layoutInflater)

    // hero content handles top padding manually
    override fun shouldFitSystemWindows() = false

    override fun setup() {
        // Hero section pushes under status bar — apply top inset
        binding.detailHeroContent.applyStatusBarTopPadding()

        binding.backButton.onClick { finish() }

        binding.editButton.onClick {
            // Opens the lead form in its edit mode for the lead on screen.
            AddLeadActivity.leadItem = viewModel.state.value.lead ?: return@onClick
            // The lead travels through the form's companion fields rather than intent extras, so
            // both fields are set before the activity starts.
            AddLeadActivity.addLeadType = "edit_lead"
            startActivity(Intent(this, AddLeadActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        binding.deleteButton.onClick { confirmDelete() }
        binding.addFollowupFab.onClick {
            val intent = Intent(this, FollowUpFormActivity::class.java)
            // The lead id goes under this class's own EXTRA_LEAD_ID key, read from the view model
            // rather than from the displayed lead, so this works even before a lead has loaded.
            intent.putExtra(EXTRA_LEAD_ID, viewModel.leadId)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        binding.timelineRecycler.layoutManager = LinearLayoutManager(this)
        binding.timelineRecycler.adapter = timelineAdapter
        // With no animator, resubmitting the list on every state emission does not animate rows.
        binding.timelineRecycler.itemAnimator = null

        // Hero buttons are configured before collection starts, so their icons and labels are set
        // before the first state renders.
        configureHeroActions()
        observeState()
        observeEvents()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume after creation, so every visit to the screen triggers
        // a load.
        viewModel.refresh()
    }

    private fun configureHeroActions() {
        binding.heroCallAction.actionIcon.setImageResource(R.drawable.phone_call)
        binding.heroCallAction.actionLabel.text = "Call"
        binding.heroCallAction.root.onClick {
            // A missing lead or a null mobile silently ignores the tap, and dial also drops blank
            // numbers.
            viewModel.state.value.lead?.getPrimaryMobile()?.let { mobile -> dial(mobile) }
        }

        binding.heroWhatsappAction.actionIcon.setImageResource(R.drawable.whatsapp_black)
        binding.heroWhatsappAction.actionLabel.text = "WhatsApp"
        binding.heroWhatsappAction.root.onClick {
            val l = viewModel.state.value.lead ?: return@onClick
            openWhatsApp(l)
        }

        binding.heroSmsAction.actionIcon.setImageResource(R.drawable.ic_baseline_sticky_note_2_24)
        binding.heroSmsAction.actionLabel.text = "SMS"
        binding.heroSmsAction.root.onClick {
            viewModel.state.value.lead?.getPrimaryMobile()?.let { sms(it) }
        }
    }

    private fun observeState() {
        viewModel.state.collectOnLifecycle(this) { s: LeadDetailUiState ->
            if (s.deleted) { finish(); return@collectOnLifecycle }
            binding.timelineLoader.visibleIf(s.isLoading)
            s.lead?.let { renderLead(it) }
            timelineAdapter.submitList(s.followUps)
            // While loading, an empty list shows only the loader; the empty message appears once
            // loading ends with no follow-ups.
            binding.timelineEmpty.visibleIf(s.followUps.isEmpty() && !s.isLoading)
        }
    }

    private fun renderLead(l: LeadDto) = with(binding) {
        nameText.text = l.getDisplayName()
        // "B" is shown when the lead yields no initials.
        avatarInitials.text = l.initials.ifEmpty { "B" }

        infoMobile1.fieldKey.text = "Mobile 1"; infoMobile1.fieldValue.text = l.mobile1 ?: "—"
        // Mobile 2 treats a blank value as missing, whereas the other fields fall back to "—" only
        // on null.
        infoMobile2.fieldKey.text = "Mobile 2"; infoMobile2.fieldValue.text = l.mobile2?.takeIf { it.isNotBlank() } ?: "—"
        infoState.fieldKey.text = "State"; infoState.fieldValue.text = l.state ?: "—"
        infoDistrict.fieldKey.text = "District"; infoDistrict.fieldValue.text = l.district ?: "—"
        infoPincode.fieldKey.text = "Pincode"; infoPincode.fieldValue.text = l.pincode ?: "—"
        infoSource.fieldKey.text = "Source"; infoSource.fieldValue.text = l.source ?: "—"
    }

    private fun observeEvents() {
        viewModel.events.collectOnLifecycle(this) { e ->
            if (e is UiEvent.ShowMessage) toast(e.message)
        }
    }

    private fun confirmDelete() {
        AlertDialog.Builder(this)
            .setTitle("Delete Customer?")
            .setMessage("This action cannot be undone. All follow-ups and orders will be removed.")
            .setPositiveButton("Delete") { _, _ -> viewModel.deleteLead() }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun dial(mobile: String) {
        if (mobile.isBlank()) return
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile")))
    }

    private fun sms(mobile: String) {
        if (mobile.isBlank()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("smsto:$mobile")))
    }

    private fun openWhatsApp(l: LeadDto) {
        // A non-blank WhatsApp number is preferred, and otherwise the primary mobile is used.
        val phone = l.whatsApp?.takeIf { it.isNotBlank() } ?: l.getPrimaryMobile()
        if (phone.isBlank()) return
        val digits = phone.takeLast(10)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/91$digits")))
    }

    companion object {
        /**
         * This is the extra key under which the follow-up form receives the lead id.
         */
        const val EXTRA_LEAD_ID = "leadId"
    }
}
