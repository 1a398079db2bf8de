/*
 * Shows a map centred on the device location, requests points of interest around the camera target
 * whenever the camera stops, and draws them as markers whose snippet holds the whole Poi as JSON.
 * Tapping a marker with a non-empty snippet opens its info window, built by InfoWindowAdapter from
 * that JSON, and tapping the window opens a dialog with a pager of the Poi's media. Audio items in
 * the pager share one ExoPlayer, and the fragment writes a playerStatus of play, pause or buffer
 * into the item at currentPosition and refreshes that item. The camera moves only after both the
 * map callback and a location fix have arrived, tracked by mapReady and locationReady.
 */
package com.qualalix.hoponindia.ui.poi

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.qualalix.hoponindia.databinding.FabToolbarBinding as FragmentPoiBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.events.EventMedia
import com.qualalix.hoponindia.ui.events.FullScreenVideoPlayer
import com.qualalix.hoponindia.utility.Extensions.MapUtils
import com.qualalix.hoponindia.utility.Extensions.createDialog
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.isNetworkConnected
import com.qualalix.hoponindia.utility.Extensions.loadImage
import com.qualalix.hoponindia.utility.Extensions.showNoInternetDialog
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.Extensions.styleToolbar
import com.qualalix.hoponindia.utility.classes.FragmentListeners
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.qualalix.hoponindia.utility.locationmanager.configuration.LocationConfig
import com.qualalix.hoponindia.utility.locationmanager.configuration.LocationConfigFactory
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
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.museums22.museumsofgujarat.R
import timber.log.Timber
import unnamed.MediaAdapter

