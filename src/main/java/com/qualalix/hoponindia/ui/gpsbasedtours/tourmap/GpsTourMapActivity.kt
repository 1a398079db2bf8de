/*
 * Runs a guided tour screen that plays each tour point's audio in sequence, shows the point's text
 * and media, and draws the tour on a map with the user's live location. onCreate builds a themed
 * layout, reads the point and tour from the intent, wires the views and starts location updates;
 * once the map is ready the points are loaded off the main thread and drawn as markers and route
 * lines. Audio items from all points form one list walked by audioIndex; every item gets a fresh
 * player, and state changes and a one-second poll drive the controls, saved progress, slide
 * galleries and route progress. When isTourMode is false, location fixes decide when the tour
 * starts and hold playback while the user is outside the current point's radius (isOutOfRange).
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourmap

import android.content.Context
import android.content.Intent
import android.location.Location
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualalix.hoponindia.databinding.TourTabsBinding as ActivityGpsTourMapFlowOneBinding
import com.qualalix.hoponindia.databinding.TourDetailBinding4 as ActivityGpsTourMapFlowThreeBinding
import com.qualalix.hoponindia.databinding.AudioPlayerBinding5 as ActivityGpsTourMapFlowTwoBinding
import com.qualalix.hoponindia.networking.CommonResponse
import unnamed.TourDetailAdapter
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.events.FullScreenVideoPlayer
import com.qualalix.hoponindia.ui.gpsbasedtours.TourProgress
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.ui.gpsbasedtours.tourmap.GalleryImage
import com.qualalix.hoponindia.ui.tourdetail.PointMedia
import com.qualalix.hoponindia.ui.tourdetail.TourData
import com.qualalix.hoponindia.ui.tourdetail.TourPoint
import com.qualalix.hoponindia.ui.tourdetail.PointAnalyticRequest as TourPointVisitRequest
import com.qualalix.hoponindia.utility.Extensions.*
import com.qualalix.hoponindia.utility.classes.AppPrefs
import com.qualalix.hoponindia.utility.classes.DirectionsFetcher
import com.qualalix.hoponindia.utility.classes.DirectionsHelper
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.qualalix.hoponindia.utility.locationmanager.LocationManager
import com.qualalix.hoponindia.utility.locationmanager.configuration.DefaultConfigurations
import com.qualalix.hoponindia.utility.locationmanager.configuration.LocationConfiguration
import com.qualalix.hoponindia.utility.locationmanager.listener.LocationUpdateListener

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.tabs.TabLayoutMediator

import com.museums22.museumsofgujarat.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

import timber.log.Timber

import kotlin.math.max
import kotlin.math.min

class GpsTourMapActivity :
    GpsTourMapBaseActivity(),
    View.OnClickListener,
    LocationUpdateListener,
    Player.Listener {

    lateinit var viewHolder: TourMapViewHolder
    lateinit var context: Context
    /**
     * Point whose details are shown; starts from the intent and then follows the point that owns
     * the current audio item.
     */
    private var currentPoint: TourPoint? = null
    /**
     * Entry of tourPoints that matches currentPoint, set by updateNavigationPoint; it supplies the
     * range check target, the radius and the route line that fills while route audio plays.
     */
    private var navigationPoint: TourNavigationPoint? = null
    private var tourData: TourData?=null
    /**
     * Falls back to 0 when the tour or its id is absent; its string form keys the saved state,
     * saved progress and offline media lookups.
     */
    private var tourId= 0

    private var googleMap : GoogleMap? = null
    private var isMapReady : Boolean = false

    private lateinit var locationManager: LocationManager
    /**
     * Latest fix, read by startPlayback to check the range for a newly started item when the tour
     * is not in tour mode.
     */
    private var lastLocation: Location? = null
    /**
     * Set only when the last audio item ends, so onBackPressed then leaves without the confirm
     * dialog.
     */
    private var isCompleted = false
    private var audioManager : AudioManager? = null

    /**
     * Created in initViews before initAudioFocus, because the focus-loss callback removes
     * pollRunnable from it.
     */
    lateinit var handler: Handler

    private var player: SimpleExoPlayer? = null
    /**
     * Index into audioItems of the item being played; playNext, playPrevious and startAudioFlow
     * move it and startPlayback ignores values outside the list.
     */
    private var audioIndex: Int = 0
    private var currentAudio: PointMedia? = null
    /**
     * Latches true while the user drags the seek bar, so only a user drag seeks the player on
     * release.
     */
    private var isSeeking: Boolean = false
    /**
     * Position of navigationPoint within tourPoints; it keeps its old value when the point is not
     * found, and marker icons are changed relative to it.
     */
    private var navigationIndex: Int = 0
    /**
     * Keeps a slide gallery from being rebuilt on each poll while its start time matches; it is
     * cleared when a slide's end time is reached.
     */
    private var isGalleryShown = false
    /**
     * Marker for the user's own position, removed and re-added on every location fix.
     */
    private var currentMarker: Marker? = null

    /**
     * The three marker icons are built in initViews before initMap, since loadTourPoints reads
     * markerNotVisited.
     */
    private lateinit var markerNotVisited : BitmapDescriptor
    private lateinit var markerVisited : BitmapDescriptor
    private lateinit var markerPoi : BitmapDescriptor

    /**
     * Once true, pending and later location fixes stop calling checkStartPoint.
     */
    private var audioFlowStarted = false
    /**
     * Ensures the route from the user to the start is requested only once.
     */
    private var isNavigating: Boolean = false
    /**
     * True while the user is outside the current point's radius; it blocks auto-play, routes the
     * play button to the exit dialog and stops onResume from resuming.
     */
    private var isOutOfRange: Boolean = false
    /**
     * Read from the intent extra "key1"; when true checkStartPoint starts the tour even away from
     * the start and skips the start marker.
     */
    private var isFirstCover: Boolean = false

    private var tutorialController : com.cleveroad.blur_tutorial.BlurTutorial? = null

    private val sessionPrefs by lazy { SessionPreferences(context) }
    /**
     * tutorialState 0 means the media-control tutorial has not run yet; while it is 0 new players
     * do not auto-play, and handleState sets it to 1.
     */
    val appPrefs by lazy { AppPrefs(context) }

    private var isDetailShown = true

    /**
     * Lazy because it needs context, which is only assigned in onCreate.
     */
    private val adapterItems by lazy { TourDetailAdapter(context, TourItemSelectHandler(this)) }

    /**
     * Flat play order across the tour: for each point its audio media, then its route audio if
     * that has a URL.
     */
    private var audioItems = arrayListOf<PointMedia>()

    /**
     * Id of the last point whose arrival was recorded; -1 so the first point always counts as new.
     */
    private var pointIndexCache: Int = -1

    private var isTourMode = true //GPS Tour Or Offline Tour to Decide Audio Starts automatically or manually

    /**
     * Filled once by runMapQueue; every map and marker operation indexes into it, and it is empty
     * until the map is ready.
     */
    private var tourPoints = arrayListOf<TourNavigationPoint>()

    /**
     * Reset to true for each new player and consumed on its first STATE_READY outside tour mode,
     * so the range rule sets playWhenReady once per item.
     */
    private var shouldAutoPlay = true

    /**
     * These three follow the theme id in initViews; unknown themes keep these defaults.
     */
    private var playBgColor : Int = R.color.blackTransparent
    private var galleryToggleIcon : Int = R.drawable.ic_gallery_tourmapview_flow_three
    private var mapToggleIcon : Int = R.drawable.ic_map_toggle

    //view model
    private val viewModelLazy: TourMapViewModel by viewModels()

    /**
     * Poll tick for the seek bar; updateSeekBar reposts it while the player is neither idle nor
     * ended.
     */
    private val pollRunnable = Runnable { updateSeekBar() }

    /**
     * Callback for DirectionsFetcher: a loaded route is drawn and its summary shown, while a
     * failure is only logged.
     */
    private val tourMapListener = object : TourMapListener {
        override fun onReload() {
            Timber.d("PolyLineFail===")
        }

        override fun onDataLoaded(result: TourMapData) {
            drawDirections(result)
        }
    }

    /**
     * Tutorial state 101 is the media controls step built in handleState; leaving it starts
     * playback, which preparePlayer held back while tutorialState was 0.
     */
    private val tutorialListener = object : com.cleveroad.blur_tutorial.listener.SimpleTutorialListener() {
        override fun onStateExit(state: com.cleveroad.blur_tutorial.state.tutorial.TutorialState) {
            super.onStateExit(state)
            if (state.id == 101) {
                player?.setPlayWhenReady(true)
            }
        }

        override fun onPopupViewInflated(state: com.cleveroad.blur_tutorial.state.tutorial.TutorialState, popupView: View) {
            val titleView = popupView.findViewById<TextView>(R.id.tvTitle) ?: return
            // Tapping the popup title advances the tutorial through tutorialController.
            titleView.setOnClickListener { tutorialController?.next() }
            if (state.id == 101) {
                titleView.text = getString(R.string.tutorial_gps_tour_media_control)
            }
        }
    }

     /**
      * The order matters: context must be set before createViewHolder and the lazy prefs;
      * readIntentExtras must run before initViews, which reads currentPoint, isTourMode and
      * tourId; and the location manager must be built before requestLocation.
      */
     override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        viewHolder = createViewHolder(sessionPrefs.themeId)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        readIntentExtras()
        initViews()
        initLocationManager()
        locationManagerStart()
        observeViewModel()
    }

    private fun initLocationManager() {
        locationManager = LocationManager.Builder(applicationContext)
            .configuration(locationConfig())
            .activity(this)
            .listener(this)
            .build()
    }

    private fun locationConfig(): LocationConfiguration = DefaultConfigurations.defaultConfiguration(true)

    private fun locationManagerStart() {
        locationManager.requestLocation()
    }


    private fun observeViewModel() {
        // Results of the visit analytics call started by markPointVisited arrive here.
        viewModelLazy.analyticsFlow.state.observe(this) { state ->
            handleState(state)
        }
    }

    /**
     * Every finished state resets the flow so the next visit can be sent; a success is also where
     * the one-time media-control tutorial is shown, if the layout has media controls.
     */
    private fun handleState(result: UiState?) {
        when {
            result is UiState.Empty -> Timber.d("Initial***")
            result is UiState.Loading || result == UiState.Idle -> {
            }
            result is UiState.Success<*> -> {
                val response = result.data as CommonResponse
                viewModelLazy.analyticsFlow.reset()
                val mediaControls = viewHolder.mediaControlLayout
                // The tutorial runs once: tutorialState moves from 0 to 1, which also lets later
                // players auto-play.
                if (appPrefs.tutorialState == 0 && mediaControls != null) {
                    showTutorial(listOf(com.cleveroad.blur_tutorial.state.tutorial.ViewState(101, mediaControls)))
                    appPrefs.tutorialState = 1
                }
            }
            result is UiState.Failure -> {
                Timber.d("Failure*** " + result.exception.message)
                viewModelLazy.analyticsFlow.reset()
                showApiError(result.exception.code.toInt())
            }
            result is UiState.NetworkFailure -> {
                Timber.d("NetworkFailure*** " + result.exception)
                viewModelLazy.analyticsFlow.reset()
            }
            result is UiState.SwipeRefreshFailure -> Timber.d("SwipeRefreshFailure***")
        }
    }

    /**
     * Builds a blurred walkthrough over the detail layout; keeping it in tutorialController lets
     * the popup title advance it and onDestroy release it.
     */
    private fun showTutorial(states: List<com.cleveroad.blur_tutorial.state.tutorial.ViewState>) {
        val tutorial = com.cleveroad.blur_tutorial.TutorialBuilder()
            .withParent(viewHolder.detailLayout)
            .withListener(tutorialListener)
            .withPopupLayout(R.layout.tutorial_popup_window)
            .withPopupAppearAnimation(R.anim.fade_in)
            .withPopupDisappearAnimation(R.anim.fade_out)
            .withPopupCornerRadius(20.0f)
            .withBlurRadius(25.0f)
            .build()
        tutorial.addAllStates(states)
        tutorialController = tutorial
        tutorial.start()
    }

    /**
     * On API 33+ the typed getSerializableExtra is used; older versions cast with as?, so a
     * missing or wrong-typed extra leaves the field unchanged.
     */
    private fun readIntentExtras() {
        // A missing extra gives false, overriding the field's default of true.
        isTourMode = intent.getBooleanExtra("tourMode", false)
        val point = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("tourPoint", TourPoint::class.java)
        } else {
            intent.getSerializableExtra("tourPoint") as? TourPoint
        }
        if (point != null) {
            currentPoint = point
        }
        val data = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("tour_data", TourData::class.java)
        } else {
            intent.getSerializableExtra("tour_data") as? TourData
        }
        if (data != null) {
            tourData = data
            tourId = data.id ?: 0
        }
        isFirstCover = intent.getBooleanExtra("key1", false)
    }

    /**
     * Themes "1" and "2" use the same icons; theme "3" uses its own icons and overlay color.
     */
    private fun initViews() {
        when (sessionPrefs.themeId) {
            "1" -> {
                mapToggleIcon = R.drawable.ic_map_toggle
                galleryToggleIcon = R.drawable.ic_gallery_toggle
                playBgColor = R.color.blackTransparent
            }
            "2" -> {
                mapToggleIcon = R.drawable.ic_map_toggle
                galleryToggleIcon = R.drawable.ic_gallery_toggle
                playBgColor = R.color.blackTransparent
            }
            "3" -> {
                mapToggleIcon = R.drawable.ic_gallerymap_flow_three
                galleryToggleIcon = R.drawable.ic_gallery_tourmapview_flow_three
                playBgColor = R.color.blackTransparent2
            }
        }
        viewHolder.run {
            backButton?.setOnClickListener(this@GpsTourMapActivity)
            toggleButton?.setOnClickListener(this@GpsTourMapActivity)
            playButton?.setOnClickListener(this@GpsTourMapActivity)
            nextButton?.setOnClickListener(this@GpsTourMapActivity)
            previousButton?.setOnClickListener(this@GpsTourMapActivity)
            fastForwardButton?.setOnClickListener(this@GpsTourMapActivity)
            rewindButton?.setOnClickListener(this@GpsTourMapActivity)

            descriptionText?.movementMethod = ScrollingMovementMethod()

            // Handler() binds to the looper of the calling thread, the main thread in onCreate.
            handler = Handler()

            tourRecycler?.let {
                val recyclerViewLayoutManager = LinearLayoutManager(context)
                recyclerViewLayoutManager.setOrientation(RecyclerView.HORIZONTAL)
                it.layoutManager = recyclerViewLayoutManager
                it.adapter = adapterItems
            }

            progressSeekBar?.applySeekBarStyle()
        }

        markerNotVisited = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_not_visited)
        markerVisited = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_visited)
        markerPoi = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_poi)

        // Setup order: seek bar and audio focus first, then the asynchronous map load, then the
        // details for the intent's point and the audio list that startAudioFlow searches.
        initSeekBar()
        initAudioFocus()
        initMap()
        showDetails()
        updateTourView(currentPoint)
        loadAudioItems()
        if (isTourMode) {
            // In tour mode audio starts on its own after 500 ms; otherwise it waits for
            // checkStartPoint or a tap on the start marker.
            Handler(Looper.getMainLooper()).postDelayed({ startAudioFlow() }, 500L)
        }
        // After 3 s the stored tour state for this tour is rewritten with true, carrying over the
        // value hasTourState returns.
        GlobalScope.launch {
            delay(3000L)
            val state = hasTourState(tourId.toString())
            saveTourState(tourId.toString(), true, state)
        }
        currentPoint?.let {
            // The starting point is reported as visited straight away; later points are reported
            // from updateCurrentPoint.
            markPointVisited(it.id ?: 0)
        }
    }

    /**
     * Requests lasting focus; any loss (the focus-change codes at or below zero) pauses playback
     * and stops the poll, and regaining focus does not resume it.
     */
    private fun initAudioFocus() {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager = manager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.requestAudioFocus(
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                    )
                    setAcceptsDelayedFocusGain(true)
                    setOnAudioFocusChangeListener { focusChange ->
                        if (focusChange <= 0) {
                            pausePlayer()
                            handler.removeCallbacks(pollRunnable)
                        }
                    }
                }.build()
            )
        } else
        {
            manager.requestAudioFocus({ focusChange ->
                if (focusChange <= 0) {
                    pausePlayer()
                    handler.removeCallbacks(pollRunnable)
                }
            }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
    }

    /**
     * Each of the three layouts must contain a SupportMapFragment with id map, otherwise this cast
     * throws.
     */
    private fun initMap() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { map -> onMapReady(map) }
    }

    /**
     * Map setup is handed to TourQueueCoroutine on the main dispatcher, and the marker click
     * handler is set.
     */
    private fun onMapReady(map: GoogleMap) {
        Timber.d("onMapReady***")
        googleMap = map
        isMapReady = true

        GlobalScope.launch(Dispatchers.Main, block = TourQueueCoroutine(this))
        setMarkerClickListener()
    }

    /**
     * Builds the point list on the IO dispatcher and waits for it, then appends it to tourPoints
     * and, in tour mode only, draws markers, routes and the visited part.
     */
    internal suspend fun runMapQueue() = coroutineScope {
            tourPoints.addAll(async(Dispatchers.IO) { loadTourPoints() }.await())
            Timber.d("TourPointNavigationListFill=== " + tourPoints.size)
            if (isTourMode) {
                drawTourOnMap()
                drawVisitedRoute()
            }
    }

    private fun setMarkerClickListener() {
        googleMap?.setOnMarkerClickListener { marker -> onMarkerClicked(marker) }
    }

    /**
     * Returning true consumes every tap, so the map shows no info window and keeps its camera.
     */
    private fun onMarkerClicked(marker: Marker): Boolean {
        // The "StartTour" title comes from showStartMarker; tapping it begins the tour when not in
        // tour mode.
        if (marker.title == "StartTour") {
            if (!isTourMode) {
                startTour()
            }
        } else {
            // Tour markers are matched by identity against the Marker stored on each entry by
            // addTourMarkers.
            val clicked = tourPoints.filter { it.marker == marker }
            if (clicked.isNotEmpty()) {
                bindPoint(clicked[0].tourPoint, true)
                // bindPoint fills the details, and showMap then clears the title and keeps the map
                // visible.
                showMap()
            }
        }
        return true
    }

    /**
     * map is used only for its side effects. Example: point A with two audio items and a route
     * audio, then point B with one, gives [A1, A2, A-route, B1].
     */
    private fun loadAudioItems() {
        tourData?.tourPoints?.map { point ->
            val audios = point.pointMedia?.filter { it.mediaType == "audio" }
            if (audios != null) {
                audioItems.addAll(audios)
            }
            point.routeAudio?.let { audio ->
                if (!audio.mediaUrl.isNullOrEmpty()) {
                    // Route audio is tagged with its owner point and flagged, so
                    // updateCurrentPoint can find the point and updateSeekBar fills its route
                    // line.
                    audio.pointId = point.id
                    audio.isRouteAudio = true
                    audioItems.add(audio)
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher from onMapReady. It only builds and returns the points' marker
     * options and route samples; runMapQueue adds them to tourPoints, and markers and lines to the
     * map, on the main thread.
     */
    private fun loadTourPoints(): ArrayList<TourNavigationPoint> {
        // Missing coordinates become 0.0; the three branches differ only in the "First", "Last" or
        // "Middle" label.
        val loadedTourPoints = arrayListOf<TourNavigationPoint>()
        val points = tourData?.tourPoints ?: return loadedTourPoints
        for (i in 0 until points.size) {
            val navPoint = TourNavigationPoint()
            val point = points[i]
            val latLng: LatLng
            if (i == 0) {
                latLng = LatLng(point.pointLatitude?.toDouble() ?: 0.0, point.pointLongitude?.toDouble() ?: 0.0)
                val options = MarkerOptions()
                // The marker title is the point id as text, which never equals the "StartTour"
                // title that onMarkerClicked checks.
                options.title(point.id.toString())
                options.position(latLng)
                options.icon(markerNotVisited)
                navPoint.positionOnTour = "First"
                navPoint.markerOptions = options
            } else if (i == points.size - 1) {
                latLng = LatLng(point.pointLatitude?.toDouble() ?: 0.0, point.pointLongitude?.toDouble() ?: 0.0)
                val options = MarkerOptions()
                options.title(point.id.toString())
                options.position(latLng)
                options.icon(markerNotVisited)
                navPoint.positionOnTour = "Last"
                navPoint.markerOptions = options
            } else {
                latLng = LatLng(point.pointLatitude?.toDouble() ?: 0.0, point.pointLongitude?.toDouble() ?: 0.0)
                val options = MarkerOptions()
                options.title(point.id.toString())
                options.position(latLng)
                options.icon(markerNotVisited)
                navPoint.positionOnTour = "Middle"
                navPoint.markerOptions = options
            }
            val encodedRoute = point.overviewPolyline
            if (encodedRoute != null) {
                if (encodedRoute.length > 0) {
                    // arrPolylinePoints keeps the decoded route for drawing, while
                    // arrLatLngPolyLines keeps evenly spread samples for the progress line.
                    val route = encodedRoute.decodePolyline()
                    val slabs = buildSlabs(route)
                    val interpolated = ArrayList<LatLng>()
                    for (j in 0 until slabs.size) {
                        val slab = slabs[j]
                        val slabStart = slab["slabStart"] as Double
                        val slabDiff = slab["slabDiff"] as Double
                        val slabEnd = slab["slabEnd"] as Double
                        val startLatLng = slab["startLatLng"] as LatLng?
                        val endLatLng = slab["endLatLng"] as LatLng?
                        // sample the segment in steps of 0.03 of the whole route
                        var fraction = slabStart
                        while (fraction <= slabEnd) {
                            // Maps the route-wide fraction to a position within this segment.
                            // Example: segment 0.3 to 1.0 (diff 0.7) at fraction 0.51 gives (0.51
                            // - 0.3) / 0.7 = 0.3 of the way along it. Samples that interpolate
                            // returns as null are skipped.
                            val sample = interpolate(startLatLng, endLatLng, (fraction - slabStart) / slabDiff)
                            if (sample != null) {
                                interpolated.add(sample)
                            }
                            fraction += 0.03
                        }
                    }
                    navPoint.arrLatLngPolyLines = interpolated
                    navPoint.arrPolylinePoints = route
                }
            }
            navPoint.latLng = latLng
            navPoint.tourPoint = point
            loadedTourPoints.add(navPoint)
        }
        return loadedTourPoints
    }

    /**
     * Splits the route into segments, each with its start and end share of the whole route length.
     */
    fun buildSlabs(points: ArrayList<LatLng>): ArrayList<HashMap<String, Any>> {
        // Gives n points n - 1 segments (one for a single point), each holding its start, end and
        // width as shares of the total length. Example: P0, P1, P2 with 30 m and 70 m between them
        // give {0.0, 0.3, 0.3} and {0.3, 1.0, 0.7}.
        val size = points.size
        val slabs = ArrayList<HashMap<String, Any>>()
        var totalDistance = 0.0
        // First pass: total length in metres over all consecutive pairs.
        for (i in 0 until size) {
            if (i < size - 1) {
                totalDistance += distanceBetween(points[i], points[i + 1])
            }
        }
        var covered = 0.0
        for (i in 0 until size) {
            val slab = HashMap<String, Any>()
            val slabStart: Double
            val slabEnd: Double
            val slabDiff: Double
            val startLatLng: LatLng
            val endLatLng: LatLng
            if (i == 0) {
                if (size > 1) {
                    covered += distanceBetween(points[0], points[1])
                    // When all points coincide the total is 0 and the shares become NaN, so the
                    // sampling loop in loadTourPoints adds no samples.
                    slabEnd = covered / totalDistance
                    startLatLng = points[0]
                    endLatLng = points[1]
                } else {
                    covered += distanceBetween(points[0], points[0])
                    slabEnd = covered / totalDistance
                    startLatLng = points[0]
                    endLatLng = points[0]
                }
                slabDiff = slabEnd
                slabStart = 0.0
            } else {
                // The last point only ends the previous segment, so the list is returned before it
                // would read past the end.
                if (i == size - 1) {
                    return slabs
                }
                slabStart = covered / totalDistance
                covered += distanceBetween(points[i], points[i + 1])
                slabEnd = covered / totalDistance
                slabDiff = slabEnd - slabStart
                startLatLng = points[i]
                endLatLng = points[i + 1]
            }
            slab["slabStart"] = slabStart
            slab["slabEnd"] = slabEnd
            slab["slabDiff"] = slabDiff
            slab["startLatLng"] = startLatLng
            slab["endLatLng"] = endLatLng
            slabs.add(slab)
        }
        return slabs
    }

    /**
     * Uses Location.distanceTo, which returns metres as a float; any exception yields 0.0.
     */
    fun distanceBetween(start: LatLng, end: LatLng): Double {
        return try {
            val startLocation = Location("")
            startLocation.latitude = start.latitude
            startLocation.longitude = start.longitude
            val endLocation = Location("")
            endLocation.latitude = end.latitude
            endLocation.longitude = end.longitude
            startLocation.distanceTo(endLocation).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    }

    private fun drawTourOnMap() {
        googleMap?.let {
            // clear removes every marker and line, including the start marker and the user's
            // location marker, before the tour is redrawn.
            it.clear()
            addTourMarkers()
            drawRoutes()
            // Refreshes navigationPoint and navigationIndex now that tourPoints has its markers.
            currentPoint?.let { point -> updateNavigationPoint(point) }
        }
    }

    private fun addTourMarkers() {
        val latLngList = ArrayList<LatLng>()
        for (i in 0 until tourPoints.size) {
            tourPoints[i].latLng?.let { latLngList.add(it) }
            val options = tourPoints[i].markerOptions
            var marker: Marker? = null
            if (options != null) {
                marker = googleMap?.addMarker(options)
            }
            // Keeps the added Marker on the entry so clicks can be matched and icons changed
            // later.
            tourPoints[i].marker = marker
        }
        if (latLngList.size > 0) {
            googleMap?.let { zoomToRoute(it, this@GpsTourMapActivity, latLngList) }
        }
    }

    /**
     * Each point gets a full background line in the primary color and an empty, wider foreground
     * line in the secondary color, which drawVisitedRoute and updateRouteProgress fill as the user
     * advances.
     */
    private fun drawRoutes() {
        try {
            for (i in 0 until tourPoints.size) {
                val points = tourPoints[i].arrPolylinePoints
                if (points != null) {
                    val routeOptions = PolylineOptions()
                    routeOptions.color(sessionPrefs.primaryColor).width(10.0f).geodesic(true)
                    routeOptions.addAll(points)
                    val progressOptions = PolylineOptions()
                    progressOptions.color(sessionPrefs.secondaryColor).width(15.0f).geodesic(true)
                    progressOptions.addAll(points)
                    val routeLine = googleMap?.addPolyline(routeOptions)
                    tourPoints[i].bgPolyLine = routeLine
                    val progressLine = googleMap?.addPolyline(progressOptions)
                    // The foreground line starts with the full route so it is created with its
                    // style, then is emptied.
                    progressLine?.clearPoints()
                    tourPoints[i].fgPolyLine = progressLine
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finds the current point's index (0 if not found), concatenates the routes of all earlier
     * points, and sets that joined path on each earlier foreground line. Example: index 2 puts
     * route0 + route1 on the lines of points 0 and 1, and every later line stays empty.
     */
    private fun drawVisitedRoute() {
        val navPoint = navigationPoint ?: return
        var currentIndex = 0
        for (i in 0 until tourPoints.size) {
            if (navPoint.tourPoint?.id == tourPoints[i].tourPoint?.id) {
                currentIndex = i
                break
            }
        }
        val visitedRoute = ArrayList<LatLng>()
        if (tourPoints.isNotEmpty()) {
            for (i in 0 until currentIndex) {
                visitedRoute.addAll(tourPoints[i].arrPolylinePoints ?: ArrayList())
            }
            for (i in 0 until tourPoints.size) {
                tourPoints[i].fgPolyLine?.clearPoints()
            }
            for (i in 0 until currentIndex) {
                tourPoints[i].fgPolyLine?.setPoints(visitedRoute)
            }
        }
    }

    /**
     * The fetched route is drawn as a thin line and its title and subtitle are shown as distance
     * and duration.
     */
    private fun drawDirections(result: TourMapData) {
        val points = result.routePoints
        if (points != null) {
            val options = PolylineOptions()
            options.addAll(points)
            options.width(5.0f)
            options.color(sessionPrefs.primaryColor)
            googleMap?.addPolyline(options)
            showRouteInfo(result.title ?: "", result.subtitle ?: "")
        }
    }

    private fun showRouteInfo(distance: String, duration: String) {
        val message = "Time : " + duration + "  Distance : " + distance
        showAlertDialog(
            getString(R.string.app_name),
            message,
            getString(android.R.string.ok),
            "",
            true,
            true
        ) { _, dialog ->
            dialog.dismiss()
        }
    }

    /**
     * Prefers the saved tour location, else the first point, at zoom 20, then repaints the visited
     * route.
     */
    private fun moveMapToStart() {
        val saved = getSavedTourLocation(tourId.toString())
        if (saved.first) {
            val latLng = saved.second ?: LatLng(0.0, 0.0)
            googleMap?.let { moveCamera(it, latLng, 20.0f) }
            Timber.d("GoToIf===")
        } else {
            Timber.d("GoToElse===")
            if (tourPoints.size > 0) {
                googleMap?.let { moveCamera(it, tourPoints[0].latLng ?: LatLng(0.0, 0.0), 20.0f) }
            }
        }
        drawVisitedRoute()
    }

    /**
     * Used when the user is already at the start on foot: the map is cleared down to one
     * "StartTour" marker that the user taps to begin; the camera moves only when a start position
     * is known.
     */
    private fun showStartMarker() {
        googleMap?.clear()
        val saved = getSavedTourLocation(tourId.toString())
        val start = if (saved.first) {
            saved.second
        } else if (tourPoints.size > 0) {
            tourPoints[0].latLng
        } else {
            null
        }
        val options = MarkerOptions()
        if (start != null) {
            options.position(start)
        }
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_start_tour))
        options.title("StartTour")
        googleMap?.addMarker(options)
        if (start != null) {
            googleMap?.let { moveCamera(it, start) }
        }
    }

    /**
     * The start is the saved tour location, else the first point; with neither no route is
     * requested.
     */
    private fun drawRouteToStart(location: Location) {
        val saved = getSavedTourLocation(tourId.toString())
        val start = if (saved.first) {
            saved.second
        } else if (tourPoints.size > 0) {
            tourPoints[0].latLng
        } else {
            null
        }
        val current = LatLng(location.latitude, location.longitude)
        if (start != null) {
            createPolyline(current, start)
        }
    }

    /**
     * The directions request runs asynchronously and its result returns via tourMapListener to
     * drawDirections; the camera fits both ends right away.
     */
    private fun createPolyline(origin: LatLng, destination: LatLng) {
        val url = DirectionsHelper.getDirectionsUrl(this, origin, destination, tourData?.typeOfWalk)
        DirectionsFetcher(tourMapListener).fetch(url)

        val latLngList = ArrayList<LatLng>()
        latLngList.add(origin)
        latLngList.add(destination)
        googleMap?.let { zoomToRoute(it, this@GpsTourMapActivity, latLngList) }
    }

    private fun updateCurrentLocationMarker(latLng: LatLng) {
        val map = googleMap ?: return
        val bitmap = getBitmapFromDrawable(R.drawable.ic_marker_current_location)
        val icon = if (bitmap != null) BitmapDescriptorFactory.fromBitmap(bitmap) else null
        val options = MarkerOptions()
        options.position(latLng).flat(true).icon(icon)
        options.snippet("")
        // Markers are only placed after onMapReady has set isMapReady.
        if (isMapReady) {
            currentMarker?.remove()
            currentMarker = map.addMarker(options)
        }
    }

    /**
     * Callers check that index lies inside tourPoints.
     */
    private fun setCurrentPointMarker(index: Int) {
        tourPoints[index].marker?.setIcon(markerPoi)
    }

    /**
     * If no entry matches, navigationPoint becomes null and navigationIndex keeps its previous
     * value.
     */
    private fun updateNavigationPoint(point: TourPoint) {
        val navPoint = point.findNavigationPoint(tourPoints)
        navigationPoint = navPoint
        if (navPoint != null) {
            for (i in 0 until tourPoints.size) {
                if (navPoint.tourPoint?.id == tourPoints[i].tourPoint?.id) {
                    navigationIndex = i
                    return
                }
            }
        }
    }

    /**
     * Resolves the point that owns currentAudio. Only a change of point id records arrival.
     * Example: with [A1, A2, B1], moving A1 to A2 just refreshes the view, while A2 to B1 also
     * notifies, saves progress and reports the visit.
     */
    private fun updateCurrentPoint() {
        val data = tourData ?: return
        val found = data.tourPoints?.findPoint(currentAudio?.pointId ?: 0)
        if (found != null && found.first) {
            val point = found.second
            if (point != null) {
                if (pointIndexCache != point.id) {
                    notifyPointReached()
                    // A null id is cached as 0.
                    pointIndexCache = point.id ?: 0
                    saveProgress(point)
                    markPointVisited(point.id ?: 0)
                }
                currentPoint = point
                updateNavigationPoint(point)
                updateTourView(currentPoint)
            }
        }
    }

    /**
     * Stores the point with audio position 0 and the navigation point's coordinates, updating
     * saved progress or starting a new record. updateNavigationPoint runs first so the coordinates
     * belong to this point.
     */
    private fun saveProgress(point: TourPoint?) {
        if (point != null) {
            val saved = getSavedTourProgress(tourId.toString())
            updateNavigationPoint(point)
            if (saved.first) {
                val progress = saved.second?.updateProgress(
                    point = point,
                    tourId = tourId.toString(),
                    audioIndex = audioIndex,
                    position = 0L,
                    latitude = navigationPoint?.latLng?.latitude,
                    longitude = navigationPoint?.latLng?.longitude
                )
                if (progress != null) {
                    saveTourProgress(tourId.toString(), progress)
                }
            } else {
                val progress = TourProgress().updateProgress(
                    point = point,
                    tourId = tourId.toString(),
                    audioIndex = audioIndex,
                    position = 0L,
                    latitude = navigationPoint?.latLng?.latitude,
                    longitude = navigationPoint?.latLng?.longitude
                )
                saveTourProgress(tourId.toString(), progress)
            }
        }
    }

    /**
     * Runs on every poll, about once a second, and only updates a progress record that already
     * exists.
     */
    private fun saveAudioPosition(position: Long, index: Int) {
        val saved = getSavedTourProgress(tourId.toString())
        if (saved.first) {
            val progress = saved.second?.updateProgress(audioIndex = index, position = position)
            if (progress != null) {
                saveTourProgress(tourId.toString(), progress)
            }
        }
    }

    /**
     * Only when online: the request is placed in the view model and the analytics flow runs, and
     * handleState handles the result.
     */
    private fun markPointVisited(pointId: Int) {
        if (isOnline()) {
            val request = TourPointVisitRequest(HomeActivity.currentTab, tourId, pointId)
            viewModelLazy.navigationPoint.value = request
            viewModelLazy.analyticsFlow.execute()
        }
    }

    /**
     * The second argument reaches bindPoint as its clear flag.
     */
    private fun updateTourView(point: TourPoint?, showImage: Boolean = false) {
        clearInfo()
        point?.let { bindPoint(it, showImage) }
    }

    /**
     * Both title and subtitle show the point name. The media list after removeAudioItems feeds the
     * adapter, and its first item opens at once, so a point that starts with a video launches the
     * video player each time it is bound.
     */
    private fun bindPoint(point: TourPoint?, clear: Boolean) {
        if (point != null) {
            if (clear) clearInfo()
            viewHolder.run {
                titleText?.text = point.pointName
                subtitleText?.text = point.pointName
                descriptionText?.text = point.pointDescription
            }
            val media = point.pointMedia?.let { removeAudioItems(it) }
            adapterItems.items = media ?: ArrayList()
            if (adapterItems.items.size > 0) {
                openMedia(adapterItems.items[0])
            }
        }
    }

    private fun openMedia(pointMedia: PointMedia) = onPointMediaSelected(pointMedia)

    /**
     * Online uses the remote URL; offline uses the stored file found by tour id and media name.
     * Only "video" and "image" types act; others are ignored.
     */
    internal fun onPointMediaSelected(pointMedia: PointMedia) {
        val url = if (isOnline()) {
            pointMedia.mediaUrl ?: ""
        } else {
            getOfflineMedia(tourId.toString(), pointMedia.name ?: "").second
        }
        when (pointMedia.mediaType) {
            "video" -> {
                val intent = Intent(context, FullScreenVideoPlayer::class.java)
                intent.putExtra("key1", url)
                startActivity(intent)
            }
            "image" -> viewHolder.headerImage?.let { context.loadImage(it, url) }
        }
    }

    private fun clearInfo() {
        viewHolder.run {
            titleText?.text = ""
            subtitleText?.text = ""
            descriptionText?.text = ""
            adapterItems.items = ArrayList()
            headerImage?.let { context.loadImage(it, "") }
        }
    }

    /**
     * Builds a new pager adapter and tab indicator for each slide; isGalleryShown stops
     * updateSeekBar from rebuilding it until an end time clears the flag.
     */
    private fun showGallery(images: ArrayList<GalleryImage>) {
        viewHolder.galleryLayout?.visibility = View.VISIBLE
        val imageUrls = ArrayList<String>()
        if (isOnline()) {
            images.map { imageUrls.add(it.url ?: "") }
        } else {
            images.map {
                imageUrls.add(getOfflineMedia(tourId.toString(), it.fileName ?: "").second)
            }
        }
        viewHolder.closeGalleryButton?.setOnClickListener { hideGallery() }
        val galleryAdapter = GalleryPagerAdapter()
        galleryAdapter.updateImages(imageUrls)
        viewHolder.galleryPager?.adapter = galleryAdapter
        viewHolder.galleryTabs?.let { tabs ->
            viewHolder.galleryPager?.let { pager ->
                TabLayoutMediator(tabs, pager) { _, _ -> }.attach()
            }
        }
        isGalleryShown = true
    }

    private fun hideGallery() {
        viewHolder.galleryLayout?.visibility = View.GONE
    }

    /**
     * Map mode: the title is cleared and the overlay goes transparent; onBackPressed returns to
     * details from here.
     */
    private fun showMap() {
        viewHolder.titleText?.text = ""
        isDetailShown = false
        viewHolder.mapLayout?.visibility = View.VISIBLE
        viewHolder.detailLayout?.visibility = View.GONE
        viewHolder.toggleButton?.setImageResource(mapToggleIcon)
        viewHolder.overlayLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
    }

    /**
     * Rebinding the current point here also reopens its first media item.
     */
    private fun showDetails() {
        currentPoint?.let { updateTourView(it, false) }
        isDetailShown = true
        viewHolder.mapLayout?.visibility = View.GONE
        viewHolder.detailLayout?.visibility = View.VISIBLE
        viewHolder.toggleButton?.setImageResource(galleryToggleIcon)
        viewHolder.overlayLayout?.setBackgroundColor(ContextCompat.getColor(context, playBgColor))
    }

    private fun initSeekBar() {
        viewHolder.progressSeekBar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                isSeeking = fromUser
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Converts the released progress back to milliseconds. Example: progress 40 with a
            // 150000 ms track seeks to 60000 ms.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    if (isSeeking) {
                        player?.seekTo(seekPosition(seekBar.progress))
                        isSeeking = false
                    }
                }
            }
        })
    }

    /**
     * Drawing needs the map; without it the tour still starts, and runMapQueue draws it once the
     * map is ready, in tour mode.
     */
    private fun startTour() {
        if (isMapReady) {
            drawTourOnMap()
            drawVisitedRoute()
        }
        startAudioFlow()
    }

    /**
     * When the saved point differs from the current one, playback starts at the first audio item
     * of the current point; if none belongs to it, audioIndex keeps its value. Otherwise the saved
     * index and position are resumed. Example: saved point 7, index 3 at 42000 ms, with current
     * point 7, resumes item 3 at 42000 ms.
     */
    private fun startAudioFlow() {
        audioFlowStarted = true
        viewHolder.mediaControlLayout?.visibility = View.VISIBLE
        val saved = getSavedTourPoint(tourId.toString())
        val savedPoint = saved.second
        if (savedPoint?.id != currentPoint?.id) {
            val pointId = currentPoint?.id
            for (i in 0 until audioItems.size) {
                if (pointId == audioItems[i].pointId) {
                    audioIndex = i
                    break
                }
            }
            if (audioIndex >= 0) {
                startPlayback(0L)
            }
            return
        }
        val savedIndex = saved.third?.audioIndex
        val savedPosition = saved.third?.currentAudioDuration
        audioIndex = savedIndex ?: 0
        if (audioIndex >= 0) {
            startPlayback(savedPosition ?: 0L)
        }
    }

    /**
     * An index outside audioItems stops here. The order matters: updateCurrentPoint needs
     * currentAudio and sets navigationPoint, which the range check and marker highlight then read.
     */
    private fun startPlayback(position: Long = 0L) {
        currentAudio = audioItems.getOrNull(audioIndex) ?: return
        preparePlayer(position)
        updateCurrentPoint()
        if (!isTourMode) {
            val location = lastLocation
            val latLng = navigationPoint?.latLng
            if (location != null && latLng != null) {
                checkPointRange(location, latLng)
            }
        }
        moveMapToStart()
        if (tourPoints.size > 0) {
            if (navigationIndex >= 0 && navigationIndex <= tourPoints.size - 1) {
                setCurrentPointMarker(navigationIndex)
            }
        }
    }

    /**
     * A new player is built for every item, so callers release the previous one first. Offline
     * files are looked up by the audio item's own tourId.
     */
    private fun preparePlayer(position: Long) {
        val audio = currentAudio ?: return
        val url = if (isOnline()) {
            audio.mediaUrl ?: ""
        } else {
            getOfflineMedia(audio.tourId.toString(), audio.name ?: "").second
        }

        val dataSourceFactory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, "mediaPlayerSample"))

        val audioSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(url))

        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        player = SimpleExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()

        player?.addListener(this@GpsTourMapActivity)
        player?.setMediaSource(audioSource)
        player?.prepare()
        // Auto-play waits until the tutorial has run; before that, leaving tutorial state 101
        // starts playback.
        if (appPrefs.tutorialState == 1) {
            player?.setPlayWhenReady(true)
        }
        showProgressBar()
        if (position != 0L) {
            player?.seekTo(position)
        }
        shouldAutoPlay = true
        // Checks index 0 first, so a single-item list gets only Previous disabled. Example: three
        // items at index 2 disable Next.
        when (audioIndex) {
            0 -> setPreviousDisabled()
            audioItems.size - 1 -> setNextDisabled()
            else -> enableNavigationButtons()
        }
    }

    private fun showProgressBar() {
        viewHolder.loadingBar?.visibility = View.VISIBLE
        viewHolder.playButton?.visibility = View.GONE
    }

    /**
     * updateSeekBar runs on every state change and restarts the poll that focus loss or pausing
     * may have stopped.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        updateSeekBar()
        when (playbackState) {
            Player.STATE_IDLE -> {
                Timber.d("STATE_IDLE***")
                hideProgressBar()
            }

            Player.STATE_BUFFERING -> {
                showProgressBar()

                Timber.d("STATE_BUFFERING***")
            }

            Player.STATE_READY -> {
                Timber.d("STATE_READY***")
                player?.let {
                    // progressPercent of the full duration is 100 for any known non-zero duration,
                    // so the bar works in percent.
                    viewHolder.progressSeekBar?.max = progressPercent(it.getDuration())
                }
                resetPlayIcon()

                // Outside tour mode the first ready state of each item plays only when the user is
                // in range.
                if (!isTourMode && shouldAutoPlay) {
                    player?.setPlayWhenReady(!isOutOfRange)
                    shouldAutoPlay = false
                }

                if (player?.isPlaying() == false) {
                    showPlayIcon()
                } else {
                    showPauseIcon()
                }
            }

            Player.STATE_ENDED -> {
                Timber.d("STATE_ENDED***")
                // playNext releases again, which does nothing once player is null, then starts the
                // next item or finishes the tour.
                releasePlayer()

                playNext()
            }

            else -> Timber.d("STATE_ELSE***")
        }
    }

    /**
     * Refreshes labels and bars, saves the position, shows or hides slide galleries whose start or
     * end time matches the current second, moves the route line for route audio, and schedules the
     * next tick.
     */
    private fun updateSeekBar() {
        val exoPlayer = player ?: return

        val duration = exoPlayer.getDuration()
        val presentTime = exoPlayer.getCurrentPosition()
        val bufferedTime = exoPlayer.getBufferedPosition()
        val fraction = exoPlayer.getCurrentPosition() / exoPlayer.getDuration().toDouble()
        viewHolder.run {
            positionText?.text = presentTime.toTimeLabel()
            counterText?.text = duration.toTimeLabel()
            progressSeekBar?.progress = progressPercent(presentTime)
            progressSeekBar?.secondaryProgress = progressPercent(bufferedTime)
        }
        saveAudioPosition(presentTime, audioIndex)
        // An unknown duration makes the fraction negative, so this returns before the next tick is
        // posted; polling restarts at the next state change.
        if (fraction < 0.0) return

        val timestamp = presentTime.toTimestamp()
        try {
            val audio = currentAudio
            if (audio != null) {
                val slides = audio.audioImages
                if (slides != null && slides.size > 0) {
                    for (i in 0 until slides.size) {
                        val startTime = slides[i].startTime
                        val endTime = slides[i].endTime
                        // Exact equality works because ticks land just after each whole second.
                        if (startTime == timestamp && !isGalleryShown) {
                            slides[i].mediaImages?.let { showGallery(it) }
                            break
                        }
                        if (endTime == timestamp) {
                            hideGallery()
                            isGalleryShown = false
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (currentAudio?.isRouteAudio == true) {
            updateRouteProgress(fraction)
        }
        handler.removeCallbacks(pollRunnable)
        val playbackState = exoPlayer.getPlaybackState()
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            // while playing, wake up just after the next whole second
            var delayMs: Long
            if (exoPlayer.getPlayWhenReady() && playbackState == Player.STATE_READY) {
                // Example: at 12300 ms the delay is 700 ms, landing at 13000; at 12850 it would be
                // 150 ms, under 200, so it becomes 1150 ms, landing at 14000.
                delayMs = 1000 - presentTime % 1000
                if (delayMs < 200L) {
                    delayMs += 1000
                }
            } else {
                delayMs = 1000L
            }
            handler.postDelayed(pollRunnable, delayMs)
        }
    }

    /**
     * The share of the route audio already played chooses how many route samples to draw. Example:
     * 40 samples at fraction 0.5 draw the first 20, and fraction 1.0 draws all 40 through
     * subList(0, 40).
     */
    private fun updateRouteProgress(fraction: Double) {
        val navPoint = navigationPoint ?: return
        val points = navPoint.arrLatLngPolyLines
        if (points != null && points.size > 0) {
            val count = points.size * fraction
            val visited = ArrayList<LatLng>()
            val index = count.toInt()
            val lastPoint = points[if (index == points.size) index - 1 else index]
            visited.addAll(points.subList(0, index))
            navPoint.fgPolyLine?.setPoints(visited)
        }
    }

    private fun showPauseIcon() {
        viewHolder.playButton?.setImageResource(R.drawable.ic_pause_small)
    }

    /**
     * Percent of the current player's duration. Example: 45000 of 180000 ms gives 25. A missing
     * player, the sentinel duration or zero gives 0.
     */
    private fun progressPercent(position: Long): Int {
        val duration = if (player == null) -9223372036854775807L else player?.getDuration()
        return if (duration != -9223372036854775807L && duration != 0L) {
            (position * 100 / duration!!).toInt()
        } else {
            0
        }
    }

    /**
     * Inverse of progressPercent: percent times duration divided by 100.
     */
    private fun seekPosition(progress: Int): Long {
        return progress * player?.getDuration()!! / 100
    }

    private fun showPlayIcon() {
        viewHolder.playButton?.setImageResource(R.drawable.ic_play_small)
    }

    private fun hideProgressBar() {
        viewHolder.loadingBar?.visibility = View.GONE
        viewHolder.playButton?.visibility = View.VISIBLE

        showPlayIcon()
    }

    private fun resetPlayIcon() {
        viewHolder.loadingBar?.visibility = View.GONE
        viewHolder.playButton?.visibility = View.VISIBLE

        showPauseIcon()
    }

    /**
     * Theme "1", "2" or "3" selects one of three layouts, and any other value, including null,
     * uses the first. setContentView happens here, so this must run before any view is touched;
     * TourMapViewHolder gets exactly one non-null binding.
     */
    private fun createViewHolder(flow: String?): TourMapViewHolder {
        return when (flow) {
            "1" -> {
                val binding = DataBindingUtil.setContentView<ViewDataBinding>(
                    this,
                    R.layout.activity_gps_tour_map_flow_one
                ) as ActivityGpsTourMapFlowOneBinding
                TourMapViewHolder(binding, null, null)
            }
            "2" -> {
                val binding = DataBindingUtil.setContentView<ViewDataBinding>(
                    this,
                    R.layout.activity_gps_tour_map_flow_two
                ) as ActivityGpsTourMapFlowTwoBinding
                TourMapViewHolder(null, binding, null)
            }
            "3" -> {
                val binding = DataBindingUtil.setContentView<ViewDataBinding>(
                    this,
                    R.layout.activity_gps_tour_map_flow_three
                ) as ActivityGpsTourMapFlowThreeBinding
                TourMapViewHolder(null, null, binding)
            }
            else -> {
                val binding = DataBindingUtil.setContentView<ViewDataBinding>(
                    this,
                    R.layout.activity_gps_tour_map_flow_one
                ) as ActivityGpsTourMapFlowOneBinding
                TourMapViewHolder(binding, null, null)
            }
        }
    }


    /**
     * Dispatches on view id, so each layout must give these controls the ids used here.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivToggle -> {
                if (isDetailShown) {
                    showMap()
                } else {
                    showDetails()
                }
            }
            R.id.ivPlayPause -> togglePlayback()
            R.id.ivNext -> playNext()
            R.id.ivPrevious -> playPrevious()
            R.id.ivFastForward -> fastForward()
            R.id.ivRewind -> rewind()
        }
    }

    /**
     * Seeks 5 s forward, capped at the duration.
     */
    private fun fastForward() {
        player?.let { it.seekTo(min(it.getCurrentPosition() + 5000L, it.getDuration())) }
    }

    /**
     * Seeks 5 s back, not below 0.
     */
    private fun rewind() {
        player?.let { it.seekTo(max(it.getCurrentPosition() - 5000L, 0L)) }
    }

    /**
     * At the last item the tour completes. Otherwise the next item plays, and the point before the
     * new navigationIndex is marked visited. Example: moving onto the point at index 2 gives index
     * 1 the visited icon.
     */
    private fun playNext() {
        hideGallery()

        if (audioIndex == audioItems.size - 1) {
            allAudioComplete()
        } else {
            releasePlayer()
            audioIndex++
            if (audioItems.size > 0) {
                startPlayback(0L)
                if (tourPoints.size > 0) {
                    if (navigationIndex > 0) {
                        tourPoints[navigationIndex - 1].marker?.setIcon(markerVisited)
                    }
                }
            }
        }
    }

    /**
     * At the first item this only reapplies the disabled look. Otherwise the previous item plays,
     * and the point after the new navigationIndex goes back to the not-visited icon.
     */
    private fun playPrevious() {
        hideGallery()

        if (audioIndex == 0) { setPreviousDisabled()}
        else {
            releasePlayer()
            audioIndex--
            if (audioItems.size > 0) {
                startPlayback(0L)
                if (tourPoints.size > 0 && navigationIndex + 1 < tourPoints.size) {
                    tourPoints[navigationIndex + 1].marker?.setIcon(markerNotVisited)
                }
            }
        }
    }

    private fun setPreviousDisabled() {
        viewHolder.previousButton?.alpha = 0.5f
        viewHolder.previousButton?.isEnabled = false
        viewHolder.nextButton?.isEnabled = true
        viewHolder.nextButton?.alpha = 1.0f
    }

    private fun setNextDisabled() {
        viewHolder.nextButton?.isEnabled = false
        viewHolder.nextButton?.alpha = 0.5f
        viewHolder.previousButton?.alpha = 1.0f
        viewHolder.previousButton?.isEnabled = true
    }

    private fun enableNavigationButtons() {
        viewHolder.previousButton?.alpha = 1.0f
        viewHolder.previousButton?.isEnabled = true
        viewHolder.nextButton?.isEnabled = true
        viewHolder.nextButton?.alpha = 1.0f
    }

    /**
     * isCompleted makes the delayed onBackPressed leave without confirming; lifecycleScope cancels
     * the delay if the activity is destroyed first.
     */
    private fun allAudioComplete() {
        Timber.d("All Audio Completed")
        showPlayIcon()
        isCompleted = true
        lifecycleScope.launch {
            delay(2000L)
            onBackPressed()
        }
    }

   /**
    * Tour mode toggles on isPlaying. Out of range, a stopped player asks through showExitDialog
    * before playing. Otherwise it toggles on playWhenReady.
    */
   private  fun togglePlayback() {
       player?.let { p ->
           when {
               isTourMode -> {
                   if (p.isPlaying()) {
                       pausePlayer()
                   } else {
                       p.setPlayWhenReady(true)
                       showPauseIcon()
                   }
               }
               isOutOfRange -> {
                   if (!p.getPlayWhenReady()) {
                       Timber.d("condition1&&&")
                       showExitDialog()
                   } else {
                       Timber.d("condition2&&&")
                       p.setPlayWhenReady(true)
                       showPauseIcon()
                   }
               }
               p.getPlayWhenReady() -> {
                   Timber.d("condition3&&&")
                   pausePlayer()
               }
               else -> {
                   Timber.d("condition4&&&")
                   p.setPlayWhenReady(true)
                   showPauseIcon()
               }
           }
       }
   }

    private fun showExitDialog() {
        showAlertDialog(
            getString(R.string.app_name),
            getString(R.string.message_audio_start_auto),
            getString(android.R.string.ok),
            getString(R.string.lbl_start_audio_any_way),
            false,
            true
        ) { which, dialog ->
            dialog.dismiss()

            // The button reported as 1 keeps audio paused; the other overrides the range check for
            // this point and plays.
            if (which == 1) {
                showPlayIcon()
            } else {
                isOutOfRange = false
                player?.setPlayWhenReady(true)
                showPauseIcon()
            }
        }
    }

    private fun pausePlayer() {
        player?.let {
            it.setPlayWhenReady(false)
            showPlayIcon()
        }
    }

    private fun resumeAudio() {
        player?.let {
            it.setPlayWhenReady(true)
            it.getPlaybackState()
        }
    }

    /**
     * Clearing the field turns later player calls into no-ops until preparePlayer builds a new
     * one.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
    }

    /**
     * Distance in metres is compared with the radius from the navigation point, else the saved
     * location's point, else the first tour point, else 0. Example: radius 50 and distance 32
     * play; 80 pauses and sets isOutOfRange.
     */
    private fun checkPointRange(location: Location, latLng: LatLng) {
        val target = Location("")
        target.latitude = latLng.latitude
        target.longitude = latLng.longitude
        val distance = location.distanceTo(target)
        val saved = getSavedTourLocation(tourId.toString())
        val radius: Int = if (navigationPoint?.tourPoint?.radius != null) {
            navigationPoint?.tourPoint?.radius!!
        } else if (saved.first) {
            saved.third?.currentTourPoint?.radius ?: 0
        } else {
            if ((tourData?.tourPoints?.size ?: 0) > 0) tourData?.tourPoints?.getOrNull(0)?.radius ?: 0 else 0
        }
        if (distance <= radius) {
            isOutOfRange = false
            showPauseIcon()
            player?.setPlayWhenReady(true)
        } else {
            player?.setPlayWhenReady(false)
            showPlayIcon()
            isOutOfRange = true
        }
    }

    /**
     * Called for each fix until the audio flow starts. Within the radius of the start, a walking
     * tour without isFirstCover shows the tap-to-start marker again on every fix, while driving or
     * isFirstCover starts at once. Away from the start, isFirstCover still starts; otherwise, only
     * the first time, the first point's marker and a route from the user are added.
     */
    private fun checkStartPoint(location: Location) {
        val savedPoint = getSavedTourPoint(tourId.toString())
        val radius: Int = if (navigationPoint != null && navigationPoint?.tourPoint?.radius != null) {
            navigationPoint?.tourPoint?.radius!!
        } else if (savedPoint.first) {
            savedPoint.second?.radius ?: 0
        } else {
            tourData?.tourPoints?.getOrNull(0)?.radius ?: 0
        }
        val savedLocation = getSavedTourLocation(tourId.toString())
        val start = if (savedLocation.first) {
            savedLocation.second
        } else if (tourPoints.size > 0) {
            tourPoints[0].latLng
        } else {
            null
        }
        val target = Location("")
        // With no known start the target is 0,0.
        target.latitude = start?.latitude ?: 0.0
        target.longitude = start?.longitude ?: 0.0
        if (location.distanceTo(target) <= radius) {
            if (!isFirstCover && tourData?.typeOfWalk != "driving") {
                showStartMarker()
                return
            }
            startTour()
        } else if (isFirstCover) {
            Timber.d("condition2&&&")
            startTour()
        } else if (!isNavigating) {
            isNavigating = true
            Timber.d("TourPointNavigationListFill1=== " + tourPoints.size)
            if (tourPoints.size > 0) {
                googleMap?.addMarker(tourPoints[0].markerOptions)
            }
            drawRouteToStart(location)
        }
    }

    /**
     * A finished tour leaves at once, map mode goes back to details, and otherwise the user must
     * confirm with the button reported as 1.
     */
    override fun onBackPressed() {
        if (isCompleted) {
            super.onBackPressed()
        } else if (!isDetailShown) {
            showDetails()
        } else {
            showConfirmDialog(
                getString(R.string.app_name),
                getString(R.string.message_back_to_point),
                getString(R.string.lbl_yes),
                getString(R.string.lbl_no)
            ) { which, dialog ->
                dialog.dismiss()
                if (which == 1) {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Every fix moves the user marker. Outside tour mode the start check is delayed 1 s and
     * rechecks audioFlowStarted when it runs, and while out of range each fix rechecks the radius
     * so playback can resume on arrival.
     */
    override fun onLocationChanged(location: Location?) {
        lastLocation = location

        if (location != null) {
            updateCurrentLocationMarker(LatLng(location.latitude, location.longitude))
            if (!isTourMode) {
                currentPoint?.let { updateNavigationPoint(it) }
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!audioFlowStarted) {
                        checkStartPoint(location)
                    }
                }, 1000L)
                if (isOutOfRange) {
                    val latLng = navigationPoint?.latLng
                    if (latLng != null) {
                        checkPointRange(location, latLng)
                    }
                }
            }
        }
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String?) {

    }

    override fun onProviderDisabled(provider: String?) {

    }

    /**
     * Location updates and audio stop while the screen is hidden.
     */
    override fun onPause() {
        locationManager.onPause()
        pausePlayer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        locationManager.onResume()
        // Playback resumes on return even if it was paused before leaving, unless the user is out
        // of range.
        if (!isOutOfRange) resumeAudio()
    }

    /**
     * Releases the tutorial, location updates and the player.
     */
    override fun onDestroy() {
        tutorialController?.onDestroy()

        locationManager.onDestroy()
        releasePlayer()
        super.onDestroy()
    }

    companion object
}
