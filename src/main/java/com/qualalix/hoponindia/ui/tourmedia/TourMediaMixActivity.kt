/*
 * Plays the media attached to the points of a tour and moves between points as the device enters
 * another point's radius. onCreate reads the point, the tour and the media list from the intent,
 * builds the views, takes audio focus and starts location updates; playback itself begins only
 * when the location manager reports permission, through permissionLiveData into playSelectedMedia.
 * playSelectedMedia shows one of three panels by mediaType and builds a fresh ExoPlayer, either
 * `player` (custom seek bar and buttons) or `audioPlayer` (bound to binding.playerView). Each
 * location fix goes through findNearbyPoint to selectMedia, gated by locationUpdatesEnabled and
 * shouldPromptSwitch. Both player listeners keep shouldPromptSwitch current, and the end of the
 * last point's media finishes the screen on its own.
 */
package com.qualalix.hoponindia.ui.tourmedia

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.location.Location
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.qualalix.hoponindia.databinding.PlayerPageBinding
import com.qualalix.hoponindia.networking.CommonResponse
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.ui.pointlist.PointListActivity
import com.qualalix.hoponindia.ui.tourdetail.PointAnalyticRequest
import com.qualalix.hoponindia.ui.tourdetail.TourData
import com.qualalix.hoponindia.ui.tourdetail.TourPoint
import com.qualalix.hoponindia.utility.Extensions.*
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.qualalix.hoponindia.utility.locationmanager.LocationManager
import com.qualalix.hoponindia.utility.locationmanager.configuration.LocationConfig
import com.qualalix.hoponindia.utility.locationmanager.configuration.LocationConfigFactory
import com.qualalix.hoponindia.utility.locationmanager.listener.LocationUpdateListener
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.museums22.museumsofgujarat.R
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.MediaScaleTypeAdapter

/**
 * Acts as its own location listener and as the click listener for every clickable view it
 * registers; onClick dispatches on view id.
 */
class TourMediaMixActivity : TourMediaMixActivityBase(), LocationUpdateListener, View.OnClickListener {

    /**
     * Holds one media item's computed distance from the current fix, that point's radius (both in
     * whole metres, truncated by toInt) and the point id, so the matching pass in findNearbyPoint
     * can compare them.
     */
    class PointDistance(
        val distance: Int = 0,
        val radius: Int = 0,
        val pointId: Int = 0
    )

    lateinit var binding: PlayerPageBinding

    private var locationManager: LocationManager? = null
    private var tourPoint: TourPoint? = null
    private var tourData: TourData? = null

    /**
     * The media item now shown; set by selectInitialMedia and selectMedia, and read by the load
     * methods and by both listeners to detect the last point.
     */
    var currentItem: TourMixMediaModel? = null
        private set
    /**
     * Filled from the "mixMediaList" extra; list indices double as the positions used by
     * selectMedia and findNearbyPoint.
     */
    private var mediaList: ArrayList<TourMixMediaModel> = arrayListOf()
    /**
     * One of "url", "audio" or "video" as taken from the current item; any other value makes
     * playSelectedMedia show nothing new, and the audio-focus listener reacts only to "audio" and
     * "video".
     */
    private var mediaType=""
    /**
     * When false, onLocationChanged drops every fix; it is cleared while the switch dialog is open
     * so repeated fixes cannot stack dialogs.
     */
    private var locationUpdatesEnabled = true
    /**
     * Once true, onBackPressed skips its confirmation and finishes with a result straight away.
     */
    private var allMediaCompleted = false
    /**
     * Set only by a user-caused progress change, so onStopTrackingTouch seeks only when the thumb
     * was actually moved.
     */
    private var seekTracking = false
    /**
     * True between touch start and stop so updateProgressBar does not pull the thumb away from the
     * finger.
     */
    private var seekDragging = false
    /**
     * Carries permission results from the location manager; only true values start playback.
     */
    private val permissionLiveData = MutableLiveData<Boolean>()
    private var permissionGranted=false
    lateinit var context:Context

    /**
     * Created on first use with FIT_CENTER scaling; setupViews attaches it to the pager,
     * loadAudioList supplies its images.
     */
    private val mediaAdapter by lazy {
        MediaScaleTypeAdapter(ImageView.ScaleType.FIT_CENTER)
    }

    private val viewModel: TourMediaViewModel by viewModels()
    /**
     * Lazy because it needs `context`, which onCreate assigns before initializeUi; touching it
     * earlier would throw for an uninitialised lateinit.
     */
    val utils by lazy { SessionPreferences(context) }
    /**
     * Drives the custom seek bar, time labels and rewind control; null whenever no such media is
     * loaded or after it ends.
     */
    private var player: SimpleExoPlayer?  = null
    /**
     * Shown through binding.playerView; only its buffering state is mirrored on the progress bar.
     */
    private var audioPlayer: SimpleExoPlayer?  = null

    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Kept only below API 26 so onDestroy can abandon focus with the same listener object that
     * requested it.
     */
    private var focusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var timeBar: DefaultTimeBar

