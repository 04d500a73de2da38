/*
 * One adapter page per image URL. Binding resets the zoom, shows the page's progress view and
 * starts a Glide load. The request listener hides the progress on success and on failure, so the
 * spinner never stays up after a load ends. Both listener methods return false, so Glide still
 * puts the image, or its error handling, into the view.
 */
package com.braveno.privorio.ui.visualizer

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.databinding.ItemTileImageViewerPageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * One full-screen, zoomable page per image URL; the page's spinner shows until its image is in.
 */
class TileImageViewerAdapter(private val images: List<String>) :
    RecyclerView.Adapter<TileImageViewerAdapter.PageViewHolder>() {

    inner class PageViewHolder(private val binding: ItemTileImageViewerPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(url: String) {
            // Holders are recycled, so the zoom must be reset or a new image would open at the
            // previous page's zoom.
            binding.ivFullImage.resetZoom()
            binding.imagePageProgress.visibility = View.VISIBLE
            Glide.with(binding.root.context)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.imagePageProgress.visibility = View.GONE
                        // Returning false lets Glide go on with its own failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.imagePageProgress.visibility = View.GONE
                        // Returning false lets Glide set the drawable into the view itself.
                        return false
                    }
                })
                .into(binding.ivFullImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(ItemTileImageViewerPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) = holder.bind(images[position])

    override fun getItemCount(): Int = images.size
}
