/*
 * Shows the detail screen for one tour. The tour id comes from intent extras or a deep-link path,
 * and the tour itself comes from the view model, or from the saved JSON when offline;
 * populateTourDetail then renders price, stats, image carousel and intro audio. Taps handled in
 * onClick drive buying (promo codes, PayU checkout, ticket codes), starting the tour by type,
 * favouriting, sharing and downloading the media zip with Fetch, which is unzipped and its JSON
 * saved for offline use. Every network call sets a request value on the view model, triggers a
 * result holder and handles its UiState in an observer that resets the holder afterwards. Fields
 * such as tourId, tourDetail, tourResponse, price and isTourPurchased are shared by all these
 * paths, so populateTourDetail must have run before the buy or start actions read them.
 */
package com.qualalix.hoponindia.ui.tourdetail

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.qualalix.hoponindia.databinding.TourDetailBinding as ActivityTourDetailFlowOneBinding
import com.qualalix.hoponindia.databinding.TabbedHomeBinding as ActivityTourDetailFlowThreeBinding
import com.qualalix.hoponindia.databinding.ActivityDetailBinding as ActivityTourDetailFlowTwoBinding
import com.qualalix.hoponindia.networking.CommonResponse
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.audiotour.BuyTourRequest
import com.qualalix.hoponindia.ui.audiotour.FavouriteRequest
import com.qualalix.hoponindia.ui.audiotour.FavouriteResponse
import com.qualalix.hoponindia.ui.audiotour.ApplyPromoCodeRequest
import com.qualalix.hoponindia.ui.audiotour.Tour
import com.qualalix.hoponindia.ui.audiotour.TourDevice
import com.qualalix.hoponindia.ui.gpsbasedtours.pointlist.GpsTourPointListActivity
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.TourDeviceResponseModel
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.ui.pages.WebViewPagesActivity
import com.qualalix.hoponindia.ui.pointlist.PointListActivity
import com.qualalix.hoponindia.ui.tourmedia.TourMediaAudioActivity
import com.qualalix.hoponindia.ui.tourmedia.TourMediaVideoActivity
import com.qualalix.hoponindia.utility.Extensions.ZipExtractor
import com.qualalix.hoponindia.utility.Extensions.appFlavorName
import com.qualalix.hoponindia.utility.Extensions.applyFavouriteTint
import com.qualalix.hoponindia.utility.Extensions.buyTourDialog
import com.qualalix.hoponindia.utility.Extensions.convertSize
import com.qualalix.hoponindia.utility.Extensions.downloadFilePath
import com.qualalix.hoponindia.utility.Extensions.facebookPageUrl
import com.qualalix.hoponindia.utility.Extensions.firstWebMedia
import com.qualalix.hoponindia.utility.Extensions.formatString
import com.qualalix.hoponindia.utility.Extensions.handleErrorCode
import com.qualalix.hoponindia.utility.Extensions.hasFacebookLink
import com.qualalix.hoponindia.utility.Extensions.hasLocationPermission
import com.qualalix.hoponindia.utility.Extensions.hasVideoMedia
import com.qualalix.hoponindia.utility.Extensions.hasWebMedia
import com.qualalix.hoponindia.utility.Extensions.instagramLink
import com.qualalix.hoponindia.utility.Extensions.isFeedbackShown
import com.qualalix.hoponindia.utility.Extensions.isLocationPermissionBlocked
import com.qualalix.hoponindia.utility.Extensions.isNetworkAvailable
import com.qualalix.hoponindia.utility.Extensions.isTourCompleted
import com.qualalix.hoponindia.utility.Extensions.isYouTubeVideo
import com.qualalix.hoponindia.utility.Extensions.linkedInLink
import com.qualalix.hoponindia.utility.Extensions.localMediaPath
import com.qualalix.hoponindia.utility.Extensions.openAppSettings
import com.qualalix.hoponindia.utility.Extensions.openHome
import com.qualalix.hoponindia.utility.Extensions.openLogin
import com.qualalix.hoponindia.utility.Extensions.readFileText
import com.qualalix.hoponindia.utility.Extensions.saveTourJson
import com.qualalix.hoponindia.utility.Extensions.setCarouselTransformer
import com.qualalix.hoponindia.utility.Extensions.setFavouriteIcon
import com.qualalix.hoponindia.utility.Extensions.setFeedbackState
import com.qualalix.hoponindia.utility.Extensions.shareOption
import com.qualalix.hoponindia.utility.Extensions.shareTourLink
import com.qualalix.hoponindia.utility.Extensions.shouldShowFeedback
import com.qualalix.hoponindia.utility.Extensions.showError
import com.qualalix.hoponindia.utility.Extensions.showFeedbackSheet
import com.qualalix.hoponindia.utility.Extensions.showNoInternetMessage
import com.qualalix.hoponindia.utility.Extensions.showStoragePermissionDenied
import com.qualalix.hoponindia.utility.Extensions.showYesNoDialog
import com.qualalix.hoponindia.utility.Extensions.ticketCodeDialog
import com.qualalix.hoponindia.utility.Extensions.toTourType
import com.qualalix.hoponindia.utility.Extensions.tourDetailJson
import com.qualalix.hoponindia.utility.Extensions.tourDirectory
import com.qualalix.hoponindia.utility.Extensions.tourJsonFile
import com.qualalix.hoponindia.utility.Extensions.tourMediaDirectory
import com.qualalix.hoponindia.utility.Extensions.tourModeDialog
import com.qualalix.hoponindia.utility.Extensions.twitterLink
import com.qualalix.hoponindia.utility.Extensions.youtubeLink
import com.qualalix.hoponindia.utility.classes.AppPrefs
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.qualalix.hoponindia.utility.locationmanager.LocationManager
import com.qualalix.hoponindia.utility.locationmanager.configuration.LocationConfigFactory
import com.qualalix.hoponindia.utility.locationmanager.configuration.LocationConfiguration
import com.qualalix.hoponindia.utility.locationmanager.listener.LocationUpdateListener
import com.qualalix.hoponindia.utility.payu.PaymentConfig
import com.qualalix.hoponindia.utility.payu.PaymentGateway
import com.qualalix.hoponindia.utility.payu.PaymentRequest
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.museums22.museumsofgujarat.R
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is its own click listener, ExoPlayer listener and location listener. Every view
 * tap, player state change and location event below arrives on this one instance.
 */
