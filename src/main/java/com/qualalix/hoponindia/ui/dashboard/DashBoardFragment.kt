/*
 * Builds a museum home screen whose layout is picked from the saved theme id, asks the view model
 * for that city's dashboard, and fills the view from the answer. The view is inflated once and
 * kept across view recreation. setupViews and loadDashboard run once per fragment instance, gated
 * by needsInit from onCreate, while observeViewModel runs for every new view because it observes
 * through viewLifecycleOwner. Media rows call back into onMediaClick: videos start
 * FullScreenVideoPlayer, and audio plays in one ExoPlayer owned here, paused in onPause and
 * released in onDestroy. Section cards either call the host's TourActionListener or start the GPS
 * tour and gallery activities with the city id.
 */
package com.qualalix.hoponindia.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayoutMediator
import com.qualalix.hoponindia.databinding.DetailPageBinding
import com.qualalix.hoponindia.databinding.GuideDetailBinding
import com.qualalix.hoponindia.databinding.HomeContentBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.events.FullScreenVideoPlayer
import com.qualalix.hoponindia.ui.gallery.GalleryListActivity
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.GpsTourListActivity
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.isNetworkAvailable
import com.qualalix.hoponindia.utility.Extensions.showNoNetworkDialog
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.qualalix.hoponindia.utility.classes.TourActionListener
import com.museums22.museumsofgujarat.R
import timber.log.Timber
import unnamed.DashboardAdapter

/**
 * Museum home: POST museum-info for the city in the arguments, then shows the museum's name,
 * description, media pager (images, audio played here, videos full screen) and the section cards,
 * each of which hands over to the hosting activity's TourActionListener.
 */
class DashBoardFragment : HiltDashBoardFragment() {

    /**
     * Wraps whichever of the three bindings was inflated. Its views are read with ?. throughout,
     * so a view the chosen layout lacks is simply skipped.
     */
    private lateinit var views: DashboardViewHolder
    var attachedContext: Context? = null
        private set
    /**
     * Kept so onCreateView returns the same view when the fragment comes back from the back stack,
     * with its filled data and listeners intact.
     */
    private var rootView: View? = null
    private var cityId: Int? = null
    private var listener: TourActionListener? = null
    /**
     * Set in onCreate and cleared by the first onViewCreated, so a recreated view of the same
     * instance neither reloads nor rebinds listeners.
     */
    private var needsInit = false
    /**
     * This is the single audio player, and playingItem is the row it was built for. toggleAudio
     * compares by identity (===) to tell a tap on the playing row from a tap on another one.
     */
    private var player: ExoPlayer? = null
    private var playingItem: DashBoardMedia? = null

    /**
     * lazy caches its first result, null included. In this class it is first read in onCreateView,
     * after onAttach has set attachedContext.
     */
    val preferences: SessionPreferences? by lazy { attachedContext?.let(::SessionPreferences) }
    private val viewModel: DashBoardViewModel by viewModels()

