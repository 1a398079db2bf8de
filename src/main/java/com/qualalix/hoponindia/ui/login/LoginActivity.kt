/*
 * Collects a phone number with a country dial code and starts the OTP login. onCreate reads the
 * theme id from SessionPreferences to pick one of three layouts, then wires clicks, the country
 * picker and flavor styling, and observes the view model's login state. A Generate OTP tap
 * validates the number, writes a LoginRequest into the view model's formState and asks loginResult
 * to run. The observer toggles the button and playback as states arrive, and on a 200 status it
 * opens VerifyOtpActivity with the full number, the new-user flag and the OTP.
 */
package com.qualalix.hoponindia.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualalix.hoponindia.databinding.MobileEntryBinding
import com.qualalix.hoponindia.databinding.SearchInputBinding
import com.qualalix.hoponindia.databinding.ActivityLoginFlowTwoBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.verifyotp.VerifyOtpActivity
import com.qualalix.hoponindia.utility.Extensions.addOnTextChangedListener
import com.qualalix.hoponindia.utility.Extensions.focusAndShowKeyboard
import com.qualalix.hoponindia.utility.Extensions.getDeviceToken
import com.qualalix.hoponindia.utility.Extensions.getStorageName
import com.qualalix.hoponindia.utility.Extensions.hasMinimumLength
import com.qualalix.hoponindia.utility.Extensions.hideKeyboard
import com.qualalix.hoponindia.utility.Extensions.isNetworkAvailable
import com.qualalix.hoponindia.utility.Extensions.showMessage
import com.qualalix.hoponindia.utility.Extensions.showNoNetworkDialog
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.google.android.material.snackbar.Snackbar
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker
import com.museums22.museumsofgujarat.R
import timber.log.Timber

class LoginActivity : LoginActivityBase(),View.OnClickListener {
    /**
     * Assigned first in onCreate; appConfig reads it lazily, so nothing may touch appConfig before
     * that assignment.
     */
    private lateinit var activityContext: Context
    /**
     * Holds whichever layout binding inflateLoginViewByFlow chose; every view is reached with ?.
     * so a view returned as null is simply skipped.
     */
    private lateinit var viewHolder: LoginViewBindings
    /**
     * Built in initCountryPicker during setupViews; showCountryPicker needs it initialised first.
     */
    lateinit var countryPicker: CountryPicker
    private var selectedCountry: Country? = null
    /**
     * Trimmed digits from the last submit, kept so the success branch can build the number handed
     * to VerifyOtpActivity.
     */
    private var mobileNumber: String = ""
    private val viewModel: LoginViewModel by viewModels()
    private val appConfig by lazy {
            SessionPreferences(activityContext)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContext = this
        // Must follow the context assignment above, because this is the first read of the lazy
        // appConfig.
        viewHolder = inflateLoginViewByFlow(appConfig.themeId)
        setupViews()
        observeLoginState()
    }

    private fun setupViews() {
        viewHolder.button?.setOnClickListener(this)
        viewHolder.title?.setOnClickListener(this)
        viewHolder.icon?.setOnClickListener(this)
        initCountryPicker()
        viewHolder.editText?.focusAndShowKeyboard()
        // Hides the keyboard when the text is exactly 10 characters; typing an 11th does not
        // trigger it, but deleting back to 10 does.
        viewHolder.editText?.addOnTextChangedListener { charSequence, i ->
            if (charSequence.length == 10) {
                this.hideKeyboard()
            }
        }
        applyFlavorStyle()
    }

    // Some flavors restyle the login header
    private fun applyFlavorStyle() {
        when (getStorageName(this)) {
            "crystalmuseum", "crystalmuseum2" -> {
                // Both crystalmuseum flavors get a taller back icon, no close icon, a black header
                // and a white subtitle.
                viewHolder.backIcon?.layoutParams?.height =
                    activityContext.resources.getDimensionPixelSize(R.dimen._200sdp)
                viewHolder.closeIcon?.visibility = View.GONE
                viewHolder.roundLayout?.setBackgroundColor(
                    ContextCompat.getColor(
                        activityContext, R.color.black
                    )
                )
                viewHolder.subtitle?.setTextColor(
                    ContextCompat.getColor(
                        activityContext, R.color.white
                    )
                )
            }

            "marathamuseum" -> {
                viewHolder.closeIcon?.visibility = View.GONE
            }

            else -> {
                viewHolder.closeIcon?.visibility = View.VISIBLE
            }

        }

    }

