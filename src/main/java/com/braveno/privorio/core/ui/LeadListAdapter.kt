/*
 * Shows LeadDto rows in a RecyclerView, with DIFF letting ListAdapter find moved or changed rows
 * each time a new list is submitted. onCreateViewHolder inflates the item_all_lead binding, and
 * onBindViewHolder passes each item and its position to LeadVH.bind, which fills the text views
 * and wires the adapter's callbacks through the debounced onClick extension.
 */
package com.braveno.privorio.core.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.R
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.data.remote.LeadDto
import com.braveno.privorio.data.remote.getDisplayName
import com.braveno.privorio.databinding.ItemAllLeadBinding

/**
 * Lead list adapter using the [R.layout.item_all_lead] row.
 *
 * [onCall]/[onWhatsApp] are invoked from the call/WhatsApp tiles on the card;
 * when null, tapping those tiles does nothing.
 */
class LeadListAdapter(
    private val onLeadClick: (LeadDto) -> Unit,
    private val onCall: ((LeadDto) -> Unit)? = null,
    private val onWhatsApp: ((LeadDto) -> Unit)? = null,
    private val showActions: Boolean = true
) : ListAdapter<LeadDto, LeadListAdapter.LeadVH>(DIFF) {

    companion object {
        /**
         * Two entries with the same id count as the same row, so an edited lead updates in place;
         * equals on the whole LeadDto then decides whether that row must be rebound.
         */
        val DIFF = object : DiffUtil.ItemCallback<LeadDto>() {
            override fun areItemsTheSame(a: LeadDto, b: LeadDto) = a.id == b.id
            override fun areContentsTheSame(a: LeadDto, b: LeadDto) = a == b
        }
    }

    inner class LeadVH(private val b: ItemAllLeadBinding) : RecyclerView.ViewHolder(b.root) {
        fun bind(lead: LeadDto, position: Int) {
            b.tvLeadName.text = lead.getDisplayName()
            b.mobileNumber.text = "${lead.mobile1}, ${lead.mobile2.orEmpty()}"
            // Null or blank parts are dropped: district "Pune" with a null state gives "Pune", and
            // if both are blank the result is an empty string, which is shown as a dash.
            val city = listOf(lead.district, lead.state).filterNot { it.isNullOrBlank() }.joinToString(", ")
            b.address.text = city.ifEmpty { "—" }
            b.tvLastContact.text = "Next Followup: ${lead.nextFollowDate}"

            b.createdAt.text = lead.createdAt
            b.source.text    = lead.source
            b.type.text      = lead.type



        // ── Action tiles ──────────────────────────────────────────────────
            b.btnCall.isVisible = showActions
            b.btnWhatsapp.isVisible = showActions
            // Listeners are replaced on every bind, so a recycled row never fires for the lead it
            // showed before; when a callback is null its tile stays clickable but does nothing.
            b.btnCall.onClick { onCall?.invoke(lead) }
            b.btnWhatsapp.onClick { onWhatsApp?.invoke(lead) }
            b.root.onClick { onLeadClick(lead) }
        }
    }

    /**
     * Tints the view's current background with the status colours instead of setting a new
     * drawable.
     */
    private fun applyStatusPill(view: TextView, status: LeadStatus) {
        view.text = status.label
        view.backgroundTintList = ContextCompat.getColorStateList(view.context, status.bgColorRes)
        view.setTextColor(ContextCompat.getColor(view.context, status.textColorRes))
        view.visibility = View.VISIBLE
    }

    /**
     * Picks one of five gradients by position; for example, position 7 gives 7 % 5 = 2, which is
     * gradient_premium.
     */
    private fun gradientFor(position: Int): Int = when (position % 5) {
        0 -> R.drawable.gradient_brand
        1 -> R.drawable.gradient_ember
        2 -> R.drawable.gradient_premium
        3 -> R.drawable.gradient_fire
        else -> R.drawable.gradient_sunset
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeadVH {
        val binding = ItemAllLeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeadVH(binding)
    }

    override fun onBindViewHolder(holder: LeadVH, position: Int) = holder.bind(getItem(position), position)
}
