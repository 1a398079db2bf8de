/*
 * Shows a list of TourMedia images, one per page. setItems replaces the list and redraws every
 * row, and onCreateViewHolder inflates a SingleImageBinding from dashborad_pager_item. On each
 * bind, a ViewHolder checks connectivity: when connected it loads media.media, otherwise it loads
 * the offline copy that OfflineTourStorage finds for the item's tour id and media name.
 */
package com.qualalix.hoponindia.ui.tourdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualalix.hoponindia.databinding.SingleImageBinding
import com.qualalix.hoponindia.utility.Extensions.ActivityExtensions
import com.qualalix.hoponindia.utility.Extensions.OfflineTourStorage
import com.museums22.museumsofgujarat.R

/**
 * scaleType is applied to every page image on each bind. It defaults to CENTER_CROP.
 */
class DashboardPagerAdapter(val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP) :
    RecyclerView.Adapter<DashboardPagerAdapter.ViewHolder>() {

    private var items: MutableList<TourMedia> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: SingleImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.dashborad_pager_item,
            parent,
            false
        )
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the caller's list object itself rather than a copy. notifyDataSetChanged then rebinds
     * all rows, because the change is not broken down into single items.
     */
    fun setItems(items: MutableList<TourMedia>) {
        this.items = items
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: SingleImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(media: TourMedia, position: Int) {
            // Holders are recycled, so the scale type is set again on every bind.
            binding.ivIcon.scaleType = scaleType
            // Connectivity is checked on each bind, so the same item can switch between its
            // network and offline source as pages scroll.
            if (ActivityExtensions.isConnected(binding.ivIcon.context)) {
                // On the offline branch, a null mediaName becomes an empty name, and only the
                // second value of the returned pair is used, cast to String?.
                ActivityExtensions.loadImage(
                    binding.ivIcon.context,
                    binding.ivIcon, media.media
                )
            } else {
                // Offline: load the locally stored copy of the media file
                ActivityExtensions.loadImage(
                    binding.ivIcon.context,
                    binding.ivIcon,
                    OfflineTourStorage.findOfflineFile(
                        binding.ivIcon.context,
                        media.tourId.toString(),
                        media.mediaName ?: ""
                    ).second as String?
                )
            }
        }
    }
}
