/*
 * Keeps its own copy of the strings passed to updateImages and hands each one to Glide, which
 * loads urls and file paths alike. Each page is a bare, full-size, centre-cropped image view built
 * in code rather than inflated.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** ViewPager2 pages of the current slide's images (online urls or offline file paths). */
class GalleryPagerAdapter : RecyclerView.Adapter<GalleryPagerAdapter.ImageHolder>() {

    /**
     * Owned by the adapter; the caller's list is copied, so later changes to it do not reach the
     * pages.
     */
    private val images = ArrayList<String>()

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    fun updateImages(urls: List<String>) {
        images.clear()
        images.addAll(urls)
        // The whole list may change, so every page is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = AppCompatImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        // Glide ties the request to the image view, so a rebound page cancels its previous load.
        Glide.with(holder.imageView).load(images[position]).into(holder.imageView)
    }

    override fun getItemCount(): Int = images.size
}
