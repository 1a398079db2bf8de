/*
 * Plays the video media of one tour point on a full-screen ExoPlayer screen, taking the point and
 * its tour from the launching Intent. onCreate reads the extras first, then builds the views,
 * which also requests audio focus, picks the first video and starts it, and only then observes the
 * analytics state. The player, the audio-focus handles and the tooltip are shared state that the
 * lifecycle callbacks pause, resume and release. When playback ends, the screen closes itself with
 * a result; before that, back asks for confirmation. An info button shows the point's description
 * in a tooltip, which is rebuilt after a configuration change.
 */
package com.qualalix.hoponindia.ui.tourmedia

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.text.method.ScrollingMovementMethod
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.qualalix.hoponindia.databinding.VideoPlayerBinding2
import com.qualalix.hoponindia.networking.CommonResponse
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.ui.tourdetail.PointAnalyticRequest
import com.qualalix.hoponindia.ui.tourdetail.PointMedia
import com.qualalix.hoponindia.ui.tourdetail.TourData
import com.qualalix.hoponindia.ui.tourdetail.TourPoint
import com.qualalix.hoponindia.utility.Extensions.ActivityExtensions
import com.qualalix.hoponindia.utility.Extensions.NavigationKt
import com.qualalix.hoponindia.utility.Extensions.OfflineTourStorage
import com.qualalix.hoponindia.utility.Extensions.applySearchFlowStyle
import com.qualalix.hoponindia.utility.Extensions.setViewBackgroundSecondary
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import com.museums22.museumsofgujarat.R

class TourMediaVideoActivity : TourMediaVideoActivityBase(), View.OnClickListener, Player.Listener {

    /**
     * Built in playSelectedMedia and nulled in releasePlayer, so pause and resume are no-ops while
     * it is null, for example when the point has no video media.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Holds only the point's media whose mediaType is "video", in their original order.
     */
    private var mediaList = arrayListOf<PointMedia>()
    /**
     * Index into mediaList of the media to play; nothing here changes it from 0, so the first
     * video is the one played.
     */
    private var currentIndex = 0
    private var selectedPoint: PointMedia? = null

    private lateinit var progressBar: ProgressBar
    lateinit var binding: VideoPlayerBinding2
    lateinit var context: Context

    private lateinit var timeBar: DefaultTimeBar
    private lateinit var controllerLayout: ConstraintLayout
    private lateinit var playBgImage: ImageView
    private lateinit var pointNameText: TextView
    private lateinit var backButton: ImageView
    private lateinit var searchButton: ImageView
    lateinit var fullscreenButton: ImageView
    private lateinit var infoButton: ImageView

    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    private var audioFocusListener: AudioManager.OnAudioFocusChangeListener? = null
    private var tourPoint: TourPoint? = null
    private var tourData: TourData? = null
    /**
     * Set when playback reaches STATE_ENDED; from then on back finishes at once instead of asking
     * for confirmation.
     */
    private var isEnded = false
    /**
     * Guards showTooltip against a second tooltip and is saved across recreation together with
     * anchorViewId.
     */
    private var tooltipShown = false
    private var tooltip: SimpleTooltip? = null
    private var anchorViewId: Int = R.id.ivInfo

    /**
     * Lazy because it needs context, which is a lateinit only assigned in onCreate; touching this
     * before that assignment would throw.
     */
    private val sessionPrefs: SessionPreferences by lazy {
        SessionPreferences(context)
    }