    /**
     * True once either player reaches READY and false after either ends; it decides whether
     * entering a new radius asks first or switches at once.
     */
    private var shouldPromptSwitch = false

    /**
     * Id of the point whose media is current; findNearbyPoint skips it so standing inside the
     * current radius never triggers a switch.
     */
    private var currentPointId = 0

    private lateinit var controllerLayout: ConstraintLayout
    private lateinit var headerLayout: ConstraintLayout
    private lateinit var playBgView: ImageView
    private lateinit var infoView: ImageView
    lateinit var fullscreenIcon: ImageView
    lateinit var searchView: ImageView
    lateinit var backView: ImageView
    lateinit var pointNameView: TextView


    /**
     * Listener for `player`; the ints follow ExoPlayer's playback states, 1 idle, 2 buffering, 3
     * ready and 4 ended.
     */
    private val playerListener = object : Player.Listener {

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            Timber.d("onTimelineChanged***")
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

            // Runs on every state change so the labels refresh and the self-rescheduling progress
            // loop is restarted or stopped for the new state.
            updateProgressBar()

            when (playbackState) {

                1 -> {
                    Timber.d("STATE_IDLE***")
                    showPlayAndHideProgress()
                }

                2 -> {
                    showPlayerView()
                    Timber.d("STATE_BUFFERING***")
                }

                // At READY the duration is known, so the seek bar max becomes
                // toProgressPercent(duration), which is 100 for a known duration and 0 otherwise;
                // the pause icon is then shown unless playback is held.
                3 -> {
                    Timber.d("STATE_READY***")
                    shouldPromptSwitch = true

                    player?.let {
                        binding.seekbar.max = toProgressPercent(it.getDuration())
                    }

                    showVideoControls()

                    if (player?.isPlaying() == false) {
                        showPlayIcon()
                    }
                }

                // Releasing here sets `player` to null, which ends the progress loop at its next
                // run; only the last point's item closes the screen after a 2000 ms wait.
                4 -> {
                    shouldPromptSwitch = false
                    Timber.d("STATE_ENDED***")
                    releasePlayer()
                    if (currentItem?.isLastPoint == true) {
                        scheduleAutoFinish()
                    }
                }

                else -> Timber.d("STATE_ELSE***")
            }
        }
    }

    /**
     * Listener for `audioPlayer`; same state numbers as above, but it only toggles the buffering
     * spinner and shouldPromptSwitch.
     */
    private val audioPlayerListener = object : Player.Listener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

            when (playbackState) {

                1 -> {
                    Timber.d("STATE_IDLE***")
                    hideBuffering()
                }

                2 -> {
                    showBuffering()
                    Timber.d("STATE_BUFFERING***")
                }

                3 -> {
                    shouldPromptSwitch = true
                    Timber.d("STATE_READY***")
                    hideBuffering()
                }

                4 -> {
                    shouldPromptSwitch = false
                    Timber.d("STATE_ENDED***")
                    if (currentItem?.isLastPoint == true) {
                        scheduleAutoFinish()
                    }
                }

                else -> Timber.d("STATE_ELSE***")
            }
        }
    }

    /**
     * The order matters: extras must be read before selectInitialMedia matches the starting point,
     * views must exist before any player callback, and the manager must be built before
     * startLocationUpdates, which throws otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tour_media_mix)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        context = this@TourMediaMixActivity

        readIntentExtras()
        initializeUi()
        // LiveData delivers to this lifecycle-bound observer only once the activity is at least
        // started, so a true value set during onCreate is handled after selectInitialMedia has
        // chosen mediaType.
        observePermission()
        initLocationManager()
        startLocationUpdates()

        setLocationUpdatesEnabled(true)
        // Picks the item from the list without starting it; playback waits for the permission
        // signal.
        selectInitialMedia()
        setupFeedbackDialog()
        observeViewModel()
    }

    /**
     * Creates `handler`, which the progress loop and the focus listener both use, so it has to run
     * before any player is built; it ends by requesting audio focus once for the activity.
     */
    private fun setupViews() {

        binding.ivBack.setOnClickListener(this)
        binding.ivRewind.setOnClickListener(this)
        binding.ivPlayPause.visibility=View.INVISIBLE
        binding.ivFastForward.visibility=View.INVISIBLE
        binding.ivClose.setOnClickListener(this)
        binding.ivNext.setOnClickListener(this)
        binding.ivToggle.setOnClickListener(this)
        binding.ivToggle.visibility = View.GONE
        binding.pager.adapter = mediaAdapter

        TabLayoutMediator(binding.tabIndicator, binding.pager) { f1, i1 ->
            configureTab(f1, i1)
        }.attach()

        handler = Handler()
        applyRootBackground(binding.clTop,utils.themeId)
        styleSeekBar(binding.seekbar)
        applySearchFlowStyle(
            this,
            utils.themeId,
            binding.ivBack,
            binding.tvPointName,
            binding.ivToggle
        )
        setupSeekBar()

        // Focus is requested once here and abandoned in onDestroy; it is not requested again per
        // item.
        requestAudioFocus()
    }

    private fun configureTab(f1: TabLayout.Tab, i1: Int) {
    }

    /**
     * Below API 26 focus is requested with the legacy stream call, from API 26 with an
     * AudioFocusRequest that accepts delayed gain; both paths share the same loss handling.
     */
    private fun requestAudioFocus() {

        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val focusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                    )
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener { i1 ->

                        Timber.d("onAudioFocusChange1*** $i1")

                        // AudioManager reports focus losses (permanent, transient, and transient
                        // that may duck) as negative values, so any loss pauses the player used
                        // for the current mediaType and, for "audio", stops the progress loop.
                        if (i1 <= 0) {
                            if (mediaType == "video") {
                                pauseAudioPlayer()
                            }
                            else if (mediaType == "audio") {
                                pausePlayback()
                                handler.removeCallbacks(progressUpdater)
                            }
                        }
                    }
                    .build()

            // Kept so onDestroy can pass the same request to abandonAudioFocusRequest.
            audioManager?.requestAudioFocus(focusRequest)
            audioFocusRequest = focusRequest

        } else {

            audioManager?.requestAudioFocus(
                AudioManager.OnAudioFocusChangeListener { i1 ->

                    Timber.d("onAudioFocusChange2*** $i1")

                    if (i1 <= 0) {
                        if (mediaType == "video") {
                            pauseAudioPlayer()
                        }
                        else if (mediaType == "audio") {
                            pausePlayback()
                            handler.removeCallbacks(progressUpdater)
                        }
                    }
                }.also { focusChangeListener = it },
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
    }


    /**
     * The manager is given this activity both for permission and settings dialogs and as the
     * listener for fixes and permission results.
     */
    private fun initLocationManager() {
        locationManager = LocationManager.Builder(applicationContext)
            .configuration(createLocationConfig())
            .activity(this)
            .notify(this)
            .build()
    }

    private fun createLocationConfig(): LocationConfig {
        // Passes true as the first factory argument along with the permission and GPS-on messages
        // shown to the user.
        return LocationConfigFactory.create(true, context.getString(R.string.message_permission_location_tour_detail), context.getString(R.string.message_gps_on))
    }

    /**
     * Fails fast when initLocationManager has not run, since no fix or permission result could
     * ever arrive otherwise.
     */
    private fun startLocationUpdates() {
        val manager = locationManager
            ?: throw IllegalStateException("locationManager is null. Make sure you call super.initialize before attempting to getLocation")
        manager.get()
    }

    /**
     * Null fixes are ignored, and valid ones are matched only while updates are enabled.
     */
    override fun onLocationChanged(location: Location?) {

        location?.let {
            Timber.d("onLocationChange*** $location")
            if (locationUpdatesEnabled) {
                findNearbyPoint(it)
            }
        }
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        Timber.d("onStatusChanged===> $extras")

    }

    fun onStateChanged(state: Int) {}

    /**
     * A failure sends false through permissionLiveData, which the observer ignores, so nothing
     * that is playing is stopped.
     */
    override fun onLocationFailed(code: Int) {
        Timber.d("onLocationFailed===> $code")
        permissionGranted = false
        permissionLiveData.setValue(false)
    }

    /**
     * Releases both players before giving up audio focus, picking the abandon call that matches
     * the API branch used to request it.
     */
    override fun onDestroy() {

        locationManager?.onDestroy()

        releasePlayer()
        releaseAudioPlayer()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
        } else {
            focusChangeListener?.let { audioManager?.abandonAudioFocus(it) }
        }

        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()

        locationManager?.onResume()


    }

    /**
     * Both players are paused but not released, so returning to the screen keeps their positions.
     */
    override fun onPause() {
        locationManager?.onPause()
        super.onPause()

        pausePlayback()
        pauseAudioPlayer()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        locationManager?.onRequestPermissionsResult(requestCode,permissions,grantResults)

    }

    override fun onProviderEnabled(provider: String?) {

    }

    override fun onProviderDisabled(provider: String?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        locationManager?.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Any call here sets the flag and emits true regardless of the `granted` argument, which
     * starts playback through the observer.
     */
    override fun onPermissionGranted(granted: Boolean) {
        Timber.d("onPermissionGranted===> $granted")
        permissionGranted = true
        permissionLiveData.setValue(true)
    }

    /**
     * Sets the completion flag first so the later onBackPressed finishes without a dialog;
     * lifecycleScope cancels the wait if the activity is destroyed before 2000 ms pass.
     */
    private fun scheduleAutoFinish() {

        allMediaCompleted = true

        lifecycleScope.launch {

            delay(2000)

            onBackPressed()
        }
    }

    /**
     * Returns RESULT_OK with "key1" set to false and calls the superclass back handling directly,
     * bypassing this class's confirming onBackPressed.
     */
    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("key1", false)
        setResult(RESULT_OK, intent)
        super@TourMediaMixActivity.onBackPressed()
    }

    /* ---------------- CLEANUP ---------------- */

    private fun releaseAudioPlayer() {
        audioPlayer?.release()
        audioPlayer = null
    }

    /**
     * Finds the views of the controller layout by id and must follow setupViews, because
     * styleTimeBar below needs controllerLayout and playBgView already assigned.
     */
    private fun bindViews() {
        progressBar = findViewById(R.id.progress)!!
        val btnPlay = findViewById<ImageButton>(R.id.exo_play)
        val btnPause = findViewById<ImageButton>(R.id.exo_pause)

        timeBar = findViewById(R.id.exo_progress)!!

        playBgView = findViewById(R.id.ivPlayBgs)!!
        controllerLayout = findViewById(R.id.clControllerVideo)!!
        headerLayout = findViewById(R.id.clHeaderVideo)!!
        fullscreenIcon = findViewById(R.id.exo_fullscreen_icon)!!
        infoView = findViewById(R.id.ivInfo)!!
        backView = findViewById(R.id.ivBackExo)!!
        searchView = findViewById(R.id.ivSearchExo)!!
        pointNameView = findViewById(R.id.tvPointNameExo)!!
        fullscreenIcon.setOnClickListener(this)
        infoView.setOnClickListener(this)
        searchView.setOnClickListener(this)
        backView.setOnClickListener(this)

        fullscreenIcon.visibility=View.GONE
        headerLayout.visibility=View.GONE
        styleTimeBar()

        applySearchFlowStyle(
            this,
            utils.themeId,
            backView,
            pointNameView,
            searchView
        )
    }

    /**
     * A missing or wrongly typed extra leaves the field at its default: no point, no tour, or an
     * empty media list.
     */
    private fun readIntentExtras() {
        // the typed getSerializableExtra overload exists from API 33 on
        val sdkInt = Build.VERSION.SDK_INT

        val pointExtra = if (sdkInt >= 33) {
            intent.getSerializableExtra("tourPoint", TourPoint::class.java)
        } else {
            intent.getSerializableExtra("tourPoint") as? TourPoint
        }
        pointExtra?.let { tourPoint = it }

        val tourExtra = if (sdkInt >= 33) {
            intent.getSerializableExtra("tour_data", TourData::class.java)
        } else {
            intent.getSerializableExtra("tour_data") as? TourData
        }
        tourExtra?.let { tourData = it }

        val listExtra = if (sdkInt >= 33) {
            intent.getSerializableExtra("mixMediaList", ArrayList::class.java)
        } else {
            intent.getSerializableExtra("mixMediaList") as? ArrayList<*>
        }
        // The list elements are not checked, so every element must really be a TourMixMediaModel
        // or a later access will fail.
        listExtra?.let {
            @Suppress("UNCHECKED_CAST")
            mediaList = it as ArrayList<TourMixMediaModel>
        }
    }

    /**
     * Only a true value is acted on, so each grant restarts the current item from the beginning.
     */
    private fun observePermission() {
        permissionLiveData.observe(this) {
            if (it) {
                playSelectedMedia()
            }
        }
    }

    /**
     * For "video" items: shows the point's name in both headers, swaps the info panel for the
     * header, prepares `audioPlayer` only when the item has a media URL, and records the point for
     * analytics.
     */
    private fun showVideoPoint() {

        currentItem?.tourPoints?.let {
            pointNameView.text = it.pointName
            binding.tvPointName.text = it.pointName
            binding.clMediaInfo.visibility=View.GONE
            headerLayout.visibility=View.VISIBLE


            if (currentItem?.mediaUrl != null) {
                prepareAudio()
            }

            postPointId(it.id ?: 0)
        }
    }

    private fun showPlayAndHideProgress() {
        binding.progress.visibility = View.GONE
        binding.ivRewind.visibility = View.VISIBLE
        showPlayIcon()
    }

    private fun showPlayerView() {
        binding.progress.visibility = View.VISIBLE
        binding.ivRewind.visibility = View.GONE
    }

    /**
     * Reopens location matching here and in PointListActivity, then releases both players so at
     * most one player exists after the switch.
     */
    private fun playSelectedMedia() {

        PointListActivity.setLocationUpdatesPaused(false)
        setLocationUpdatesEnabled(true)

        releaseAudioPlayer()
        releasePlayer()

        // An unknown mediaType leaves all three panels and players as they were after the release
        // above.
        when (mediaType) {

            "url" -> {

                binding.clAudio.visibility=View.GONE
                binding.clVideo.visibility = View.GONE
                binding.clUrl.visibility = View.VISIBLE
            }

            "audio" -> {

                binding.clAudio.visibility=View.VISIBLE
                binding.clVideo.visibility = View.GONE
                binding.clUrl.visibility = View.GONE
                loadAudioList()
            }

            "video" -> {

                binding.clAudio.visibility=View.GONE
                binding.clVideo.visibility = View.VISIBLE
                binding.clUrl.visibility = View.GONE
                showVideoPoint()
            }
        }
    }

    private fun setLocationUpdatesEnabled(value: Boolean) {
        locationUpdatesEnabled = value
    }

    /**
     * For "audio" items: fills the pager with the item's images, online URLs or local paths when
     * offline, and starts `player` only when the point has media; analytics are posted either way.
     */
    private fun loadAudioList() {
        currentItem?.let { item ->

            item.tourPoints?.let { point ->
                binding.clMediaInfo.visibility=View.VISIBLE
                headerLayout.visibility=View.GONE

                binding.tvPointName.text = point.pointName
                pointNameView.text = point.pointName

                if (point.pointMedia != null) {

                    val imagePaths =
                        if (context.isOnline()) {
                            item.imageList?.extractImageUrls() ?: arrayListOf()
                        } else {
                            item.imageList?.extractLocalPaths(context) ?: arrayListOf()
                        }

                    // One image hides the tab indicator because there is nothing to page; none
                    // hides it too and leaves the adapter's previous images in place.
                    if (imagePaths.size > 0) {
                        mediaAdapter.images = imagePaths
                        if (imagePaths.size == 1) {
                            binding.clTabs.visibility = View.GONE
                            binding.tabIndicator.visibility = View.GONE
                        } else {
                            binding.clTabs.visibility = View.VISIBLE
                            binding.tabIndicator.visibility = View.VISIBLE
                        }
                    } else {
                        binding.clTabs.visibility = View.GONE
                        binding.tabIndicator.visibility = View.GONE
                    }

                    loadVideo()
                }

                postPointId(point.id ?: 0)
            }

        }
    }

    private fun loadVideo() {
        loadVideoMedia()
    }

    private fun showVideoControls() {
        binding.progress.visibility = View.GONE
        binding.ivRewind.visibility = View.VISIBLE
        showPauseIcon()
    }

    private fun showPlayIcon() {
        binding.ivPlayPause.setImageResource(R.drawable.ic_play_small)
    }

    private fun showPauseIcon() {
        binding.ivPlayPause.setImageResource(R.drawable.ic_pause_small)
    }

    /**
     * Sends nothing while offline; otherwise it puts a PointAnalyticRequest for this tour and
     * point into the view model, whose state initEventsNew observes and resets.
     */
    private fun postPointId(pointId: Int) {
        if (isOnline()) {
            val pointRequest = PointAnalyticRequest(
                moduleAccess = HomeActivity.currentTab,
                tourId = tourData?.id,
                pointId = pointId,
            )

            viewModel.selectedPoint.setValue(pointRequest)
            viewModel.pointAnalytics.setIdleIfNotBusy()
        }
    }

    lateinit var handler: Handler

    /**
     * The single Runnable both posted and removed, so removeCallbacks can always cancel the
     * pending update.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            updateProgressBar()
        }
    }

    /**
     * Refreshes the time labels and the seek bar from `player`, then reschedules itself; it stops
     * when there is no player or the state is idle or ended.
     */
    private fun updateProgressBar() {

        val p = player ?: return

        val duration = p.getDuration()
        val position = p.getCurrentPosition()
        val buffered = p.getBufferedPosition()

        binding.tvCurrentTime.text = formatTime(position)
        binding.tvTotalTime.text = formatTime(duration)

        // Progress and buffered position are both percentages of duration, matching the max of 100
        // set at READY.
        if (!seekDragging) binding.seekbar.progress = toProgressPercent(position)
        binding.seekbar.secondaryProgress = toProgressPercent(buffered)

        // Clears any pending run first so calls from the listener and from the loop never leave
        // two loops running.
        handler.removeCallbacks(progressUpdater)

        // No further updates once idle (1) or ended (4)
        val state = p.getPlaybackState()

        if (state == 1 || state == 4) {
            return
        }

        // While playing, the next run is aimed at the next whole second of position: at 1300 ms
        // the delay is 700; at 1850 ms it would be 150, which is under 200, so it becomes 1150.
        if (p.getPlayWhenReady() && state == 3) {
            val delay = 1_000L -(position % 1_000L)

            handler.postDelayed(
                progressUpdater,
                if (delay < 200) delay + 1_000L else delay
            )

        } else {
            handler.postDelayed(progressUpdater, 1_000L)
        }
    }


    /**
     * Converts milliseconds to a 0–100 percentage of duration, truncating; for example 30000 ms of
     * 120000 gives 25. It returns 0 without a player or a known non-zero duration.
     */
    private fun toProgressPercent(position: Long): Int {
        val duration = player?.getDuration() ?: return 0
        // -9223372036854775807 marks an unknown duration
        if (duration == -9223372036854775807L || duration == 0L) return 0
        return ((position * 100) / duration).toInt()
    }

    /* ---------------- PLAYER CONTROL ---------------- */

    private fun togglePlayPause() {
        // Decides by isPlaying, so a player still buffering with playWhenReady set counts as not
        // playing and is switched to play.
        player?.let {
            if (it.isPlaying()) {
                it.setPlayWhenReady(false)
                showPlayIcon()
            } else {
                it.setPlayWhenReady(true)
                showPauseIcon()
            }
        }
    }

    /**
     * Holds playback by clearing playWhenReady so the position is kept; it has no effect when
     * there is no player.
     */
    private fun pausePlayback() {

        player?.let {
            it.setPlayWhenReady(false)
            showPlayIcon()
        }
    }


    /**
     * Nulling the field after release is what later null checks rely on to know no media is
     * loaded.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
    }

    /* ---------------- SEEK CONTROLS ---------------- */

    private fun seekForward() {
        // Jumps 5000 ms ahead but not past the duration; for example 118000 of 120000 lands on
        // 120000.
        player?.let { p ->
            val newPos = minOf(p.getCurrentPosition() + 5000L, p.getDuration())
            p.seekTo(newPos)
        }
    }

    private fun seekBackward() {
        // Jumps 5000 ms back, clamped at 0; for example 3000 lands on 0.
        player?.let { p ->
            val newPos = maxOf(p.getCurrentPosition() - 5000L, 0L)
            p.seekTo(newPos)
        }
    }

    /* ---------------- SEEK BAR ---------------- */

    private fun setupSeekBar() {
        // The seek bar's own callbacks only set flags while dragging; the actual seek happens once
        // on release.
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(s: SeekBar?, p: Int, f: Boolean) {
                // The third argument is the fromUser flag, so updates made by updateProgressBar
                // never mark a seek.
                if (f) seekTracking = true
            }

            override fun onStartTrackingTouch(s: SeekBar?) { seekDragging = true }

            override fun onStopTrackingTouch(s: SeekBar?) {
                seekDragging = false
                // Converts the released percentage to milliseconds and seeks once, then clears the
                // flag so a later tap without a move does not seek again.
                if (s != null && seekTracking) {
                    player?.seekTo(progressToTime(s.progress))
                    seekTracking = false
                }
            }
        })
    }

    /**
     * Inverse of toProgressPercent: 25 with a 120000 ms duration gives 30000 ms; it requires a
     * non-null player.
     */
    private fun progressToTime(progress: Int): Long {
        return (progress * player?.getDuration()!!) / 100
    }

    /* ---------------- AUDIO ---------------- */
    private fun prepareAudio() {
        prepareAudioPlayer()
    }

    private fun pauseAudioPlayer() {
        audioPlayer?.setPlayWhenReady(false)
    }

    /* ---------------- MEDIA SELECTION ---------------- */

    private fun selectInitialMedia() {

        // The first item whose point id equals the intent point's id wins; without a match
        // currentItem stays null and mediaType empty, so nothing plays.
        for (index in mediaList.indices) {

            if (mediaList[index].tourPoints?.id == tourPoint?.id) {

                currentItem = mediaList[index]
                mediaType = currentItem?.mediaType ?: ""

                currentPointId = currentItem?.tourPoints?.id ?: 0

                Timber.d("CurrentMediaPointId===> $currentPointId")

                break
            }
        }
    }

    /**
     * The index must lie within mediaList and the item's mediaType must be non-null; it makes that
     * item current and restarts playback for it.
     */
    private fun selectMedia(index: Int) {

        if (mediaList.size > 0) {

            currentPointId = mediaList[index].tourPoints?.id ?: 0

            Timber.d("CurrentMediaPointId===> $currentPointId")
            Timber.d("CurrentPosition===> $index")

            currentItem = mediaList[index]
            mediaType = mediaList[index].mediaType!!

            playSelectedMedia()
        }
    }

    /**
     * Measures the fix against every item's point, then takes the first point in list order whose
     * radius contains the fix and is not the current one.
     */
    private fun findNearbyPoint(location: Location) {
        val distanceArrayList = ArrayList<PointDistance>()
        var foundPosition = 0
        var pointFound = false

        for (i in mediaList.indices) {
            val latitude = mediaList[i].tourPoints?.pointLatitude?.toDouble()
            val longitude = mediaList[i].tourPoints?.pointLongitude?.toDouble()

            // Missing coordinates are measured against 0.0, 0.0; a missing radius is 0, which
            // matches only at a distance of exactly 0 m.
            val distance = distanceMeters(
                this, location.latitude, location.longitude,
                if (latitude != null) latitude else 0.0,
                if (longitude != null) longitude else 0.0
            ).toInt()
            val radius = mediaList[i].tourPoints?.radius ?: 0
            val placeId = mediaList[i].tourPoints?.id ?: 0

            val placeData = PointDistance(distance, radius, placeId)
            distanceArrayList.add(placeData)
        }

        // A point 40 m away with a 50 m radius matches, and one 60 m away does not; later matches
        // are ignored after the break.
        for (l in distanceArrayList.indices) {
            if (distanceArrayList[l].distance <= distanceArrayList[l].radius) {
                if (currentPointId != distanceArrayList[l].pointId) {
                    pointFound = true
                    foundPosition = l
                    Timber.d("Found Point Id===> ${mediaList[foundPosition].tourPoints?.id}")
                    Timber.d("Found Position===> ${foundPosition}")
                    break
                }
            }
        }

        if (pointFound) {

            // While media is loaded and not ended, the user is asked first; otherwise the new
            // point starts at once.
            if (shouldPromptSwitch) {

                // Stops matching while the dialog is open; choice 1 turns it back on, and choice 0
                // does so through playSelectedMedia.
                setLocationUpdatesEnabled(false)

                showConfirmDialog(
                    getString(R.string.lbl_next_point),
                    getString(R.string.message_you_are_in_radius),
                    getString(R.string.cont_existing_poi),
                    getString(R.string.switch_to_new_poi)
                ) { which, di ->

                    when (which) {

                        0 -> {
                            selectMedia(foundPosition)
                            di.dismiss()
                        }

                        1 -> {
                            di.dismiss()
                            setLocationUpdatesEnabled(true)
                        }
                    }
                }

            } else {
                selectMedia(foundPosition)
            }
        }
    }

    /**
     * Runs off the main thread in GlobalScope, so it outlives the activity; after 3000 ms it
     * stores the tour's download state as true together with the current isDownloaded value.
     */
    private fun setupFeedbackDialog() {
        GlobalScope.launch {
            delay(3000)
            tourData?.let {
                val tourId = it.id.toString()
                val isDown= isDownloaded(this@TourMediaMixActivity,tourId)

                saveDownloadState(
                    this@TourMediaMixActivity,
                    tourId,
                    true,
                    isDown
                )
            }

        }
    }

    /**
     * Saves whether the info tooltip was open and which view anchors it, so a recreated activity
     * can restore them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_TOOLTIP_SHOWN, tooltipShown)
        outState.putInt(KEY_ANCHOR_ID, anchorViewId)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        tooltipShown = savedInstanceState.getBoolean(KEY_TOOLTIP_SHOWN, false)
        anchorViewId = savedInstanceState.getInt(KEY_ANCHOR_ID, R.id.ivInfo)
    }

    /**
     * Dismissing first clears tooltipShown, which lets showInfoTooltip's guard pass when it runs
     * 100 ms later for the new layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (tooltipShown) {
            dismissTooltip() // close before showing it again
            Handler().postDelayed({
                showInfoTooltip()
            }, 100)
        }


    }

    /**
     * Needs an intent point and no open tooltip; the description defaults to "No Description".
     * Building waits for the next global layout so the anchor has its final position.
     */
    private fun showInfoTooltip() {
        if (tooltipShown) return

        val point = tourPoint ?: return
        val anchorView = findViewById<ImageView>(anchorViewId)

        val builder = SimpleTooltip.Builder(this)
            .text(point.pointDescription ?: "No Description")
            .gravity(Gravity.CENTER)
            .dismissOnOutsideTouch(false)
            .dismissOnInsideTouch(false)
            .showArrow(true)
            .animated(false)
            .arrowColor(ContextCompat.getColor(context, R.color.light_black))
            .arrowDirection(3)
            .arrowColor(ContextCompat.getColor(context, R.color.light_black))
            .contentView(R.layout.custom_tooltip, R.id.tvToolTip)
            .focusable(false)
            .modal(true)

        anchorView
            ?.viewTreeObserver
            ?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener straight away makes the build run once, not on every
                    // later layout pass.
                    anchorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                    // The anchor is looked up again by id so the tooltip attaches to the view
                    // present at layout time.
                    val freshAnchor = findViewById<ImageView>(anchorViewId)
                    builder.anchorView(freshAnchor)
                    builder.gravity(Gravity.TOP)

                    tooltip = builder.build()

                    // Both views come from the custom layout; if either is missing, the tooltip is
                    // built but never shown and tooltipShown stays false.
                    val tooltipTextView = tooltip?.findViewById(R.id.tvToolTip) as TextView? ?: return
                    val closeIcon = tooltip?.findViewById(R.id.closeToolTip) as ImageView? ?: return

                    tooltipTextView.movementMethod = ScrollingMovementMethod()
                    closeIcon.setOnClickListener { dismissTooltip() }

                    tooltip?.show()
                    tooltipShown = true
                }
            })
    }

    /**
     * Safe to call with no tooltip open; it always leaves the state closed.
     */
    private fun dismissTooltip() {
        tooltip?.dismiss()
        tooltipShown = false
        tooltip = null
    }

    /**
     * Declared below their first use, but as properties they are initialised with the object,
     * before onCreate runs.
     */
    private var tooltipShown = false
    private var anchorViewId = R.id.ivInfo
    private var tooltip: SimpleTooltip? = null

    private val KEY_TOOLTIP_SHOWN = "tooltipShown"
    private val KEY_ANCHOR_ID = "anchorViewId"

    /**
     * setupViews must come before bindViews because bindViews' styling reads views and themes that
     * setupViews prepares.
     */
    private fun initializeUi() {
        setupViews()
        bindViews()
    }

    /**
     * The buffered colour is the played colour at alpha 100 out of 255, so buffered spans show
     * lighter than played ones.
     */
    private fun styleTimeBar() {
        timeBar.setPlayedColor(ContextCompat.getColor(context, R.color.seekPlayedColor))
        timeBar.setBufferedColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.seekPlayedColor), 100))
        timeBar.setUnplayedColor(ContextCompat.getColor(context, R.color.white))
        timeBar.setScrubberColor(ContextCompat.getColor(context, R.color.seekPlayedColor))
        clearImageTint(playBgView)
        applyRootBackground(controllerLayout,utils.themeId)
    }

    /**
     * Every terminal state except SwipeRefreshFailure resets the analytics state so the next point
     * request can go out; failures also pass their code to handleUnauthorized.
     */
    private fun initEventsNew(){
        viewModel.pointAnalytics.state.observe(this) { state ->
            when (state) {

                is UiState.Empty -> {
                    Timber.d("Initial***")
                }

                is UiState.Loading -> {
                }

                is UiState.Success<*> -> {
                    val response = state.data as CommonResponse
                    viewModel.pointAnalytics.reset()
                }

                is UiState.Failure -> {
                    Timber.d("Failure*** ${state.exception.statusCode}")
                    viewModel.pointAnalytics.reset()
                    handleUnauthorized(this,state.exception.code.toInt())
                }

                is UiState.NetworkFailure -> {
                    Timber.d("NetworkFailure*** ${state.exception}")
                    viewModel.pointAnalytics.reset()
                }

                is UiState.SwipeRefreshFailure -> {
                    Timber.d("SwipeRefreshFailure***")
                }

                else -> {}
            }
        }
    }

    private fun observeViewModel() {
        initEventsNew()
    }

    /**
     * Builds a fresh `player` that starts as soon as it is ready; online it streams mediaUrl,
     * offline it plays the local file for the item's tour and media name.
     */
    private fun loadVideoMedia() {

        currentItem?.let { item ->

            val mediaLink = if (isOnline()) {
                item.mediaUrl ?: ""
            } else {
                getLocalMediaFile(this, item.tourId.toString(), item.mediaName ?: "").second as String
            }

            val dataSourceFactory = com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(
                context,
                com.google.android.exoplayer2.util.Util.getUserAgent(context, "mediaPlayerSample")
            )

            val source = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(mediaLink))

            // playSelectedMedia releases any earlier player before this runs, so the field never
            // holds two at once.
            player =
                SimpleExoPlayer.Builder(context)
                    .setMediaSourceFactory(com.google.android.exoplayer2.source.DefaultMediaSourceFactory(dataSourceFactory))
                    .build()

            player?.addListener(playerListener)
            player?.setMediaSource(source)
            player?.prepare()
            player?.setPlayWhenReady(true)

            showPlayerView()
        }
    }

    /**
     * Same source selection as loadVideoMedia, but the player is shown through binding.playerView
     * and reports only buffering through audioPlayerListener.
     */
    private fun prepareAudioPlayer() {

        currentItem?.let { item ->

            val mediaLink = if (isOnline()) {
                item.mediaUrl ?: ""
            } else {
                getLocalMediaFile(this, item.tourId.toString(), item.mediaName ?: "").second as String
            }

            val dataSourceFactory = com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(
                context,
                com.google.android.exoplayer2.util.Util.getUserAgent(context, "mediaPlayerSample")
            )

            val source = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(
                    MediaItem.fromUri(mediaLink)
                )

            audioPlayer =
                SimpleExoPlayer.Builder(context)
                    .setMediaSourceFactory(com.google.android.exoplayer2.source.DefaultMediaSourceFactory(dataSourceFactory))
                    .build()

            // Attaching before prepare lets the view's own controls follow the player from its
            // first state.
            binding.playerView.setPlayer(audioPlayer)

            audioPlayer?.addListener(audioPlayerListener)
            audioPlayer?.setMediaSource(source)
            audioPlayer?.prepare()
            audioPlayer?.setPlayWhenReady(true)
            showBuffering()
        }
    }

    private fun showBuffering() {
        progressBar.visibility = View.VISIBLE
    }

    private fun hideBuffering() {
        progressBar.visibility = View.GONE
    }

    /**
     * After the last item finishes, back closes at once; otherwise a confirmation dialog decides,
     * and only choice 1 closes the screen.
     */
    override fun onBackPressed() {

        if (allMediaCompleted) {
            finishWithResult()
        } else {
            showConfirmDialog(
                getString(R.string.app_name),
                getString(R.string.message_back_to_point),
                getString(R.string.lbl_yes),
                getString(R.string.lbl_no)
            ){i1, dialogInterface ->
                dialogInterface.dismiss()
                if (i1 == 1) {
                    finishWithResult()
                }
            }
        }
    }

    /**
     * Back buttons go through onBackPressed so the confirmation applies; the search ids return a
     * result with true through returnResult.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.ivBack, R.id.ivBackExo -> {
                onBackPressed()
            }

            R.id.ivPlayPause -> togglePlayPause()
            R.id.ivFastForward -> seekForward()
            R.id.ivRewind -> seekBackward()

            R.id.ivSearch, R.id.ivSearchExo -> returnResult(this,true)

            R.id.exo_fullscreen_icon -> {

                // Flips between fixed portrait and landscape based on the current orientation.
                requestedOrientation =
                    if (resources.configuration.orientation ==
                        Configuration.ORIENTATION_LANDSCAPE)
                    {
                        // Switch to portrait
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        // Switch to landscape
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
            }

            // The tooltip shows the intent point's description, so nothing opens without that
            // point.
            R.id.ivInfo -> {
                if (tourPoint != null)
                    showInfoTooltip()
            }
        }

    }
}
