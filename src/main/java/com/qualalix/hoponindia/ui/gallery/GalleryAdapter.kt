/*
 * Shows GalleryDetail rows in a RecyclerView and filters them by name. allItems holds the full
 * list and displayedItems holds the rows actually drawn. updateItems points both at the new list,
 * while the Filter replaces only displayedItems. stepType picks one row layout for every position,
 * and onCreateViewHolder turns it into the matching holder. One callback serves two purposes:
 * holders report a clicked item with its position and a null size, while a published filter
 * reports a null item, position 0 and the new row count.
 */
package com.qualalix.hoponindia.ui.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.qualalix.hoponindia.databinding.GalleryLastStepItemBinding
import com.qualalix.hoponindia.databinding.GalleryLastStepItemBinding2
import com.qualalix.hoponindia.databinding.GalleryStepItemBinding
import com.museums22.museumsofgujarat.R

class GalleryAdapter(
    private val stepType:String,
    private val onItemClickListener: (GalleryDetail?, position: Int?, size:Int?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Rows are bound and counted from this list; it may be the same object as allItems.
     */
    private var displayedItems: ArrayList<GalleryDetail> = ArrayList()
    /**
     * Source list for filtering; only updateItems replaces it.
     */
    private var allItems: ArrayList<GalleryDetail> = ArrayList()

    fun getDisplayedItems(): ArrayList<GalleryDetail> {
        return displayedItems
    }

    fun setDisplayedItems(newDisplayedItems: ArrayList<GalleryDetail>) {
        displayedItems = newDisplayedItems
    }

    fun getAllItems(): ArrayList<GalleryDetail> {
        return allItems
    }

    fun getOnItemClickListener(): (
        GalleryDetail?,
        Int?,
        Int?
    ) -> Unit {
        return onItemClickListener
    }

    fun updateItems(newItems: ArrayList<GalleryDetail>) {
        allItems = newItems
        // Both fields now reference one list object, so a change made to it through getAllItems
        // also shows up in the displayed rows.
        displayedItems= allItems
        notifyDataSetChanged()
    }

    /**
     * viewType is a layout id from getItemViewType. An unknown stepType yields
     * gallery_select_floor_list_item_flow_one, which no case matches, so it falls to the else
     * branch and builds a FlowOne holder, just like stepType "1".
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.gallery_last_step_list_item_flow_one -> {
                val binding = GalleryLastStepItemBinding.inflate(inflater, parent, false)
                GalleryItemViewHolder.FlowOneGalleryViewHolder(binding, onItemClickListener)
            }
            R.layout.gallery_last_step_list_item_flow_two -> {
                val binding = GalleryStepItemBinding.inflate(inflater, parent, false)
                GalleryItemViewHolder.FlowTwoGalleryViewHolder(binding, onItemClickListener)
            }
            R.layout.gallery_last_step_list_item_flow_three -> {
                val binding = GalleryLastStepItemBinding2.inflate(inflater, parent, false)
                GalleryItemViewHolder.FlowThreeGalleryViewHolder(binding, onItemClickListener)
            }
            else -> {
                val binding = GalleryLastStepItemBinding.inflate(inflater, parent, false)
                GalleryItemViewHolder.FlowOneGalleryViewHolder(binding, onItemClickListener)
            }
        }
    }

    /**
     * Holders are matched by type rather than by position, and any holder type not listed here is
     * left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GalleryItemViewHolder.FlowOneGalleryViewHolder -> {
                holder.bind(displayedItems[position])
            }
            is GalleryItemViewHolder.FlowTwoGalleryViewHolder -> {
                holder.bind(displayedItems[position])
            }
            is GalleryItemViewHolder.FlowThreeGalleryViewHolder -> {
                holder.bind(displayedItems[position])
            }
        }
    }

    /**
     * The type depends only on stepType, never on position, so all rows share one layout.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = when(stepType){
            "1"-> R.layout.gallery_last_step_list_item_flow_one
            "2"-> R.layout.gallery_last_step_list_item_flow_two
            "3"-> R.layout.gallery_last_step_list_item_flow_three
            else -> R.layout.gallery_select_floor_list_item_flow_one
        }
        return viewType
    }

    override fun getItemCount(): Int {

        return displayedItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
                val filterText = constraint.toString()
                val filterResults = FilterResults()

                // An empty constraint returns allItems itself rather than a copy. Otherwise
                // matching is a case-insensitive substring search on name: "ga" keeps "Gallery A"
                // and "Mega Hall", and entries with a null name are always dropped.
                val filteredItems = if (filterText.isEmpty()) {
                    allItems
                } else {
                    allItems.filter {
                        it.name?.lowercase()?.contains(filterText.lowercase()) == true
                    }.toCollection(ArrayList())
                }

                filterResults.values = filteredItems
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The cast relies on performFiltering always storing an ArrayList of GalleryDetail
                // in values. After the rows refresh, the callback receives the match count, for
                // example (null, 0, 2) when two names matched.
                setDisplayedItems(results?.values as ArrayList<GalleryDetail>)
                notifyDataSetChanged()
                onItemClickListener(null, 0,getDisplayedItems().size)
            }
        }
    }
}
