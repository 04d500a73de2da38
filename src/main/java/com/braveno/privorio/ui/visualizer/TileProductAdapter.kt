/*
 * Shows tile product records as RecyclerView rows with company, code, specs, details, status and
 * an image loaded by Glide. setData replaces the whole backing list and redraws every row. Each
 * bound row hands its record to the optional gallery, edit or delete callbacks.
 */
package com.braveno.privorio.ui.visualizer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.data.remote.TileProductDto
import com.braveno.privorio.databinding.ItemTileProductBinding
import com.braveno.privorio.utils.toReachableContentUrl

/**
 * Each callback may be null, and then its button does nothing when tapped.
 */
class TileProductAdapter(private val onGallery: ((TileProductDto) -> Unit)? = null,
    private val onEdit: ((TileProductDto) -> Unit)? = null,
    private val onDelete: ((TileProductDto) -> Unit)? = null
) : RecyclerView.Adapter<TileProductAdapter.TileProductViewHolder>() {

    private val list = ArrayList<TileProductDto>()

    /**
     * A null or empty argument leaves the list empty, and the full refresh rebinds all rows
     * instead of diffing them.
     */
    fun setData(newList: List<TileProductDto>?) {
        list.clear()
        if (!newList.isNullOrEmpty()) {
            list.addAll(newList)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileProductViewHolder {
        val binding = ItemTileProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TileProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TileProductViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class TileProductViewHolder(private val binding: ItemTileProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TileProductDto) {
            // A null or blank company shows a fixed label rather than empty text.
            binding.tvCompany.text = item.company.orEmpty().ifBlank { "Unknown company" }
            binding.tvCode.text = item.code.orEmpty()
            binding.tvCode.isVisible = !item.code.isNullOrBlank()

            // Only non-blank parts are joined, so type "Porcelain", no size and layer "2" give
            // "Porcelain • 2 layer". If all three are blank the text is empty and the view is
            // hidden.
            val specs = listOfNotNull(
                item.type?.takeIf { it.isNotBlank() },
                item.size?.takeIf { it.isNotBlank() },
                item.layer?.takeIf { it.isNotBlank() }?.let { "$it layer" }
            ).joinToString(" • ")

            binding.tvSpecs.text = specs
            binding.tvSpecs.isVisible = specs.isNotBlank()
            binding.tvDetails.text = item.details.orEmpty()
            binding.tvDetails.isVisible = !item.details.isNullOrBlank()
            binding.tvStatus.text = item.status.orEmpty()
            binding.tvStatus.isVisible = !item.status.isNullOrBlank()

            // The image is requested again on every bind, so a recycled row loads the picture for
            // its current item.
            Glide.with(binding.root.context)
                .load(item.image.toReachableContentUrl())
                .into(binding.ivProductImage)

            // Both the gallery button and a tap anywhere on the row open the gallery for the same
            // item.
            binding.btnGallery.onClick { onGallery?.invoke(item) }
            binding.root.onClick { onGallery?.invoke(item) }
            // Listeners are set again on each bind, so a recycled row acts on its current item
            // rather than an earlier one.
            binding.btnEditProduct.onClick { onEdit?.invoke(item) }
            binding.btnDeleteProduct.onClick { onDelete?.invoke(item) }
        }
    }
}
