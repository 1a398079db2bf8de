/*
 * Binds FilterOption entries into three row layouts, one sealed subclass per layout, each with its
 * own binding but the same sequence of steps. Each bind sets the subtitle from name and loads
 * image into the picture view. It then calls the shared helpers in order: bindStopCount fills the
 * title, applyLayoutHeight sizes the root from GalleryStepActivity.recyclerHeight and the
 * adapter's item count, and bindClickListener wires the card to the callback. All three subclasses
 * share the callback type (FilterOption, position).
 */
package com.qualalix.hoponindia.ui.gallery

import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.qualalix.hoponindia.databinding.FloorListItemBinding
import com.qualalix.hoponindia.databinding.GallerySelectFloorItemBinding
import com.qualalix.hoponindia.databinding.GallerySelectFloorListItemBaseBinding
import com.qualalix.hoponindia.utility.Extensions.computeLayoutHeight
import com.qualalix.hoponindia.utility.Extensions.getStorageName
import com.qualalix.hoponindia.utility.Extensions.loadImage
import com.museums22.museumsofgujarat.R

sealed class FloorListViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    class FloorViewHolderOne(
        private val binding: FloorListItemBinding,
        private val onItemClick: (FilterOption, position: Int?) -> Unit
    ) : FloorListViewHolder(binding) {
        fun bind(item: FilterOption) {
            // A null name or image skips the assignment, so a recycled view keeps whatever the
            // previous item set there.
            item.name?.let { nonNullName ->
                binding.subtitleText.text = nonNullName
            }

            item.image?.let { imageUrl ->
                binding.thumbImage.context.loadImage(binding.thumbImage, imageUrl)
            }
            bindStopCount(binding.titleText, item)
            applyLayoutHeight(binding.rootLayout)
            bindClickListener(binding.cardLayout, item, onItemClick)
        }
    }

    class FloorViewHolderTwo(
        private val binding: GallerySelectFloorListItemBaseBinding,
        private val onItemClick: (FilterOption, position: Int?) -> Unit
    ) : FloorListViewHolder(binding) {
        fun bind(item: FilterOption) {
            item.name?.let { nonNullName ->
                binding.tvSubtitle.text = nonNullName
            }

            item.image?.let { imageUrl ->
                binding.ivMain.context.loadImage(binding.ivMain, imageUrl)
            }

            bindStopCount(binding.tvTitle, item)
            applyLayoutHeight(binding.clRoot)
            bindClickListener(binding.roundCard, item, onItemClick)
        }
    }

    class FloorViewHolderThree(
        private val binding: GallerySelectFloorItemBinding,
        private val onItemClick: (FilterOption, position: Int?) -> Unit
    ) : FloorListViewHolder(binding) {
        fun bind(item: FilterOption) {
            item.name?.let { nonNullName ->
                binding.tvSubtitle.text = nonNullName
            }

            item.image?.let { imageUrl ->
                binding.ivContentArrow.context.loadImage(binding.ivContentArrow, imageUrl)
            }

            bindStopCount(binding.tvTitle, item)
            applyLayoutHeight(binding.clContainer)
            bindClickListener(binding.clContent, item, onItemClick)
        }
    }

    /**
     * Chooses the title text: the storage name from getStorageName decides whether secondaryName
     * may replace the stop count. When the count is null and secondaryName is not used, the text
     * is left as it was.
     */
    protected fun bindStopCount(view: TextView, item: FilterOption) {
        val storage = view.context.getStorageName()
        if (storage == "taoni") {
            // Only under the "taoni" storage does a non-blank secondaryName take priority over the
            // count; a blank value such as "  " falls back to the count.
            if (!item.secondaryName.isNullOrBlank()) {
                view.text = item.secondaryName
            } else {
                item.count?.let { count ->
                    val nonNullCount = count
                    // Counts above 1 take the plural string, so 3 gives lbl_x_stops with "3",
                    // while 1, 0 or a negative count use lbl_x_stop.
                    if (nonNullCount > 1) {
                        view.text = view.context.getString(R.string.lbl_x_stops, nonNullCount.toString())
                    } else {
                        view.text = view.context.getString(R.string.lbl_x_stop, nonNullCount.toString())
                    }
                }
            }
        } else {
            item.count?.let { count ->
                val nonNullCount = count
                if (nonNullCount > 1) {
                    view.text = view.context.getString(R.string.lbl_x_stops, nonNullCount.toString())
                } else {
                    view.text = view.context.getString(R.string.lbl_x_stop, nonNullCount.toString())
                }
            }
        }
    }

    /**
     * Resizes the item's root layout only when GalleryStepActivity.recyclerHeight is non-zero; at
     * 0 the layout keeps its inflated params. The branches for one, two and more items make the
     * same call, so the height always comes from computeLayoutHeight on recyclerHeight with the
     * current item count. When the holder has no bound adapter, the else branch runs and passes a
     * count of 0.
     */
    protected fun applyLayoutHeight(layout: ConstraintLayout) {
        layout.layoutParams
        if (bindingAdapter?.itemCount == 1) {// Adjust layout height based on item count
            if(GalleryStepActivity.recyclerHeight != 0) {
                // A new params object replaces the old one, so margins and other settings from the
                // inflated params are not carried over.
                layout.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    GalleryStepActivity.recyclerHeight.computeLayoutHeight(
                        bindingAdapter?.itemCount ?: 0
                    )
                )
            }
        }else if(bindingAdapter?.itemCount == 2) {// Adjust layout height based on item count
            if(GalleryStepActivity.recyclerHeight != 0) {
                layout.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    GalleryStepActivity.recyclerHeight.computeLayoutHeight(
                        bindingAdapter?.itemCount ?: 0
                    )
                )
            }
        }else{// Adjust layout height based on item count
            if(GalleryStepActivity.recyclerHeight != 0) {
                layout.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    GalleryStepActivity.recyclerHeight.computeLayoutHeight(
                        bindingAdapter?.itemCount ?: 0
                    )
                )
            }
        }
    }

    /**
     * bindingAdapterPosition is read when the click happens, not at bind time, so the callback
     * gets the row's current position, or RecyclerView.NO_POSITION if the holder has no position
     * at that moment.
     */
    protected fun bindClickListener(group: ViewGroup, item: FilterOption, onItemClick: (FilterOption, position: Int?) -> Unit
    ) {
        group.setOnClickListener {
            onItemClick(item, bindingAdapterPosition)
        }
    }
}
