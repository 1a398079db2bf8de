/*
 * Three RecyclerView holders each render a Tour into a different layout binding. Every bind fills
 * in the name, shows a free label, a price or nothing, loads the banner, and shows the favourite
 * icon only to a logged-in user. It then resizes the row from the static
 * AudioTourFragment.recyclerHeight and wires clicks into one callback. The callback receives the
 * tour in its first argument for a row tap, or in its second argument for a favourite-icon tap,
 * plus the adapter position.
 */
package com.qualalix.hoponindia.ui.audiotour

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.qualalix.hoponindia.databinding.AudioTourItemBinding
import com.qualalix.hoponindia.databinding.AudioTourListItemBinding
import com.qualalix.hoponindia.databinding.AudioTourListItemBinding2
import com.qualalix.hoponindia.utility.Extensions.calculateRecyclerHeight
import com.qualalix.hoponindia.utility.Extensions.isUserLoggedIn
import com.qualalix.hoponindia.utility.Extensions.loadImage
import com.qualalix.hoponindia.utility.Extensions.setFavouriteIcon
import com.qualalix.hoponindia.utility.Extensions.setRippleEffect
import com.museums22.museumsofgujarat.R

sealed class TourViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The position is read from bindingAdapterPosition when the click happens, not when the
     * listener is set, so it follows later moves of the row. It can be NO_POSITION (-1) if the
     * holder is no longer bound.
     */
    fun setRowClickListener(
        clRoot: ViewGroup,
        tour: Tour,
        onItemAction: (Tour?, Tour?, Int) -> Unit
    ) {
        clRoot.setOnClickListener {
            onItemAction.invoke(tour, null, bindingAdapterPosition)
        }
    }

    /**
     * Mirrors setRowClickListener with the tour in the second slot, so the receiver can tell a
     * favourite tap from a row tap.
     */
    fun setImageClickListener(
        ivFavourite: ImageView,
        tour: Tour,
        onItemAction: (Tour?, Tour?, Int) -> Unit
    ) {
        ivFavourite.setOnClickListener {
            onItemAction.invoke(null, tour, bindingAdapterPosition)
        }
    }

    /**
     * When recyclerHeight is 0, the existing layout params are kept. Otherwise they are replaced
     * by a fresh RelativeLayout.LayoutParams with MATCH_PARENT width and a height from
     * calculateRecyclerHeight(itemCount), where a missing adapter gives a count of 0. The new
     * object carries none of the old params' margins or other settings.
     */
    fun adjustLayoutHeight(clRoot: ConstraintLayout) {
        var height = clRoot.layoutParams
        if (bindingAdapter?.itemCount == 1 && AudioTourFragment.recyclerHeight != 0) {
            height = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AudioTourFragment.recyclerHeight.calculateRecyclerHeight(bindingAdapter?.itemCount ?: 0)
            )
            clRoot.layoutParams = height
        } else if (bindingAdapter?.itemCount == 2 && AudioTourFragment.recyclerHeight != 0) {
            height = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AudioTourFragment.recyclerHeight.calculateRecyclerHeight(bindingAdapter?.itemCount ?: 0)
            )
            clRoot.layoutParams = height
        } else if (AudioTourFragment.recyclerHeight != 0) {
            height = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AudioTourFragment.recyclerHeight.calculateRecyclerHeight(bindingAdapter?.itemCount ?: 0)
            )
            clRoot.layoutParams = height
        }
    }

    /**
     * Writes the name to countText and the price to subtitleText, loads the banner into
     * secondImage, and uses firstImage as the favourite icon.
     */
    class TourCardViewHolder(
        private val binding: AudioTourListItemBinding,
        private val hidePriceWhenBought: Boolean,
        private val onItemAction: (Tour?, Tour?, Int) -> Unit
    ) : TourViewHolder(binding) {

        /**
         * A null tourName or tourPrice skips its block entirely, so a recycled row keeps the
         * previous tour's text and visibility for that field.
         */
        fun bind(item: Tour) {
            item.tourName?.let { binding.countText.text = it }
            item.tourPrice?.let { price ->
                when {
                    // This check comes first, so a free tour shows the free label even when it is
                    // bought and hidePriceWhenBought is true.
                    price == 0f -> {
                        binding.titleText.visibility = View.GONE
                        binding.subtitleText.text = binding.subtitleText.context.getString(R.string.lbl_free)
                        binding.subtitleText.visibility = View.VISIBLE
                    }
                    // This branch hides the price view; the other two branches set it back to
                    // VISIBLE, so a recycled row shows its price again after showing a bought tour.
                    item.isBought == true && hidePriceWhenBought -> {
                        binding.titleText.visibility = View.GONE
                        binding.subtitleText.visibility = View.GONE
                    }
                    else -> {
                        binding.titleText.visibility = View.VISIBLE
                        // The Float is printed as is, so a price of 150f shows as "150.0".
                        binding.subtitleText.text = price.toString()
                        binding.subtitleText.visibility = View.VISIBLE
                    }
                }
            }
            item.tourBannerImage?.let { banner ->
                binding.secondImage.context?.loadImage(binding.secondImage, banner)
            }
            // Visibility is set on every bind because holders are reused, so a logged-out state
            // also hides an icon shown earlier.
            if (binding.firstImage.context.isUserLoggedIn()) {
                binding.firstImage.visibility = View.VISIBLE
            } else {
                binding.firstImage.visibility = View.GONE
            }

            // A null isFavourite leaves whatever icon the previous tour set.
            item.isFavourite?.let {
                binding.firstImage.context?.setFavouriteIcon(binding.firstImage, it)
            }
            adjustLayoutHeight(binding.rootLayout)
            // setOnClickListener replaces the previous listener, so the listeners capture the tour
            // bound now and not an older one.
            setRowClickListener(binding.cardLayout, item, onItemAction)
            setImageClickListener(binding.firstImage, item, onItemAction)
            setRippleEffect(binding.firstImage.context, binding.firstImage)
        }
    }

    /**
     * Follows the same steps as TourCardViewHolder on another layout. priceText gets the name and
     * walksText gets the price or free label. The banner loads into imageFavourite, and imageMain
     * serves as the favourite icon.
     */
    class TourGridViewHolder(
        private val binding: AudioTourListItemBinding2,
        private val hidePriceWhenBought: Boolean,
        private val onItemAction: (Tour?, Tour?, Int) -> Unit
    ) : TourViewHolder(binding) {


        fun bind(item: Tour) {
            item.tourName?.let { binding.priceText.text = it }
            item.tourPrice?.let { price ->
                when {
                    price == 0f -> {
                        binding.titleText.visibility = View.GONE
                        binding.walksText.text = binding.walksText.context.getString(R.string.lbl_free)
                        binding.walksText.visibility = View.VISIBLE
                    }
                    item.isBought == true && hidePriceWhenBought -> {
                        binding.titleText.visibility = View.GONE
                        binding.walksText.visibility = View.GONE
                    }
                    else -> {
                        binding.titleText.visibility = View.VISIBLE
                        binding.walksText.text = price.toString()
                        binding.walksText.visibility = View.VISIBLE
                    }
                }
            }
            item.tourBannerImage?.let { banner ->
                binding.imageFavourite.context.loadImage(binding.imageFavourite, banner)
            }

            if (binding.imageMain.context.isUserLoggedIn()) {
                binding.imageMain.visibility = View.VISIBLE
            } else {
                binding.imageMain.visibility = View.GONE
            }

            item.isFavourite?.let {
                binding.imageMain.context.setFavouriteIcon(binding.imageMain, it)
            }

            // The height is applied to clRoot, while row taps are taken on clContent.
            adjustLayoutHeight(binding.clRoot)

            setRowClickListener(binding.clContent, item, onItemAction)
            setImageClickListener(binding.imageMain, item, onItemAction)
            setRippleEffect(binding.imageMain.context, binding.imageMain)
        }
    }

    /**
     * Follows the same steps on a third layout. tvTitle gets the name, and tvPrice gets the price
     * next to tvCurrencySign. The banner loads into ivMain, and ivFavourite is the favourite icon.
     */
    class TourListViewHolder(
        private val binding: AudioTourItemBinding,
        private val hidePriceWhenBought: Boolean,
        private val onItemAction: (Tour?, Tour?, Int) -> Unit
    ) : TourViewHolder(binding) {

        fun bind(item: Tour) {
            item.tourName?.let { binding.tvTitle.text = it }
            item.tourPrice?.let { price ->
                when {
                    // The currency sign is hidden so the free label stands alone.
                    price == 0f -> {
                        binding.tvCurrencySign.visibility = View.GONE
                        binding.tvPrice.text = binding.tvPrice.context.getString(R.string.lbl_free)
                        binding.tvPrice.visibility = View.VISIBLE
                    }
                    // tvPrice is hidden here and made visible again in the other branches of
                    // this holder.
                    item.isBought == true && hidePriceWhenBought -> {
                        binding.tvCurrencySign.visibility = View.GONE
                        binding.tvPrice.visibility = View.GONE
                    }
                    else -> {
                        binding.tvCurrencySign.visibility = View.VISIBLE
                        binding.tvPrice.text = price.toString()
                        binding.tvPrice.visibility = View.VISIBLE
                    }
                }
            }
            item.tourBannerImage?.let { banner ->
                binding.ivMain.context?.loadImage(binding.ivMain, banner)
            }
            if (binding.ivFavourite.context.isUserLoggedIn()) {
                binding.ivFavourite.visibility = View.VISIBLE
            } else {
                binding.ivFavourite.visibility = View.GONE
            }

            item.isFavourite?.let {
                binding.ivFavourite.context?.setFavouriteIcon(binding.ivFavourite, it)
            }

            // Unlike the grid holder, this one resizes clContent and takes row taps on clRoot.
            adjustLayoutHeight(binding.clContent)

            setRowClickListener(binding.clRoot, item, onItemAction)
            setImageClickListener(binding.ivFavourite, item, onItemAction)
            setRippleEffect(binding.ivFavourite.context, binding.ivFavourite)
        }
    }
}
