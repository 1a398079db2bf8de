/*
 * Runs a one-time-password check screen. It picks one of three layouts from the stored theme id,
 * reads the mobile number, new-user flag and OTP from the intent, and submits the PIN by itself
 * once four characters are entered. Two view-model operations, verifyOtp and resendOtp, publish
 * UiState values that this activity observes, disabling controls while a request runs and
 * resetting the operation after Success, Failure or NetworkFailure. A successful verification
 * stores the login token, user details and logged-in flag in SessionPreferences, then opens home
 * or profile depending on isNew. The device token from FirebaseMessaging is fetched on create and
 * stored, so that submitOtp can send it.
 */
package com.qualalix.hoponindia.ui.verifyotp

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualalix.hoponindia.databinding.OtpBinding
import com.qualalix.hoponindia.databinding.OtpVerificationBinding
import com.qualalix.hoponindia.databinding.ActivityOtpFlowTwoBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.login.LoginResponse
import com.qualalix.hoponindia.utility.Extensions.getStorageName
import com.qualalix.hoponindia.utility.Extensions.openHome
import com.qualalix.hoponindia.utility.Extensions.openProfile
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.Extensions.showAlertDialog
import com.qualalix.hoponindia.utility.Extensions.showNoInternetDialog
import com.qualalix.hoponindia.utility.Extensions.isNetworkConnected
import com.qualalix.hoponindia.utility.Extensions.hideKeyboard
import com.qualalix.hoponindia.utility.Extensions.setOnPinEnteredListener
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.museums22.museumsofgujarat.R
import timber.log.Timber

class VerifyOtpActivity : VerifyOtpActivityBase(), View.OnClickListener {

    /**
     * Holds whichever binding inflateBinding created, with the other two slots null; every view is
     * read through ?. because any of them may be null.
     */
    private lateinit var binding: VerifyOtpViews
    private var mobileNo: String = ""
    private var otp: String = ""
    /**
     * -1 means unknown and is the intent default. Only 0 and 1 lead to navigation after
     * verification, so with -1 the session is saved but the screen stays open.
     */
    private var isNew: Int = -1
    private val vm by viewModels<VerifyOtpViewModel>()
    lateinit var context: Context
    /**
     * Lazy and built from context, so context must be assigned before the first access; onCreate
     * does that before reading themeId.
     */
    private val helper by lazy { SessionPreferences(context) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // Binding must exist before readIntentExtras and the steps after it, because they all
        // touch views through binding.
        binding = inflateBinding(helper.themeId)
        readIntentExtras()
        setupViews()
        observeVerifyOtpState()
        observeLoginState()
        applyBrandingTheme()
        // When the branding flag is on, the OTP passed in the intent is shown at once; it is an
        // empty string if the extra was missing.
        if (helper.getBrandingData()?.isOtpPopupShow == true) {
            showMessageDialog(otp)
        }
        // Fetched asynchronously; the listeners write helper.deviceToken whenever the task
        // finishes, which may be after the user has already submitted.
        fetchFcmToken()
    }

    private fun applyBrandingTheme() {
        val flavor = getStorageName(this)
        // Only these two storage names get the taller info image, hidden logo and message, black
        // background and recoloured text; every other flavor keeps the layout as inflated.
        if (flavor == "crystalmuseum" || flavor == "crystalmuseum2") {
            binding.infoImage?.layoutParams?.height = context.resources.getDimensionPixelSize(R.dimen._200sdp)
            binding.logoImage?.visibility = View.GONE
            binding.roundLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
            binding.titleText?.setTextColor(ContextCompat.getColor(context, R.color.white))
            binding.resendText?.setTextColor(ContextCompat.getColor(context, R.color.black))
            binding.messageText?.visibility = View.GONE
        }

    }

    private fun inflateBinding(themeId: String): VerifyOtpViews {
        // Each branch fills exactly one slot. "1" and any unrecognised id both use layout one, for
        // example an empty themeId.
        return when (themeId) {
            "1" -> VerifyOtpViews(
                DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_otp_flow_one) as OtpBinding,
                null,
                null
            )

            "2" -> VerifyOtpViews(
                null,
                DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_otp_flow_two) as ActivityOtpFlowTwoBinding,
                null
            )

