/*
 * Binds Event items into three RecyclerView layouts: a list row, a banner row and a grid cell,
 * each a subclass of the sealed base with its own view binding. Every bind sets the event name and
 * shows the dates only when isValidDateRange accepts them. It loads the cover image when there is
 * one, then calls the shared adjustLayoutHeight and bindItemClick. Row height comes from
 * EventFragment.recyclerHeight and the adapter's item count, so the fragment must store a nonzero
 * height before binding for rows to be resized.
 */
package com.qualalix.hoponindia.ui.events

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.qualalix.hoponindia.databinding.EventListItemBinding
import com.qualalix.hoponindia.databinding.EventListItemBinding2
import com.qualalix.hoponindia.databinding.EventListItemFlowTwoBinding
import com.qualalix.hoponindia.utility.Extensions.calculateItemHeight
import com.qualalix.hoponindia.utility.Extensions.isValidDateRange
import com.qualalix.hoponindia.utility.Extensions.loadImage

sealed class EventViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener reads bindingAdapterPosition when the tap happens, not at bind time, so the
     * callback gets the item's current position even after earlier rows are inserted or removed.
     */
    fun bindItemClick(group: ViewGroup, event: Event, onItemClick: ((Event, Int) -> Unit)) {
        group.setOnClickListener {
            onItemClick.invoke(event, bindingAdapterPosition)
        }

    }

    /**
     * ✅ Adjust layout height based on item count safely
     */
    fun adjustLayoutHeight(layout: ConstraintLayout) {
        val params = layout.layoutParams
        // All three branches build the same params: full width, with height from
        // calculateItemHeight given the item count. That count is 0 when no adapter is attached,
        // which falls into this first branch. The new params are RelativeLayout ones and replace
        // whatever type the layout had.
        if ((bindingAdapter?.itemCount ?: 0) == 1) {
            // A recyclerHeight of 0 means no height is known yet, and the layout then keeps its
            // current params.
            if (EventFragment.recyclerHeight != 0) {
                layout.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    EventFragment.recyclerHeight.calculateItemHeight(
                        bindingAdapter?.itemCount ?: 0
                    )
                )
            }
        } else if (bindingAdapter?.itemCount == 2) {
            if (EventFragment.recyclerHeight != 0) {
                layout.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    EventFragment.recyclerHeight.calculateItemHeight(
                        bindingAdapter?.itemCount ?: 0
                    )
                )
            }
        } else {
            if (EventFragment.recyclerHeight != 0) {
                layout.layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    EventFragment.recyclerHeight.calculateItemHeight(
                        bindingAdapter?.itemCount ?: 0
                    )
                )
            }
        }
    }

    class EventListViewHolder(
        private val binding: EventListItemBinding,
        private val clickListener: ((Event, Int) -> Unit)
    ) :
        EventViewHolder(binding) {

        /**
         * Fills the list row with the name in countView, the dates in titleView and the cover in
         * iconImage. It then sizes rootLayout and makes cardLayout clickable.
         */
        fun bind(event: Event) {
            binding.countView.text = event.eventName

            // Visibility is set in both branches because a recycled holder may still show or hide
            // the date line from a previous event. The text joins the raw strings with a comma, so
            // startDate "A" and endDate "B" give "A, B".
            if (binding.titleView.context.isValidDateRange(
                    event.startDate,
                    event.endDate
                )
            ) {
                binding.titleView.visibility = View.VISIBLE
                binding.titleView.text = "${event.startDate}, ${event.endDate}"
            } else {
                binding.titleView.visibility = View.GONE
            }



            // Without a cover image URL no load is started.
            event.coverImage?.let {
                binding.iconImage.context.loadImage(binding.iconImage, it)
            }

            adjustLayoutHeight(binding.rootLayout)
            bindItemClick(binding.cardLayout, event, clickListener)
        }
    }

    class EventBannerViewHolder(
        private val binding: EventListItemBinding2,
        private val clickListener: ((Event, Int) -> Unit)
    ) :
        EventViewHolder(binding) {

        /**
         * Same steps as the list row, with the name in tvDate, the dates in tvTitle and clicks on
         * cardItem.
         */
        fun bind(event: Event) {
            binding.tvDate.text = event.eventName

            if (binding.tvTitle.context.isValidDateRange(
                    event.startDate,
                    event.endDate
                )
            ) {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = "${event.startDate}, ${event.endDate}"
            } else {
                binding.tvTitle.visibility = View.GONE
            }

            event.coverImage?.let {
                binding.ivImage.context.loadImage(binding.ivImage, it)
            }

            adjustLayoutHeight(binding.clContent)
            bindItemClick(binding.cardItem, event, clickListener)
        }
    }

    class EventGridViewHolder(
        private val binding: EventListItemFlowTwoBinding,
        private val clickListener: ((Event, Int) -> Unit)
    ) :
        EventViewHolder(binding) {

        /**
         * Grid variant: the name goes in titleText, the dates in timeText, and clicks go on
         * rootKornerLayout.
         */
        fun bind(event: Event) {
            binding.titleText.text = event.eventName

            if (binding.timeText.context.isValidDateRange(
                    event.startDate,
                    event.endDate
                )
            ) {
                binding.timeText.visibility = View.VISIBLE
                binding.timeText.text = "${event.startDate}, ${event.endDate}"
            } else {
                binding.timeText.visibility = View.GONE
            }


            event.coverImage?.let {
                binding.mainImage.context.loadImage(binding.mainImage, it)
            }

            adjustLayoutHeight(binding.contentLayout)
            bindItemClick(binding.rootKornerLayout, event, clickListener)
        }
    }


}
