/*
 * Shows the user's tour list. On the first view creation it sets up the header and the list, then
 * loads tours from the view model when online or from offline storage when not. Fetch results
 * arrive as UiState through LiveData observers, and each outcome is handled and then reset.
 * TourClickListener handles row taps: it writes selectedPosition, favouritePosition and
 * isFavourite on this fragment before it starts a fetch or opens a detail screen. The favourite
 * result handler and a broadcast receiver later use those fields to update one adapter row.
 * appContext is set in onAttach and cleared in onDetach, so calls made through it do nothing while
 * it is null.
 */
package com.qualalix.hoponindia.ui.mytours

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualalix.hoponindia.databinding.RouteListBaseBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.audiotour.AudioTourAdapter
import com.qualalix.hoponindia.ui.audiotour.AudioTourFragment
import com.qualalix.hoponindia.ui.audiotour.AudioTourResponse
import com.qualalix.hoponindia.ui.audiotour.FavouriteResponse
import com.qualalix.hoponindia.ui.audiotour.Tour
import com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity
import com.qualalix.hoponindia.utility.Extensions.OfflineTourStorage
import com.qualalix.hoponindia.utility.Extensions.applyBackIconForFlow
import com.qualalix.hoponindia.utility.Extensions.applyFlowHeader
import com.qualalix.hoponindia.utility.Extensions.getStorageName
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.isNetworkConnected
import com.qualalix.hoponindia.utility.Extensions.observeHeight
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.Extensions.statusBarHeight
import com.qualalix.hoponindia.utility.Extensions.tourTypeName
import com.qualalix.hoponindia.utility.classes.FragmentListeners
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R
import timber.log.Timber

class MyToursFragment : MyToursBaseFragment() {

    /**
     * Inflated together with rootView and reused when the fragment builds a new view.
     */
    lateinit var binding: RouteListBaseBinding

    /**
     * Set in onCreate and cleared in onViewCreated, so setupUi and receiver registration run once
     * per fragment instance while observers are added for every view.
     */
    private var needsSetup = false
    var appContext: Context? = null
        private set

    private var rootView: View? = null

    lateinit var favouriteReceiver: BroadcastReceiver
    private var tourActionListener: FragmentListeners? = null

    /**
     * Lazy caches its first result, so if appContext is null on first access this stays null for
     * the life of the fragment.
     */
    val session: SessionPreferences? by lazy {
        appContext?.let { SessionPreferences(it) }
    }

    /**
     * The store comes from this fragment through FragmentProvider and ViewModelStoreProvider; a
     * null factoryProducer falls back to the fragment's default factory.
     */
    internal val viewModel: MyTourViewModel by createViewModelLazy(
        MyTourViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        factoryProducer = null)

    /**
     * Row index of the last favourite toggle, set by TourClickListener and read when the favourite
     * result arrives; -1 until a toggle happens.
     */
    internal var favouritePosition = -1
    /**
     * Row index of the last tapped tour; the favourite broadcast is ignored while this is
     * negative.
     */
    internal var selectedPosition = -1
    /**
     * Favourite state requested by the last toggle, written to the row as 1 or 0 when the server
     * reports success.
     */
    internal var isFavourite = false

    /**
     * Chosen in setupUi: true sends the header icon tap to the activity's back handling, false
     * sends it to the listener's onDismiss.
     */
    private var isBackAllowed = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach***")
        appContext = context
        if (activity != null) {
            // The host activity must implement FragmentListeners, otherwise this cast throws
            // ClassCastException.
            tourActionListener = (activity as FragmentListeners)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needsSetup = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated only the first time; later calls return the same root view, but
        // the click listener is bound again each time.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audio_tours, container, false)
            rootView = binding.root
        }

        Timber.d("onCreateView***")

