/*
 * Defines the row holders for three flows, each wrapping a generated view binding and filling it
 * from one TourPoint. Each bind writes the point name and a distance string, then shows or hides
 * three sections by whether isStartPoint, isResumePoint and isAlreadyCovered are exactly true. It
 * then attaches a click handler through the shared bindClickListener. Flows one and two run
 * identical steps on the same binding type, while flow three uses GpsTourPointItemBinding2 with
 * other view ids. The sealed parent lets the adapter's when test each holder kind.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.pointlist

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.qualalix.hoponindia.databinding.GpsTourPointItemBinding
import com.qualalix.hoponindia.databinding.GpsTourPointItemBinding2
import com.qualalix.hoponindia.databinding.GpsTourPointListItemBinding
import com.qualalix.hoponindia.ui.tourdetail.TourPoint
import com.museums22.museumsofgujarat.R

sealed class PointViewHolder(
    binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Setting the click replaces any handler left from an earlier bind of this recycled holder.
     * The handler passes the point, a null filter and the holder's adapter position.
     */
    fun bindClickListener(
        itemView: ConstraintLayout,
        point: TourPoint,
        listener: (tourPoint: TourPoint?, filter: CharSequence?, filterPosition: Int) -> Unit
    ) {
        itemView.setOnClickListener {
            // bindingAdapterPosition is read when the tap happens, not at bind time, so it gives
            // the row's position at that moment. It can be RecyclerView.NO_POSITION while the row
            // is being removed.
            listener(point, null, bindingAdapterPosition)
        }
    }

    /**
     * Flow 1 – GpsTourPointListItemBinding
     */
    class FlowOneViewHolder(
        private val binding: GpsTourPointItemBinding,
        private val listener: (tourPoint: TourPoint?, filter: CharSequence?, filterPosition: Int) -> Unit
    ) : PointViewHolder(binding) {

        /**
         * The three flags are nullable, so comparing with true makes null hide a section just as
         * false does.
         */
        fun bind(point: TourPoint) {

            binding.stopsText.text = point.pointName
            // The lbl_distance_in_km format string receives point.distance as its argument.
            binding.titleText.text = binding.titleText.context.getString(
                R.string.lbl_distance_in_km,
                point.distance
            )

            // Start Point
            if (point.isStartPoint == true) {
                // Visibility is set in both branches, so a recycled view does not keep the state
                // of a previous point.
                binding.clDuration.visibility = View.VISIBLE
            } else {
                binding.clDuration.visibility = View.GONE
            }

            // Resume Point
            if (point.isResumePoint == true) {
                binding.clContent.visibility = View.VISIBLE
            } else {
                binding.clContent.visibility = View.GONE
            }

            // Already Covered
            if (point.isAlreadyCovered == true) {
                // clRoot is shown only for covered points and is hidden when isAlreadyCovered is
                // null or false.
                binding.clRoot.visibility = View.VISIBLE
            } else {
                binding.clRoot.visibility = View.GONE
            }

            // Only taps on clDistance reach the listener from this holder, not taps on the whole
            // item.
            bindClickListener(itemView = binding.clDistance, point = point, listener = listener)
        }
    }

    /**
     * Flow 2 – GpsTourPointItemBinding
     */
    class FlowTwoViewHolder(
        private val binding: GpsTourPointItemBinding,
        private val listener: (tourPoint: TourPoint?, filter: CharSequence?, filterPosition: Int) -> Unit
    ) : PointViewHolder(binding) {

        /**
         * Repeats FlowOneViewHolder step for step on the same binding type, so a change to one
         * must be copied to the other.
         */
        fun bind(point: TourPoint) {
            binding.stopsText.text = point.pointName
            binding.titleText.text = binding.titleText.context.getString(
                R.string.lbl_distance_in_km,
                point.distance
            )

            // Start Point
            if (point.isStartPoint == true) {
                binding.clDuration.visibility = View.VISIBLE
            } else {
                binding.clDuration.visibility = View.GONE
            }

            // Resume Point
            if (point.isResumePoint == true) {
                binding.clContent.visibility = View.VISIBLE
            } else {
                binding.clContent.visibility = View.GONE
            }

            // Already Covered
            if (point.isAlreadyCovered == true) {
                binding.clRoot.visibility = View.VISIBLE
            } else {
                binding.clRoot.visibility = View.GONE
            }

            bindClickListener(itemView = binding.clDistance, point = point, listener = listener)
        }
    }

    /**
     * Flow 3 – GpsTourPointItemBinding2
     */
    class FlowThreeViewHolder(
        private val binding: GpsTourPointItemBinding2,
        private val listener: (tourPoint: TourPoint?, filter: CharSequence?, filterPosition: Int) -> Unit
    ) : PointViewHolder(binding) {

        /**
         * In this layout the name goes to tvDescription and the formatted distance to tvTitle.
         */
        fun bind(point: TourPoint) {
            binding.tvDescription.text = point.pointName
            binding.tvTitle.text = binding.tvTitle.context.getString(
                R.string.lbl_distance_in_km,
                point.distance
            )

            // Start Point
            if (point.isStartPoint == true) {
                // Here the start flag controls clContent, the resume flag controls clPlay, and the
                // covered flag controls clImage.
                binding.clContent.visibility = View.VISIBLE
            } else {
                binding.clContent.visibility = View.GONE
            }

            // Resume Point
            if (point.isResumePoint == true) {
                binding.clPlay.visibility = View.VISIBLE
            } else {
                binding.clPlay.visibility = View.GONE
            }

            if (point.isAlreadyCovered == true) {
                binding.clImage.visibility = View.VISIBLE
            } else {
                binding.clImage.visibility = View.GONE
            }

            // Unlike flows one and two, the click is attached to clRoot rather than clDistance.
            bindClickListener(itemView = binding.clRoot, point = point, listener = listener)
        }
    }
}
