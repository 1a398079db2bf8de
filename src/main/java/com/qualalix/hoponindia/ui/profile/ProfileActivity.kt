/*
 * Shows and submits the user's profile: name, email, preferred language and an optional picture.
 * onCreate picks one of three layouts by the theme id in SessionPreferences and wraps it in a
 * ProfileBindings holder, so every later step runs through nullable accessors whatever layout was
 * chosen. It then reads extras, wires listeners (which also starts the language fetch), subscribes
 * to the two view-model states and fills the views from the stored user. Loaded languages fill the
 * spinner and select the stored language, and the submit click validates the fields and hands a
 * multipart request to the view model. A successful update stores the returned user, marks the
 * session logged in, broadcasts a profile-updated action, then goes back or opens home depending
 * on fromFlag.
 */
package com.qualalix.hoponindia.ui.profile

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualalix.hoponindia.databinding.RegistrationFormBinding
import com.qualalix.hoponindia.databinding.ProfileEditBinding2
import com.qualalix.hoponindia.databinding.EditFormBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.profile.adapter.LanguageSpinnerAdapter
import com.qualalix.hoponindia.ui.verifyotp.VerifyOtpResponse
import com.qualalix.hoponindia.utility.Extensions.getRealPathFromUri
import com.qualalix.hoponindia.utility.Extensions.getStorageName
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.hideKeyboard
import com.qualalix.hoponindia.utility.Extensions.indexOfLanguage
import com.qualalix.hoponindia.utility.Extensions.isNetworkAvailable
import com.qualalix.hoponindia.utility.Extensions.isValidEmail
import com.qualalix.hoponindia.utility.Extensions.loadImage
import com.qualalix.hoponindia.utility.Extensions.openHome
import com.qualalix.hoponindia.utility.Extensions.setOnItemSelected
import com.qualalix.hoponindia.utility.Extensions.setTextViewText
import com.qualalix.hoponindia.utility.Extensions.showNoInternetMessage
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.snackbar.Snackbar
import com.museums22.museumsofgujarat.R
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class ProfileActivity : HiltProfileActivity(), View.OnClickListener {

    private lateinit var context: Context
    /**
     * Holds the binding that createBindings chose; all view access goes through its safe calls, so
     * a view absent from the chosen layout is silently skipped.
     */
    private var bindings: ProfileBindings? = null
    /**
     * True when the launching intent carries the "from" extra as true; it switches the screen to
     * back-arrow, heading and spinner mode and makes a successful save return with onBackPressed
     * instead of opening home.
     */
    private var fromFlag: Boolean = false
    /**
     * Filesystem path resolved from the picker's Uri; while null, submitProfile sends the request
     * without an image part.
     */
    private var profilePicPath: String? = null
    /**
     * Filled from the edit fields only when submitProfile runs, so validateInputs always checks
     * the values trimmed at submit time.
     */
    private var name: String = ""
    private var email: String = ""
    /**
     * -1 means no language chosen; it is seeded from the stored user, then overwritten by spinner
     * selections, and validateInputs rejects -1.
     */
    private var languageId: Int = -1

    private val viewModel: ProfileViewModel by viewModels()
    /**
     * Lazy because context is a lateinit set in onCreate; touching this before that assignment
     * throws UninitializedPropertyAccessException.
     */
    private val sessionPreferences by lazy { SessionPreferences(context) }
    /**
     * The adapter is built on this same list instance, so appending to it and calling
     * notifyDataSetChanged is enough to refresh the spinner.
     */
    var languages = ArrayList<Language>()
        private set
    private val languageAdapter by lazy { LanguageSpinnerAdapter(context, languages) }

    // Receives the result of the image picker
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleImageResult(result)
    }

    /**
     * Order matters: context must be set before the lazy preferences are read, and bindings must
     * exist before any step that touches views. Observers added here are first called only once
     * the activity is started, after onCreate returns, so populateViews has already set languageId
     * when the language result is handled.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        context = this

        bindings = createBindings(sessionPreferences.themeId)

        readIntentExtras()
        setupListeners()
        observeLanguages()
        observeUpdateState()
        populateViews()
    }

    /**
     * Theme ids "1", "2" and "3" each get their own layout and only the matching slot of
     * ProfileBindings is filled; any other id falls back to the flow-one layout. Each cast assumes
     * the layout generates that binding class and throws ClassCastException otherwise.
     */
    private fun createBindings(flow: String): ProfileBindings {
        return when (flow) {
            "1" -> ProfileBindings(
                DataBindingUtil.setContentView<ViewDataBinding>(
                    this,
                    R.layout.activity_profile_flow_one
                ) as RegistrationFormBinding,
                null,
                null
            )

            "2" -> ProfileBindings(
                null,
                DataBindingUtil.setContentView<ViewDataBinding>(
                    this,
                    R.layout.activity_profile_flow_two
                ) as EditFormBinding,
                null
            )

            "3" -> ProfileBindings(
                null,
                null,
                DataBindingUtil.setContentView<ViewDataBinding>(
                    this,
                    R.layout.activity_profile_flow_three
                ) as ProfileEditBinding2
            )

            else -> ProfileBindings(
                DataBindingUtil.setContentView<ViewDataBinding>(
                    this,
                    R.layout.activity_profile_flow_one
                ) as RegistrationFormBinding,
                null,
                null
            )
        }
    }

    /**
     * The user read from the preferences may be null, in which case the fields keep the layout's
     * defaults and languageId stays -1.
     */
    private fun populateViews() {
        val user = sessionPreferences.getUserDetails()

        // --- toggle UI depending on "from" ---
        if (fromFlag) {
            bindings?.ivBack?.visibility = View.VISIBLE
            bindings?.tvTitle?.visibility = View.GONE
            bindings?.tvHeading?.visibility = View.VISIBLE
            bindings?.languageSpinner?.visibility = View.VISIBLE
            bindings?.toolbar?.visibility = View.VISIBLE
        } else {
            bindings?.ivBack?.visibility = View.GONE
            bindings?.tvHeading?.visibility = View.GONE
            bindings?.tvTitle?.visibility = View.VISIBLE
            bindings?.languageSpinner?.visibility = View.GONE
            bindings?.toolbar?.visibility = View.GONE
        }

        // --- populate user data if available ---
        user?.let {
            bindings?.edtSecondInput?.setText(it.name)
            bindings?.tvHeading?.text = it.mobileNo
            bindings?.edtFirstInput?.setText(it.email)
            // A stored user without a language maps to -1, so submission is blocked until the
            // spinner supplies one.
            languageId = it.languageId ?: -1

            bindings?.ivIcon?.let { image ->
                loadImage(
                    this@ProfileActivity,
                    image,
                    it.image
                )
            }
        }

        // --- setup adapter ---
        bindings?.languageSpinner?.adapter = languageAdapter
    }

    // for text label (like "Skip now") per branding
    private fun setupSkipText() {
        // Only themes "1" and "2" get the skip label; theme "3" and the fallback case keep the
        // layout's own text.
        val branding = sessionPreferences.themeId
        if (branding == "1" || branding == "2") {
            bindings?.tvTitle?.setTextViewText(getString(R.string.lbl_skip_now))
        }
    }

    private fun applyCrystalTheme() {
        // Only the two listed storage names get a black background and white heading; every other
        // storage keeps the layout colours.
        val storageName = getStorageName(this)
        if (storageName == "crystalmuseum" || storageName == "crystalmuseum2") {
            bindings?.clMainLayout?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
            bindings?.tvHeading?.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }


    private fun observeLanguages() {
        viewModel.languages.liveData.observe(this) { state ->
            handleLanguagesState(state)
        }
    }

    private fun observeUpdateState() {
        viewModel.updateProfileState.liveData.observe(this) { state ->
            handleUpdateState(state)
        }
    }

    /**
     * Loading-like states call stopPlayback and every other state calls startPlayback. The Success
     * cast assumes the languages call delivers a LanguageResponse.
     */
    private fun handleLanguagesState(state: UiState) {
        when (state) {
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
                Timber.d("Success*** ${state.data}")
                val languagesResponse = state.data as LanguageResponse
                Timber.d("Success*** ${state.data}")

                // Only a meta status of 200 adds entries; any other status shows the server
                // message, or an empty toast when meta or message is null.
                if (languagesResponse.meta?.statusCode == 200) {
                    languagesResponse.data?.let { languages.addAll(it) }
                    languageAdapter.notifyDataSetChanged()
                    val languageIndexId =
                        languages.indexOfLanguage(languageId)
                    bindings?.languageSpinner?.setSelection(languageIndexId)
                } else {
                    showToast(this, languagesResponse.meta?.message ?: "")
                }

                viewModel.languages.reset()
            }

            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${state.exception.message}")
                viewModel.languages.reset()
                showToast(this, state.exception.message)
                // The failure code is forwarded so handleUnauthorized can react to an unauthorized
                // response after the toast.
                handleUnauthorized(this, state.exception.code.toInt())
            }

            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.languages.reset()
                showToast(this, state.exception)
            }

            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }
    }

    /**
     * The submit button is disabled while the update is in flight to stop repeat submissions, and
     * re-enabled on Empty, Failure and NetworkFailure.
     */
    private fun handleUpdateState(state: UiState) {
        when (state) {
            is UiState.Empty -> {
                startPlayback()
                Timber.d("Initial***")
                bindings?.btnSubmit?.isEnabled = true
            }

            is UiState.Idle, UiState.Loading, UiState.Refreshing -> {
                stopPlayback()
                Timber.d("Loading***")
                bindings?.btnSubmit?.isEnabled = false
            }

            is UiState.Success<*> -> {
                startPlayback()
                Timber.d("Success*** ${state.data}")
                val updatedResponse = state.data as VerifyOtpResponse
                Timber.d("Success*** ${state.data}")

                // The cast assumes the update returns a VerifyOtpResponse; only a 200 status with
                // non-null data saves the user and navigates.
                if (updatedResponse.meta?.statusCode == 200) {
                    updatedResponse.data?.let {
                        // The user is saved and the logged-in flag set before the broadcast and
                        // navigation, so any receiver or next screen reads the updated details.
                        sessionPreferences.setUserDetails(it)
                        sessionPreferences.setLoggedIn(true)
                        sendBroadcast(Intent("action_profile_updated"))
                        if (fromFlag)
                            onBackPressed()
                        else
                            openHome(this, true)
                    }
                } else {
                    showToast(this, updatedResponse.meta?.message ?: "")
                }
                viewModel.updateProfileState.reset()
            }

            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${state.exception.message}")
                viewModel.updateProfileState.reset()
                bindings?.btnSubmit?.isEnabled = true
                showToast(this, state.exception.message)
                handleUnauthorized(this, state.exception.code.toInt())
            }

            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.updateProfileState.reset()
                bindings?.btnSubmit?.isEnabled = true
                showToast(this, state.exception)
            }

            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }
    }

    //--------------------------------------------------------------------------------------Validations
    private fun validateInputs(): Boolean {
        // Checks run in order and stop at the first failure, so only one message shows; for
        // example an empty name with an invalid email reports only the name. If clMainLayout is
        // absent no message appears, but false is still returned.
        return when {
            name.isEmpty() -> {
                bindings?.clMainLayout?.let { view ->
                    Snackbar.make(
                        view,
                        getString(R.string.error_empty_name),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                false
            }

            email.isEmpty() -> {
                bindings?.clMainLayout?.let { view ->
                    Snackbar.make(
                        view,
                        getString(R.string.error_empty_email),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                false
            }

            !isValidEmail(email) -> {
                bindings?.clMainLayout?.let { view ->
                    Snackbar.make(
                        view,
                        getString(R.string.error_email_not_valid),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                false
            }

            languageId == -1 -> {
                bindings?.clMainLayout?.let { view ->
                    Snackbar.make(
                        view,
                        getString(R.string.error_empty_language),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                false
            }

            else -> true
        }
    }

    //--------------------------------------------------------------------------------------Intent Extras
    private fun readIntentExtras() {
        // fromFlag keeps false when the extra is absent.
        try {
            intent.getStringExtra("mobile_no")
            fromFlag = intent.getBooleanExtra("from", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //--------------------------------------------------------------------------------------PickProfileImage
    private fun pickProfileImage(view: View?) {
        // Builds a two-item chooser; the tapped item is matched back to its label in
        // onPickOptionSelected.
        val options = arrayOf(
            getString(R.string.lbl_camera),
            getString(R.string.lbl_gallery)
        )

        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.lbl_upload_profile_pic))
        builder.setItems(options) { di: DialogInterface, which: Int -> onPickOptionSelected(options, di, which) }
        builder.show()
    }

    private fun onPickOptionSelected(
        options: Array<String>,
        di: DialogInterface,
        which: Int
    ) {
        // The choice is identified by comparing label text, so both branches depend on those
        // string resources staying distinct. The camera branch also crops, while the gallery
        // branch does not; both save into a folder named after app_name under filesDir with the
        // same size and compression limits.
        if (options[which] == getString(R.string.lbl_camera)) {
            ImagePicker.with(this)
                .cameraOnly()
                .saveDir(File(filesDir, getString(R.string.app_name)))
                .maxResultSize(1080, 1920)
                .compress(1024)
                .crop()
                .createIntent { intent ->
                    stopPlayback()
                    // stopPlayback runs just before the picker opens, and handleImageResult calls
                    // startPlayback on return whatever the outcome.
                    imagePickerLauncher.launch(intent)
                }
        } else if (options[which] == getString(R.string.lbl_gallery)) {
            ImagePicker.with(this)
                .galleryOnly()
                .compress(1024)
                .saveDir(File(filesDir, getString(R.string.app_name)))
                .maxResultSize(1080, 1920)
                .createIntent { intent ->
                    stopPlayback()
                    imagePickerLauncher.launch(intent)
                }
        }
    }

    /**
     * RESULT_OK stores the resolved path and previews the picked Uri; RESULT_ERROR shows the
     * picker's error; any other code, such as a cancel, leaves the previous path untouched.
     */
    private fun handleImageResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val data = result.data

        startPlayback()
        when (resultCode) {
            Activity.RESULT_OK -> {
                val fileUri = data?.data
                // Missing result data leaves profilePicPath null, dropping any earlier pick.
                profilePicPath = fileUri?.let { getRealPathFromUri(this, it) }
                Timber.d("profilePicPathRealPath*** $profilePicPath")
                bindings?.ivIcon?.setImageURI(fileUri)
            }

            ImagePicker.RESULT_ERROR -> {
                showToast(this, ImagePicker.getError(data))
            }

            else -> {
                Timber.d("Task Cancelled")
            }
        }
    }
//--------------------------------------------------------------------------------------Listeners

    private fun setupListeners() {
        // The language fetch starts here; the activity itself is the click listener and onClick
        // dispatches by view id.
        viewModel.languages.execute()
        bindings?.btnSubmit?.setOnClickListener(this)
        bindings?.ivIcon?.setOnClickListener(this)
        bindings?.ivBack?.setOnClickListener(this)
        bindings?.tvTitle?.setOnClickListener(this)

        //common setup
        setupSkipText()

        // language spinner
        bindings?.languageSpinner?.setOnItemSelected { _, _, position, _ ->
            languageId = languages[position].id ?: -1
            val languageName = languages[position].name ?: ""
            Timber.d("SelectedLanguageId*** $languageId")
            Timber.d("languageName*** $languageName")
        }

        applyCrystalTheme()
    }

    private fun submitProfile() {
        // Both values are trimmed, so input of only spaces counts as empty.
        name = bindings?.edtSecondInput?.text.toString().trim()
        email = bindings?.edtFirstInput?.text.toString().trim()

        if (validateInputs()) {
            // The picture is sent as a whole-file part named "image" with the file's own name,
            // only when a path was picked.
            val image =
                profilePicPath?.let {
                    val file = File(it)
                    val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    MultipartBody.Part.createFormData("image", file.name, requestFile)
                }
            val nameRequestBody =
                name.toRequestBody("text/plain".toMediaTypeOrNull())
            val emailRequestBody =
                email.toRequestBody("text/plain".toMediaTypeOrNull())
            // The id travels as its decimal text, e.g. 3 becomes the body "3".
            val languageIdRequestBody =
                languageId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val request =
                UpdateProfileRequest(
                    nameRequestBody,
                    emailRequestBody,
                    languageIdRequestBody,
                    image
                )

            // The request is placed in updateRequest before execute starts the update; the outcome
            // arrives through handleUpdateState.
            viewModel.updateRequest.value = request
            viewModel.updateProfileState.execute()
        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvSkipNow -> {
                openHome(this, true)
            }

            R.id.ivBack -> onBackPressed()

            R.id.ivProfile -> {
                pickProfileImage(view)
            }

            // Submission needs an available network; the keyboard is hidden before reading the
            // fields, otherwise the no-internet message is shown and nothing is sent.
            R.id.bUpdateProfile -> {
                if (isNetworkAvailable(this)) {
                    hideKeyboard(this)
                    submitProfile()
                } else {
                    showNoInternetMessage(this)
                }
            }
        }
    }
}
