/*
 * Shows a tour's points in a searchable list, ordered either by saved progress or by distance from
 * the device. The tour arrives as a serialized TourData extra. onCreate reads it, wires up the
 * views and the location manager, then builds the list. Every location update and every onResume
 * rebuilds the list through refreshList. refreshList copies the tour's points into tourPoints,
 * clears their flags, reorders and flags them using progress that MapUtils stored under the tour
 * id, fills in distances, and hands the list to the adapter. Tapping a point reaches openTourMap
 * through AdapterClickHandler.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.pointlist

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.cleveroad.blur_tutorial.TutorialBuilder
import com.cleveroad.blur_tutorial.state.tutorial.RecyclerItemState
import com.cleveroad.blur_tutorial.state.tutorial.TutorialState
import com.qualalix.hoponindia.databinding.ActivityGpsTourPointListBinding
import com.qualalix.hoponindia.ui.BaseActivity
import com.qualalix.hoponindia.ui.gpsbasedtours.TourProgress
import com.qualalix.hoponindia.ui.gpsbasedtours.tourmap.GpsTourMapActivity
import com.qualalix.hoponindia.ui.tourdetail.TourData
import com.qualalix.hoponindia.ui.tourdetail.TourPoint
import com.qualalix.hoponindia.utility.Extensions.MapUtils
import com.qualalix.hoponindia.utility.Extensions.applyFlowHeader
import com.qualalix.hoponindia.utility.Extensions.applySearchFieldStyle
import com.qualalix.hoponindia.utility.Extensions.applySearchIconStyle
import com.qualalix.hoponindia.utility.Extensions.setSearchTextListener
import com.qualalix.hoponindia.utility.Extensions.styleSearchView
import com.qualalix.hoponindia.utility.classes.AppPrefs
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.qualalix.hoponindia.utility.locationmanager.LocationManager
import com.qualalix.hoponindia.utility.locationmanager.configuration.LocationConfigFactory
import com.qualalix.hoponindia.utility.locationmanager.configuration.LocationConfiguration
import com.qualalix.hoponindia.utility.locationmanager.listener.LocationUpdateListener
import com.museums22.museumsofgujarat.R

import java.util.Collections

import timber.log.Timber

class GpsTourPointListActivity : BaseActivity(), View.OnClickListener, LocationUpdateListener {
    lateinit var context: Context
    lateinit var binding: ActivityGpsTourPointListBinding

    /**
     * Lazy because context is assigned only in onCreate, so the first access must come after that
     * assignment.
     */
    private val sessionPrefs: SessionPreferences by lazy { SessionPreferences(context) }
    private val appPrefs: AppPrefs by lazy { AppPrefs(context) }

    companion object {
        private const val KEY_TOUR_MODE = "tourMode"
        private const val KEY_TOUR_POINT = "tourPoint"
        private const val KEY_RESUME_POINT = "key1"
        private const val EXTRA_TOUR_DATA = "tour_data"
    }

    /**
     * Created on first use in setupViews. It reads the theme id, so context must already be set.
     * Clicks go to AdapterClickHandler, which calls back into updateEmptyState and openTourMap.
     */
    private val tourPointAdapter: PointListAdapter by lazy {
        PointListAdapter(
            flowType = sessionPrefs.themeId,
            clickListener = AdapterClickHandler(this)
        )
    }

    private var tourData: TourData? = null
    /**
     * Working list that refreshList rebuilds and the adapter shows. It holds the same TourPoint
     * objects as tourData, so flag changes on them show in both.
     */
    private val tourPoints = arrayListOf<TourPoint>()
    /**
     * Read from the intent and defaults to true. When true, refreshList always takes the
     * progress-based ordering.
     */
    private var tourMode = true
    private var isCircular = false
    private var tourId = 0

    // Location
    private lateinit var locationManager: LocationManager
    private var currentLocation: Location? = null

    // Tutorial
    private val tutorialSteps by lazy {
        // Single tutorial step that highlights the first row of the list. Id 102 is the one the
        // popup listener matches to set its text.
        listOf(
            RecyclerItemState(102, binding.rvTourPoints, 0)
        )
    }
    private val tutorialListener = object : com.cleveroad.blur_tutorial.listener.SimpleTutorialListener() {
        override fun onPopupViewInflated(step: TutorialState, view: View) {
            view.findViewById<TextView>(R.id.tvTitle)?.apply {
                // Tapping the title advances the tutorial through the controller that
                // startTutorial saves.
                setOnClickListener { tutorialController?.next() }
                when (step.id) {
                    0, 102 ->
                        text = this@GpsTourPointListActivity.getString(R.string.tutorial_gps_tour_point_start)
                }
            }
        }
    }

    private var tutorialController: com.cleveroad.blur_tutorial.BlurTutorial? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@GpsTourPointListActivity, R.layout.activity_gps_tour_point_list)
        // Assigned before setupViews because the lazy preferences and the adapter read it.
        context = this@GpsTourPointListActivity

        // Extras come first so that tourData is set before initTourState builds the list.
        readIntentExtras()
        setupViews()
        // Must run before startLocation because locationManager is lateinit, and start, pause,
        // resume and destroy all use it.
        initLocationManager()
        startLocation()
        initTourState()
    }

    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            R.id.ivBack -> onBackPressed()
        }
    }

    // -------------------- Location helpers --------------------

    private fun createLocationConfig(): LocationConfiguration =
        LocationConfigFactory.create(isPermissionDialogRequired = true)

    private fun initLocationManager() {
        locationManager = LocationManager.Builder(applicationContext)
            .setConfiguration(createLocationConfig())
            .setLocationListener(this)
            .setActivity(this)
            .build()
    }

    private fun startLocation() = locationManager.start()

    // -------------------- Tutorial --------------------

    private fun startTutorial() {
        with(
            TutorialBuilder()
                .withParent(binding.rootLayout)
                .withListener(tutorialListener)
                .withPopupLayout(R.layout.tutorial_popup_window)
                .withPopupAppearAnimation(R.anim.fade_in)
                .withPopupDisappearAnimation(R.anim.fade_out)
                .withPopupCornerRadius(20f)
                .withBlurRadius(25f)
                .build()
        ) {
            addAllStates(tutorialSteps)
            // Kept so that the popup title click can call next and onDestroy can release it.
            tutorialController = this
            start()
        }
    }

    override fun onDestroy() {
        tutorialController?.onDestroy()
        locationManager.destroy()

        super.onDestroy()
    }

    private fun setupViews() = with(binding) {
        searchView.queryHint = getString(R.string.lbl_search)
        searchView.applySearchFieldStyle()
        searchView.applySearchIconStyle()
        ivBack.setOnClickListener(this@GpsTourPointListActivity)

        rvTourPoints.apply {
            layoutManager = LinearLayoutManager(this@GpsTourPointListActivity)
            adapter = tourPointAdapter
        }

        // Each text change filters the adapter. If the adapter ends up empty while the field is
        // visible, the search field stays shown.
        searchView.setSearchTextListener { text, isVisible ->
            tourPointAdapter.filter.apply { filter(text) }

            Timber.d("onTextChanged---> $text --  $isVisible")
            Timber.d("adapter items---> ${tourPointAdapter.allPoints.size}")
            Timber.d("adapter filter---> ${tourPointAdapter.visiblePoints.size}")
            Timber.d("adapter itemCount---> ${tourPointAdapter.itemCount}")

            if (isVisible) {
                updateEmptyState(isSearchView = true)
            }

        }

        applyFlowHeader(
            this@GpsTourPointListActivity,
            sessionPrefs.themeId,
            toolbar,
            ivBack,
            tvTitle,
            null,
            includedTopDivider.root,
            true
        )

        applyThemeSearchStyle()
    }

    private fun applyThemeSearchStyle() = with(binding) {
        // Only theme id "3" gets the extra search view styling. Other themes keep the styles
        // applied in setupViews.
        if (sessionPrefs.themeId == "3") {
            searchView.styleSearchView()
        }
    }

    private fun readIntentExtras() {
        tourMode = intent.getBooleanExtra(KEY_TOUR_MODE, true)

        // API 33 and above use the typed overload. Older versions cast with as?, so an extra of
        // another type yields null. A null value leaves tourData null, which skips the list build,
        // the tutorial and the map launch.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_TOUR_DATA, TourData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_TOUR_DATA) as? TourData
        }

        data?.let { tourData = it }
    }

    private fun initTourState() {
        tourData?.let {
            // A missing id becomes 0, and the id's string form is the key for every saved-progress
            // lookup. isCircular is true only for the value 1.
            tourId = it.id ?: 0
            isCircular = it.isCircular == 1
            refreshList()
        }
    }

    // -------------------- List + sorting --------------------

    private fun refreshList() {
        val data = tourData ?: return
        // Starts from the tour's own order on each call. The resume, start and covered flags are
        // cleared so nothing carries over from the previous rebuild.
        tourPoints.clear()
        tourPoints.addAll(data.tourPoints ?: arrayListOf())
        // Reset flags
        tourPoints.forEach {
            it.isResumePoint = false
            it.isStartPoint = false
            it.isAlreadyCovered = false
        }

        // Checked before restoreSavedProgress, which may save new progress during this same call.
        val progressLoaded = MapUtils.loadTourProgress(this, tourId.toString()).first

        // Tour mode, a non-circular tour, or saved progress all select the saved-progress
        // ordering. Only a circular tour outside tour mode with nothing saved is sorted by
        // distance.
        when {
            tourMode -> {
                restoreSavedProgress()
                alignCurrentStop()
                selectCurrentStop()
            }
            !isCircular || progressLoaded -> {
                restoreSavedProgress()
                alignCurrentStop()
                selectCurrentStop()
            }

            else -> sortByDistance()
        }

        updateDistances()
        showTourPoints()
    }

    private fun sortByDistance() {
        // Sort by distance from the current location; without a location the order is kept
        val sorted = ArrayList(tourPoints).apply {
            // Collections.sort is stable, so returning 0 when no location is known leaves the
            // order unchanged. Points without coordinates are placed at 0.0, 0.0. Example: if A is
            // 500 m away and B is 120 m away, B comes first.
            Collections.sort(this) { a, b ->
                val origin = currentLocation ?: return@sort 0
                val locA = Location("").apply {
                    latitude = a?.pointLatitude?.toDouble() ?: 0.0
                    longitude = a?.pointLongitude?.toDouble() ?: 0.0
                }
                val locB = Location("").apply {
                    latitude = b?.pointLatitude?.toDouble() ?: 0.0
                    longitude = b?.pointLongitude?.toDouble() ?: 0.0
                }
                when {
                    locA.distanceTo(origin) < locB.distanceTo(origin) -> -1
                    locA.distanceTo(origin) > locB.distanceTo(origin) -> 1
                    else -> 0
                }
            }
        }
        tourPoints.clear()
        tourPoints.addAll(sorted)
        updateDistances()
    }

    private fun alignCurrentStop() {
        val data = tourData ?: return
        val originalList = data.tourPoints ?: return

        // Nothing is reordered unless the first component of the stored current stop is true.
        val progress = MapUtils.loadCurrentStop(this, tourId.toString())
        if (!progress.first) return

        val currentStop = progress.third?.currentTourPoint
        // Rotates the list so the saved current stop comes first, unless it already leads the
        // tour's own order. Example: points [A, B, C, D] with current stop C give index 2 and the
        // list [C, D, A, B]. An id that is not found falls back to index 0, which keeps the
        // original order.
        if (originalList.size > 0 && originalList[0].id != currentStop?.id) {
            val desiredIndex = currentStop?.let { target ->
                originalList.indexOfFirst { it.id == target.id }
                    .let { if (it < 0) 0 else it }
                    .also { Timber.d("desiredIndex*** $it") }
            } ?: 0

            val firstHalf = ArrayList<TourPoint>()
            val secondHalf = ArrayList<TourPoint>()

            // tourPoints is rebuilt here from the tour's own list, replacing whatever order it had
            // before.
            tourPoints.clear()

            Timber.d("OriginalListSize*** ${originalList.size}")

            firstHalf.addAll(
                (originalList.subList(
                    desiredIndex,
                    originalList.size
                )) ?: arrayListOf()
            )
            if (desiredIndex > 0) {
                secondHalf.addAll(
                    (originalList.subList(
                        0,
                        desiredIndex
                    )) ?: arrayListOf()
                )
                tourPoints.addAll(firstHalf)
                tourPoints.addAll(secondHalf)
            } else {
                tourPoints.addAll(firstHalf)
            }

            // The new head becomes the resume point, and openTourMap passes that flag on with the
            // tapped point.
            if (tourPoints.size > 0) {
                tourPoints[0].isResumePoint = true
            }
        } else if (originalList.size > 0) {
            if (tourPoints.size > 0) {
                tourPoints[0].isResumePoint = true
                tourPoints[0].isStartPoint = false
            }
        }
    }

    private fun selectCurrentStop() {
        tourData?.let {
            val progress = MapUtils.loadCurrentStop(this, tourId.toString())
            if (progress.first) {
                // Finds the first point flagged isStartPoint, or index 0 if none is flagged. If
                // that point lies past the head, it and every point after it are marked covered.
                // Example: with 5 points and the start flag at index 2, indexes 2 to 4 are marked.
                val currentIndex = tourPoints.indexOfFirst { point ->
                    (point.isStartPoint ?: false).equals(true)
                }.let { if (it < 0) 0 else it }
                if (currentIndex != 0) {
                    for (i in currentIndex until tourPoints.size) {
                        tourPoints[i].isAlreadyCovered = true
                    }
                }
            }
        }
    }

    private fun restoreSavedProgress() {
        tourData?.also { data ->
            val progress = MapUtils.loadTourProgress(this, tourId.toString())
            // With saved progress, the stored first point goes to MapUtils.addAudioItem. Without
            // it, a non-circular tour takes its first point and saves it as new progress, so later
            // rebuilds take the first branch. A circular tour without progress gets neither.
            if (progress.first) {
                progress.second?.firstTourPoint?.let { savedPoint ->
                    MapUtils.addAudioItem(tourPoints, savedPoint)
                }
            } else {
                val allPointsList = data.tourPoints ?: arrayListOf()
                if (!isCircular && allPointsList.size > 0) {
                    MapUtils.addAudioItem(tourPoints, allPointsList[0])
                    val newProgress = TourProgress().copy(
                        tourId = tourId.toString(),
                        firstTourPoint = allPointsList[0]
                    )
                    MapUtils.saveTourProgress(this, tourId.toString(), newProgress)
                }
            }
        }
    }


    // -------------------- UI helpers --------------------

    private fun showTourPoints() {
        // The adapter receives this list itself, not a copy.
        tourPointAdapter.allPoints = tourPoints

        // Passing false means that when there are no points at all, the search field is hidden and
        // the empty view is shown.
        updateEmptyState(false)
        // The tutorial runs only once: step 0 starts it and stores 1, so later rebuilds skip it.
        if (appPrefs.tutorialStep == 0) {
            startTutorial()
            appPrefs.tutorialStep = 1
        }
    }

    private fun updateDistances() {
        // Without a known location, distances stay untouched. Each point's distance string comes
        // from MapUtils.distanceKm with the point's and the device's coordinates, and missing
        // coordinates count as 0.0.
        currentLocation?.let { loc ->
            Timber.d("globalTourPointsList $tourPoints")
            tourPoints.forEach { tp ->
                val pLat = tp.pointLatitude?.toDouble()
                val pLng = tp.pointLongitude?.toDouble()
                tp.distance = MapUtils.distanceKm(
                    this,
                    pLat ?: 0.0, pLng ?: 0.0, loc.latitude, loc.longitude
                ).toString()
            }
        }
    }

    // -------------------- Location callbacks --------------------

    override fun onLocationChanged(location: Location?) {
        // A null location is stored too, so later sorting and distance updates stop using the old
        // fix. The list is rebuilt only for a non-null location.
        currentLocation = location

        Timber.d("onLocationChange*** $currentLocation")

        location?.let { refreshList() }
    }

    override fun onAvailabilityChanged(isAvailable: Boolean) {}
    override fun onLocationStatus(status: Int) {}
    override fun onProviderEnabled(provider: String?) {}
    override fun onProviderDisabled(provider: String?) {}
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    override fun onLocationError(i: Int) {}

    // -------------------- List item actions --------------------

    fun openTourMap(point: TourPoint, itemPosition: Int) {
        // Does nothing until tourData is set. Otherwise it sends the tour, the chosen point, the
        // mode and that point's resume flag to GpsTourMapActivity.
        tourData?.let {
            startActivity(Intent(this@GpsTourPointListActivity, GpsTourMapActivity::class.java).apply {
                putExtra(KEY_TOUR_POINT, point)
                putExtra(EXTRA_TOUR_DATA, it)
                putExtra(KEY_TOUR_MODE, tourMode)
                putExtra(KEY_RESUME_POINT, point.isResumePoint)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        locationManager.resume()
        // Also runs right after onCreate, so the list is built twice on first start. Each return
        // to the foreground reloads the progress saved under this tour id.
        refreshList()
    }

    override fun onPause() {
        locationManager.pause()
        super.onPause()
    }


    // Call this from adapter callback after filtering or data change
    fun updateEmptyState(isSearchView: Boolean) {
        // Called after rebuilds with false and from search callbacks with true. When the adapter
        // is empty during a search, the field stays visible so the query can be changed; outside a
        // search it is hidden. A non-empty list hides the empty view and leaves the search field
        // unchanged.
        if (tourPointAdapter.itemCount == 0) {
            binding.noDataView.visibility = View.VISIBLE

            Timber.d("if---> ${tourPointAdapter.itemCount}")

            if (isSearchView) {
                binding.searchView.visibility = View.VISIBLE
            } else {
                binding.searchView.visibility = View.GONE
            }
        } else {
            binding.noDataView.visibility = View.GONE

            Timber.d("else---> ${tourPointAdapter.itemCount}")
        }
    }

}
