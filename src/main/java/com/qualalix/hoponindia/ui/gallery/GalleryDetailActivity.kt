/*
 * Shows the detail page for one gallery entry. It reads the entry and its ids from the launching
 * Intent and picks one of three layouts from the session theme id. It then asks the view model for
 * the detail and binds the result into a media pager, a breadcrumb row, a subtitle and an
 * intro-audio play button. The audio player is built only on the first tap of the play icon;
 * player state callbacks switch that icon between loading, play and pause, and onPause/onResume
 * pause playback and restart it if it had been playing. Tapping a breadcrumb returns the chosen
 * step name to the caller and closes the screen.
 */
package com.qualalix.hoponindia.ui.gallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.dashboard.DashBoardMedia
import com.qualalix.hoponindia.ui.events.FullScreenVideoPlayer
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.utility.Extensions.applyBreadcrumbStyle
import com.qualalix.hoponindia.utility.Extensions.applyFlexboxStyle
import com.qualalix.hoponindia.utility.Extensions.getStorageName
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.hasStoragePermission
import com.qualalix.hoponindia.utility.Extensions.requestStoragePermission
import com.qualalix.hoponindia.utility.Extensions.setPagerSwipeSensitivity
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.tabs.TabLayoutMediator
import com.museums22.museumsofgujarat.R
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.DashboardAdapter

@AndroidEntryPoint
class GalleryDetailActivity() : GalleryDetailHiltActivity(), View.OnClickListener, Player.Listener {

    /**
     * Assigned to this in onCreate; helper and adapter read it lazily, so neither may be touched
     * before that assignment.
     */
    lateinit var context: Context
    /**
     * Holds whichever layout inflateLayoutForFlow chose; every view is reached through ?., so a
     * view that is null in the chosen layout is skipped without error.
     */
    lateinit var binding: GalleryViews
    private var galleryItem: GalleryDetail? = null
    private var itemId: Int? = null
    private var galleryId: Int? = null
    /**
     * Set only in bindGalleryDetail when introAudio is non-empty; while it is null, a tap on the
     * play icon does nothing.
     */
    private var mediaUrl: String? = null
    /**
     * Stays null until the first play tap; releasePlayer sets it back to null so a later tap
     * builds a new player.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Set by pausePlayer when it pauses a player that was playing; onResume uses it once and then
     * clears it.
     */
    private var resumePlayback = false
    private val helper by lazy { SessionPreferences(context) }
    private val adapter by lazy { DashboardAdapter(::openDashboardItem) }
    private val viewModel: GalleryStepViewModel by viewModels()
    /**
     * Per-page subtitles for the pager, filled in bindGalleryDetail for one storage name only and
     * indexed by pageChangeListener.
     */
    private val tabTitles = ArrayList<String>()

    // Restores the saved fields from a parcel
    constructor(parcel: Parcel) : this() {
        // Fields are read in a fixed order: item id, gallery id, media URL, resume flag. Whatever
        // writes the parcel must use the same order; any non-zero byte reads as true.
        itemId = parcel.readValue(Int::class.java.classLoader) as? Int
        galleryId = parcel.readValue(Int::class.java.classLoader) as? Int
        mediaUrl = parcel.readString()
        resumePlayback = parcel.readByte() != 0.toByte()
    }

    /**
     * Disables the icon so taps cannot toggle playback while loading; called right after prepare
     * and again on STATE_BUFFERING.
     */
    private fun showPlayerLoading() {
        binding.icon?.isClickable = false
        binding.icon?.isEnabled = false
        binding.icon?.setImageResource(R.drawable.ic_loading_player)
        binding.progressBar?.visibility = View.VISIBLE
    }

    /**
     * Re-enables the icon and chooses play or pause from the player's live isPlaying value rather
     * than from playWhenReady.
     */
    private fun onPlayerReady() {
        binding.icon?.isClickable = true
        binding.icon?.isEnabled = true
        if (player?.isPlaying == true) showPauseIcon() else showPlayIcon()
        binding.progressBar?.visibility = View.GONE
    }

    /**
     * The request is stored before load() is called so the load picks it up; a null galleryId is
     * sent as 0.
     */
    private fun loadGalleryData() {
        viewModel.artDetailState.value = GalleryStepRequest(
            HomeActivity.currentTab,
            itemId,
            galleryId ?: 0
        )
        viewModel.artDetailResults.load()
    }

