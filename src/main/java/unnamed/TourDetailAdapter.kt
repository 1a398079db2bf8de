/*
 * Lists a tour point's media in a RecyclerView, drawing each item with one of two holder types
 * chosen by the saved theme id. getItemViewType returns a layout id. onCreateViewHolder maps the
 * flow-three layout to FlowMediaViewHolder and any other id to StandardMediaViewHolder, and
 * onBindViewHolder dispatches on the holder's subtype. Both holders switch panels on mediaType,
 * load images remotely when online or from a local path otherwise, and report card clicks with the
 * item and its bound position.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.qualalix.hoponindia.databinding.MapImageItemBinding
import com.qualalix.hoponindia.databinding.MuseumMapImageListItemFlowThreeBinding
import com.qualalix.hoponindia.ui.tourdetail.PointMedia
import com.qualalix.hoponindia.utility.Extensions.localMediaPath
import com.qualalix.hoponindia.utility.Extensions.isOnline
import com.qualalix.hoponindia.utility.Extensions.loadImage
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R

 class TourDetailAdapter(
    private val context: Context,
    private val onItemClick: (PointMedia, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val settings = SessionPreferences(context)

    /**
     * Only assigning a new list triggers a refresh of all rows, and changes made in place do not.
     */
    var items:List<PointMedia> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * viewType is the layout id from getItemViewType. Any value other than the flow-three layout,
     * including the standard layout id, gets the standard holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup , viewType:Int):MediaViewHolder {
        return when(viewType) {
            R.layout.museum_map_image_list_item_flow_three -> {
                val binding = MuseumMapImageListItemFlowThreeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                MediaViewHolder.FlowMediaViewHolder(binding,onItemClick)
            }
            else -> {
                val binding = MapImageItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                MediaViewHolder.StandardMediaViewHolder(binding,onItemClick)
            }
        }
    }

    // Theme "3" uses the flow-three layout, every other theme the standard one
    override fun getItemViewType(position:Int):Int = when(settings.themeId) {
        "3" -> R.layout.museum_map_image_list_item_flow_three
        else -> R.layout.museum_map_image_list_item
    }

    /**
     * The sealed base declares no bind, so the holder is cast by type before binding.
     */
    override fun onBindViewHolder(holder:RecyclerView.ViewHolder, position:Int) {
        when(holder) {
            is MediaViewHolder.StandardMediaViewHolder -> holder.bind(items[position],position)
            is MediaViewHolder.FlowMediaViewHolder -> holder.bind(items[position],position)
        }
    }

    override fun getItemCount():Int = items.size

    /**
     * Sealed so the when in onBindViewHolder can cover exactly its two subclasses. The base keeps
     * only the root view, so each subclass holds its own binding and callback.
     */
    sealed class MediaViewHolder(binding:ViewBinding):RecyclerView.ViewHolder(binding.root) {

        class StandardMediaViewHolder(
            private val binding:MapImageItemBinding,
            private val onItemClick:(PointMedia, Int) -> Unit
        ):MediaViewHolder(binding) {

            fun bind(item:PointMedia,position:Int) {
                // "video" shows the outer layout and loads nothing. "image" shows the inner layout
                // and loads into tvName. Any other type shows the inner layout without loading.
                when(item.mediaType) {
                    "video" -> {
                        binding.outerLayout.visibility = View.VISIBLE
                        binding.innerLayout.visibility = View.GONE
                    }
                    "image" -> {
                        binding.outerLayout.visibility = View.GONE
                        binding.innerLayout.visibility = View.VISIBLE
                        // Offline, the second value of localMediaPath for the tour id and media
                        // name is loaded, with a null mediaName passed as an empty string.
                        if(binding.tvName.context.isOnline()) {
                            loadImage(binding.tvName.context,binding.tvName,item.mediaUrl)
                        } else {
                            loadImage(binding.tvName.context,binding.tvName,
                                binding.tvName.context.localMediaPath(item.tourId.toString(),item.mediaName ?: "").second)
                        }
                    }
                    else -> {
                        binding.outerLayout.visibility = View.GONE
                        binding.innerLayout.visibility = View.VISIBLE
                    }
                }

                // The listener is set again on every bind, so a recycled card reports the item it
                // currently shows.
                binding.cardView.setOnClickListener { onItemClick(item,position) }
            }
        }

        class FlowMediaViewHolder(
            private val binding:MuseumMapImageListItemFlowThreeBinding,
            private val onItemClick:(PointMedia, Int) -> Unit
        ):MediaViewHolder(binding) {

            /**
             * Mirrors the standard holder, but uses clVideo for videos and clInner for other
             * types, with images loaded into ivMain.
             */
            fun bind(item:PointMedia,position:Int) {
                when(item.mediaType) {
                    "video" -> {
                        binding.clVideo.visibility = View.VISIBLE
                        binding.clInner.visibility = View.GONE
                    }
                    "image" -> {
                        binding.clVideo.visibility = View.GONE
                        binding.clInner.visibility = View.VISIBLE
                        if(binding.ivMain.context.isOnline()) {
                            loadImage(binding.ivMain.context,binding.ivMain,item.mediaUrl)
                        } else {
                            loadImage(binding.ivMain.context,binding.ivMain,
                                binding.ivMain.context.localMediaPath(item.tourId.toString(),item.mediaName ?: "").second)
                        }
                    }
                    else -> {
                        binding.clVideo.visibility = View.GONE
                        binding.clInner.visibility = View.VISIBLE
                    }
                }
                // The position is the one at bind time, passed unchanged to onItemClick.
                binding.cardView.setOnClickListener { onItemClick(item,position) }
            }
        }
    }
}
