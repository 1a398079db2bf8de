/*
 * Runs a step-by-step gallery filter screen. The step list passed in the intent fills one list,
 * and tapping a step asks the view model for that step's options, passing along the id of the
 * option chosen in the step before. Options loaded into the second list are highlighted again from
 * selectedFilters, which maps each step sequence to its chosen option or null. Choosing an option
 * updates that map and the parent ids stepOneValue and stepTwoValue. Apply sends the chosen ids in
 * one filter request, and a successful result opens GalleryLastStepActivity and closes this
 * screen. onCreate must set context before any lazy member is read, and initData runs last because
 * it sends the first step request.
 */
package com.qualalix.hoponindia.ui.gallery.filter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualalix.hoponindia.databinding.ActivityGalleryFilterBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.gallery.GalleryDetailResponse
import com.qualalix.hoponindia.ui.gallery.GalleryFilterRequest
import com.qualalix.hoponindia.ui.gallery.GalleryLastStepActivity
import com.qualalix.hoponindia.ui.gallery.GalleryStep2
import com.qualalix.hoponindia.ui.gallery.GalleryStepOneRequest
import com.qualalix.hoponindia.ui.gallery.GalleryStepOneResponse
import com.qualalix.hoponindia.ui.gallery.GalleryStepRequest
import com.qualalix.hoponindia.ui.gallery.GalleryStepTwoResponse
import com.qualalix.hoponindia.ui.gallery.FilterOption
import com.qualalix.hoponindia.ui.gallery.setIconPadding
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.utility.Extensions.*
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R
import timber.log.Timber
import unnamed.CategoryAdapter
import unnamed.FilterAdapter

/**
 * Acts as the click listener for the back icon and the Apply and Clear buttons, all registered in
 * setupViews.
 */
class GalleryFilterActivity : GalleryFilterActivityBase(), View.OnClickListener {

    lateinit var binding: ActivityGalleryFilterBinding
    /**
     * Assigned in onCreate before any lazy member reads it; reading utilsHelper or either adapter
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context


    /**
     * Built on first use from context and read for themeId in applyLayoutMode and setupViews.
     */
    private val utilsHelper by lazy { SessionPreferences(context) }

    /**
     * Tapping a step row passes the step and its row index to handleCategorySelection, which
     * highlights the row and loads that step's options.
     */
    private val categoryAdapter by lazy { CategoryAdapter(context) { model, position ->
        handleCategorySelection(model, position)
    } }
    /**
     * Tapping an option records it through handleFilterSelection; the row position is ignored.
     */
    private val filterAdapter by lazy { FilterAdapter(context){ model, position ->
        handleFilterSelection(model)
    } }

    private val viewModel: GalleryFilterViewModel by viewModels()

    /**
     * Step definitions from the stepList extra; each step's sequence is both a category row and a
     * key in selectedFilters, and the list is forwarded unchanged to GalleryLastStepActivity.
     */
    private var steps: ArrayList<GalleryStep2> = arrayListOf()

    /**
     * Sequence of the step whose options the filter list shows; handleFilterSelection stores taps
     * under this key, and it changes only when a step request is actually sent.
     */
    private var currentStep = 1

    /**
     * Step sequence to chosen option, or null when nothing is chosen for that step. initData seeds
     * a null entry per step, while Clear empties the map, and noFiltersSelected treats both as
     * nothing chosen.
     */
    private val selectedFilters = HashMap<Int, FilterOption?>()

    /**
     * Ids of the options chosen in steps 1 and 2, sent as the parent id when steps 2 and 3 are
     * requested; 0 when nothing is chosen or the option has no id.
     */
    private var stepOneValue=0
    private var stepTwoValue=0

    /**
     * Stays 0 when the intent has no gallery_id; it is sent with every request and passed to the
     * next screen.
     */
    private var galleryId=0

    /**
     * Debug output of each step key with its chosen option name, or null.
     */
    private fun logSelectedFilters() {
        for ((key, value) in selectedFilters) {
            Timber.d("---> key $key  value ${value?.name}")
        }
    }