class PointOfInterestFragment : PointOfInterestBaseFragment(),
    GoogleMap.OnCameraIdleListener,
    Player.Listener, View.OnClickListener {

    val attachedContext: Context? get() = context
    private val poiViewModel: POIViewModel by viewModels()
    /**
     * The lazy value is computed once, so if it is first read while no context is attached it
     * stays null for the fragment's life.
     */
    val locationHelper: SessionPreferences?
        by lazy { attachedContext?.let { SessionPreferences(it) } }

    // Location
    private var mapReady = false
    /**
     * Set by any onLocationChanged call, even one with a null location.
     */
    private var locationReady = false
    private var currentLatLng: LatLng? = null

    // Player
    private var player: SimpleExoPlayer? = null
    /**
     * URL the current player was built for; onItemClick compares it with the tapped item to decide
     * between toggling and starting a new player.
     */
    private var playerUrl: String? = null
    /**
     * Set only by pausePlayer(true) while audio is playing; onResume consumes and clears it.
     */
    private var resumeAfterPause = false
    internal val poiAdapter by lazy {
        // Taps with null media or no attached context are ignored, and when offline a dialog is
        // shown instead of playing anything.
        MediaAdapter { media, position ->
            val ctx = attachedContext
            if (media != null) {
                if (ctx != null) {
                    if (isNetworkConnected(ctx)) {
                        onItemClick(media, position)
                    } else {
                        ctx.showNoInternetDialog()
                    }
                }
            }
        }
    }
    /**
     * Index of the selected pager page; playItem, pauseItem and bufferItem index the adapter's
     * items with it, so they rely on a page having been selected.
     */
    var currentPosition = -1
    /**
     * One shared instance, registered when a dialog opens and unregistered when it is dismissed,
     * so reopening the dialog does not stack callbacks.
     */
    private val pageChangeCallback = PoiPageChangeListener(this)

    // View
    private var context: Context? = null
    lateinit var binding: FragmentPoiBinding
    private var rootView: View? = null
    /**
     * True from onCreate until the first onViewCreated, which uses it to run one-time setup.
     */
    private var firstCreate = false
    private var fragmentListener: FragmentListeners? = null
    private var currentLocationMarker: Marker? = null
    private var googleMap: GoogleMap? = null
    /**
     * Holds only the POI markers of the latest response; the current-location marker is kept apart
     * so clearMarkers leaves it on the map.
     */
    private val poiMarkers = arrayListOf<Marker>()

    // ::::::::::::::::::::::::::::  Private Methods  ::::::::::::::::::::::::::::

    private fun onItemClick(media: EventMedia, position: Int) {
        if (media.type == "video") {
            // The video URL travels to the player activity as the "key1" extra.
            val intent = Intent(context, FullScreenVideoPlayer::class.java)
            intent.putExtra("key1", media.media)
            startActivity(intent)
        } else if (media.type == "audio") {
            media.media?.let { url ->
                if (player == null || playerUrl != url) {
                    // Releasing first keeps at most one player alive.
                    releasePlayer()
                    playerUrl = url
                    startPlayer(url)
                } else {
                    // If a player already exists for this URL, this toggles play and pause.
                    if (player?.isPlaying() == true) {
                        player?.setPlayWhenReady(false)
                        pauseItem()
                    } else {
                        player?.setPlayWhenReady(true)
                        playItem()
                    }
                }
            }

        }
    }

    private fun setInfoWindowClickListener() {
        // Empty snippets come only from the current-location marker, so its info window stays
        // hidden; returning true consumes the tap, which stops the map's default move to the
        // marker that would otherwise end in onCameraIdle and a fresh request.
        googleMap?.setOnMarkerClickListener { marker ->
            if (marker.snippet.isNullOrEmpty()) {
                marker.hideInfoWindow()
            } else {
                marker.showInfoWindow()
            }
            true
        }
    }

    private fun setMarkerClickListener() {
        // Decodes the snippet written in addPoiMarkers back into a Poi and opens the media dialog
        // for it.
        googleMap?.setOnInfoWindowClickListener { marker ->
            Gson().fromJson(marker.snippet, Poi::class.java)?.let { poi ->
                showPoiDialog(poi)
            }
        }
    }

    private fun addPoiMarkers(list: ArrayList<Poi>) {
        val gson = Gson()
        // Does nothing until the map is ready; clearing first makes each response replace the
        // previous set of markers.
        googleMap?.let { map ->
            clearMarkers()
            list.forEach { poi ->
                val options =
                    MarkerOptions()
                // A null coordinate falls back to 0.0.
                options.position(
                    LatLng(
                        poi.latitude?.toDouble() ?: 0.0,
                        poi.longitude?.toDouble() ?: 0.0
                    )
                )
                options.icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_poi)
                )
                // The whole Poi is stored as JSON so the info window and its click listener can
                // rebuild it without another lookup.
                options.snippet(gson.toJson(poi))

                map.addMarker(options)?.let { marker ->
                    poiMarkers.add(marker)
                }
            }
        }
    }

    private fun addCurrentLocationMarker(lng: LatLng) {
        // The marker is added once; later fixes do not move it because it is already non-null.
        if (currentLocationMarker == null) {
            val bitmap = context?.let {
                MapUtils.loadBitmap(
                    it,
                    R.drawable.ic_marker_current_location
                )
            }
            var bicon: BitmapDescriptor? = null
            if (bitmap != null) bicon = BitmapDescriptorFactory.fromBitmap(bitmap)
            googleMap?.let { map ->
                val markerOptions =
                    MarkerOptions()
                markerOptions.position(lng)
                markerOptions.flat(true)
                markerOptions.icon(bicon)
                // The empty snippet makes the marker click listener hide this marker's info
                // window.
                markerOptions.snippet("")

                currentLocationMarker = map.addMarker(markerOptions)
            }
        }
    }

    fun updateCamera() {
        // Called from both the map callback and each location fix, so whichever arrives second
        // does the work; each later fix recentres the camera again, and the camera move ends in
        // onCameraIdle, which requests POIs.
        if (mapReady && locationReady) {
            currentLatLng?.let {
                googleMap?.let { map ->
                    MapUtils.moveCamera(map, it)
                }
                addCurrentLocationMarker(it)
                val locationName = context?.let { ctx ->
                    MapUtils.reverseGeocode(ctx, it)
                }
                // When geocoding yields null the previous title is kept.
                if (locationName != null) binding.titleText.text = locationName
            }
        }
    }

    private fun clearMarkers() {
        // Each marker is removed from the map before the list is emptied.
        poiMarkers.map { marker -> marker?.remove() }
        poiMarkers.clear()
    }

    private fun showPoiDialog(poi: Poi) {
        context?.let { ctx ->
            ctx.createDialog(R.layout.dialog_poi, true) { view, dialog ->
                val pager = view.findViewById<ViewPager2>(R.id.pager)
                val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
                val ivClose = view.findViewById<ImageView>(R.id.ivClose)
                val tabIndicator = view.findViewById<TabLayout>(R.id.tabIndicator)

                tvTitle.text = poi.locationName
                tvDescription.text = poi.description
                // The single poiAdapter is reused, so opening a dialog replaces the items of any
                // earlier one; null media becomes an empty list.
                pager.adapter = poiAdapter
                poiAdapter.setItems(poi.media ?: arrayListOf())
                ivClose.setOnClickListener {
                    dialog.dismiss()
                }
                // Example: with 0 or 1 items the dots are hidden, with 3 they show; null media
                // matches neither size test and reaches the visible branch.
                if (poi.media?.size == 1) {
                    tabIndicator.visibility = View.GONE
                } else if (poi.media?.size == 0) {
                    tabIndicator.visibility = View.GONE
                } else {
                    tabIndicator.visibility = View.VISIBLE
                }
                // The tab callback sets nothing, so the tabs serve only as page dots.
                TabLayoutMediator(tabIndicator, pager) { tab, position ->

                }.attach()
                pager.registerOnPageChangeCallback(pageChangeCallback)
                dialog.setOnDismissListener {
                    pager.unregisterOnPageChangeCallback(pageChangeCallback)
                }
            }?.show()
        }
    }

    // ::::::::::::::::::::::::::::  Observers  ::::::::::::::::::::::::::::

    private fun observeViewModel() {
        poiViewModel.pois.result.observe(viewLifecycleOwner, Observer {
            // Each terminal state calls complete() on pois, while SwipeRefreshFailure only logs.
            when (it) {
                is UiState.Idle -> Unit
                is UiState.Loading -> Unit
                is UiState.Success<*> -> {
                    val response = it.data as POIResponse
                    Timber.d("Success*** " + it.data)
                    // Any status other than 200 shows the server message, or an empty toast when
                    // there is none.
                    if (response.meta?.statusCode == 200) {
                        response.data?.let {
                            addPoiMarkers(it)
                        }
                    } else {
                        context?.showToast(response.meta?.message ?: "")
                    }
                    poiViewModel.pois.complete()
                }
                is UiState.Failure -> {
                    Timber.d("Failure*** " + it.exception.message)
                    poiViewModel.pois.complete()
                    context?.showToast(it.exception.message)
                    // The exception code is converted to Int and handed to the activity.
                    activity?.handleUnauthorized(it.exception.code.toInt())
                }
                is UiState.NetworkFailure -> {
                    Timber.d("NetworkFailure*** " + it.exception)
                    poiViewModel.pois.complete()
                    context?.showToast(it.exception)

                }
                is UiState.SwipeRefreshFailure -> {
                    Timber.d("SwipeRefreshFailure***")
                }
                else -> Unit
            }
        })
    }

    // ::::::::::::::::::::::::::::  Private Methods  ::::::::::::::::::::::::::::

    private fun resumePlayer() {
        player?.apply {
            // Marks the item as playing at once, before the player reports a state.
            this.setPlayWhenReady(true)
            this.getPlaybackState()
            playItem()
        }
    }

    internal fun releasePlayer() {
        player?.apply {
            this.release()
        }
        // Clearing the reference makes the next tap build a fresh player, even for the same URL.
        player = null
    }

    /**
     * Always pauses and marks the item paused; the resume flag is only raised, never cleared here,
     * so a false call keeps an earlier true.
     */
    internal fun pausePlayer(shouldResume: Boolean) {
        player?.apply {
            if (this.isPlaying()) {
                if (shouldResume) {
                    resumeAfterPause = true
                }
            }
            this.setPlayWhenReady(false)
            this.getPlaybackState()
            pauseItem()
        }
    }

    private fun playItem() {
        (poiAdapter.items[currentPosition] as EventMedia).playerStatus = "play"
        // The non-null payload makes RecyclerView request a partial rebind of this one item
        // instead of a full rebind.
        poiAdapter.notifyItemChanged(currentPosition, "")
    }

    internal fun pauseItem() {
        (poiAdapter.items[currentPosition] as EventMedia).playerStatus = "pause"
        poiAdapter.notifyItemChanged(currentPosition, "")
    }

    private fun bufferItem() {
        (poiAdapter.items[currentPosition] as EventMedia).playerStatus = "buffer"
        poiAdapter.notifyItemChanged(currentPosition, "")
    }

    /**
     * Does nothing without a context; playerUrl is then already set while player stays null, so
     * the next tap tries again.
     */
    private fun startPlayer(url: String) {
        context?.let { ctx ->
            val factory = DefaultDataSourceFactory(
                ctx, Util.getUserAgent(
                    ctx, "mediaPlayerSample"
                )
            )

            player = SimpleExoPlayer.Builder(ctx)
                .setMediaSourceFactory(DefaultMediaSourceFactory(factory)).build().apply {
                    // Registering the fragment routes state changes to onPlayerStateChanged, which
                    // later replaces the buffer status set below.
                    this.addListener(this@PointOfInterestFragment)
                    this.setMediaSource(
                        ProgressiveMediaSource.Factory(factory)
                            .createMediaSource(MediaItem.fromUri(url))
                    )
                    this.prepare()
                    this.setPlayWhenReady(true)
                }

            bufferItem()
        }
    }

    /**
     * Derives the item status from whether the player is actually playing.
     */
    private fun syncPlaybackState() {
        if (player?.isPlaying() == true) {
            playItem()
        } else {
            pauseItem()
        }
    }

    private fun requestPoiList(latitude: String, longitude: String, languageId: Int) {
        val poiRequest = POIRequest()
        poiRequest.languageId = languageId
        poiRequest.latitude = latitude
        poiRequest.longitude = longitude
        poiViewModel.request.value = poiRequest
        poiViewModel.pois.execute()
    }

    private fun setupViews() {
        context?.let { ctx ->
            styleToolbar(
                ctx,
                locationHelper?.themeId ?: "1",
                binding.toolbar,
                binding.backImage,
                binding.titleText,
                null,
                binding.includedDivider.root, true,
                null
            )
        }
        binding.fab.setOnClickListener(this)
        // The map arrives asynchronously; the callback sets mapReady and calls updateCamera in
        // case a location fix came first.
        activity?.let {
            val mapFragment =
                childFragmentManager.findFragmentById(
                    R.id.mapPoi
                ) as SupportMapFragment
            mapFragment.getMapAsync { map ->
                Timber.d("onMapReady***")
                googleMap = map
                googleMap?.setOnCameraIdleListener(this)
                mapReady = true
                updateCamera()
                googleMap?.setInfoWindowAdapter(context?.let { InfoWindowAdapter(it) })
                setInfoWindowClickListener()
                setMarkerClickListener()
            }
        }
    }

    /**
     * Because getInfoWindow returns null, the map keeps its default window frame and uses
     * getInfoContents for the inner view.
     */
    inner class InfoWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {
        override fun getInfoContents(marker: Marker): View {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
            val view = inflater.inflate(R.layout.layout_info_window_poi, null)
            val ivTour = view.findViewById<ImageView>(R.id.ivPOI)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            val tvDescription = view.findViewById<TextView>(R.id.tvDescription)

            // When fromJson yields null the inflated texts are left as the layout defines them;
            // the second line shows poi.location, not the description.
            Gson().fromJson(marker.snippet, Poi::class.java)?.let { poi ->
                tvTitle.text = poi.locationName
                tvDescription.text = poi.location
                // A missing or empty thumbnail URL hides the image.
                if (poi.thumbUrl.isNullOrEmpty()) {
                    ivTour.visibility = View.GONE
                } else {
                    ivTour.visibility = View.VISIBLE
                    loadImage(ivTour.context, ivTour, poi.thumbUrl)
                }
            }
            return view
        }

        override fun getInfoWindow(marker: Marker): View? {
            return null
        }
    }


    // ::::::::::::::::::::::::::::  Overrides  ::::::::::::::::::::::::::::

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here and not in onCreateView, so a view recreated for the same instance does not
        // repeat setup.
        firstCreate = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated once and reused, so binding keeps pointing at the same layout for
        // the whole instance.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_poi, container, false
            )
            rootView = binding.root
        }
        Timber.d("onCreateView***")
        binding.backImage.setOnClickListener {
            // The back arrow asks the host to refresh instead of navigating.
            fragmentListener?.onRefresh()
        }
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach***")
        this.context = context
        if (activity != null) {
            // The host activity must implement FragmentListeners, or this cast throws.
            fragmentListener = activity as FragmentListeners
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prevents setup and location requests from being registered twice when the
        // kept view is created again.
        if (firstCreate) {
            firstCreate = false
            setupViews()
            getLocation()
        }
        // Runs on every view creation because the observer is tied to viewLifecycleOwner and is
        // dropped with each view.
        observeViewModel()
    }

    override fun onLocationFailed(code: Int) {
        Timber.d("onLocationFailed*** $code")
    }

    override fun onPermissionGranted(isTrue: Boolean) {
        Timber.d("onPermissionGranted*** $isTrue")
    }

    override fun getLocationConfiguration(): LocationConfig =
        LocationConfigFactory.defaultConfiguration(
            getString(R.string.message_poi_location),
            getString(
                R.string.message_gps_on
            )
        )

    /**
     * Runs on every camera stop, including user pans, so POIs follow the map centre rather than
     * the device location.
     */
    override fun onCameraIdle() {
        Timber.d("onCameraIdle***")
        googleMap?.let { map ->
            val position: CameraPosition? = map.cameraPosition
            position?.let {
                val lng = LatLng(position.target.latitude, position.target.longitude)
                Timber.d(
                    "onCameraIdle*** ${lng.latitude}  ${lng.longitude} "
                )
                // Example: a camera resting on 23.02, 72.57 sends latitude "23.02" and longitude
                // "72.57"; the language id is 0 when preferences or user details are missing.
                requestPoiList(
                    lng.latitude.toString(),
                    lng.longitude.toString(),
                    locationHelper?.getUserDetails()?.languageId ?: 0
                )
            }
        }
    }

    override fun onClick(v: View?) {
        // The click listener is set on binding.fab, whose id is R.id.fabRefresh.
        when (v?.id) {
            R.id.fabRefresh -> {
                currentLatLng?.let {
                    googleMap?.let { map ->
                        MapUtils.moveCamera(map, it)
                    }
                }
            }
        }
    }

    override fun onLocationChanged(location: Location?) {
        // Set before the null check, so a null location still marks the location ready while
        // currentLatLng keeps its previous value.
        locationReady = true
        Timber.d("onLocationChanged*** $location")
        location?.let {
            currentLatLng = LatLng(it.latitude, it.longitude)
            updateCamera()
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                bufferItem()
                Timber.d("STATE_BUFFERING***")
            }
            Player.STATE_ENDED -> {
                Timber.d("STATE_ENDED***")
                // Rewinding and clearing playWhenReady leaves the item paused at the start, so the
                // next tap on it plays from the beginning.
                player?.seekTo(0)
                player?.apply {
                    this.setPlayWhenReady(false)
                    pauseItem()
                }
            }
            Player.STATE_IDLE -> {
                Timber.d("STATE_IDLE***")
                // The IDLE and READY states both take their status from isPlaying.
                syncPlaybackState()
            }
            Player.STATE_READY -> {
                Timber.d("STATE_READY***")
                syncPlaybackState()
            }
            else -> {
                Timber.d("STATE_ELSE***")
            }
        }
    }

    override fun onProcessTypeChanged(processType: Int) {
        Timber.d("onProcessTypeChanged*** $processType")
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        Timber.d("onStatusChanged*** ")
    }

    override fun onProviderEnabled(provider: String?) {
        Timber.d("onProviderEnabled*** $provider")
    }

    override fun onProviderDisabled(provider: String?) {
        Timber.d("onProviderDisabled*** $provider")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume***")
        // Playback resumes only if onPause interrupted audio that was playing.
        if (resumeAfterPause) {
            resumePlayer()
            resumeAfterPause = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing true records whether audio was playing so onResume can restart it.
        pausePlayer(true)
    }

    override fun onDestroy() {
        // Released before the base class tears down the fragment.
        releasePlayer()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("onDetach***")
        // After detaching, every context?.let block in the fragment does nothing.
        context = null
    }
}
