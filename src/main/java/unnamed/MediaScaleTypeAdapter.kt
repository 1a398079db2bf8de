/*
 * Shows a list of image strings one per row, loading each into an ImageView with a scale type
 * chosen when the adapter is built, CENTER_CROP by default. Assigning a new images list redraws
 * every row; editing the current list in place does not.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualalix.hoponindia.databinding.SingleImageBinding
import com.qualalix.hoponindia.utility.Extensions.loadImage
import com.museums22.museumsofgujarat.R

class MediaScaleTypeAdapter(
    val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) :
    RecyclerView.Adapter<MediaScaleTypeAdapter.PagerViewHolder>() {

    var images: MutableList<String> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    inner class PagerViewHolder(private val binding: SingleImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(image: String, position: Int) {

            // Each string is passed unchanged to loadImage, which loads it into this row's
            // ImageView.
            binding.ivIcon.context.loadImage(binding.ivIcon, image)
            // Applied on every bind, so every row, recycled or new, gets the same adapter-wide
            // scale type.
            binding.ivIcon.scaleType = scaleType
        }
    }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        holder.bind(images[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: SingleImageBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dashborad_pager_item, parent, false
        )

        return PagerViewHolder(binding)
    }

    override fun getItemCount() = images.size
}
