/*
 * Binds one exhibition to one of three RecyclerView row layouts: a card, a list row and a banner.
 * Each subclass's bind sets the name and shows the start and end dates only when isValidDateRange
 * accepts them. It then loads the cover image and shows a side element only when status is
 * non-empty. All three then call the shared base-class helpers, which size the row container from
 * ExhibitionFragment.height and the adapter's item count and attach the click handler. Because the
 * class is sealed, a when over its holder types can be exhaustive.
 */
package com.qualalix.hoponindia.ui.exhibition

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.qualalix.hoponindia.databinding.ExhibitionItemBinding
import com.qualalix.hoponindia.databinding.ExhibitionListItemBinding
import com.qualalix.hoponindia.databinding.ExhibitionListItemBinding2
import com.qualalix.hoponindia.utility.Extensions.ActivityExtensions

sealed class ExhibitionViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    class ExhibitionCardViewHolder(
        private val binding: ExhibitionItemBinding,
        private val onItemClick: (Exhibition, Int) -> Unit
    ) : ExhibitionViewHolder(binding) {

        fun bind(data: Exhibition) {


            binding.tvPrice.text = data.exhibitionName

            // Rows are recycled, so both branches set visibility; this keeps a reused row from
            // showing the previous exhibition's subtitle. When shown, the dates read as "start,
            // end".
            if (ActivityExtensions.isValidDateRange(
                    binding.tvSubtitle.context,
                    data.startDate,
                    data.endDate
                )
            ) {
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.tvSubtitle.text = "${data.startDate}, ${data.endDate}"
            } else {
                binding.tvSubtitle.visibility = View.GONE
            }

            // Loading runs only when coverImage is non-null.
            data.coverImage?.let { image ->
                ActivityExtensions.loadImage(binding.ivMain.context, binding.ivMain, image)
            }

            // Null and empty status both hide clImage; any other text, even whitespace, shows it.
            if (data.status.isNullOrEmpty()) {
                binding.clImage.visibility = View.GONE
            } else {
                binding.clImage.visibility = View.VISIBLE
            }

            // Sizing runs on every bind, so the height follows the adapter's current item count.
            updateLayoutForItemCount(binding.clContent)
            // Only clPlay gets the listener, so taps elsewhere in the card are not routed to
            // onItemClick.
            setItemClickListener(binding.clPlay, data, onItemClick)
        }
    }

    class ExhibitionListViewHolder(
        private val binding: ExhibitionListItemBinding,
        private val onItemClick: (Exhibition, Int) -> Unit
    ) : ExhibitionViewHolder(binding) {

        /**
         * Same steps as the card holder, applied to the list row binding's views.
         */
        fun bind(data: Exhibition) {

            binding.tvPrice.text = data.exhibitionName

            if (ActivityExtensions.isValidDateRange(
                    binding.tvSubtitle.context,
                    data.startDate,
                    data.endDate
                )
            ) {
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.tvSubtitle.text = "${data.startDate}, ${data.endDate}"
            } else {
                binding.tvSubtitle.visibility = View.GONE
            }

            data.coverImage?.let { image ->
                ActivityExtensions.loadImage(binding.ivMain.context, binding.ivMain, image)
            }

            if (data.status.isNullOrEmpty()) {
                binding.clImage.visibility = View.GONE
            } else {
                binding.clImage.visibility = View.VISIBLE
            }

            updateLayoutForItemCount(binding.clContent)
            setItemClickListener(binding.clPlay, data, onItemClick)
        }
    }

    class ExhibitionBannerViewHolder(
        private val binding: ExhibitionListItemBinding2,
        private val onItemClick: (Exhibition, Int) -> Unit
    ) : ExhibitionViewHolder(binding) {

        /**
         * Same steps again, but the dates go to subtitleText, the image to iconImage, status
         * toggles rightPanel and only leftPanel is clickable.
         */
        fun bind(data: Exhibition) {

            binding.timeText.text = data.exhibitionName

            if (ActivityExtensions.isValidDateRange(
                    binding.subtitleText.context,
                    data.startDate,
                    data.endDate
                )
            ) {
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text = "${data.startDate}, ${data.endDate}"
            } else {
                binding.subtitleText.visibility = View.GONE
            }

            data.coverImage?.let { image ->
                ActivityExtensions.loadImage(binding.iconImage.context, binding.iconImage, image)
            }

            if (data.status.isNullOrEmpty()) {
                binding.rightPanel.visibility = View.GONE
            } else {
                binding.rightPanel.visibility = View.VISIBLE
            }

            updateLayoutForItemCount(binding.rootLayout)
            setItemClickListener(binding.leftPanel, data, onItemClick)
        }
    }

    fun setItemClickListener(
        clickableView: ViewGroup,
        data: Exhibition,
        onItemClick: (Exhibition, Int) -> Unit
    ) {
        clickableView.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it follows later
            // moves in the adapter. It is NO_POSITION (-1) if the holder no longer has an adapter
            // position.
            onItemClick(data, bindingAdapterPosition)
        }
    }

    /**
     * Swaps the container's layout params for new full-width RelativeLayout params. Their height
     * comes from ActivityExtensions.calculateHeight, given ExhibitionFragment.height and the item
     * count. The new params object drops any margins or rules held by the old one.
     */
    fun updateLayoutForItemCount(container: ConstraintLayout) {
        val params = container.layoutParams
        // Null when the holder has no bound adapter; that case falls to the else branch and passes
        // 0 as the count.
        val totalItemCount = bindingAdapter?.itemCount
        when {
            totalItemCount == 1 -> {
                // A fragment height of 0 skips resizing and leaves the container's current params
                // in place.
                if (ExhibitionFragment.height != 0) {
                    container.layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ActivityExtensions.calculateHeight(
                            ExhibitionFragment.height,
                            bindingAdapter?.itemCount ?: 0
                        )
                    )
                }
            }

            // Each branch makes the same call; only the count passed to calculateHeight differs,
            // for example 2 here.
            totalItemCount == 2 -> {
                if (ExhibitionFragment.height != 0) {
                    container.layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ActivityExtensions.calculateHeight(
                            ExhibitionFragment.height,
                            bindingAdapter?.itemCount ?: 0
                        )
                    )
                }
            }

            else -> {
                // Counts of 0, 3 or more, and a missing adapter, all land here.
                if (ExhibitionFragment.height != 0) {
                    container.layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ActivityExtensions.calculateHeight(
                            ExhibitionFragment.height,
                            bindingAdapter?.itemCount ?: 0
                        )
                    )
                }
            }
        }
    }
}
