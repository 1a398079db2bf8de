/*
 * Keeps a full list of tour points and a visible subset, and shows the visible subset as rows
 * whose layout comes from the flow type given at construction. Setting allPoints makes the visible
 * list the same list and redraws. getFilter matches point names against a query on a worker
 * thread; publishResults then swaps in the matches on the UI thread, redraws and reports the
 * filter text through the click listener. onCreateViewHolder maps the view type to one of three
 * holder classes, and onBindViewHolder binds the visible point at each position.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.pointlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.qualalix.hoponindia.databinding.GpsTourPointItemBinding
import com.qualalix.hoponindia.databinding.GpsTourPointItemBinding2
import com.qualalix.hoponindia.databinding.GpsTourPointListItemBinding
import com.qualalix.hoponindia.ui.tourdetail.TourPoint
import com.museums22.museumsofgujarat.R
import java.util.ArrayList
import java.util.Locale

class PointListAdapter(
    private val flowType: String,
    val clickListener: (tourPoint: TourPoint?, filter: CharSequence?, filterPosition: Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * getItemCount and onBindViewHolder read this list; the allPoints setter and publishResults
     * replace it.
     */
    var visiblePoints = ArrayList<TourPoint>()

    // Replacing the full list also resets the visible list and refreshes the view
    var allPoints = ArrayList<TourPoint>()
        set(points) {
            field = points
            // After this assignment both properties refer to the same list object, so until a
            // filter publishes, the rows are exactly the full list.
            visiblePoints = points
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        return when (viewType) {
            // Flows one and two both inflate GpsTourPointItemBinding and differ only in holder
            // class; flow three inflates GpsTourPointItemBinding2.
            R.layout.gps_tour_point_list_item_flow_one -> {
                val binding = GpsTourPointItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PointViewHolder.FlowOneViewHolder(binding, clickListener)
            }

            R.layout.gps_tour_point_list_item_flow_three -> {
                val binding = GpsTourPointItemBinding2.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PointViewHolder.FlowThreeViewHolder(binding, clickListener)
            }

            R.layout.gps_tour_point_list_item_flow_two -> {
                val binding = GpsTourPointItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PointViewHolder.FlowTwoViewHolder(binding, clickListener)
            }

            else -> {
                // Any other view type falls back to the flow one layout and holder.
                val binding = GpsTourPointItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PointViewHolder.FlowOneViewHolder(binding, clickListener)
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint.toString()
                val result: ArrayList<TourPoint>
                // An empty query returns the full list itself, not a copy.
                if (query.isEmpty()) {
                    result = allPoints
                } else {
                    val filtered = ArrayList<TourPoint>()
                    for (point in allPoints) {
                        val name = point.pointName?.lowercase(Locale.ROOT)
                        // Both sides are lowercased with Locale.ROOT, so matching ignores case and
                        // does not depend on the device locale: query "Fort" matches "Red fort
                        // gate". A point with a null name never matches.
                        if (name?.contains(query.lowercase(Locale.ROOT)) == true) {
                            filtered.add(point)
                        }
                    }
                    result = filtered
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The results come from performFiltering above, which always stores an ArrayList
                // of TourPoint in values.
                visiblePoints = results?.values as ArrayList<TourPoint>
                notifyDataSetChanged()
                // The listener gets a null point, the filter text and position 0. A row click
                // instead passes a point and a null filter, so the caller can tell the two apart.
                clickListener.invoke(null, constraint, 0)
            }
        }
    }

    override fun getItemCount(): Int {
        return visiblePoints.count()
    }

    override fun getItemViewType(position: Int): Int {
        // position is ignored, so every row of one adapter shares a view type. For example, "3"
        // gives the flow three layout, and any value other than "2" or "3" gives flow one.
        return when (flowType) {
            "2" -> R.layout.gps_tour_point_list_item_flow_two
            "3" -> R.layout.gps_tour_point_list_item_flow_three
            else -> R.layout.gps_tour_point_list_item_flow_one
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class matches the layout chosen in onCreateViewHolder, so each branch binds
        // the visible point at position.
        when (holder) {
            is PointViewHolder.FlowOneViewHolder -> holder.bind(visiblePoints[position])
            is PointViewHolder.FlowTwoViewHolder -> holder.bind(visiblePoints[position])
            is PointViewHolder.FlowThreeViewHolder -> holder.bind(visiblePoints[position])
        }
    }
}
