/*
 * Provides the three row holders for the point list, one per item layout, each writing a point's
 * number and name into its texts and wiring a tap handler. The sealed base lets onBindViewHolder
 * match on each holder type. Its shared bindClickListener hands the tapped point, with a null
 * query, to the callback the adapter passed in.
 */
package com.qualalix.hoponindia.ui.pointlist

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.qualalix.hoponindia.databinding.PointListItemFlowOneBinding
import com.qualalix.hoponindia.databinding.PointListItemFlowThreeBinding
import com.qualalix.hoponindia.databinding.PointListItemFlowTwoBinding
import com.qualalix.hoponindia.ui.tourdetail.TourPoint

sealed class PointViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    class FlowOneViewHolder(
        private val binding: PointListItemFlowOneBinding,
        private val clickListener: (TourPoint?, CharSequence?) -> Unit
    ) :
        PointViewHolder(binding) {
        fun bind(v: TourPoint) {
            binding.subtitleText.text = v.pointNumber
            binding.titleText.text = v.pointName
            bindClickListener(binding.itemLayout, v, clickListener)
        }
    }

    class FlowTwoViewHolder(
        private val binding: PointListItemFlowTwoBinding,
        private val clickListener: (TourPoint?, CharSequence?) -> Unit
    ) :
        PointViewHolder(binding) {
        fun bind(v: TourPoint) {
            binding.subtitleText.text = v.pointNumber
            binding.titleText.text = v.pointName
            bindClickListener(binding.itemLayout, v, clickListener)
        }
    }

    class FlowThreeViewHolder(
        private val binding: PointListItemFlowThreeBinding,
        private val clickListener: (TourPoint?, CharSequence?) -> Unit
    ) :
        PointViewHolder(binding) {
        fun bind(v: TourPoint) {
            // This layout shows the number in statusText and takes taps on constraintRoot instead
            // of an itemLayout.
            binding.statusText.text = v.pointNumber
            binding.titleText.text = v.pointName
            bindClickListener(binding.constraintRoot, v, clickListener)
        }
    }

    fun bindClickListener(
        layout: ConstraintLayout,
        v: TourPoint,
        listener: (TourPoint?, CharSequence?) -> Unit
    ) {
        // Setting the listener again on each bind replaces the old one, so a recycled row reports
        // the point it now shows.
        layout.setOnClickListener {
            with(it) {
                listener(v, null)
            }
        }
    }

}