        binding.ivBack.setOnClickListener { onBackClicked(it) }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated***")
        // setupUi assigns the adapter and starts the first load, so it must run before observers
        // deliver results that touch adapter rows.
        if (needsSetup) {
            needsSetup = false
            setupUi()
            registerFavouriteReceiver()
        }
        // Runs for every new view because viewLifecycleOwner changes each time the view is
        // recreated.
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver exists only once setup has run; this check avoids an
        // UninitializedPropertyAccessException when unregistering.
        if (::favouriteReceiver.isInitialized) {
            appContext?.unregisterReceiver(favouriteReceiver)
        }
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("onDetach***")
        // After this, every appContext?. call in this class is skipped.
        appContext = null
    }

    private fun loadMyTours() {
        viewModel.myToursResult.fetch()
    }

    /**
     * The theme id falls back to "1" when there is no session or it has no theme id;
     * TourClickListener receives the row taps.
     */
    private val adapter: AudioTourAdapter by lazy {
        val themeId = session?.themeId ?: "1"
        AudioTourAdapter(themeId, true, TourClickListener(this))
    }

    /**
     * Both type extras carry the same tourTypeName value, which is null when the tour has no type.
     */
    internal fun openTourDetail(tour: Tour) {
        val intent = Intent(appContext, TourDetailActivity::class.java)
        intent.putExtra("tour_data", tour)
        intent.putExtra("tour_inner_type", tour.tourType?.let { tourTypeName(it) })
        intent.putExtra("tour_type", tour.tourType?.let { tourTypeName(it) })
        startActivity(intent)
    }

    private fun setupUi() {
        val context = appContext

        if (context != null) {
            val themeId = session?.themeId ?: "1"
            applyFlowHeader(context, themeId, binding.toolbar, binding.ivBack, binding.tvDescription, null, binding.includedDivider.root, true)
        }

        binding.tvDescription.text = getString(R.string.lbl_my_tours)

        // Stores the list height minus the status bar height in a value shared with
        // AudioTourFragment, e.g. 1800 − 60 = 1740.
        binding.rvList.observeHeight { height ->
            AudioTourFragment.recyclerHeight = height - requireActivity().statusBarHeight()
            Timber.d("RecyclerViewHeight*** ${AudioTourFragment.recyclerHeight}")
        }

        binding.rvList.layoutManager = LinearLayoutManager(appContext)
        binding.rvList.adapter = adapter

        // Online, the items arrive later through handleMyToursState; offline, they are set here
        // from stored tours, or an empty list, so the empty state is updated right away.
        if (appContext?.let { isNetworkConnected(it) } == true) {
            loadMyTours()
        } else {
            adapter.items = appContext?.let { OfflineTourStorage.loadOfflineTours(it)?.data } ?: arrayListOf()
            updateEmptyState()
        }

        // Only for storage name "marathamuseum" does the icon depend on connectivity; every other
        // storage name gets the back icon.
        if (appContext?.getStorageName() == "marathamuseum") {
            if (appContext?.let { isNetworkConnected(it) } == true) {
                binding.ivBack.applyBackIconForFlow()
                isBackAllowed = true
            } else {
                // Offline, the header icon hands control to the hosting activity instead of going back
                binding.ivBack.setImageResource(R.drawable.ic_drawer)
                isBackAllowed = false
                binding.tvDescription.text = ""
            }
        } else {
            binding.ivBack.applyBackIconForFlow()
            isBackAllowed = true
        }
    }

    private fun registerFavouriteReceiver() {
        // Mirrors favourite changes made on the detail screen of the last opened tour
        favouriteReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing "is_favourite" extra counts as 0; the value goes to the row at
                // selectedPosition, which assumes the list has not changed since the tap.
                if (intent != null && intent.action == "action_fav_change" && selectedPosition >= 0) {
                    val isFavourite = intent.getIntExtra("is_favourite", 0)
                    adapter.items[selectedPosition].isFavourite = isFavourite
                    adapter.notifyItemChanged(selectedPosition)
                }
            }
        }
        // Registered on appContext and unregistered in onDestroy, which runs before onDetach
        // clears appContext.
        appContext?.registerReceiver(favouriteReceiver, IntentFilter("action_fav_change"))
    }

    private fun observeViewModel() {
        // The two results are observed separately, so a list load and a favourite toggle do not
        // affect each other's handling.
        viewModel.myToursResult.liveData.observe(viewLifecycleOwner) { state ->
            handleMyToursState(state)
        }
        viewModel.favouriteResult.liveData.observe(viewLifecycleOwner) { state ->
            handleFavouriteState(state)
        }
    }

    /**
     * Empty and all final outcomes call startPlayback; Idle, Loading and Refreshing call
     * stopPlayback. On Success the data is cast to AudioTourResponse and a status code of 200
     * counts as success; any other code shows the server message, or an empty toast text when
     * there is none.
     */
    private fun handleMyToursState(state: UiState) {
        when (state) {
            is UiState.Empty -> startPlayback()
            is UiState.Idle, UiState.Loading, UiState.Refreshing -> stopPlayback()
            is UiState.Success<*> -> {
                startPlayback()
                val response = state.data as AudioTourResponse
                Timber.d("Success*** ${state.data}")
                val isSuccess = response.meta?.statusCode == 200
                if (isSuccess) {
                    // A null data list leaves the current items in place.
                    response.data?.let { adapter.items = it }
                } else {
                    appContext?.showToast(response.meta?.message ?: "")
                }
                updateEmptyState()
                viewModel.myToursResult.reset()
            }
            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** %s", state.exception.message)
                viewModel.myToursResult.reset()
                appContext?.showToast( state.exception.message)
                // The error code is converted to Int and passed to the activity, which decides
                // whether the user is unauthorized.
                activity?.handleUnauthorized(state.exception.code.toInt())
                updateEmptyState()
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** %s", state.exception)
                viewModel.myToursResult.reset()
                appContext?.showToast( state.exception)
                updateEmptyState()
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }
    }

    /**
     * Follows the same state pattern as the list load, but success changes a single row: the one
     * at favouritePosition, set to 1 or 0 from isFavourite, both recorded by TourClickListener
     * before the fetch.
     */
    private fun handleFavouriteState(state: UiState) {
        when (state) {
            is UiState.Empty -> startPlayback()
            is UiState.Idle, UiState.Loading, UiState.Refreshing -> stopPlayback()
            is UiState.Success<*> -> {
                startPlayback()
                val response = state.data as FavouriteResponse
                Timber.d("Success*** ${state.data}")
                val isSuccess = response.meta?.statusCode == 200
                if (isSuccess) {
                    adapter.items[favouritePosition].isFavourite = if (isFavourite) 1 else 0
                    adapter.notifyItemChanged(favouritePosition)
                } else {
                    appContext?.showToast(response.meta?.message ?: "")
                }
                viewModel.favouriteResult.reset()
            }
            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** %s", state.exception.message)
                viewModel.favouriteResult.reset()
                appContext?.showToast(state.exception.message)
                activity?.handleUnauthorized(state.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** %s", state.exception)
                viewModel.favouriteResult.reset()
                appContext?.showToast(state.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }
    }

    /**
     * Offline on "marathamuseum" the icon is a drawer icon, so the tap goes to the listener
     * instead of going back.
     */
    private fun onBackClicked(view: View) {
        if (isBackAllowed) {
            requireActivity().onBackPressed()
        } else {
            tourActionListener?.onDismiss()
        }
    }

    /**
     * tvTitle is visible only when the adapter has no items, e.g. 0 items gives VISIBLE and 3
     * items gives GONE.
     */
    private fun updateEmptyState() {
        if (adapter.itemCount == 0) {
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }
}
