/*
 * Hosts the home screen: it picks one of three layouts from the saved theme id, builds the side
 * menu, and builds a navigation graph whose start screen depends on saved branding data. Listener
 * callbacks and menu taps become navController.navigate calls with argument bundles. onCreate must
 * run in order: context first, then the layout binding, then loadNavigation, which sets the shared
 * companion tab state and the navController that every later navigate call uses. Two view-model
 * flows, logout and languages, are observed, and each is reset after its result is handled. A
 * broadcast receiver lives from onCreate to onDestroy and refreshes the avatar and name in the
 * drawer.
 */
package com.qualalix.hoponindia.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.gpsbasedtours.city.City
import com.qualalix.hoponindia.ui.profile.LanguageResponse
import com.qualalix.hoponindia.utility.Extensions.ActivityExtensions
import com.qualalix.hoponindia.utility.Extensions.SocialLinksHelper
import com.qualalix.hoponindia.utility.Extensions.getStorageName
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.openAboutUs
import com.qualalix.hoponindia.utility.Extensions.openFaq
import com.qualalix.hoponindia.utility.Extensions.openPrivacyPolicy
import com.qualalix.hoponindia.utility.Extensions.openProfile
import com.qualalix.hoponindia.utility.Extensions.redirectToLogin
import com.qualalix.hoponindia.utility.classes.AppPrefs
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.qualalix.hoponindia.utility.classes.TourActionListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.museums22.museumsofgujarat.R
import timber.log.Timber
import unnamed.DrawerAdapter

/**
 * Implements TourActionListener so hosted screens can ask this activity to navigate; most
 * callbacks build a Bundle and navigate with options from buildNavOptions for the same destination
 * id they open.
 */
class HomeActivity : HomeActivityBase(), View.OnClickListener, TourActionListener {

    /**
     * Each flow layout exposes a different set of views, so the drawer is closed only when the
     * current layout has one.
     */
    override fun onDismiss() {
        binding.drawerLayout?.let { ActivityExtensions.closeDrawer(it, this) }
    }

    /**
     * Pops one entry off the back stack; when nothing can be popped, popBackStack returns false
     * and the screen stays as it is.
     */
    override fun onRefresh() {
        navController.popBackStack()
    }

    /**
     * Opens the audio tours list with tour_format 1 and is_favourite false; a null itemId leaves
     * the city_id key out of the bundle entirely, which is how the drawer's audio guide item calls
     * it.
     */
    override fun onCategorySelected(itemId: Int?) {
        val bundle = Bundle()
        bundle.putInt("tour_format", 1)
        if (itemId != null) bundle.putInt("city_id", itemId)
        bundle.putBoolean("is_favourite", false)
        navController.navigate(
            R.id.nav_audio_tours, bundle,
            ActivityExtensions.buildNavOptions(R.id.nav_audio_tours, true)
        )
    }

    /**
     * Same destination as onCategorySelected but with tour_format 2 and no is_favourite key at
     * all.
     */
    override fun onStopSelected(itemId: Int?) {
        val bundle = Bundle()
        bundle.putInt("tour_format", 2)
        if (itemId != null) bundle.putInt("city_id", itemId)
        navController.navigate(
            R.id.nav_audio_tours, bundle,
            ActivityExtensions.buildNavOptions(R.id.nav_audio_tours, true)
        )
    }

    /**
     * Opens the exhibition screen; the drawer's exhibition item passes null, so no city_id is
     * sent.
     */
    override fun onStopRemoved(itemId: Int?) {
        val bundle = Bundle()
        if (itemId != null) bundle.putInt("city_id", itemId)
        navController.navigate(
            R.id.nav_exhibition, bundle,
            ActivityExtensions.buildNavOptions(R.id.nav_exhibition, true)
        )
    }

    /**
     * itemId is non-null here, so city_id is always present in the bundle.
     */
    override fun onTabSelected(itemId: Int) {
        val bundle = Bundle()
        bundle.putInt("city_id", itemId)
        navController.navigate(
            R.id.nav_dashboard, bundle,
            ActivityExtensions.buildNavOptions(R.id.nav_dashboard, true)
        )
    }

