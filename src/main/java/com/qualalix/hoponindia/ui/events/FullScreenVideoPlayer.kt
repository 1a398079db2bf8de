/*
 * Plays one video URL, taken from the intent extra "key1", full screen in ExoPlayer with a themed
 * controller. onCreate binds the layout and reads the URL. It then looks up the controller views,
 * colours the time bar from SessionPreferences, requests audio focus and builds and starts the
 * player. onResume and onPause switch playWhenReady, and onDestroy releases the player. Player
 * state callbacks show or hide the spinner and close the screen two seconds after playback ends.
 * The fullscreen icon flips the requested orientation, and the system UI is hidden in landscape
 * and whenever the window gains focus.
 */
package com.qualalix.hoponindia.ui.events

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.qualalix.hoponindia.databinding.VideoPlayerBinding2
import com.qualalix.hoponindia.ui.BaseActivity


import com.qualalix.hoponindia.utility.Extensions.hideSystemUi
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.museums22.museumsofgujarat.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FullScreenVideoPlayer : BaseActivity(), View.OnClickListener, Player.Listener {

    lateinit var binding: VideoPlayerBinding2
    private var videoUrl: String? = null
    lateinit var context: Context
    private lateinit var progressBar: ProgressBar
    private lateinit var timeBar: DefaultTimeBar
    private lateinit var controllerLayout: ConstraintLayout
    private lateinit var playBackgroundView: ImageView
    private lateinit var backView: ImageView
    private lateinit var pointNameView: TextView
    private lateinit var searchView: ImageView
    lateinit var fullscreenIcon: ImageView
    private var audioManager: AudioManager? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Lazy because it needs context, which exists only after onCreate assigns it, so nothing may
     * read colors earlier.
     */
    private val colors: SessionPreferences by lazy { SessionPreferences(context) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before any other step, since initViews and the lazy colors both read it.
        context = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player)
        // The URL must be read before initViews, because initViews ends by starting playback with
        // it.
        readIntentExtras()
        initViews()
        updateFullscreenIcon(resources.configuration.orientation)
    }

    private fun readIntentExtras() {
        videoUrl = intent.getStringExtra("key1")
    }

    private fun initViews() {
        timber.log.Timber.d("initCall***")
        // The !! makes each lookup throw at once if the layout has no view with that id.
        progressBar = findViewById(R.id.progress)!!
        val playBtn = findViewById<ImageButton>(R.id.exo_play)
        val pauseBtn = findViewById<ImageButton>(R.id.exo_pause)
        timeBar = findViewById(R.id.exo_progress)!!
        playBackgroundView = findViewById(R.id.ivPlayBg)!!
        backView = findViewById(R.id.ivBack)!!
        controllerLayout = findViewById(R.id.clController)!!
        pointNameView = findViewById(R.id.tvPointName)!!
        searchView = findViewById(R.id.ivSearch)!!
        fullscreenIcon = findViewById(R.id.exo_fullscreen_icon)!!
        pointNameView.text = ""
        searchView.visibility = View.GONE

        backView.setOnClickListener(this)

        applyThemeColors()
        requestAudioFocus()
        startPlayback2()
    }

    private fun applyThemeColors() {
        timeBar.setPlayedColor(colors.getSecondaryColor())
        // The buffered part uses the secondary colour at alpha 100 of 255, about 39% opaque, so it
        // stays lighter than the played part.
        timeBar.setBufferedColor(ColorUtils.setAlphaComponent(colors.getSecondaryColor(), 100))
        timeBar.setUnplayedColor(ContextCompat.getColor(context, R.color.white))
        timeBar.setScrubberColor(colors.getSecondaryColor())
        playBackgroundView.bgRecreateWithGradient2()
        controllerLayout.bgRecreate(colors.getThemeId())
    }

    private fun requestAudioFocus() {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // API 26 and later take an AudioFocusRequest; older versions use the listener, stream and
        // gain form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager!!.requestAudioFocus(
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                    )
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener { focusChange ->
                        timber.log.Timber.d("onAudioFocusChange1*** $focusChange")
                        // Every focus-loss code is zero or negative, so any loss pauses the
                        // player; regaining focus does not resume it.
                        if (focusChange <= 0) {
                            pausePlayer()
                        }
                    }
                    .build()
            )
        } else {
            audioManager!!.requestAudioFocus(
                { focusChange ->
                    timber.log.Timber.d("onAudioFocusChange2*** $focusChange")
                    if (focusChange <= 0) {
                        pausePlayer()
                    }
                }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
            )
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> onBackPressed()
        }
    }

    private fun startPlayback2() {
        // Without the extra no player is built, and pausePlayer, resumePlayer and releasePlayer
        // then find null and do nothing.
        if (videoUrl != null) preparePlayer(videoUrl!!)
    }

    private fun preparePlayer(url: String) {
        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, "mediaPlayerSample")
        )
        // This is the MediaSource representing the media to be played.
        val factory = ProgressiveMediaSource.Factory(dataSourceFactory)
        val videoSource = DefaultMediaSourceFactory(dataSourceFactory)

        // This progressive source, built from the URL, is the media the player actually plays once
        // set below.
        val audioSource = factory.createMediaSource(MediaItem.fromUri(url))

        player = SimpleExoPlayer.Builder(this).setMediaSourceFactory(videoSource).build()
        binding.playerView.setPlayer(player)
        // The listener is added before prepare so that the first buffering and ready callbacks
        // reach onPlayerStateChanged.
        player?.addListener(this)
        player?.setMediaSource(audioSource)
        player?.prepare()
        player?.setPlayWhenReady(true)
        // The spinner shows at once, before the first buffering callback arrives.
        showProgress();
    }

    private fun releasePlayer() {
        if (player != null) {
            player?.release()
            // Clearing the reference makes later pause or resume calls skip the released player.
            player = null
        }
    }

    private fun pausePlayer() {
        if (player != null) {
            player?.setPlayWhenReady(false)
        }
    }

    private fun resumePlayer() {
        if (player != null) {
            player?.setPlayWhenReady(true);
            player?.playbackState;
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate, when playWhenReady is already true.
        resumePlayer()
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy so its resources are freed while the
        // activity still exists.
        releasePlayer()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Called only when the activity handles orientation changes itself; otherwise it is
        // recreated, and onCreate updates the icon instead.
        updateFullscreenIcon(newConfig.orientation)
    }

    private fun updateFullscreenIcon(orientation: Int) {
        // The icon is looked up again and its click listener re-attached on every orientation
        // update.
        setupFullscreenToggle()
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreenIcon.setImageResource(R.drawable.ic_fullscreen_skrink)
            // Only landscape hides the system UI here; portrait does not show it again.
            hideSystemUi(binding.rootLayout)
        } else {
            fullscreenIcon.setImageResource(R.drawable.ic_fullscreen_expand)
        }
    }

    private fun setupFullscreenToggle() {
        fullscreenIcon = findViewById<View>(R.id.exo_fullscreen_icon) as ImageView
        // Setting a fixed orientation locks the screen to it, so after the first tap, turning the
        // device no longer rotates it; only this icon does. Landscape switches to portrait, and
        // any other state switches to landscape.
        fullscreenIcon.setOnClickListener { view ->
            @SuppressLint("SourceLockedOrientationActivity")
            requestedOrientation =
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The system UI is hidden again whenever the window regains focus, in either orientation.
        if (hasFocus) hideSystemUi(binding.rootLayout)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                timber.log.Timber.d("STATE_IDLE***")
                // Idle, for example after an error or before prepare, hides the spinner.
                hideProgress()
            }
            Player.STATE_BUFFERING -> {
                showProgress();
                timber.log.Timber.d("STATE_BUFFERING***")
            }
            Player.STATE_READY -> {
                timber.log.Timber.d("STATE_READY***")
                hideProgress()

            }
            Player.STATE_ENDED -> {
                timber.log.Timber.d("STATE_ENDED***")
                // The coroutine is tied to the activity lifecycle, so if the activity is destroyed
                // within the 2000 ms, onBackPressed is never called.
                lifecycleScope.launch {
                    delay(2000)
                    onBackPressed()
                }
            }
            else -> {
                timber.log.Timber.d("STATE_ELSE***")
            }
        }
    }

    private fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        progressBar.visibility = View.GONE
    }
}
