/*
 * Binds GalleryDetail entries into three row layouts for GalleryAdapter, one sealed subclass per
 * layout. Each bind fills a caption from name, loads coverImage, and wires a container to the
 * adapter's callback through bindClickListener. That callback reports the clicked item and its
 * position with a null size.
 */
package com.qualalix.hoponindia.ui.gallery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.qualalix.hoponindia.databinding.GalleryLastStepItemBinding
import com.qualalix.hoponindia.databinding.GalleryLastStepItemBinding2
import com.qualalix.hoponindia.databinding.GalleryStepItemBinding
import com.qualalix.hoponindia.utility.Extensions.loadImage

sealed class GalleryItemViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    class FlowOneGalleryViewHolder(
        private val binding: GalleryLastStepItemBinding,
        private val onItemClick: (GalleryDetail?, position: Int?, size:Int?) -> Unit
    ) : GalleryItemViewHolder(binding) {
        fun bind(item: GalleryDetail) {
            // A null name or cover image clears the view, so a recycled view does not keep the
            // previous entry's content.
            binding.itemTitle.text = item.name ?: ""
            val imageUrl = item.coverImage
            if (imageUrl != null) {
                binding.itemImage.context.loadImage(binding.itemImage, imageUrl)
            } else {
                binding.itemImage.setImageDrawable(null)
            }
            bindClickListener(binding.roundContainer, item, onItemClick)
        }
    }

    class FlowThreeGalleryViewHolder(
        private val binding: GalleryLastStepItemBinding2,
        private val onItemClick: (GalleryDetail?, position: Int?, size:Int?) -> Unit
    ) : GalleryItemViewHolder(binding) {
        /**
         * Unlike FlowOne, a null name or cover image skips the update here, so a recycled view
         * keeps the previous entry's text or image.
         */
        fun bind(item: GalleryDetail) {
            item.name?.let { nonNullName ->
                binding.textView.text = nonNullName
            }
            item.coverImage?.let { imageUrl ->
                binding.imageView.context.loadImage(binding.imageView, imageUrl)
            }
            bindClickListener(binding.rootLayout, item, onItemClick)
        }
    }

    class FlowTwoGalleryViewHolder(
        private val binding: GalleryStepItemBinding,
        private val onItemClick: (GalleryDetail?,  position: Int?, size:Int?) -> Unit
    ) : GalleryItemViewHolder(binding) {
        fun bind(item: GalleryDetail) {
            item.name?.let { nonNullName ->
                binding.tvCaption.text = nonNullName
            }

            item.coverImage?.let { imageUrl ->
                binding.ivImage.context.loadImage(binding.ivImage, imageUrl)
            }

            bindClickListener(binding.clCard, item, onItemClick)
        }
    }

    protected fun bindClickListener(group: ViewGroup, item: GalleryDetail, onItemClick: (GalleryDetail?, position: Int?, size:Int?) -> Unit
    ) {
        // Position is read at click time. The size argument is always null, which sets a click
        // apart from the adapter's filter report, where the item is null instead.
        group.setOnClickListener {
            onItemClick(item, bindingAdapterPosition, null)
        }
    }
}
