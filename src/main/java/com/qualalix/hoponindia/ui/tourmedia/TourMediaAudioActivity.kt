/*
 * Plays a tour point's audio clips one after another with an ExoPlayer instance, while the point's
 * images are shown in a swipeable pager. onCreate reads the point and tour from the intent.
 * initViews then wires the controls, takes audio focus and binds the data, which fills audioList
 * and prepares a player for currentIndex. Player state callbacks drive the buffering and ready UI,
 * a Handler-based progress loop, and the move to the next clip when one ends; after the last clip
 * the screen closes itself. Point analytics are posted to the view model when online, and its
 * success, failure and network-failure results each call startPlayback.
 */
package com.qualalix.hoponindia.ui.tourmedia

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.qualalix.hoponindia.databinding.AudioPlayerBaseBinding
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.ui.tourdetail.PointAnalyticRequest
import com.qualalix.hoponindia.ui.tourdetail.PointMedia
import com.qualalix.hoponindia.ui.tourdetail.TourData
import com.qualalix.hoponindia.ui.tourdetail.TourPoint
import com.qualalix.hoponindia.utility.Extensions.applySearchFlowStyle
import com.qualalix.hoponindia.utility.Extensions.applySeekbarStyle
import com.qualalix.hoponindia.utility.Extensions.returnResult
import com.qualalix.hoponindia.utility.Extensions.findOfflineFile
import com.qualalix.hoponindia.utility.Extensions.formatTime
import com.qualalix.hoponindia.utility.Extensions.getPointMedia
import com.qualalix.hoponindia.utility.Extensions.getTitles
import com.qualalix.hoponindia.utility.Extensions.getTitlesForLanguage
import com.qualalix.hoponindia.utility.Extensions.handleErrorCode
import com.qualalix.hoponindia.utility.Extensions.isNetworkAvailable
import com.qualalix.hoponindia.utility.Extensions.isPointCovered
import com.qualalix.hoponindia.utility.Extensions.saveDownloadState
import com.qualalix.hoponindia.utility.Extensions.setViewBackgroundPrimary
import com.qualalix.hoponindia.utility.Extensions.setupViewPagerTransformer
import com.qualalix.hoponindia.utility.Extensions.showConfirmDialog
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.qualalix.hoponindia.networking.CommonResponse
import com.qualalix.hoponindia.networking.UiState
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.MediaScaleTypeAdapter
import java.util.ArrayList
import com.museums22.museumsofgujarat.R

class TourMediaAudioActivity : TourMediaAudioActivityBase(), View.OnClickListener, Player.Listener {

    lateinit var binding: AudioPlayerBaseBinding

    private var tourPoint: TourPoint? = null
    private var tourData: TourData? = null
    lateinit var context: Context
    /**
     * Index into audioList of the clip being played; playNext and playPrevious move it by one and
     * keep it within 0 to audioList.size - 1.
     */
    private var currentIndex = 0
    /**
     * preparePlayer builds a new player for every clip and releasePlayer sets it back to null, so
     * every use goes through a null check.
     */
    private var player: SimpleExoPlayer? = null

    /**
     * Created in initViews before requestAudioFocus runs, which matters because both focus
     * listeners read it.
     */
    lateinit var handler: Handler
    /**
     * True only when the latest seek bar progress change came from the user; onStopTrackingTouch
     * seeks only in that case.
     */
    private var seekTracking = false
    private lateinit var audioManager: AudioManager
    /**
     * Only one of focusRequest and focusListener is set, chosen by API level, and
     * abandonAudioFocus releases whichever one it is.
     */
    private var focusRequest: AudioFocusRequest? = null
    private var focusListener: AudioManager.OnAudioFocusChangeListener? = null

    /**
     * Set once the last clip has finished, so that onBackPressed closes the screen without the
     * confirm dialog.
     */
    private var allAudioCompleted = false
    private val adapter by lazy {
        MediaScaleTypeAdapter(
            ImageView.ScaleType.FIT_CENTER
        )
    }
    /**
     * Lazy, so it is built on first use in initViews, after onCreate has assigned context; any
     * earlier access would hit the uninitialized lateinit.
     */
    private val audioHelper by lazy { SessionPreferences(context) }
    private val viewModel: TourMediaViewModel by viewModels()

