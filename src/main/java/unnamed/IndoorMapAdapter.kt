/*
 * Pages through indoor map images, each overlaid with numbered point markers placed by percentage
 * coordinates. Binding loads the map from its URL when online or from offline storage otherwise.
 * It then strips markers left from an earlier bind and adds one marker per point, styled by
 * status. Each marker is a TextView centred on an invisible anchor ImageView, and the anchor's
 * bias inside the map image's bounds sets the position. The TextView is stored back into
 * Point.textViewPoint so updatePointState can later find and restyle it by pointId across all
 * maps. Colours vary with the storage name.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualalix.hoponindia.databinding.SimpleImageBinding
import com.qualalix.hoponindia.ui.tourdetail.MapImage
import com.qualalix.hoponindia.ui.tourdetail.Point
import com.qualalix.hoponindia.utility.Extensions.OfflineTourStorage
import com.qualalix.hoponindia.utility.Extensions.getStorageName
import com.qualalix.hoponindia.utility.Extensions.isOnline
import com.qualalix.hoponindia.utility.Extensions.loadImage
import com.qualalix.hoponindia.utility.Extensions.tintTextBackgroundColor
import com.qualalix.hoponindia.utility.Extensions.tintTextBackgroundPrimary
import com.qualalix.hoponindia.utility.Extensions.tintTextBackgroundSecondary
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R
import timber.log.Timber

class IndoorMapAdapter(private val context: Context,private val onPointClick: (pointID:Int) -> Unit) :
    RecyclerView.Adapter<IndoorMapAdapter.IndoorPointViewHolder>() {

    private var session: SessionPreferences =SessionPreferences(context)

    /**
     * This tag marks every view added by addPointView, so removePointViews removes exactly those
     * and leaves the layout's own views alone.
     */
    private val pointViewTag = "indoorMapPointView"

    private fun removePointViews(layout: ConstraintLayout) {
        // Walks backwards so that removing a child does not shift the indices still to be visited.
        for (i in layout.childCount - 1 downTo 0) {
            if (layout.getChildAt(i).tag == pointViewTag) layout.removeViewAt(i)
        }
    }

    /**
     * Each element is a whole map page with its own list of points; assigning a new list redraws
     * every page.
     */
    var points: MutableList<MapImage> = mutableListOf()
        set(value) {
            field = value
                notifyDataSetChanged()
        }

    inner class IndoorPointViewHolder(private val binding: SimpleImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(indoorMap: MapImage, position: Int) {

            if(binding.iconImage.context.isOnline) {
                binding.iconImage.context.loadImage(binding.iconImage, indoorMap.mediaUrl)
            }
            else
            {
                // Only the second value of the returned pair is used, as the path to load. A null
                // mediaName is passed as an empty string.
                val findOfflineFile = OfflineTourStorage.findOfflineFile(binding.iconImage.context,
                    indoorMap.tourId.toString(),
                    indoorMap.mediaName ?: ""
                ).second
                binding.iconImage.context.loadImage(binding.iconImage, findOfflineFile)
                Timber.d("MapImagePath---> $findOfflineFile")
            }




            // A recycled holder still carries markers from the map it showed before; removing them
            // first keeps markers from piling up.
            removePointViews(binding.rootLayout)
            indoorMap.points?.run {
                forEach { point ->
                    addPointView(point, binding.rootLayout)
                    // This runs after addPointView has stored the new TextView in the point, so
                    // the marker takes its status colour at once.
                    updatePointState(point)
                }
            }
        }
    }





    private fun onPointClicked(point: Point, view: View) {
            // A point with no pointId is reported as 0.
            onPointClick(point.pointId ?: 0)
    }

    /**
     * Default look for a point not yet played. tibetmuseum uses a white fill with dark text,
     * aviation uses the primary tint, and every other storage name uses the pointIdeal colour.
     */
    private fun applyIdealStyle(imageView: TextView) {
        if (context.getStorageName()=="tibetmuseum"){
            imageView.tintTextBackgroundColor(ContextCompat.getColor(context, R.color.white))
            imageView.setTextColor(ContextCompat.getColor(context, R.color.playedPointTextColor))
        }else if (context.getStorageName()=="aviation"){
            imageView.tintTextBackgroundPrimary()
            imageView.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        else{
            imageView.tintTextBackgroundColor(ContextCompat.getColor(context, R.color.pointIdeal))
            imageView.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    private fun applyDoneStyle(imageView: TextView) {
        // tibetmuseum and marathamuseum share one played style; aviation uses the secondary tint,
        // and others use green.
        if (context.getStorageName()=="tibetmuseum" || context.getStorageName()=="marathamuseum"){
            imageView.tintTextBackgroundColor(ContextCompat.getColor(context, R.color.playedPointTextColor))
            imageView.setTextColor(ContextCompat.getColor(context, R.color.white))
        }else if (context.getStorageName()=="aviation"){
            imageView.tintTextBackgroundSecondary()
            imageView.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        else{
            imageView.tintTextBackgroundColor(ContextCompat.getColor(context, R.color.green))
            imageView.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    fun addPointView(point: Point, layout: ConstraintLayout) {



        // Coordinates are percentages from 0 to 100, turned into a 0 to 1 bias below. A missing
        // coordinate leaves that axis at the ConstraintLayout default bias of 0.5, which centres
        // it.
        val xPercent: Float? = point.xCoordinate?.toFloat()
        val yPercent: Float? = point.yCoordinate?.toFloat()

        val tv = TextView(layout.context)
        tv.text = point.pointNumber
        // setTextSize(float) takes sp, so the marker label scales with the user's font size.
        tv.textSize = 7f
        tv.gravity = Gravity.CENTER
        tv.setBackgroundResource(R.drawable.ic_museum_map_point_bg)
        applyIdealStyle(tv)
        // ConstraintSet links views only by id, so both added views need a generated one.
        tv.id = View.generateViewId() // Assign a unique ID to the TextView
        tv.tag = pointViewTag
        layout.addView(tv)

        // Two sets are used: the second places the anchor inside the map image, then this first
        // one links the TextView to the anchor.
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)

        // Create and add an invisible ImageView
        val imageView = ImageView(context)
        imageView.setBackgroundResource(R.drawable.demo)
        // INVISIBLE rather than GONE, so the anchor keeps its size and position for the marker to
        // centre on.
        imageView.visibility = View.INVISIBLE // Make the ImageView invisible
        imageView.id = View.generateViewId()
        imageView.tag = pointViewTag
        layout.addView(imageView)

        val constraintSet2 = ConstraintSet()
        constraintSet2.clone(layout)

        // Attach the ImageView to the map image's edges
        constraintSet2.connect(
            imageView.id,
            ConstraintSet.END,
            R.id.ivIndoorMap,
            ConstraintSet.END,
            0
        )
        constraintSet2.connect(
            imageView.id,
            ConstraintSet.TOP,
            R.id.ivIndoorMap,
            ConstraintSet.TOP,
            0
        )
        constraintSet2.connect(
            imageView.id,
            ConstraintSet.START,
            R.id.ivIndoorMap,
            ConstraintSet.START,
            0
        )
        constraintSet2.connect(
            imageView.id,
            ConstraintSet.BOTTOM,
            R.id.ivIndoorMap,
            ConstraintSet.BOTTOM,
            0
        )

        // Example: xCoordinate 25 gives bias 0.25, which puts the anchor a quarter of the way
        // across the space left beside it within the map image's width.
        xPercent?.let { constraintSet2.setHorizontalBias(imageView.id, it/100) }
        yPercent?.let { constraintSet2.setVerticalBias(imageView.id, it/100) }
        constraintSet2.applyTo(layout)


        // Anchor the TextView to the invisible ImageView
        constraintSet.connect(tv.id, ConstraintSet.END, imageView.id, ConstraintSet.END, 0)
        constraintSet.connect(tv.id, ConstraintSet.TOP, imageView.id, ConstraintSet.TOP, 0)
        constraintSet.connect(tv.id, ConstraintSet.START, imageView.id, ConstraintSet.START, 0)
        constraintSet.connect(tv.id, ConstraintSet.BOTTOM, imageView.id, ConstraintSet.BOTTOM, 0)

        constraintSet.applyTo(layout)
        // Add the TextView as a reference in the Point structure
        point.textViewPoint = tv
        // Set a click listener for the TextView
        tv.setOnClickListener { view ->
            onPointClicked(point, view)
        }
    }

    override fun onBindViewHolder(holder: IndoorPointViewHolder, position: Int) {
        holder.bind(points[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndoorPointViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: SimpleImageBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.indoor_map_pager_item, parent, false
        )
        return IndoorPointViewHolder(binding)
    }

    override fun getItemCount() = points.size
    /**
     * Searches every map and, in each, takes the first point whose pointId matches, copies the new
     * status onto it and restyles its marker. The break only leaves the inner loop, so a pointId
     * found on several maps is updated on each of them. Example: "playing" gives an orange fill;
     * an unknown status keeps white text on the plain background.
     */
    fun updatePointState(point: Point) {
        // Find the matching point by ID in every map
        for (i in points.indices) {
            val indoorMap = points[i]
            // This local hides the adapter's points property inside the inner loop.
            val points = indoorMap.points ?: listOf()

            for (j in points.indices) {
                val currentPoint = points[j]

                Timber.d("currentPointId$$$ "+currentPoint?.pointId)
                Timber.d("desiredPointId$$$ "+point.pointId)
                if (currentPoint?.pointId == point.pointId) {
                    // Stays null if that point has not been bound yet; then only the status is
                    // copied and no view changes.
                    val textView = indoorMap.points?.get(j)?.textViewPoint

                    // Update the point's status
                    currentPoint?.pointStatus = point.pointStatus
                    // Redraw the corresponding TextView
                    textView?.let {
                        it.text = point.pointNumber
                        it.setTextColor(ContextCompat.getColor(context, R.color.white)) // Change color
                        // The background drawable is set again before any tint, so each status
                        // style starts from the same drawable.
                        it.setBackgroundResource(R.drawable.ic_museum_map_point_bg) // Change background
                        when (point.pointStatus) {
                            "playing" -> {
                                it.tintTextBackgroundColor(ContextCompat.getColor(context, R.color.orange))
                                it.setTextColor(ContextCompat.getColor(context, R.color.white)) // Change color
                            }
                            "done" -> {
                                applyDoneStyle(it)
                            }
                            "ideal" -> {
                                applyIdealStyle(it)
                            }
                        }
                    }
                    break
                }

            }
            Timber.d("$$$===============================================")
        }
    }



}
