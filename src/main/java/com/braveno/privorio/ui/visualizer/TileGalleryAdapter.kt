/*
 * Shows a grid of tile gallery images from the adapter's own list, which setData replaces in full.
 * Each image is loaded with Glide from a URL made by toReachableContentUrl. Tapping an image
 * reports its position, and the delete button reports the bound item, each through an optional
 * callback that does nothing when it is null.
 */
package com.braveno.privorio.ui.visualizer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.data.remote.TileGalleryImageDto
import com.braveno.privorio.databinding.ItemTileGalleryBinding
import com.braveno.privorio.utils.toReachableContentUrl

class TileGalleryAdapter(
    private val onImageClick: ((Int) -> Unit)? = null,
    private val onDelete: ((TileGalleryImageDto) -> Unit)? = null
) : RecyclerView.Adapter<TileGalleryAdapter.GalleryViewHolder>() {

    private val list = ArrayList<TileGalleryImageDto>()

    /**
     * Passing null or an empty list clears the gallery. Every call redraws all rows, because
     * notifyDataSetChanged carries no per-item changes.
     */
    fun setData(newList: List<TileGalleryImageDto>?) {
        list.clear()
        if (!newList.isNullOrEmpty()) list.addAll(newList)
        notifyDataSetChanged()
    }

    inner class GalleryViewHolder(
        private val binding: ItemTileGalleryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TileGalleryImageDto) {
            Glide.with(binding.root.context)
                .load(item.image.toReachableContentUrl())
                .into(binding.ivGalleryImage)

            binding.root.onClick {
                // The position is read when the click happens, so it matches the current list even
                // if rows have moved since binding.
                onImageClick?.invoke(bindingAdapterPosition)
            }
            binding.btnDeleteImage.onClick {
                // Unlike the image tap, this passes the item captured at bind time, not its
                // position.
                onDelete?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder =
        GalleryViewHolder(
            ItemTileGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