    /**
     * Filled once in bindTourData from the point's media, and its order is the playback order.
     */
    private val audioList = ArrayList<PointMedia>()
    private var currentAudio: PointMedia? = null

    /*
    * OVERRIDE METHODS STARTS
    * */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_player)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Extras must be read before initViews, because bindTourData and the delayed
        // download-state save read tourPoint and tourData.
        readIntentExtras()
        initViews()
        // The observer is attached after initViews, so the analytics request posted by
        // bindTourData already exists by the time observation begins.
        observeViewModel()
    }

    override fun onDestroy() {
        // The player is released first and focus is given up after it; abandonAudioFocus returns
        // early if requestAudioFocus never ran.
        releasePlayer()
        abandonAudioFocus()
        super.onDestroy()
    }

    private fun abandonAudioFocus() {
        // audioManager is lateinit and is assigned only in requestAudioFocus.
        if (!::audioManager.isInitialized) return
        // On Android 8 and later focus was taken with an AudioFocusRequest, so that same object
        // must be handed back; older versions abandon focus by listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        } else {
            focusListener?.let { audioManager.abandonAudioFocus(it) }
        }
    }

    // ---------------- OVERRIDE METHODS ENDS ----------------

    // ---------------- OBSERVE VIEW MODEL ----------------

    private fun observeViewModel() {
        viewModel.pointAnalytics.state.observe(this) { resource ->
            handleResult(this, resource)

        }
    }

    private fun readIntentExtras() {

        // Android 13 and later use the typed overload, while older versions cast the extra. A
        // missing or mismatched extra leaves the field null, and bindTourData then binds nothing.
        tourPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("tourPoint", TourPoint::class.java)
        } else {
            intent.getSerializableExtra("tourPoint") as? TourPoint
        }?.let { resource ->
            resource
        }
        tourData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("tour_data", TourData::class.java)
        } else {
            intent.getSerializableExtra("tour_data") as? TourData
        }?.let { resource ->
            resource
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()

            R.id.ivPlayPause -> togglePlayPause()

            R.id.ivNext -> playNext()

            R.id.ivPrevious -> playPrevious()

            R.id.ivFastForward -> {
                seekForward()
            }

            R.id.ivRewind -> {
                seekBack()
            }

            R.id.ivSearch -> {
                // Hands control back to the caller through returnResult with a true flag, so the
                // back confirmation dialog is not shown.
                returnResult(this, true)
            }

        }
    }

    private fun initViews() {
        binding.ivBack.setOnClickListener(this)
        binding.ivPlayPause.setOnClickListener(this)
        binding.ivNext.setOnClickListener(this)
        binding.ivPrevious.setOnClickListener(this)
        binding.ivFastForward.setOnClickListener(this)
        binding.ivRewind.setOnClickListener(this)
        binding.ivSearch.setOnClickListener(this)

        binding.pager.adapter = adapter

        // Links the dot indicator to the pager pages; the tabs carry no text, so the configuration
        // callback is empty.
        TabLayoutMediator(
            binding.tabIndicator, binding.pager,
            (TabLayoutMediator.TabConfigurationStrategy { _, _ ->
            })
        ).attach()
        handler = android.os.Handler()

        binding.clController.setViewBackgroundPrimary(audioHelper.primaryColor)
        binding.seekbar.applySeekbarStyle()
        applySearchFlowStyle(this,
            audioHelper.themeId,
            binding.ivBack,
            binding.tvPointName,
            binding.ivSearch
        )
        // The seek bar listener and audio focus are set up before bindTourData, which can start a
        // player straight away.
        setupSeekBar()
        requestAudioFocus()
        bindTourData()
        // After 3 seconds this records the tour's download state along with its current covered
        // flag. Because it runs in GlobalScope, it still runs if the screen has already closed.
        GlobalScope.launch {
            delay(3000)
            tourData?.let { resource ->
                val isCovered = isPointCovered(this@TourMediaAudioActivity, resource.id.toString())
                saveDownloadState(
                    this@TourMediaAudioActivity,
                    resource.id.toString(),
                    true,
                    isCovered
                )
            }
        }
        setupViewPagerTransformer(binding.pager)
    }

    private fun requestAudioFocus() {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Request audio focus for playback
        val activity = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                    )
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener { focusChange ->
                        Timber.d("onAudioFocusChange1*** $focusChange")
                        // Focus loss values are negative (-1 permanent, -2 transient, -3 may
                        // duck), so any loss pauses playback and stops the progress loop. A later
                        // gain does not resume playback here.
                        if (focusChange <= 0) {
                            activity.pausePlayer()
                            activity.handler.removeCallbacks(activity.progressRunnable)
                        }

                    }
                    .build()
            focusRequest = request
            audioManager.requestAudioFocus(request)
        } else {
            val listener = AudioManager.OnAudioFocusChangeListener { focusChange ->
                    Timber.d("onAudioFocusChange2*** $focusChange")
                    // Same handling as above, for the listener-based focus API used before Android
                    // 8.
                    if (focusChange <= 0) {
                        activity.pausePlayer()
                        activity.handler.removeCallbacks(activity.progressRunnable)
                    }
                }
            focusListener = listener
            audioManager.requestAudioFocus(
                listener,  // Listener for changes in audio focus
                AudioManager.STREAM_MUSIC,  // Stream type to control
                AudioManager.AUDIOFOCUS_GAIN // Duration for which focus is requested
            )
        }
    }

    /**
     * Playback is started on success, failure and network failure alike, so the audio never waits
     * on analytics succeeding; a failure also passes its status code to handleErrorCode.
     */
    private fun handleResult(activity: TourMediaAudioActivity, resource: UiState) {
        when (resource) {
            is UiState.Idle -> {
            }

            is UiState.Empty -> {
                Timber.d("Initial***")
            }

            is UiState.Loading -> {
            }

            is UiState.Success<*> -> {
                val response = resource.data as CommonResponse
                activity.startPlayback()
            }

            is UiState.Failure -> {
                Timber.d("Failure*** " + resource.exception.message)
                activity.startPlayback()
                handleErrorCode(activity, resource.exception.statusCode.toInt())
            }

            is UiState.NetworkFailure -> {
                Timber.d("NetworkFailure*** " + resource.exception)
                activity.startPlayback()
            }

            is UiState.SwipeRefreshFailure -> {
                Timber.d("SwipeRefreshFailure***")
            }
        }

    }

    private fun preparePlayer() {

        currentAudio?.let { resource ->

            val mediaSourceFactory = DefaultDataSourceFactory(
                this@TourMediaAudioActivity.context,
                Util.getUserAgent(this@TourMediaAudioActivity.context, "mediaPlayerSample")
            )
            // When online, the clip streams from mediaUrl. When offline, it plays the local file
            // that findOfflineFile locates, using the second value of its result as the URI
            // string.
            val mediaSource =
                ProgressiveMediaSource.Factory(mediaSourceFactory).createMediaSource(
                    MediaItem.fromUri(
                        if (isNetworkAvailable(this@TourMediaAudioActivity))
                            resource.mediaUrl.orEmpty() else findOfflineFile(
                            this@TourMediaAudioActivity,
                            resource.tourId.toString(),
                            resource.mediaName.orEmpty()
                        ).second as String
                    )
                )

            val mediaSourceFactorys = DefaultMediaSourceFactory(
                mediaSourceFactory
            )
            // A fresh player is built for each clip, so callers must release the previous one
            // first, as playNext and playPrevious do.
            player =
                SimpleExoPlayer.Builder(this@TourMediaAudioActivity.context).setMediaSourceFactory(
                    mediaSourceFactorys
                ).build()
            // Registering this activity as listener routes state changes into
            // onPlayerStateChanged, which updates the UI and advances through the clips.
            player?.addListener(this)
            player?.setMediaSource(mediaSource)
            // Prepare the player with the source.
            player?.prepare()
            // Playback starts once enough has buffered; until STATE_READY arrives,
            // showBufferingState shows the spinner instead of the play button.
            player?.playWhenReady = true
            showBufferingState()
            // The first matching branch wins, so with a single clip index 0 only disables
            // previous. With 3 clips, index 2 calls disableNext and index 1 enables both buttons.
            when (currentIndex) {
                0 -> {
                    disablePrevious()
                }

                audioList.size.minus(1) -> {
                    disableNext()
                }

                else -> {
                    enableBothButtons()
                }
            }
        }
    }

    private fun bindTourData() {

        tourPoint?.let { resource ->
            binding.tvPointName.text = resource.pointName
            binding.tvDescription.text = resource.pointDescription
            resource.pointMedia?.let { resources ->

                val imageList: ArrayList<String> = if (isNetworkAvailable(this)) {
                    resources.getTitles()
                } else {
                    resources.getTitlesForLanguage(context)
                }
                if (imageList.isNotEmpty()) {
                    adapter.images = imageList
                    // A single image hides both the cover and the page indicator; two or more
                    // images show both.
                    if (imageList.size == 1) {
                        binding.ivCover.visibility = View.GONE
                        binding.tabIndicator.visibility = View.GONE

                    } else {
                        binding.ivCover.visibility = View.VISIBLE
                        binding.tabIndicator.visibility = View.VISIBLE
                    }
                } else {
                    binding.ivCover.visibility = View.GONE
                    binding.tabIndicator.visibility = View.GONE
                }

                audioList.addAll(resources.getPointMedia())

                if (audioList.isNotEmpty()) {
                    binding.clController.visibility = View.VISIBLE
                    binding.ivNext.visibility = View.VISIBLE
                    binding.ivPrevious.visibility = View.VISIBLE
                    // With one clip the skip buttons become INVISIBLE rather than GONE, so the
                    // controller keeps its layout.
                    if (audioList.size == 1) {
                        binding.ivNext.visibility = View.INVISIBLE
                        binding.ivPrevious.visibility = View.INVISIBLE
                    }
                    loadCurrentAudio()
                } else {
                    binding.clController.visibility = View.GONE
                }
            }
            // Sent even when the point has no media; a point without an id is reported as 0.
            reportTourEvent(resource.id ?: 0)
        }
    }

    private fun loadCurrentAudio() {
        // Requires a non-empty audioList and an in-range currentIndex; bindTourData and the skip
        // methods check these before calling.
        currentAudio = audioList[currentIndex]
        preparePlayer()
    }

    private fun playNext() {
        // At the last index no new player is built and the completion flow runs instead; for
        // example, with 4 clips at index 3 this calls onAllAudioComplete.
        if (currentIndex == audioList.size.minus(1)) onAllAudioComplete() else {
            // The current player is released before the index moves, so at most one player exists
            // at a time.
            releasePlayer()
            currentIndex++
            if (audioList.isNotEmpty()) {
                loadCurrentAudio()
            }
        }

    }

    private fun playPrevious() {
        // On the first clip nothing is reloaded; the previous button is simply disabled again.
        if (currentIndex == 0) disablePrevious() else {
            releasePlayer()
            currentIndex--
            if (audioList.isNotEmpty()) {
                loadCurrentAudio()
            }
        }

    }

    private fun pausePlayer() {
        player?.let {
            // Pausing keeps the player and its position, and togglePlayPause or onResume can
            // continue from there.
            it.playWhenReady = false
            showPlayIcon()
        }
    }

    /**
     * Called from onResume, so whenever a player exists it is restarted, including one the user
     * had paused.
     */
    private fun requestAudioFocus2() {
        player?.let {
            it.playWhenReady = true
            it.play()
        }
    }

    private fun releasePlayer() {
        // Does nothing when player is already null, so the double release caused by STATE_ENDED
        // followed by playNext has no effect.
        player?.release()
        player = null
    }

    private fun onAllAudioComplete() {
        Timber.d("All Audio Completed")
        showToast(this, "All Audio Completed")

        showPlayIcon()
        allAudioCompleted = true
        // lifecycleScope drops this delayed close if the activity is destroyed first; because the
        // flag is set above, the closing onBackPressed skips the dialog.
        lifecycleScope.launch {
            delay(2000)
            onBackPressed()
        }
    }

    /**
     * A single Runnable instance is needed so that removeCallbacks, both here and in the focus
     * listeners, can cancel a pending tick.
     */
    private val progressRunnable =
    Runnable { updateProgress() }

    private fun updateProgress() {
    player?.let {
        val duration = it.duration
        val currentPosition = it.currentPosition
        val bufferedPosition = it.bufferedPosition
        binding.tvCurrentTime.text = formatTime(currentPosition)
        binding.tvTotalTime.text = formatTime(duration)
        // Both bars are percentages of the duration, matching the seek bar max of 100 set in
        // STATE_READY.
        binding.seekbar.progress = progressFor(currentPosition)
        binding.seekbar.secondaryProgress = progressFor(bufferedPosition)
        // Remove scheduled updates.
        handler.removeCallbacks(progressRunnable)
        // Schedule an update if necessary.
        val playbackState = it.playbackState
        // Idle and ended states end the loop; the next call to onPlayerStateChanged starts it
        // again.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            var delayMs: Long
            if (it.playWhenReady && playbackState == Player.STATE_READY) {
                // This lines the next tick up with the next whole second. At 12850 ms the delay is
                // 150, which is under 200, so it becomes 1150; at 12300 ms it is 700.
                delayMs = 1000 - currentPosition % 1000
                if (delayMs < 200) delayMs += 1000
            } else delayMs = 1000
            handler.postDelayed(progressRunnable, delayMs)
        }
    }

}

    /**
     * Used at the last clip: it dims and disables next and also re-enables previous, which an
     * earlier disablePrevious may have turned off.
     */
    private fun disableNext() {
        binding.ivNext.isEnabled = false
        binding.ivNext.alpha = 0.5f

        binding.ivPrevious.alpha = 1f
        binding.ivPrevious.isEnabled = true

    }

    /**
     * Mirror of disableNext, used at the first clip and again when previous is tapped there.
     */
    private fun disablePrevious() {
        binding.ivPrevious.alpha = 0.5f
        binding.ivPrevious.isEnabled = false

        binding.ivNext.isEnabled = true
        binding.ivNext.alpha = 1f


    }

    private fun enableBothButtons() {
        binding.ivPrevious.alpha = 1f
        binding.ivPrevious.isEnabled = true

        binding.ivNext.isEnabled = true
        binding.ivNext.alpha = 1f

    }

    /**
     * position receives the point id from bindTourData, and it is sent together with
     * HomeActivity.currentTab and the tour id.
     */
    private fun reportTourEvent(position: Int) {
        // Point analytics are sent only when online, with the current module and the current tour
        // id.
        if (isNetworkAvailable(this)) {
            val analytics = PointAnalyticRequest(
                HomeActivity.currentTab,
                tourData?.id,
                position
            )
            viewModel.selectedPoint.postValue(analytics)
            viewModel.pointAnalytics.setIdleIfNotBusy()
        }
    }

    private fun seekForward() {
        player?.let {
            // Clamped to the duration: at 118000 ms in a 120000 ms clip, the seek goes to 120000.
            val pos = minOf(it.currentPosition + 5000, it.duration)
            it.seekTo(pos)
        }
    }

    private fun seekBack() {
        player?.let {
            // Clamped at zero: at 3000 ms, the seek goes to 0.
            val pos = maxOf(it.currentPosition - 5000, 0L)
            it.seekTo(pos)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paused whenever the screen leaves the foreground; onResume restarts playback.
        pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        requestAudioFocus2()
    }

    private fun showPlayIcon() {
        binding.ivPlayPause.setImageResource(R.drawable.ic_play_small)
    }

    private fun showPauseIcon() {
        binding.ivPlayPause.setImageResource(R.drawable.ic_pause_small)
    }

    private fun togglePlayPause() {
        player?.let {
            // isPlaying is false while buffering, so a tap during buffering sets playWhenReady to
            // true and shows the pause icon.
            if (it.isPlaying) {
                it.playWhenReady = false
                showPlayIcon()
            } else {
                it.playWhenReady = true
                showPauseIcon()
            }
        }
    }

    private fun progressFor(i: Long): Int {
        val duration = player?.duration ?: C.TIME_UNSET
        // Converts a position to a 0–100 percentage: 30000 ms of 120000 ms gives 25. An unknown or
        // zero duration gives 0.
        return if (duration == C.TIME_UNSET || duration == 0L) 0 else (i * 100 / duration).toInt()
    }

    private fun positionFor(progress: Int): Long {
        // The inverse of progressFor: 25 of a 120000 ms clip gives 30000 ms, and with no player it
        // gives 0.
        return progress * (player?.duration ?: 0) / 100
    }

    private fun setupSeekBar() {
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Every change overwrites the flag, so a programmatic update from updateProgress
                // clears it.
                seekTracking = fromUser
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    if (seekTracking) {
                        player?.seekTo(positionFor(it.progress))
                        seekTracking = false
                    }
                }
            }
        })
    }

    // -------------------- PLAYER EVENTS START --------------------

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        Timber.d("onTimelineChanged***")
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Each state change refreshes the display and restarts the progress loop if that state
        // allows ticking.
        updateProgress()
        when (playbackState) {
            Player.STATE_IDLE -> {
                Timber.d("STATE_IDLE***")
                showIdleState()
            }

            Player.STATE_BUFFERING -> {
                showBufferingState()
                Timber.d("STATE_BUFFERING***")
            }

            Player.STATE_READY -> {
                Timber.d("STATE_READY***")
                player?.let { exoplayer ->
                    binding.seekbar.max = progressFor(exoplayer.duration)
                }
                showReadyState()
                // showReadyState shows the pause icon, which is switched back to play when the
                // player is ready but paused.
                if (player?.isPlaying == false) showPlayIcon()


            }

            Player.STATE_ENDED -> {
                Timber.d("STATE_ENDED***")
                // The finished player is dropped, then playNext either loads the next clip or runs
                // the completion flow.
                releasePlayer()
                playNext()
            }

            else -> {
                Timber.d("STATE_ELSE***")
            }
        }
    }

    private fun showIdleState() {
        binding.progress.visibility = View.GONE
        binding.ivPlayPause.visibility = View.VISIBLE
        showPlayIcon()
    }

    private fun showBufferingState() {
        binding.progress.visibility = View.VISIBLE
        binding.ivPlayPause.visibility = View.GONE
    }

    private fun showReadyState() {
        binding.progress.visibility = View.GONE
        binding.ivPlayPause.visibility = View.VISIBLE
        showPauseIcon()
    }

    // ---------------- PLAYER EVENTS ENDS ----------------
    override fun onBackPressed() {
        // After all clips have finished the screen closes directly; otherwise the user must
        // confirm.
        if (allAudioCompleted) {
            finishActivity()
        } else {
            showConfirmDialog(
                getString(R.string.app_name),
                getString(
                    R.string.message_back_to_point
                ),
                getString(R.string.lbl_yes),
                getString(R.string.lbl_no),
                click = { which: Int, dialog: DialogInterface ->
                    run {
                        dialog.dismiss()
                        when (which) {
                            // Only a which value of 1 closes the screen; any other value just
                            // dismisses the dialog and stays.
                            1 -> finishActivity()
                            else -> {}
                        }
                    }
                }
            )
        }
    }

    private fun finishActivity() {
        val intent = Intent()
        // Returns RESULT_OK with key1 set to false.
        intent.putExtra("key1", false) //data you want to send

        setResult(RESULT_OK, intent)
        // Calls the superclass onBackPressed to finish with the result already set; calling this
        // class's override would show the dialog again.
        super.onBackPressed()
    }
}
