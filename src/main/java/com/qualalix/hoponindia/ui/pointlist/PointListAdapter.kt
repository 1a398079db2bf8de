/*
 * Shows tour points in a RecyclerView with one of three row layouts chosen by `type`, and narrows
 * the rows by a text query. setAllItems loads the master list and shows it. The filter searches
 * that master list and publishes the matches into `items`, which getItemCount and onBindViewHolder
 * read. One callback serves both directions: a row tap passes the point with a null query, and
 * each finished filter passes a null point with the query.
 */
package com.qualalix.hoponindia.ui.pointlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.qualalix.hoponindia.databinding.PointListItemFlowOneBinding
import com.qualalix.hoponindia.databinding.PointListItemFlowThreeBinding
import com.qualalix.hoponindia.databinding.PointListItemFlowTwoBinding
import com.qualalix.hoponindia.ui.tourdetail.TourPoint
import com.museums22.museumsofgujarat.R
import java.util.Locale

class PointListAdapter(
    private val type: String,
    val clickListener: (TourPoint?, CharSequence?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * viewType is the layout id returned by getItemViewType, so each id maps to its own holder,
     * and any other value falls back to the flow one holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        return when (viewType) {
            R.layout.point_list_item_flow_one -> PointViewHolder.FlowOneViewHolder(
                PointListItemFlowOneBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), clickListener
            )
            R.layout.point_list_item_flow_three -> PointViewHolder.FlowThreeViewHolder(
                PointListItemFlowThreeBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), clickListener
            )
            R.layout.point_list_item_flow_two -> PointViewHolder.FlowTwoViewHolder(
                PointListItemFlowTwoBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), clickListener
            )

            else -> PointViewHolder.FlowOneViewHolder(
                PointListItemFlowOneBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), clickListener
            )
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint.toString()
                // An empty query yields the master list itself rather than a copy.
                val result = if (query.isEmpty()) {
                    allItems
                } else {
                    // This is a case-insensitive substring match on pointNumber or pointName, and
                    // a null field never matches; for example, the query "gate" keeps a point
                    // named "Main Gate".
                    val filtered =
                        allItems.filter {
                            (it.pointNumber?.lowercase(Locale.ROOT)
                                ?.contains(query.lowercase(Locale.ROOT)) == true) || (it.pointName?.lowercase(
                                Locale.ROOT
                            )?.contains(query.lowercase(Locale.ROOT)) == true)
                        }
                    ArrayList(filtered)
                }
                return FilterResults().apply { values = result }
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                items = results?.values as ArrayList<TourPoint>
                // Every row is rebound, because the filtered list can differ from the old one at
                // any position.
                notifyDataSetChanged()
                clickListener(null, constraint)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position is ignored, so every row shares the layout for `type`: "2" gives flow two, and
        // an unknown value gives flow one.
        return when (type) {
            "1" -> R.layout.point_list_item_flow_one
            "2" -> R.layout.point_list_item_flow_two
            "3" -> R.layout.point_list_item_flow_three
            else -> R.layout.point_list_item_flow_one
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PointViewHolder.FlowOneViewHolder -> {
                holder.bind(items[position])
            }
            is PointViewHolder.FlowTwoViewHolder -> {
                holder.bind(items[position])
            }
            is PointViewHolder.FlowThreeViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    fun getAllItems() = allItems
    /**
     * items is what the list shows; allItems is the unfiltered source that every filter searches.
     */
    var items = ArrayList<TourPoint>()
    private var allItems = ArrayList<TourPoint>()

    /**
     * Both fields hold the same list until a filter publishes a new `items`.
     */
    fun setAllItems(list: ArrayList<TourPoint>) {
        allItems = list
        items = list
        notifyDataSetChanged()
    }
}
