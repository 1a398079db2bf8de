/*
 * Shows Tour items in a RecyclerView using one of three holder kinds, picked for the whole list by
 * flowType. getItemViewType maps flowType to a layout resource id. onCreateViewHolder uses that id
 * only as a key to choose the binding and holder class, and onBindViewHolder passes
 * items[position] to the holder's bind. onItemAction goes unchanged to each holder created.
 */
package com.qualalix.hoponindia.ui.audiotour

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualalix.hoponindia.databinding.AudioTourItemBinding
import com.qualalix.hoponindia.databinding.AudioTourListItemBinding
import com.qualalix.hoponindia.databinding.AudioTourListItemBinding2
import com.museums22.museumsofgujarat.R

class AudioTourAdapter(
    private val flowType: String,
    private val compact: Boolean = false,
    private val onItemAction: (data: Tour?, action: Tour?, position: Int) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Calling notifyDataSetChanged rebinds every visible row; without it, a newly assigned list
     * would leave stale rows on screen.
     */
    var items: List<Tour> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The second parameter carries the view type returned by getItemViewType, not a position; any
     * unmatched value falls back to the card holder.
     */
    override fun onCreateViewHolder(parents: ViewGroup, position: Int): TourViewHolder {
        return when (position) {
            R.layout.audio_tour_list_item_flow_one -> {
                TourViewHolder.TourCardViewHolder(
                    AudioTourListItemBinding.inflate(
                        LayoutInflater.from(parents.context),
                        parents,
                        false
                    ), compact, onItemAction
                )
            }
            R.layout.audio_tour_list_item_flow_two -> TourViewHolder.TourListViewHolder(
                AudioTourItemBinding.inflate(LayoutInflater.from(parents.context), parents, false),
                compact,
                onItemAction
            )
            R.layout.audio_tour_list_item_flow_three -> TourViewHolder.TourGridViewHolder(
                AudioTourListItemBinding2.inflate(LayoutInflater.from(parents.context), parents, false),
                compact,
                onItemAction
            )
            else -> TourViewHolder.TourCardViewHolder(
                AudioTourListItemBinding.inflate(
                    LayoutInflater.from(parents.context),
                    parents,
                    false
                ), compact, onItemAction
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Position is ignored, so all rows share one type: flowType "2" gives flow_two for every item,
     * and any value outside "1" to "3" gives flow_one.
     */
    override fun getItemViewType(position: Int): Int {
        return when (flowType) {
            // Card view layout
            "1" -> R.layout.audio_tour_list_item_flow_one
            // List view layout
            "2" -> R.layout.audio_tour_list_item_flow_two
            // Grid view layout
            "3" -> R.layout.audio_tour_list_item_flow_three
            // Card view layout
            else -> R.layout.audio_tour_list_item_flow_one
        }
    }

    /**
     * Other holder kinds would be skipped, but onCreateViewHolder only returns these three.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TourViewHolder.TourCardViewHolder -> holder.bind(items[position])
            is TourViewHolder.TourListViewHolder -> holder.bind(items[position])
            is TourViewHolder.TourGridViewHolder -> holder.bind(items[position])
        }
    }
}
