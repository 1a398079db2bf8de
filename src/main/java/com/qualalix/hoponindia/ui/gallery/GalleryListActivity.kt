/*
 * Shows a list of galleries, optionally for one city, and opens a step screen with the chosen
 * gallery's id when an item is tapped. onCreate reads the city extra, sets up the toolbar and
 * list, and subscribes to the view model's result LiveData. Only then does it post a request and
 * start the fetch. Handled results are cleared from the view model, and a label is shown or hidden
 * from the adapter's item count. The laid-out list height goes into a companion field that every
 * instance shares.
 */
package com.qualalix.hoponindia.ui.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualalix.hoponindia.databinding.ToolbarListBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.utility.Extensions.applyFlowHeader
import com.qualalix.hoponindia.utility.Extensions.getStatusBarHeight
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.onRecyclerLaidOut
import com.qualalix.hoponindia.utility.Extensions.showMessage
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R

class GalleryListActivity : GalleryListHiltActivity(), View.OnClickListener {

    companion object {
        private var lastRecyclerHeight = 0
        /**
         * Backed by a companion field, so the value is shared across instances in the process and
         * stays 0 until a list has been laid out.
         */
        var recyclerHeight: Int
            get() = lastRecyclerHeight
            set(value) {
                lastRecyclerHeight = value
            }
    }

    lateinit var context: Context
    lateinit var binding: ToolbarListBinding
    /**
     * Lazy because SessionPreferences needs context, which is only assigned in onCreate; reading
     * this earlier would throw on the uninitialized lateinit.
     */
    private val dataHelper by lazy { SessionPreferences(context) }
    /**
     * Taps with a null exhibition are ignored, and a null id is sent to the step screen as 0.
     */
    private val adapter by lazy {
        ExhibitionListAdapter(
            dataHelper.getThemeId(),
        ) { exhibition, _ ->
            exhibition?.let { openStep(it.id ?: 0) }
        }
    }
    /**
     * Stays null when the launching intent carries no city extra, and the request is then built
     * with a null city.
     */
    private var cityId: Int? = null
    private val viewModel: GalleryStepViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.context = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery)
        readCityId()
        setupViews()
        observeLists()
        loadModules()
    }

    private fun readCityId() {
        // Checking hasExtra keeps a missing extra apart from a passed 0: no extra gives null,
        // while an extra of 0 gives 0.
        cityId = if (intent.hasExtra("city_id")) {
            intent.getIntExtra("city_id", 0)
        } else {
            null
        }
    }

    private fun setupViews() {
        binding.ivBack.setOnClickListener(this)
        binding.ivMenu.visibility = View.GONE
        binding.tvSubtitle.text = getString(R.string.lbl_galleries)

        applyFlowHeader(
            context = this,
            flowId = dataHelper.getThemeId() ?: "1",
            toolbar = binding.toolbar,
            backIcon = binding.ivBack,
            titleView = binding.tvSubtitle,
            actionIcon = binding.ivMenu,
            divider = binding.contentBinding.root,
            isBackIcon = true,
            actionType = "filter"
        )

        // Remember the list height without the status bar
        binding.rvItems.onRecyclerLaidOut { height ->
            recyclerHeight = height - getStatusBarHeight()
            timber.log.Timber.d("RecyclerViewHeight*** ${recyclerHeight}")
        }
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        binding.rvItems.adapter = adapter
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.ivBack) {
            onBackPressed()
        }
    }

    private fun loadModules() {
        // The module access is the home screen's current tab at the moment this screen loads.
        viewModel.listState.value = GalleryRequest(
            moduleAccess = HomeActivity.currentTab,
            cityId = cityId
        )
        viewModel.listResults.fetch()
    }

    private fun openStep(galleryId: Int) {
        startActivity(
            Intent(context, GalleryStepActivity::class.java).apply {
                putExtra("gallery_id", galleryId)
            }
        )
    }

    private fun observeLists() {
        // Idle and Loading stop playback, and every other state starts it.
        viewModel.listResults.liveData.observe(this) { state ->
            when (state) {
                is UiState.Empty -> {
                    startPlayback()
                    timber.log.Timber.d("Initial***")
                }

                is UiState.Idle,
                UiState.Loading -> {
                    stopPlayback()
                    timber.log.Timber.d("Loading***")
                }

                is UiState.Success<*> -> {
                    startPlayback()
                    // The success payload is cast to GalleryListResponse. Only a meta status of
                    // 200 replaces the adapter's items, with null data becoming an empty list. Any
                    // other status shows the meta message, or an empty string if there is none.
                    val response = state.data as GalleryListResponse
                    timber.log.Timber.d("Success*** ${state.data}")
                    if (response.meta?.statusCode == 200) {
                        adapter.setItems(response.data ?: ArrayList())
                    } else {
                        showMessage(response.meta?.message.orEmpty())
                    }
                    // The result is cleared here and in both failure branches, but not for Empty
                    // or SwipeRefreshFailure.
                    viewModel.listResults.clear()
                    updateEmptyState()
                }

                is UiState.Failure -> {
                    startPlayback()
                    timber.log.Timber.d("Failure*** ${state.exception.message}")
                    viewModel.listResults.clear()
                    showMessage(state.exception.message)
                    // The exception code is converted to Int before being passed on.
                    handleUnauthorized(state.exception.code.toInt())
                    updateEmptyState()
                }

                is UiState.NetworkFailure -> {
                    startPlayback()
                    timber.log.Timber.d("NetworkFailure*** ${state.exception}")
                    viewModel.listResults.clear()
                    showMessage(state.exception)
                    updateEmptyState()
                }

                is UiState.SwipeRefreshFailure -> {
                    startPlayback()
                    timber.log.Timber.d("SwipeRefreshFailure***")
                }

            }
        }
    }

    /**
     * Runs after Success, Failure and NetworkFailure. For example, a failure before any items have
     * loaded leaves the count at 0, so tvTitle becomes visible.
     */
    private fun updateEmptyState() {
        if (adapter.itemCount == 0) {
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }
}