    private fun observeGalleryDetail(){
        viewModel.filterResult.liveData.observe(this) { handleGalleryDetailState(it) }
    }
    /**
     * Handles the Apply request. Success with status 200 and non-null data opens
     * GalleryLastStepActivity with the steps, currentStep set to the step count, the result under
     * key1 and the gallery id, then finishes this screen. Any other status shows the server
     * message, or empty text if none is given, and a 200 with null data shows nothing.
     */
    private fun handleGalleryDetailState(state: UiState){
        when (state) {
            is UiState.Empty -> {
                startPlayback()
                Timber.d("Initial***")
            }
            is UiState.Idle, UiState.Loading -> {

                // Show Loading
                stopPlayback()
                Timber.d("Loading***")
            }
            is UiState.Success<*> -> {
                startPlayback()
                val dataModel = state.data as GalleryDetailResponse
                Timber.d("Success*** ${state.data}")
                if (dataModel.meta?.statusCode == 200) {

                    val data = dataModel.data
                    if(data!=null){
                        val intent= Intent(context, GalleryLastStepActivity::class.java)
                        intent.putExtra("stepList",steps)
                        intent.putExtra("currentStep",steps.size)
                        intent.putExtra("key1",data)
                        intent.putExtra("gallery_id",galleryId)
                        startActivity(intent)
                        finish()
                    }

                } else {
                    showMessage(this,dataModel.meta?.message?:"")
                }
                // Success, Failure and NetworkFailure each reset this holder after handling;
                // Empty, Idle, Loading and SwipeRefreshFailure do not.
                viewModel.filterResult.reset()
            }
            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${state.exception.message}")
                viewModel.filterResult.reset()

                showMessage(this,state.exception.message)
                // The failure code goes to handleUnauthorized after the message has been shown.
                handleUnauthorized(this, state.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.filterResult.reset()
                showMessage(this,state.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }
    }




    private fun observeStepOne() {
        viewModel.stepOne.liveData.observe(this) { handleStepOneState(it) }
    }
    /**
     * Handles the sequence 1 options: the list is replaced with data.data, and an option chosen
     * earlier for step 1 is highlighted again. Null data or null items leave the list unchanged.
     */
    private fun handleStepOneState(state: UiState) {
        when (state) {
            is UiState.Empty -> {
                startPlayback()
                Timber.d("Initial***")
            }

            is UiState.Idle, UiState.Loading -> {

                // Show Loading
                stopPlayback()
                Timber.d("Loading***")
            }

            is UiState.Success<*> -> {
                startPlayback()
                val dataModel = state.data as GalleryStepOneResponse
                Timber.d("Success*** ${state.data}")
                if (dataModel.meta?.statusCode == 200) {

                    val data = dataModel.data
                    if(data!=null) {
                        val items = data.data
                        if (items != null) {
                            filterAdapter.items = items

                            selectedFilters[1]?.run {
                                filterAdapter.select(this)
                            }
                            logSelectedFilters()
                        }
                    }


                } else {
                    showMessage(this,dataModel.meta?.message?:"")
                }
                viewModel.stepOne.reset()
            }

            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${state.exception.message}")
                viewModel.stepOne.reset()

                showMessage(this,state.exception.message)
                handleUnauthorized(this, state.exception.code.toInt())
            }

            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.stepOne.reset()
                showMessage(this,state.exception)
            }

            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }
    }