    /**
     * Theme ids "1", "2" and "3" pick their own layouts, and any other value falls back to layout
     * one. setContentView both inflates the layout and shows it, and only the matching slot of
     * GalleryViews is non-null.
     */
    private fun inflateLayoutForFlow(flow: String): GalleryViews = when (flow) {
        "1" -> GalleryViews(DataBindingUtil.setContentView(this, R.layout.activity_gallery_detail_flow_one), null, null)
        "2" -> GalleryViews(null, DataBindingUtil.setContentView(this, R.layout.activity_gallery_detail_flow_two), null)
        "3" -> GalleryViews(null, null, DataBindingUtil.setContentView(this, R.layout.activity_gallery_detail_flow_three))
        else -> GalleryViews(DataBindingUtil.setContentView(this, R.layout.activity_gallery_detail_flow_one), null, null)
    }

    /**
     * Success is bound only when meta.statusCode is 200; any other status shows meta.message, or
     * an empty toast when it is null. The result is reset after Success, Failure and
     * NetworkFailure. On Failure, the status code is also converted to Int and passed to
     * handleUnauthorized.
     */
    private fun observeViewModel() {
        viewModel.artDetailResults.state.observe(this) { state ->
            when (state) {
                is UiState.Empty -> {
                    startPlayback()
                    Timber.d("Initial***")
                }
                is UiState.Idle, UiState.Loading -> {
                    stopPlayback()
                    Timber.d("Loading***")
                }
                is UiState.Success<*> -> {
                    startPlayback()
                    // The Success payload is cast directly to GalleryArtDetailResponse.
                    val response = state.data as GalleryArtDetailResponse
                    Timber.d("Success*** ${state.data}")
                    if (response.meta?.statusCode == 200) {
                        response.data?.let { bindGalleryDetail(it) }
                    } else {
                        showToast(response.meta?.message ?: "")
                    }
                    viewModel.artDetailResults.reset()
                }
                is UiState.Failure -> {
                    startPlayback()
                    Timber.d("Failure*** ${state.exception.message}")
                    viewModel.artDetailResults.reset()
                    showToast(state.exception.message)
                    handleUnauthorized(state.exception.statusCode.toInt())
                }
                is UiState.NetworkFailure -> {
                    startPlayback()
                    Timber.d("NetworkFailure*** ${state.exception}")
                    viewModel.artDetailResults.reset()
                    showToast(state.exception)
                }
                is UiState.SwipeRefreshFailure -> {
                    startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }
            }
        }
    }

    /**
     * Pager item callback: a null media item is ignored. Without storage permission it only
     * requests it, so the user must tap again after granting it.
     */
    private fun openDashboardItem(media: DashBoardMedia?, position: Int) {
        media?.let {
            if (hasStoragePermission()) playVideoItem(item = it, position = position)
            else requestStoragePermission()
        }
    }

    private fun playVideoItem(item: DashBoardMedia, position: Int) {
        // Only items of type "video" open the full-screen player, with the media value passed
        // under "key1"; other types do nothing.
        if (item.type == "video") {
            context.let { ctx ->
                Intent(ctx, FullScreenVideoPlayer::class.java)
                    .apply { putExtra("key1", item.media) }
                    .also { startActivity(it) }
            }
        }
    }

