/*
 * Binds City rows in a RecyclerView using three layouts, each subclass tied to its own generated
 * view binding. Every bind call fills the name and image, then sizes the root from
 * CitiesFragment.recyclerHeight and the adapter's item count, then attaches the click listener.
 * The sealed base holds the shared sizing and click logic, so an adapter can switch over exactly
 * these three holders.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.city

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.qualalix.hoponindia.databinding.CityListItemBinding
import com.qualalix.hoponindia.databinding.CityListItemBinding2
import com.qualalix.hoponindia.databinding.CityListItemFlowTwoBinding
import com.qualalix.hoponindia.utility.Extensions.calculateItemHeight
import com.qualalix.hoponindia.utility.Extensions.loadImage

sealed class CityViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    // Common helper functions
    fun setClickListener(view: ViewGroup, city: City, onItemClick: (City, Int) -> Unit) {
        view.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it follows later
            // moves. It is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            onItemClick(city, bindingAdapterPosition)
        }
    }

    /**
     * Every branch sets a MATCH_PARENT width and a height of calculateItemHeight(recyclerHeight,
     * itemCount). For example, a 900 px list with 2 items passes (900, 2).
     */
    fun adjustLayoutHeight(layout: ConstraintLayout) {
        val layoutParams = layout.layoutParams
        when {
            bindingAdapter?.itemCount == 1 && CitiesFragment.recyclerHeight != 0 -> {
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    calculateItemHeight(
                        CitiesFragment.recyclerHeight,
                        bindingAdapter?.itemCount ?: 0
                    )
                )
                layout.layoutParams = params
            }

            bindingAdapter?.itemCount == 2 && CitiesFragment.recyclerHeight != 0 -> {
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    calculateItemHeight(
                        CitiesFragment.recyclerHeight,
                       bindingAdapter?.itemCount ?: 0
                    )
                )
                layout.layoutParams = params
            }

            // This branch catches any other count, including 0 when bindingAdapter is null. While
            // recyclerHeight is still 0 no branch matches, and the layout keeps its XML height.
            CitiesFragment.recyclerHeight != 0 -> {
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    calculateItemHeight(
                        CitiesFragment.recyclerHeight,
                        bindingAdapter?.itemCount ?: 0
                    )
                )
                layout.layoutParams = params
            }
        }
    }

    class CityFirstViewHolder(
        private val binding: CityListItemBinding,
        private val onItemClick: (City, Int) -> Unit
    ) : CityViewHolder(binding) {
        fun bind(city: City) {
            // A null name or image skips the update, so a recycled view keeps what it showed
            // before.
            city.name?.let { binding.tvCityName.text = it }
            city.image?.let {
                binding.ivImage.context.loadImage(binding.ivImage, it)
            }

            adjustLayoutHeight(binding.clRoot)
            setClickListener(binding.cardRoot, city, onItemClick)
        }
    }

    class CitySecondViewHolder(
        private val binding: CityListItemFlowTwoBinding,
        private val onItemClick: (City, Int) -> Unit
    ) : CityViewHolder(binding) {
        fun bind(city: City) {
            city.name?.let { binding.cityName.text = it }
            city.image?.let { imageUrl ->
                binding.cityImage.context.loadImage(binding.cityImage, imageUrl)
            }

            adjustLayoutHeight(binding.rootLayout)
            // Sizing and clicks target different views here: rootLayout is resized, while
            // roundContainer takes the taps.
            setClickListener(binding.roundContainer, city, onItemClick)
        }
    }

    class CityThirdViewHolder(
        private val binding: CityListItemBinding2,
        private val onItemClick: (City, Int) -> Unit
    ) : CityViewHolder(binding) {

        fun bind(city: City) {
            city.name?.let { binding.nameText.text = it }
            city.image?.let { img ->
                binding.thumbImage.context.loadImage(binding.thumbImage, img)
            }
            adjustLayoutHeight(binding.cardLayout)
            // cardLayout is resized, but taps are taken by contentLayout.
            setClickListener(binding.contentLayout, city, onItemClick)
        }
    }

}
