/*
 * Keeps an in-memory list of influencer items and renders each one as a row with name, mobile,
 * type and avatar. Callers either replace the whole list with setData or append a page with
 * addData. Each row forwards edit, call and WhatsApp taps to the matching optional callback given
 * to the constructor, passing the row's item.
 */
package com.braveno.privorio.ui.influenser

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.balajimart.data.model.influencer.InfluencerDto
import com.bumptech.glide.Glide
import com.braveno.privorio.R
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.databinding.ItemInfluencerLayoutBinding

class InfluencerAdapter(

    private val onCall: ((InfluencerDto) -> Unit)? = null,
    private val onWhatsApp: ((InfluencerDto) -> Unit)? = null,
    private val onEdit: ((InfluencerDto) -> Unit)? = null
): RecyclerView.Adapter<InfluencerAdapter.InfluencerViewHolder>() {

    /**
     * The adapter owns this list: incoming lists are copied into it with addAll, so later changes
     * to the caller's list do not reach the adapter.
     */
    private val list = ArrayList<InfluencerDto>()

    /**
     * A null or empty input leaves the adapter with zero rows. notifyDataSetChanged redraws every
     * row, because old and new contents are not compared.
     */
    fun setData(newList: List<InfluencerDto>?) {

        list.clear()
        if (!newList.isNullOrEmpty()) {
            list.addAll(newList)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends one more page. With 10 rows shown and 5 new items, start is 10, so rows 10 to 14 are
     * announced as inserted. Null or empty input returns before any notify call.
     */
    fun addData(newList: List<InfluencerDto>?) {
        if (newList.isNullOrEmpty()) return

        val start = list.size
        list.addAll(newList)
        notifyItemRangeInserted(start, newList.size)
    }

    fun getListSize() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfluencerViewHolder {
        val binding = ItemInfluencerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfluencerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InfluencerViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

    inner class InfluencerViewHolder(private val binding: ItemInfluencerLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InfluencerDto ) {
            // Null fields become empty text, so a recycled row never keeps the previous item's
            // values.
            binding.tvInfluencerName.text = item.name ?: ""
            binding.tvInfluencerMobile.text = item.mobile ?: ""
            binding.tvInfluencerType.text = item.type ?: ""

            // A missing image URL is passed as an empty string, and the man_large drawable is set
            // as the placeholder.
            Glide.with(binding.root.context)
                .load(item.profileImage ?: "")
                .placeholder(R.drawable.man_large)
                .into(binding.ivInfluencerAvatar)

             // Edit button
            binding.btnEditInfluencer.setOnClickListener {
                // The callbacks are nullable, so if one was not supplied its button does nothing.
                onEdit?.invoke(item)
            }
            // Call
            binding.btnCall.onClick {
                onCall?.invoke(item)
            }

            // WhatsApp
            binding.btnWhatsapp.onClick {
                onWhatsApp?.invoke(item)
            }
        }
    }
}
