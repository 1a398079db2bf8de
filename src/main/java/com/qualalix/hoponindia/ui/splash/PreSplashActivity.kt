/*
 * Shows a pre-splash screen, styles it by storage name and, when online, fetches branding before
 * moving on to the splash screen. onCreate sets context and binding first, because the lazy
 * themeConfig and applyMuseumTheme both read them. Branding states arrive through an observer on
 * the view model's branding resource. A Success with meta status 200 and non-null data stores the
 * theme id, colors and branding data in SessionPreferences. Success, Failure and NetworkFailure
 * each end by opening the splash screen after a one-second delay, and so does being offline at
 * start.
 */
package com.qualalix.hoponindia.ui.splash

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.qualalix.hoponindia.databinding.AboutHeaderBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.utility.Extensions.getStorageName
import com.qualalix.hoponindia.utility.Extensions.isNetworkAvailable
import com.qualalix.hoponindia.utility.Extensions.openSplash
import com.qualalix.hoponindia.utility.Extensions.parseColor
import com.qualalix.hoponindia.utility.Extensions.showMessage
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class PreSplashActivity : PreSplashActivityHiltBase() {

    lateinit var binding: AboutHeaderBinding
    /**
     * Assigned to the activity itself in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    private val viewModel: SplashViewModel by viewModels()
    
    /**
     * Lazy, so it is built on first use, which must come after onCreate has set context.
     */
    private val themeConfig: SessionPreferences by lazy {
        SessionPreferences(context)
    }

    private fun startObserving() {
        observeBrandingResponse()
    }

    private fun observeBrandingResponse() {
        // The activity is passed as lifecycle owner, so updates are tied to this screen's
        // lifecycle.
        viewModel.brandingResource.getResponse().observe(
            this
        ) { uiState ->
            handleBrandingResponse(uiState)
        }
    }

    /** Handles the branding response states */
    private fun handleBrandingResponse(response: UiState) {
        when (response) {
            is UiState.Empty -> {
                // Empty only logs and calls startPlayback; it neither navigates nor clears the
                // resource.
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
                // Success is assumed to carry a BrandingResponse; any other payload makes this
                // cast throw ClassCastException.
                val brandingResponse = response.data as BrandingResponse
                Timber.d("Success*** ${response.data}")
                // A meta status of 200 saves branding before navigating; any other code shows the
                // message and then navigates on without saving branding.
                if (brandingResponse.meta?.statusCode == 200) {

                    // A 200 response whose data is null saves no branding but still navigates on.
                    brandingResponse.data?.let { data ->
                        themeConfig.setThemeId(data.themeOption ?: "1")

                        // A null or empty primary color falls back to the app's colorPrimary
                        // resource; any other string goes through parseColor.
                        if (data.primaryColor == null || data.primaryColor == "") {
                            themeConfig.setPrimaryColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorPrimary
                                )
                            )
                        } else {
                            themeConfig.setPrimaryColor(
                                parseColor(
                                    context,
                                    data.primaryColor ?: ""
                                )
                            )
                        }

                        // Same fallback rule as the primary color, using the colorSecondary
                        // resource.
                        if (data.secondaryColor == null || data.secondaryColor == "") {
                            themeConfig.setSecondaryColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorSecondary
                                )
                            )
                        } else {
                            themeConfig.setSecondaryColor(
                                parseColor(
                                    context,
                                    data.secondaryColor ?: ""
                                )
                            )
                        }
                        // Runs after the theme id and both colors, so the full branding object is
                        // stored last.
                        themeConfig.setBrandingData(data)
                        Timber.d("Token <redacted>")
                        // A 200 response with data schedules navigation here; one with null data
                        // reaches navigateToNext instead.
                        scheduleDelayedNavigation()
                    } ?: navigateToNext()
                } else {
                    showMessage(
                        this,
                        brandingResponse.meta?.message ?: ""
                    )
                    navigateToNext()
                }
                // Runs on both the 200 and non-200 paths, before the delayed navigation fires.
                viewModel.brandingResource.clear()

            }

            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${response.throwable.errorMessage}")
                // Clears the resource before showing the error message and scheduling navigation.
                viewModel.brandingResource.clear()
                showMessage(this, response.throwable.errorMessage)
                navigateToNext()
            }

            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${response.exception}")
                viewModel.brandingResource.clear()
                showMessage(this, response.exception)
                navigateToNext()
            }

            is UiState.SwipeRefreshFailure -> {
                // Unlike the other failures, this state neither clears the resource nor navigates,
                // so the screen stays until another state arrives.
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }
    }

    private fun navigateToNext() {
        // The online and offline paths share the same one-second delay before opening the splash
        // screen.
        scheduleDelayedNavigation()
    }

    private fun applyMuseumTheme() {
        // Any storage name not listed falls to the else branch, which only hides the app name.
        when (getStorageName(this)) {

            "salarjung" -> {
                binding.clRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )

            }

            "crystalmuseum", "crystalmuseum2", "museocamera" -> {
                binding.clRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
                binding.llPoweredBy.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    )
                )
                binding.tvPoweredBy.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                binding.ivLogo.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )

                binding.tvAppName.visibility = View.GONE
            }

            "gurukahan" -> {
                // Swaps the default footer strip for the alternate one.
                binding.llPoweredBy.visibility = View.GONE
                binding.llPoweredByGuru.visibility = View.VISIBLE
            }

            "imem" -> {
                // Same as the black style but in colorPrimary: the background and strip use
                // colorPrimary, while the footer text and logo stay white.
                binding.clRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
                binding.llPoweredBy.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
                binding.tvPoweredBy.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                binding.ivLogo.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )

                binding.tvAppName.visibility = View.GONE
            }

            "marathamuseum" -> {
                binding.tvAppName.visibility = View.VISIBLE
            }

            else -> {
                binding.tvAppName.visibility = View.GONE
            }
        }
    }

    /**
     * Schedules navigation after a delay of 1 second.
     */
    private fun scheduleDelayedNavigation() {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so openSplash does
        // not run after that.
        lifecycleScope.launch {
            // Each call starts its own coroutine, so two calls would open the splash screen twice.
            delay(1000)
            openSplash(this@PreSplashActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the first use of themeConfig or applyMuseumTheme, both of which read
        // context.
        context = this
        // applyMuseumTheme reads binding, so this must run before it is called.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_pre_splash)
        // The observer is registered before fetch is called, so the states of this fetch reach
        // handleBrandingResponse.
        startObserving()
        applyMuseumTheme()

        // When offline, no fetch runs and no branding is stored; the screen just waits one second
        // and moves on.
        if (isNetworkAvailable(this)) {
            viewModel.brandingResource.fetch()
        } else {
            navigateToNext()
        }
    }

}