            "3" -> VerifyOtpViews(
                null,
                null,
                DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_otp_flow_three) as OtpVerificationBinding
            )

            else -> VerifyOtpViews(
                DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_otp_flow_one) as OtpBinding,
                null,
                null
            )
        }
    }

    private fun observeLoginState() {
        // The resend request answers with a LoginResponse, which is why its handler is named for
        // login.
        vm.resendOtp.state.observe(this) { state ->
            handleLoginState(state)
        }
    }

    private fun observeVerifyOtpState() {
        vm.verifyOtp.state.observe(this) { state ->
            handleVerifyState(state)
        }
    }

    private fun handleLoginState(state: UiState) {
        when (state) {
            is UiState.Loading,
            UiState.Idle, UiState.Refreshing,
                -> {
                // stopPlayback runs while busy and startPlayback runs in every other state, so the
                // two calls stay paired across a request.
                stopPlayback()
                Timber.d("Loading***")
                binding.verifyButton?.isEnabled = false
                binding.verifyButton?.isClickable = false
                binding.resendText?.isClickable = false
            }

            is UiState.Success<*> -> {
                startPlayback()
                val response = state.data as LoginResponse
                if (response.meta?.statusCode == 200) {
                    // A missing isNew in the resend response defaults to 1, so a later successful
                    // verification opens the profile screen rather than home.
                    isNew = response.data?.isNew ?: 1
                    if (helper.getBrandingData()?.isOtpPopupShow == true) {
                        otp = response.data?.otp.toString()
                        showMessageDialog(otp)
                    }
                } else {
                    showToast(this, response.meta?.message ?: "")
                }
                // Success does not re-enable the verify button or the resend text here; only the
                // Failure, NetworkFailure and Empty branches turn them back on.
                vm.resendOtp.reset()
            }

            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${state.exception.message}")
                vm.resendOtp.reset()
                showToast(this, state.exception.message)
                binding.verifyButton?.isEnabled = true
                binding.verifyButton?.isClickable = true
                binding.resendText?.isClickable = true
            }

            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${state.exception}")
                vm.resendOtp.reset()
                showToast(this, state.exception)
                binding.verifyButton?.isEnabled = true
                binding.verifyButton?.isClickable = true
                binding.resendText?.isClickable = true
            }

            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }

            is UiState.Empty -> {
                startPlayback()
                Timber.d("Initial***")
                binding.verifyButton?.isEnabled = true
                binding.verifyButton?.isClickable = true
                binding.resendText?.isClickable = true
            }
        }
    }

    /**
     * Mirrors handleLoginState but only toggles the verify button; the resend text's clickability
     * is left to the resend observer.
     */
    private fun handleVerifyState(state: UiState) {
        when (state) {
            is UiState.Loading, UiState.Idle, UiState.Refreshing -> {
                stopPlayback()
                Timber.d("Loading***")
                binding.verifyButton?.isEnabled = false
                binding.verifyButton?.isClickable = false
            }

            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${state.exception.message}")
                vm.verifyOtp.reset()
                showToast(this, state.exception.message)
                binding.verifyButton?.isEnabled = true
                binding.verifyButton?.isClickable = true
            }

            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${state.exception}")
                vm.verifyOtp.reset()
                showToast(this, state.exception)
                binding.verifyButton?.isEnabled = true
                binding.verifyButton?.isClickable = true
            }

            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }

            is UiState.Success<*> -> {
                startPlayback()
                val response = (state.data as VerifyOtpResponse)
                Timber.d("Success***")
                if (response.meta?.statusCode == 200) {
                    // A 200 status with no data stores nothing and does not navigate, but the
                    // operation is still reset below.
                    response.data?.let { user ->
                        helper.loginToken = user.token ?: ""
                        helper.userDetails = user
                        helper.isLoggedIn = true
                        // For example, isNew 0 opens home, and 1 opens the profile screen with the
                        // mobile number and false; -1 or any other value does nothing.
                        when (isNew) {
                            0 -> {
                                openHome(this)
                            }

                            1 -> {
                                openProfile(this, mobileNo, false)
                            }
                        }
                    }
                } else {
                    showToast(this, response.meta?.message ?: "")
                }
                vm.verifyOtp.reset()
            }

            is UiState.Empty -> {
                startPlayback()
                Timber.d("Initial***")
                binding.verifyButton?.isEnabled = true
                binding.verifyButton?.isClickable = true
            }
        }
    }

    private fun readIntentExtras() {
        try {
            // If any read throws, the catch clears only mobileNo; isNew and otp keep whatever was
            // assigned before the exception.
            mobileNo = intent.getStringExtra("mobile_no") ?: ""
            isNew = intent.getIntExtra("is_new", -1)
            otp = intent.getStringExtra("otp") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            mobileNo = ""
        }
    }

    private fun fetchFcmToken() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                handleFcmSuccess(token)
            }
            .addOnFailureListener { exception ->
                handleFcmFailure(exception)
            }.addOnCanceledListener {
                handleFcmCanceled()
            }.addOnCompleteListener { task: Task<String> ->
                handleFcmToken(task)
            }
    }

    private fun handleFcmSuccess(token: String) {
        // An empty token is stored as the text "null", the same value the failure and cancel
        // listeners write.
        if (!TextUtils.isEmpty(token)) {
            Timber.d("retrieve token successful : $token")
            helper.deviceToken = token
        } else {
            Timber.d("token should not be null...")
            helper.deviceToken = "null"
        }
    }

    private fun handleFcmFailure(exception: Exception) {
        helper.deviceToken = "null"
    }

    private fun handleFcmCanceled() {
        helper.deviceToken = "null"
    }

    /**
     * The complete listener runs for every outcome. On success it stores the same token the
     * success listener already wrote.
     */
    private fun handleFcmToken(task: Task<String>) {
        // A failed or cancelled task has no result to read
        if (!task.isSuccessful) {
            return
        }
        Timber.d("This is the token: + ${task.result}")
        helper.deviceToken = task.result
    }

    private fun resendOtp() {
        // The request carries the mobile number from the intent, and the result arrives through
        // the resendOtp observer.
        vm.resendRequest.value = ResendOtpRequest(mobileNo)
        vm.resendOtp.execute()
    }

    private fun showMessageDialog(message: String) {
        showAlertDialog(
            this,
            getString(R.string.app_name),
            message,
            getString(android.R.string.ok),
            "",
            true,
            false
        ) { which: Int, dialog: DialogInterface ->
            // Either button only closes the dialog
            when (which) {
                0 -> dialog.dismiss()
                1 -> dialog.dismiss()
            }
        }
    }

    private fun setupViews() {
        // Only a four-character entry triggers submission, and isValid is not consulted. A missing
        // network shows a dialog instead of sending.
        binding.pinView?.setOnPinEnteredListener { str, isValid ->
            if (str.length == 4) {
                if (isNetworkConnected(this)) {
                    submitOtp()
                } else {
                    showNoInternetDialog(this)
                }
            }
        }
        // With the button hidden, the PIN listener is the only path that calls submitOtp.
        binding.verifyButton?.visibility = View.GONE
        binding.verifyButton?.setOnClickListener(this)
        binding.resendText?.setOnClickListener(this)
        binding.backImage?.setOnClickListener(this)
    }


    private fun submitOtp() {
        // Reads the PIN view again instead of using the listener's string. Trimming can shorten it
        // below four characters, which the checks below catch.
        otp = binding.pinView?.text.toString().trim()
        if (otp.isEmpty()) {
            binding.rootLayout?.let {
                Snackbar.make(it, getString(R.string.message_enter_otp), Snackbar.LENGTH_LONG)
                    .show()
            }
        } else if (otp.length != 4) {
            binding.rootLayout?.let {
                Snackbar.make(
                        it,
                        getString(R.string.message_enter_valid_otp),
                        Snackbar.LENGTH_LONG
                    )
                    .show()
            }
        } else {
            // The request is stored on the view model and then the operation is started.
            // deviceToken is whatever the preferences hold at this moment, which may predate the
            // current fetch.
            vm.otpRequest.value = VerifyOtpRequest(
                mobileNo,
                otp,
                helper.deviceToken
            )
            vm.verifyOtp.execute()
        }
    }

    override fun onClick(v: View?) {
        // Only clicks from views with ids tvResend and ivBack act; clicks from any other id fall
        // through with no effect.
        when (v?.id) {
            R.id.tvResend -> {
                // The keyboard is hidden before the network check, so it closes even when the
                // no-internet dialog appears.
                hideKeyboard(this)
                if (isNetworkConnected(this)) {
                    resendOtp()
                } else {
                    showNoInternetDialog(this)
                }
            }

            R.id.ivBack -> onBackPressed()
        }
    }
}
