/*
 * Binds Tour objects onto three list-card layouts, with one nested holder per layout, and the
 * sealed base supplies the shared click, sizing and visibility helpers. Each bind copies the
 * non-null Tour fields into its views. It then sizes the card root from
 * GpsTourListActivity.lastResultIndex and the adapter's item count, wires card and image clicks to
 * one callback, styles the main image and shows or hides the info row by theme. The callback takes
 * (card tour, image tour, position), and exactly one of the two tours is set per click.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourlist

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.qualalix.hoponindia.databinding.GpsTourListItemBinding
import com.qualalix.hoponindia.databinding.GpsTourListItemFlowOneBinding
import com.qualalix.hoponindia.databinding.GpsTourListItemFlowTwoBinding
import com.qualalix.hoponindia.ui.audiotour.Tour
import com.qualalix.hoponindia.utility.Extensions.applyImageStyle
import com.qualalix.hoponindia.utility.Extensions.computeListHeight
import com.qualalix.hoponindia.utility.Extensions.formatDuration
import com.qualalix.hoponindia.utility.Extensions.getStorageName
import com.qualalix.hoponindia.utility.Extensions.loadImage
import com.qualalix.hoponindia.utility.Extensions.setFavouriteIcon
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R

sealed class TourListViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    // Image clicks pass the tour as the second argument, card clicks as the first.
    fun bindImageClick(
        ivMain: ImageView,
        tour: Tour,
        clickListener: (Tour?, Tour?, Int) -> Unit
    ) {
        // The position is read when the click happens, not at bind time, so it follows later
        // moves. It can be RecyclerView.NO_POSITION if the item has been removed.
        ivMain.setOnClickListener {
            clickListener(null, tour, bindingAdapterPosition)
        }
    }

    fun bindGroupClick(
        cardRoot: ViewGroup,
        tour: Tour,
        clickListener: (Tour?, Tour?, Int) -> Unit
    ) {
        // Uses the same late position lookup as the image click, but here the tour fills the first
        // slot and the second is null.
        cardRoot.setOnClickListener {
            clickListener(tour, null, bindingAdapterPosition)
        }
    }

    /**
     * Replaces the root's layout params only when lastResultIndex is non-zero. Whatever the item
     * count, the width becomes MATCH_PARENT and the height comes from
     * computeListHeight(lastResultIndex, itemCount). When lastResultIndex is 0, the existing
     * params stay as they are.
     */
    fun sizeLayoutByCount(clRoot: ConstraintLayout) {
        val layoutParams = clRoot.layoutParams
        if (null != bindingAdapter && bindingAdapter?.itemCount == 1 && GpsTourListActivity.lastResultIndex != 0) {
            clRoot.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                computeListHeight(GpsTourListActivity.lastResultIndex, bindingAdapter?.itemCount ?: 0)
            )

        } else if (null != bindingAdapter && bindingAdapter?.itemCount == 2 && GpsTourListActivity.lastResultIndex != 0) {
            clRoot.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                computeListHeight(GpsTourListActivity.lastResultIndex, bindingAdapter?.itemCount ?: 0)
            )
        } else if (GpsTourListActivity.lastResultIndex != 0) {
            clRoot.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                computeListHeight(GpsTourListActivity.lastResultIndex, bindingAdapter?.itemCount ?: 0)
            )

        }
    }

    /**
     * Theme "3" always hides the row. Themes "1" and "2" hide it only when getStorageName returns
     * "hoi" and show it otherwise. Any other themeId sets nothing, so a recycled row keeps the
     * visibility it had before.
     */
    fun applyVisibility(llInfo: LinearLayout) {
        when (SessionPreferences(llInfo.context).themeId) {
            "3" -> llInfo.visibility = View.GONE
            "1" -> {
                if (getStorageName(llInfo.context) == "hoi") {
                    llInfo.visibility = View.GONE
                } else {
                    llInfo.visibility = View.VISIBLE
                }
            }

            "2" -> {
                if (getStorageName(llInfo.context) == "hoi") {
                    llInfo.visibility = View.GONE
                } else {
                    llInfo.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Binds GpsTourListItemBinding: the tour name goes to tvDuration, the banner to ivFavourite
     * and the favourite icon to ivMain.
     */
    class TourCardSmallHolder(
        private val binding: GpsTourListItemBinding,
        private val clickListener: (Tour?, Tour?, Int) -> Unit
    ) : TourListViewHolder(binding) {

        fun bind(tour: Tour) {
            // Each field is applied only when it is non-null, so a null leaves whatever a recycled
            // item put in that view.
            tour.tourName?.let { binding.tvDuration.text = it }
            tour.tourBannerImage?.let {
                loadImage(binding.ivFavourite.context, binding.ivFavourite, it)
            }
            tour.isFavourite?.let {
                setFavouriteIcon(binding.ivMain.context, binding.ivMain, it)
            }
            tour.tourTotalDistance?.let {
                // The distance is converted to a Double before formatting, so a value of 5 shows
                // as "5.0" in lbl_x_km.
                binding.tvTitle.text =
                    binding.tvTitle.context.getString(R.string.lbl_x_km, it.toDouble().toString())
            }
            tour.tourTotalTime?.let { binding.tvWalks.text = formatDuration(it) }
            // A count above one uses the plural string, so 3 gives lbl_x_stops with "3". A count
            // of 1, 0 or a negative number takes the singular lbl_x_stop.
            tour.totalPoints?.let { totalPoints ->
                if (totalPoints > 1) {
                    binding.tvPrice.text =
                        binding.tvPrice.context.getString(R.string.lbl_x_stops, totalPoints.toString())
                } else {
                    binding.tvPrice.text =
                        binding.tvPrice.context.getString(R.string.lbl_x_stop, totalPoints.toString())
                }

            }
            // Sizing, click wiring, image style and visibility run on every bind, after the data.
            // This way the listeners capture the current tour rather than one from an earlier
            // bind.
            sizeLayoutByCount(binding.clRoot)
            bindGroupClick(binding.clContent, tour, clickListener)
            bindImageClick(binding.ivMain, tour, clickListener)
            applyImageStyle(binding.ivMain.context, binding.ivMain)
            applyVisibility(binding.llBottom)
        }
    }

    /**
     * Follows the same steps as the small card, on GpsTourListItemFlowOneBinding. The whole
     * roundCard takes card clicks, and ivImage takes image clicks and shows the favourite icon.
     */
    class TourCardHolder(
        private val binding: GpsTourListItemFlowOneBinding,
        private val clickListener: (Tour?, Tour?, Int) -> Unit
    ) : TourListViewHolder(binding) {

        fun bind(tour: Tour) {
            tour.tourName?.let { binding.tvStops.text = it }
            tour.tourBannerImage?.let {
                loadImage(binding.ivFavourite.context, binding.ivFavourite, it)
            }
            tour.isFavourite?.let {
                setFavouriteIcon(binding.ivImage.context, binding.ivImage, it)
            }
            tour.tourTotalDistance?.let {
                binding.tvTitle.text =
                    binding.tvTitle.context.getString(R.string.lbl_x_km, it.toDouble().toString())
            }

            tour.tourTotalTime?.let { binding.tvDistance.text = formatDuration(it) }

            // The stop count goes to tvDuration here, with the same rule: plural above 1, singular
            // otherwise.
            tour.totalPoints?.let { totalPoints ->
                if (totalPoints > 1) {
                    binding.tvDuration.text =
                        binding.tvDuration.context.getString(R.string.lbl_x_stops, totalPoints.toString())
                } else {
                    binding.tvDuration.text =
                        binding.tvDuration.context.getString(R.string.lbl_x_stop, totalPoints.toString())
                }

            }

            sizeLayoutByCount(binding.clRoot)
            bindGroupClick(binding.roundCard, tour, clickListener)
            bindImageClick(binding.ivImage, tour, clickListener)
            applyImageStyle(binding.ivImage.context, binding.ivImage)
            applyVisibility(binding.llInfo)
        }
    }

    /**
     * Large card on GpsTourListItemFlowTwoBinding: rootLayout is sized, cardRoot takes card
     * clicks, and mainImage both shows the favourite icon and takes image clicks.
     */
    class TourCardLargeHolder(
        private val binding: GpsTourListItemFlowTwoBinding,
        private val clickListener: (Tour?, Tour?, Int) -> Unit
    ) : TourListViewHolder(binding) {

        fun bind(tour: Tour) {
            tour.tourName?.let { binding.descriptionText.text = it }
            tour.tourBannerImage?.let {
                loadImage(binding.favouriteImage.context, binding.favouriteImage, it)
            }
            tour.isFavourite?.let {
                setFavouriteIcon(binding.mainImage.context, binding.mainImage, it)
            }
            tour.tourTotalDistance?.let {
                binding.titleText.text =
                    binding.titleText.context.getString(R.string.lbl_x_km, it.toDouble().toString())
            }
            tour.tourTotalTime?.let { binding.priceText.text = formatDuration(it) }

            tour.totalPoints?.let { totalPoints ->
                if (totalPoints > 1) {
                    binding.timeText.text =
                        binding.timeText.context.getString(R.string.lbl_x_stops, totalPoints.toString())
                } else {
                    binding.timeText.text =
                        binding.timeText.context.getString(R.string.lbl_x_stop, totalPoints.toString())
                }

            }
            sizeLayoutByCount(binding.rootLayout)
            bindGroupClick(binding.cardRoot, tour, clickListener)
            bindImageClick(binding.mainImage, tour, clickListener)
            applyImageStyle(binding.mainImage.context, binding.mainImage)
            applyVisibility(binding.infoLayout)
        }
    }
}
