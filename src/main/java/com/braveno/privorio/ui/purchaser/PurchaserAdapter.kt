/*
 * Lists leads as purchaser cards showing name, phone numbers, location and sale totals, backed by
 * an internal list that submitList replaces wholesale before redrawing every row. Each bind wires
 * three actions. Tapping the card calls the required onClick, while the call and WhatsApp buttons
 * forward the lead only when their callbacks were supplied. currentSize reports how many leads are
 * held.
 */
package com.braveno.privorio.ui.purchaser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.data.remote.LeadDto
import com.braveno.privorio.databinding.ItemPurchaserBinding

class PurchaserAdapter(
    private val onClick: (LeadDto) -> Unit
    , private val onCall: ((LeadDto) -> Unit)? = null
    , private val onWhatsApp: ((LeadDto) -> Unit)? = null
) : RecyclerView.Adapter<PurchaserAdapter.ViewHolder>() {

    private val items = mutableListOf<LeadDto>()

    fun submitList(list: List<LeadDto>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun currentSize(): Int = items.size

    inner class ViewHolder(val binding: ItemPurchaserBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LeadDto) {
            val name = item.name ?: ""
            // The separator is always added and a null second number becomes empty, so mobile1
            // "98" with no mobile2 shows "98, ".
            val mobile = item.mobile1+", "+item.mobile2.orEmpty()

            // Show customer name, or a placeholder when empty
            binding.tvName.text = name.ifEmpty { "Unknown Customer" }
            binding.tvMobile.text = mobile
            // Address line: show `district, state` when available, otherwise a dash
            val address = listOfNotNull(item.district, item.state)
                .filter { !it.isNullOrBlank() }
                .joinToString(", ")
            // Null entries are dropped by listOfNotNull and blank ones by the filter, so district
            // "Pune" with a blank state shows "Pune". Two missing values leave an empty string,
            // which becomes the dash.
            binding.tvAddress.text = if (address.isEmpty()) "—" else address

            binding.tvTotalSale.text = "Total Sale: ₹${item.total_order_amount}"
            binding.tvLastSale.text = "Last Sale: ₹${item.last_order_amount}"
            binding.root.setOnClickListener { onClick(item) }
            // Both buttons go through the project's onClick extension; when the matching callback
            // is null, the lambda does nothing.
            binding.btnCall.onClick { onCall?.invoke(item) }
            binding.btnWhatsapp.onClick { onWhatsApp?.invoke(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPurchaserBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
