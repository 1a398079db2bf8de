/*
 * Decides where the app goes at launch and shows a splash screen meanwhile. onCreate inflates and
 * styles the layout, then either asks the view model for a version check when the network is
 * available or reuses the version info cached in session preferences. Version info goes through
 * routeByVersionInfo, which shows a forced or an optional update dialog or calls enterTheApp.
 * enterTheApp opens home for a logged-in session; otherwise branding data chooses between a dummy
 * login and the login screen. A successful dummy login stores the session and calls enterTheApp
 * again, which then opens home.
 */
package com.qualalix.hoponindia.ui.splash

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.qualalix.hoponindia.databinding.ImageTextRowBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.login.LoginRequest
import com.qualalix.hoponindia.ui.verifyotp.VerifyOtpResponse
import com.qualalix.hoponindia.utility.Extensions.getDeviceId
import com.qualalix.hoponindia.utility.Extensions.getStorageName
import com.qualalix.hoponindia.utility.Extensions.isNetworkAvailable
import com.qualalix.hoponindia.utility.Extensions.openHome
import com.qualalix.hoponindia.utility.Extensions.openPlayStore
import com.qualalix.hoponindia.utility.Extensions.redirectToLogin
import com.qualalix.hoponindia.utility.Extensions.showDialog
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashActivity : SplashActivityHiltBase() {

    lateinit var binding: SplashViews
    /**
     * Assigned at the start of onCreate and read by the lazy sessionPrefs, so neither may be used
     * before onCreate runs.
     */
    lateinit var context: Context

    private val viewModel: SplashViewModel by viewModels()

    /**
     * Created on first use from context, which must already be set by then.
     */
    private val sessionPrefs by lazy { SessionPreferences(context) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the sessionPrefs call two lines below, since the lazy preferences are
        // built from this field.
        context = this@SplashActivity
        // Forces the light theme before the layout is inflated.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Inflation must come before applyBinding, which styles the views held in binding.
        binding = inflateBinding(sessionPrefs.getThemeId())
        applyBinding()
        // The check is started first; observeVersionCheck then attaches the observers for both the
        // version result and the dummy login result.
        checkAppVersion()
        observeVersionCheck()
    }
    private fun checkAppVersion() {
        val useCase = this.isNetworkAvailable()
        if (useCase) {
            // The request body must be set before load(), which reads it from appVersionLiveData.
            // The version sent is read from the installed package.
            viewModel.appVersionLiveData.value = CheckAppVersionRequest().also {
                // If the package reports no versionName, the literal fallback is sent instead.
                it.appVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: "1.1"
                it.deviceType = "android"
            }
            viewModel.appVersionResource.load()
        } else {
            // Offline: the info cached by the last successful check decides the route, and with
            // nothing cached the user goes straight into the app.
            sessionPrefs.getAppInfo()?.let { appVersionInfo ->
                routeByVersionInfo(appVersionInfo)
            } ?: run {
                enterTheApp()
            }
        }
    }

    /**
     * Termination outranks deprecation: with isTerminated = 1 and isDeprecated = 1 the forced
     * dialog is shown. Any other values, for example 0 and 0, enter the app.
     */
    private fun routeByVersionInfo(appVersionInfo: AppVersion) {
        if (appVersionInfo.isTerminated == 1) {
            showForceUpdateDialog(appVersionInfo.message)
        } else if (appVersionInfo.isDeprecated == 1) {
            showUpdateDialog(appVersionInfo.message)
        } else {
            enterTheApp()
        }
    }

    /**
     * Logs in with fixed values: the phone string as it stands, this device's id and the device
     * type. The request is set before load(), and the result arrives through observeVerifyOtp.
     */
    private fun requestVerification() {
        viewModel.loginLiveData.value = LoginRequest(
            "+910000000000",
            getDeviceId(this@SplashActivity),
            "android"
        )
        viewModel.dummyLoginResource.load()
    }

    /**
     * With isSuccess true routing waits 1000 ms; with the default false it waits 0 ms. The
     * coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed during the
     * wait.
     */
    private fun enterTheApp(isSuccess: Boolean = false) {
        lifecycleScope.launch {
            delay(if (isSuccess) 1000 else 0)
            // Check if user is logged in first
            if (sessionPrefs.isLoggedIn() == true) {
                this@SplashActivity.openHome()
            } else {
                // Not logged in: dummy login or the login screen
                sessionPrefs.getBrandingData()?.let {
                    // loginNotRequired must be exactly true; false or null both lead to the login
                    // screen.
                    if (it.loginNotRequired == true) {
                        requestVerification()
                    } else {
                        this@SplashActivity.redirectToLogin()
                    }
                }
            }
        }
    }

    /**
     * Always inflates the same layout through data binding and wraps it as the tertiary slot,
     * leaving primary and secondary null.
     */
    private fun inflateBinding(themeId: String?): SplashViews {
        return DataBindingUtil.setContentView<ImageTextRowBinding>(
            this,
            R.layout.activity_splash_flow_three
        ).let { binding ->
            SplashViews(
                primary = null,
                secondary = null,
                tertiary = binding
            )
        }
    }

    /**
     * Also attaches the dummy login observer, so both results are handled from onCreate onward.
     */
    private fun observeVersionCheck() {
        viewModel.appVersionResource.result.observe(this) { resource ->
            handleVersionResult(this@SplashActivity, resource)
        }
        observeVerifyOtp()
    }

    /**
     * Only Success with statusCode 200 and a non-null data body caches and routes; a Success with
     * any other code shows the server message and enters the app anyway. Success, Failure and
     * NetworkFailure reset the resource after handling.
     */
    private fun handleVersionResult(activity: SplashActivity, uiState: UiState)  {
        when (uiState) {
            is UiState.Empty -> { Timber.d("Initial***") }
            is UiState.Idle,
            UiState.Loading -> {
                Timber.d("Loading***") }
            is UiState.Success<*> -> {
                // Unchecked cast: a payload of any other type would throw ClassCastException here.
                val data = uiState.data as CheckAppVersionResponse
                Timber.d("Success*** $data")
                if (data.meta?.statusCode == 200) {
                    data.data?.let {
                        // Cached before routing so a later launch without network can reuse it in
                        // checkAppVersion.
                        activity.sessionPrefs.setAppInfo(it)
                        activity.routeByVersionInfo(it)
                    }
                } else {
                    showToast(activity, (data.meta?.message ?: ""))
                    activity.enterTheApp()
                }
                viewModel.appVersionResource.reset()
            }
            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${uiState.exception.statusCode}")
                viewModel.appVersionResource.reset()
                showToast(activity, (uiState.exception.message))
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${uiState.exception}")
                viewModel.appVersionResource.reset()
                showToast(activity, uiState.exception)
            }
            is UiState.SwipeRefreshFailure ->{
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }

    }

    private fun observeVerifyOtp() {
        viewModel.dummyLoginResource.result.observe(this) { resource ->
            handleVerifyOtpResult(this@SplashActivity, resource)
        }
    }

    /**
     * Loading calls stopPlayback and every other state calls startPlayback. On statusCode 200 with
     * data, the token (an empty string if null), the user details and the logged-in flag are
     * stored before enterTheApp, which then sees isLoggedIn true and opens home.
     */
    private fun handleVerifyOtpResult(activity: SplashActivity, uiState: UiState)  {
        when (uiState) {
            is UiState.Empty -> {
                startPlayback()
                Timber.d("Initial***")
            }
            is UiState.Idle,
            UiState.Loading -> {
                stopPlayback()
                Timber.d("Loading***")
            }
            is UiState.Success<*> -> {
                startPlayback()
                // Unchecked cast, as in handleVersionResult.
                val data = uiState.data as VerifyOtpResponse
                // The response carries the login token, so it is not logged
                Timber.d("Success***")
                if (data.meta?.statusCode == 200) {
                    data.data?.let {
                        activity.sessionPrefs.setLoginToken(it.token?:"")
                        activity.sessionPrefs.setUserDetails(it)
                        activity.sessionPrefs.setLoggedIn(true)
                        activity.enterTheApp()
                    }
                } else showToast(activity, (data.meta?.message ?: ""))
                viewModel.dummyLoginResource.reset()
            }
            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${uiState.exception.statusCode}")
                viewModel.dummyLoginResource.reset()
                showToast(activity, (uiState.exception.message))
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${uiState.exception}")
                viewModel.dummyLoginResource.reset()
                showToast(activity, uiState.exception)
            }
            is UiState.SwipeRefreshFailure ->{
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }

    }

    /**
     * Optional update, not cancellable, so a choice is required: which = 1 dismisses, opens the
     * store and finishes this activity; which = 0 dismisses and continues into the app.
     */
    private fun showUpdateDialog(message: String?) {
        showDialog(
            this,
            getString(R.string.app_name),
            message ?: "",
            getString(R.string.lbl_update),
            getString(R.string.lbl_remind_me_later),
            isCancellable = false,
            isConfirmCancellable = false
        ) { which, dialog: DialogInterface ->
            when (which) {
                1 -> {
                    dialog.dismiss()
                    openPlayStore()
                    finish()
                }
                0 -> {
                    dialog.dismiss()
                    this.enterTheApp()
                }
            }
        }
    }

    /**
     * Only which = 1 has a branch: it opens the store and finishes, so this dialog never calls
     * enterTheApp.
     */
    private fun showForceUpdateDialog(message: String?) {
        showDialog(
            this,
            getString(R.string.app_name),
            message ?: "",
            getString(R.string.lbl_update),
            getString(R.string.lbl_remind_me_later),
            isCancellable = true,
            isConfirmCancellable = false
        ) { which, dialog: DialogInterface ->
            when (which) {
                1 -> {
                    dialog.dismiss()
                    openPlayStore()
                    finish()
                }
            }
        }
    }

    /**
     * The message is styled only when the binding exposes a message view; colors per storage name
     * are applied afterwards in every case.
     */
    private fun applyBinding() {
        if (binding.messageText != null) {
            binding.styleMessage()
        }
        // Apply theme-based colors
        applyThemeColors()
    }

    /**
     * Colors are chosen by the storage name string; names not listed keep the layout's own colors.
     * Every view is reached with ?., so a view the binding lacks is skipped without error.
     */
    private fun applyThemeColors() {
        when (this.getStorageName()) {
            "salarjung" -> {
                // Primary background only
                binding.container?.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            }


            "imem" -> {

                // Primary background and footer, white text
                binding.container?.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                // Footer matches the container so the screen shows one solid primary color.
                binding.footer?.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                binding.secondaryText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )

                // White logo
                binding.logo?.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            "gurukahan" -> {
                // For this name the footer is hidden rather than recolored.
                binding.footer?.visibility = View.GONE

            }

            "crystalmuseum2",
            "museocamera",
            "crystalmuseum" -> {
                // These three names share one branch: black background and footer, white secondary
                // text and logo.
                binding.container?.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.footer?.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.secondaryText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )

                // White logo
                binding.logo?.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }
        }
    }
}
