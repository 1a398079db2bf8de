/*
 * Shows a list of cities, loaded through CityViewModel, and reports the user's choice to the host
 * activity through FragmentListeners. On the first view creation it wires up the views, starts the
 * fetch, observes the result and registers a receiver for a language-dialog broadcast. A
 * successful response fills the adapter, sometimes with only the first part of the list, and may
 * start a blur tutorial built once for first-time users. Failures show a toast, and network
 * failures also show a retry panel. The inflated view is cached, so later view recreations reuse
 * the same binding.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.city

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualalix.hoponindia.databinding.RouteListBaseBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.utility.Extensions.*
import com.qualalix.hoponindia.utility.classes.AppPrefs
import com.qualalix.hoponindia.utility.classes.FragmentListeners
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R
import java.net.HttpURLConnection

class CitiesFragment : CitiesFragmentBase(), View.OnClickListener {


    /**
     * Set in onAttach from the host activity and used for city selection, museum tab selection and
     * dismissal.
     */
    private var listener: FragmentListeners? = null
    lateinit var binding: RouteListBaseBinding
    /**
     * Set in onCreate and cleared by the first onViewCreated, so setup, observing, receiver
     * registration and the tutorial check run once per fragment instance even when the view is
     * recreated.
     */
    private var needsInit = false
    var mContext: Context? = null
        private set
    private var rootView: View? = null
    private var tutorial: com.cleveroad.blur_tutorial.BlurTutorial? = null
    lateinit var langReceiver: BroadcastReceiver

    /**
     * Kotlin lazy caches its first result, so reading either preference object before onAttach
     * stores null for the fragment's lifetime.
     */
    val gpsPrefs: SessionPreferences? by lazy { mContext?.let { SessionPreferences(it) } }
    val appPrefs: AppPrefs? by lazy { mContext?.let { AppPrefs(it) } }
    /**
     * Holds the full list from the last HTTP_OK response; the adapter may show only a prefix of
     * it.
     */
    private var cities = arrayListOf<City>()

    // Step ids 101 and 102 pick the popup text in tutorialListener
    private val tutorialSteps: List<com.cleveroad.blur_tutorial.state.tutorial.TutorialState> by lazy {
        listOf(
            com.cleveroad.blur_tutorial.state.tutorial.ViewState(101, binding.ivBack),
            com.cleveroad.blur_tutorial.state.tutorial.RecyclerItemState(102, binding.rvList, 0),
        )
    }

    companion object {
        /**
         * Shared by all instances and updated by the list's height listener as the list height
         * minus the status bar height, for example 1800 - 60 = 1740.
         */
        var recyclerHeight = 0
    }

    private val viewModel: CityViewModel by viewModels()
    val adapter by lazy {
        // Any tab value other than "museum", including "tours", goes to selectCity; "museum"
        // passes the city id, or 0 when it is null, to onTabSelected.
        CityListAdapter(gpsPrefs?.themeId ?: "1") { city, _ ->
            if (city != null) {
                val tourType = HomeActivity.currentTab
                if (tourType == "tours") {
                    selectCity(city)
                } else if (tourType == "museum") {
                    listener?.onTabSelected(city.id ?: 0)
                } else {
                    selectCity(city)
                }

            }
        }
    }

    private val tutorialListener = object : com.cleveroad.blur_tutorial.listener.TutorialListener {
        override fun onPopupViewInflated(tutorialStep: com.cleveroad.blur_tutorial.state.tutorial.TutorialState, view: View) {
            // Tapping the popup title moves the tutorial to its next step.
            val titleTextView = view.findViewById<TextView>(R.id.tvTitle) as TextView
            titleTextView.setOnClickListener { tutorial?.next() }
            when (tutorialStep.id) {
                101 -> {
                    titleTextView.text = getString(R.string.tutorial_menu_nav)
                }

                // Id 0 shares the choose-city text with step 102.
                102, 0 -> {
                    titleTextView.text = getString(R.string.tutorial_choose_city)
                }

            }
        }
    }


    private fun selectCity(city: City) {
        // Forwards the choice only while the fragment is attached to an activity.
        if (activity != null) {
            listener?.onCitySelected(city)
        }
    }

    private fun hideErrorView() {
        binding.includedBottom.rootLayout.visibility = View.GONE
    }

    private fun setupViews() {
        binding.includedBottom.button.setOnClickListener(this)
        binding.btnAction.setOnClickListener(this)

        // The sub-items row is visible only when the branding data asks for a positive number of
        // cities.
        if ((gpsPrefs?.brandingData?.cityToDisplay ?: 0) > 0) {
            binding.llSubItems.visibility = View.VISIBLE
        } else {
            binding.llSubItems.visibility = View.GONE
        }
        binding.rvList.addLayoutHeightListener {
            recyclerHeight = it - requireActivity().statusBarHeight()
            timber.log.Timber.d("RecyclerViewHeight*** " + recyclerHeight)
        }
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = adapter
        // The result is handled by handleCitiesState once observeCities has registered its
        // observer in onViewCreated.
        fetchCities()
        binding.tvDescription.text = getString(R.string.app_name)
        mContext?.let {
            applyFlowHeader(
                it,
                gpsPrefs?.themeId ?: "1",
                binding.toolbar,
                binding.ivBack,
                binding.tvDescription,
                binding.ivPlus,
                binding.includedDivider.root,
                false,
            )
        }
        activity?.let { binding.btnAction.applyButtonStyleForFlow(it) }
    }


    private fun fetchCities() {
        viewModel.cities.fetch()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        timber.log.Timber.d("==>>> onAttach")
        // The lazy preference objects are built from this context, so they depend on onAttach
        // having run first.
        this.mContext = context
        if (activity != null) {
            // The host activity must implement FragmentListeners, otherwise this cast throws.
            listener = activity as FragmentListeners
        }

    }


    override fun onDetach() {
        super.onDetach()
        timber.log.Timber.d("onDetach***")
        // onDestroy runs before onDetach, so mContext is still set when the receiver is
        // unregistered there.
        this.mContext = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needsInit = true

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once; later calls return the same cached root view.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audio_tours, container, false)
            rootView = binding.root
        }
        timber.log.Timber.d("onCreateView***")
        binding.ivBack.setOnClickListener { handleBackClick(it) }
        return rootView
    }

    private fun registerLangReceiver() {
        langReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    // Starts the tutorial when the language dialog closes; if showTutorial never
                    // ran, tutorial is null and nothing happens.
                    if (intent.action == "action_lang_dialog_close") {
                        tutorial?.start()
                    }
                }
            }
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        mContext?.let { androidx.core.content.ContextCompat.registerReceiver(it, langReceiver, IntentFilter("action_lang_dialog_close"), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    override fun onDestroy() {
        tutorial?.onDestroy()
        mContext?.unregisterReceiver(langReceiver)
        super.onDestroy()
    }


    private fun observeCities() {
        // The observer is bound to the fragment's own lifecycle, not to the view's.
        viewModel.cities.liveData.observe(this) { state ->
            run { handleCitiesState(state) }
        }
    }

    private fun handleCitiesState(state: UiState) {
        when (state) {
            is UiState.Idle, UiState.Loading -> {
                stopPlayback()
            }

            is UiState.Empty -> {
                startPlayback()
            }

            is UiState.Success<*> -> {
                startPlayback()
                hideErrorView()
                val response = state.data as CityResponse
                timber.log.Timber.d("Success*** ${state.data}")
                val commonResponse = response.meta
                // A meta status of 200 replaces the list; any other status shows the server
                // message as a toast, or an empty string when there is none.
                when (commonResponse?.statusCode) {
                    HttpURLConnection.HTTP_OK -> {
                        response.data?.let {
                            cities = it
                            updateCityList()
                        }
                        // The tutorial starts only when isFirstTimeUser is explicitly false; when
                        // the preferences are null it is skipped.
                        if (gpsPrefs?.isFirstTimeUser == false)
                            tutorial?.start()
                    }

                    else -> {
                        mContext?.showToast(response.meta?.message ?: "")
                    }
                }
                updateEmptyState()
                viewModel.cities.reset()

            }

            is UiState.Failure -> {
                startPlayback()
                timber.log.Timber.d("Failure*** ${state.exception.message}")
                viewModel.cities.reset()
                mContext?.showToast(state.exception.message)
                activity?.handleUnauthorized(state.exception.statusCode.toInt())
                updateEmptyState()
            }

            is UiState.NetworkFailure -> {
                startPlayback()
                timber.log.Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.cities.reset()
                mContext?.showToast(state.exception)
                // Unlike the other failures, a network failure reveals the bottom panel, whose
                // button is routed to onClick.
                showNetworkError()
            }

            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                timber.log.Timber.d("SwipeRefreshFailure***")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (needsInit) {
            needsInit = false
            setupViews()
            observeCities()
            registerLangReceiver()
            // The tutorial is built only while the stored status is 0, and the status is then set
            // to 1, so it is offered once; it starts later, on a successful load or on the
            // language broadcast.
            if (appPrefs?.tutorialStatus == 0) {
                showTutorial()
                appPrefs?.tutorialStatus = 1
            }
        }
    }

    private fun showTutorial() {
        tutorial =
            com.cleveroad.blur_tutorial.TutorialBuilder().withParent(binding.clContent).withListener(tutorialListener)
                .withPopupLayout(R.layout.tutorial_popup_window)
                .withPopupAppearAnimation(R.anim.fade_in)
                .withPopupDisappearAnimation(R.anim.fade_out)
                .withPopupCornerRadius(20f)
                .withBlurRadius(25f)
                .build()
        // Adding the steps forces the lazy list, which reads binding, so this must run after
        // onCreateView.
        tutorial?.addAllStates(tutorialSteps)
    }


    private fun handleBackClick(view: View) {
        listener?.onDismiss()

    }

    override fun onClick(view: View?) {
        val id = view?.id
        // bOtherSelfGuidedTours expands the list from the truncated view to all cities.
        if (id == R.id.bRetry) {
            fetchCities()
        } else if (id == R.id.bOtherSelfGuidedTours) {
            showAllCities()
        }
    }

    private fun updateCityList() {
        val numberOfCities = gpsPrefs?.brandingData?.cityToDisplay ?: 0
        // With cityToDisplay 3 and five cities, the first three are shown and the sub-items row
        // stays visible; with three cities, or with cityToDisplay 0, every city is shown and the
        // row is hidden.
        if (numberOfCities > 0 && cities.size > numberOfCities) {
            val subClusters = cities.take(numberOfCities)
            adapter.setCities(subClusters)
            binding.llSubItems.visibility = View.VISIBLE
        } else {
            showAllCities()
        }
    }

    private fun updateEmptyState() {
        binding.tvTitle.text = getString(R.string.lbl_no_city)
        // The empty label depends on the adapter's item count, so it reflects whatever setCities
        // last received.
        if (adapter.itemCount == 0) {
            binding.tvTitle.visibility = View.VISIBLE

        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }

    private fun showAllCities() {
        binding.llSubItems.visibility = View.GONE
        adapter.setCities(cities)
    }

    private fun showNetworkError() {
        when {
            // Each theme id styles the retry button its own way; an unknown or missing theme falls
            // back to large rounded corners.
            gpsPrefs?.themeId == "1" -> binding.includedBottom.button.setRoundedCornersLarge()
            gpsPrefs?.themeId == "2" -> binding.includedBottom.button.setRoundedCornersSmall()
            gpsPrefs?.themeId == "3" -> binding.includedBottom.button.applySquareFlowButton()
            else -> binding.includedBottom.button.setRoundedCornersLarge()
        }
        binding.includedBottom.rootLayout.visibility = View.VISIBLE
    }
}
