/*
 * Shows generated house maps in a RecyclerView, one row per MapItem with the user's input text,
 * the creation time and the AI output image loaded through Glide. The owning screen passes in
 * three callbacks, and each row hands its own MapItem to them when the image, download button or
 * share button is tapped. setData swaps in a whole new list and redraws every row.
 */
package com.braveno.privorio.ui.housemap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.braveno.privorio.data.remote.MapItem
import com.braveno.privorio.databinding.ItemGeneratedMapsBinding

class GeneratedMapsAdapter(
    private val onViewClick: (MapItem) -> Unit,
    private val onDownloadClick: (MapItem) -> Unit,
    private val onShareClick: (MapItem) -> Unit
) : RecyclerView.Adapter<GeneratedMapsAdapter.MapViewHolder>() {

    /**
     * Holds the adapter's own copy of the rows, so later changes to the list given to setData do
     * not show here.
     */
    private val items = mutableListOf<MapItem>()

    fun setData(newItems: List<MapItem>) {
        items.clear()
        items.addAll(newItems)
        // Every row is rebound, because there is no diffing between the old list and the new one.
        notifyDataSetChanged()
    }

    inner class MapViewHolder(private val binding: ItemGeneratedMapsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listeners are set again on every bind, so a recycled holder reports the item it now
         * shows and not an earlier one.
         */
        fun bind(item: MapItem) {

            // A null userInput and a blank one both show "Customer".
            binding.userInput.text =
                item.userInput?.ifBlank { "Customer" } ?: "Customer"

            // A null or blank createdAt leaves the field empty.
            binding.createdAt.text =
                item.createdAt?.takeIf { it.isNotBlank() } ?: ""

            // AI OUTPUT IMAGE
            Glide.with(binding.root.context)
                .load(item.aiOutput)
                .into(binding.mapImage)

            // 👁 VIEW CLICK
            binding.mapImage.setOnClickListener { onViewClick(item) }

            // ⬇ DOWNLOAD CLICK
            binding.downloadButton.setOnClickListener { onDownloadClick(item) }

            // 🔗 SHARE CLICK
            binding.shareButton.setOnClickListener { onShareClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemGeneratedMapsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MapViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MapViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
