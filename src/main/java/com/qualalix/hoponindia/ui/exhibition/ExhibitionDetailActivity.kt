/*
 * Shows the detail of one exhibition and plays its media. onCreate picks one of three layouts from
 * the saved theme setting, reads the exhibition id and fallback image URL from the intent, then
 * asks the view model to load the detail. The observer binds a successful result into the text
 * views and a media pager. Tapping a pager item opens a full-screen player for video, or toggles
 * an in-activity ExoPlayer for audio. The player, currentPosition and resumeOnForeground are
 * shared between the page callback, click handling and lifecycle methods, and every player state
 * change is written into the current item's playerStatus and redrawn through the adapter.
 */
package com.qualalix.hoponindia.ui.exhibition

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.qualalix.hoponindia.databinding.ViewPagerLayoutBinding
import com.qualalix.hoponindia.databinding.ExhibitionBaseBinding
import com.qualalix.hoponindia.databinding.TabsPagerBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.events.EventMedia
import com.qualalix.hoponindia.ui.events.FullScreenVideoPlayer
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.utility.Extensions.*
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.museums22.museumsofgujarat.R
import timber.log.Timber
import unnamed.MediaAdapter

class ExhibitionDetailActivity : ExhibitionDetailActivityBase(), View.OnClickListener,
    Player.Listener {
    lateinit var context: Context
    lateinit var bindings: ExhibitionDetailViews
    /**
     * Lazily built from context, so it must not be read before onCreate assigns context.
     */
    private val flowSettings: SessionPreferences by lazy { SessionPreferences(context) }
    private var exhibitionId: Int = 0
    /**
     * Shown as the only pager item when the detail carries no media.
     */
    private var imageUrl: String = ""
    private val viewModel: ExhibitionViewModel by viewModels()
    private var player: SimpleExoPlayer? = null
    /**
     * Set only by pausePlayer(true) when audio was actually playing at onPause; onResume consumes
     * and clears it.
     */
    private var resumeOnForeground: Boolean = false

    /**
     * Clicks with null media are ignored, and without a network connection a dialog is shown
     * instead of opening or playing the item.
     */
    private val adapter: MediaAdapter by lazy {
        MediaAdapter { media, position ->
            if (media != null) {
                if (isNetworkAvailable(this)) {
                    onMediaItemClick(media, position)
                } else {
                    showNoInternetDialog(this)
                }
            }
        }
    }

    /**
     * -1 means no page has been selected yet; the show*State methods index adapter.mediaList with
     * this value.
     */
    private var currentPosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // context must be set first because flowSettings reads it on first access, and bindings
        // must exist before setupViews touches any view.
        context = this
        bindings = createBindings(flowSettings.themeId)
        readIntentExtras()
        observeDetail()
        setupViews()
    }

    override fun onDestroy() {
        // The player is released and the page callback removed before super.onDestroy.
        releasePlayer()
        bindings.viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Passing true lets pausePlayer remember whether audio should restart on the next
        // onResume.
        pausePlayer(true)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume***")
        // The flag is cleared after use so a later resume does not restart audio the user paused
        // themselves.
        if (resumeOnForeground) {
            resumePlayback()
            resumeOnForeground = false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
        }
    }

    // Each flow setting has its own layout; unknown values fall back to flow one.
    private fun createBindings(flow: String): ExhibitionDetailViews {
        return when (flow) {
            "1" -> {
                // The layout's binding is cast to its generated type; ExhibitionDetailViews
                // receives exactly one non-null binding, which is why every view below is reached
                // with ?.
                val b = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_exhibition_detail_flow_one) as ViewPagerLayoutBinding
                ExhibitionDetailViews(b, null, null)
            }
            "2" -> {
                val b = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_exhibition_detail_flow_two) as TabsPagerBinding
                ExhibitionDetailViews(null, b, null)
            }
            "3" -> {
                val b = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_exhibition_detail_flow_three) as ExhibitionBaseBinding
                ExhibitionDetailViews(null, null, b)
            }
            else -> {
                val b = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_exhibition_detail_flow_one) as ViewPagerLayoutBinding
                ExhibitionDetailViews(b, null, null)
            }
        }
    }

    private fun readIntentExtras() {
        // A missing id gives 0 and a missing "key1" gives an empty string.
        exhibitionId = intent.getIntExtra("exhibition_id", 0)
        imageUrl = intent.getStringExtra("key1").orEmpty()
    }

    private fun setupViews() {
        bindings.imageView?.setOnClickListener(this)
        bindings.viewPager?.let { setupCarousel(this, 0.4f, it) }
        bindings.viewPager?.adapter = adapter

        // Tabs are linked to pages only when the chosen layout has both a tab layout and a pager.
        bindings.tabLayout?.let { tabs ->
            bindings.viewPager?.let { pager ->
                TabLayoutMediator(tabs, pager)
                { tab, pos -> configureTab(tab, pos) }.attach()
            }
        }

        bindings.viewPager?.registerOnPageChangeCallback(pageChangeListener)

        // The request is built from HomeActivity.currentTab and exhibitionId and set synchronously
        // with setValue before load() is triggered.
        viewModel.detailData.setValue(
            ExhibitionDetailRequest(
                HomeActivity.currentTab,
                exhibitionId
            )
        )
        viewModel.getExhibitionDetail.load()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) { }

    private fun observeDetail() {
        // Idle and Loading call stopPlayback; every result state calls startPlayback. Success,
        // Failure and NetworkFailure reset the state after handling, but SwipeRefreshFailure does
        // not.
        viewModel.getExhibitionDetail.liveData().observe(this) { result ->
            when (result) {
                is UiState.Empty -> {
                    startPlayback()
                }
                is UiState.Idle, UiState.Loading -> {
                    stopPlayback()
                }

                is UiState.Success<*> -> {
                    startPlayback()

                    val data = result.data as ExhibitionDetailResponse
                    Timber.d("Success*** ${result.data}")
                    // Only status code 200 binds the detail, and a 200 with null data binds
                    // nothing and shows no toast. Any other code shows the meta message, or an
                    // empty string when there is none.
                    if (data.meta?.statusCode != null && data.meta.statusCode == 200) {
                        data.data?.let { bindDetail(it) }
                    } else {
                        showToast(this, (result.data as ExhibitionDetailResponse).meta?.message.orEmpty())
                    }
                    viewModel.getExhibitionDetail.reset()
                }

                is UiState.Failure -> {
                    startPlayback()
                    Timber.d("Failure*** ${result.exception.statusCode}")
                    viewModel.getExhibitionDetail.reset()
                    showToast(this, result.exception.message)
                    // The status code is converted to Int and handed to handleUnauthorized after
                    // the toast.
                    handleUnauthorized(this, result.exception.statusCode.toInt())
                }

                is UiState.NetworkFailure -> {
                    startPlayback()
                    Timber.d("NetworkFailure*** ${result.exception}")
                    viewModel.getExhibitionDetail.reset()
                    showToast(this, result.exception)
                }

                is UiState.SwipeRefreshFailure -> {
                    startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }
                else -> {}
            }
        }
    }

    private fun bindDetail(d: ExhibitionDetail) {
        bindings.rootLayout?.isVisible = true
        bindings.subtitleView?.text = d.exhibitionName
        bindings.titleView?.text = d.exhibitionName

        // The date line is shown only when hasBothValues accepts both dates; for example, start "1
        // Jan" and end "5 Jan" display as "1 Jan, 5 Jan".
        if (hasBothValues(this, d.startDate, d.endDate)) {
            bindings.descriptionView?.isVisible = true
            bindings.descriptionView?.text = d.startDate + ", " + d.endDate
        } else {
            bindings.descriptionView?.isVisible = false
        }

        // On API 24 and above the compact HTML mode is used, while older versions use the
        // single-argument form; a null description becomes empty text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bindings.captionView?.text =
                Html.fromHtml(d.description ?: "", Html.FROM_HTML_MODE_COMPACT)
        } else {
            bindings.captionView?.text = Html.fromHtml(d.description ?: "")
        }

        // With no media, the tabs are hidden and the pager gets one image item built from
        // imageUrl. With one item the tabs are hidden, and with two or more they are shown.
        if (d.eventMedia.isNullOrEmpty()) {
            bindings.tabLayout?.isVisible = false
            val singleItem = arrayListOf(EventMedia(imageUrl, "image"))
            adapter.updateList(singleItem)
        } else {
            d.eventMedia?.let {
                if (it.size == 1) bindings.tabLayout?.isVisible = false
                else bindings.tabLayout?.isVisible = true
            }
            adapter.updateList(d.eventMedia ?: arrayListOf())
        }
    }

    // Stops the audio of the page that was left and shows the new audio item as paused.
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            Timber.d("CurrentPosition*** $position")
            // The check is skipped on the first selection. Leaving an audio page pauses and
            // releases the player, so the next audio tap builds a fresh one through preparePlayer.
            if (currentPosition != -1) {
                val previousItemCallback = adapter.mediaList[currentPosition] as EventMedia
                if (previousItemCallback.mediaType == "audio") {
                    pausePlayer(false)
                    releasePlayer()
                }
            }
            currentPosition = position
            // A newly shown audio item starts in the paused state.
            val currentItemCallback = adapter.mediaList[currentPosition] as EventMedia
            if (currentItemCallback.mediaType == "audio") {
                showPausedState()
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Video opens FullScreenVideoPlayer with the URL under "key1". For audio, a null URL is
     * ignored, a missing player is prepared, and an existing player toggles between playing and
     * paused. Other media types do nothing.
     */
    private fun onMediaItemClick(media: EventMedia, position: Int) {
        when (media.mediaType) {
            "video" -> {
                val intent = Intent(context, FullScreenVideoPlayer::class.java)
                intent.putExtra("key1", media.media)
                startActivity(intent)
            }
            "audio" -> {
                media.media?.let { url ->
                    when (val current = player) {
                        null -> preparePlayer(url)
                        else -> {
                            if (current.isPlaying()) {
                                current.setPlayWhenReady(false)
                                showPausedState()
                            } else {
                                current.setPlayWhenReady(true)
                                showPlayingState()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun pausePlayer(wasPlaying: Boolean) {
        player?.let {
            // resumeOnForeground is set only when the caller passes true and the player is playing
            // at that moment; the item is marked paused in every case where a player exists.
            if (it.isPlaying() && wasPlaying) resumeOnForeground = true
            player?.setPlayWhenReady(false)
            player?.getPlaybackState()
            showPausedState()
        }
    }

    /**
     * Builds a progressive source from the URL and registers this activity as listener, so
     * onPlayerStateChanged drives the item's icon. It starts with playWhenReady true and marks the
     * item as buffering until a later state arrives.
     */
    private fun preparePlayer(mediaUrl: String) {
        val dataSourceFactory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, "mediaPlayerSample"))
        val mediaSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaUrl))
        val embeddedMediaSourceFactory = DefaultMediaSourceFactory(
            dataSourceFactory
        )
        player = SimpleExoPlayer.Builder(context)
            .setMediaSourceFactory(embeddedMediaSourceFactory)
            .build()
        player?.addListener(this)
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.setPlayWhenReady(true)
        showBufferingState()
    }

    /**
     * Nulling the field is what makes the next audio tap call preparePlayer again.
     */
    private fun releasePlayer() {
        when (player) {
            null -> { }
            else -> {
                player?.release()
                player = null
            }
        }
    }

    /**
     * IDLE and READY set the icon from isPlaying, and BUFFERING shows the buffer state. ENDED
     * rewinds to 0 and pauses, so the next tap replays from the start.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                Timber.d("STATE_IDLE***")
                updatePlayIcon()
            }
            Player.STATE_BUFFERING -> {
                showBufferingState()
                Timber.d("STATE_BUFFERING***")
            }
            Player.STATE_READY -> {
                Timber.d("STATE_READY***")
                updatePlayIcon()
            }
            Player.STATE_ENDED -> {
                Timber.d("STATE_ENDED***")
                player?.seekTo(0)
                player?.let {
                    it.setPlayWhenReady(false)
                    showPausedState()
                }
            }
            else -> {
                Timber.d("STATE_ELSE***")
            }
        }
    }

    private fun updatePlayIcon() {
        if (player?.isPlaying() == true) {
            showPlayingState()
        } else {
            showPausedState()
        }
    }

    /**
     * Each show*State method writes "play", "pause" or "buffer" into the item at currentPosition
     * and notifies that position with a non-null payload, so RecyclerView can rebind it partially.
     */
    private fun showPlayingState() {
        val item = adapter.mediaList[currentPosition] as EventMedia
        item.playerStatus = "play"
        adapter.notifyItemChanged(currentPosition, "")
    }

    private fun showPausedState() {
        val item = adapter.mediaList[currentPosition] as EventMedia
        item.playerStatus = "pause"
        adapter.notifyItemChanged(currentPosition, "")
    }

    private fun showBufferingState() {
        val item = adapter.mediaList[currentPosition] as EventMedia
        item.playerStatus = "buffer"
        adapter.notifyItemChanged(currentPosition, "")
    }

    /**
     * Does nothing when no player exists, for example after a page change released it.
     */
    private fun resumePlayback() {
        player?.let {
            player?.setPlayWhenReady(true)
            player?.getPlaybackState()
            showPlayingState()
        }
    }

}
