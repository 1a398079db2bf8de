/*
 * Shows a themed list of exhibitions. On the first view creation, setupRecyclerView wires the list
 * and header, stores a request with the current tab and city in the view model, and puts the
 * exhibition action into its idle state unless it is busy. observeViewModel turns each UiState
 * into playback changes and list updates or toasts; Success, Failure and NetworkFailure also reset
 * the action and refresh the empty subtitle. The binding and root view are cached across view
 * recreation, and attachedContext, valid from onAttach to onDetach, gates preferences, clicks and
 * dialogs.
 */
package com.qualalix.hoponindia.ui.exhibition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualalix.hoponindia.databinding.ListScreenBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.utility.Extensions.applyFlowHeader
import com.qualalix.hoponindia.utility.Extensions.getStatusBarHeight
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.isNetworkAvailable
import com.qualalix.hoponindia.utility.Extensions.onRecyclerHeightChanged
import com.qualalix.hoponindia.utility.Extensions.showNoNetworkDialog
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.classes.TourActionListener as FragmentListeners
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R
import timber.log.Timber

class ExhibitionFragment : ExhibitionFragmentBase() {

    lateinit var binding: ListScreenBinding
    /**
     * Set in onAttach and cleared in onDetach, so every context use below is skipped while
     * detached.
     */
    var attachedContext: Context? = null
        private set
    private var rootView: View? = null
    /**
     * Null when the argument is absent or zero, so the request then carries no city.
     */
    private var cityId: Int? = null
    private var listener: FragmentListeners? = null
    /**
     * Set in onCreate and cleared after the first onViewCreated, so a view recreated from the
     * cached root is not wired a second time; only the observer follows each new view.
     */
    private var needsInit = false

    /**
     * Built on first read and cached by lazy; a first read while detached caches null for this
     * instance.
     */
    private val preferencesLazy = lazy { attachedContext?.let(::SessionPreferences) }
    val preferences: SessionPreferences? by preferencesLazy

    private val viewModelLazy = viewModels<ExhibitionViewModel>()
    private val viewModel: ExhibitionViewModel by viewModelLazy

    private val adapterLazy = lazy {
        // A click opens the detail screen only when the network is available; with no network it
        // shows the dialog instead, and with no context it does nothing.
        ExhibitionListAdapter(preferences?.themeId ?: "1") { exhibition, _ ->
            attachedContext?.takeIf { isNetworkAvailable(it) }?.let {
                startActivity(
                    Intent(attachedContext, ExhibitionDetailActivity::class.java).apply {
                        putExtra("exhibition_id", exhibition?.id)
                        putExtra("key1", exhibition?.coverImage)
                    },
                )
            } ?: attachedContext?.showNoNetworkDialog()
        }
    }
    private val adapter: ExhibitionListAdapter by adapterLazy

    private fun observeViewModel() {

        viewModel.getExhibition.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Only these three states stop playback; every other state starts it.
                UiState.Idle, UiState.Loading, UiState.Refreshing -> stopPlayback()
                is UiState.Empty -> startPlayback()
                is UiState.Success<*> -> {
                    startPlayback()
                    Timber.d("Success*** ${state.data}" )
                    // The cast assumes Success data is an ExhibitionResponse; any other type
                    // throws ClassCastException.
                    val response = state.data as ExhibitionResponse
                    // Only status code 200 replaces the list; any other code, or missing meta,
                    // toasts the server message, which is empty if absent.
                    when (response.meta?.statusCode) {
                        200 -> {
                            response.data?.let { adapter.setItems(it) }
                        }
                        else -> {
                            attachedContext?.showToast(response.meta?.message.orEmpty())
                        }
                    }
                    // Runs after setItems so the subtitle reflects the new item count.
                    updateEmptyView()
                    viewModel.getExhibition.reset()
                }

                is UiState.Failure -> {
                    startPlayback()
                    Timber.d("Failure*** ${state.exception.statusCode}" )
                    viewModel.getExhibition.reset()
                    attachedContext?.showToast(state.exception.message)
                    // The exception status code is converted to Int for handleUnauthorized, which
                    // is skipped when the fragment has no activity.
                    activity?.let { handleUnauthorized(it, state.exception.statusCode.toInt()) }
                    updateEmptyView()
                }
                is UiState.NetworkFailure -> {
                    startPlayback()
                    Timber.d("NetworkFailure*** ${state.exception}" )
                    viewModel.getExhibition.reset()
                    attachedContext?.showToast(state.exception)
                    updateEmptyView()
                }
                is UiState.SwipeRefreshFailure ->{
                    startPlayback()
                    Timber.d("SwipeRefreshFailure***" )
                }
            }
        }
    }

    private fun readCityIdArgument() {
        // Bundle.getInt returns 0 for a missing key, so a missing argument and an explicit 0 both
        // leave cityId null; null arguments leave cityId unchanged.
        arguments?.getInt("city_id")?.let {
            cityId = it.takeIf { value -> value != 0 }
        }
    }

    private fun updateEmptyView() {
        // The subtitle shows only when the adapter holds zero items.
        if (adapter.itemCount == 0) {
            binding.tvSubtitle.visibility = View.VISIBLE

        } else {
            binding.tvSubtitle.visibility = View.GONE
        }
    }

    private fun setupRecyclerView() {
        // Stores the list height without the status bar, e.g. 2000 px minus 80 px gives 1920.
        binding.rvItems.onRecyclerHeightChanged { recyclerViewHeight ->
            height = recyclerViewHeight - getStatusBarHeight(requireActivity())
            Timber.d("RecyclerViewHeight*** $height")
        }

        // The header is applied only while attached, with theme "1" as the fallback.
        if (attachedContext != null) {

            applyFlowHeader(
                attachedContext!!, preferences?.themeId ?: "1", binding.toolbar, binding.ivBack,
                binding.tvTitle, null, binding.topDivider.root, false,
            )
        }

        binding.rvItems.layoutManager = LinearLayoutManager(attachedContext)
        binding.rvItems.adapter = adapter

        // Set before the action runs, because the view model's fetch reads the tab and city from
        // this value when it executes.
        viewModel.requestData.value = ExhibitionRequest(
            moduleAccess = HomeActivity.currentTab,
            cityId = cityId,
        )
        viewModel.getExhibition.setIdleIfNotBusy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach***")
        attachedContext = context
        // The host activity must implement the listener interface, or this cast throws
        // ClassCastException.
        if (activity != null) {
            listener = activity as FragmentListeners
        }
        // Re-read on every attach, so a changed argument takes effect on the next attach.
        readCityIdArgument()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needsInit = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only once; later calls return the cached root and keep the existing binding.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_exhibitions,
                container,
                false,
            )
            rootView = binding.root

        }
        Timber.d("onCreateView***")
        // Reattached on each onCreateView; the back icon forwards its click to the host's
        // onRefresh.
        binding.ivBack.setOnClickListener(::onRefreshClick)

        return rootView
    }

    private fun onRefreshClick(view: View) {
        listener?.onRefresh()
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("onDetach***")
        attachedContext = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (needsInit) {
            needsInit = false
            setupRecyclerView()
        }
        // Bound to viewLifecycleOwner, so the observer is removed with each view and added again
        // for the next one.
        observeViewModel()
    }

    /**
     * The companion height is shared by every instance and overwritten by whichever list was
     * measured last.
     */
    companion object {
        // List height measured without the status bar.
        var height = 0
    }
}
