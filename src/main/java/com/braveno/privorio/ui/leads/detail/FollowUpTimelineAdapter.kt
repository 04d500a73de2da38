/*
 * Shows a lead's follow-up history as a RecyclerView timeline, binding each FollowUpDto into an
 * inflated row. ListAdapter compares each submitted list with DIFF, matching rows by id and
 * redrawing a row only when equals reports a change.
 */
package com.braveno.privorio.ui.leads.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.R
import com.braveno.privorio.data.remote.FollowUpDto
import com.braveno.privorio.databinding.ItemFollowupTimelineBinding

class FollowUpTimelineAdapter : ListAdapter<FollowUpDto, FollowUpTimelineAdapter.VH>(DIFF) {

    private companion object {
        val DIFF: DiffUtil.ItemCallback<FollowUpDto> = object : DiffUtil.ItemCallback<FollowUpDto>() {
            // Rows with the same id count as the same item, so an edited follow-up updates in
            // place instead of being removed and re-inserted.
            override fun areItemsTheSame(a: FollowUpDto, b: FollowUpDto) = a.id == b.id
            override fun areContentsTheSame(a: FollowUpDto, b: FollowUpDto) = a == b
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemFollowupTimelineBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) =
        holder.bind(getItem(position))

    inner class VH(private val b: ItemFollowupTimelineBinding) :
        RecyclerView.ViewHolder(b.root) {
        fun bind(item: FollowUpDto) {
            b.timelineDate.text = item.nextFollowUpDate ?: "—"


            // Only the exact string "Yes" counts as connected, so null, "yes" and any other value
            // show Not Connected.
            b.timelineTitle.text = if (item.reachable == "Yes") "Connected" else "Not Connected"
            b.isVisit.text = "Showroom Visited: ${item.isVisited!!.capitalize()}"

           b.timelineBody.text = if (item.remark1!!.isEmpty()) "--" else item.remark1
            // Rows are recycled, so the else branch must hide remark2 again, or an earlier item's
            // remark would stay visible.
            if (!item.remark2.isNullOrEmpty()) {
                b.remark2.text = item.remark2
                b.remark2.visibility = View.VISIBLE
            }
            else b.remark2.visibility = View.GONE
            b.createdDate.text = item.createdAt
            b.type.text = item.type


        }

        // Builds a pill-shaped TextView tinted with the brand colors, sized to its text, with a
        // density-scaled end margin.
        private fun chip(text: String, ctx: android.content.Context) =
            TextView(ctx).apply {
                this.text = text
                setBackgroundResource(R.drawable.bg_pill_status)
                backgroundTintList = androidx.core.content.ContextCompat.getColorStateList(
                    ctx, R.color.brand_primary_light)
                setTextColor(androidx.core.content.ContextCompat.getColor(
                    ctx, R.color.brand_primary_dark))
                // These values are raw pixels, 18 horizontal and 6 vertical, and unlike the margin
                // below they are not scaled by screen density.
                setPadding(6 * 3, 2 * 3, 6 * 3, 2 * 3)
                textSize = 9f
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // Converts 6 dp to pixels, so at density 2.0 the margin is 12 pixels, with
                    // toInt dropping any fraction.
                    marginEnd = (6 * resources.displayMetrics.density).toInt()
                }
            }
    }
}
