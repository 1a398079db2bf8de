/*
 * Shows the tours of one city in a list and turns taps on rows into server requests before the
 * tour detail screen opens. Each request stores a request object in the view model and then calls
 * fetch on the matching result. observeViewModel sends each result's state to one companion
 * handler, which calls the base class's playback methods, applies the outcome and resets that
 * result. A tap on a ticketed tour starts a chain: a device check, then on status 400 a ticket
 * code dialog, then a promo code check, a purchase and at last the detail screen. Favourite
 * toggles and a non-exported broadcast each update one row in place, found by a row index saved
 * when the row was tapped.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.tourlist

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualalix.hoponindia.databinding.RouteListBaseBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.audiotour.AudioTourResponse
import com.qualalix.hoponindia.ui.audiotour.BuyTourRequest
import com.qualalix.hoponindia.ui.audiotour.FavouriteRequest
import com.qualalix.hoponindia.ui.audiotour.FavouriteResponse
import com.qualalix.hoponindia.ui.audiotour.GpsAudioTourRequest
import com.qualalix.hoponindia.ui.audiotour.GpsTourRequest
import com.qualalix.hoponindia.ui.audiotour.ApplyPromoCodeRequest as PromoCodeRequest
import com.qualalix.hoponindia.ui.audiotour.Tour
import com.qualalix.hoponindia.ui.audiotour.TourDevice
import com.qualalix.hoponindia.ui.profile.LanguageResponse
import com.qualalix.hoponindia.ui.tourdetail.BuyTourResponse
import com.qualalix.hoponindia.ui.tourdetail.PromoCodeResponse
import com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity
import com.qualalix.hoponindia.utility.Extensions.actionBarSize
import com.qualalix.hoponindia.utility.Extensions.applyTheme
import com.qualalix.hoponindia.utility.Extensions.createDialog
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.isNetworkAvailable
import com.qualalix.hoponindia.utility.Extensions.setOnSizeChangedListener
import com.qualalix.hoponindia.utility.Extensions.showLanguageDialog
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.Extensions.toTourType
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R
import timber.log.Timber

/**
 * Implements View.OnClickListener so the back button and the language button share one onClick;
 * startPlayback and stopPlayback come from GpsTourListBaseActivity.
 */
class GpsTourListActivity : GpsTourListBaseActivity(), View.OnClickListener {
    private val viewModel by viewModels<GpsTourViewModel>()
    /**
     * Built on first use from context, so nothing may read it before onCreate assigns context. The
     * adapter, the tap callback and the requests all read theme and user details from it.
     */
    private val tourHelper by lazy { SessionPreferences(context) }
    /**
     * Assigned to the activity itself at the start of onCreate.
     */
    lateinit var context: Context
    private val adapter by lazy {
        // The adapter calls back with a tapped tour, a toggled favourite or both, plus the row
        // index. Each non-null argument is handled separately, so a call carrying both runs both
        // branches.
        GpsTourListAdapter(tourHelper.themeId) { tour, audianTour, index ->
            tour?.let {
                clickedIndex = index
                selectedTour = it
                // Only isTicketAvailable equal to 1 goes through the device check; 0, null or any
                // other value opens the detail screen at once. If no network is found, the tap
                // does nothing and shows no message.
                if (it.isTicketAvailable == 1) {
                    if (isNetworkAvailable()) {
                        // A null tour id or a missing language id is sent as -1.
                        val tourDevice = TourDevice(it.id ?: -1, tourHelper.userDetails?.languageId ?: -1)
                        viewModel.tourDeviceInfo.setValue(tourDevice)
                        viewModel.tourDeviceResult.fetch()
                    }
                } else {
                    openTourDetail()
                }
            }
            audianTour?.let {
                tourPosition = index
                // The request asks for the opposite of the row's current state: isFavourite 1
                // sends 0, and any other value, null included, sends 1. favouriteOn records which
                // way was asked, so that handleFavouriteResponse writes the same value into the
                // row. A null id is sent as 0.
                favouriteOn = if (it.isFavourite != 1) {
                    viewModel.favouriteInfo.setValue(FavouriteRequest(it.id ?: 0, 1))
                    viewModel.favouriteResult.fetch()
                    true
                } else {
                    viewModel.favouriteInfo.setValue(FavouriteRequest(it.id ?: 0, 0))
                    viewModel.favouriteResult.fetch()
                    false
                }
            }
        }
    }

