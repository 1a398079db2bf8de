/*
 * Binds Tour items into one of three RecyclerView row layouts. Each row fills in a name and a
 * banner image, resizes its root from a height stored on PackageDetailActivity, and reports clicks
 * with the item and its adapter position. The sealed base holds the shared click and sizing
 * extensions, and each subclass only maps Tour fields to its own binding's views. Sizing needs
 * PackageDetailActivity.recyclerHeight to be nonzero when the row is bound; while it is 0, the
 * inflated layout params are kept.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.qualalix.hoponindia.databinding.CityListItemBinding
import com.qualalix.hoponindia.databinding.CityListItemBinding2
import com.qualalix.hoponindia.databinding.CityListItemFlowTwoBinding
import com.qualalix.hoponindia.ui.audiotour.Tour
import com.qualalix.hoponindia.utility.Extensions.computeRecyclerHeight
import com.qualalix.hoponindia.utility.Extensions.loadImage

sealed class PackageViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The position is read when the click happens, not when the row is bound, so it follows later
     * moves. It can be RecyclerView.NO_POSITION if the item was removed.
     */
    fun ViewGroup.bindClickListener(tour: Tour, listener: (Tour, Int) -> Unit) {
        setOnClickListener { listener(tour, bindingAdapterPosition) }
    }

    class PackageCardHolder(
        private val binding: CityListItemBinding,
        private val clickListener: (Tour, Int) -> Unit
    ) : PackageViewHolder(binding) {

        fun bind(item: Tour) {
            // A null name or image skips that view, so the view keeps whatever it last showed.
            item.tourName?.let { binding.tvCityName.text = it }
            item.tourBannerImage?.let { loadImage(binding.ivImage.context, binding.ivImage, it) }
            // The replacement params are RelativeLayout.LayoutParams, which suit a RelativeLayout
            // parent. Sizing runs before the click listener is attached.
            binding.cardRoot.adjustLayoutParams()
            binding.clRoot.bindClickListener(item, clickListener)
        }
    }

    class PackageListHolder(
        private val binding: CityListItemFlowTwoBinding,
        private val clickListener: (Tour, Int) -> Unit
    ) : PackageViewHolder(binding) {

        fun bind(item: Tour) {
            item.tourName?.let { binding.cityName.text = it }
            item.tourBannerImage?.let { loadImage(binding.cityImage.context, binding.cityImage, it) }
            binding.rootLayout.adjustLayoutParams()
            binding.roundContainer.bindClickListener(item, clickListener)
        }
    }

    class PackageCompactHolder(
        private val binding: CityListItemBinding2,
        private val clickListener: (Tour, Int) -> Unit
    ) : PackageViewHolder(binding) {

        fun bind(item: Tour) {
            item.tourName?.let { binding.nameText.text = it }
            item.tourBannerImage?.let { loadImage(binding.thumbImage.context, binding.thumbImage, it) }
            binding.cardLayout.adjustLayoutParams()
            binding.contentLayout.bindClickListener(item, clickListener)
        }
    }

    // Sizes the item from the stored recycler height and the adapter's item count.
    fun ConstraintLayout.adjustLayoutParams() {
        // If the holder has no bindingAdapter, itemCount is null. The when then falls to else, and
        // computeRecyclerHeight receives a count of 0.
        val itemCount = bindingAdapter?.itemCount
        val currentLayoutParams = layoutParams

        // All three branches do the same work: full width, and a height from
        // computeRecyclerHeight(recyclerHeight, count). For example, a 2-item adapter calls
        // computeRecyclerHeight(recyclerHeight, 2).
        when (itemCount) {
            1 -> {
                // A stored height of 0 leaves the current layout params unchanged.
                if (PackageDetailActivity.recyclerHeight != 0)
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        computeRecyclerHeight(PackageDetailActivity.recyclerHeight, bindingAdapter?.itemCount ?: 0)
                    )
            }
            2 -> {
                if (PackageDetailActivity.recyclerHeight != 0)
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        computeRecyclerHeight(PackageDetailActivity.recyclerHeight, bindingAdapter?.itemCount ?: 0)
                    )
            }
            else -> {
                if (PackageDetailActivity.recyclerHeight != 0)
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        computeRecyclerHeight(PackageDetailActivity.recyclerHeight, bindingAdapter?.itemCount ?: 0)
                    )
            }
        }
    }
}
