/*
 * Shows lead items in a RecyclerView through a ListAdapter. A list given to the adapter is diffed
 * by LeadDiffCallback, which matches rows by id and then compares them with equals. New rows
 * inflate item_hot_lead in onCreateViewHolder, and onBindViewHolder hands the item at that
 * position to LeadViewHolder.bind. bind fills the texts, picks a colour from lastContact and sets
 * the avatar. It then wires the three buttons so each passes the bound lead to the callback given
 * to the constructor.
 */
package com.privorio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.R
import com.braveno.privorio.ui.new_home.model.LeadItem
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Adapter for the Hot Leads RecyclerView.
 *
 * Uses [DiffUtil] for efficient list updates.
 *
 * @param onWhatsAppClick callback when the WhatsApp icon is clicked
 * @param onCallClick callback when the call icon is clicked
 * @param onItemClick callback when the card itself is tapped
 */
class HotLeadsAdapter(
    private val onWhatsAppClick: (LeadItem) -> Unit,
    private val onCallClick: (LeadItem) -> Unit,
    private val onItemClick: (LeadItem) -> Unit,
) : ListAdapter<LeadItem, HotLeadsAdapter.LeadViewHolder>(LeadDiffCallback()) {

    /**
     * Inflating with attachToRoot false leaves attaching the row to RecyclerView, while still
     * applying the parent's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeadViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_hot_lead, parent, false)
        return LeadViewHolder(view)
    }

    override fun onBindViewHolder(holder: LeadViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * It is inner so the click listeners can reach the adapter's constructor callbacks.
     */
    inner class LeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once per holder and reused on every later bind of a recycled row.
         */
        private val ivAvatar: CircleImageView     = itemView.findViewById(R.id.ivLeadAvatar)
        private val tvName: TextView              = itemView.findViewById(R.id.tvLeadName)
        private val tvBudgetChip: TextView        = itemView.findViewById(R.id.tvLeadBudgetChip)
        private val tvProducts: TextView          = itemView.findViewById(R.id.tvLeadProducts)
        private val tvLastContact: TextView       = itemView.findViewById(R.id.tvLastContact)
        private val btnWhatsapp: ImageView        = itemView.findViewById(R.id.btnWhatsapp)
        private val btnCall: ImageView            = itemView.findViewById(R.id.btnCall)

        /**
         * Binds a lead item to the views.
         */
        fun bind(lead: LeadItem) {
            tvName.text         = lead.name
            // The budget is put in as it stands, so a budget of 50000 shows as "🔥 HOT • ₹50000
            // budget".
            tvBudgetChip.text   = "🔥 HOT • ₹${lead.budget} budget"
            tvProducts.text     = lead.productsInfo
            tvLastContact.text  = "Last contact: ${lead.lastContact}"

            // ─── Dynamic urgency color ──────────────────────────
            when {
                // Today → GREEN
                lead.lastContact == "today" -> {
                    // The match is exact and case-sensitive, so "Today" falls to the else branch.
                    // Any value other than "today", including "yesterday", ends up orange.
                    tvLastContact.setTextColor(
                        itemView.context.getColor(R.color.color_green)
                    )
                }

                // Yesterday → ORANGE
                lead.lastContact == "yesterday" -> {
                    tvLastContact.setTextColor(
                        itemView.context.getColor(R.color.color_orange)
                    )
                }

                // Default fallback
                else -> {
                    tvLastContact.setTextColor(
                        itemView.context.getColor(R.color.color_orange)
                    )
                }
            }

            // Avatar
            if (lead.avatarResId != null) {
                ivAvatar.setImageResource(lead.avatarResId)
            } else {
                // Setting the fallback icon on every bind stops a recycled row from keeping the
                // previous lead's avatar.
                ivAvatar.setImageResource(R.drawable.person_icon)
            }

            // Click listeners
            btnWhatsapp.setOnClickListener { onWhatsAppClick(lead) }
            btnCall.setOnClickListener { onCallClick(lead) }
            // Listeners are replaced on each bind, so each one captures the lead now shown rather
            // than an earlier one.
            itemView.setOnClickListener { onItemClick(lead) }
        }
    }

    /** DiffUtil callback for efficient list diffing */
    class LeadDiffCallback : DiffUtil.ItemCallback<LeadItem>() {
        /**
         * Same id means the same row, which lets DiffUtil treat a change as an update instead of a
         * remove plus insert.
         */
        override fun areItemsTheSame(oldItem: LeadItem, newItem: LeadItem): Boolean =
            oldItem.id == newItem.id

        /**
         * Rows judged the same are rebound only when LeadItem's equals reports a difference.
         */
        override fun areContentsTheSame(oldItem: LeadItem, newItem: LeadItem): Boolean =
            oldItem == newItem
    }
}