    private fun observeLoginState() {
        // The button is disabled while Loading or Idle and re-enabled on Empty, Failure and
        // NetworkFailure; Success does not re-enable it itself.
        viewModel.loginResult.state.observe(this) { state ->
            when (state) {
                is UiState.Empty -> {
                    startPlayback()
                    Timber.d("Initial***")
                    viewHolder.button?.isEnabled = true
                    viewHolder.button?.isClickable = true
                }

                is UiState.SwipeRefreshFailure -> {
                    startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }

                is UiState.Loading, UiState.Idle -> {
                    stopPlayback()
                    Timber.d("Loading***")
                    viewHolder.button?.isEnabled = false
                    viewHolder.button?.isClickable = false
                }

                is UiState.Success<*> -> {
                    startPlayback()
                    Timber.d("Success***")
                    // Only a meta status of 200 counts as success; any other status shows the
                    // server message, or an empty message if there is none.
                    if ((state.data as LoginResponse).meta?.statusCode == 200) {
                        // Example: a title of +91 and a stored number 9876543210 give
                        // +919876543210; a missing isNew becomes -1.
                        openVerifyOtp(
                            "${viewHolder.title?.text}$mobileNumber",
                            (state.data as LoginResponse).data?.isNew ?: -1,
                            (state.data as LoginResponse).data?.otp.toString()
                        )
                    } else {
                        this.showMessage((state.data as LoginResponse).meta?.message ?: "")
                    }
                    // loginResult is reset after each handled outcome, as in both failure branches
                    // below.
                    viewModel.loginResult.reset()
                }

                is UiState.Failure -> {
                    startPlayback()
                    Timber.d("Failure*** ${state.exception.message}")
                    viewModel.loginResult.reset()
                    this.showMessage(state.exception.message)
                    viewHolder.button?.isEnabled = true
                    viewHolder.button?.isClickable = true
                }

                is UiState.NetworkFailure -> {
                    startPlayback()
                    Timber.d("NetworkFailure*** ${state.exception}")
                    viewModel.loginResult.reset()
                    this.showMessage(state.exception)
                    viewHolder.button?.isEnabled = true
                    viewHolder.button?.isClickable = true
                }
            }
        }
    }

    /**
     * Passes the number, new-user flag and OTP as the extras mobile_no, is_new and otp.
     */
    fun openVerifyOtp(mobileNo: String, isNew: Int, otp: String) {
        val intent = Intent(this, VerifyOtpActivity::class.java)
        intent.putExtra("mobile_no", mobileNo)
        intent.putExtra("is_new", isNew)
        intent.putExtra("otp", otp)
        startActivity(intent)
    }

    fun initCountryPicker() {
        // A picked country is stored and its dial code and flag are shown; a null pick clears
        // selectedCountry but leaves the display unchanged.
        countryPicker = CountryPicker.Builder()
            .with(this)
            .listener({ country ->
                selectedCountry = country
                if (country != null) {
                    showSelectedCountry(country)
                }
            })
            .build()

        // The default country is the United States for the aviation storage name and India
        // otherwise; if the lookup returns null, the layout's own title and flag stay.
        selectedCountry = if (getStorageName(this) == "aviation") {
            countryPicker.getCountryByName("United States")
        } else {
            countryPicker.getCountryByName("India")
        }
        selectedCountry?.let {
            showSelectedCountry(it)
        }
    }

    private fun showSelectedCountry(country: Country) {
        // The dial code shown here is what submitMobileNumber and the success branch prepend to
        // the number.
        viewHolder.title?.text = country.getDialCode()
        viewHolder.icon?.setImageDrawable(
            ContextCompat.getDrawable(
                this@LoginActivity,
                country.getFlag()
            )
        )
    }

    // Picks the login layout variant for the configured flow
    private fun inflateLoginViewByFlow(theme: String): LoginViewBindings {
        // Theme 1 and any unrecognised value use flow one, while 2 and 3 use their own layouts;
        // each holder gets one binding and nulls for the other two.
        return when (theme) {
            "1" -> LoginViewBindings(
                DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_login_flow_one) as MobileEntryBinding,
                null,
                null
            )

            "2" -> LoginViewBindings(
                null,
                DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_login_flow_two) as ActivityLoginFlowTwoBinding,
                null
            )

            "3" -> LoginViewBindings(
                null,
                null,
                DataBindingUtil.setContentView<ViewDataBinding>(
                    this,
                    R.layout.activity_login_flow_three
                ) as SearchInputBinding
            )

            else -> LoginViewBindings(
                DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_login_flow_one) as MobileEntryBinding,
                null,
                null
            )
        }
    }

    override fun onClick(view: View?) {
        // Both the code label and the flag open the picker; any other view id is ignored.
        when (view?.id) {
            R.id.bGenerateOtp -> {
                this.hideKeyboard()
                // With no network the request is never built, and a dialog shows instead.
                if (this.isNetworkAvailable()) {
                    submitMobileNumber()
                } else {
                    this.showNoNetworkDialog()
                }
            }

            R.id.tvCountryCode -> {
                showCountryPicker()
            }

            R.id.ivFlag -> {
                showCountryPicker()
            }
        }
    }

    private fun submitMobileNumber() {
        // The checks run in order: empty, then hasMinimumLength. A Snackbar appears only if the
        // layout provides a container.
        mobileNumber = viewHolder.editText?.text.toString().trim()
        if (mobileNumber.isEmpty()) {
            viewHolder.container?.let {
                Snackbar.make(
                    it,
                    getString(R.string.message_enter_mobile_number),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        } else if (!mobileNumber.hasMinimumLength()) {
            viewHolder.container?.let {
                Snackbar.make(
                    it,
                    getString(R.string.message_mobile_no_not_valid),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        } else {
            // formState must be set before setIdleIfNotBusy, because the loginResult block reads
            // formState.value when it runs.
            viewModel.formState.value = LoginRequest(
                "${viewHolder.title?.text}$mobileNumber",
                this.getDeviceToken(),
                "android"
            )
            viewModel.loginResult.setIdleIfNotBusy()
        }
    }

    private fun showCountryPicker() {
        // The keyboard is hidden before the picker dialog opens.
        hideKeyboard()
        countryPicker.showDialog(this)
    }

}
