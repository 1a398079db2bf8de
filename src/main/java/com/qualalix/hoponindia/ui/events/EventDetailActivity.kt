/*
 * Shows the details of one event and plays its media. onCreate picks one of three layouts from the
 * theme id, reads the event id and a fallback image URL from the intent, observes the view model's
 * result and then requests the detail. A successful response fills the text views and the web view
 * and loads a media list into a ViewPager2 with tabs. All audio pages share one ExoPlayer held in
 * player: it is created on the first tap, toggled by later taps, and released when the user pages
 * away from an audio page or the activity is destroyed. Each player state is copied into the
 * current item's playerStatus as "play", "pause" or "buffer", and that page is redrawn.
 */
package com.qualalix.hoponindia.ui.events

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.qualalix.hoponindia.databinding.WebContentBinding
import com.qualalix.hoponindia.databinding.FlowDetailBinding
import com.qualalix.hoponindia.databinding.ActivityEventDetailFlowTwoBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.networking.UiState.Empty
import com.qualalix.hoponindia.networking.UiState.Failure
import com.qualalix.hoponindia.networking.UiState.Idle
import com.qualalix.hoponindia.networking.UiState.Loading
import com.qualalix.hoponindia.networking.UiState.NetworkFailure
import com.qualalix.hoponindia.networking.UiState.Success
import com.qualalix.hoponindia.networking.UiState.SwipeRefreshFailure
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.utility.Extensions.ZoomOutPageTransformer
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.isNetworkOnline
import com.qualalix.hoponindia.utility.Extensions.isValidDateRange
import com.qualalix.hoponindia.utility.Extensions.sendEmail
import com.qualalix.hoponindia.utility.Extensions.showNetworkError
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import unnamed.MediaAdapter
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.material.tabs.TabLayout
import com.museums22.museumsofgujarat.R
import kotlin.text.startsWith

class EventDetailActivity : EventDetailActivityBase(), View.OnClickListener, Player.Listener {

    // Properties
    lateinit var context: Context
    /**
     * createBinding fills exactly one of the three layout bindings, so views are read through this
     * with ?. and any view missing from the chosen layout is skipped.
     */
    lateinit var binding: EventDetailViews
    /**
     * Stays 0 when the intent has no "event_id" extra, and that 0 is still sent in the detail
     * request.
     */
    private var eventId = 0
    /**
     * Null means no audio is prepared. preparePlayer sets it, releasePlayer clears it, and
     * handleItemClick uses that null check to choose between preparing and toggling.
     */
    private var player: ExoPlayer? = null
    /**
     * Set only by pausePlayback(true), and only if audio was playing when the activity paused.
     * onResume reads it and clears it, so only audio that was playing starts again.
     */
    private var resumeOnResume = false
    /**
     * Lazy because it reads context, which is assigned only in onCreate; using it earlier would
     * throw UninitializedPropertyAccessException.
     */
    private val prefsLazy by lazy { SessionPreferences(context) }
    /**
     * Used as the single image page when the event comes back with no media.
     */
    private var imageUrl = ""
    private val viewModelLazy by viewModels<EventViewModel>()
    /**
     * The click handler wraps this activity, so taps on a page come back into handleItemClick
     * after a network check.
     */
    private val mediaAdapterLazy by lazy { MediaAdapter(ItemClickHandler(this)) }

    /**
     * Stays -1 until the first onPageSelected. The show*State methods use it as an index into the
     * adapter's items, so they need a page to have been selected first.
     */
    var currentPosition = -1

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        // Leaving an audio page pauses it without arming resume and releases the player, so the
        // next audio tap prepares a fresh player for its own URL. For example, moving from audio
        // page 0 to audio page 1 releases page 0's player, marks page 1 "pause", and a tap on page
        // 1 then finds player null.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            timber.log.Timber.d("CurrentPosition*** $position")
            // Skips the first selection, when there is no previous page to stop.
            if (currentPosition != -1) {
                if (mediaAdapter.items[currentPosition].type == "audio") {
                    pausePlayback(false)
                    releasePlayer()
                }
            }
            currentPosition = position
            if (mediaAdapter.items[currentPosition].type == "audio") {
                showPausedState()
            }
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {

        // Page loads in the web view call the same stopPlayback/startPlayback pair that
        // handleResponse calls for Loading and for settled states.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            stopPlayback()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            startPlayback()
        }

