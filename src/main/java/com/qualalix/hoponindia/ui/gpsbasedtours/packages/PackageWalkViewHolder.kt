/*
 * Binds TourPackage items into one of three RecyclerView row layouts. Each row shows a name, a
 * rupee price, an image and a walk count worded as singular or plural, and is sized from
 * PackagesActivity.recyclerHeight. Every row has two click targets that share one listener. A tap
 * on the card passes the package as the first argument, and a tap on the action button passes it
 * as the second, so the listener tells them apart by which argument is non-null. Both pass the
 * adapter position read at click time, and sizing needs a nonzero stored height when the row is
 * bound.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.qualalix.hoponindia.databinding.PackagesListItemBinding
import com.qualalix.hoponindia.databinding.PackagesListItemFlowOneBinding
import com.qualalix.hoponindia.databinding.PackagesListItemFlowThreeBinding
import com.qualalix.hoponindia.utility.Extensions.computeRecyclerHeight
import com.qualalix.hoponindia.utility.Extensions.loadImage
import com.museums22.museumsofgujarat.R

sealed class PackageWalkViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A button tap puts null first and the package second.
     */
    fun Button.bindButtonClick(walk: TourPackage, listener: (TourPackage?, TourPackage?, Int) -> Unit) {
        setOnClickListener { listener(null, walk, bindingAdapterPosition) }
    }

    /**
     * A tap on the card area puts the package first and null second.
     */
    fun ViewGroup.bindGroupClick(walk: TourPackage, listener: (TourPackage?, TourPackage?, Int) -> Unit) {
        setOnClickListener { listener(walk, null, bindingAdapterPosition) }
    }



    class WalkCardHolder(
        private val binding: PackagesListItemFlowOneBinding,
        private val clickListener: (TourPackage?, TourPackage?, Int) -> Unit
    ) : PackageWalkViewHolder(binding) {

        fun bind(item: TourPackage) {
            item.name?.let { binding.tvSubtitle.text = it }
            // The price text is the rupee label, a space, then the value as a Double. For example,
            // a price of 250 shows as the label followed by 250.0.
            item.price?.let { binding.tvTitle.text = "${binding.tvTitle.context.getString(R.string.lbl_rupee)} ${it.toDouble()}" }
            item.image?.let { loadImage(binding.ivArrow.context, binding.ivArrow, it) }
            // This layout always hides its icon view.
            binding.ivIcon.visibility = View.GONE
            // This runs only when walkCount is present. A count above 1 picks the plural string,
            // while 1, 0 or a negative count picks the singular. For example, 3 gives lbl_x_walks
            // with "3", and 1 gives lbl_x_walk with "1".
            item.walkCount?.let { walks ->
                val count = walks.toInt()
                // The walk icon goes on the left side with its intrinsic bounds; passing 0 clears
                // the top, right and bottom drawables.
                binding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_walks, 0, 0, 0)
                binding.tvPrice.text = if (count > 1) binding.tvPrice.context.getString(R.string.lbl_x_walks, count.toString()) else binding.tvPrice.context.getString(R.string.lbl_x_walk, count.toString())
            }
            // Sizing runs first, then both click targets are bound. The card and the button both
            // report to the same clickListener.
            binding.clRoot.adjustLayoutParams()
            binding.roundedCard.bindGroupClick(item, clickListener)
            binding.btnAction.bindButtonClick(item, clickListener)
        }
    }

    class WalkFlowTwoHolder(
        private val binding: PackagesListItemBinding,
        private val clickListener: (TourPackage?, TourPackage?, Int) -> Unit
    ) : PackageWalkViewHolder(binding) {

        /**
         * These are the same steps as WalkCardHolder, applied to this layout's views, with its own
         * walk icon and imageMain hidden.
         */
        fun bind(item: TourPackage) {
            item.name?.let { binding.walks.text = it }
            item.price?.let { binding.title.text = "${binding.title.context.getString(R.string.lbl_rupee)} ${it.toDouble()}" }
            item.image?.let { loadImage(binding.imageFavourite.context, binding.imageFavourite, it) }
            binding.imageMain.visibility = View.GONE
            item.walkCount?.let { walks ->
                val count = walks.toInt()
                binding.price.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_walk_flow_two, 0, 0, 0)
                // As in the other holders, a count above 1 picks the plural string and any other
                // count picks the singular.
                binding.price.text = if (count > 1) binding.price.context.getString(R.string.lbl_x_walks, count.toString()) else binding.price.context.getString(R.string.lbl_x_walk, count.toString())

            }
            binding.content.adjustLayoutParams()
            binding.roundedRoot.bindGroupClick(item, clickListener)
            binding.button.bindButtonClick(item, clickListener)

        }
    }

    class WalkFlowThreeHolder(
        private val binding: PackagesListItemFlowThreeBinding,
        private val clickListener: (TourPackage?, TourPackage?, Int) -> Unit
    ) : PackageWalkViewHolder(binding) {

        /**
         * Unlike the other two holders, this one hides no view.
         */
        fun bind(item: TourPackage) {
            item.name?.let { binding.subtitleText.text = it }
            item.price?.let { binding.titleText.text = "${binding.titleText.context.getString(R.string.lbl_rupee)} ${it.toDouble()}" }
            item.image?.let { loadImage(binding.imageView.context, binding.imageView, it) }

            item.walkCount?.let { walks ->
                val count = walks.toInt()
                // This layout uses its own walk icon, again on the left side only.
                binding.countText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_walk_flow_three, 0, 0, 0)
                binding.countText.text = if (count > 1) binding.countText.context.getString(R.string.lbl_x_walks, count.toString()) else binding.countText.context.getString(R.string.lbl_x_walk, count.toString())

            }
            // Sizing runs before the card and button listeners are attached, as in the other
            // holders.
            binding.bottomLayout.adjustLayoutParams()
            binding.cardLayout.bindGroupClick(item, clickListener)
            binding.materialButton.bindButtonClick(item, clickListener)
        }
    }

    // Sizes the item from the stored recycler height and the adapter's item count.
    fun ConstraintLayout.adjustLayoutParams() {
        // A missing bindingAdapter makes itemCount null. The else branch then runs and passes 0 as
        // the count.
        val itemCount = bindingAdapter?.itemCount
        val currentLayoutParams = layoutParams

        // Every branch reads PackagesActivity.recyclerHeight, not the PackageDetailActivity value
        // that PackageViewHolder uses, so the two lists size themselves from separate stored
        // heights. All branches compute the height the same way, from that height and the item
        // count.
        when (itemCount) {
            1 -> {
                if (PackagesActivity.recyclerHeight != 0)
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        computeRecyclerHeight(PackagesActivity.recyclerHeight, bindingAdapter?.itemCount ?: 0)
                    )
            }
            2 -> {
                if (PackagesActivity.recyclerHeight != 0)
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        computeRecyclerHeight(PackagesActivity.recyclerHeight, bindingAdapter?.itemCount ?: 0)
                    )
            }
            else -> {
                // With a stored height of 0, the inflated params stay in place.
                if (PackagesActivity.recyclerHeight != 0) layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    computeRecyclerHeight(PackagesActivity.recyclerHeight, bindingAdapter?.itemCount ?: 0)
                )
            }
        }
    }
}
