/*
 * Lists the tour packages for a city and lets the user buy one, with an optional promo code,
 * through a payment gateway checkout. onCreate sets up the list, attaches observers to three
 * view-model states and registers a broadcast receiver, then requests packages. Each server call
 * follows one pattern: set a request value on the view model, then call load on the matching state
 * holder. The observers switch the loading indicator, act on the result and clear the state so it
 * is handled only once. The dialog handlers, the payment callback and saveBooking all share the
 * promo dialog fields, and a successful purchase reloads the list.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.packages

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualalix.hoponindia.databinding.RouteListBaseBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.audiotour.ApplyPromoCodeRequest as PromoCodeRequest
import com.qualalix.hoponindia.ui.tourdetail.BuyTourResponse
import com.qualalix.hoponindia.ui.tourdetail.PromoCodeResponse
import com.qualalix.hoponindia.utility.Extensions.applyFlowHeader
import com.qualalix.hoponindia.utility.Extensions.getStatusBarHeight
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.isNetworkAvailable
import com.qualalix.hoponindia.utility.Extensions.observeRecyclerHeight
import com.qualalix.hoponindia.utility.Extensions.redirectToLogin
import com.qualalix.hoponindia.utility.Extensions.showBottomDialog
import com.qualalix.hoponindia.utility.Extensions.showMessage
import com.qualalix.hoponindia.utility.Extensions.showNoInternet
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.qualalix.hoponindia.utility.payu.PaymentConfig
import com.qualalix.hoponindia.utility.payu.PaymentRequest
import com.qualalix.hoponindia.utility.payu.PaymentGateway
import com.museums22.museumsofgujarat.R
import org.json.JSONObject
import timber.log.Timber

/**
 * Implements View.OnClickListener so the activity itself can be given to the back icon as its
 * click listener.
 */
class PackagesActivity : PackagesActivityBase(), View.OnClickListener {
    companion object {
        // Height left for the package list once the status bar is taken off
        var recyclerHeight: Int = 0
    }

    lateinit var context: Context
    lateinit var binding: RouteListBaseBinding

