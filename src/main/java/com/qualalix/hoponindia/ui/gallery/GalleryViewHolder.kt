/*
 * Binds a Gallery item into one of three row layouts, and all three follow the same steps. Each
 * sets the name and language text, hides the subtitle, resets and then loads the image, fits the
 * row height to the list, wires a click target, and shows or hides a panel based on the stored
 * name. The sealed parent holds the shared extension helpers, so each variant calls them on its
 * own views, and they read that holder's bindingAdapter and bindingAdapterPosition. Rows are
 * resized only when GalleryListActivity.recyclerHeight has been set to a non-zero value before
 * binding.
 */
package com.qualalix.hoponindia.ui.gallery

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.qualalix.hoponindia.databinding.ExhibitionItemBinding
import com.qualalix.hoponindia.databinding.ExhibitionListItemBinding
import com.qualalix.hoponindia.databinding.ExhibitionListItemBinding2
import com.qualalix.hoponindia.utility.Extensions.calculateItemHeight
import com.qualalix.hoponindia.utility.Extensions.getStorageName
import com.qualalix.hoponindia.utility.Extensions.loadImage

    /**
     * Because the class is sealed, an adapter's when over these holders can be exhaustive.
     */
    sealed class GalleryViewHolder(
        binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        class GalleryItemViewHolder(
            private val binding: ExhibitionItemBinding,
            private val onItemClick: (Gallery, Int) -> Unit
        ) : GalleryViewHolder(binding) {

            fun bind(item: Gallery) = with(binding) {

                tvPrice.text = item.name
                tvSubtitle.visibility = View.GONE

                // The view is cleared first, so with no image URL a recycled holder does not
                // show the previous item's image.
                ivMain.setImageDrawable(null)
                item.image?.let {
                    loadImage(ivMain.context, ivMain, it)
                }

                tvTitle.text = item.languageName
                clContent.applyItemCountLayout()
                clPlay.bindClickListener(item, onItemClick)
                clImage.applyTaoniVisibility()
            }
        }

        class GalleryItemCompactViewHolder(
            private val binding: ExhibitionListItemBinding2,
            private val onItemClick: (Gallery, Int) -> Unit
        ) : GalleryViewHolder(binding) {

            fun bind(item: Gallery) = with(binding) {

                // In this layout the item name goes into timeText and the language name into
                // titleText, leftPanel takes clicks, and rightPanel follows the stored name.
                timeText.text = item.name
                subtitleText.visibility = View.GONE

                // The image is cleared before loading for the same reason as in
                // GalleryItemViewHolder.
                iconImage.setImageDrawable(null)
                item.image?.let {
                    loadImage(iconImage.context, iconImage, it)
                }

                titleText.text = item.languageName

                rootLayout.applyItemCountLayout()
                leftPanel.bindClickListener(item, onItemClick)
                rightPanel.applyTaoniVisibility()
            }
        }

        class GalleryItemWideViewHolder(
            private val binding: ExhibitionListItemBinding,
            private val onItemClick: (Gallery, Int) -> Unit
        ) : GalleryViewHolder(binding) {

            fun bind(item: Gallery) = with(binding) {

                tvPrice.text = item.name
                tvSubtitle.visibility = View.GONE

                ivMain.setImageDrawable(null)
                item.image?.let {
                    loadImage(ivMain.context, ivMain, it)
                }

                tvTitle.text = item.languageName

                clContent.applyItemCountLayout()
                clPlay.bindClickListener(item, onItemClick)
                clImage.applyTaoniVisibility()
            }
        }

        /**
         * The listener is set on every bind and replaces the one from the holder's previous item.
         */
        fun ViewGroup.bindClickListener(
            item: Gallery,
            onItemClick: (Gallery, Int) -> Unit
        ) = setOnClickListener {
            // The position is read at click time, so it reflects moves since binding, and it can
            // be RecyclerView.NO_POSITION while the holder is being removed.
            onItemClick(item, bindingAdapterPosition)
        }

        // Sizes the item from the list height and the adapter's item count.
        fun ConstraintLayout.applyItemCountLayout() {

            val params = layoutParams

            // All three branches build the same params. For example, a height of 1200 with 3 items
            // reaches the last branch as calculateItemHeight(1200, 3), and a null bindingAdapter
            // gives a count of 0. With recyclerHeight 0 no branch matches, and the params stay as
            // they were.
            when {
                bindingAdapter?.itemCount == 1 &&
                        GalleryListActivity.recyclerHeight != 0 -> {
                    // New RelativeLayout params replace the existing ones, so margins and rules
                    // from the inflated params are not kept.
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        calculateItemHeight(
                            GalleryListActivity.recyclerHeight,
                            bindingAdapter?.itemCount ?: 0
                        )
                    )
                }

                bindingAdapter?.itemCount == 2 &&
                        GalleryListActivity.recyclerHeight != 0 -> {
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        calculateItemHeight(
                            GalleryListActivity.recyclerHeight,
                            bindingAdapter?.itemCount ?: 0
                        )
                    )
                }

                GalleryListActivity.recyclerHeight != 0 -> {
                    layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        calculateItemHeight(
                            GalleryListActivity.recyclerHeight,
                            bindingAdapter?.itemCount ?: 0
                        )
                    )
                }
            }
        }

        // Hidden when the stored name is "taoni".
        fun ConstraintLayout.applyTaoniVisibility() {
            // The match is exact and case-sensitive, and both branches assign visibility, so a
            // recycled view never keeps an earlier state.
            if (context.getStorageName() == "taoni")
                visibility = View.GONE
            else
                visibility = View.VISIBLE
        }
    }