    /**
     * The whole City object travels as a Serializable under key1, so City must stay Serializable
     * for putSerializable to accept it.
     */
    override fun onCitySelected(city: City) {
        val bundle = Bundle()
        bundle.putSerializable("key1", city)
        navController.navigate(
            R.id.nav_tour_options, bundle,
            ActivityExtensions.buildNavOptions(R.id.nav_tour_options, true)
        )
    }

    override fun onTourSelected(itemId: Int?) {
        val bundle = Bundle()
        // Unlike the other callbacks, putSerializable stores the boxed Int even when itemId is
        // null, so city_id is always present and may hold null.
        bundle.putSerializable("city_id", itemId)
        navController.navigate(
            R.id.nav_events, bundle,
            ActivityExtensions.buildNavOptions(R.id.nav_events, true)
        )
    }

    /**
     * Looks up the controller again from the host fragment, then navigates up; since only
     * nav_dashboard is top-level, up from a deeper screen goes back, and a false result falls
     * through to the default handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        navController = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            .let { (it as NavHostFragment).navController }
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Lazy so it is built on first use; that first use must come after onCreate sets context, or
     * the lateinit access throws.
     */
    private val preferences by lazy { SessionPreferences(context) }
    private val storage by lazy { AppPrefs(context) }
    /**
     * A second AppPrefs instance on the same context; logout clears through storage and resets the
     * cache through this one.
     */
    val appCache by lazy { AppPrefs(context) }
    private val viewModel: HomeViewModel by viewModels()
    lateinit var navController: NavController

    /**
     * Assigned once by inflateLayoutForFlow; its view fields are nullable because only one of the
     * three flow bindings exists at a time.
     */
    lateinit var binding: HomeActivityViews
    private lateinit var context: Context

    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Built on first access in loadNavigation; every row tap is forwarded to onDrawerItemSelected
     * with the tapped option and position.
     */
    val adapter: DrawerAdapter by lazy {
        DrawerAdapter(
            context,
            onItemClick = { option: SideMenuOptions, position: Int ->
                onDrawerItemSelected(option, position)
            })
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so it must be assigned before
     * onDestroy can run.
     */
    private lateinit var profileReceiver: BroadcastReceiver

    // /---------------------------------------------------------------\
    // |                        Life Cycle Methods                     |
    // \---------------------------------------------------------------/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the next line: reading themeId creates the lazy preferences, which needs
        // context.
        context = this
        // themeId selects the layout: "1", "2" and "3" map to their own flow, and any other value
        // falls back to flow one.
        binding = inflateLayoutForFlow(preferences.themeId)

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request; the outcome is handled by permissionLauncher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }

        // The saved first-time flag is overwritten only when the launching intent carries the
        // extra; otherwise isFirstTime keeps its default of false.
        if (intent.hasExtra("isFirstTime")) {
            isFirstTime = intent.getBooleanExtra("isFirstTime", false)
            preferences.setFirstTimeUser(isFirstTime)
        }

        // Runs after isFirstTime is read, because loadNavigation uses it to decide whether to
        // fetch languages.
        loadNavigation()
        createMap()