    /**
     * On API 33 and above, the typed getSerializableExtra is used; older versions cast with as?,
     * so a missing or mismatched extra leaves galleryItem unchanged. The "id" and "gallery_id"
     * extras default to 0 when absent.
     */
    private fun readIntentExtras() {
        val detail =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                "key1",
                GalleryDetail::class.java
            )
            else intent.getSerializableExtra("key1") as? GalleryDetail
        detail?.let { galleryItem = it }
        Timber.d("gallery Details value", galleryItem.toString())
        itemId = intent.getIntExtra("id", 0)
        galleryId = intent.getIntExtra("gallery_id", 0)
    }

    /*-------- Media Player --------*/
    private fun pausePlayer(releaseOnPause: Boolean) {
        player?.let {
            if (it.isPlaying && releaseOnPause) resumePlayback = true
            it.playWhenReady = false
            it.pause()
            showPlayIcon()
        }
    }

    /**
     * Builds a progressive source for the URL, registers this activity as listener so
     * onPlayerStateChanged drives the icon, and prepares with playWhenReady true. Playback
     * therefore starts once the player reaches READY; until then the loading state is shown.
     */
    private fun startPlayback(url: String) {
        val dataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, "mediaPlayerSample")
        )
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(url))
        val factory: MediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        player = SimpleExoPlayer.Builder(context).setMediaSourceFactory(factory).build()
        player?.addListener(this)
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.playWhenReady = true
        showPlayerLoading()
    }

    private fun resumePlayer() {
        player?.let {
            it.playWhenReady = true
            it.play()
            showPauseIcon()
        }
    }

    /**
     * After release the field is cleared, so onClick treats the next play tap as a first start.
     */
    private fun releasePlayer() {
        player?.let {
            it.release()
            player = null
        }
    }
    /*-------- Media Player --------*/

    private fun buildBreadcrumb(detail: GalleryDetail) {
        val crumbs = buildList {
            detail.stepOne?.let { add(it) }
            detail.stepTwo?.let { add(it) }
            detail.stepThree?.let { add(it) }
        }
        crumbs.forEachIndexed { _, crumb ->
            val crumbText = LayoutInflater.from(context)
                .inflate(R.layout.gallery_bread_scrum_text, null) as TextView
            crumbText.text = crumb.name
            crumbText.setOnClickListener { onBreadcrumbClick(crumb, this, it) }

            val arrow = LayoutInflater.from(context)
                .inflate(R.layout.gallery_bread_scrum_text, null) as TextView
            arrow.text = ">>"
            arrow.applyBreadcrumbStyle()

            binding.flexboxLayout?.addView(crumbText)
            binding.flexboxLayout?.addView(arrow)
        }
        val currentCrumb = LayoutInflater.from(context)
            .inflate(R.layout.gallery_bread_scrum_text, null) as TextView
        currentCrumb.text = detail.name
        currentCrumb.applyBreadcrumbStyle()
        binding.flexboxLayout?.addView(currentCrumb)
    }

    /**
     * The swipe sensitivity factor is 0.7. The mediator's empty configure block gives one untitled
     * tab per pager page, which acts as a page indicator. The detail request is started here,
     * before observeViewModel runs in onCreate.
     */
    private fun setupViews() {
        binding.viewPager?.let { setPagerSwipeSensitivity(this, 0.7f, it) }
        binding.thumbnail?.setOnClickListener(this)
        binding.icon?.setOnClickListener(this)

        binding.viewPager?.adapter = adapter
        binding.tabLayout?.let { tabLayout ->
            binding.viewPager?.let { viewPager ->
                TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()
            }
        }
        loadGalleryData()
        hideTibetLabels()
    }

    /**
     * For one storage name only, the title is hidden and the breadcrumb row gets its alternate
     * style.
     */
    private fun hideTibetLabels() {
        if (getStorageName(this) == "tibetmuseum") {
            binding.title?.visibility = View.GONE
            binding.flexboxLayout?.applyFlexboxStyle()
        }
    }

    /**
     * With a non-empty galleryInfoMedia, the pager and divider are shown, and tabs appear only for
     * more than one item. For example, one item hides the tabs. An empty list shows the cover
     * image as a single "image" item with tabs hidden. A null list leaves the pager untouched.
     */
    private fun bindGalleryDetail(detail: GalleryDetail) {
        binding.container?.visibility = View.VISIBLE
        binding.heading?.text = detail.name

        detail.galleryInfoMedia?.let { list ->
            if (list.isNotEmpty()) {
                binding.viewPager?.visibility = View.VISIBLE
                binding.divider?.visibility = View.VISIBLE
                detail.galleryInfoMedia?.let { adapter.setItems(it) }
                if (list.size == 1) binding.tabLayout?.visibility = View.GONE
                else binding.tabLayout?.visibility = View.VISIBLE
            } else {
                detail.coverImage?.let {
                    adapter.setItems(arrayListOf(DashBoardMedia(it, "", "image")))
                }
                binding.tabLayout?.visibility = View.GONE
            }
        }

        binding.title?.text = detail.name
        buildBreadcrumb(detail)

        // For this storage name, the subtitle follows the selected page, starting with the first
        // title. Otherwise it is the static description. The titles are appended to tabTitles, not
        // replaced.
        if (getStorageName(this) == "tibetmuseum") {
            binding.viewPager?.registerOnPageChangeCallback(pageChangeListener)
            tabTitles.addAll(detail.galleryDetailsMediaDescription)
            if (tabTitles.size > 0) binding.subtitle?.text = tabTitles[0]
        } else {
            binding.subtitle?.text = detail.description
        }

        // A null introAudio leaves the icon as the layout set it. An empty string hides the icon
        // and bottom bar with INVISIBLE, which keeps their space. Any other value shows them and
        // stores the URL for the play tap.
        detail.introAudio?.let {
            if (it.isEmpty()) {
                binding.icon?.visibility = View.INVISIBLE
                binding.bottomContainer?.visibility = View.INVISIBLE
            } else {
                binding.icon?.visibility = View.VISIBLE
                binding.bottomContainer?.visibility = View.VISIBLE
                mediaUrl = it
            }
        }
    }

    private fun showPauseIcon() {
        binding.icon?.setImageResource(R.drawable.ic_pause)
    }

    private fun showPlayIcon() {
        binding.icon?.setImageResource(R.drawable.ic_play_flow_one)
    }

    /**
     * IDLE and READY both re-enable the icon. ENDED seeks to 0 and clears playWhenReady, so the
     * next tap replays from the start instead of restarting playback at once.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                Timber.d("STATE_IDLE***")
                onPlayerReady()
            }
            Player.STATE_BUFFERING -> {
                showPlayerLoading()
                Timber.d("STATE_BUFFERING***")
            }
            Player.STATE_READY -> {
                Timber.d("STATE_READY***")
                onPlayerReady()
            }
            Player.STATE_ENDED -> {
                Timber.d("STATE_ENDED***")
                player?.seekTo(0)
                player?.let {
                    it.playWhenReady = false
                    showPlayIcon()
                }
            }
            else -> Timber.d("STATE_ELSE***")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()

            // The first tap with a URL builds the player; later taps only flip playWhenReady and
            // the icon, so the player is kept between taps.
            R.id.ivPlay -> {
                mediaUrl?.let { url ->
                    if (player == null) startPlayback(url)
                    else if (player?.isPlaying == true) {
                        player?.playWhenReady = false
                        showPlayIcon()
                    } else {
                        player?.playWhenReady = true
                        showPauseIcon()
                    }
                }
            }
        }
    }

    /**
     * Registered only for the one storage name and unregistered in onDestroy under the same check.
     * A selected page with a title shows that title, and an empty title falls back to the first
     * one. For example, titles ["A", "", "C"] on page 1 show "A". A page beyond the list leaves
     * the subtitle unchanged.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            Timber.d("onPageScrollStateChanged State*** $state")
        }

        override fun onPageScrolled(position: Int, postOffset: Float, postOffsetPixel: Int) {
            Timber.d("onPageScrolled Pos*** $position")
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            Timber.d("onPageSelected--->")
            val list = tabTitles
            if (list.size > position) {
                if (list[position].isNotEmpty()) {
                    binding.subtitle?.text = list[position]
                } else {
                    binding.subtitle?.text = list[0]
                }
            }
        }
    }

    /**
     * The result carries the trimmed step name under "previousStepName", or null when the name is
     * null. setResult runs before finish so the caller receives it.
     */
    private fun onBreadcrumbClick(crumb: GalleryStep, activity: GalleryDetailActivity, view: View) {
        Intent().apply {
            putExtra("previousStepName", crumb.name?.trim())
            activity.setResult(Activity.RESULT_OK, this)
        }
        activity.finish()
    }

    /**
     * Order matters: context must be set before helper is read, the binding must exist before
     * setupViews touches views, and the intent ids must be read before setupViews sends the
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = inflateLayoutForFlow(helper.getThemeId())
        readIntentExtras()
        setupViews()
        observeViewModel()
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy so its resources are not held past the
        // activity.
        releasePlayer()
        if (getStorageName(this) == "tibetmuseum")
            binding.viewPager?.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Passing true marks a playing player for automatic resume in onResume.
        pausePlayer(true)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume***")
        if (resumePlayback) {
            resumePlayer()
            resumePlayback = false
        }
    }

    companion object CREATOR : Parcelable.Creator<GalleryDetailActivity> {
        /**
         * Delegates to the parcel constructor; newArray returns an array of nulls of the requested
         * size.
         */
        override fun createFromParcel(parcel: Parcel): GalleryDetailActivity {
            return GalleryDetailActivity(parcel)
        }

        override fun newArray(size: Int): Array<GalleryDetailActivity?> {
            return arrayOfNulls(size)
        }
    }
}
