/*
 * Shows one tour package: it loads the package by id, lists its tours, and lets the user buy it
 * through a promo-code dialog and a payment checkout. onCreate picks a themed layout, reads the
 * intent extras, wires the views, subscribes to three view-model states (detail, promo and buy),
 * and then requests the package detail. Each request follows the same pattern: set an input value
 * on the view model, call fetch, handle the result in the matching observer, then reset that
 * state. The promo and payment steps share mutable fields (price, originalPrice, promoCode,
 * isPromoApplied and the dialog views), so the dialog must be built before those observers can
 * update its text.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.cleveroad.blur_tutorial.state.tutorial.ViewState
import com.qualalix.hoponindia.databinding.ToursListBinding as ActivityPackageDetailFlowOneBinding
import com.qualalix.hoponindia.databinding.PackageDetailTertiaryBinding as ActivityPackageDetailFlowThreeBinding
import com.qualalix.hoponindia.databinding.CardButtonListBinding as ActivityPackageDetailFlowTwoBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.audiotour.ApplyPromoCodeRequest as PromoCodeRequest
import com.qualalix.hoponindia.ui.audiotour.Tour
import com.qualalix.hoponindia.ui.tourdetail.BuyTourResponse
import com.qualalix.hoponindia.ui.tourdetail.PromoCodeResponse
import com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity
import com.qualalix.hoponindia.utility.Extensions.createThemedDialog
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.isNetworkAvailable
import com.qualalix.hoponindia.utility.Extensions.onHeightMeasured
import com.qualalix.hoponindia.utility.Extensions.openHome
import com.qualalix.hoponindia.utility.Extensions.redirectToLogin
import com.qualalix.hoponindia.utility.Extensions.showNoInternetMessage
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.Extensions.toTourTypeName
import com.qualalix.hoponindia.utility.Extensions.topInsetHeight
import com.qualalix.hoponindia.utility.classes.AppPrefs
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.qualalix.hoponindia.utility.payu.PaymentRequest
import com.qualalix.hoponindia.utility.payu.PaymentConfig
import com.qualalix.hoponindia.utility.payu.PaymentGateway
import com.museums22.museumsofgujarat.R
import org.json.JSONObject
import timber.log.Timber

class PackageDetailActivity : PackageDetailActivityBase(), View.OnClickListener {
    companion object {
        /**
         * Shared across all instances. It holds the recycler's measured height minus the top
         * inset, for example 1800 px measured with an 80 px inset gives 1720.
         */
        var recyclerHeight = 0
    }

    private val viewModel: PackageViewModel by viewModels()

    /**
     * This is lazy and reads hostContext, so it must not be touched before onCreate assigns
     * hostContext.
     */
    private val session by lazy { SessionPreferences(hostContext) }
    val appPrefs by lazy { AppPrefs(hostContext) }
    /**
     * The adapter is built from the current themeId on first use. Row taps that deliver a null
     * tour are ignored.
     */
    private val adapter by lazy {
        AudioTourListAdapter(session.themeId) { tour, _ ->
            tour?.let { openTourDetail(it) }
        }
    }

    /**
     * Wraps whichever one of the three layout bindings createViews inflated. Each accessor may be
     * null, so every use goes through a safe call.
     */
    lateinit var views: PackageDetailViews
    private var tourPackage: TourPackage? = null
    private var packageId: Int? = null
    /**
     * These three dialog views are captured each time the buy dialog is built and stay null until
     * then, so promo results that arrive earlier change no text.
     */
    private var priceTextView: TextView? = null
    private var promoCodeEditText: EditText? = null
    private var applyTextView: TextView? = null
    /**
     * Switches the dialog's apply link between applying a code and removing it.
     */
    private var isPromoApplied = false
    private var buyDialog: Dialog? = null
    /**
     * Shown as the validity count once the package is bought. It defaults to 0 when the extra is
     * missing.
     */
    private var tourPackageValidity: Int = 0
    private var fromSource: String? = null
    private var tutorial: com.cleveroad.blur_tutorial.BlurTutorial? = null
    private var lastClickTime: Long = 0
    private var promoCode: String = ""
    /**
     * Holds the package list price as text for the current dialog. resetPromo restores price from
     * it, so price always equals this value whenever no promo is applied.
     */
    private var originalPrice: String = "0"
    private var price: String = "0"

    lateinit var hostContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned before session.themeId on the next line, because the lazy session is
        // built from hostContext.
        hostContext = this
        val flow = session.themeId
        views = createViews(flow)

        readIntentExtras()
        setupViews()
        observeViewModel()
        // readIntentExtras always sets packageId, since getIntExtra falls back to 0, so the elvis
        // default is only reached if that order changes.
        requestPackageDetail(packageId ?: 0)
    }

    override fun onDestroy() {
        // Releases the tutorial overlay, if one was started, before the activity is torn down.
        tutorial?.onDestroy()
        super.onDestroy()
    }

    private fun observeViewModel() {
        // All three observers use the same scheme: Idle and Loading call stopPlayback, and every
        // settled state calls startPlayback. After Success, Failure and NetworkFailure they call
        // reset, so a handled result is not acted on again.
        viewModel.promoState.liveData().observe(this) { state ->
            when (state) {
                is UiState.Idle, UiState.Loading -> stopPlayback()
                is UiState.Success<*> -> {
                    startPlayback()
                    val response = state.data as PromoCodeResponse
                    Timber.d("Success*** ${state.data}")
                    // Only a 200 status applies the code. The discounted payableAmount replaces
                    // price, which is what the confirm button later checks and charges.
                    if (response.meta?.statusCode == 200) {
                        isPromoApplied = true
                        promoCode = response.data?.promoCode ?: ""
                        applyTextView?.text = getString(R.string.lbl_remove)
                        price = "${response.data?.payableAmount}"
                        setPriceText(priceTextView, price)
                    } else {
                        showToast(this, response.meta?.message ?: "")
                    }
                    viewModel.promoState.reset()
                }
                is UiState.Failure -> {
                    startPlayback()
                    Timber.d("Failure*** ${state.exception.message}")
                    viewModel.promoState.reset()
                    showToast(this, state.exception.message)
                    // The error code is converted to Int and passed on, so an unauthorized
                    // response can lead away from this screen.
                    handleUnauthorized(code = state.exception.code.toInt())
                }
                is UiState.NetworkFailure -> {
                    startPlayback()
                    Timber.d("NetworkFailure*** ${state.exception}")
                    viewModel.promoState.reset()
                    showToast(this, state.exception)
                }
                is UiState.SwipeRefreshFailure -> {
                    startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }

                is UiState.Empty -> {
                    startPlayback()

                }
            }
        }

        viewModel.buyState.liveData().observe(this) { state ->
            when (state) {
                is UiState.Idle, UiState.Loading -> stopPlayback()
                is UiState.Success<*> -> {
                    startPlayback()
                    val response = state.data as BuyTourResponse
                    // Any settled buy response closes the dialog, whether it succeeded or not.
                    buyDialog?.dismiss()
                    Timber.d("Success*** ${state.data}")
                    if (response.meta?.statusCode == 200) {
                        // Marking the package as bought locally makes updatePriceAndButton show
                        // the validity text and the purchased label without reloading the detail.
                        tourPackage?.apply {
                            isBought = true
                            updatePriceAndButton(this)
                        }
                        // Sent only after a confirmed purchase, so other receivers can react to
                        // the "package_purchased" action.
                        sendBroadcast(Intent("package_purchased"))
                    } else {
                        showToast(this, response.meta?.message ?: "")
                    }
                    Timber.d("Success*** ${state.data}")
                    viewModel.buyState.reset()
                }
                is UiState.Failure -> {
                    startPlayback()
                    Timber.d("Failure*** ${state.exception.message}")
                    viewModel.buyState.reset()
                    showToast(this, state.exception.message)
                    handleUnauthorized(code = state.exception.code.toInt())
                }
                is UiState.NetworkFailure -> {
                    startPlayback()
                    Timber.d("NetworkFailure*** ${state.exception}")
                    viewModel.buyState.reset()
                    showToast(this, state.exception)
                }
                is UiState.SwipeRefreshFailure -> {
                    startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }

                is UiState.Empty -> {
                    Timber.d("Initial***")
                    startPlayback()
                }
            }
        }

        viewModel.detailState.liveData().observe(this) { state ->
            when (state) {
                is UiState.Idle, UiState.Loading -> stopPlayback()
                is UiState.Success<*> -> {
                    startPlayback()
                    val response = state.data as PackageDetailResponse
                    Timber.d("Success*** ${state.data}")
                    // A non-200 meta status leaves tourPackage as it was, so the buy button keeps
                    // doing nothing until a detail load succeeds.
                    if (response.meta?.statusCode == 200) {
                        tourPackage = response.data
                        bindPackage()
                    } else {
                        showToast(this, response.meta?.message ?: "")
                    }
                    Timber.d("Success*** ${state.data}")
                    viewModel.detailState.reset()
                }
                is UiState.Failure -> {
                    startPlayback()
                    Timber.d("Failure*** ${state.exception.message}")
                    viewModel.detailState.reset()
                    showToast(this, state.exception.message)
                    handleUnauthorized(code = state.exception.code.toInt())
                }
                is UiState.NetworkFailure -> {
                    startPlayback()
                    Timber.d("NetworkFailure*** ${state.exception}")
                    viewModel.detailState.reset()
                    showToast(this, state.exception)
                }
                is UiState.SwipeRefreshFailure -> {
                    startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }

                is UiState.Empty -> {
                    Timber.d("Initial***")
                    startPlayback()
                }
            }
        }
    }

    /**
     * Builds a blurred overlay over views.container and walks through the given steps. Tapping a
     * popup's title moves on to the next step.
     */
    private fun showTutorial(steps: List<ViewState>) {
        tutorial = com.cleveroad.blur_tutorial.TutorialBuilder()
            .withParent(views.container)
            .withListener(
                object : com.cleveroad.blur_tutorial.listener.TutorialListener {
                    override fun onPopupViewInflated(
                        tutorialPopupWindowState: com.cleveroad.blur_tutorial.state.tutorial.TutorialState,
                        rootView: View
                    ) {
                        rootView.findViewById<TextView>(R.id.tvTitle)?.apply {
                            setOnClickListener {
                                tutorial?.next()
                            }

                            // These ids must match the ViewState ids that bindPackage passes in.
                            // Any other id keeps the layout's default title text.
                            when (tutorialPopupWindowState.id) {
                                101 -> text = getString(R.string.tutorial_package_detail)
                                102 -> text = getString(R.string.tutorial_package_buy)
                            }
                        }
                    }
                }
            ).withPopupLayout(R.layout.tutorial_popup_window)
            .withPopupAppearAnimation(R.anim.fade_in)
            .withPopupDisappearAnimation(R.anim.fade_out)
            .withPopupCornerRadius(20F)
            .withBlurRadius(25F)
            .build()

        tutorial?.addAllStates(steps)
        tutorial?.start()
    }

    /**
     * Reads the package id, the validity count and an optional "from" source. Only the source
     * value "from_notification" changes behaviour elsewhere, in onClick.
     */
    private fun readIntentExtras() {
        packageId = intent.getIntExtra("package_id", 0)
        Timber.d("PAckaageID", "$packageId")
        tourPackageValidity = intent.getIntExtra("package_validity", 0)
        Timber.d("PValidity" + tourPackageValidity)

        if (intent.hasExtra("from")) {
            fromSource = intent.getStringExtra("from")
            if (fromSource == "from_notification") {
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Screens opened from a notification may have no previous screen in the back stack, so
            // they go home instead of going back.
            R.id.ivDrawer -> if (fromSource == "from_notification") {
                openHome(this, false)
            } else {
                onBackPressed()
            }

            R.id.bBuyNow -> {
                (tourPackage)?.let {
                    showPromoDialog(packageBean = it)
                }
            }
        }
    }

    private fun showPromoDialog(packageBean: TourPackage) {
        // The dialog is rebuilt on every tap, and each build replaces the stored dialog views and
        // resets the price fields to the package price.
        this.createThemedDialog(session.themeId, true) { layout, dialog ->

            buyDialog = dialog
            priceTextView = layout.findViewById(R.id.tvPrice)
            val bConfirm = layout.findViewById<Button>(R.id.bConfirm)
            applyTextView = layout.findViewById(R.id.tvApply)
            promoCodeEditText = layout.findViewById(R.id.etPromoCode)

            originalPrice = "${packageBean.price}"
            price = "${packageBean.price}"
            setPriceText(priceTextView, originalPrice)

            bConfirm?.setOnClickListener {
                if (isNetworkAvailable(this)) {
                    // A price of zero skips the checkout and records a purchase straight away with
                    // an empty transaction id. For example, a promo that brings the payable amount
                    // to 0.0 gives "0.0" and takes this branch.
                    if (price == "0" || price == "0.0") {
                        postTransaction("success", "", promoCode)
                    } else {
                        beginPaymentOrLogin()
                    }
                } else {
                    this.showNoInternetMessage()
                }
            }

            applyTextView?.setOnClickListener {
                if (isPromoApplied) {
                    resetPromo()
                } else {
                    // This local value shadows the promoCode field. The field is only filled from
                    // the server's response on success.
                    val promoCode = promoCodeEditText?.text.toString().trim()
                    if (promoCode.isNotEmpty()) {
                        val request = PromoCodeRequest()
                        request.promoCode = promoCode
                        // Uses the activity's tourPackage rather than packageBean. Both refer to
                        // the same loaded package when the dialog is opened from onClick.
                        request.packageId = tourPackage?.id
                        viewModel.promoCode.setValue(request)
                        viewModel.promoState.fetch()
                    } else {
                        showToast(this, getString(R.string.error_promocode))
                    }
                }
            }

            // Closing the dialog in any way drops an applied promo, so a reopened dialog starts
            // again from the list price.
            dialog.setOnDismissListener { resetPromo() }

            // Called at build time so that state left over from an earlier dialog, such as an
            // applied code, is cleared.
            resetPromo()
        }.show()
    }

    /**
     * Returns the promo UI and state to "not applied". It is safe to call before the dialog views
     * exist, because every view access is a safe call.
     */
    private fun resetPromo() {
        isPromoApplied = false
        applyTextView?.text = getString(R.string.lbl_apply)
        promoCodeEditText?.setText("")
        price = originalPrice
        setPriceText(priceTextView, price)
        promoCode = ""
    }

    private fun bindPackage() {
        // Runs only after a successful detail response has set tourPackage.
        val packageData = tourPackage ?: return
        adapter.setItems(packageData.tours ?: arrayListOf())
        views.title?.text = packageData.name
        // Must run after setItems, because it decides visibility from the adapter's item count.
        updateToursEmptyState()
        updatePriceAndButton(packageData)

        // The tutorial shows at most once. The flag is set only after it actually starts, so a
        // layout without a container or action button keeps it pending.
        if (appPrefs.getPackageTutorialStatus() == 0) {
            if (views.container != null && views.actionButton != null) {
                showTutorial(
                    listOf(
                        ViewState(
                            101,
                            views.price
                        ),
                        ViewState(102, views.actionButton)
                    )
                )
                appPrefs.setPackageTutorialStatus(1)
            }
        }
    }

    private fun updateToursEmptyState() {
        // The subtitle is reused as the "no tours" message: it is visible only when the list is
        // empty, and the list container is hidden in that case.
        views.subtitle?.text = getString(R.string.lbl_no_tour)
        if (adapter.itemCount == 0) {
            views.subtitle?.visibility = View.VISIBLE
            views.container?.visibility = View.GONE
        } else {
            views.subtitle?.visibility = View.GONE
            views.container?.visibility = View.VISIBLE
        }
    }

    private fun setPriceText(textView: TextView?, price: String) {
        // Prefixes the rupee label, so "250.0" is shown as that label, a space, then "250.0".
        textView?.text = "${getString(R.string.lbl_rupee)} $price"
    }

    private fun updatePriceAndButton(packageData: TourPackage) {
        // A free package hides the button without removing its space (INVISIBLE) and shows the
        // free label. The bought state is not checked for free packages.
        if (packageData.price == 0.0) {
            views.price?.visibility = View.VISIBLE
            views.actionButton?.visibility = View.INVISIBLE
            views.actionButton?.isClickable = false
            views.price?.text = getString(R.string.lbl_free)
        } else {
            views.price?.text = "${getString(R.string.lbl_rupee)} ${packageData.price}"

            if (packageData.isBought == true) {
                // A validity of 1 uses the singular string resource, and every other value uses
                // the plural one. For example, 30 is formatted into lbl_tour_validity.
                if (tourPackageValidity == 1) {
                    views.price?.text =
                        getString(R.string.lbl_tour_one_validity, tourPackageValidity)
                } else {
                    views.price?.text =
                        getString(R.string.lbl_tour_validity, tourPackageValidity)

                }

                Timber.d("tourPackageValidity$tourPackageValidity")

                // The button keeps its click listener, so isClickable is the only thing that stops
                // a purchased package from reopening the dialog.
                views.actionButton?.isClickable = false
                views.actionButton?.text = getString(R.string.lbl_purchased)
            } else {
                views.actionButton?.text = getString(R.string.lbl_buy_now)
                views.actionButton?.isClickable = true
                views.price?.visibility = View.VISIBLE
            }
        }
    }

    private fun startPayment() {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        // Without stored user details no checkout starts and the tap has no visible effect.
        session.userDetails?.let { details ->
            val amount = price
            val productInfo = tourPackage?.name ?: ""
            val firstName = details.name ?: ""
            // Keeps the last 10 characters, so a number stored with a country prefix is cut down
            // to its final ten digits.
            val phone = details.mobileNo?.takeLast(10) ?: ""
            // The package id is sent in the productInfo slot, while the package name goes in
            // tourName.
            val userDefinedField1 = "${tourPackage?.id}"
            val request = PaymentRequest(
                email = details.email ?: "",
                amount = amount,
                tourName = productInfo,
                firstName = firstName,
                phone = phone,
                productInfo = userDefinedField1
            )
            // The request supplies both the checkout parameters and the merchant credentials
            // passed alongside them. The callback's four values are each checked on their own, so
            // more than one branch can run for a single callback.
            PaymentGateway.openCheckout(
                this,
                request.buildPaymentParams(PaymentConfig.isEnabled(), "payment_package"),
                request.merchantSalt, request.merchantKey, "",
            ) { success: Any?, failure: Any?, error: Boolean?, exception: com.payu.base.models.ErrorResponse? ->
                success?.let {
                    Timber.d("Success***")
                    handlePaymentResponse(it)
                }
                failure?.let {
                    Timber.d("Failure***")
                    handlePaymentResponse(it)
                }
                // Runs for any non-null error flag, whatever its value. It records the purchase
                // attempt as a failure with a fixed transaction id string.
                error?.let {
                    showToast(this, "Payment Cancel by User")
                    postTransaction("failure", "CaNcElEdByUsEr", promoCode)
                }
                exception?.let {
                    // Falls back to a generic payment error string when the gateway gives no
                    // message.
                    val errorMsg = if (it.errorMessage.isNullOrEmpty()) {
                        resources.getString(R.string.error_payu)
                    } else {
                        it.errorMessage
                    }
                    showToast(this, errorMsg)
                }
            }
        }
    }

    private fun handlePaymentResponse(response: Any?) {
        // Expects a map holding a "payuResponse" entry. Its string form is parsed as JSON to get
        // the transaction id and status.
        val result = response as HashMap<*, *>
        Timber.d("payuResponse ; > ${result["payuResponse"]}, merchantResponse : > ${result["merchantResponse"]}")
        val payUResult = "${result["payuResponse"]}"
        try {
            val jObj = JSONObject(payUResult)
            val tid = jObj.getString("txnid")
            // The value is discarded, but getString throws when the key is missing. In that case
            // the catch block runs and no transaction is posted.
            jObj.getString("amount")
            val auth = jObj.getString("status")
            // Passes the gateway's own status string through to the server as the payment status,
            // for both success and failure callbacks.
            postTransaction(auth, tid, promoCode)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a purchase attempt on the server. The result comes back through the buyState
     * observer, which dismisses the dialog and updates the button.
     */
    private fun postTransaction(
        status: String,
        tid: String,
        promoCode: String
    ) {
        val request = BuyPackageRequest()
        // Missing package values are sent as 0 rather than left out.
        request.cityId = tourPackage?.cityId ?: 0
        request.packageId = tourPackage?.id ?: 0
        request.paymentStatus = status
        request.transactionId = tid
        request.promoCode = promoCode

        viewModel.buyRequest.setValue(request)
        viewModel.buyState.fetch()
    }

    private fun beginPaymentOrLogin() {
        // A null login flag counts as logged out.
        if (session.isLoggedIn == true) {
            startPayment()
        } else {
            redirectToLogin()
        }
    }

    private fun createViews(flow: String): PackageDetailViews {
        // The themeId string selects the layout. Any value other than "1", "2" or "3" falls back
        // to the first layout. Each branch fills exactly one slot of PackageDetailViews.
        return when (flow) {
            "1" -> {
                val binding = DataBindingUtil.setContentView<ViewDataBinding>(
                    this,
                    R.layout.activity_package_detail_flow_one
                ) as ActivityPackageDetailFlowOneBinding
                PackageDetailViews(binding, null, null)
            }
            "2" -> {
                val binding = DataBindingUtil.setContentView<ViewDataBinding>(
                    this,
                    R.layout.activity_package_detail_flow_two
                ) as ActivityPackageDetailFlowTwoBinding
                PackageDetailViews(null, binding, null)
            }
            "3" -> {
                val binding = DataBindingUtil.setContentView<ViewDataBinding>(
                    this, R.layout.activity_package_detail_flow_three
                ) as ActivityPackageDetailFlowThreeBinding
                PackageDetailViews(null, null, binding)
            }
            else -> {
                val binding = DataBindingUtil.setContentView<ViewDataBinding>(
                    this,
                    R.layout.activity_package_detail_flow_one
                ) as ActivityPackageDetailFlowOneBinding
                PackageDetailViews(binding, null, null)
            }
        }
    }

    private fun setupViews() {
        // Both views route to onClick, which tells them apart by view id.
        views.imageView?.setOnClickListener(this)
        views.actionButton?.setOnClickListener(this)

        // Runs once the recycler has a measured height, which can be after onCreate returns, so
        // recyclerHeight stays 0 until then.
        views.recyclerView?.onHeightMeasured {
            recyclerHeight = it - topInsetHeight(activity = this)
            Timber.d("RecyclerViewHeight*** $recyclerHeight")
        }
        views.recyclerView?.layoutManager = LinearLayoutManager(hostContext)
        views.recyclerView?.adapter = adapter
    }

    private fun requestPackageDetail(id: Int) {
        // The id is set before fetch, because fetch reads selectedPackage to build the request.
        viewModel.selectedPackage.setValue(PackageDetailRequest(id))
        viewModel.detailState.fetch()
    }

    private fun openTourDetail(tour: Tour) {
        val intent = Intent(hostContext, TourDetailActivity::class.java)
        intent.putExtra("tour_data", tour)
        // The same converted type name is sent under both keys. A null tourType puts null under
        // both.
        intent.putExtra("tour_inner_type", tour.tourType?.toTourTypeName())
        intent.putExtra("tour_type", tour.tourType?.toTourTypeName())
        startActivity(intent)
    }
}