class TourDetailActivity :
    TourDetailActivityHiltBase(),
    View.OnClickListener,
    Player.Listener,
    LocationUpdateListener {
    /**
     * Built once in onCreate by createBinding from the theme id. createBinding fills one of three
     * layout slots and leaves the other two null, so every view is reached through ?. and a view
     * absent from the chosen layout is skipped without error.
     */
    lateinit var binding: TourDetailViews
    /**
     * Assigned to this as the first step of onCreate after super. The lazy session, tutorialState
     * and mediaAdapter all read it, so none of them may be touched before that assignment.
     */
    lateinit var context: Context
    /**
     * Tour received in the "tour_data" extra. Here it supplies the id in readIntentExtras and the
     * banner image used when the loaded detail has no media.
     */
    private var tour: Tour? = null
    /**
     * Created on the first play tap by startPlayback and released in onDestroy. While it is null,
     * onClick builds a new player instead of toggling.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Latch set by pausePlayback(true) in onPause when audio was playing. onResume consumes it to
     * restart playback once and then clears it.
     */
    private var wasPlaying = false
    /**
     * Latest TourData, from the network or from the cache. The price, share, download, start,
     * favourite and point-opening paths all read it and do nothing while it is null.
     */
    private var tourDetail: TourData? = null
    /**
     * Full response last passed to populateTourDetail. Its validity and isCoordinateAvailable feed
     * the price labels and the museum geo check, and showTourCover writes it to disk.
     */
    private var tourResponse: TourDetailResponse? = null
    private val session by lazy { SessionPreferences(context) }
    /**
     * Set only by updatePriceUi: true for free or bought tours, false otherwise. It decides
     * whether the book button starts the tour or opens the buy dialog, whether the download header
     * can show, and which text tutorial step 103 displays.
     */
    private var isTourPurchased = false
    /**
     * Per-tutorial flags where 0 means not yet shown. Each flag is set to 1 right after its
     * tutorial starts, so every tutorial appears at most once.
     */
    val tutorialState by lazy { AppPrefs(context) }
    private var tutorial: com.cleveroad.blur_tutorial.BlurTutorial? = null
    private val viewModel: TourDetailViewModel by viewModels()
    /**
     * Adapter for the image carousel. Theme "3" stretches images with FIT_XY and every other theme
     * crops them. It is lazy so that session is read only after context has been set.
     */
    val mediaAdapter by lazy {
        val scaleType =
            if (session.themeId == "3") {
                ImageView.ScaleType.FIT_XY
            } else {
                ImageView.ScaleType.CENTER_CROP
            }
        DashboardPagerAdapter(scaleType)
    }

    /**
     * Holds the state requested by the last favourite tap. On success, handleFavouriteState uses
     * this value, not anything in the server reply, to set the icon and the broadcast.
     */
    private var isFavourite = false
    /**
     * elapsedRealtime of the last checkout launch. startPaymentGateway ignores a second launch
     * that comes within 1000 ms of it.
     */
    private var lastClickTime: Long = 0
    private var imageUrl: String? = null
    /**
     * applyTextView, priceTextView and etPromoCode point into the buy dialog currently shown and
     * are reassigned each time showBuyDialog builds one. They are null before the first dialog, so
     * promo updates before then touch nothing.
     */
    private var applyTextView: TextView? = null
    private var priceTextView: TextView? = null
    private var etPromoCode: EditText? = null
    /**
     * True after the server accepts a promo. While it is true, tapping the apply label removes the
     * promo instead of sending a new one.
     */
    private var promoApplied = false
    /**
     * Kept so the purchase result handlers can close the dialog once the server answers.
     */
    private var buyDialog: Dialog? = null

    /**
     * Built in setupViews. startLocationUpdates throws if it is still null, and the lifecycle
     * overrides forward their events to it.
     */
    private var locationManager: LocationManager? = null
    private var currentLocation: Location? = null
    /**
     * Set true by onPermissionGranted and false by onLocationFailed. GPS tours need it to be true
     * before the mode dialog opens, while museum tours also accept hasLocationPermission().
     */
    private var locationPermissionGranted = false

    /**
     * Download client created in setupDownloader and closed in onDestroy. It is lateinit, so
     * onDestroy depends on setupViews having run.
     */
    lateinit var fetch: com.tonyodev.fetch2.Fetch
    /**
     * Value of the "from" extra. When it equals "from_notification", back navigation goes to home.
     */
    private var fromSource: String? = null
    /**
     * Point id returned by the point list screen. Each later populateTourDetail call opens that
     * point's media if the tour still contains it.
     */
    private var pointId: Int? = null
    /**
     * returnData of the loaded tour. It supplies the point opened after an access check and the
     * tour id used by ticket-code requests.
     */
    private var startPoint: ReturnData? = null
    private var ticketDialog: Dialog? = null
    /**
     * Second id parsed from a deep link whose path lacks "detail". When it is set, a successful
     * ticket purchase requests that tour again instead of refetching tourId.
     */
    private var deepLinkId: Int? = null
    /**
     * -1 means no id was supplied. The value comes from extras, deep links or the point list
     * result, and it keys the download map, the zip and cache paths, and the feedback flags.
     */
    private var tourId: Int = -1
    /**
     * Amount sent to checkout, kept as text. It starts as tourPrice and is replaced by
     * payableAmount after a promo; when it equals "0" or "0.0", confirm skips the gateway.
     */
    private var price: String = "0"
    /**
     * Undiscounted price that resetPromoCode restores into price.
     */
    private var originalPrice: String = "0"
    /**
     * Stays empty unless populateTourDetail finds a branding web URL and showShare equals "1".
     */
    private var shareUrl: String = ""
    /**
     * Code the server accepted. It is sent with every transaction and is empty when no promo is
     * applied.
     */
    private var promoCode: String = ""
    /**
     * Either "museum" or "gps". It picks the detail and buy endpoints and the start flow, and
     * populateTourDetail overwrites it from the loaded data.
     */
    private var tourType: String = "museum"

    /**
     * One listener for every download this Fetch instance reports, including downloads queued for
     * other tours. Progress is therefore matched to the screen through session.downloadIds, which
     * startDownload fills.
     */
    private val downloadListener =
        object : com.tonyodev.fetch2.FetchListener {
            override fun onStarted(
                a1: com.tonyodev.fetch2.Download,
                p1: List<com.tonyodev.fetch2core.DownloadBlock>,
                p2: Int,
            ) {
                // Swaps the download icon for the progress bar as soon as transfer begins.
                showDownloadProgress()
            }

            override fun onProgress(
                a1: com.tonyodev.fetch2.Download,
                p1: Long,
                p2: Long,
            ) {
                // Maps the Fetch download id back to the tour id that startDownload stored. Only
                // the tour on screen updates its label: if download 42 maps to tour 7 while tourId
                // is 9, nothing here changes.
                val tourDid = session.downloadIds[a1.id]
                timber.log.Timber.d("TourDid $tourDid")
                timber.log.Timber.d("downloadId ${a1.id}")
                timber.log.Timber.d("CurrentTourDid $tourId")
                val currentTourId = tourId
                if (tourDid != null && tourDid == currentTourId) {
                    // Writes the percentage into the label that otherwise shows the zip size.
                    binding.dateText?.text =
                        resources.getString(R.string.percent_progress, a1.progress)
                    showDownloadProgress()
                }
            }

            override fun onError(
                a1: com.tonyodev.fetch2.Download,
                p1: com.tonyodev.fetch2.Error,
                p2: Throwable?,
            ) {
                timber.log.Timber.d("Error*** ${p1.name}")
                timber.log.Timber.d("Download Error*** ${a1.error}")
                // Restores the download icon and header so the user can try again.
                tourDetail?.let {
                    updateTourDownloadState(it)
                }
            }

            override fun onDownloadBlockUpdated(
                a1: com.tonyodev.fetch2.Download,
                p1: com.tonyodev.fetch2core.DownloadBlock,
                p2: Int,
            ) {}

            override fun onWaitingNetwork(a1: com.tonyodev.fetch2.Download) {}

            override fun onPaused(a1: com.tonyodev.fetch2.Download) {}

            override fun onAdded(a1: com.tonyodev.fetch2.Download) {
                // Replaces the zip size label with a downloading message as soon as Fetch accepts
                // the request.
                binding.dateText?.text = resources.getString(R.string.downloading)
            }

            override fun onResumed(a1: com.tonyodev.fetch2.Download) {}

            override fun onCancelled(a1: com.tonyodev.fetch2.Download) {}

            override fun onRemoved(a1: com.tonyodev.fetch2.Download) {}

            override fun onCompleted(a1: com.tonyodev.fetch2.Download) {
                timber.log.Timber.d("onCompleted***")
                Toast
                    .makeText(
                        applicationContext,
                        "Download successfully to ${a1.file}", Toast.LENGTH_LONG,
                    ).show()
                // Looks up the finished tour from the map, falling back to the current tourId. The
                // entry is then removed so that completed ids do not stay in the session map.
                val doneTourId = session.downloadIds[a1.id] ?: tourId
                session.removeDownloadId(a1.id)
                // Unzipping runs on the IO dispatcher. showTourCover changes views, so it is
                // posted back to Main only after the unzip returns.
                GlobalScope.launch(Dispatchers.IO) {
                    unzipTour(doneTourId)
                    withContext(Dispatchers.Main) {
                        showTourCover()
                    }
                }
            }

            override fun onQueued(
                a1: com.tonyodev.fetch2.Download,
                p1: Boolean,
            ) {
                // A queued download shows the same downloading message as one just added.
                binding.dateText?.text = resources.getString(R.string.downloading)
            }
        }

    /**
     * Receives the result of PointListActivity. "point_id" and "tour_id" arrive as strings and
     * become 0 when absent; the detail is then refetched, and populateTourDetail opens that point.
     * A result with no Intent leaves everything unchanged.
     */
    private val pointLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            val intent = result.data

            // Handle the Intent
            if (intent != null) {
                pointId = intent.getStringExtra("point_id")?.toInt() ?: 0
                tourId = intent.getStringExtra("tour_id")?.toInt() ?: 0
                fetchTourDetail()
            }
        }

    /**
     * Fills the popup title from the state id. Ids 102 to 104 come from populateTourDetail, 105
     * from the share sheet, and 106 and 107 from the tour mode dialog. Tapping the title moves on
     * to the next step.
     */
    private val tutorialListener =
        object : com.cleveroad.blur_tutorial.listener.TutorialListener {
            override fun onPopupViewInflated(
                currentTutorialState: com.cleveroad.blur_tutorial.state.tutorial.TutorialState,
                tutorialRootView: View,
            ) {
                with(tutorialRootView) {
                    val tvTitle = findViewById<TextView>(R.id.tvTitle)
                    tvTitle?.setOnClickListener { tutorial?.next() }
                    when (currentTutorialState.id) {
                        102 ->
                            tvTitle?.text = getString(R.string.tutorial_tour_intro)

                        // The text for step 103 depends on isTourPurchased at the moment the popup
                        // inflates, so it follows the price state that updatePriceUi set just
                        // before.
                        103 ->
                            if (isTourPurchased) {
                                tvTitle?.text = getString(R.string.tutorial_tour_start)
                            } else {
                                tvTitle?.text = getString(R.string.tutorial_pay_here)
                            }

                        104 ->
                            tvTitle?.text = getString(R.string.tutorial_tour_download)

                        105 ->
                            tvTitle?.text = getString(R.string.tutorial_feedback_dialog)

                        106 ->
                            tvTitle?.text = getString(R.string.tutorial_virtual_mode_tour)

                        107 ->
                            tvTitle?.text = getString(R.string.tutorial_navigation_mode_tour)
                    }
                }
            }
        }

    /**
     * Records the grant. startTourFlow reads this flag before it asks for permission again.
     */
    override fun onPermissionGranted(isGranted: Boolean) {
        timber.log.Timber.d("onPermissionGranted===> $isGranted")
        this.locationPermissionGranted = true
    }

    /**
     * Reads the tour type, the tour id and an optional Tour from the intent. A "tour_data" extra
     * overrides "tour_id", and a Tour without an id gives -1. Any exception is printed and the
     * fields keep their defaults.
     */
    private fun readIntentExtras() {
        try {
            tourType = intent.getStringExtra("tour_type") ?: "museum"
            if (intent.hasExtra("tour_inner_type")) {
                intent.getStringExtra("tour_inner_type")
            }
            tourId = intent.getIntExtra("tour_id", -1)
            timber.log.Timber.d("TourIDD$tourId")
            if (intent.hasExtra("tour_data")) {
                val tourData =
                    if (Build.VERSION.SDK_INT >= 33) {
                        intent.getSerializableExtra("tour_data", Tour::class.java)
                    } else {
                        intent.getSerializableExtra("tour_data") as? Tour
                    }
                tourData?.let {
                    tour = it
                }
                tourId = tour?.id ?: -1
            }
            if (intent.hasExtra("from")) {
                fromSource = intent.getStringExtra("from")
                fromSource == "from_notification"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Offline path. The boolean first value of both pairs, for the JSON file and for the media
     * directory, must be true; the JSON at the path in the second value is then parsed and
     * rendered. If either is false, an error is shown and the screen stays empty.
     */
    private fun loadTourFromCache() {
        val gson = Gson()
        val musicPath = tourJsonFile(tourId.toString())
        val jsonFile = tourMediaDirectory(tourId.toString())
        if (musicPath.first && jsonFile.first) {
            val jsonFileText = readFileText(musicPath.second)
            timber.log.Timber.d("torDetailResponse*** $jsonFileText")
            val torDetailResponse: TourDetailResponse? =
                gson.fromJson(jsonFileText, TourDetailResponse::class.java)
            torDetailResponse?.data?.let { result ->
                tourDetail = result
                populateTourDetail(result, torDetailResponse)
            }
        } else {
            showError("Media directory or json file not found")
        }
    }

    /**
     * Checkout needs user details, so a signed-out user is sent to login instead.
     */
    private fun beginPaymentOrLogin() {
        if (session.isLoggedIn == true) {
            startPaymentGateway()
        } else {
            openLogin()
        }
    }

    /**
     * Start button logic. Unpurchased tours open the buy dialog. A museum tour checks location
     * only when the tour has coordinates, then opens the list. A GPS tour needs the permission
     * flag, otherwise it opens settings when the permission is blocked or asks again. Any other
     * tourType does nothing.
     */
    private fun startTourFlow() {
        if (isTourPurchased) {
            if (tourType == "museum") {
                val geoLock = tourResponse?.data?.isCoordinateAvailable == true
                if (geoLock) {
                    if (!locationPermissionGranted && !hasLocationPermission()) {
                        locationManager?.askForPermission()
                    } else {
                        openPointListOrMedia()
                    }
                } else {
                    openPointListOrMedia()
                }
            } else if (tourType == "gps") {
                if (locationPermissionGranted) {
                    showTourModeDialog()
                } else {
                    if (isLocationPermissionBlocked()) {
                        openAppSettings()
                    } else {
                        locationManager?.askForPermission()
                    }
                }
            }
        } else {
            showBuyDialog()
        }
    }

    /**
     * Reports a payment outcome to the server. Both tour types build the same request but trigger
     * different result holders, so handleBuyTourSuccessState handles GPS tours and
     * handleBuyTourDialogState handles museum tours.
     */
    private fun postTourTransaction(
        status: String,
        transactionId: String,
        promo: String,
    ) {
        if (tourType == "gps") {
            val request = BuyTourRequest()
            request.tourId = tourId
            request.paymentStatus = status
            request.promoCode = promo
            request.transactionId = transactionId
            viewModel.buyTourInfo.setValue(request)
            viewModel.buyGpsTourResult.setIdleIfNotBusy()
        } else {
            val request = BuyTourRequest()
            request.tourId = tourId
            request.paymentStatus = status
            request.promoCode = promo
            request.transactionId = transactionId
            viewModel.buyTourInfo.setValue(request)
            viewModel.buyTourResult.setIdleIfNotBusy()
        }
    }

    /**
     * Runs after a zip is extracted. It hides the progress bar and the download header, restores
     * the icon, and saves the current response as JSON so that loadTourFromCache finds it offline.
     */
    fun showTourCover() {
        binding.logoImage?.visibility = View.VISIBLE
        binding.progressBar?.visibility = View.GONE
        binding.headerLayout?.visibility = View.GONE
        tourResponse?.let {
            saveTourJson(tourDetailJson(it), tourId.toString())
        }
    }

    /**
     * Sends a view event with HomeActivity.currentTab and tourId. Nothing is sent offline, and
     * handleCommonState only logs and resets the result.
     */
    private fun recordTourView() {
        if (isNetworkAvailable()) {
            viewModel.analyticsInfo.setValue(
                TourAnalyticRequest(HomeActivity.currentTab, tourId),
            )
            viewModel.tourAnalyticsResult.setIdleIfNotBusy()
        }
    }

    /**
     * Hides the download icon and shows the progress bar in its place.
     */
    private fun showDownloadProgress() {
        binding.logoImage?.visibility = View.INVISIBLE
        binding.progressBar?.visibility = View.VISIBLE
    }

    /**
     * shareButton carries the favourite icon, as updateRating shows. It is hidden for the
     * marathamuseum flavor and whenever the device is offline.
     */
    private fun updateFavouriteVisibility() {
        if (appFlavorName() == "marathamuseum") {
            binding.shareButton?.visibility = View.GONE
        } else {
            if (isNetworkAvailable()) {
                binding.shareButton?.visibility = View.VISIBLE
            } else {
                binding.shareButton?.visibility = View.GONE
            }
        }
    }

    /**
     * Builds each social link from the tour, with null fields passed as empty strings, and opens
     * the feedback sheet. The first share ever made shows tutorial step 105 on the tapped view.
     * Nothing happens before the tour has loaded.
     */
    private fun showShareSheet() {
        tourDetail?.let { tour ->
            val twitterUrl = twitterLink(tour.twitterUrl ?: "")
            val linkedInUrl = linkedInLink(tour.linkedInTitle ?: "", tour.linkedInUrl ?: "")
            val instaUrl = instagramLink(tour.instagramTitle ?: "", tour.instagramUrl ?: "")
            val fbUrl = hasFacebookLink(tour.facebookUrl ?: "")
            val youtubeUrl = youtubeLink(tour.youtubeUrl ?: "")
            val shareLinkUrl = shareOption(tour.shareText ?: "")
            showFeedbackSheet(
                facebookUrl = facebookPageUrl(),
                fbUrl = fbUrl,
                instaUrl = instaUrl,
                linkedInUrl = linkedInUrl,
                twitterUrl = twitterUrl,
                youtubeUrl = youtubeUrl,
                isYouTubeVideo = isYouTubeVideo(),
                shareUrl = shareLinkUrl,
                onSharedCallback = { view, _ ->
                    if (tutorialState.feedbackTutorial == 0) {
                        showTutorial(
                            view,
                            listOf(
                                com.cleveroad.blur_tutorial.state.tutorial.ViewState(105, view),
                            ),
                        )
                        tutorialState.feedbackTutorial = 1
                    }
                },
            )
        }
    }

    /**
     * Both the read and the write permission must be granted. Only the pre-Q path calls this.
     */
    private fun hasStoragePermissions(context: Context): Boolean {
        val readPermission =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        val writePermission =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        return readPermission == PackageManager.PERMISSION_GRANTED &&
            writePermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Shown when the device check returns 400. The entered code is sent as a promo code for
     * getReturnTourId(), and handlePromoCodeState then buys the tour. An empty code shows an
     * error, and the close icon leaves for home.
     */
    private fun showTicketCodeDialog() {
        ticketCodeDialog(
            session.themeId,
            false,
        ) { view, dialog ->
            ticketDialog = dialog
            val etTicket = view.findViewById<EditText>(R.id.etTicketCode)
            val bEnter = view.findViewById<Button>(R.id.bEnter)
            val ivClose = view.findViewById<ImageView>(R.id.ivClose)
            ivClose?.setOnClickListener {
                openHome(false)
            }
            bEnter?.setOnClickListener {
                if (etTicket?.text.toString().trim().isNotEmpty()) {
                    val tourRequest = ApplyPromoCodeRequest()
                    tourRequest.promoCode = etTicket?.text.toString().trim()
                    tourRequest.tourId = getReturnTourId()
                    viewModel.promoCodeInfo.setValue(tourRequest)
                    viewModel.ticketPromoCodeResult.setIdleIfNotBusy()
                } else {
                    showError(getString(R.string.error_ticket_code))
                }
            }
            dialog.setOnDismissListener {
                dialog.dismiss()
            }
        }.show()
    }

    /**
     * Asks the server whether this tour may be opened. The second TourDevice value is the user's
     * languageId, or -1 without user details. handleTourDeviceState opens the return point on a
     * 200 response whose status is true, and asks for a ticket on a 400 response.
     */
    private fun requestTourAccess(tourId: Int) {
        if (isNetworkAvailable()) {
            val userId = session.userDetails?.languageId ?: -1
            viewModel.ticketSelection.setValue(TourDevice(tourId, userId))
            viewModel.tourDeviceResult.setIdleIfNotBusy()
        } else {
            showNoInternetMessage()
        }
    }

    /**
     * Only onPause passes saveState true, so only a lifecycle pause is resumed later. wasPlaying
     * is never cleared here; onResume clears it.
     */
    private fun pausePlayback(saveState: Boolean) {
        if (player != null) {
            if (player?.isPlaying() == true && saveState) {
                wasPlaying = true
            }
            player?.setPlayWhenReady(false)
            player?.getPlaybackState()
            showPlayIcon()
        }
    }

    /**
     * Disables the play button and shows the loader while the player buffers. updatePlayerState
     * enables it again when the player reaches the idle or ready state.
     */
    private fun showPlayerLoading() {
        binding.backButton?.isClickable = false
        binding.backButton?.isEnabled = false
        binding.backButton?.setImageResource(R.drawable.ic_loading_player)
        binding.loadingBar?.visibility = View.VISIBLE
    }

    /**
     * Builds a new player for one progressive source, which can be a remote URL or the local path
     * from localMediaPath. onClick calls this only while player is null, so the activity keeps one
     * player. The explicit setMediaSource takes the place of the factory set on the builder, and
     * state changes arrive at onPlayerStateChanged.
     */
    private fun startPlayback(url: String) {
        val dataSourceFactory =
            com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(
                context,
                com.google.android.exoplayer2.util.Util.getUserAgent(context, "mediaPlayerSample"),
            )
        val mediaSource =
            ProgressiveMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(url))
        val mediaSourceFactory = com.google.android.exoplayer2.source.DefaultMediaSourceFactory(dataSourceFactory)
        player =
            SimpleExoPlayer
                .Builder(context)
                .setMediaSourceFactory(mediaSourceFactory)
                .build()
        player?.addListener(this)
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.setPlayWhenReady(true)
        showPlayerLoading()
    }

    private fun requestStoragePermissions(context: Context) {
        // Request code 5 is matched in onRequestPermissionsResult, which starts the download once
        // the permission is granted.
        ActivityCompat.requestPermissions(
            context as Activity,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ),
            5,
        )
    }

    /**
     * Below API 29 the zip path needs the legacy storage permissions, so they are checked or
     * requested first. On Q and later the download starts directly.
     */
    private fun checkStoragePermissionAndDownload() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (hasStoragePermissions(this)) {
                startDownload()
            } else {
                requestStoragePermissions(this)
            }
        } else {
            startDownload()
        }
    }

    /**
     * Does nothing until the tour and its mediaZip are known. The Fetch request id is mapped to
     * tourId in the session before enqueue, so the listener can match the download. The map is
     * written back because changing the copy it returns alone would not store it. The zip is named
     * after tourId, which unzipTour relies on.
     */
    private fun startDownload() {
        tourDetail?.let { tour ->
            tour.mediaZip?.let {
                if (isNetworkAvailable()) {
                    val request = Request(it, downloadFilePath("$tourId.zip"))
                    timber.log.Timber.d("TourId is", tourId.toString())
                    val map = session.downloadIds
                    map[request.id] = tourId
                    session.downloadIds = map
                    request.setPriority(Priority.HIGH)
                    request.setNetworkType(com.tonyodev.fetch2.NetworkType.ALL)
                    fetch.enqueue(
                        request,
                        { },
                        { error ->
                            showDownloadError(error)
                        },
                    )
                } else {
                    showNoInternetMessage()
                }
            }
        }
    }

    /**
     * Releases the ExoPlayer and clears the field, so a later play tap builds a new one.
     */
    private fun releasePlayer() {
        player?.let {
            it.release()
            player = null
        }
    }

    /**
     * Restores the undiscounted price and clears every promo field. It runs when the dialog opens
     * and when it closes, so a promo never carries over to the next dialog.
     */
    private fun resetPromoCode() {
        promoApplied = false
        applyTextView?.text = getString(R.string.lbl_apply)
        etPromoCode?.setText("")
        price = originalPrice
        priceTextView?.text = getString(R.string.lbl_rupee) + " " + price
        promoCode = ""
    }

    /**
     * Called on the idle and ready states. It enables the button again and chooses the icon from
     * whether the player is actually playing.
     */
    private fun updatePlayerState() {
        binding.backButton?.isClickable = true
        binding.backButton?.isEnabled = true
        if (player?.isPlaying() == true) {
            showPauseIcon()
        } else {
            showPlayIcon()
        }
        binding.loadingBar?.visibility = View.GONE
    }

    /**
     * Coming from a notification, or from a deep link with no "from" extra, goes to home;
     * otherwise the normal back runs. When "from" holds any other value, nothing happens.
     */
    private fun handleBackNavigation() {
        val from = fromSource
        if (from != null) {
            if (from == "from_notification") {
                openHome(false)
            }
        } else if (intent.data != null) {
            openHome(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Central render step, and its order matters. tourType is set first because shareUrl and
     * location updates depend on it; tourResponse is set before updatePriceUi, which reads its
     * validity; and updatePriceUi runs before updateTourDownloadState, which reads
     * isTourPurchased.
     */
    private fun populateTourDetail(
        data: TourData,
        result: TourDetailResponse?,
    ) {
        tourType = data.tourType?.toTourType() ?: "museum"
        // favoriteButton shows the share action. For a GPS tour with id 12, shareUrl is the
        // branding web URL followed by /gps/detail/12; museum tours use /tours/detail/ instead.
        if (session.brandingData?.webUrl != null &&
            (session.brandingData?.webUrl ?: "").isNotEmpty() &&
            data.showShare == "1"
        ) {
            binding.favoriteButton?.visibility = View.VISIBLE
            shareUrl =
                if (tourType == "gps") {
                    "${session.brandingData?.webUrl}/gps/detail/${data.id}"
                } else {
                    "${session.brandingData?.webUrl}/tours/detail/${data.id}"
                }
        } else {
            binding.favoriteButton?.visibility = View.GONE
        }
        if (tourType == "gps") {
            // GPS tours start location updates here. This throws if locationManager is null, but
            // setupViews builds it before any fetch can finish.
            startLocationUpdates()
        }
        tourResponse = result
        binding.bottomLayout?.visibility = View.VISIBLE
        binding.titleText?.text = data.tourName
        updateRating(data)
        // The distance row shows only for a non-null, non-zero distance. For example, 3.5 is
        // passed to lbl_x_km as "3.5".
        if (data.tourTotalDistance != null && data.tourTotalDistance != 0.0) {
            binding.detailsLayout?.visibility = View.VISIBLE
            binding.durationText?.text = getString(R.string.lbl_x_km, data.tourTotalDistance.toString())
        } else {
            binding.detailsLayout?.visibility = View.GONE
        }
        if (data.tourTotalTime.isNullOrEmpty()) {
            binding.mapLayout?.visibility = View.GONE
        } else {
            binding.mapLayout?.visibility = View.VISIBLE
            binding.priceText?.text = data.tourTotalTime?.formatString()
        }
        // The points row shows only for a non-null, non-zero count. A count of 1 uses the singular
        // label and more than 1 uses the plural.
        if (data.totalPoints != null && data.totalPoints != 0) {
            binding.reviewLayout?.visibility = View.VISIBLE
            binding.ratingText?.text = data.totalPoints.toString()
            if ((data.totalPoints ?: 0) > 1) {
                binding.reviewCountText?.text = getString(R.string.lbl_points)
            } else {
                binding.reviewCountText?.text = getString(R.string.lbl_point)
            }
        } else {
            binding.reviewLayout?.visibility = View.GONE
        }
        binding.shareText?.text = data.tourDescription
        updatePriceUi(binding.langText, binding.bookButton)
        updateTourDownloadState(data)
        // Shows the zip size, or "0 KB" when the size is null or 0. The download listener later
        // overwrites this same label with progress text.
        if (data.zipSize != null && data.zipSize != 0L) {
            binding.dateText?.text = data.zipSize?.convertSize()
        } else {
            binding.dateText?.text = "0 KB"
        }
        // Only media of type "image" go into the carousel, and the tab dots hide when exactly one
        // image remains. A list with media but no images gives the adapter an empty list while the
        // tabs stay visible.
        if ((data.tourMedia?.size ?: 0) > 0) {
            binding.viewPager?.visibility = View.VISIBLE
            binding.divider?.visibility = View.VISIBLE
            val mediaStructure =
                data.tourMedia?.filter { it.type == "image" }?.toList()
            if (mediaStructure != null) {
                val temp = ArrayList<TourMedia>().apply { addAll(mediaStructure) }
                mediaAdapter.setItems(temp)
            }
            if (mediaStructure != null && mediaStructure.size == 1) {
                binding.tabLayout?.visibility = View.GONE
            } else {
                binding.tabLayout?.visibility = View.VISIBLE
            }
        } else {
            // With no media, the banner of the intent's Tour is used. Offline, the banner file
            // name and tourId are passed as well. If no Tour came in the intent, the carousel is
            // left as it was.
            tour?.let {
                val temp = ArrayList<TourMedia>()
                if (isNetworkAvailable()) {
                    temp.add(TourMedia(it.tourBannerImage, "image"))
                } else {
                    temp.add(TourMedia(it.tourBannerImage, "image", data.tourBannerImageName, tourId))
                }
                val newTemp = ArrayList<TourMedia>().apply { addAll(temp) }
                mediaAdapter.setItems(newTemp)
            }
            binding.tabLayout?.visibility = View.GONE
        }
        // imageUrl holds the intro audio source that onClick plays. Online it is the URL. Offline
        // it is the local path for introAudioName, and an empty path hides the button. A null
        // value leaves the button as it was.
        if (isNetworkAvailable()) {
            data.introAudio?.let {
                if (it.isEmpty()) {
                    binding.backButton?.visibility = View.GONE
                } else {
                    binding.backButton?.visibility = View.VISIBLE
                    imageUrl = it
                }
            }
        } else {
            data.introAudioName?.let { imagePath ->
                if (imagePath.isEmpty()) {
                    binding.backButton?.visibility = View.GONE
                } else {
                    binding.backButton?.visibility = View.VISIBLE
                    imageUrl = localMediaPath(tourId.toString(), imagePath).second
                    if (imageUrl?.isEmpty() == true) {
                        binding.backButton?.visibility = View.GONE
                    } else {
                        binding.backButton?.visibility = View.VISIBLE
                    }
                }
            }
        }
        if (tourType == "gps" && currentLocation != null) {
        }
        binding.ratingCountText?.text = data.locationName
        // When the tour has a return point, it opens directly unless the tour needs a ticket and
        // the screen came from a deep link. For example, isTicketAvailable 1 together with intent
        // data goes through requestTourAccess first.
        startPoint = data.returnData
        data.returnData?.let { returnData ->
            returnData.pointId?.let {
                if (data.isTicketAvailable != 1 || intent.data == null) {
                    openReturnPoint()
                } else {
                    requestTourAccess(data.id ?: -1)
                }
            }
        }
        // After the point list returns, the matching point from the reloaded data opens its media.
        pointId?.let { id ->
            val tourPointTemp = data.tourPoints?.filter { it.id == id }?.toList()
            tourPointTemp?.let {
                if (it.isNotEmpty()) {
                    openTourMedia(it[0])
                }
            }
        }
        // The first-run tutorial needs all three target views. A layout that lacks any of them
        // skips the tutorial and leaves its flag at 0.
        if (tutorialState.tourDetailTutorial == 0 &&
            binding.bookButton != null &&
            binding.headerLayout != null &&
            binding.backButton != null
        ) {
            val list =
                listOf(
                    com.cleveroad.blur_tutorial.state.tutorial.ViewState(102, binding.backButton!!),
                    com.cleveroad.blur_tutorial.state.tutorial.ViewState(103, binding.bookButton!!),
                    com.cleveroad.blur_tutorial.state.tutorial.ViewState(104, binding.headerLayout!!),
                )
            showTutorial(binding.bottomLayout, list)
            tutorialState.tourDetailTutorial = 1
        }
    }

    /**
     * Despite its name, this sets the favourite icon: it is visible only online and outside the
     * marathamuseum flavor, and its state comes from isFavourite.
     */
    private fun updateRating(data: TourData) {
        if (isNetworkAvailable()) {
            if (appFlavorName() == "marathamuseum") {
                binding.shareButton?.visibility = View.GONE
            } else {
                binding.shareButton?.visibility = View.VISIBLE
            }
        } else {
            binding.shareButton?.visibility = View.GONE
        }
        data.isFavourite?.let {
            val favourite = it.toInt()
            binding.shareButton?.let { imageView ->
                imageView.context?.setFavouriteIcon(imageView, favourite)
            }
        }
    }

    /**
     * Theme "1", "2" or "3" picks its layout, and any other value falls back to flow one.
     * setContentView happens here, so this must run before any view is touched.
     */
    private fun createBinding(
        uiStyle: String,
    ): TourDetailViews =
        when (uiStyle) {
            "1" -> {
                TourDetailViews(
                    DataBindingUtil.setContentView<ViewDataBinding>(
                            this,
                            R.layout.activity_tour_detail_flow_one,
                        ) as ActivityTourDetailFlowOneBinding,
                    null,
                    null,
                )
            }

            "2" -> {
                TourDetailViews(
                    null,
                    DataBindingUtil.setContentView<ViewDataBinding>(
                            this,
                            R.layout.activity_tour_detail_flow_two,
                        ) as ActivityTourDetailFlowTwoBinding,
                    null,
                )
            }

            "3" -> {
                TourDetailViews(
                    null,
                    null,
                    DataBindingUtil.setContentView<ViewDataBinding>(
                            this,
                            R.layout.activity_tour_detail_flow_three,
                        ) as ActivityTourDetailFlowThreeBinding,
                )
            }

            else -> {
                TourDetailViews(
                    DataBindingUtil.setContentView<ViewDataBinding>(
                            this,
                            R.layout.activity_tour_detail_flow_one,
                        ) as ActivityTourDetailFlowOneBinding,
                    null,
                    null,
                )
            }
        }

    private fun showPauseIcon() {
        binding.backButton?.setImageResource(R.drawable.ic_pause)
    }

    private fun showPlayIcon() {
        binding.backButton?.setImageResource(R.drawable.ic_play_flow_one)
    }

    // Tour id of the return point when it is set and non-zero, otherwise the current tour id
    private fun getReturnTourId(): Int {
        var returnTourId = 0
        startPoint?.let {
            returnTourId =
                if (it.tourId != 0 && it.tourId != null) {
                    it.tourId ?: 0
                } else {
                    tourId
                }
        } ?: return tourId
        return returnTourId
    }

    /**
     * price and bBuy are the label and button to write, either on the main screen or in the buy
     * dialog. Each call resets price and originalPrice from tourPrice. A price of 0f means free,
     * isBought means owned, and anything else is unpaid. For example, 199.0 shows lbl_rupee
     * followed by 199.0, and isApply turns the button text into confirm.
     */
    private fun updatePriceUi(
        price: TextView?,
        bBuy: Button?,
        isApply: Boolean = false,
    ) {
        tourDetail?.let {
            originalPrice = it.tourPrice.toString()
            this@TourDetailActivity.price = it.tourPrice.toString()
            if (it.tourPrice == 0f) {
                price?.text = getString(R.string.lbl_free)
                bBuy?.text = getString(R.string.lbl_start_tour)
                binding.extraLayout?.visibility = View.VISIBLE
                binding.priceLabelText?.text =
                    getString(R.string.lbl_validity, tourResponse?.data?.validity)
                isTourPurchased = true
            } else if (it.isBought == true) {
                binding.extraLayout?.visibility = View.VISIBLE
                // A validity of exactly 1 uses the singular string, and other values use the
                // plural form.
                val day = tourResponse?.data?.validity == 1
                if (day) {
                    binding.priceLabelText?.text =
                        getString(
                            R.string.lbl_one_validity,
                            tourResponse?.data?.validity,
                        )
                } else {
                    binding.priceLabelText?.text =
                        getString(
                            R.string.lbl_validity,
                            tourResponse?.data?.validity,
                        )
                }
                timber.log.Timber.d("tourValidity${tourResponse?.data?.validity}")
                price?.visibility = View.GONE
                bBuy?.text = getString(R.string.lbl_start_tour)
                isTourPurchased = true
            } else {
                price?.text = getString(R.string.lbl_rupee) + " " + it.tourPrice
                isTourPurchased = false
                if (isApply) {
                    bBuy?.text = getString(R.string.lbl_confirm)
                } else {
                    bBuy?.text = getString(R.string.lbl_buy_now)
                }
            }
        }
    }

    /**
     * Online, the request is sent and the GPS or museum result holder is triggered according to
     * tourType, so tourType must be correct before this call. Offline, the cached JSON is used
     * instead.
     */
    private fun fetchTourDetail() {
        if (isNetworkAvailable()) {
            viewModel.tourSelection.setValue(TourDetailRequest(tourId))
            if (tourType == "gps") viewModel.gpsTourDetailsResult.setIdleIfNotBusy() else viewModel.tourDetailsResult.setIdleIfNotBusy()
        } else {
            loadTourFromCache()
        }
    }

    /**
     * Builds the buy dialog and keeps its views in fields for the promo handler. Confirm sends the
     * user to checkout only when price is not "0" or "0.0"; a fully discounted tour posts success
     * with an empty transaction id. The apply label toggles between sending a promo and removing
     * it.
     */
    private fun showBuyDialog() {
        buyTourDialog(
            session.themeId,
            true,
        ) { view, dialog ->
            buyDialog = dialog
            priceTextView = view.findViewById(R.id.tvPrice)
            val bConfirm = view.findViewById<Button>(R.id.bConfirm)
            applyTextView = view.findViewById(R.id.tvApply)
            etPromoCode = view.findViewById(R.id.etPromoCode)
            updatePriceUi(priceTextView, bConfirm, true)
            bConfirm?.setOnClickListener {
                if (isNetworkAvailable()) {
                    if (price != "0" && price != "0.0") {
                        beginPaymentOrLogin()
                    } else {
                        postTourTransaction("success", "", promoCode)
                    }
                } else {
                    showNoInternetMessage()
                }
            }
            applyTextView?.setOnClickListener {
                if (promoApplied) {
                    resetPromoCode()
                } else {
                    val code = etPromoCode?.text.toString().trim()
                    if (code.isNotEmpty()) {
                        val request = ApplyPromoCodeRequest()
                        request.promoCode = code
                        request.tourId = tourId
                        viewModel.promoCodeInfo.setValue(request)
                        viewModel.promoCodeResult.setIdleIfNotBusy()
                    } else {
                        showError(getString(R.string.error_promocode))
                    }
                }
            }
            dialog.setOnDismissListener {
                resetPromoCode()
            }
            // Runs after updatePriceUi has set originalPrice, so the reset shows the undiscounted
            // amount.
            resetPromoCode()
        }.show()
    }

    /**
     * Requests a location through the manager. Results come back through onLocationChanged, and
     * failures through onLocationFailed.
     */
    private fun startLocationUpdates() {
        val manager =
            locationManager
                ?: throw IllegalStateException(
                    "locationManager is null. Make sure you call super.initialize before attempting to getLocation",
                )
        manager.get()
    }

    /**
     * Virtual mode calls openGpsTours(true) and navigate mode calls openGpsTours(false); both
     * close the dialog. On first use, tutorial steps 106 and 107 highlight the two options.
     */
    private fun showTourModeDialog() {
        tourModeDialog(
            session.themeId,
            true,
        ) { view, dialog ->
            val clVirtualMode = view.findViewById<ConstraintLayout>(R.id.clVirtualMode)
            val clNavigateMode = view.findViewById<ConstraintLayout>(R.id.clNavigateMode)
            clVirtualMode?.setOnClickListener {
                openGpsTours(true)
                dialog.dismiss()
            }
            clNavigateMode?.setOnClickListener {
                openGpsTours(false)
                dialog.dismiss()
            }
            if (tutorialState.tourModeTutorial == 0) {
                val list =
                    listOf(
                        com.cleveroad.blur_tutorial.state.tutorial.ViewState(106, clVirtualMode),
                        com.cleveroad.blur_tutorial.state.tutorial.ViewState(107, clNavigateMode),
                    )
                showTutorial(view, list)
                tutorialState.tourModeTutorial = 1
            }
        }.show()
    }

    /**
     * Ignores a launch within one second of the last one, and does nothing without user details.
     * Only the last 10 characters of the mobile number are sent, so a 12-digit number keeps its
     * final 10 digits. Success and failure both go to handlePaymentResponse, a cancellation posts
     * a failure, and an error shows its message with its code.
     */
    private fun startPaymentGateway() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        session.userDetails?.let { user ->
            val paymentParams =
                PaymentRequest(
                    user.email ?: "",
                    price,
                    tourDetail?.tourName ?: "",
                    user.mobileNo?.takeLast(10) ?: "",
                    user.name ?: "",
                    tourDetail?.id.toString(),
                )
            PaymentGateway.openCheckout(
                this,
                paymentParams.buildPaymentParams(PaymentConfig.isEnabled(), "payment_tour"),
                paymentParams.merchantSalt, paymentParams.merchantKey, "",
            ) { success: Any?, failure: Any?, cancelled: Boolean?, error: com.payu.base.models.ErrorResponse? ->
                if (success != null) {
                    timber.log.Timber.d("Success***")
                    handlePaymentResponse(success)
                }
                if (failure != null) {
                    timber.log.Timber.d("Failure***")
                    handlePaymentResponse(failure)
                }
                if (cancelled != null) {
                    showError("Payment Cancel by User")
                    // Cancellations carry this fixed marker as the transaction id because checkout
                    // returned no real one.
                    postTourTransaction("failure", "CaNcElEdByUsEr", promoCode)
                }
                if (error != null) {
                    showError(
                        (
                            if (!error.errorMessage.isNullOrEmpty()) {
                                error.errorMessage
                            } else {
                                resources.getString(R.string.error_payu)
                            }
                        ) + " Code:- " + error.errorCode,
                    )
                }
            }
        }
    }

    /**
     * Sends id and languageId (1 without user details) to the QR detail endpoint, whose result
     * handleTourDetailRefreshState renders. Offline it reads the cache for tourId, not for id.
     */
    private fun requestTourPurchase(id: Int) {
        if (isNetworkAvailable()) {
            viewModel.qrTourInfo.setValue(QrTourDetailRequest(id, session.userDetails?.languageId ?: 1))
            viewModel.qrTourDetailsResult.setIdleIfNotBusy()
        } else {
            loadTourFromCache()
        }
    }

    /**
     * Restarts an existing player and shows the pause icon. When there is no player, nothing
     * happens.
     */
    private fun resumePlayer() {
        if (player != null) {
            player?.setPlayWhenReady(true)
            player?.getPlaybackState()
            showPauseIcon()
        }
    }

    /**
     * An empty media list shows an information dialog. Video takes priority over web media, and
     * everything else, including a null media list, opens the audio screen.
     */
    private fun openTourMedia(data: TourPoint) {
        if (data.pointMedia?.size == 0) {
            showYesNoDialog(
                title = getString(R.string.lbl_no_media),
                message = getString(R.string.message_no_media),
                positiveButton = getString(android.R.string.ok),
                negativeButton = getString(R.string.lbl_no),
                isCancel = true,
                positiveButtonClickListener = { _, _ ->
                },
            )
        } else {
            if (data.pointMedia?.hasVideoMedia() == true) {
                val intent = Intent(this, TourMediaVideoActivity::class.java)
                intent.putExtra("tourPoint", data)
                intent.putExtra("tour_data", tourDetail)
                startActivity(intent)
            } else if (data.pointMedia?.hasWebMedia() == true) {
                val webMedia = data.pointMedia?.firstWebMedia()
                if (webMedia != null) {
                    val intent = Intent(this, WebViewPagesActivity::class.java)
                    intent.putExtra("key1", webMedia.mediaUrl)
                    intent.putExtra("key2", data.pointName)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, TourMediaAudioActivity::class.java)
                intent.putExtra("tourPoint", data)
                intent.putExtra("tour_data", tourDetail)
                startActivity(intent)
            }
        }
    }

    /**
     * Extracts the zip that startDownload saved as the id followed by .zip into that tour's
     * directory. It runs on IO from the download listener.
     */
    fun unzipTour(id: Int = tourId) {
        ZipExtractor.unzip(
            File(downloadFilePath("$id.zip")),
            tourDirectory(id.toString()),
        )
    }

    /**
     * Opens the GPS point list in virtual mode (true) or navigate mode (false), then records the
     * view.
     */
    private fun openGpsTours(isMode: Boolean) {
        val intent = Intent(context, GpsTourPointListActivity::class.java)
        intent.putExtra("tour_data", tourDetail)
        intent.putExtra("tourMode", isMode)
        startActivity(intent)
        recordTourView()
    }

    /**
     * Closes any ticket dialog first, so that after a successful access check the media opens over
     * the detail screen.
     */
    private fun openReturnPoint() {
        ticketDialog?.dismiss()
        startPoint?.pointId?.let {
            openPointFromDeepLink(it)
        }
    }

    /**
     * Acts only when the screen was launched with a URI path. The first tour point with the
     * matching id opens its media; otherwise only a log line is written.
     */
    private fun openPointFromDeepLink(pointId: Int) {
        if (intent.data != null) {
            if (intent.data?.path != null) {
                try {
                    val points = tourDetail?.tourPoints?.filter { it.id == pointId }
                    if (points != null && points.isNotEmpty()) {
                        openTourMedia(points[0])
                    }
                    intent.data
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            timber.log.Timber.d("dataNull*** ")
        }
    }

    /**
     * In the tibetmuseum flavor a tour with exactly one point jumps straight to that point's
     * media. Every other case opens the point list through pointLauncher, so its result can reload
     * this screen. Both paths record the view.
     */
    private fun openPointListOrMedia() {
        if (appFlavorName() == "tibetmuseum") {
            val hasTourPointsIsOne = tourDetail?.tourPoints?.size == 1
            if (hasTourPointsIsOne) {
                if ((tourDetail?.tourPoints?.size ?: 0) > 0) {
                    tourDetail?.tourPoints?.get(0)?.let { it1 -> openTourMedia(it1) }
                }
                recordTourView()
                return
            }
        }
        val intent = Intent(context, PointListActivity::class.java)
        intent.putExtra("tour_data", tourDetail)
        pointLauncher.launch(intent)
        recordTourView()
    }

    /**
     * Splitting a path with a leading slash gives an empty first segment. For "/a/15/b/22" the
     * parts are "", a, 15, b and 22, so tourId becomes 15 and 22 is returned. A failure returns
     * null, but tourId keeps any value already parsed from part 2.
     */
    private fun parseTourIdFromDeepLink(): Int? {
        if (intent.data != null) {
            intent.data?.path?.let { tourData ->
                return try {
                    tourId = tourData.split("/")[2].toInt()
                    tourData.split("/")[4].toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            return null
        }
        timber.log.Timber.d("dataNull*** ")
        return null
    }

    /**
     * For "/x/detail/15" the parts are "", x, detail and 15, so tourId becomes 15. If parsing
     * fails, tourId keeps its earlier value.
     */
    private fun parseTourIdFromUri() {
        if (intent.data != null) {
            intent.data?.path?.let { response ->
                try {
                    tourId = response.split("/")[3].toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            timber.log.Timber.d("dataNull*** ")
        }
    }

    /**
     * The download header shows only for a purchased tour whose media directory check is false. It
     * is clickable only when mediaZip is non-empty. Both the download error path and the render
     * path call this.
     */
    private fun updateTourDownloadState(tourData: TourData) {
        binding.logoImage?.visibility = View.VISIBLE
        binding.progressBar?.visibility = View.GONE
        if (isTourPurchased) {
            if (tourMediaDirectory(tourId.toString()).first) {
                timber.log.Timber.d("isDirectoryIsNotEmpty--->")
                binding.headerLayout?.visibility = View.GONE
            } else {
                timber.log.Timber.d("isDirectoryIsEmpty--->")
                binding.headerLayout?.visibility = View.VISIBLE
            }
        } else {
            binding.headerLayout?.visibility = View.GONE
        }
        binding.headerLayout?.isClickable = !tourData.mediaZip.isNullOrEmpty()
    }

    /**
     * Must run after createBinding. It also builds the downloader and the location manager, which
     * later fetches and onDestroy rely on.
     */
    private fun setupViews() {
        binding.viewPager?.let { setCarouselTransformer(0.5f, it) }
        binding.headerImage?.setOnClickListener(this)
        binding.backButton?.setOnClickListener(this)
        binding.bookButton?.setOnClickListener(this)
        binding.shareButton?.setOnClickListener(this)
        binding.favoriteButton?.setOnClickListener(this)
        binding.logoImage?.setOnClickListener(this)
        binding.viewPager?.adapter = mediaAdapter
        binding.tabLayout?.let {
            binding.viewPager?.let { it1 ->
                TabLayoutMediator(it, it1) { _, _ ->
                }.attach()
            }
        }
        setupDownloader()
        setupLocationManager()
        binding.shareButton?.let { applyFavouriteTint(it) }
        updateFavouriteVisibility()
    }

    private fun setupDownloader() {
        // Allows up to three downloads at once. The listener is attached to this instance, and
        // onDestroy closes it.
        val fetchConfiguration = com.tonyodev.fetch2.FetchConfiguration.Builder(this).setDownloadConcurrentLimit(3).build()
        fetch = com.tonyodev.fetch2.Fetch.Impl.getInstance(fetchConfiguration)
        fetch.addListener(downloadListener)
    }

    /**
     * Passes this activity as host and listener, so permission prompts appear here and location
     * results come back to onLocationChanged and onPermissionGranted.
     */
    private fun setupLocationManager() {
        this.locationManager =
            LocationManager
                .LocationManagerBuilder(applicationContext)
                .configuration(getLocationConfig())
                .activity(this)
                .notify(this)
                .build()
    }

    /**
     * Supplies the permission rationale and the "turn on GPS" message used by the location
     * manager.
     */
    fun getLocationConfig(): LocationConfiguration =
        LocationConfigFactory.defaultConfiguration(
            context.getString(R.string.message_permission_location_tour_detail),
            context.getString(R.string.message_gps_on),
        )

    /**
     * Ties each result holder to its handler for this activity's lifecycle. The GPS detail, museum
     * detail and QR detail results all end in populateTourDetail; the two buy results refetch the
     * detail; and the ticket chain runs from device check to ticket code to purchase.
     */
    private fun observeViewModel() {
        viewModel.gpsTourDetailsResult.state.observe(this) { state ->
            handleTourDetailState(state)
        }
        viewModel.tourDetailsResult.state.observe(this) { state ->
            handleTourDetailReloadState(state)
        }
        viewModel.favouriteResult.state.observe(this) { state ->
            handleFavouriteState(state)
        }
        viewModel.promoCodeResult.state.observe(this) { state ->
            handlePromoApplyState(state)
        }
        viewModel.buyTourResult.state.observe(this) { state ->
            handleBuyTourDialogState(state)
        }
        viewModel.buyGpsTourResult.state.observe(this) { state ->
            handleBuyTourSuccessState(state)
        }
        viewModel.tourAnalyticsResult.state.observe(this) { state ->
            handleCommonState(state)
        }
        viewModel.qrTourDetailsResult.state.observe(this) { state ->
            handleTourDetailRefreshState(state)
        }
        viewModel.tourDeviceResult.state.observe(this) { state ->
            handleTourDeviceState(state)
        }
        viewModel.ticketPromoCodeResult.state.observe(this) { state ->
            handlePromoCodeState(state)
        }
        viewModel.buyTicketResult.state.observe(this) { state ->
            handleBuyTourState(state)
        }
    }

    /**
     * GPS tour detail result. A 200 response stores tourDetail and renders it, and any other code
     * shows the server message. Success and failure reset the holder so the next request starts
     * idle; SwipeRefreshFailure only logs.
     */
    private fun handleTourDetailState(state: UiState) {
        when (state) {
            is UiState.Idle -> startPlayback()
            is UiState.Loading, UiState.Refreshing -> stopPlayback()
            is UiState.Success<*> -> {
                startPlayback()
                val response = state.data as TourDetailResponse
                timber.log.Timber.d("Success*** ${state.data}")
                if (response.meta?.statusCode == 200) {
                    response.data?.let {
                        tourDetail = it
                        populateTourDetail(it, response)
                    }
                } else {
                    showError(response.meta?.message ?: "")
                }
                viewModel.gpsTourDetailsResult.reset()
            }
            is UiState.Failure -> {
                startPlayback()
                timber.log.Timber.d("Failure*** ${state.exception.message}")
                viewModel.gpsTourDetailsResult.reset()
                showError(state.exception.message)
                handleErrorCode(state.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                timber.log.Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.gpsTourDetailsResult.reset()
                showError(state.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                timber.log.Timber.d("SwipeRefreshFailure***")
            }
            else -> {}
        }
    }

    /**
     * Museum tour detail result. It follows the same steps as the GPS handler but resets
     * tourDetailsResult, which fetchTourDetail triggers for non-GPS tours.
     */
    private fun handleTourDetailReloadState(state: UiState) {
        when (state) {
            is UiState.Idle -> startPlayback()
            is UiState.Loading, UiState.Refreshing -> stopPlayback()
            is UiState.Success<*> -> {
                startPlayback()
                val response = state.data as TourDetailResponse
                if (response.meta?.statusCode == 200) {
                    response.data?.let {
                        tourDetail = it
                        populateTourDetail(it, response)
                    }
                } else {
                    showError(response.meta?.message ?: "")
                }
                viewModel.tourDetailsResult.reset()
            }
            is UiState.Failure -> {
                startPlayback()
                timber.log.Timber.d("Failure*** ${state.exception.message}")
                viewModel.tourDetailsResult.reset()
                showError(state.exception.message)
                handleErrorCode(state.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                timber.log.Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.tourDetailsResult.reset()
                showError(state.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                timber.log.Timber.d("SwipeRefreshFailure***")
            }
            else -> {}
        }
    }

    /**
     * Applies the state requested at tap time, writes it to detail.isFavourite so the next tap
     * sends the opposite, and broadcasts "action_fav_change" with 0 or 1 so other screens can
     * update.
     */
    private fun handleFavouriteState(state: UiState) {
        when (state) {
            is UiState.Idle -> startPlayback()
            is UiState.Loading, UiState.Refreshing -> stopPlayback()
            is UiState.Success<*> -> {
                startPlayback()
                val response = state.data as FavouriteResponse
                timber.log.Timber.d("Success*** ${state.data}")
                if (response.meta?.statusCode == 200) {
                    tourDetail?.let { detail ->
                        binding.shareButton?.let { view ->
                            var favourite = 1
                            if (isFavourite) {
                                setFavouriteIcon(view, 1)
                            } else {
                                setFavouriteIcon(view, 0)
                                favourite = 0
                            }
                            detail.isFavourite = favourite
                            val intent = Intent("action_fav_change")
                            intent.putExtra("is_favourite", favourite)
                            sendBroadcast(intent)
                        }
                    }
                } else {
                    showError(response.meta?.message ?: "")
                }
                viewModel.favouriteResult.reset()
            }
            is UiState.Failure -> {
                startPlayback()
                timber.log.Timber.d("Failure*** ${state.exception.message}")
                viewModel.favouriteResult.reset()
                showError(state.exception.message)
                handleErrorCode(state.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                timber.log.Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.favouriteResult.reset()
                showError(state.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                timber.log.Timber.d("SwipeRefreshFailure***")
            }
            else -> {}
        }
    }

    /**
     * Promo result from the buy dialog. On 200 the server's code and payableAmount replace
     * promoCode and price, and the label switches to remove. Confirm then charges the discounted
     * price, or skips checkout when it is "0".
     */
    private fun handlePromoApplyState(state: UiState) {
        when (state) {
            is UiState.Idle -> startPlayback()
            is UiState.Loading, UiState.Refreshing -> stopPlayback()
            is UiState.Success<*> -> {
                startPlayback()
                val response = state.data as PromoCodeResponse
                timber.log.Timber.d("Success*** ${state.data}")
                if (response.meta?.statusCode == 200) {
                    promoApplied = true
                    promoCode = response.data?.promoCode ?: ""
                    applyTextView?.text = getString(R.string.lbl_remove)
                    price = (response.data?.payableAmount).toString()
                    priceTextView?.text = getString(R.string.lbl_rupee) + " " + price
                } else {
                    showError(response.meta?.message ?: "")
                }
                viewModel.promoCodeResult.reset()
            }
            is UiState.Failure -> {
                startPlayback()
                timber.log.Timber.d("Failure*** ${state.exception.message}")
                viewModel.promoCodeResult.reset()
                showError(state.exception.message)
                handleErrorCode(state.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                timber.log.Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.promoCodeResult.reset()
                showError(state.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                timber.log.Timber.d("SwipeRefreshFailure***")
            }
            else -> {}
        }
    }

    /**
     * Museum purchase result. The dialog closes on any successful response, and a 200 response
     * refetches the detail so updatePriceUi turns the button into start tour.
     */
    private fun handleBuyTourDialogState(state: UiState) {
        when (state) {
            is UiState.Idle -> {
                timber.log.Timber.d("Initial***")
                startPlayback()
            }
            is UiState.Loading, UiState.Refreshing -> stopPlayback()
            is UiState.Success<*> -> {
                startPlayback()
                val response = state.data as BuyTourResponse
                buyDialog?.dismiss()
                timber.log.Timber.d("Success*** ${state.data}")
                if (response.meta?.statusCode == 200) {
                    fetchTourDetail()
                } else {
                    showError(response.meta?.message ?: "")
                }
                viewModel.buyTourResult.reset()
            }
            is UiState.Failure -> {
                startPlayback()
                timber.log.Timber.d("Failure*** ${state.exception.message}")
                viewModel.buyTourResult.reset()
                showError(state.exception.message)
                handleErrorCode(state.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                timber.log.Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.buyTourResult.reset()
                showError(state.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                timber.log.Timber.d("SwipeRefreshFailure***")
            }
            else -> {}
        }
    }

    /**
     * GPS purchase result. Unlike the museum handler, it closes the dialog only on a 200 response,
     * before refetching.
     */
    private fun handleBuyTourSuccessState(state: UiState) {
        when (state) {
            is UiState.Idle -> {
                timber.log.Timber.d("Initial***")
                startPlayback()
            }
            is UiState.Loading, UiState.Refreshing -> stopPlayback()
            is UiState.Success<*> -> {
                startPlayback()
                val response = state.data as BuyTourResponse
                timber.log.Timber.d("Success*** ${state.data}")
                if (response.meta?.statusCode == 200) {
                    buyDialog?.dismiss()
                    fetchTourDetail()
                } else showError(response.meta?.message ?: "")
                viewModel.buyGpsTourResult.reset()
            }
            is UiState.Failure -> {
                startPlayback()
                timber.log.Timber.d("Failure*** ${state.exception.message}")
                viewModel.buyGpsTourResult.reset()
                showError(state.exception.message)
                handleErrorCode(state.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                timber.log.Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.buyGpsTourResult.reset()
                showError(state.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                timber.log.Timber.d("SwipeRefreshFailure***")
            }
            else -> {}
        }
    }

    /**
     * Analytics result. No message is shown; it only logs, resets, and passes failure codes to
     * handleErrorCode.
     */
    private fun handleCommonState(state: UiState) {
        when (state) {
            is UiState.Idle -> timber.log.Timber.d("Initial***")
            is UiState.Loading, UiState.Refreshing -> {}
            is UiState.Success<*> -> {
                val response = state.data as CommonResponse
                viewModel.tourAnalyticsResult.reset()
            }
            is UiState.Failure -> {
                timber.log.Timber.d("Failure*** ${state.exception.message}")
                viewModel.tourAnalyticsResult.reset()
                handleErrorCode(state.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                timber.log.Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.tourAnalyticsResult.reset()
            }
            is UiState.SwipeRefreshFailure -> {
                timber.log.Timber.d("SwipeRefreshFailure***")
            }
            else -> {}
        }
    }

    /**
     * QR detail result from requestTourPurchase. It renders the same way as the other detail
     * handlers, which also refreshes tourType from the data.
     */
    private fun handleTourDetailRefreshState(state: UiState) {
        when (state) {
            is UiState.Idle -> startPlayback()
            is UiState.Loading, UiState.Refreshing -> stopPlayback()
            is UiState.Success<*> -> {
                startPlayback()
                val response = state.data as TourDetailResponse
                if (response.meta?.statusCode == 200) {
                    response.data?.let {
                        tourDetail = it
                        populateTourDetail(it, response)
                    }
                } else {
                    showError(response.meta?.message ?: "")
                }
                viewModel.qrTourDetailsResult.reset()
            }
            is UiState.Failure -> {
                startPlayback()
                timber.log.Timber.d("Failure*** ${state.exception.message}")
                viewModel.qrTourDetailsResult.reset()
                showError(state.exception.message)
                handleErrorCode(state.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                timber.log.Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.qrTourDetailsResult.reset()
                showError(state.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                timber.log.Timber.d("SwipeRefreshFailure***")
            }
            else -> {}
        }
    }

    /**
     * Access check result. A 200 response with status true opens the return point, and a 200 with
     * status false changes nothing. A 400 response asks for a ticket code, and other codes show
     * the message.
     */
    private fun handleTourDeviceState(state: UiState) {
        when (state) {
            is UiState.Idle -> startPlayback()
            is UiState.Loading, UiState.Refreshing -> stopPlayback()
            is UiState.Success<*> -> {
                startPlayback()
                val response = state.data as TourDeviceResponseModel
                timber.log.Timber.d("Success*** ${state.data}")
                if (response.meta?.statusCode == 200) {
                    if (response.data?.status == true) {
                        openReturnPoint()
                    }
                } else if (response.meta?.statusCode == 400) {
                    showTicketCodeDialog()
                } else {
                    showError(response.meta?.message ?: "")
                }
                viewModel.tourDeviceResult.reset()
            }
            is UiState.Failure -> {
                startPlayback()
                timber.log.Timber.d("Failure*** ${state.exception.message}")
                viewModel.tourDeviceResult.reset()
                showError(state.exception.message)
                handleErrorCode(state.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                timber.log.Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.tourDeviceResult.reset()
                showError(state.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                timber.log.Timber.d("SwipeRefreshFailure***")
            }
            else -> {}
        }
    }

    /**
     * Ticket code result. On a 200 response the tour for getReturnTourId() is bought with status
     * "success", the accepted code and an empty transaction id, and handleBuyTourState handles
     * that answer.
     */
    private fun handlePromoCodeState(state: UiState) {
        when (state) {
            is UiState.Idle -> startPlayback()
            is UiState.Loading, UiState.Refreshing -> stopPlayback()
            is UiState.Success<*> -> {
                startPlayback()
                val response = state.data as PromoCodeResponse
                timber.log.Timber.d("Success*** ${state.data}")
                if (response.meta?.statusCode == 200) {
                    val request = BuyTourRequest()
                    request.tourId = getReturnTourId()
                    request.paymentStatus = "success"
                    request.promoCode = response.data?.promoCode
                    request.transactionId = ""
                    viewModel.buyTourInfo.setValue(request)
                    viewModel.buyTicketResult.setIdleIfNotBusy()
                } else {
                    showError(response.meta?.message ?: "")
                }
                viewModel.ticketPromoCodeResult.reset()
            }
            is UiState.Failure -> {
                startPlayback()
                timber.log.Timber.d("Failure*** ${state.exception.message}")
                viewModel.ticketPromoCodeResult.reset()
                showError(state.exception.message)
                handleErrorCode(state.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                timber.log.Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.ticketPromoCodeResult.reset()
                showError(state.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                timber.log.Timber.d("SwipeRefreshFailure***")
            }
            else -> {}
        }
    }

    /**
     * Ticket purchase result. With a deep-link id the QR detail is requested again; otherwise the
     * ticket dialog closes and the current tour is refetched.
     */
    private fun handleBuyTourState(state: UiState) {
        when (state) {
            is UiState.Idle -> {
                timber.log.Timber.d("Initial***")
                startPlayback()
            }
            is UiState.Loading, UiState.Refreshing -> stopPlayback()
            is UiState.Success<*> -> {
                startPlayback()
                val response = state.data as BuyTourResponse
                timber.log.Timber.d("Success*** ${state.data}")
                if (response.meta?.statusCode == 200) {
                    deepLinkId?.let { requestTourPurchase(it) } ?: run {
                        ticketDialog?.dismiss()
                        fetchTourDetail()
                    }
                } else {
                    showError(response.meta?.message ?: "")
                }
                viewModel.buyTicketResult.reset()
            }
            is UiState.Failure -> {
                startPlayback()
                timber.log.Timber.d("Failure*** ${state.exception.message}")
                viewModel.buyTicketResult.reset()
                showError(state.exception.message)
                handleErrorCode(state.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                timber.log.Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.buyTicketResult.reset()
                showError(state.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                timber.log.Timber.d("SwipeRefreshFailure***")
            }
            else -> {}
        }
    }

    /**
     * Builds a new tutorial over highlitedView and replaces the field, so onDestroy destroys only
     * the most recent one. States show in list order, and tutorialListener sets each popup's text.
     */
    private fun showTutorial(
        highlitedView: View?,
        state: List<com.cleveroad.blur_tutorial.state.tutorial.ViewState>,
    ) {
        tutorial =
            com.cleveroad.blur_tutorial
                .TutorialBuilder()
                .withParent(highlitedView)
                .withListener(tutorialListener)
                .withPopupLayout(R.layout.tutorial_popup_window)
                .withPopupAppearAnimation(R.anim.fade_in)
                .withPopupDisappearAnimation(R.anim.fade_out)
                .withPopupCornerRadius(20f)
                .withBlurRadius(25f)
                .build()
        tutorial?.addAllStates(state)
        tutorial?.start()
    }

    /**
     * Shown when Fetch rejects the enqueue. The download header is restored so the user can try
     * again.
     */
    private fun showDownloadError(error: com.tonyodev.fetch2.Error?) {
        timber.log.Timber.d("Error*** ${error?.name}")
        showError("Error ${error?.name}")
        tourDetail?.let {
            updateTourDownloadState(it)
        }
    }

    /**
     * The payment result is read as a map whose "payuResponse" entry is JSON text. The "txnid" and
     * "status" values are posted with the current promo code. A missing key throws inside the try,
     * so nothing is posted.
     */
    fun handlePaymentResponse(response: Any) {
        val hashMap = response as HashMap<*, *>
        timber.log.Timber.d(
            "payuResponse ; > ${hashMap["payuResponse"]}, merchantResponse : > ${hashMap["merchantResponse"]}",
        )
        val payuResponse = hashMap["payuResponse"].toString()
        try {
            val jsonObject = org.json.JSONObject(payuResponse)
            val id = jsonObject.getString("txnid")
            jsonObject.getString("amount")
            postTourTransaction(jsonObject.getString("status"), id, promoCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwarded so the location manager sees the results of the screens it opened.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        locationManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * On the first back press after the tour is completed, if shouldShowFeedback agrees, the share
     * sheet opens instead of leaving and the feedback state is recorded, so the next press
     * navigates.
     */
    override fun onBackPressed() {
        val tourCompleted = isTourCompleted(tourId.toString())
        val feedbackShown = isFeedbackShown(tourId.toString())
        if (tourCompleted && !feedbackShown) {
            if (shouldShowFeedback(tourDetail)) {
                showShareSheet()
                setFeedbackState(tourId.toString(), true, true)
            } else {
                handleBackNavigation()
            }
        } else {
            handleBackNavigation()
        }
    }

    /**
     * Dispatches by the layout ids, which differ from the binding names used elsewhere. Views
     * without a listener never arrive here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            // The first tap builds the player from imageUrl, and later taps toggle between play
            // and pause. When there is no intro audio source, nothing happens.
            R.id.ivPlay -> {
                imageUrl?.let {
                    if (player == null) {
                        startPlayback(it)
                    } else {
                        player?.let { player ->
                            if (player.isPlaying() == true) {
                                player.setPlayWhenReady(false)
                                showPlayIcon()
                            } else {
                                player.setPlayWhenReady(true)
                                showPauseIcon()
                            }
                        }
                    }
                }
            }

            R.id.bBuyNow -> {
                startTourFlow()
            }

            // Sends the opposite of the stored state and records the request in isFavourite for
            // the success handler. A missing id is sent as 0.
            R.id.ivFavourite -> {
                tourDetail?.let { detail ->
                    if (detail.isFavourite == 1) {
                        viewModel.favouriteInfo.setValue(FavouriteRequest(detail.id ?: 0, 0))
                        viewModel.favouriteResult.setIdleIfNotBusy()
                        isFavourite = false
                    } else {
                        viewModel.favouriteInfo.setValue(FavouriteRequest(detail.id ?: 0, 1))
                        viewModel.favouriteResult.setIdleIfNotBusy()
                        isFavourite = true
                    }
                }
            }

            R.id.ivShareDetail -> {
                shareTourLink(shareUrl)
            }

            // The download icon checks storage permission on older versions before queuing the
            // zip.
            R.id.ivDownload -> {
                checkStoragePermissionAndDownload()
            }
        }
    }

    /**
     * Order matters: context before any lazy field, then createBinding before any view, then
     * extras before setup. A signed-out user goes to login with nothing fetched. A deep-link path
     * containing "detail" parses tourId and fetches; any other path parses a QR id and requests
     * that tour.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = createBinding(session.themeId)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        readIntentExtras()
        setupViews()
        observeViewModel()
        if (session.isLoggedIn == true) {
            if (intent.data != null) {
                intent.data?.path?.let { result ->
                    try {
                        if (result.contains("detail")) {
                            parseTourIdFromUri()
                            fetchTourDetail()
                        } else {
                            deepLinkId = parseTourIdFromDeepLink()
                            deepLinkId?.let { requestTourPurchase(it) }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                fetchTourDetail()
            }
        } else {
            openLogin()
        }
    }

    /**
     * fetch.close() runs after super; fetch was set in setupViews during onCreate.
     */
    override fun onDestroy() {
        releasePlayer()
        locationManager?.onDestroy()
        tutorial?.onDestroy()
        super.onDestroy()
        fetch.close()
    }

    /**
     * Keeps the last non-null location, and null updates are ignored.
     */
    override fun onLocationChanged(location: Location?) {
        location?.let {
            timber.log.Timber.d("onLocationChanged*** $location")
            currentLocation = it
        }
    }

    /**
     * Pauses audio and remembers whether it was playing, so onResume can restart it.
     */
    override fun onPause() {
        locationManager?.onPause()
        super.onPause()
        pausePlayback(true)
    }

    /**
     * Also forwarded to the location manager. Request code 5 is the storage request, and only the
     * first result, the read permission, is checked before starting the download.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        locationManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 5 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload()
            } else {
                showStoragePermissionDenied()
            }
        }
    }

    /**
     * Restarts audio only when onPause saw it playing, and then clears the latch.
     */
    override fun onResume() {
        super.onResume()
        locationManager?.onResume()
        timber.log.Timber.d("onResume***")
        if (wasPlaying) {
            resumePlayer()
            wasPlaying = false
        }
    }

    override fun onStatusChanged(
        provider: String?,
        status: Int,
        extras: Bundle?,
    ) {
        timber.log.Timber.d("onStatusChanged===> $extras")
    }

    /**
     * Clearing the flag makes the next GPS start ask again, or open settings when the permission
     * is blocked.
     */
    override fun onLocationFailed(description: Int) {
        timber.log.Timber.d("onLocationFailed===> $description")
        this.locationPermissionGranted = false
    }

    override fun onProcessTypeChanged(processType: Int) {
    }

    // Player state: 1 idle, 2 buffering, 3 ready, 4 ended
    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int,
    ) {
        // When playback ends, the player rewinds to 0 and pauses, so the next tap replays from the
        // start on the same player.
        when (playbackState) {
            1 -> {
                timber.log.Timber.d("STATE_IDLE***")
                updatePlayerState()
            }

            2 -> {
                showPlayerLoading()
                timber.log.Timber.d("STATE_BUFFERING***")
            }

            3 -> {
                timber.log.Timber.d("STATE_READY***")
                updatePlayerState()
            }

            4 -> {
                timber.log.Timber.d("STATE_ENDED***")
                player?.seekTo(0L)
                if (player != null) {
                    player?.setPlayWhenReady(false)
                    showPlayIcon()
                }
            }

            else -> {
                timber.log.Timber.d("STATE_ELSE***")
            }
        }
    }

    // Location callback methods
    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    companion object
}