    private val viewModel: TourMediaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Must run before setupViews, since setupViews loads the point and plays its media from
        // the fields this fills.
        readIntentExtras()
        setupViews()
        observeViewModels()
        // Runs after setupViews because fullscreenButton is a lateinit assigned there.
        updateFullscreenIcon(resources.configuration.orientation)
    }

    /**
     * Requests exclusive focus with the API that matches the SDK level and keeps the request or
     * listener so onDestroy can abandon it the same way.
     */
    private fun initAudioFocus() {
        audioManager = context.getSystemService(AUDIO_SERVICE) as AudioManager
        val afChangeListener =
            AudioManager.OnAudioFocusChangeListener { focusChange ->
                Timber.d("onAudioFocusChange1*** $focusChange")
                // Focus-loss codes are negative, so any loss, transient or permanent, pauses
                // playback.
                if (focusChange <= 0) {
                    pausePlayer()
                }
            }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mPlaybackAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            val mAudioFocusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(mPlaybackAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(afChangeListener)
                    .build()
            // Stored so onDestroy can pass the same request object to abandonAudioFocusRequest.
            audioFocusRequest = mAudioFocusRequest
            audioManager?.requestAudioFocus(mAudioFocusRequest)
        } else {
            val legacyListener =
                AudioManager.OnAudioFocusChangeListener { focusChange ->
                    Timber.d("onAudioFocusChange2*** $focusChange")
                    if (focusChange <= 0) {
                        pausePlayer()
                    }
                }
            // Before API 26 focus is abandoned by listener, so the listener instance is kept for
            // onDestroy.
            audioFocusListener = legacyListener
            audioManager?.requestAudioFocus(
                legacyListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
            )
        }
    }

    private fun playSelectedMedia() {
        if (selectedPoint == null) {
            return
        }
        // Online, the stream comes from mediaUrl; offline, the second element of the pair returned
        // by findOfflineFile is used as the URI.
        val videoSource: String =
            if (ActivityExtensions.isConnected(this))
                selectedPoint!!.mediaUrl ?: ""
            else
                OfflineTourStorage.findOfflineFile(
                    this,
                    selectedPoint!!.tourId.toString(),
                    selectedPoint!!.mediaName ?: ""
                ).second

        val dataSourceFactory =
            DefaultDataSourceFactory(
                context,
                Util.getUserAgent(context, "mediaPlayerSample")
            )
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(videoSource))

        // Each call builds a new player and attaches this activity as its listener, so playback
        // state changes reach onPlayerStateChanged.
        player = SimpleExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build()
        binding.playerView.player = player
        player?.addListener(this)
        player?.setMediaSource(mediaSource)
        player?.prepare()
        // Starts playback by itself once the source is ready.
        player?.playWhenReady = true
        // The spinner is shown at once and hidden when onPlayerStateChanged reports STATE_READY or
        // STATE_IDLE.
        showBuffering()
    }

    private fun observeViewModels() {
        viewModel.pointAnalytics.state.observe(this) { state ->
            handleUiState(state)
        }
    }

    private fun setupViews() {
        // The non-null assertions make a layout that lacks any of these ids fail here, when the
        // screen opens.
        progressBar = findViewById(R.id.progress)!!
        val playButton = findViewById<ImageButton>(R.id.exo_play)
        val pauseButton = findViewById<ImageButton>(R.id.exo_pause)
        timeBar = findViewById(R.id.exo_progress)!!
        playBgImage = findViewById(R.id.ivPlayBg)!!
        backButton = findViewById(R.id.ivBack)!!
        controllerLayout = findViewById(R.id.clController)!!
        pointNameText = findViewById(R.id.tvPointName)!!
        searchButton = findViewById(R.id.ivSearch)!!
        fullscreenButton = findViewById(R.id.exo_fullscreen_icon)!!
        infoButton = findViewById(R.id.ivInfo)!!
        val rootLayout = findViewById<ConstraintLayout>(R.id.clRootPlayer)

        backButton.setOnClickListener(this)
        searchButton.setOnClickListener(this)
        fullscreenButton.setOnClickListener(this)
        infoButton.setOnClickListener(this)

        timeBar.setPlayedColor(ContextCompat.getColor(context, R.color.seekPlayedColor))
        // The buffered segment is the played color with alpha 100 out of 255, about 39 percent
        // opaque.
        timeBar.setBufferedColor(
            ColorUtils.setAlphaComponent(
                ContextCompat.getColor(context, R.color.seekPlayedColor),
                100
            )
        )
        timeBar.setUnplayedColor(ContextCompat.getColor(context, R.color.white))
        timeBar.setScrubberColor(ContextCompat.getColor(context, R.color.seekPlayedColor))

        playBgImage.setViewBackgroundSecondary(R.color.colorSecondary)

        ActivityExtensions.applyFlowTint(
            controllerLayout,
            sessionPrefs.getThemeId()
        )

        applySearchFlowStyle(
            this,
            sessionPrefs.getThemeId(),
            backButton,
            pointNameText,
            searchButton,
        )

        // Focus is requested before loadTourPoints starts the player.
        initAudioFocus()
        loadTourPoints()

        // Marks the tour as visible a few seconds after opening
        GlobalScope.launch {
            delay(3000)
            // Runs only when tour data came with the Intent; it passes the tour id as a string and
            // the result of isAppStoreEnabled for that id.
            tourData?.let {
                ActivityExtensions.markTourVisible(
                    this@TourMediaVideoActivity,
                    it.id.toString(),
                    true,
                    ActivityExtensions.isAppStoreEnabled(
                        this@TourMediaVideoActivity,
                        it.id.toString()
                    )
                )
            }
        }
    }

    /**
     * Success, Failure and NetworkFailure reset the analytics state once handled; Failure also
     * passes its status code to handleUnauthorized.
     */
    private fun handleUiState(state: UiState) {
        when (state) {
            is UiState.Idle -> {
            }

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
                Timber.d("Failure*** ${state.exception.errorMessage}")
                viewModel.pointAnalytics.reset()
                NavigationKt.handleUnauthorized(this, state.exception.statusCode.toInt())
            }

            is UiState.SwipeRefreshFailure -> {
                Timber.d("SwipeRefreshFailure***")
            }

            is UiState.NetworkFailure -> {
                Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.pointAnalytics.reset()
            }
        }
    }

    /**
     * From TIRAMISU on, the typed overload is used; before that, the safe cast turns an extra of
     * the wrong type into null. A missing extra leaves its field null, and then loadTourPoints
     * does nothing.
     */
    private fun readIntentExtras() {
        val tourPointData: TourPoint? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra("tourPoint", TourPoint::class.java)
            else
                intent.getSerializableExtra("tourPoint") as? TourPoint
        tourPointData?.let {
            tourPoint = it
        }

        val tourDataData: TourData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra("tour_data", TourData::class.java)
            else
                intent.getSerializableExtra("tour_data") as? TourData
        tourDataData?.let {
            tourData = it
        }
    }

    private fun showBuffering() {
        progressBar.visibility = View.VISIBLE
    }

    private fun hideBuffering() {
        progressBar.visibility = View.GONE
    }

    /**
     * Called from onResume, including right after onCreate, where it only sets playWhenReady again
     * on a player that is already starting.
     */
    private fun resumePlayer() {
        player?.let {
            it.playWhenReady = true
            it.play()
        }
    }

    private fun pausePlayer() {
        // Only clears playWhenReady, so the position and buffered data stay in place for
        // resumePlayer.
        player?.playWhenReady = false
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateFullscreenIcon(newConfig.orientation)
        // A visible tooltip is dismissed first, which clears tooltipShown so showTooltip's guard
        // passes, and it is rebuilt 100 ms later against the new layout.
        if (tooltipShown) {
            dismissTooltip()
            Handler().postDelayed({ showTooltip() }, 100)
        }
    }

    /**
     * Landscape swaps in the shrink icon and applies full screen; portrait only swaps the icon
     * back.
     */
    private fun updateFullscreenIcon(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen_skrink)
            ActivityExtensions.setFullscreen(this@TourMediaVideoActivity, binding.rootLayout)
        } else {
            fullscreenButton.setImageResource(R.drawable.ic_fullscreen_expand)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // After the video ends, or when the confirm dialog's callback reports action 1, the screen
        // finishes with its result; any other action only closes the dialog.
        if (isEnded) {
            finishWithResult()
        } else {
            ActivityExtensions.showConfirmDialog(
                this,
                getString(R.string.app_name),
                getString(R.string.message_back_to_point),
                getString(R.string.lbl_yes),
                getString(R.string.lbl_no)
            ) { action, dialog ->
                dialog.dismiss()
                if (action == 1) {
                    finishWithResult()
                }
            }
        }
    }

    /**
     * Returns RESULT_OK with "key1" set to false; it calls super.onBackPressed so the overridden
     * confirmation is not shown again.
     */
    private fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("key1", false)
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    /**
     * Full screen is applied again whenever the window regains focus, for example after the
     * confirm dialog closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            ActivityExtensions.setFullscreen(this@TourMediaVideoActivity, binding.rootLayout)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.ivInfo -> {
                // The tooltip needs the point's description, so without a point the button does
                // nothing.
                if (tourPoint != null) {
                    showTooltip()
                }
            }

            R.id.ivSearch -> {
                NavigationKt.returnResult(this@TourMediaVideoActivity, true)
            }

            // Requests the opposite of the current orientation, which also keeps the activity
            // locked to that orientation afterward.
            R.id.exo_fullscreen_icon -> {
                requestedOrientation =
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    else
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    /**
     * Clearing both the flag and the reference lets the next showTooltip build a new tooltip.
     */
    private fun dismissTooltip() {
        tooltip?.dismiss()
        tooltipShown = false
        tooltip = null
    }

    /**
     * Shows the point name, queues its first video for playback and sends a point analytic with
     * the point id, or 0 when the id is null.
     */
    private fun loadTourPoints() {
        if (tourPoint != null) {
            pointNameText.text = tourPoint?.pointName
            tourPoint?.pointMedia
                ?.let {
                    mediaList.addAll(it.filter { media ->
                        media.mediaType == "video"
                    })
                    selectCurrentMedia()
                }
            trackPoint(tourPoint?.id ?: 0)
        }
    }

    /**
     * Only while connected: it posts the current home tab, the tour id (possibly null) and the
     * point id to the view model, then requests the idle state; the outcome comes back through
     * handleUiState.
     */
    private fun trackPoint(pointId: Int) {
        if (ActivityExtensions.isConnected(this)) {
            viewModel.selectedPoint
                .setValue(
                    PointAnalyticRequest(
                        HomeActivity.currentTab,
                        tourData?.id,
                        pointId
                    )
                )
            viewModel.pointAnalytics.setIdleIfNotBusy()
        }
    }

    /**
     * With no video media the list stays empty, nothing plays and player stays null.
     */
    private fun selectCurrentMedia() {
        if (mediaList.size > 0) {
            selectedPoint = mediaList[currentIndex]
            playSelectedMedia()
        }
    }

    /**
     * Nulling the field turns later pause and resume calls into no-ops.
     */
    private fun releasePlayer() {
        if (player != null) {
            player?.release()
            player = null
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                Timber.d("STATE_READY***")
                hideBuffering()
            }

            Player.STATE_BUFFERING -> {
                Timber.d("STATE_BUFFERING***")
                showBuffering()
            }

            // isEnded is set before the delayed back press, so 2000 ms later back finishes without
            // the confirm dialog; lifecycleScope drops the call if the activity is destroyed
            // first.
            Player.STATE_ENDED -> {
                Timber.d("STATE_ENDED***")
                isEnded = true
                lifecycleScope.launch {
                    delay(2000)
                    onBackPressed()
                }
            }

            Player.STATE_IDLE -> {
                Timber.d("STATE_IDLE***")
                hideBuffering()
            }

            else -> {
                Timber.d("STATE_ELSE***")
            }
        }
    }

    /**
     * Only the flag and anchor id are saved, not the tooltip itself.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("tooltipShown", tooltipShown)
        outState.putInt("anchorViewId", anchorViewId)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        tooltipShown = savedInstanceState.getBoolean("tooltipShown", false)
        anchorViewId = savedInstanceState.getInt("anchorViewId", R.id.ivInfo)
    }

    /**
     * The tooltip is built after the next layout pass, so the anchor view has a measured position
     * when the tooltip attaches to it.
     */
    private fun showTooltip() {
        if (tooltipShown) return  // prevent duplicate tooltip

        val point = tourPoint ?: return

        val anchorView = findViewById<ImageView>(anchorViewId)
        val tooltipBuilder = SimpleTooltip.Builder(this).apply {
            text(point.pointDescription ?: "No Description")
            dismissOnOutsideTouch(false)
            dismissOnInsideTouch(false)
            showArrow(true)
            animated(false)
            arrowColor(ContextCompat.getColor(context, R.color.light_black))
            arrowDirection(3)
            arrowColor(ContextCompat.getColor(context, R.color.light_black))
            contentView(R.layout.custom_tooltip, R.id.tvToolTip)
            focusable(false)
            modal(true)
        }

        anchorView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself, so the tooltip is built once per call and not on
                // every later layout.
                anchorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                // Always find a fresh reference to the anchor view
                val freshAnchor = findViewById<ImageView>(anchorViewId)
                tooltipBuilder.anchorView(freshAnchor)
                tooltipBuilder.gravity(48)

                tooltip = tooltipBuilder.build()

                val contentTextView = tooltip?.findViewById<TextView>(R.id.tvToolTip)
                val closeButton = tooltip?.findViewById<ImageView>(R.id.closeToolTip)

                // The tooltip is shown, and the flag is set, only when the custom layout provides
                // both the text view and the close button.
                if (contentTextView != null && closeButton != null) {
                    // A scrolling movement method lets a long description scroll inside the
                    // tooltip.
                    contentTextView.movementMethod = ScrollingMovementMethod()
                    closeButton.setOnClickListener { dismissTooltip() }
                    tooltip?.show()
                    tooltipShown = true
                }
            }
        })
    }


    override fun onPause() {
        super.onPause()
        // Pausing here keeps audio from playing while the screen is not in the foreground.
        pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        resumePlayer()
    }

    override fun onDestroy() {
        // The player is released before focus is abandoned, and the branch mirrors initAudioFocus
        // so the same object registered there is released.
        releasePlayer()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
        } else {
            audioFocusListener?.let { audioManager?.abandonAudioFocus(it) }
        }
        audioFocusRequest = null
        audioFocusListener = null
        super.onDestroy()
    }
}
