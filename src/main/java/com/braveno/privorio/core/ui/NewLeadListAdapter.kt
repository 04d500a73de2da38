/*
 * Shows NewLeadItem rows as lead cards in a RecyclerView, and DiffUtil matches rows by id and
 * compares their contents by equality. onCreateViewHolder inflates a card binding, and
 * onBindViewHolder passes each item and its adapter position to LeadVH.bind. bind fills the text
 * fields, draws the five-step NR progress bar through updateProgress, and wires the action
 * buttons. The callbacks are fixed at construction, and showActions both hides the action row and
 * skips binding its clicks.
 */
package com.braveno.privorio.core.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.R
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.core.extensions.visibleIf
import com.braveno.privorio.data.remote.NewLeadItem
import com.braveno.privorio.databinding.ItemLeadCardBinding

class NewLeadListAdapter(
    private val onLeadClick: (NewLeadItem) -> Unit,
    private val onNrClick:   ((NewLeadItem) -> Unit)? = null,
    private val onCall:      ((NewLeadItem) -> Unit)? = null,
    private val onWhatsApp:  ((NewLeadItem) -> Unit)? = null,
    private val showActions: Boolean = true
) : ListAdapter<NewLeadItem, NewLeadListAdapter.LeadVH>(DIFF) {

    companion object {
        val DIFF: DiffUtil.ItemCallback<NewLeadItem> = object : DiffUtil.ItemCallback<NewLeadItem>() {
            // A matching id marks the same lead, so an edited lead is rebound in place instead of
            // being removed and reinserted.
            override fun areItemsTheSame(a: NewLeadItem, b: NewLeadItem) = a.id == b.id
            // Uses NewLeadItem equality, so a change in any compared field triggers a rebind.
            override fun areContentsTheSame(a: NewLeadItem, b: NewLeadItem) = a == b
        }
    }

    /**
     * Cycles through five gradients by position, so position 7 gives 7 % 5 = 2, which is
     * gradient_premium.
     */
    private fun gradientFor(position: Int): Int {
        return when (position % 5) {
            0 -> R.drawable.gradient_brand
            1 -> R.drawable.gradient_ember
            2 -> R.drawable.gradient_premium
            3 -> R.drawable.gradient_fire
            else -> R.drawable.gradient_sunset
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeadVH {
        return LeadVH(
            ItemLeadCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: LeadVH, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class LeadVH(private val b: ItemLeadCardBinding) : RecyclerView.ViewHolder(b.root) {

        fun bind(lead: NewLeadItem, position: Int) {

            // Name + firm
            b.nameText.text = lead.name
            // Null, empty or whitespace-only details show a dash.
            b.firmText.text = lead.details?.takeIf { it.isNotBlank() } ?: "—"

            // NR count
            b.nrCount.text = "NR ${lead.counting}/5"
            // A null or empty date makes the line GONE, so it takes no space in the card.
            if (lead.nrUpdatedDate.isNullOrEmpty()) {
                b.lastNRUpdate.visibility = View.GONE
            }else {
                b.lastNRUpdate.visibility = View.VISIBLE
                b.lastNRUpdate.text = "Last NR: ${lead.nrUpdatedDate}"
            }
            // Meta
            b.metaMobile.text = lead.number!!.ifEmpty { "—" }
            b.dateText.text   = lead.createdAt
            // The serial number is 1-based and zero-padded below 10, so position 0 shows "01" and
            // position 9 shows "10".
            b.sn.text         = if (position + 1 < 10) "0${position + 1}" else "${position + 1}"
            b.source.text   = lead.source!!.capitalize()
            updateProgress(b, lead.counting!!)
            // Null or blank parts are dropped, so a null district, state "X" and pincode "123"
            // give "X, 123". If every part is missing the result is empty, and the dash below is
            // shown.
            val location = listOf(lead.district, lead.state, lead.pincode)
                .filterNot { it.isNullOrBlank() }
                .joinToString(", ")

            b.metaLocation.text = location.ifEmpty { "—" }
            b.actionDivider.visibleIf(showActions)
            b.actionRow.visibleIf(showActions)
            if (showActions) {
                // A null callback makes the tap do nothing, while moveButton always calls
                // onLeadClick.
                b.callButton.onClick     { onCall?.invoke(lead) }
                b.whatsappButton.onClick { onWhatsApp?.invoke(lead) }
                b.nrButton.onClick       { onNrClick?.invoke(lead) }
                b.moveButton.onClick     { onLeadClick(lead) }
            }
        }

    }

    /**
     * The label and both colors come from the status, and the pill is made visible.
     */
    private fun applyStatusPill(view: TextView, status: LeadStatus) {
        view.text = status.label
        view.backgroundTintList = ContextCompat.getColorStateList(view.context, status.bgColorRes)
        view.setTextColor(ContextCompat.getColor(view.context, status.textColorRes))
        view.visibility = View.VISIBLE
    }

    private fun updateProgress(binding: ItemLeadCardBinding, count: Int) {
        val steps = listOf(
            binding.step1,
            binding.step2,
            binding.step3,
            binding.step4,
            binding.step5
        )

        // A step whose index is below count gets the filled background and the rest get the
        // outline. A count of 3 fills step1 to step3, 0 fills none, and 5 or more fills all five.
        steps.forEachIndexed { index, view ->
            if (index < count) {
                // Filled
                view.setBackgroundResource(R.drawable.bg_step_filled)
            } else {
                // Unfilled (outline)
                view.setBackgroundResource(R.drawable.bg_step_outline)
            }

        }
    }
}