        // Any "action_profile_updated" broadcast re-reads the stored user and refreshes the drawer
        // header.
        profileReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                loadProfile()
            }
        }
        registerReceiver(
            this.profileReceiver,
            IntentFilter("action_profile_updated"),
        )

        // Idle, Loading and Refreshing call stopPlayback; every other state calls startPlayback
        // before handling its result.
        viewModel.logoutFlow.liveData.observe(this) { result ->
            when (result) {
                is UiState.Empty -> {
                    startPlayback()
                    Timber.d("Initial***")
                }

                is UiState.Idle, UiState.Loading, UiState.Refreshing -> {
                    stopPlayback()
                    Timber.d("Loading***")
                }

                is UiState.Success<*> -> {
                    startPlayback()
                    // The cast assumes this flow only ever emits LogoutResponse data; any other
                    // type throws ClassCastException here.
                    val logoutResponse = result.data as LogoutResponse
                    Timber.d("Success*** " + result.data)
                    // Only a meta status of 200 counts as success: session data, stored prefs and
                    // the cache are cleared before going to login; otherwise the server message,
                    // or an empty string, is shown.
                    if (logoutResponse.meta != null && logoutResponse.meta.statusCode == 200) {
                        preferences.logout()
                        storage.clearAll()
                        appCache.resetCache(0)
                        redirectToLogin(this@HomeActivity)
                    } else {
                        ActivityExtensions.showToast(
                            this@HomeActivity,
                            logoutResponse.meta?.message ?: ""
                        )
                    }
                    // LiveData hands its latest value to any new observer, for example after
                    // recreation, so the flow is reset once the response is handled.
                    viewModel.logoutFlow.reset()
                }

                is UiState.Failure -> {
                    startPlayback()
                    Timber.d("Failure*** ${result.exception.statusCode}")
                    viewModel.logoutFlow.reset()
                    ActivityExtensions.showToast(this@HomeActivity, result.exception.message)
                    handleUnauthorized(this@HomeActivity, result.exception.code.toInt())
                }

                is UiState.NetworkFailure -> {
                    startPlayback()
                    Timber.d("NetworkFailure*** ${result.exception}")
                    viewModel.logoutFlow.reset()
                    ActivityExtensions.showToast(this@HomeActivity, result.exception)
                }

                is UiState.SwipeRefreshFailure -> {
                    // This branch, unlike the other failures, does not reset the flow.
                    startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }
            }
        }

        // Same state handling as the logout observer, but a success either saves a single language
        // or lets the user choose one.
        viewModel.languagesFlow.liveData.observe(this) { result ->
            when (result) {
                is UiState.Empty -> {
                    startPlayback()
                    Timber.d("Initial***")
                }

                is UiState.Idle, UiState.Loading, UiState.Refreshing -> {
                    stopPlayback()
                    Timber.d("Loading***")
                }

                is UiState.Success<*> -> {
                    startPlayback()
                    Timber.d("Success*** ${result.data}")
                    val languageResponse = result.data as LanguageResponse
                    Timber.d("Success*** " + result.data)
                    if (languageResponse.meta != null && languageResponse.meta.statusCode == 200) {
                        val dataList = languageResponse.data
                        if (dataList != null) {
                            // With exactly one language it is saved as the user's languageId
                            // without asking; with any other count, including an empty list, the
                            // selection dialog is shown.
                            if (languageResponse.data?.size == 1) {
                                // Read, change, write back; if no user is stored, the assignment
                                // is skipped and null is written back.
                                val user = preferences.userDetails
                                user?.languageId = dataList[0].id
                                preferences.userDetails = user
                            } else {
                                ActivityExtensions.showLanguageDialog(this@HomeActivity, dataList) {
                                    // Announces the dialog's closing to any receiver of
                                    // "action_lang_dialog_close".
                                    sendBroadcast(Intent("action_lang_dialog_close"))
                                }
                            }
                        }
                    } else {
                        ActivityExtensions.showToast(
                            this@HomeActivity,
                            languageResponse.meta?.message ?: ""
                        )
                    }
                    viewModel.languagesFlow.reset()
                }

                is UiState.Failure -> {
                    startPlayback()
                    Timber.d("Failure*** ${result.exception.statusCode}")
                    viewModel.languagesFlow.reset()
                    ActivityExtensions.showToast(this@HomeActivity, result.exception.message)
                    handleUnauthorized(this@HomeActivity, result.exception.code.toInt())
                }

                is UiState.NetworkFailure -> {
                    startPlayback()
                    Timber.d("NetworkFailure*** ${result.exception}")
                    viewModel.languagesFlow.reset()
                    ActivityExtensions.showToast(this@HomeActivity, result.exception)
                }

                is UiState.SwipeRefreshFailure -> {
                    startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }
            }
        }

        // Fills the drawer header from stored user data once the views exist.
        loadProfile()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        unregisterReceiver(profileReceiver)
    }

    private fun loadProfile() {
        // A missing user, image, name or header view leaves that part of the header unchanged.
        preferences.userDetails?.run {
            image?.let { url ->
                binding.avatarImage?.let { view -> ActivityExtensions.loadImage(this@HomeActivity, view, url) }
            }
            name?.let { binding.titleText?.setText(it) }
        }
    }

    // /---------------------------------------------------------------\
    // |                               Navigation                      |
    // \---------------------------------------------------------------/

    private fun loadNavigation() {
        // Without branding data the defaults stay: tab "museum", no city page, and login required.
        preferences.brandingData?.run {
            currentTab = moduleAccess ?: "museum"
            this@HomeActivity.cityPage = isCityPage ?: false
            sIsFirstLaunch = loginNotRequired ?: false
        }
        binding.recyclerView?.layoutManager = LinearLayoutManager(context)

        // Uses currentTab, so the branding read above must come first.
        adapter.items = ActivityExtensions.buildSideMenu(this, currentTab)
        binding.recyclerView?.adapter = adapter
        binding.recyclerView?.isNestedScrollingEnabled = false

        // Set only when login is required; onClick reacts only to the clProfile id, so root taps
        // open the profile only if the root view has that id.
        if (!sIsFirstLaunch) binding.rootLayout?.setOnClickListener(this)

        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // Only nav_dashboard is top-level; on other screens the toolbar shows an up arrow instead
        // of the drawer icon.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.nav_dashboard), binding.drawerLayout)
        binding.navigationView?.setupWithNavController(navController)

        // The graph is inflated by hand so its start destination can be chosen before it is
        // attached.
        val navGraph =
            navHostFragment.navController.navInflater.inflate(R.navigation.mobile_navigation)
        // Branches are checked in order: storage "marathamuseum" with setup incomplete opens My
        // Tours whatever the tab. Otherwise tab "tours" opens cities regardless of cityPage,
        // "museum" opens cities or the dashboard by cityPage, and any other tab opens the
        // dashboard.
        navGraph.setStartDestination(
            when {
                getStorageName(this) == "marathamuseum" &&
                        !ActivityExtensions.isSetupComplete(this) -> R.id.nav_my_tours

                currentTab == "tours" -> R.id.nav_cities

                currentTab == "museum" &&
                        cityPage -> R.id.nav_cities

                currentTab == "museum" &&
                        !cityPage -> R.id.nav_dashboard

                else -> R.id.nav_dashboard
            },
        )

        // Attaching the graph navigates to the start destination chosen above.
        navController.graph = navGraph
        binding.drawerLayout?.addDrawerListener(DrawerStateLogger())
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            Timber.d("addOnDestinationChangedListener")
        }

        // The language list is requested only when the launch intent marked this as a first-time
        // user.
        if (isFirstTime) {
            viewModel.languagesFlow.execute()
        }
    }

    /**
     * Only logs drawer events; it changes no state.
     */
    private class DrawerStateLogger : DrawerLayout.DrawerListener {
        override fun onDrawerOpened(drawerView: View) {
            Timber.d("onDrawerOpened")
        }

        override fun onDrawerClosed(drawerView: View) {
            Timber.d("onDrawerClosed")
        }

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            Timber.d("onDrawerSlide")
        }

        override fun onDrawerStateChanged(newState: Int) {
            Timber.d("onDrawerStateChanged")
        }
    }

    private fun onDrawerItemSelected(item: SideMenuOptions, position: Int) {
        // Items are matched by their title text against string resources, so a title must equal
        // one of these strings exactly; unmatched titles do nothing, and "Museum Home" is compared
        // as a literal.
        when (item.title) {
            getString(R.string.lbl_logout) -> ActivityExtensions.showConfirmDialog(
                this,
                getString(R.string.lbl_logout),
                getString(R.string.message_logout),
                getString(R.string.lbl_yes),
                getString(R.string.lbl_no)
            ) { option, dialog ->
                dialog.dismiss()
                // Only option 1 starts the logout request; its result arrives in the logoutFlow
                // observer set up in onCreate.
                if (option == 1) viewModel.logoutFlow.execute()
            }

            getString(R.string.lbl_audio_guide) -> {
                onCategorySelected(null)
                onDismiss()
            }

            getString(R.string.lbl_home) -> {
                navigateToStartDestination()
                onDismiss()
            }

            getString(R.string.lbl_about_us) -> {
                openAboutUs(this)
                onDismiss()
            }

            getString(R.string.lbl_faq) -> {
                openFaq(this)
                onDismiss()
            }

            getString(R.string.lbl_event) -> {
                onTourSelected(null)
                onDismiss()
            }

            getString(R.string.lbl_exhibition) -> {
                onStopRemoved(null)
                onDismiss()
            }

            getString(R.string.lbl_poi) -> {
                navigateToPoi()
                onDismiss()
            }

            getString(R.string.lbl_my_tours) -> {
                navigateToMyTours()
                onDismiss()
            }

            getString(R.string.lbl_favourites) -> {
                navigateToFavourites()
                onDismiss()
            }

            "Museum Home" -> {
                navigateToMuseumHome()
                onDismiss()
            }

            // The social-link items do not call onDismiss, so the drawer stays open behind the
            // opened link.
            getString(R.string.lbl_facebook) -> {
                // With no branding link set, an empty string is passed to the helper.
                val fb = preferences.brandingData?.socialLinks?.facebook ?: ""
                SocialLinksHelper.openFacebook(this, fb)
            }

            getString(R.string.lbl_instagram) -> {
                val insta = preferences.brandingData?.socialLinks?.instagram ?: ""
                SocialLinksHelper.openInstagram(this, insta)
            }

            // Uses a fixed profile link instead of the branding data.
            getString(R.string.lbl_ckcpl_insta) -> {
                SocialLinksHelper.openInstagram(
                    this,
                    "https://www.instagram.com/sampleshop/",
                )
            }

            getString(R.string.lbl_ckcj_insta) -> {
                val insta = preferences.brandingData?.socialLinks?.instagram ?: ""
                SocialLinksHelper.openInstagram(this, insta)
            }

            getString(R.string.lbl_twitter) -> {
                val twitter = preferences.brandingData?.socialLinks?.twitter ?: ""
                SocialLinksHelper.openLinkSafely(this, twitter)
            }

            getString(R.string.lbl_ckcpl_fb) -> {
                SocialLinksHelper.openFacebook(
                    this,
                    "https://www.facebook.com/sampleshop",
                )
            }

            getString(R.string.lbl_ckcj_fb) -> {
                val fb = preferences.brandingData?.socialLinks?.facebook ?: ""
                SocialLinksHelper.openFacebook(this, fb)
            }

            getString(R.string.lbl_privacy_policy) -> {
                openPrivacyPolicy(this)
                onDismiss()
            }

            getString(R.string.lbl_you_tube) -> {
                val youtube = preferences.brandingData?.socialLinks?.youtube ?: ""
                SocialLinksHelper.openYouTube(this, youtube)
            }

            getString(R.string.lbl_ic_tour_help_guide) -> {
                // Clears all AppPrefs storage, leaving session preferences alone, then closes the
                // drawer and goes to the start screen.
                storage.clearAll()
                onDismiss()
                navigateToStartDestination()
            }
        }
    }

    /**
     * Repeats the start destination rules in loadNavigation and must stay in step with them; each
     * branch navigates with buildNavOptions instead of rebuilding the graph.
     */
    private fun navigateToStartDestination() {
        when {
            getStorageName(this) == "marathamuseum" &&
                    !ActivityExtensions.isSetupComplete(this) ->
                navigateToMyTours()

            currentTab == "tours" ->
                navController.navigate(
                    R.id.nav_cities, null,
                    ActivityExtensions.buildNavOptions(R.id.nav_cities, true),
                )

            currentTab == "museum" && cityPage ->
                navController.navigate(
                    R.id.nav_cities, null,
                    ActivityExtensions.buildNavOptions(R.id.nav_cities, true),
                )

            currentTab == "museum" && !cityPage ->
                navController.navigate(
                    R.id.nav_dashboard, null,
                    ActivityExtensions.buildNavOptions(R.id.nav_dashboard, true),
                )

            // Fallback
            else ->
                navController.navigate(
                    R.id.nav_dashboard, null,
                    ActivityExtensions.buildNavOptions(R.id.nav_dashboard, true),
                )
        }
    }

    private fun navigateToMyTours() {
        navController.navigate(
            R.id.nav_my_tours, null,
            ActivityExtensions.buildNavOptions(R.id.nav_my_tours, true),
        )
    }

    fun navigateToPoi() {
        navController.navigate(
            R.id.nav_poi, null,
            ActivityExtensions.buildNavOptions(R.id.nav_poi, true),
        )
    }

    fun navigateToFavourites() {
        // Reuses the audio tours screen, but with is_favourite true and no tour_format key.
        val bundle = Bundle().apply { putBoolean("is_favourite", true) }
        navController.navigate(
            R.id.nav_audio_tours, bundle,
            ActivityExtensions.buildNavOptions(R.id.nav_audio_tours, true),
        )
    }

    fun navigateToMuseumHome() {
        navController.navigate(
            R.id.nav_dashboard, null,
            ActivityExtensions.buildNavOptions(R.id.nav_dashboard, true),
        )
    }

    // /---------------------------------------------------------------\
    // |                               Other                           |
    // \---------------------------------------------------------------/

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            // After a denial, a true rationale result leads to an explanatory dialog; false, as
            // after a permanent denial, leads straight to the settings dialog.
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                showPermissionRationaleDialog()
            } else {
                showPermissionSettingsDialog()
            }
        }
    }

    private fun showPermissionRationaleDialog() {
        // Ok repeats the permission request, while Cancel moves on to the settings dialog.
        MaterialAlertDialogBuilder(this, R.style.AlertDialog_AppCompat)
            .setTitle("Alert")
            .setMessage("Notification permission is required, to show notification")
            .setPositiveButton("Ok") { _: DialogInterface, _: Int ->
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
            .setNegativeButton("Cancel") { _: DialogInterface, _: Int -> showPermissionSettingsDialog() }
            .show()
    }

    private fun showPermissionSettingsDialog() {
        MaterialAlertDialogBuilder(this, R.style.AlertDialog_AppCompat)
            .setTitle("Notification Permission")
            .setMessage("Notification permission is required, Please allow notification permission from setting")
            .setPositiveButton("Ok") { _: DialogInterface, _: Int ->
                //open app setting screen
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A package: URI makes the details-settings action open this app's own page.
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun createMap() {
        // An empty map is replaced with a new empty HashMap; a map that has entries is kept as is.
        if (preferences.downloadIds.size <= 0) {
            preferences.downloadIds = HashMap<Int, Int>()
        }
    }

    // /---------------------------------------------------------------\
    // |                        Click Events                           |
    // \---------------------------------------------------------------/

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.clProfile -> {
                onDismiss()
                openProfile(this, null, true)
            }
        }
    }

    /**
     * Shared by every instance and readable from other classes, but only this class sets them, in
     * loadNavigation.
     */
    companion object {
        var currentTab: String = "museum"
            private set

        var sIsFirstLaunch: Boolean = false
            private set
    }

    /**
     * Copied from the branding isCityPage flag; it picks cities over the dashboard when the tab is
     * "museum".
     */
    private var cityPage: Boolean = false

    /**
     * Set from the launch intent in onCreate and read in loadNavigation to trigger the language
     * fetch.
     */
    private var isFirstTime: Boolean = false

    /**
     * Exactly one of the three binding slots is non-null; setContentView also installs that layout
     * as the activity's content.
     */
    private fun inflateLayoutForFlow(flow: String): HomeActivityViews = when (flow) {
        "1" -> HomeActivityViews(
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_home_flow_one
            ), null, null
        )

        "2" -> HomeActivityViews(
            null, DataBindingUtil.setContentView(
                this,
                R.layout.activity_home_flow_two
            ), null
        )

        "3" -> HomeActivityViews(
            null, null, DataBindingUtil.setContentView(
                this,
                R.layout.activity_home_flow_three
            )
        )

        else -> HomeActivityViews(
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_home_flow_one
            ), null, null
        )
    }

}
