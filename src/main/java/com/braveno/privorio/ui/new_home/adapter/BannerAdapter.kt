/*
 * Adapter over a fixed list of banners, with one page per banner. Each holder sets the banner
 * title as the image's content description and loads the image with Glide, using the context the
 * adapter was given.
 */
package com.braveno.privorio.ui.new_home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.data.remote.BannerItem
import com.braveno.privorio.databinding.ItemBannerBinding
import com.bumptech.glide.Glide

/**
 * Pages of the Home banner carousel: each page shows one banner's image.
 */
class BannerAdapter(
    private val banners: List<BannerItem>,
    private val context: Context
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    inner class BannerViewHolder(private val binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(banner: BannerItem) {
            binding.ivBannerBg.contentDescription = banner.title
            // Loading into the view cancels any earlier Glide request for that recycled view, so
            // an old banner cannot show on a new page.
            Glide.with(context).load(banner.image).into(binding.ivBannerBg)
        }
    }

    /**
     * Inflates with the adapter's context, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) = holder.bind(banners[position])

    override fun getItemCount(): Int = banners.size
}
