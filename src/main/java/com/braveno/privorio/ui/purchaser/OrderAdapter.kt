/*
 * Renders purchaser orders as cards, each showing the customer from the order's lead, the order
 * number, amounts and dates, plus one inflated sub-row per order detail line. Callers push data
 * through submitList, which replaces the whole backing list and redraws everything. getItemCount
 * and onBindViewHolder read that same list, and currentSize exposes its length. Tapping a card
 * passes the order to the optional click callback, and a null callback makes the tap do nothing.
 */
package com.braveno.privorio.ui.purchaser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.R
import com.braveno.privorio.data.remote.PurchaserOrderDetail
import com.braveno.privorio.data.remote.PurchaserOrderItem
import com.braveno.privorio.databinding.ItemOrderLayoutBinding

class OrderAdapter(
    private val onClick: ((PurchaserOrderItem) -> Unit)? = null
) : RecyclerView.Adapter<OrderAdapter.ViewHolder>() {

    private val items = mutableListOf<PurchaserOrderItem>()
    /**
     * Copies the elements into the adapter's own list instead of keeping the caller's reference,
     * so later changes to the caller's list are not seen until the next submit.
     */
    fun submitList(list: List<PurchaserOrderItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun currentSize(): Int = items.size

    inner class ViewHolder(val binding: ItemOrderLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PurchaserOrderItem) {
            val name = item.lead!!.name ?: ""
            val mobile = item.lead!!.mobile1

            binding.tvName.text = name.ifEmpty { "Unknown Customer" }
            binding.tvMobile.text = mobile

            binding.orderNumberText.text = item.order_number ?: ""
            binding.totalAmountText.text = "₹${formatAmount(item.total_amount ?: 0.0)}"
            binding.orderDate.text = "Despatch Date: ${item.order_date}"
            binding.dateText.text = item.created_at ?: ""

            val details = item.details ?: emptyList()
            // Holders are reused for other orders, so the detail rows from the previously bound
            // order must be removed first; without this, rows would pile up across binds. An order
            // with null details ends up with an empty container.
            binding.detailsContainer.removeAllViews()
            for (d in details) addDetailRow(d)

            binding.root.setOnClickListener { onClick?.invoke(item) }
        }

        /**
         * Inflates one row without attaching it, then adds it to the container explicitly. A
         * missing product name shows as empty text and a missing amount as zero.
         */
        private fun addDetailRow(detail: PurchaserOrderDetail) {
            val row = LayoutInflater.from(binding.root.context)
                .inflate(R.layout.item_order_details_layout, binding.detailsContainer, false)

            val productNameText = row.findViewById<android.widget.TextView>(R.id.productNameText)!!
            val amountText = row.findViewById<android.widget.TextView>(R.id.amountText)!!

            productNameText.text = detail.product_name ?: ""
            amountText.text = "₹${formatAmount(detail.amount ?: 0.0)}"

            binding.detailsContainer.addView(row)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemOrderLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Drops decimals for whole amounts and otherwise prints two places, e.g. 250.0 becomes "250",
     * 99.5 becomes "99.50" and 10.456 rounds to "10.46". It is used for both order totals and
     * detail amounts.
     */
    private fun formatAmount(value: Double): String {
        return if (value % 1.0 == 0.0) {
            value.toInt().toString()
        } else {
            "%.2f".format(value)
        }
    }
}
