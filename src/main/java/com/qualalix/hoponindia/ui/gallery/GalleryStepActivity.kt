/*
 * Shows one level of a multi-step gallery drill-down as a tappable list, loads that level through
 * GalleryStepViewModel, and opens the next level when an option is tapped. onCreate reads the step
 * number, parent id, gallery id, step list and the parent's chosen name from the intent, then
 * initView uses currentStep to pick which of three request and result pairs to fire. The observers
 * turn a successful result into adapter rows and a subtitle. Step 1's response also supplies
 * stepList, which deeper levels receive by intent and use to choose between another
 * GalleryStepActivity and GalleryLastStepActivity. Children are launched for a result, so a
 * changed selection reported from below can close levels in turn back up the chain.
 */
package com.qualalix.hoponindia.ui.gallery

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualalix.hoponindia.databinding.ToolbarListBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.gallery.filter.GalleryFilterActivity
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.utility.Extensions.applyFlowHeader
import com.qualalix.hoponindia.utility.Extensions.getStatusBarHeight
import com.qualalix.hoponindia.utility.Extensions.getStepTitle
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.isNetworkAvailable
import com.qualalix.hoponindia.utility.Extensions.observeRecyclerHeight
import com.qualalix.hoponindia.utility.Extensions.showErrorMessage
import com.qualalix.hoponindia.utility.Extensions.showNoInternetMessage
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class GalleryStepActivity : GalleryStepHiltActivity(), View.OnClickListener {

    lateinit var binding: ToolbarListBinding
    lateinit var context: Context
    /**
     * Depth of this screen, starting at 1, and defaulting to 1 when the intent has no currentStep;
     * initView uses it to choose the request, and getStepTitle uses it to choose the subtitle.
     */
    private var currentStep = 1
    /**
     * Id of the option tapped one level up; stays null on step 1 and is sent as the parent in step
     * 2 and step 3 requests.
     */
    private var parentId: Int? = null
    /**
     * Descriptions of every level: arrives by intent on deeper steps and is replaced by
     * gallerySteps from the step 1 response. Its size decides how many GalleryStepActivity levels
     * stack before GalleryLastStepActivity.
     */
    private var stepList: ArrayList<GalleryStep2> = ArrayList()
    private var galleryId = 0
    /**
     * Name of the option chosen on the parent level; handleFilterResult compares returned names
     * against it.
     */
    private var previousStepName: String? = null

    private val viewModel by viewModels<GalleryStepViewModel>()
    /**
     * Built on first use from context, so context must be assigned before anything touches helper
     * or the adapter.
     */
    private val helper by lazy { SessionPreferences(context) }

    /**
     * Created on first access in initView; each tap passes this level's galleryId and stepList,
     * plus the tapped item's id and name, one level down.
     */
    val adapter by lazy {
        FloorListAdapter(helper.themeId) { item, _ ->
            if (isNetworkAvailable(this)) {
                val level = item?.id
                // With a stepList of size 4, steps 1 and 2 open another GalleryStepActivity as
                // steps 2 and 3, while step 3 fails 3 < 3 and opens GalleryLastStepActivity as
                // step 4. With an empty stepList, size - 1 is -1, so any tap goes straight to
                // GalleryLastStepActivity.
                if (this.currentStep < stepList.size - 1) {
                    val intent = Intent(context, GalleryStepActivity::class.java)
                    intent.putExtra("currentStep", currentStep + 1)
                    intent.putExtra("parent_id", level)
                    intent.putExtra("stepList", stepList)
                    intent.putExtra("gallery_id", galleryId)
                    intent.putExtra("previousStepName", item?.name)
                    // Launched through filterLauncher rather than startActivity so the child's
                    // returned name reaches handleFilterResult.
                    filterLauncher.launch(intent)
                } else {
                    val intent = Intent(context, GalleryLastStepActivity::class.java)
                    intent.putExtra("currentStep", currentStep + 1)
                    intent.putExtra("parent_id", level)
                    intent.putExtra("stepList", stepList)
                    intent.putExtra("gallery_id", galleryId)
                    intent.putExtra("previousStepName", item?.name)
                    filterLauncher.launch(intent)
                }
            } else {
                showNoInternetMessage(this)
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleFilterResult(result)
        }

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance and overwritten
         * whenever any level's height callback fires.
         */
        var recyclerHeight = 0
    }

    // When a deeper step reports a different selection, pass it back and close this step.
    private fun handleFilterResult(result: ActivityResult) {
        val data = result.data
        // A level opened without previousStepName never reacts to a child's result.
        previousStepName?.let { oldName ->
            if (data != null) {
                if (data.hasExtra("previousStepName")) {
                    val newName = data.getStringExtra("previousStepName")
                    // The template turns a null newName into the text "null", and trimming both
                    // sides ignores surrounding spaces: an own " Floor 1" and a returned "Floor 1
                    // " match, so this level stays open.
                    if ("$newName".trim() != oldName.trim()) {
                        val intent = Intent()
                        // The new name is forwarded unchanged, so the parent compares it against
                        // its own previousStepName and may close as well.
                        intent.putExtra("previousStepName", newName)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    private fun observeViewModels() {
        observeStepOneData()
        observeStepThreeData()
        observeStepTwoData()
    }

    private fun readIntentExtras() {
        // Any exception while reading is only printed, and fields not yet read keep their
        // defaults.
        try {
            if (intent.hasExtra("currentStep")) {
                currentStep = intent.getIntExtra("currentStep", 1)

            }
            if (intent.hasExtra("parent_id")) {
                // The fallback of 1 is never used because hasExtra is checked first.
                parentId = intent.getIntExtra("parent_id", 1)
            }
            if(intent.hasExtra("previousStepName")){
                previousStepName = intent.getStringExtra("previousStepName")
            }
            if (intent.hasExtra("stepList")) {
                val list =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra(
                            "stepList",
                            java.util.ArrayList::class.java
                        ) as ArrayList<GalleryStep2>?
                    } else {
                        intent.getSerializableExtra("stepList") as? ArrayList<GalleryStep2>
                    }
                // A missing or unreadable list leaves stepList as it was, empty by default.
                if (list != null) {
                    stepList = list
                }
            }
            if (intent.hasExtra("gallery_id")) {
                galleryId = intent.getIntExtra("gallery_id", 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun updateEmptyView() {
        // The label text is set every time, but the label is shown only while the adapter holds no
        // rows.
        binding.tvTitle.text = getString(R.string.lbl_no_data)
        if (adapter.itemCount == 0) {
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }

    private fun showStepList(filterOptions: ArrayList<FilterOption>) {
        // The subtitle is derived from the stepList held at call time, so on step 1 it reflects
        // the list just taken from the response.
        binding.tvSubtitle.text = getStepTitle(stepList, currentStep)
        adapter.setFloors(filterOptions)
    }

    private fun observeStepOneData() {
        // Receives results of the step 1 request fired in initView.
        viewModel.stepOneResults.state.observe(this) {
            when (it) {
                is UiState.Idle, UiState.Loading -> {
                    stopPlayback()
                    Timber.d("Loading***")
                }

                is UiState.Empty -> {
                    startPlayback()
                    Timber.d("Initial***")
                }

                is UiState.Failure -> {
                    startPlayback()
                    it.exception.let { err ->
                        Timber.d("Failure*** ${err.statusCode}")
                        viewModel.stepOneResults.reset()
                        showErrorMessage(this, err.message)
                        // statusCode is converted with toInt() before handleUnauthorized receives
                        // it.
                        handleUnauthorized(this, err.statusCode.toInt())
                        updateEmptyView()
                    }
                }

                is UiState.NetworkFailure -> {
                    startPlayback()
                    it.exception.let { err ->
                        Timber.d("NetworkFailure*** $err")
                        viewModel.stepOneResults.reset()
                        showErrorMessage(this, err)
                        updateEmptyView()
                    }
                }

                is UiState.Success<*> -> {
                    startPlayback()
                    // Unchecked cast: a Success carrying any other type throws ClassCastException
                    // here.
                    val item = it.data as GalleryStepOneResponse
                    Timber.d("Success*** ${it.data}")
                    // Only a meta statusCode of 200 is treated as data; any other code, or a
                    // missing meta, shows the server message, or an empty string.
                    if (item.meta?.statusCode == 200) {
                        item.data?.let { data ->
                            data.gallerySteps?.let { a ->
                                stepList = a
                                item.data?.data?.let { list ->
                                    showStepList(list)
                                }
                            }
                        }
                    } else {
                        showErrorMessage(this, item.meta?.message ?: "")
                    }
                    updateEmptyView()
                    // reset is called after each handled Failure, NetworkFailure and Success, once
                    // updateEmptyView has checked the adapter.
                    viewModel.stepOneResults.reset()
                }

                is UiState.SwipeRefreshFailure -> {
                    startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }
            }
        }
    }

    private fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.ivMenu.setOnClickListener(this)
        applyFlowHeader(
            this,
            helper.themeId,
            binding.toolbar,
            binding.ivBack,
            binding.tvSubtitle,
            binding.ivMenu,
            binding.contentBinding.root,
            true,
            "filter",
        )
        // The status bar height is subtracted from each height the callback reports before it is
        // stored.
        observeRecyclerHeight(binding.rvItems) { height ->
            recyclerHeight = height - getStatusBarHeight(this)
            Timber.d("RecyclerViewHeight*** $recyclerHeight")
        }
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        binding.rvItems.adapter = adapter
        // All three result streams are observed on every level, though only one request is fired
        // below.
        observeViewModels()
        Timber.d("Step $currentStep api is called")
        // A currentStep outside 1 to 3 fires no request, so no rows are loaded.
        when (currentStep) {
            1 -> {
                // Step 1 has no parent, so its request carries only the home tab and gallery id;
                // request then load is the order used for all three steps.
                viewModel.searchState.request(GalleryStepOneRequest(HomeActivity.currentTab, galleryId))
                viewModel.stepOneResults.load()
            }

            2 -> {
                viewModel.stepTwoState.request(
                    GalleryStepRequest(HomeActivity.currentTab, parentId, galleryId)
                )
                viewModel.stepTwoResults.load()
            }

            3 -> {
                viewModel.stepThreeState.request(
                    GalleryStepRequest(HomeActivity.currentTab, parentId, galleryId)
                )
                viewModel.stepThreeResults.load()
            }
        }

    }

    private fun observeStepTwoData() {
        // Observes stepThreeResults, the stream loaded when currentStep is 3; its payload is also
        // cast to GalleryStepTwoResponse.
        viewModel.stepThreeResults.state.observe(this) {
            when (it) {
                is UiState.Idle, UiState.Loading -> {
                    stopPlayback()
                    Timber.d("Loading***")
                }

                is UiState.Empty -> {
                    startPlayback()
                    Timber.d("Initial***")
                }

                is UiState.Failure -> {
                    startPlayback()
                    it.exception.let { err ->
                        Timber.d("Failure*** ${err.statusCode}")
                        viewModel.stepThreeResults.reset()
                        showErrorMessage(this, err.message)
                        handleUnauthorized(this, err.statusCode.toInt())
                        updateEmptyView()
                    }
                }

                is UiState.NetworkFailure -> {
                    startPlayback()
                    it.exception.let { err ->
                        Timber.d("NetworkFailure*** $err")
                        viewModel.stepThreeResults.reset()
                        showErrorMessage(this, err)
                        updateEmptyView()
                    }
                }

                is UiState.Success<*> -> {
                    startPlayback()
                    val item = it.data as GalleryStepTwoResponse
                    Timber.d("Success*** ${it.data}")
                    if (item.meta?.statusCode == 200) {
                        item.data?.let { data ->
                            showStepList(data)
                        }
                    } else {
                        showErrorMessage(this, item.meta?.message ?: "")
                    }
                    updateEmptyView()
                    viewModel.stepThreeResults.reset()
                }

                is UiState.SwipeRefreshFailure -> {
                    startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }
            }
        }
    }

    private fun observeStepThreeData() {
        // Observes stepTwoResults, the stream loaded when currentStep is 2.
        viewModel.stepTwoResults.state.observe(this) {
            when (it) {
                is UiState.Idle, UiState.Loading -> {
                    stopPlayback()
                    Timber.d("Loading***")
                }

                is UiState.Empty -> {
                    startPlayback()
                    Timber.d("Initial***")
                }

                is UiState.Failure -> {
                    startPlayback()
                    it.exception.let { err ->
                        Timber.d("Failure*** ${err.statusCode}")
                        viewModel.stepTwoResults.reset()
                        showErrorMessage(this, err.message)
                        handleUnauthorized(this, err.statusCode.toInt())
                        updateEmptyView()
                    }
                }

                is UiState.NetworkFailure -> {
                    startPlayback()
                    it.exception.let { err ->
                        Timber.d("NetworkFailure*** $err")
                        viewModel.stepTwoResults.reset()
                        showErrorMessage(this, err)
                        updateEmptyView()
                    }
                }

                is UiState.Success<*> -> {
                    startPlayback()
                    val item = it.data as GalleryStepTwoResponse
                    Timber.d("Success*** ${it.data}")
                    if (item.meta?.statusCode == 200) {
                        item.data?.let { data ->
                            showStepList(data)
                        }
                    } else {
                        showErrorMessage(this, item.meta?.message ?: "")
                    }
                    viewModel.stepTwoResults.reset()
                }

                is UiState.SwipeRefreshFailure -> {
                    startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> onBackPressed()
            // ivMenu is matched through the bound view's id and ivBack through its resource id.
            binding.ivMenu.id -> {
                val intent = Intent(this, GalleryFilterActivity::class.java)
                intent.putExtra("stepList", stepList)
                intent.putExtra("gallery_id", galleryId)
                // Opened with startActivity, so the filter screen's result never reaches
                // handleFilterResult; it receives stepList as this level holds it now.
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: helper and the adapter are built lazily from context, and reading a
        // lateinit property before assignment throws.
        context = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery)
        // Extras are read before initView because the request chosen there depends on currentStep,
        // parentId and galleryId.
        readIntentExtras()
        initView()
    }
}
