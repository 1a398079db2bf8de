/*
 * Shows the last level of a gallery as a two-column grid, using either items fetched through the
 * view model when a parent id was passed in, or items passed directly in the intent. onCreate must
 * set the binding and context before it reads extras and builds views, because contextHelper and
 * the adapter are lazy and read context on first use. Tapping an item opens GalleryDetailActivity
 * through a result launcher. If that screen returns a different step name, this screen passes the
 * name back and finishes. Each view model state toggles playback, and each final state refreshes
 * the grid, the no-data label and the search bar.
 */
package com.qualalix.hoponindia.ui.gallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.qualalix.hoponindia.databinding.ActivityGalleryLastStepBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.utility.Extensions.applyFlowHeader
import com.qualalix.hoponindia.utility.Extensions.applyGroupBackgroundForFlow
import com.qualalix.hoponindia.utility.Extensions.expandSearchView
import com.qualalix.hoponindia.utility.Extensions.getStepTitle
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.isNetworkAvailable
import com.qualalix.hoponindia.utility.Extensions.setSearchFocusable
import com.qualalix.hoponindia.utility.Extensions.setSearchQueryListener
import com.qualalix.hoponindia.utility.Extensions.setSearchTextColor
import com.qualalix.hoponindia.utility.Extensions.showNoInternet
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.Extensions.styleSearchView
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class GalleryLastStepActivity : GalleryLastStepHiltActivity(), View.OnClickListener {

    /**
     * Stays null unless the intent carries "parent_id". Null makes setupViews show the intent's
     * items instead of sending a request.
     */
    private var parentId: Int? = null
    /**
     * Compared with the step name the detail screen returns, to decide whether this screen should
     * close.
     */
    private var previousStepName: String? = null
    private var galleryId: Int = 0
    /**
     * Index into stepList that getStepTitle uses to pick the header title.
     */
    private var currentStep: Int = 0
    lateinit var binding: ActivityGalleryLastStepBinding
    private var stepList: ArrayList<GalleryStep2> = arrayListOf()
    private var galleryItems: ArrayList<GalleryDetail> = arrayListOf()
    /**
     * Assigned in onCreate. contextHelper and adapter must not be touched before that assignment.
     */
    lateinit var context: Context
    private val contextHelper by lazy { SessionPreferences(context) }
    private val viewModel: GalleryStepViewModel by viewModels()

    /**
     * The click callback gets the tapped item and a position. A non-null item opens the detail
     * screen, and a non-null position only refreshes the empty view.
     */
    private val adapter by lazy {
        GalleryAdapter(
            contextHelper.themeId,
            { galleryName, _, selectedPos ->
                if (galleryName != null) {
                    // Without a network, the detail screen is not opened and a no-internet notice
                    // is shown instead.
                    if (isNetworkAvailable()) {
                        val intent =
                            Intent(context, GalleryDetailActivity::class.java)
                                .apply {
                                    // The detail screen receives the whole item under "key1", plus
                                    // its id and this gallery's id.
                                    putExtra(
                                        "key1",
                                        galleryName
                                    )
                                    putExtra("id", galleryName.id)
                                    putExtra("gallery_id", galleryId)
                                }
                        resultLauncher.launch(intent)
                    } else {
                        showNoInternet()
                    }
                }

                if (selectedPos != null) {
                    // Passing true toggles only the no-data label and leaves the search bar's
                    // visibility as it is.
                    updateEmptyView(true)
                }
            },
        )
    }

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity is started.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleActivityResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_last_step)
        context = this@GalleryLastStepActivity
        readIntentExtras()
        setupViews()
    }

    /**
     * Example: this screen got "Temples" and the detail screen returns "Forts". The names differ
     * after trimming, so "Forts" is returned with RESULT_OK and this screen finishes, passing the
     * name further up. A null returned name is compared as the text "null".
     */
    private fun handleActivityResult(result: ActivityResult) {
        result.data?.let { data ->
            previousStepName?.let { stepName ->
                if (data.hasExtra("previousStepName")) {
                    val name = data.getStringExtra("previousStepName")
                    if ("$name".trim() != stepName.trim()) {
                        val intent = Intent().apply { putExtra("previousStepName", name) }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    private fun observeState() {
        // Registered once, from setupViews, before load() is called, so the first emitted state is
        // caught.
        viewModel.detailResults.liveData.observe(this) { handleState(it) }
    }

    private fun handleState(state: UiState) {
        when (state) {
            is UiState.Empty -> {
                startPlayback()
                Timber.d("Initial***")
            }

            is UiState.Loading,
            UiState.Idle,
            -> {
                stopPlayback()
                Timber.d("Loading***")
            }

            is UiState.Success<*> -> {
                startPlayback()
                // Success data must be a GalleryDetailResponse. Any other type makes this cast
                // throw.
                val response = state.data as GalleryDetailResponse
                Timber.d("Success*** ${state.data}")
                // Only status 200 fills the grid. Any other code shows the server message, or an
                // empty toast when the message is null.
                when (response.meta?.statusCode) {
                    200 -> {
                        response.data?.let { showItems(it) }
                    }

                    else -> {
                        showToast(this, response.meta?.message ?: "")
                    }
                }
                // Runs for every status code, so the no-data label also reflects a non-200 reply.
                updateEmptyView()
                viewModel.detailResults.clear()
            }

            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${state.exception.message}")
                viewModel.detailResults.clear()
                showToast(this, state.exception.message)
                // The exception code is a string converted with toInt(), so a non-numeric code
                // throws here.
                handleUnauthorized(context = this, statusCode = state.exception.code.toInt())
                updateEmptyView()
            }

            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.detailResults.clear()
                showToast(this, state.exception)
                updateEmptyView()
            }

            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }
    }

    private fun loadData() = observeState()

    /**
     * An exception while reading any extra is printed, and the extras after it keep their
     * defaults.
     */
    private fun readIntentExtras() {
        try {
            if (intent.hasExtra("currentStep")) {
                currentStep = intent.getIntExtra("currentStep", 1)
            }

            if (intent.hasExtra("parent_id")) {
                parentId = intent.getIntExtra("parent_id", 1)
            }

            if (intent.hasExtra("previousStepName")) {
                previousStepName = intent.getStringExtra("previousStepName")
            }

            if (intent.hasExtra("stepList")) {
                val list = when {
                    // From API 33 the typed getSerializableExtra is used, and older versions fall
                    // back to the deprecated form. Either way the cast to ArrayList<GalleryStep2>
                    // does not check the element types.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        intent.getSerializableExtra(
                            "stepList",
                            ArrayList::class.java,
                        )
                    }

                    else -> {
                        @Suppress("Deprecation")
                        intent.getSerializableExtra("stepList") as? ArrayList<*>
                    }
                } as ArrayList<GalleryStep2>?

                if (list != null) {
                    // Replaced only when non-null, so a missing or wrongly typed extra keeps the
                    // empty list.
                    stepList = list
                }
            }

            if (intent.hasExtra("key1")) {
                val list = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        intent.getSerializableExtra(
                            "key1",
                            ArrayList::class.java,
                        )
                    }

                    else -> {
                        @Suppress("Deprecation")
                        intent.getSerializableExtra("key1") as? ArrayList<*>
                    }
                } as ArrayList<GalleryDetail>?

                if (list != null) {
                    // Used only on the path with no parent id, where setupViews shows these items
                    // directly.
                    galleryItems = list
                }
            }

            if (intent.hasExtra("gallery_id")) {
                galleryId = intent.getIntExtra("gallery_id", 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideSearchIfNeeded() {
        // Only the session theme id "3" gets the extra search view styling.
        val isThemeTwo = contextHelper.themeId == "3"
        if (isThemeTwo) {
            binding.searchView.styleSearchView()
        }
    }

    private fun showItems(list: ArrayList<GalleryDetail>) {
        // The title is refreshed from stepList each time items are shown, on both the network path
        // and the local path.
        adapter.updateItems(list)
        binding.tvTitle.text = stepList.getStepTitle(currentStep)
    }

    private fun updateEmptyView(isBackFrom: Boolean = false) {
        // Checks the displayed items, which reflect the current search filter, not the full list.
        if (adapter.getDisplayedItems().isEmpty()) {
            Timber.d("NodataVisible***")
            binding.tvNoData.visibility = View.VISIBLE
            // Without isBackFrom, the search bar is hidden when nothing is displayed and shown
            // otherwise.
            if (!isBackFrom) binding.searchView.visibility = View.GONE
        } else {
            Timber.d("NodataGone***")
            binding.tvNoData.visibility = View.GONE
            if (!isBackFrom) binding.searchView.visibility = View.VISIBLE
        }
    }

    private fun setupViews() {
        binding.ivBack.setOnClickListener(this@GalleryLastStepActivity)
        applyFlowHeader(
            contextHelper.themeId,
            binding.clHeader,
            binding.ivBack,
            binding.tvTitle,
            null,
            binding.includeHeader.root,
            true,
        )
        binding.clParent.applyGroupBackgroundForFlow()
        // Items are laid out two per row.
        binding.rvGallery.layoutManager = GridLayoutManager(context, 2)
        binding.rvGallery.adapter = adapter

        loadData()

        if (parentId != null) {
            // The request combines HomeActivity.currentTab with parentId and galleryId. The state
            // is set before load() so that load() uses this request.
            viewModel.detailState.setValue(
                GalleryStepRequest(
                    moduleAccess = HomeActivity.currentTab,
                    parentId = parentId,
                    galleryId = galleryId,
                ),
            )
            viewModel.detailResults.load()
        } else {
            // No request is sent, so the grid is filled from the intent's "key1" list.
            showItems(galleryItems)
        }

        // Each query change runs the adapter's filter, which changes what updateEmptyView later
        // counts.
        binding.searchView.setSearchQueryListener { query, _ ->
            adapter.filter.filter(query)
        }
        binding.searchView.queryHint = getString(R.string.hint_gallery)
        binding.searchView.expandSearchView()
        binding.searchView.setSearchFocusable()
        binding.searchView.setSearchTextColor()
        hideSearchIfNeeded()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The back icon behaves like the system back action. Any other view id is ignored.
            R.id.ivBack -> onBackPressed()
            else -> {}
        }
    }
}