    /**
     * Registered on viewModel.stepThree, the holder that handleCategorySelection executes for
     * sequence 3.
     */
    private fun observeStepTwo() {
        viewModel.stepThree.liveData.observe(this) { handleStepTwoState(it) }
    }
    /**
     * Fills the option list from the sequence 3 response and highlights the option stored under
     * key 3 again, so a previous choice stays visible when returning to that step.
     */
    private fun handleStepTwoState(state: UiState) {
        when (state) {
            is UiState.Empty -> {
                startPlayback()
                Timber.d("Initial***")
            }

            is UiState.Idle, is UiState.Loading -> {

                // Show Loading
                stopPlayback()
                Timber.d("Loading***")
            }

            is UiState.Success<*> -> {
                startPlayback()
                val dataModel = state.data as GalleryStepTwoResponse
                Timber.d("Success*** ${state.data}")
                if (dataModel.meta?.statusCode == 200) {
                    val data = dataModel.data
                    if(data!=null) {
                        filterAdapter.items = data

                        selectedFilters[3]?.run {
                            filterAdapter.select(this)
                        }
                        logSelectedFilters()
                    }


                } else {
                    showMessage(this,dataModel.meta?.message?:"")
                }
                viewModel.stepThree.reset()
            }

            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${state.exception.message}")
                viewModel.stepThree.reset()
                showMessage(this,state.exception.message)
                handleUnauthorized(this, state.exception.code.toInt())
            }

            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.stepThree.reset()
                showMessage(this,state.exception)
            }

            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }
    }

    /**
     * Registered on viewModel.stepTwo, the holder executed for sequence 2.
     */
    private fun observeStepThree() {
        viewModel.stepTwo.liveData.observe(this) { handleStepThreeState(it) }
    }
    /**
     * Same pattern for the sequence 2 response, restoring the option stored under key 2.
     */
    private fun handleStepThreeState(state: UiState) {
        when (state) {
            is UiState.Empty -> {
                startPlayback()
                Timber.d("Initial***")
            }

            is UiState.Idle, is UiState.Loading -> {

                // Show Loading
                stopPlayback()
                Timber.d("Loading***")
            }

            is UiState.Success<*> -> {
                startPlayback()
                val dataModel = state.data as GalleryStepTwoResponse
                Timber.d("Success*** ${state.data}")
                if (dataModel.meta?.statusCode == 200) {
                    val data = dataModel.data
                    if(data!=null) {
                        filterAdapter.items = data
                        selectedFilters[2]?.run {
                            filterAdapter.select(this)
                        }
                        logSelectedFilters()
                    }


                } else {
                    showMessage(this,dataModel.meta?.message?:"")
                }
                viewModel.stepTwo.reset()
            }

            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${state.exception.message}")
                viewModel.stepTwo.reset()
                showMessage(this,state.exception.message)
                handleUnauthorized(this, state.exception.code.toInt())
            }

            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.stepTwo.reset()
                showMessage(this,state.exception)
            }

            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle; all four are attached in setupViews,
     * before initData sends the first request.
     */
    private fun setupObservers() {
        observeStepOne()
        observeStepThree()
        observeStepTwo()
        observeGalleryDetail()
    }

    /**
     * Also true for an empty map, so after Clear, Apply reports that nothing is selected until a
     * new option is tapped.
     */
    private fun noFiltersSelected() = selectedFilters.values.all { it == null }

    /**
     * Reads the step list and gallery id; any exception is printed and leaves the defaults of an
     * empty step list and id 0.
     */
    private fun readIntentExtras() {
        try {
            if (intent.hasExtra("stepList")) {
                // API 33 and above use the typed getSerializableExtra; older versions use the
                // untyped call with a safe cast, so a value of the wrong type gives null and steps
                // stays empty.
                val obj=if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                    intent.getSerializableExtra(
                        "stepList",
                        ArrayList::class.java
                    )
                } else{
                    intent.getSerializableExtra("stepList") as? ArrayList<*>
                }
                (obj as? ArrayList<GalleryStep2>)?.let {
                    steps=it
                }
            }

            if (intent.hasExtra("gallery_id")) {
                galleryId = intent.getIntExtra("gallery_id",0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records model as the choice for currentStep. On step 1, an id different from the stored one
     * sets every entry to null and stepTwoValue to 0 before storing: switching from id 4 to 7
     * clears steps 2 and 3, while tapping 4 again keeps them. For steps other than 1 and 2 the
     * choice is only stored.
     */
    private fun handleFilterSelection(model: FilterOption) {
        when(currentStep){
            1->{
                stepOneValue=model.id?:0
                if(model.id==selectedFilters[currentStep]?.id){
                    Timber.d("same--->")
                }else{
                    Timber.d("Not Same same--->")
                    // Only the values of existing keys are replaced, so the map's structure does
                    // not change while it is iterated.
                    for ((key, value) in selectedFilters) {
                        selectedFilters[key]=null
                    }
                    stepTwoValue=0
                }
            }
            2->{
                // Step two cat id passing
                stepTwoValue=model.id?:0
                // A new step-two choice drops the step-three choice made under the old one.
                if(model.id!=selectedFilters[currentStep]?.id){
                    selectedFilters[3]=null
                }
            }
        }




        // Stored after the clearing above, so the new choice itself is kept.
        selectedFilters[currentStep]=model

        logSelectedFilters()
    }

    /**
     * Highlights the tapped step, then, if online, sets the request input for that sequence and
     * executes the matching holder. Sequence 1 sends the tab and gallery id, sequence 2 sends
     * stepOneValue as parent and sequence 3 sends stepTwoValue. Offline, the row is highlighted
     * but no request goes out and currentStep keeps its old value. Any other sequence does
     * nothing.
     */
    private fun handleCategorySelection(model: GalleryStep2, position: Int) {
        when(model.sequence){
            1->{

                selectCategory(position)

                if(isNetworkAvailable(this)) {
                    viewModel.city.setValue(
                        GalleryStepOneRequest(
                            HomeActivity.currentTab,
                            galleryId = this.galleryId
                        )
                    )
                    viewModel.stepOne.execute()
                    currentStep = model.sequence ?: 0
                }else{
                    showNoInternet(this)
                }
            }
            2->{
                val previousFilter = selectedFilters[(model.sequence ?: 1) - 1]
                selectCategory(position)
                if(isNetworkAvailable(this)){
                    // With no step 1 choice, stepOneValue is 0 and is sent as the parent id.
                    viewModel.stepTwoSelection.setValue(GalleryStepRequest(HomeActivity.currentTab,stepOneValue,galleryId))
                    viewModel.stepTwo.execute()
                    currentStep = model.sequence ?: 0
                }else{
                    showNoInternet(this)
                }
            }
            3->{
                val previousFilter = selectedFilters[(model.sequence ?: 1) - 1]
                selectCategory(position)
                if(isNetworkAvailable(this)){
                    viewModel.stepThreeSelection.setValue(GalleryStepRequest(HomeActivity.currentTab,stepTwoValue,galleryId))
                    viewModel.stepThree.execute()
                    currentStep = model.sequence ?: 0
                }else{
                    showNoInternet(this)
                }
            }
        }
    }



    /**
     * Marks exactly one row selected; position must be a valid index into the adapter items.
     */
    private fun selectCategory(position: Int) {
        for(i in categoryAdapter.items){
            i.isSelected=false
        }
        categoryAdapter.items[position].isSelected=true
        categoryAdapter.notifyDataSetChanged()
    }



    /**
     * Theme 2 uses small rounded buttons. Theme 3 uses square buttons, swaps the back icon and
     * pads it by the _10sdp dimension. Theme 1, null and any other value share the large rounded
     * style.
     */
    private fun applyLayoutMode(themeId: String?) {
        when (themeId) {
            "1" -> {
                binding.bClear.setRoundedCornersLarge()
                binding.bApply.setRoundedCornersLarge()
                binding.ivBack.setImageResource(R.drawable.ic_back)
            }
            "2" -> {
                binding.bClear.setRoundedCornersSmall()
                binding.bApply.setRoundedCornersSmall()
                binding.ivBack.setImageResource(R.drawable.ic_back)
            }
            "3" -> {
                binding.bClear.applySquareFlowButton()
                binding.bApply.applySquareFlowButton()
                binding.ivBack.setImageResource(R.drawable.ic_back_flow_three)
                binding.ivBack.setIconPadding(resources.getDimension(R.dimen._10sdp))
            }

            else -> {
                binding.bClear.setRoundedCornersLarge()
                binding.bApply.setRoundedCornersLarge()
                binding.ivBack.setImageResource(R.drawable.ic_back)
            }
        }

    }

    /**
     * Needs at least one step, since items[0] throws on an empty list. The first step is opened at
     * once; then each step's sequence is seeded as a null key, with a null sequence mapped to key
     * 0.
     */
    private fun initData() {
        categoryAdapter.setItems(steps)
        handleCategorySelection(categoryAdapter.items[0],0)
        for(i in steps){
            selectedFilters[i.sequence?:0]=null
        }
        logSelectedFilters()
    }

    private fun setupViews() {
        binding.ivBack.setOnClickListener(this)
        binding.bApply.setOnClickListener(this)
        binding.bClear.setOnClickListener(this)

        // A missing stored theme falls back to "1".
        applyFlowHeader(
            context = this,
            flowId = utilsHelper.themeId ?: "1",
            toolbar = binding.toolbar,
            backIcon = binding.ivBack,
            titleView = binding.tvTitle,
            actionIcon = null,
            divider = binding.layoutSearch.root,
            isBackIcon = true
        )

        // Step rows and option rows each use a vertical LinearLayoutManager.
        binding.rvSteps.layoutManager =
            LinearLayoutManager(context)
        binding.rvSteps.adapter = categoryAdapter

        binding.rvFilters.layoutManager =
            LinearLayoutManager(context)
        binding.rvFilters.adapter = filterAdapter

        setupObservers()
    }




    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.bApply -> {
                // Logic to apply filters and call API
                if(noFiltersSelected()){
                    showMessage(this,getString(R.string.message_no_filter_selected))
                }else{
                    // Steps without a choice are sent as null: choices 5 and 9 for steps 1 and 2
                    // give step1Id 5, step2Id 9 and step3Id null.
                    val firstFilterId = selectedFilters[1]?.id
                    val secondFilterId = selectedFilters[2]?.id
                    val thirdFilterId = selectedFilters[3]?.id

                    val request=GalleryFilterRequest(HomeActivity.currentTab)
                    request.step1Id=firstFilterId
                    request.step2Id=secondFilterId
                    request.step3Id=thirdFilterId
                    request.galleryId=galleryId
                    viewModel.filter.setValue(request)
                    viewModel.filterResult.execute()




                }

            }

            R.id.bClear -> {
                // Clear the selected filters and reset UI
                selectedFilters.clear()
                stepOneValue = 0
                stepTwoValue = 0

                for(i in filterAdapter.items){
                    i.isSelected=false
                }
                filterAdapter.notifyDataSetChanged()
            }
        }


    }


    /**
     * Order matters: binding and context first, then the intent extras so steps and galleryId are
     * ready, then the theme, the views with their observers, and finally initData, which needs the
     * steps and sends the first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= DataBindingUtil.setContentView(this, R.layout.activity_gallery_filter)
        context=this

        readIntentExtras()

        applyLayoutMode(utilsHelper.themeId)


        setupViews()

        initData()

    }
}