        // Returns true on every path, so the web view never navigates by itself. mailto: goes to
        // sendEmail with the parsed recipient, tel: goes to the dialer, and any other URL goes to
        // ACTION_VIEW.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            if (url.startsWith("mailto:")) {
                // open the mail app and reload the web view
                val mTo = MailTo.parse(url)
                this@EventDetailActivity.sendEmail(mTo.to)
                view.reload()
                return true
            }
            if (url.startsWith("tel:")) {
                // open the dialer and reload the web view
                val uri: Uri = Uri.parse(url)
                Intent(Intent.ACTION_DIAL, uri).apply {
                    startActivity(this)
                    view.reload()
                }
                return true
            }
            // Any scheme without a handler makes startActivity throw ActivityNotFoundException,
            // which is caught and logged here.
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                try {
                    startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    timber.log.Timber.d("No handler*** ${e.message}")
                }
            }
            return true
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, progress: Int) {
            super.onProgressChanged(view, progress)
        }
    }

    // Overridden Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: the binding must exist before setupViews reads its views, the extras must
        // be read before the request uses eventId, and the observer is registered before
        // setupViews calls refresh.
        super.onCreate(savedInstanceState)
        context = this
        // A theme id of "1", "2" or "3" selects that layout; any other value falls back to layout
        // one.
        binding = createBinding(prefs.getThemeId())
        readIntentExtras()
        observeResponse()
        setupViews()
    }

    override fun onDestroy() {
        // The player is released before unregistering the page callback and before super, so no
        // audio outlives the activity.
        releasePlayer()
        binding.viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Passing true arms resumeOnResume only if audio was actually playing at this moment.
        pausePlayback(true)
    }

    override fun onResume() {
        super.onResume()
        timber.log.Timber.d("onResume***")
        if (this.resumeOnResume) {
            resumePlayer()
            this.resumeOnResume = false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
        }
    }

    // ExoPlayer Listener Override Methods
    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        when (state) {
            // idle
            1 -> {
                timber.log.Timber.d("STATE_IDLE***")
                syncPlayState()
            }
            // buffering
            2 -> {
                showBufferingState()
                timber.log.Timber.d("STATE_BUFFERING***")
            }

            // ready
            3 -> {
                timber.log.Timber.d("STATE_READY***")
                syncPlayState()
            }

            // ended
            4 -> {
                timber.log.Timber.d("STATE_ENDED***")
                // At the end, the player rewinds to 0 and clears playWhenReady. The player stays
                // non-null, so the next tap takes the toggle branch in handleItemClick and plays
                // from the start.
                player?.seekTo(0L)
                player?.let {
                    it.setPlayWhenReady(false)
                    showPausedState()
                }
            }
            else -> {
                timber.log.Timber.d("STATE_ELSE***")
            }
        }
    }

    // Private Methods
    private val prefs: SessionPreferences
        get() = this.prefsLazy

    private val mediaAdapter: MediaAdapter
        get() = mediaAdapterLazy

    private val viewModel: EventViewModel
        get() = viewModelLazy

    /**
     * Each branch casts the inflated binding to that layout's binding class and wraps it with the
     * other two slots null.
     */
    private fun createBinding(flow: String): EventDetailViews {
        return when (flow) {
            "1" -> {
                val flowOne = DataBindingUtil.setContentView<ViewDataBinding>(
                    this, R.layout.activity_event_detail_flow_one
                ) as WebContentBinding
                EventDetailViews(flowOne, null, null)
            }
            "2" -> {
                val flowTwo = DataBindingUtil.setContentView<ViewDataBinding>(
                    this, R.layout.activity_event_detail_flow_two
                ) as ActivityEventDetailFlowTwoBinding
                EventDetailViews(null, flowTwo, null)
            }
            "3" -> {
                val flowThree = DataBindingUtil.setContentView<ViewDataBinding>(
                    this, R.layout.activity_event_detail_flow_three
                ) as FlowDetailBinding
                EventDetailViews(null, null, flowThree)
            }
            else -> {
                val flowOne = DataBindingUtil.setContentView<ViewDataBinding>(
                    this, R.layout.activity_event_detail_flow_one
                ) as WebContentBinding
                EventDetailViews(flowOne, null, null)
            }
        }
    }

    /**
     * Chooses "play" or "pause" from the player's live isPlaying; if there is no player, the page
     * shows paused.
     */
    private fun syncPlayState() {
        if (player?.isPlaying == true) {
            showPlayingState()
        } else {
            showPausedState()
        }
    }

    private fun observeResponse() {
        viewModel.eventDetailResult.liveData.observe(this) {
            handleResponse(this, it)
        }
    }

    /**
     * Installs the URL-routing client and the chrome client on the web view, if this layout has
     * one.
     */
    private fun setupWebView() {
        binding.webView?.apply {
            webViewClient = this@EventDetailActivity.webViewClient
            webChromeClient = this@EventDetailActivity.webChromeClient
            this@EventDetailActivity.context.resources.getDimension(R.dimen.text_size_price)
            settings.textSize = WebSettings.TextSize.NORMAL
        }
    }

    /**
     * A video opens FullScreenVideoPlayer with the URL under "key1". An audio item with a null URL
     * does nothing.
     */
    private fun handleItemClick(media: EventMedia, position: Int) {
        if (media.type == "video") {
            val activityIntent = Intent(context, FullScreenVideoPlayer::class.java)
            activityIntent.putExtra("key1", media.media)
            startActivity(activityIntent)
        } else if (media.type == "audio") {
            media.media?.let {
                if (player == null) {
                    preparePlayer(it)
                } else {
                    // The page status is updated at once here rather than waiting for the listener
                    // callback.
                    if (player?.isPlaying == true) {
                        player?.setPlayWhenReady(false)
                        showPausedState()
                    } else {
                        player?.setPlayWhenReady(true)
                        showPlayingState()
                    }
                }
            }
        }
    }

    private fun readIntentExtras() {
        this.eventId = intent.getIntExtra("event_id", 0)
        this.imageUrl = intent.getStringExtra("key1") ?: ""
    }

    /**
     * The pause is always applied and the page marked paused; shouldResume only decides whether
     * onResume will restart the audio.
     */
    private fun pausePlayback(shouldResume: Boolean) {
        player?.let {
            if (it.isPlaying && shouldResume) {
                resumeOnResume = true
            }
            player?.setPlayWhenReady(false)
            player?.playbackState
            showPausedState()
        }
    }

    /**
     * Builds a progressive source from the URL and registers this activity as listener, so state
     * changes arrive in onPlayerStateChanged. playWhenReady is set to true so audio starts once
     * buffered, and "buffer" is shown until the first state change.
     */
    private fun preparePlayer(url: String) {
        val dsf = com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(context, Util.getUserAgent(context, "mediaPlayerSample"))
        val audioSource = ProgressiveMediaSource.Factory(dsf).createMediaSource(MediaItem.fromUri(url))
        val loadControl = com.google.android.exoplayer2.source.DefaultMediaSourceFactory(dsf)
        player = ExoPlayer.Builder(context).setMediaSourceFactory(loadControl).build()
        player?.addListener(this@EventDetailActivity)
        player?.setMediaSource(audioSource)
        player?.prepare()
        player?.setPlayWhenReady(true)
        showBufferingState()
    }

    private fun releasePlayer() {
        // Setting player to null after release makes the next audio tap prepare a new player.
        player?.let {
            it.release()
            player = null
        }
    }

    /**
     * The adapter is set before TabLayoutMediator.attach, which requires the pager to already have
     * an adapter. The page callback is registered before the data arrives.
     */
    private fun setupViews() {
        binding.imageView?.setOnClickListener(this)

        binding.viewPager?.let {
            this@EventDetailActivity.ZoomOutPageTransformer(0.4f, it)
        }

        binding.viewPager?.adapter = this@EventDetailActivity.mediaAdapter
        binding.tabLayout?.let { tab ->
            binding.viewPager?.let { pager ->
                com.google.android.material.tabs.TabLayoutMediator(tab, pager) { currentTab, position ->
                    configureTab(currentTab, position)
                }.attach()
            }
        }

        binding.viewPager?.registerOnPageChangeCallback(this.pageChangeListener)
        // The request pairs the tab currently open in HomeActivity with this event's id. refresh()
        // then starts the load that observeResponse receives.
        viewModel.eventDetailQuery.value = EventDetailRequest(HomeActivity.currentTab, eventId)
        viewModel.eventDetailResult.refresh()
        setupWebView()
    }

    /**
     * The same description is shown twice: as parsed HTML with clickable links in captionView, and
     * as raw HTML in webView, with whichever of them the chosen layout contains.
     */
    private fun bindEvent(item: EventDetail) {

        binding.rootLayout?.visibility = View.VISIBLE

        binding.subtitleView?.text = item.eventName

        binding.titleView?.text = item.eventName

        // The dates appear as "start, end" only when isValidDateRange accepts them; otherwise the
        // view is removed with GONE.
        if (this.isValidDateRange(item.startDate, item.endDate)) {
            binding.descriptionView?.visibility = View.VISIBLE
            binding.descriptionView?.text = "${item.startDate}, ${item.endDate}"
        } else {
            binding.descriptionView?.visibility = View.GONE
        }

        // FROM_HTML_MODE_LEGACY is used on API 24 and above, and the deprecated single-argument
        // fromHtml on older versions; a null description becomes empty text.
        binding.captionView?.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(item.description ?: "", Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(item.description ?: "")
        }
        binding.captionView?.movementMethod = LinkMovementMethod.getInstance()

        binding.webView?.loadDataWithBaseURL(
            null,
            item.description ?: "",
            "text/html",
            "utf-8",
            null
        )

        // With null or empty media, one "image" page is built from the intent's imageUrl and the
        // tabs are hidden. With one item the tabs are hidden; with three, three pages are shown
        // with tabs.
        if ((item.eventMedia == null) || (item.eventMedia?.size == 0)) {
            binding.tabLayout?.visibility = View.GONE
            val mediaList = ArrayList<EventMedia>()
            mediaList.add(EventMedia(imageUrl, "image"))
            mediaAdapter.setItems(mediaList)
        } else {
            item.eventMedia?.let {
                binding.tabLayout?.visibility = if (it.size == 1) View.GONE else View.VISIBLE
            }
            mediaAdapter.setItems(item.eventMedia ?: ArrayList())
        }
    }

    private fun showPlayingState() {
        // The three show*State methods differ only in the status string. The non-null payload
        // tells RecyclerView the change is partial, so only the current page is rebound.
        mediaAdapter.items[currentPosition].playerStatus = "play"
        mediaAdapter.notifyItemChanged(currentPosition, "")
    }

    private fun showPausedState() {
        mediaAdapter.items[currentPosition].playerStatus = "pause"
        mediaAdapter.notifyItemChanged(currentPosition, "")
    }

    private fun showBufferingState() {
        mediaAdapter.items[currentPosition].playerStatus = "buffer"
        mediaAdapter.notifyItemChanged(currentPosition, "")
    }

    private fun resumePlayer() {
        // Runs only from onResume after a pause that armed it; it does nothing if the player was
        // released in the meantime.
        player?.let {
            it.setPlayWhenReady(true)
            player?.playbackState
            showPlayingState()
        }

    }

    /**
     * Passed to MediaAdapter as its (media, position) click callback. Null media is ignored, and
     * handleItemClick runs only when isNetworkOnline is true; otherwise showNetworkError runs.
     */
    private class ItemClickHandler(
        private val activity: EventDetailActivity
    ) : Function2<EventMedia?, Int, Unit> {

        override fun invoke(media: EventMedia?, position: Int) {
            if (media != null) {
                if (activity.isNetworkOnline()) {
                    activity.handleItemClick(media, position)
                } else {
                    activity.showNetworkError()
                }
            }
        }
    }

    companion object {

        /**
         * Idle and Loading call stopPlayback, and every other state calls startPlayback. Failure,
         * NetworkFailure and Success clear the stored result after handling it;
         * SwipeRefreshFailure and Empty leave it.
         */
        private fun handleResponse(
            activity: EventDetailActivity,
            response: UiState
        ) {
            when (response) {
                is Failure -> {
                    activity.startPlayback()
                    timber.log.Timber.d("Failure*** ${response.exception.message}")
                    activity.viewModel.eventDetailResult.clear()
                    activity.showToast(response.exception.message)
                    // The exception code is passed on as an Int so handleUnauthorized can react to
                    // the status.
                    activity.handleUnauthorized(response.exception.code.toInt())
                }

                is Idle,
                Loading -> {
                    activity.stopPlayback()
                }

                is NetworkFailure -> {
                    activity.startPlayback()
                    timber.log.Timber.d("NetworkFailure*** ${response.exception}")
                    activity.viewModel.eventDetailResult.clear()
                    activity.showToast(response.exception)
                }

                is SwipeRefreshFailure -> {
                    activity.startPlayback()
                    timber.log.Timber.d("SwipeRefreshFailure***")
                }

                is Success<*> ->
                    with(activity) {
                        startPlayback()
                        val eventResponse = response.data as EventDetailResponse
                        timber.log.Timber.d("Success*** ${response.data}")
                        // Data is bound only when meta.statusCode is 200 and the data is non-null.
                        // Null meta makes the test false, so the toast shows an empty message.
                        when (eventResponse.meta?.statusCode == 200) {
                            true -> eventResponse.data?.let { bindEvent(it) }
                            else -> showToast(eventResponse.meta?.message ?: "")
                        }
                        viewModel.eventDetailResult.clear()
                    }

                is Empty -> {
                    activity.startPlayback()
                }
            }
        }

        /**
         * TabLayoutMediator calls this once per page when it is attached in setupViews, and the
         * tab is left as it was created.
         */
        private fun configureTab(tab: TabLayout.Tab?, position: Int) {
        }
    }

}