    private val adapter: DashboardAdapter by lazy {
        DashboardAdapter { media, position -> onMediaClick(media, position) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
        listener = activity as? TourActionListener
        // A missing argument reads as 0 and becomes null, so city 0 and no city mean the same. The
        // card handlers turn null back into 0 for intent extras.
        cityId = arguments?.getInt("city_id")?.takeIf { it != 0 }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needsInit = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            // With no saved theme the value falls back to "1". "2" inflates flow two, "3" flow
            // three, and any other value, e.g. "1" or "7", flow one.
            views = when (preferences?.themeId ?: "1") {
                "2" -> DashboardViewHolder(null, DataBindingUtil.inflate<HomeContentBinding>(inflater, R.layout.fragment_dashboard_flow_two, container, false), null)
                "3" -> DashboardViewHolder(null, null, DataBindingUtil.inflate<GuideDetailBinding>(inflater, R.layout.fragment_dashboard_flow_three, container, false))
                else -> DashboardViewHolder(DataBindingUtil.inflate<DetailPageBinding>(inflater, R.layout.fragment_dashboard_flow_one, container, false), null, null)
            }
            rootView = views.rootView
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (needsInit) {
            needsInit = false
            setupViews()
            loadDashboard()
        }
        // This sits outside the needsInit block because each new view has a new
        // viewLifecycleOwner, and the old observer goes away with the old view.
        observeViewModel()
    }

    private fun setupViews() {
        views.headerImage?.setOnClickListener {
            (activity as? HomeActivity)?.binding?.drawerLayout?.openDrawer(GravityCompat.START)
        }
        views.viewPager?.adapter = adapter
        val pager = views.viewPager
        val tabs = views.tabLayout
        // Tabs are linked to pager pages only when the layout has both views. The empty configure
        // lambda leaves the tabs without text.
        if (pager != null && tabs != null) TabLayoutMediator(tabs, pager) { _, _ -> }.attach()
        // The first and third cards open the same category flow, and the second opens the stop
        // flow.
        views.firstLayout?.setOnClickListener { listener?.onCategorySelected(cityId) }
        views.thirdLayout?.setOnClickListener { listener?.onCategorySelected(cityId) }
        views.secondLayout?.setOnClickListener { listener?.onStopSelected(cityId) }
        views.fourthLayout?.setOnClickListener {
            startActivity(Intent(attachedContext, GpsTourListActivity::class.java).putExtra("city_id", cityId ?: 0).putExtra("tour_inner_type", "gps"))
        }
        views.fifthLayout?.setOnClickListener {
            startActivity(Intent(attachedContext, GalleryListActivity::class.java).putExtra("city_id", cityId ?: 0))
        }
        views.sixthLayout?.setOnClickListener { listener?.onStopRemoved(cityId) }
        views.seventhLayout?.setOnClickListener { listener?.onTourSelected(cityId) }
    }

    private fun loadDashboard() {
        val context = attachedContext ?: return
        // Without a network the footer and a dialog are shown, and no request is posted.
        if (!context.isNetworkAvailable()) {
            views.footerBinding?.root?.visibility = View.VISIBLE
            context.showNoNetworkDialog()
            return
        }
        views.footerBinding?.root?.visibility = View.GONE
        // The request carries the city id, which is null when none was given.
        viewModel.requestLiveData.value = DashBoardRequest(cityId)
        viewModel.dashBoardData.setIdleIfNotBusy()
    }

    private fun observeViewModel() {
        viewModel.dashBoardData.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Pending states call stopPlayback and every finished state calls startPlayback,
                // so the two bracket each request.
                UiState.Idle, UiState.Loading, UiState.Refreshing -> stopPlayback()
                is UiState.Empty -> startPlayback()
                is UiState.Success<*> -> {
                    startPlayback()
                    // The data is cast to a nullable response. Only statusCode 200 fills the view;
                    // any other code, or a null response, toasts the meta message, which is empty
                    // text when there is none.
                    val response = state.data as DashboardResponse?
                    if (response?.meta?.statusCode == 200) {
                        response.data?.let { showData(it) }
                    } else {
                        attachedContext?.showToast(response?.meta?.message.orEmpty())
                    }
                    // LiveData hands its current value to every new observer, and each new view
                    // observes again. For that reason the handled result is reset here rather than
                    // left as the current state.
                    viewModel.dashBoardData.reset()
                }
                is UiState.Failure -> {
                    startPlayback()
                    Timber.d("Failure*** ${state.exception.code}")
                    viewModel.dashBoardData.reset()
                    attachedContext?.showToast(state.exception.message)
                    // The failure code, converted to Int, goes to handleUnauthorized together with
                    // the activity.
                    activity?.let { handleUnauthorized(it, state.exception.code.toInt()) }
                }
                is UiState.NetworkFailure -> {
                    startPlayback()
                    viewModel.dashBoardData.reset()
                    attachedContext?.showToast(state.exception)
                }
                is UiState.SwipeRefreshFailure -> startPlayback()
            }
        }
    }

    private fun showData(data: DashBoardData) {
        views.descriptionText?.text = data.name
        views.subtitleText?.text = data.description
        // Shows the number of audio tours: three tours give "3", and a missing list gives "0".
        views.titleText?.text = (data.audio_tour_list?.size ?: 0).toString()
        // Each flag hides its card when it is 0 and shows it for any other value. The third and
        // fourth cards are not governed by the menu, and without menuOptions every card keeps its
        // current visibility.
        data.menuOptions?.let { menu ->
            views.firstLayout?.visibility = if (menu.audioGuide == 0) View.GONE else View.VISIBLE
            views.secondLayout?.visibility = if (menu.virtualTour == 0) View.GONE else View.VISIBLE
            views.fifthLayout?.visibility = if (menu.gallery == 0) View.GONE else View.VISIBLE
            views.sixthLayout?.visibility = if (menu.exhibitions == 0) View.GONE else View.VISIBLE
            views.seventhLayout?.visibility = if (menu.events == 0) View.GONE else View.VISIBLE
        }
        // Null media entries are dropped and a missing list becomes an empty one, so setItems
        // always receives a list.
        adapter.setItems(data.museumInfoMedia?.filterNotNull()?.toMutableList() ?: mutableListOf())
    }

    private fun onMediaClick(media: DashBoardMedia, position: Int) {
        // Media types other than "video" and "audio" are ignored.
        when (media.type) {
            "video" -> startActivity(Intent(attachedContext, FullScreenVideoPlayer::class.java).putExtra("key1", media.media))
            "audio" -> toggleAudio(media, position)
        }
    }

    private fun toggleAudio(media: DashBoardMedia, position: Int) {
        val context = attachedContext ?: return
        // On the same row with a live player, the tap toggles play/pause and refreshes just that
        // row.
        if (playingItem === media && player != null) {
            player?.let { if (it.isPlaying) it.pause() else it.play() }
            // ExoPlayer updates playWhenReady as soon as pause or play is called, so the status
            // follows the toggle before any state change arrives.
            media.playerStatus = if (player?.playWhenReady == true) "play" else "pause"
            adapter.notifyItemChanged(position)
            return
        }
        // On a different row, the old item is marked paused and its player released before a new
        // one is built, so only one audio plays at a time.
        playingItem?.playerStatus = "pause"
        player?.release()
        playingItem = media
        media.playerStatus = "buffer"
        // The whole list is refreshed because the previous item's row changed too, and its
        // position is not kept.
        adapter.notifyDataSetChanged()
        player = ExoPlayer.Builder(context).build().also {
            it.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Maps ExoPlayer states onto the adapter's status strings. Buffering gives
                    // "buffer"; ready gives "play" or "pause" by playWhenReady; idle and ended
                    // give "pause".
                    media.playerStatus = when (playbackState) {
                        Player.STATE_BUFFERING -> "buffer"
                        Player.STATE_READY -> if (it.playWhenReady) "play" else "pause"
                        else -> "pause"
                    }
                    adapter.notifyItemChanged(position)
                }
            })
            // A null media URL becomes an empty URI.
            it.setMediaItem(MediaItem.fromUri(media.media.orEmpty()))
            it.prepare()
            it.play()
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses when the fragment leaves the foreground, but the player is kept for
        // resuming.
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        // Nulling the player makes the next audio tap build a fresh one.
        player = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that code running after detach finds no context; loadDashboard and
        // toggleAudio then return early.
        attachedContext = null
    }
}
