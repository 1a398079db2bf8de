/*
 * Shows events, either all of them or one city's, and each row opens EventDetailActivity with the
 * event id and cover image. The view is inflated once and kept. setupRecyclerView runs once per
 * instance, gated by needsInit from onCreate, and posts the query; observeViewModel registers anew
 * for each view. Every finished request ends in updateEmptyView, which shows the no-data label
 * while the adapter is empty. The saved theme id picks the header style and, for theme "2", a
 * two-column grid.
 */
package com.qualalix.hoponindia.ui.events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualalix.hoponindia.databinding.ToolbarRecyclerBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.utility.Extensions.applyFlowHeader
import com.qualalix.hoponindia.utility.Extensions.getStatusBarHeight
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.onRecyclerHeightChanged
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.qualalix.hoponindia.utility.classes.TourActionListener
import com.museums22.museumsofgujarat.R

/**
 * Fragment listing events, all of them or one city's ("city_id"); a row opens EventDetailActivity.
 */
class EventFragment : EventFragmentBase() {

    lateinit var binding: ToolbarRecyclerBinding
    private var attachedContext: Context? = null
    private var rootView: View? = null
    private var cityId: Int? = null
    private var listener: TourActionListener? = null
    private var needsInit = false

    /**
     * requireContext throws when the fragment is detached. lazy reads it once, at the first use,
     * which here comes after attach.
     */
    private val preferences by lazy { SessionPreferences(requireContext()) }
    private val viewModel: EventViewModel by viewModels()

    private val adapter by lazy {
        // The theme is read when the adapter is first built and stays fixed for this instance.
        EventListAdapter(preferences.themeId ?: "1") { event, _ ->
            startActivity(
                Intent(attachedContext, EventDetailActivity::class.java).apply {
                    putExtra("event_id", event.id)
                    putExtra("key1", event.coverImage)
                },
            )
        }
    }

    private fun observeViewModel() {
        viewModel.eventsResult.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                UiState.Idle, UiState.Loading, UiState.Refreshing -> stopPlayback()
                is UiState.Empty -> startPlayback()
                is UiState.Success<*> -> {
                    startPlayback()
                    // Unlike the dashboard, this cast expects a non-null response.
                    val response = state.data as EventResponse
                    // Code 200 replaces the list. Any other code only toasts the meta message and
                    // leaves the earlier items in place.
                    when (response.meta?.statusCode) {
                        200 -> response.data?.let { adapter.setItems(it) }
                        else -> attachedContext?.showToast(response.meta?.message.orEmpty())
                    }
                    updateEmptyView()
                    viewModel.eventsResult.reset()
                }
                is UiState.Failure -> {
                    startPlayback()
                    viewModel.eventsResult.reset()
                    attachedContext?.showToast(state.exception.message)
                    // The failure's status code, converted to Int, is passed to
                    // handleUnauthorized.
                    activity?.let { handleUnauthorized(it, state.exception.statusCode.toInt()) }
                    updateEmptyView()
                }
                is UiState.NetworkFailure -> {
                    startPlayback()
                    viewModel.eventsResult.reset()
                    attachedContext?.showToast(state.exception)
                    updateEmptyView()
                }
                is UiState.SwipeRefreshFailure -> startPlayback()
            }
        }
    }

    private fun updateEmptyView() {
        binding.tvNoData.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    private fun setupRecyclerView() {
        // Keeps the shared recyclerHeight in step with the list. For example, an 1800 px list
        // under a 60 px status bar stores 1740.
        binding.rvEvent.onRecyclerHeightChanged { height ->
            recyclerHeight = height - getStatusBarHeight(requireActivity())
        }
        val theme = preferences.themeId ?: "1"
        applyFlowHeader(
            requireContext(), theme, binding.toolbar, binding.ivDrawer, binding.tvTitle, null,
            binding.includedBar.root, false,
        )
        binding.tvNoData.text = getString(R.string.lbl_no_data)
        // Theme "2" lays events out two per row; any other theme, or none, uses a single column.
        binding.rvEvent.layoutManager =
            if (theme == "2") GridLayoutManager(attachedContext, 2) else LinearLayoutManager(attachedContext)
        binding.rvEvent.adapter = adapter

        // The query pairs Home's current tab with the city id, which is null when no city was
        // given.
        viewModel.eventsQuery.value = EventRequest(HomeActivity.currentTab, cityId)
        viewModel.eventsResult.setIdleIfNotBusy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
        // This is a hard cast, so a host activity that does not implement TourActionListener makes
        // onAttach throw.
        if (activity != null) listener = activity as TourActionListener
        // A missing value, a value that is not an Int, or 0 all leave cityId null.
        cityId = (arguments?.getSerializable("city_id") as? Int)?.takeIf { it != 0 }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needsInit = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event, container, false)
            rootView = binding.root
        }
        // Set on every onCreateView, not only on first inflate. The drawer icon here asks the
        // listener for a refresh.
        binding.ivDrawer.setOnClickListener { listener?.onRefresh() }
        return rootView
    }

    override fun onDetach() {
        super.onDetach()
        attachedContext = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (needsInit) {
            needsInit = false
            setupRecyclerView()
        }
        // Registered for each view, because the observer lives only as long as viewLifecycleOwner.
        observeViewModel()
    }

    companion object {
        // List height measured without the status bar; row holders size themselves from it.
        var recyclerHeight = 0
    }
}