    /**
     * Lazy because context is a lateinit set in onCreate. The first read happens in
     * setupRecyclerView, after context is assigned, so the lazy block never sees an uninitialised
     * context.
     */
    private val preferences by lazy { SessionPreferences(context) }
    private val viewModel: PackageViewModel by viewModels()
    /**
     * The list callback passes either a package to open or a package to buy. Opening one starts
     * the detail screen with its id and validity, but only when a network is available. Buying one
     * stores it as selectedPackage and opens the promo dialog. The third argument is ignored.
     */
    private val adapter by lazy {
        PackageListAdapter(preferences.themeId) { detailItem, promoItem, _ ->
            detailItem?.let {
                if (isNetworkAvailable(this)) {
                    val intent = Intent(this, PackageDetailActivity::class.java)
                    intent.putExtra("package_id", it.id)
                    Timber.d("PAckaageID", it.id.toString())
                    intent.putExtra("package_validity", it.validity)
                    Timber.d("PValidity" + it.validity)
                    startActivity(intent)
                } else showNoInternet(this@PackagesActivity)
            }
            promoItem?.let {
                // selectedPackage must be set before the dialog opens, because the promo request,
                // the payment request and saveBooking all read it.
                this.selectedPackage = it
                selectedPackage?.let { selected -> showPromoDialog(selected) }
            }
        }
    }
    /**
     * Stays 0 when the launching intent has no city_id extra, and 0 is then sent in the package
     * and booking requests.
     */
    private var cityId: Int? = 0
    private var selectedPackage: TourPackage? = null
    private var promoDialog: Dialog? = null
    private var promoApplied = false
    private var promoApplyView: TextView? = null
    private var promoCodeInput: EditText? = null
    private var priceView: TextView? = null
    private var promoCode = ""
    /**
     * Payable amount as text. It starts as the package price, is replaced by the server's payable
     * amount after a valid promo, and is compared with "0" and "0.0" to decide whether payment can
     * be skipped.
     */
    private var amount = "0"
    /**
     * The undiscounted price that resetPromo puts back into amount.
     */
    private var originalPrice = "0"
    /**
     * Elapsed-realtime timestamp of the last accepted payment start, used to ignore repeated taps
     * within one second.
     */
    private var lastClickTime: Long = 0
    /**
     * Assigned in registerPurchaseReceiver during onCreate and unregistered in onDestroy.
     */
    private lateinit var purchaseReceiver: BroadcastReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_audio_tours)
        context = this
        // Must run before refreshPackages, because the first package request is built from cityId.
        readCityId()
        setupRecyclerView()
        observeViewModel()
        registerPurchaseReceiver()
        refreshPackages()
    }

    private fun setupRecyclerView() {
        // If the list is measured at 1800 px and the status bar is 60 px, the stored height is
        // 1740.
        binding.rvList.observeRecyclerHeight { height ->
            recyclerHeight = height - getStatusBarHeight(this)
            Timber.d("RecyclerViewHeight*** $recyclerHeight")
        }
        binding.ivBack.setOnClickListener(this)
        binding.tvDescription.text = getString(R.string.lbl_packages)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        // Falls back to theme "1" when no theme id is saved.
        applyFlowHeader(
            this, preferences.themeId ?: "1", binding.toolbar, binding.ivBack,
            binding.tvDescription, binding.ivPlus, binding.includedDivider.root,
            isBackIcon = true
        )
    }

    private fun observeViewModel() {
        // Each observer is bound to this activity's lifecycle, so results only reach the handlers
        // while the activity is active.
        viewModel.packagesState.liveData.observe(this) { handlePackagesResult(it) }
        viewModel.promoState.liveData.observe(this) { handlePromoResult(it) }
        viewModel.buyState.liveData.observe(this) { handleBuyTourResult(it) }
    }

    /**
     * Idle and Loading call stopPlayback, and every other state calls startPlayback. Success,
     * Failure and NetworkFailure clear the state after handling it and then refresh the empty-list
     * label. SwipeRefreshFailure does neither.
     */
    private fun handlePackagesResult(state: UiState) {
        when (state) {
            is UiState.Empty -> startPlayback()
            is UiState.Idle, UiState.Loading -> stopPlayback()
            is UiState.Success<*> -> {
                startPlayback()
                val response = state.data as PackageResponse
                Timber.d("Success*** ${state.data}")
                // The list is replaced only when the response meta reports 200 and data is
                // non-null. Otherwise the server message is shown, or an empty string when the
                // message is absent.
                if (response.meta?.statusCode == 200) response.data?.let { adapter.setItems(it) }
                else showMessage(this, response.meta?.message ?: "")
                viewModel.packagesState.clear()
                updateEmptyState()
            }
            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${state.exception.statusCode}")
                viewModel.packagesState.clear()
                showMessage(this, state.exception.message)
                // The exception's status code is converted to Int so the shared helper can react
                // to an unauthorised response.
                handleUnauthorized(this, state.exception.statusCode.toInt())
                updateEmptyState()
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.packagesState.clear()
                showMessage(this, state.exception)
                updateEmptyState()
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }
    }

    /**
     * Follows the same state pattern as the package handler, but also updates the open dialog. A
     * 200 response marks the promo as applied, keeps the code the server returned, relabels the
     * apply control as remove and shows the discounted price. For example, a 500 package with
     * payable amount 450 shows the rupee label followed by 450.
     */
    private fun handlePromoResult(state: UiState) {
        when (state) {
            is UiState.Empty -> startPlayback()
            is UiState.Idle, UiState.Loading -> stopPlayback()
            is UiState.Success<*> -> {
                startPlayback()
                val res = state.data as PromoCodeResponse
                Timber.d("Success*** ${state.data}")
                if (res.meta?.statusCode == 200) {
                    promoApplied = true
                    promoCode = res.data?.promoCode ?: ""
                    promoApplyView?.text = getString(R.string.lbl_remove)
                    amount = res.data?.payableAmount.toString()
                    showPrice(priceView, amount)
                } else showMessage(this, res.meta?.message ?: "")
                viewModel.promoState.clear()
            }
            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${state.exception.statusCode}")
                viewModel.promoState.clear()
                showMessage(this, state.exception.message)
                handleUnauthorized(this, state.exception.statusCode.toInt())
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.promoState.clear()
                showMessage(this, state.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }
    }

    /**
     * Handles the booking result, whether it came from a zero-amount confirm, a gateway response
     * or a cancellation. On success the dialog is closed whatever the status code, and the package
     * list reloads only on 200.
     */
    private fun handleBuyTourResult(state: UiState) {
        when (state) {
            is UiState.Empty -> {
                Timber.d("Initial***")
                startPlayback()
            }
            is UiState.Idle, UiState.Loading -> stopPlayback()
            is UiState.Success<*> -> {
                startPlayback()
                val res = state.data as BuyTourResponse
                // Dismissing the dialog fires the dismiss listener set in showPromoDialog, which
                // runs resetPromo and restores the undiscounted price.
                promoDialog?.dismiss()
                if (res.meta?.statusCode == 200) {
                    Timber.d("Success*** ${state.data}")
                    refreshPackages()
                } else showMessage(this, res.meta?.message ?: "")
                viewModel.buyState.clear()
            }
            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${state.exception.statusCode}")
                viewModel.buyState.clear()
                showMessage(this, state.exception.message)
                handleUnauthorized(this, state.exception.statusCode.toInt())
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.buyState.clear()
                showMessage(this, state.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }
    }

    /**
     * Sets the city request first and calls load second, the same order used for the promo and
     * booking calls.
     */
    private fun refreshPackages() {
        viewModel.packages.value = PackageRequest(cityId ?: 0)
        viewModel.packagesState.load()
    }

    private fun readCityId() {
        cityId = intent.getIntExtra("city_id", 0)
    }

    /**
     * Builds the bottom-sheet dialog and keeps its price, apply and input views in fields, so
     * later promo results and resets update this dialog. originalPrice and amount both start from
     * the package price, and resetPromo clears any promo state left from an earlier dialog.
     */
    private fun showPromoDialog(item: TourPackage) {
        showBottomDialog(this, preferences.themeId, isBottom = true) { view, dialog ->
            promoDialog = dialog
            priceView = view.findViewById(R.id.tvPrice)
            val confirm = view.findViewById<Button>(R.id.bConfirm)
            promoApplyView = view.findViewById(R.id.tvApply)
            promoCodeInput = view.findViewById(R.id.etPromoCode)
            originalPrice = item.price.toString()
            amount = item.price.toString()
            showPrice(priceView, originalPrice)
            confirm?.setOnClickListener { onConfirmClicked() }
            promoApplyView?.setOnClickListener { onPromoClicked() }
            dialog.setOnDismissListener { resetPromo() }
            resetPromo()
        }.show()
    }

    /**
     * When the payable amount is "0" or "0.0", for example after a full discount, the booking is
     * saved directly with status "success" and an empty transaction id, without payment or login.
     * Any other amount goes through onBuyClicked.
     */
    private fun onConfirmClicked() {
        if (isNetworkAvailable(this)) {
            if (amount == "0" || amount == "0.0") saveBooking("success", "", promoCode) else onBuyClicked()
        } else showNoInternet(this)
    }

    /**
     * Works as a toggle. When a promo is applied it is removed locally without a server call.
     * Otherwise a trimmed, non-empty code is sent with the selected package id, and a blank code
     * shows an error.
     */
    private fun onPromoClicked() {
        if (promoApplied) {
            resetPromo()
        } else {
            val code = promoCodeInput?.text.toString().trim()
            if (code.isNotEmpty()) {
                viewModel.promoCode.value = PromoCodeRequest().apply {
                    promoCode = code
                    packageId = selectedPackage?.id
                }
                viewModel.promoState.load()
            } else showMessage(this, getString(R.string.error_promocode))
        }
    }

    /**
     * A null login flag counts as logged out and redirects to login.
     */
    private fun onBuyClicked() {
        if (preferences.isLoggedIn == true) {
            startPayment()
        } else redirectToLogin(this)
    }

    /**
     * Puts the dialog back to its no-promo state and restores the price from originalPrice.
     */
    private fun resetPromo() {
        promoApplied = false
        promoApplyView?.text = getString(R.string.lbl_apply)
        promoCodeInput?.setText("")
        promoCode = ""
        amount = originalPrice
        showPrice(priceView, amount)
    }

    /**
     * The empty label text is always set, but it is visible only when the adapter holds no items.
     */
    private fun updateEmptyState() {
        binding.tvTitle.text = getString(R.string.lbl_no_packages)
        if (adapter.itemCount == 0) {
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }

    /**
     * For the value "450", the view shows the rupee label, a space, then 450.
     */
    private fun showPrice(view: TextView?, value: String) {
        view?.text = getString(R.string.lbl_rupee) + " " + value
    }

    /**
     * Routes clicks by view id. A click on the view with id ivDrawer goes back.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.ivDrawer -> onBackPressed()
            }
        }
    }

    private fun startPayment() {
        // A second tap within 1000 ms is ignored. For example, taps at 5000 and 5600 ms start only
        // one checkout.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()

        // Nothing happens when no user details are stored. The phone number keeps only its last 10
        // characters, so a 13-character number with a country prefix is cut to 10.
        preferences.userDetails?.let { user ->
            val paymentRequest = PaymentRequest(
                email = user.email ?: "",
                amount = amount,
                tourName = selectedPackage?.name ?: "",
                phone = user.mobileNo?.takeLast(10) ?: "",
                firstName = user.name ?: "",
                productInfo = selectedPackage?.id.toString()
            )

            // The checkout callback gets four nullable results and handles each non-null one.
            // Success and failure payloads are both parsed by handlePaymentResponse. A
            // cancellation saves a "failure" booking with a fixed marker as its transaction id. A
            // gateway error only shows a message.
            PaymentGateway.openCheckout(
                this,
                paymentRequest.buildPaymentParams(PaymentConfig.isEnabled(), "payment_package"),
                paymentRequest.merchantSalt, paymentRequest.merchantKey, "",
            ) { success: Any?, failure: Any?, cancelled: Boolean?, error: com.payu.base.models.ErrorResponse? ->
                success?.let {
                    Timber.d("Success***")
                    handlePaymentResponse(it)
                }
                failure?.let {
                    Timber.d("Failure***")
                    handlePaymentResponse(it)
                }
                cancelled?.let {
                    showMessage(this@PackagesActivity, "Payment Cancel by User")
                    saveBooking("failure", "CaNcElEdByUsEr", promoCode)
                }
                error?.let {
                    // An empty or missing error message is replaced by the error_payu string
                    // resource.
                    val msg = it.errorMessage?.takeIf { message -> message.isNotEmpty() }
                        ?: resources.getString(R.string.error_payu)
                    showMessage(this@PackagesActivity, msg)
                }
            }
        }
    }

    /*** This method is used to handle the response of the payment gateway and parse relavent data */
    private fun handlePaymentResponse(any: Any) {
        // Only the map itself is checked at runtime. The String and Any type arguments are not
        // checked because of generic erasure.
        @Suppress("UNCHECKED_CAST")
        val responseMap = any as HashMap<String, Any>

        Timber.d(
            "payuResponse ; > " + responseMap["payuResponse"] + ", merchantResponse : > " + responseMap["merchantResponse"]
        )

        // A missing key turns into the text "null", which JSONObject does not accept as an object,
        // so that case lands in the catch below.
        val payuResponse = responseMap["payuResponse"].toString()

        // getString throws a JSONException when txnid, amount or status is missing. The exception
        // is printed and no booking is saved.
        try {
            val payuObject = JSONObject(payuResponse)
            val transactionId = payuObject.getString("txnid") // gets as string
            val amount = payuObject.getString("amount") // gets as string
            val status = payuObject.getString("status") // String

            // The gateway's own status string is sent unchanged as the booking's payment status,
            // together with the promo code in use.
            saveBooking(status, transactionId, promoCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the booking from the current cityId and selectedPackage, using 0 when either is null.
     * load then starts the call whose result reaches handleBuyTourResult.
     */
    private fun saveBooking(status: String, transactionId: String, promoCode: String) {
        viewModel.buyRequest.value = BuyPackageRequest().apply {
            cityId = this@PackagesActivity.cityId ?: 0
            packageId = selectedPackage?.id ?: 0
            paymentStatus = status
            // this. is needed because the parameter shadows the request property inside apply.
            this.transactionId = transactionId
            this.promoCode = promoCode
        }
        viewModel.buyState.load()
    }

    /**
     * Reloads the package list whenever a "package_purchased" broadcast arrives.
     * RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps.
     */
    private fun registerPurchaseReceiver() {
        purchaseReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    if (it.action == "package_purchased") {
                        refreshPackages()
                    }
                }
            }
        }
        androidx.core.content.ContextCompat.registerReceiver(this, purchaseReceiver, IntentFilter("package_purchased"), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED)
    }


    /**
     * Pairs with the registration in onCreate, which always runs first, so the lateinit receiver
     * is set by this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(purchaseReceiver)
    }
}