    /**
     * Null when the launching intent has no city_id extra or passes 0. It is sent unchanged in
     * both kinds of tour request.
     */
    private var cityId: Int? = null
    /**
     * Picks the title text in setupViews and which of the two tour requests requestTours makes.
     * "museum+gps" uses the combined request; any other value is sent as the type inside the GPS
     * request.
     */
    private var tourInnerType: String = "gps"
    private var favouriteOn = false
    /**
     * The ticket code dialog shown last, kept so that a successful promo code check can close it.
     */
    private var dialog: Dialog? = null
    private var ticketPriceView: TextView? = null
    private var ticketCodeInput: EditText? = null
    /**
     * The tour from the latest tap on a tour. The promo code request, the purchase request and
     * openTourDetail all read it, so a later tap changes what they use.
     */
    private var selectedTour: Tour? = null

    lateinit var binding: RouteListBaseBinding

    /**
     * Row of the latest favourite toggle, -1 until one happens; handleFavouriteResponse indexes
     * the adapter's items with it.
     */
    private var tourPosition: Int = -1
    lateinit var receiver: BroadcastReceiver
    /**
     * The order matters. context must be set before setupViews first reads tourHelper or the
     * adapter. The binding must exist before setupViews touches its views. readIntentExtras must
     * run before setupViews and requestTours, because both read tourInnerType. The observers are
     * attached before the first tour request, which uses the stored language, or null when there
     * are no user details.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_audio_tours)
        readIntentExtras()
        setupViews()
        registerFavouriteReceiver()
        observeViewModel()
        requestTours(tourHelper.userDetails?.languageId)
    }

    private fun readIntentExtras() {
        // getIntExtra returns 0 when the extra is absent, so an absent city_id and a city_id of 0
        // both end as null.
        cityId = intent.getIntExtra("city_id", 0)
        if (cityId == 0) cityId = null
        if (intent.hasExtra("tour_inner_type")) {
            // If the extra is present but holds null, the value still falls back to "gps".
            tourInnerType = intent.getStringExtra("tour_inner_type") ?: "gps"
        }
    }

    private fun showTicketCodeDialog() {
        // createDialog gives this block the inflated view and the dialog, and show is called on
        // what it returns.
        this.createDialog(tourHelper.themeId, true) { view, dialog ->
            this.dialog = dialog
            ticketPriceView = view.findViewById(R.id.tvTicketPrice)
            ticketCodeInput = view.findViewById(R.id.etTicketCode)
            val enter = view.findViewById<Button>(R.id.bEnter)

            enter?.setOnClickListener {
                // The code is trimmed, so input of only spaces counts as empty and shows the error
                // toast instead of sending a request.
                val ticketCode = ticketCodeInput?.text.toString().trim()
                if (ticketCode.isNotEmpty()) {
                    val request = PromoCodeRequest()
                    request.promoCode = ticketCode
                    // The tour id comes from selectedTour, so the code is checked against the tour
                    // whose device check returned 400.
                    request.tourId = selectedTour?.id
                    viewModel.promoCodeState.setValue(request)
                    viewModel.promoCodeResult.fetch()
                } else showToast(getString(R.string.error_ticket_code))
            }
            dialog.setOnDismissListener {
                dialog.dismiss()
            }
        }.show()
    }

  /**
   * The label always gets the no-tour text, and it is shown only while the adapter holds no rows.
   * The tour handlers call this after each load that finishes, fails or meets a network failure,
   * so a failed first load leaves the label showing over an empty list.
   */
  private fun updateEmptyView() {
      binding.tvTitle.text = getString(R.string.lbl_no_tour)
        if (adapter.itemCount == 0) {
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }
    private fun setupViews() {
        val cityName = intent.getStringExtra("city_name")
        // "museum+gps" shows the city_name extra as the title, which is null if that extra is
        // absent. "gps" and every other type get fixed labels.
        when (tourInnerType) {
            "museum+gps" -> binding.tvDescription.text = cityName
            "gps" -> binding.tvDescription.text = getString(R.string.lbl_gps_tours)
            else -> binding.tvDescription.text = getString(R.string.lbl_tours)
        }

        binding.ivBack.setOnClickListener(this)
        binding.ivPlus.setOnClickListener(this)

        binding.ivPlus.visibility = View.VISIBLE
        applyTheme(
            tourHelper.themeId,
            binding.toolbar,
            binding.ivBack,
            binding.tvDescription,
            binding.ivPlus,
            binding.includedDivider.root,
            true
        )
        val rvTourList = binding.rvList
        // The adapter is first read here, which builds it and fixes its theme id from tourHelper.
        rvTourList.layoutManager = LinearLayoutManager(context)
        rvTourList.adapter = adapter
        // Height left for the list once the action bar is taken off
       rvTourList.setOnSizeChangedListener { height ->
            lastResultIndex = height - this.actionBarSize
            Timber.d("RecyclerViewHeight*** $lastResultIndex")
        }
    }

    /**
     * GpsAudioTourRequest carries only the city and the language, while GpsTourRequest also
     * carries tourInnerType. In both branches the request value is stored before fetch is called,
     * the same order every request in this file follows.
     */
    private fun requestTours(languageId: Int?) {
        if (tourInnerType == "museum+gps") {
            viewModel.allTourParams.setValue(GpsAudioTourRequest(cityId, languageId))
            viewModel.allTourResult.fetch()
        } else {
            viewModel.tourParams.setValue(GpsTourRequest(cityId, tourInnerType, languageId))
            viewModel.tourResult.fetch()
        }
    }

    private fun requestLanguages() {
        // No request value is set first. The reply goes to handleLanguageResponse, which may
        // reload the tours in the chosen language.
        viewModel.languages.fetch()
    }

    override fun onClick(v: View?) {
        // binding.ivBack and binding.ivPlus, which route to this listener, carry the ids ivDrawer
        // and ivLanguage.
        when (v?.id) {
            // Any other id, or a null view, is ignored.
            R.id.ivDrawer -> this.onBackPressed()
            R.id.ivLanguage -> requestLanguages()
        }
    }

    private fun openTourDetail() {
        // pendingIndex keeps the row being opened, so the broadcast receiver can update that row
        // later. clickedIndex is set only on a tap on a tour, so this is the row of the latest
        // tour tap, whether this call comes from that tap or from a later device or purchase
        // reply.
        pendingIndex = clickedIndex
        val intent = Intent(context, TourDetailActivity::class.java)
        intent.putExtra("tour_data", selectedTour)
        // The tour goes along whole as "tour_data", with its tourType turned into the "tour_type"
        // extra and the current inner type.
        intent.putExtra("tour_type", selectedTour?.tourType?.toTourType())
        intent.putExtra("tour_inner_type", tourInnerType)
        startActivity(intent)
    }

    private fun registerFavouriteReceiver() {
        // One receiver is created per activity and kept in a field, so that onDestroy unregisters
        // the same instance. The check on the action repeats what the filter already allows.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    if (it.action == "action_fav_change") {
                        val isFavourite = it.getIntExtra("is_favourite", 0)
                        // The row's flag is overwritten with the broadcast value, 0 if the extra
                        // is missing, and only that row is redrawn.
                        adapter.items[pendingIndex].isFavourite = isFavourite
                        adapter.notifyItemChanged(pendingIndex)
                    }
                }
            }
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app.
        androidx.core.content.ContextCompat.registerReceiver(this, receiver, IntentFilter("action_fav_change"), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration that registerFavouriteReceiver makes during onCreate.
        unregisterReceiver(receiver)
    }

    /**
     * The row last sent to the detail screen; -1 until openTourDetail first runs.
     */
    private var pendingIndex = -1
    /**
     * The row of the latest tour tap, copied into pendingIndex when the detail screen opens.
     */
    private var clickedIndex = -1

    /**
     * The handlers live in the companion and take the activity as a parameter. Because the
     * companion sits inside the class, they can still reach its private members. lastResultIndex
     * is shared by every instance.
     */
    companion object {
        /**
         * Written by the size listener in setupViews; holds the list height minus the action bar
         * size.
         */
        var lastResultIndex = 0
        /**
         * Applies the states of tourResult, the request made for every inner type except
         * "museum+gps". stopPlayback runs on Idle and Loading, and startPlayback runs on every
         * other state; every handler below does the same. Only a 200 status with non-null data
         * replaces the adapter's rows. Any other status keeps the old rows and toasts the server
         * message, or an empty string.
         */
        private fun handleAudioTourResponse(activity: GpsTourListActivity, uiState: UiState) {
            when (uiState) {
                is UiState.Empty -> {
                    activity.startPlayback()
                }
                is UiState.Idle, UiState.Loading -> {
                    activity.stopPlayback()
                }
                is UiState.Success<*> -> {
                    activity.startPlayback()
                    val audioTourResponse = uiState.data as AudioTourResponse
                    Timber.d("Success*** ${uiState.data}")

                    if (audioTourResponse.meta?.statusCode == 200) {
                        val tourList = audioTourResponse.data
                        if (tourList != null) {
                            activity.adapter.items = tourList
                        }
                    } else {
                        activity.showToast(audioTourResponse.meta?.message.orEmpty())
                    }
                    // reset runs after the rows and the message are handled and before the
                    // empty-view check. The Empty, Idle, Loading and SwipeRefreshFailure states
                    // never reset the result.
                    activity.viewModel.tourResult.reset()
                    activity.updateEmptyView()
                }
                is UiState.Failure -> {
                    activity.startPlayback()
                    Timber.d("Failure*** ${uiState.exception.message}")
                    activity.viewModel.tourResult.reset()
                    activity.showToast(uiState.exception.message)
                    // The failure's code is turned into an Int and passed to handleUnauthorized,
                    // which decides what to do with it.
                    activity.handleUnauthorized(uiState.exception.code.toInt())
                    activity.updateEmptyView()
                }
                is UiState.NetworkFailure -> {
                    activity.startPlayback()
                    Timber.d("NetworkFailure*** ${uiState.exception}")
                    activity.viewModel.tourResult.reset()
                    activity.showToast(uiState.exception)
                    activity.updateEmptyView()
                }
                is UiState.SwipeRefreshFailure -> {
                    activity.startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }
            }
        }
      /**
       * Same steps as handleAudioTourResponse, applied to allTourResult, which requestTours uses
       * for "museum+gps". The only difference is which result gets reset.
       */
      private fun handleAudioTourListResponse(activity: GpsTourListActivity, uiState: UiState) {
            when (uiState) {
                is UiState.Empty -> {
                    activity.startPlayback()
                }
                is UiState.Idle, UiState.Loading -> {
                    activity.stopPlayback()
                }
                is UiState.Success<*> -> {
                    activity.startPlayback()
                    val audioTourResponse = uiState.data as AudioTourResponse
                    Timber.d("Success*** ${uiState.data}")

                    if (audioTourResponse.meta?.statusCode == 200) {
                        val tourList = audioTourResponse.data
                        if (tourList != null) {
                            activity.adapter.items = tourList
                        }
                    } else {
                        activity.showToast(audioTourResponse.meta?.message.orEmpty())
                    }
                    activity.viewModel.allTourResult.reset()
                    activity.updateEmptyView()
                }
                is UiState.Failure -> {
                    activity.startPlayback()
                    Timber.d("Failure*** ${uiState.exception.message}")
                    activity.viewModel.allTourResult.reset()
                    activity.showToast(uiState.exception.message)
                    activity.handleUnauthorized(uiState.exception.code.toInt())
                    activity.updateEmptyView()
               }
                is UiState.NetworkFailure -> {
                    activity.startPlayback()
                    Timber.d("NetworkFailure*** ${uiState.exception}")
                    activity.viewModel.allTourResult.reset()
                    activity.showToast(uiState.exception)
                    activity.updateEmptyView()
                   }
                is UiState.SwipeRefreshFailure -> {
                    activity.startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }
            }
        }

        /**
         * Applies the states of favouriteResult. The row changes only after a 200 status, so a
         * failed or rejected toggle leaves its favourite flag as it was. Unlike the tour handlers,
         * it never calls updateEmptyView, because the number of rows does not change.
         */
        private fun handleFavouriteResponse(activity: GpsTourListActivity, uiState: UiState) {
            when (uiState) {
                is UiState.Empty -> {
                    activity.startPlayback()
                }
                is UiState.Idle, UiState.Loading -> {
                    activity.stopPlayback()
                }
                is UiState.Success<*> -> {
                    activity.startPlayback()
                    val favouriteResponse = uiState.data as FavouriteResponse
                    Timber.d("Success*** ${uiState.data}")

                    if (favouriteResponse.meta?.statusCode == 200) {
                        if (activity.favouriteOn) {
                            // favouriteOn and tourPosition both come from the latest toggle. For
                            // example, tapping row 3 while its flag is 0 sends 1, sets favouriteOn
                            // to true, and a 200 reply writes 1 into row 3.
                            activity.adapter.items[activity.tourPosition].isFavourite = 1
                        } else {
                            activity.adapter.items[activity.tourPosition].isFavourite = 0
                        }
                        activity.adapter.notifyItemChanged(activity.tourPosition)
                    } else {
                        activity.showToast(favouriteResponse.meta?.message.orEmpty())
                    }
                    activity.viewModel.favouriteResult.reset()
                }
                is UiState.Failure -> {
                    activity.startPlayback()
                    Timber.d("Failure*** ${uiState.exception.message}")
                    activity.viewModel.favouriteResult.reset()
                    activity.showToast(uiState.exception.message)
                    activity.handleUnauthorized(uiState.exception.code.toInt())
                }
                is UiState.NetworkFailure -> {
                    activity.startPlayback()
                    Timber.d("NetworkFailure*** ${uiState.exception}")
                    activity.viewModel.favouriteResult.reset()
                    activity.showToast(uiState.exception)
                }
                is UiState.SwipeRefreshFailure -> {
                    activity.startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }
            }
        }

        /**
         * Applies the states of the languages request started by the language button. Only a 200
         * status with non-null data acts on the list. The Success, Failure and NetworkFailure
         * branches reset the result.
         */
        private fun handleLanguageResponse(activity: GpsTourListActivity, uiState: UiState) {
            when (uiState) {
                is UiState.Empty -> {
                    activity.startPlayback()
                    Timber.d("Initial***")
                }
                is UiState.Idle, UiState.Loading -> {
                    activity.stopPlayback()
                    Timber.d("Loading***")
                }
                is UiState.Success<*> -> {
                    activity.startPlayback()
                    Timber.d("Success*** ${uiState.data}")
                    val languageResponse = uiState.data as LanguageResponse
                    Timber.d("Success*** ${uiState.data}")

                    if (languageResponse.meta?.statusCode == 200) {
                        val languages = languageResponse.data
                        if (languages != null) {
                            // A list with exactly one language stores that language's id for the user
                            // and reloads nothing; with two or more, the user picks one and the
                            // tours are requested again in that language. That pick is passed to
                            // requestTours and is not saved to the session.
                            if (languageResponse.data?.size == 1) {
                                val userDetails = activity.tourHelper.userDetails
                                // A null language id is stored as 0. The changed details are
                                // assigned back through tourHelper's userDetails setter.
                                userDetails?.languageId = languages[0].id ?: 0
                                activity.tourHelper.userDetails = userDetails
                            } else {
                          // An empty list also lands here, since its size is not 1.
                          activity.showLanguageDialog(languages) {
                                activity.requestTours(it.id)
                            }
                            }
                        }
                    } else {
                        activity.showToast(languageResponse.meta?.message.orEmpty())
                    }
                    activity.viewModel.languages.reset()
                }
                is UiState.Failure -> {
                    activity.startPlayback()
                    Timber.d("Failure*** ${uiState.exception.message}")
                    activity.viewModel.languages.reset()
                    activity.showToast(uiState.exception.message)
                    activity.handleUnauthorized(uiState.exception.code.toInt())
                }
                is UiState.NetworkFailure -> {
                    activity.startPlayback()
                    Timber.d("NetworkFailure*** ${uiState.exception}")
                    activity.viewModel.languages.reset()
                    activity.showToast(uiState.exception)
                }
                is UiState.SwipeRefreshFailure -> {
                    activity.startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }
            }
        }

        /**
         * The last step of the ticket chain. A 200 status opens the detail screen for
         * selectedTour; anything else toasts the server message.
         */
        private fun handleBuyTourResponse(activity: GpsTourListActivity, uiState: UiState) {
            when (uiState) {
                is UiState.Empty -> {
                    Timber.d("Initial***")
                    activity.startPlayback()
                }
                is UiState.Idle, UiState.Loading -> {
                    activity.stopPlayback()
                }
                is UiState.Success<*> -> {
                    activity.startPlayback()
                    val buyTourResponse = uiState.data as BuyTourResponse
                    Timber.d("Success*** ${uiState.data}")

                    if (buyTourResponse.meta?.statusCode == 200) {
                        activity.openTourDetail()
                    } else {
                        activity.showToast(buyTourResponse.meta?.message.orEmpty())
                    }
                    activity.viewModel.buyTourResult.reset()
                }
                is UiState.Failure -> {
                    activity.startPlayback()
                    Timber.d("Failure*** ${uiState.exception.message}")
                    activity.viewModel.buyTourResult.reset()
                    activity.showToast(uiState.exception.message)
                    activity.handleUnauthorized(uiState.exception.code.toInt())
                }
                is UiState.NetworkFailure -> {
                    activity.startPlayback()
                    Timber.d("NetworkFailure*** ${uiState.exception}")
                    activity.viewModel.buyTourResult.reset()
                    activity.showToast(uiState.exception)
                }
                is UiState.SwipeRefreshFailure -> {
                    activity.startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }
            }
        }

        /**
         * Applies the states of promoCodeResult, the reply to a code entered in the ticket dialog.
         * A 200 status goes straight on to the purchase request, so buyTourResult is fetched while
         * this result is still in Success, and this result is reset right after.
         */
        private fun handlePromoCodeResponse(activity: GpsTourListActivity, uiState: UiState) {
            when (uiState) {
                is UiState.Empty -> {
                    activity.startPlayback()
                }
                is UiState.Idle, UiState.Loading -> {
                    activity.stopPlayback()
                }
                is UiState.Success<*> -> {
                    activity.startPlayback()
                    val promoCodeResponse = uiState.data as PromoCodeResponse
                    Timber.d("Success*** ${uiState.data}")

                    if (promoCodeResponse.meta?.statusCode == 200) {
                        // The dialog closes only on an accepted code. A rejected code leaves it
                        // open with a toast, so another code can be entered.
                        activity.dialog?.dismiss()
                        val request = BuyTourRequest()
                        request.tourId = activity.selectedTour?.id ?: -1
                        // The purchase is sent with payment status "success", the promo code the
                        // server returned and an empty transaction id. A missing tour id is sent
                        // as -1.
                        request.paymentStatus = "success"
                        request.promoCode = promoCodeResponse.data?.promoCode
                        request.transactionId = ""
                        activity.viewModel.buyTourInfo.setValue(request)
                        activity.viewModel.buyTourResult.fetch()
                    } else {
                        activity.showToast(promoCodeResponse.meta?.message.orEmpty())
                    }
                    activity.viewModel.promoCodeResult.reset()
                }
                is UiState.Failure -> {
                    activity.startPlayback()
                    Timber.d("Failure*** ${uiState.exception.message}")
                    activity.viewModel.promoCodeResult.reset()
                    activity.showToast(uiState.exception.message)
                    activity.handleUnauthorized(uiState.exception.code.toInt())
                }
                is UiState.NetworkFailure -> {
                    activity.startPlayback()
                    Timber.d("NetworkFailure*** ${uiState.exception}")
                    activity.viewModel.promoCodeResult.reset()
                    activity.showToast(uiState.exception)
                }
                is UiState.SwipeRefreshFailure -> {
                    activity.startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }
            }
        }

        /**
         * Applies the states of tourDeviceResult, the check made when a ticketed tour is tapped. A
         * Success state leads to one of three results: open the tour, ask for a ticket code, or
         * toast the server message.
         */
        private fun handleDeviceResponse(activity: GpsTourListActivity, uiState: UiState) {
            when (uiState) {
                is UiState.Empty -> {
                    activity.startPlayback()
                }
                is UiState.Idle, UiState.Loading -> {
                    activity.stopPlayback()
                }
                is UiState.Success<*> -> {
                    activity.startPlayback()
                    val tourDeviceResponse = uiState.data as TourDeviceResponseModel
                    Timber.d("Success*** ${uiState.data}")

                    // Status 200 opens the tour only when data.status is true. With false or null,
                    // nothing happens beyond the reset.
                    if (tourDeviceResponse.meta?.statusCode == 200) {
                        if (tourDeviceResponse.data?.status == true) {
                            activity.openTourDetail()
                        }
                    } else if (tourDeviceResponse.meta?.statusCode == 400) {
                        // A ticket code has to be entered before the tour opens
                        activity.showTicketCodeDialog()
                    } else
                        activity.showToast(tourDeviceResponse.meta?.message.orEmpty())
                    activity.viewModel.tourDeviceResult.reset()
                }
                is UiState.Failure -> {
                    activity.startPlayback()
                    Timber.d("Failure*** ${uiState.exception.message}")
                    activity.viewModel.tourDeviceResult.reset()
                    activity.showToast(uiState.exception.message)
                    activity.handleUnauthorized(uiState.exception.code.toInt())
                }
                is UiState.NetworkFailure -> {
                    activity.startPlayback()
                    Timber.d("NetworkFailure*** ${uiState.exception}")
                    activity.viewModel.tourDeviceResult.reset()
                    activity.showToast(uiState.exception)
                }
                is UiState.SwipeRefreshFailure -> {
                    activity.startPlayback()
                    Timber.d("SwipeRefreshFailure***")
                }
            }
        }
    }

    /**
     * One observer per result, each tied to this activity's lifecycle and each passing the state
     * to its matching companion handler. onCreate calls this before requestTours makes the first
     * request.
     */
    private fun observeViewModel() {
        viewModel.tourResult.state().observe(this) {
            handleAudioTourResponse(this, it)
        }
        viewModel.allTourResult.state().observe(this) {
            handleAudioTourListResponse(this, it)
        }
        viewModel.favouriteResult.state().observe(this) {
            handleFavouriteResponse(this, it)
        }
        viewModel.languages.state().observe(this) {
            handleLanguageResponse(this, it)
        }
        viewModel.tourDeviceResult.state().observe(this) {
            handleDeviceResponse(this, it)
        }
        viewModel.promoCodeResult.state().observe(this) {
            handlePromoCodeResponse(this, it)
        }
        viewModel.buyTourResult.state().observe(this) {
            handleBuyTourResponse(this, it)
        }
    }
}
