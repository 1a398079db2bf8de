/*
 * Shows a tour's points as a searchable list, optionally beneath a pager of map images, and opens
 * each point's media in a player screen. onCreate picks a layout from the session theme id and
 * reads tour data from the intent, and that data fills both adapters. Tapping a list row, tapping
 * a pager item, scanning a QR code and walking inside a point's radius all lead to openPointMedia.
 * When the tour has coordinates, a location manager feeds checkNearestPoint and a mixed-media list
 * is built for the player. QR lookups and analytics posts go through the view model, and their
 * state LiveData is observed here to finish the flow.
 */
package com.qualalix.hoponindia.ui.pointlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.qualalix.hoponindia.databinding.MapPointsBinding as ActivityPointListFlowOneBinding
import com.qualalix.hoponindia.databinding.SearchListBinding2 as ActivityPointListFlowThreeBinding
import com.qualalix.hoponindia.databinding.FlowTwoBinding as ActivityPointListFlowTwoBinding
import com.qualalix.hoponindia.networking.CommonResponse
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.ui.pages.WebViewPagesActivity
import com.qualalix.hoponindia.ui.scanner.QrCodeScannerActivity
import com.qualalix.hoponindia.ui.tourdetail.MapImage
import com.qualalix.hoponindia.ui.tourdetail.Point
import com.qualalix.hoponindia.ui.tourdetail.PointAnalyticRequest
import com.qualalix.hoponindia.ui.tourdetail.QrTourDetailRequest
import com.qualalix.hoponindia.ui.tourdetail.TourData
import com.qualalix.hoponindia.ui.tourdetail.TourDetailResponse
import com.qualalix.hoponindia.ui.tourdetail.TourPoint
import com.qualalix.hoponindia.ui.tourmedia.TourMediaAudioActivity
import com.qualalix.hoponindia.ui.tourmedia.TourMediaMixActivity
import com.qualalix.hoponindia.ui.tourmedia.TourMediaVideoActivity
import com.qualalix.hoponindia.ui.tourmedia.TourMixMediaModel
import com.qualalix.hoponindia.utility.Extensions.audioUrls
import com.qualalix.hoponindia.utility.Extensions.closeKeyboard
import com.qualalix.hoponindia.utility.Extensions.distanceBetween
import com.qualalix.hoponindia.utility.Extensions.findPointById
import com.qualalix.hoponindia.utility.Extensions.firstWebMedia
import com.qualalix.hoponindia.utility.Extensions.getAppFlavor
import com.qualalix.hoponindia.utility.Extensions.getScreenHeight
import com.qualalix.hoponindia.utility.Extensions.getScreenWidth
import com.qualalix.hoponindia.utility.Extensions.handleErrorCode
import com.qualalix.hoponindia.utility.Extensions.hideKeyboard
import com.qualalix.hoponindia.utility.Extensions.imageUrls
import com.qualalix.hoponindia.utility.Extensions.isNetworkAvailable
import com.qualalix.hoponindia.utility.Extensions.isVideoMedia
import com.qualalix.hoponindia.utility.Extensions.isWebMedia
import com.qualalix.hoponindia.utility.Extensions.onQueryChanged
import com.qualalix.hoponindia.utility.Extensions.setViewSize
import com.qualalix.hoponindia.utility.Extensions.showAlertDialog
import com.qualalix.hoponindia.utility.Extensions.showKeyboard
import com.qualalix.hoponindia.utility.Extensions.showNoInternetMessage
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.Extensions.styleSearchView
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.qualalix.hoponindia.utility.locationmanager.LocationManager
import com.qualalix.hoponindia.utility.locationmanager.configuration.LocationConfig
import com.qualalix.hoponindia.utility.locationmanager.configuration.LocationConfigFactory
import com.qualalix.hoponindia.utility.locationmanager.listener.LocationUpdateListener
import com.google.android.material.tabs.TabLayoutMediator
import com.museums22.museumsofgujarat.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.IndoorMapAdapter as MediaPagerAdapter

/**
 * Implements View.OnClickListener for the header buttons, and LocationUpdateListener so the
 * manager built in createLocationManager can call back into this activity.
 */
class PointListActivity : HiltPointListActivity(), View.OnClickListener, LocationUpdateListener {

    /**
     * Wraps whichever of the three layout bindings createBinding chose. It is assigned in onCreate
     * before any view is touched.
     */
    lateinit var binding: PointListBindings
    /**
     * Set to this at the very start of onCreate. locationHelper, both adapters and the location
     * config all read it, so using any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Read once from the "tour_data" extra. It stays null when the extra is missing or of another
     * type; then setupViewPager does nothing and location tracking never starts.
     */
    private var tourData: TourData? = null
    /**
     * Map point last matched by markSelectedPoint. handleTourPointResult marks it done when a
     * media screen returns.
     */
    private var selectedPoint: Point? = null
    private var locationManager: LocationManager? = null

    private val locationHelper: SessionPreferences by lazy {
        SessionPreferences(context)
    }
    private val viewModel: PointListViewModel by lazy {
        ViewModelProvider(this)[PointListViewModel::class.java]
    }
    /**
     * Filled only for tours with coordinates, one entry per tour point in tour order. The whole
     * list is handed to the mixed media player.
     */
    private var mixMediaList = ArrayList<TourMixMediaModel>()

    /**
     * Pager over the tour's map images. The Int its callback receives is resolved against the
     * point list's full item set with findPointById, and a match is opened.
     */
    private val mediaPagerAdapter: MediaPagerAdapter by lazy {
        MediaPagerAdapter(context) { index: Int ->
            findPointById(pointAdapter.getAllItems(), index)?.let { openPointMedia(it) }
        }
    }
    /**
     * Built with the session theme id. The callback fires with a point when a row is chosen, and
     * with the constraint after a search filter runs; in that case the empty-state title is
     * re-checked.
     */
    private val pointAdapter: PointListAdapter by lazy {
        PointListAdapter(
            locationHelper.getThemeId()
        ) { point: TourPoint?, constraint: CharSequence? ->
            point?.let { openPointMedia(it) }
            constraint?.let {
                Timber.d("charachter*** $it")
                updateEmptyView()
            }
        }
    }

    /**
     * Both launchers are field initializers because registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    private val mediaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleTourPointResult(it)
        }

    private val scannerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleScanResult(it)
    }
    /**
     * Registered in setupViewPager only when map images exist, and removed again in onDestroy.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            Timber.d("onPageScrolled Pos*** $position")
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            Timber.d("onPageSelected--->")
            // The pager resize and the subtitle change are deferred by scheduleScrollUpdate rather
            // than applied during the swipe.
            scheduleScrollUpdate(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            Timber.d("onPageScrollStateChanged State*** $state")
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // Hides the keyboard once a swipe has fully settled.
                binding.searchView?.let { hideKeyboard(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: locationHelper, used on the next line, is a lazy that reads context.
        context = this
        // The layout must exist before setupViews, which also forces pointAdapter and through it
        // locationHelper.
        binding = createBinding(locationHelper.getThemeId())
        readTourDataFromIntent()
        setupViews()
        // Relies on tourData from readTourDataFromIntent and chooses between the pager-plus-list
        // and the text-only list.
        setupViewPager()
        // Location tracking and mixMediaList exist only for tours with coordinates. Otherwise
        // locationManager stays null and the lifecycle forwards below do nothing.
        if (tourData?.isCoordinateAvailable == true) {
            createLocationManager()
            startLocationUpdates()
            buildMixMediaList()
        }
        // Observers are attached last, after the views exist, because their handlers can open
        // media or show toasts.
        observeViewModel()

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        // Lets the location manager release its resources; it is null for tours without
        // coordinates.
        locationManager?.onDestroy()
    }

    override fun onClick(view: View?) {
        // Dispatches by view id; a null view or any other id is ignored.
        when (view?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.ivScan -> openQrScanner()
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume and pause so the location manager follows this activity's lifecycle.
        locationManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        locationManager?.onPause()
    }

    override fun onPermissionGranted(granted: Boolean) {
        Timber.d("onPermissionGranted===> $granted")
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        Timber.d("onStatusChanged===> $extras")
    }

    override fun onProcessChanged(processType: Int) {

    }

    override fun onLocationFailed(type: Int) {
        Timber.d("onLocationFailed===> $type")
    }

    override fun onLocationChanged(location: Location?) {
        // Null locations are dropped. A real location triggers auto-open only while the shared
        // pause flag is false.
        location?.let {
            Timber.d("onLocationChange*** $location")
            if (!locationUpdatesPaused) {
                checkNearestPoint(it)
            }

        }
    }

    override fun onProviderEnabled(provider: String?) {
    }

    override fun onProviderDisabled(provider: String?) {
    }

    /**
     * The flag lives in the companion, so every instance of this activity shares it and it
     * outlives any one of them. It starts as true, so no point auto-opens until
     * setLocationUpdatesPaused(false) is called.
     */
    companion object {
        // While set, location updates do not open nearby points
        private var locationUpdatesPaused = true

        fun setLocationUpdatesPaused(isPaused: Boolean) {
            locationUpdatesPaused = isPaused
        }
    }

    /**
     * Runs for every result from mediaLauncher, whatever the result code. A null data intent
     * leaves both the keyboard and the point state unchanged.
     */
    private fun handleTourPointResult(result: ActivityResult) {
        result.data?.run {
            // When key1 is true the keyboard is shown on the search view; otherwise it is closed.
            if (getBooleanExtra("key1", false)) {
                binding.searchView?.let { showKeyboard(it) }
            } else {
                binding.searchView?.let { closeKeyboard(it) }
            }

            // Marks the map point matched in markSelectedPoint as done and passes it to the pager
            // so it can redraw. Nothing changes if no point has been matched yet.
            selectedPoint?.also {
                it.pointStatus = "done"
                Timber.d("ReceivedPointId*** ${it.pointId}")
                mediaPagerAdapter.updatePointState(it)
            }
        }
    }

    /**
     * A missing point_id or tour_id defaults to "0". A non-numeric code makes toInt throw
     * NumberFormatException, which the catch prints and otherwise ignores.
     */
    private fun handleScanResult(result: ActivityResult) {
        result.data?.run {
            try {
                val qrcode = getStringExtra("point_id") ?: "0"
                val tour_id = getStringExtra("tour_id") ?: "0"
                val id = getBooleanExtra("isOld", false)
                when {
                    // When isOld is true, the scanned number is matched against each tour point's
                    // oldPointId. For example, code "17" finds the point with oldPointId 17 and
                    // continues with that point's current id; with no match nothing happens.
                    id -> tourData?.also { data ->
                        data.tourPoints?.find {
                            it.oldPointId == qrcode.toInt()
                        }?.also { tourPoint ->
                            finishWithPointResult(tourPoint.id.toString(), data.id ?: 0)
                        }
                    }
                    // When isOld is false, the code is resolved through the server by
                    // submitPointId.
                    !id -> submitPointId(qrcode.toInt())
                    else -> finishWithPointResult(qrcode, tour_id.toInt())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun openQrScanner() {
        val intent = Intent(context, QrCodeScannerActivity::class.java)
        scannerLauncher.launch(intent)
    }

    /**
     * Theme id "1", "2" or "3" picks the matching layout, and any other value falls back to flow
     * one. Exactly one of the three PointListBindings arguments is non-null.
     */
    private fun createBinding(data: String): PointListBindings {
        val pointListBindings: PointListBindings
        when (data) {
            "1" -> {
                val binding: ActivityPointListFlowOneBinding = DataBindingUtil.setContentView(
                    this@PointListActivity, R.layout.activity_point_list_flow_one
                )
                pointListBindings = PointListBindings(binding, null, null)
            }
            "2" -> {
                val binding: ActivityPointListFlowTwoBinding = DataBindingUtil.setContentView(
                    this@PointListActivity, R.layout.activity_point_list_flow_two
                )
                pointListBindings = PointListBindings(null, binding, null)
            }
            "3" -> {
                val binding: ActivityPointListFlowThreeBinding = DataBindingUtil.setContentView(
                    this@PointListActivity, R.layout.activity_point_list_flow_three
                )
                pointListBindings = PointListBindings(null, null, binding)
            }
            else -> {
                val binding: ActivityPointListFlowOneBinding = DataBindingUtil.setContentView(
                    this@PointListActivity, R.layout.activity_point_list_flow_one
                )
                pointListBindings = PointListBindings(binding, null, null)
            }
        }
        return pointListBindings
    }

    private fun setupViewPager() {

        // Nothing happens when tourData is null. A non-empty mapImages list shows the pager,
        // header, footer and tabs; a null or empty list goes to showTextOnlyList instead.
        tourData?.also { data ->
            data.mapImages?.also { points ->
                if (points.isNotEmpty()) {
                    binding.viewPager?.registerOnPageChangeCallback(pageChangeCallback)
                    binding.clHeaderLayer?.visibility = View.VISIBLE
                    binding.clFooterLayer?.visibility = View.VISIBLE
                    binding.viewPager?.adapter = mediaPagerAdapter
                    mediaPagerAdapter.points = points
                    data.mapImages?.also {
                        // A single image needs no page indicator, so the tab row is removed from
                        // layout; two or more images show it.
                        if (it.size == 1) {
                            binding.tabLayout?.visibility = View.GONE
                        } else {
                            binding.tabLayout?.visibility = View.VISIBLE
                        }

                    }

                    binding.tabLayout?.also { view ->
                        binding.viewPager?.also {
                            // Tabs are left unconfigured; they only track the pager position
                            TabLayoutMediator(view, it) { _, _ -> }.attach()
                        }
                    }

                    // A null tourPoints still resets the list to empty, so updateEmptyView shows
                    // the title.
                    data.tourPoints?.also {

                        pointAdapter.setAllItems(it)
                    } ?: pointAdapter.setAllItems(ArrayList<TourPoint>())
                    updateEmptyView()


                } else {
                    showTextOnlyList(data)
                }
            } ?: showTextOnlyList(data)
        }
    }

    /**
     * tvTitle serves as the empty-state label. It is visible whenever the adapter reports zero
     * rows, and it is re-checked after each filter callback.
     */
    private fun updateEmptyView() {
        if (pointAdapter.itemCount == 0) {
            binding.tvTitle?.visibility = View.VISIBLE
            Timber.d("if*** ${pointAdapter.itemCount}")
        } else {
            binding.tvTitle?.visibility = View.GONE
            Timber.d("else*** ${pointAdapter.itemCount}")
        }
    }

    /**
     * Fallback for tours without map images: the pager chrome and divider are hidden, and the
     * subtitle shows the tour name instead of an image location.
     */
    private fun showTextOnlyList(data: TourData) {
        with(binding) {
            clHeaderLayer?.visibility = View.GONE
            clFooterLayer?.visibility = View.GONE
        }
        data.tourPoints?.also {
            pointAdapter.setAllItems(it)
        } ?: pointAdapter.setAllItems(ArrayList<TourPoint>())
        updateEmptyView()
        binding.vDivider?.visibility = View.GONE
        binding.tvSubtitle?.text = data.tourName
    }

    private fun openPointMedia(point: TourPoint) {
        // Only an empty, non-null media list shows the dialog. A null list fails this check and
        // falls through, which ends at the audio screen when the tour has no coordinates.
        if (point.pointMedia?.size == 0) {
            showAlertDialog(
                getString(R.string.lbl_no_media),
                getString(R.string.message_no_media),
                getString(android.R.string.ok),
                getString(R.string.lbl_no),
                true,
            ) { _, dialog -> dialog.dismiss() }
        } else {
            // Records the map point with this id so handleTourPointResult can mark it done later.
            point.id?.also {
                markSelectedPoint(it.toInt())
            }

            binding.searchView?.let { hideKeyboard(it) }
            // Tours with coordinates always use the mixed player, whatever the media type, and
            // receive the prebuilt mixMediaList.
            if (tourData?.isCoordinateAvailable == true) {
                val intent = Intent(this@PointListActivity, TourMediaMixActivity::class.java)
                intent.putExtra("tourPoint", point)
                intent.putExtra("tour_data", tourData)
                intent.putExtra("mixMediaList", mixMediaList)
                mediaLauncher.launch(intent)
            } else if (point.pointMedia?.let { isVideoMedia(it) } == true) {
                val intent = Intent(this@PointListActivity, TourMediaVideoActivity::class.java)
                intent.putExtra("tourPoint", point)
                intent.putExtra("tour_data", tourData)
                mediaLauncher.launch(intent)
            } else if (point.pointMedia?.let { isWebMedia(it) } == true) {
                // Web media opens with startActivity, not mediaLauncher, so no result comes back
                // and the point is not marked done. If firstWebMedia finds nothing, no screen
                // opens.
                point.pointMedia?.firstWebMedia()?.also {
                    val intent = Intent(this@PointListActivity, WebViewPagesActivity::class.java)
                    intent.putExtra("key1", it.mediaUrl)
                    intent.putExtra("key2", point.pointName)
                    startActivity(intent)
                }

            } else {
                // Covers every other case, including a null media list on a tour without
                // coordinates.
                val intent = Intent(this@PointListActivity, TourMediaAudioActivity::class.java)
                intent.putExtra("tourPoint", point)
                intent.putExtra("tour_data", tourData)
                mediaLauncher.launch(intent)
            }

        }
    }

    // Sizes the pager to the selected image, falling back to screen width and a third of its height
    private fun loadPointImage(position: Int) {

        // For example, with no stored size on a 1080 by 2400 screen, the pager is set to 1080 by
        // 800.
        tourData?.also {
            it.mapImages?.get(position)?.mediaWidth.also { width ->
                it.mapImages?.get(position)?.mediaHeight.also { height ->
                    setViewSize(
                        this,
                        width?.toInt() ?: getScreenWidth(this),
                        height?.toInt() ?: (getScreenHeight(this) / 3),
                        binding.viewPager
                    )
                }
            }
        }

    }

    /**
     * Wires the header buttons, the point list and the search box. The list's nested scrolling is
     * disabled.
     */
    private fun setupViews() = with(binding) {
        ivLeft?.setOnClickListener(this@PointListActivity)
        ivRight?.setOnClickListener(this@PointListActivity)
        rvContent?.also {

            it.layoutManager = LinearLayoutManager(this@PointListActivity.context)
            it.adapter = pointAdapter
            Timber.d("ListAdapterSet--->")
            it.isNestedScrollingEnabled = false
        }
        searchView?.also {
            // Each query change re-runs the adapter filter. The adapter then calls back with the
            // constraint, and that callback refreshes the empty view.
            onQueryChanged(it) { s, _ ->
                pointAdapter.filter.filter(s)
            }
        }
        searchView?.setQueryHint(getString(R.string.lbl_search))
        searchView?.also { styleSearchView(it) }


        updateFabVisibility()
    }

    private fun updateFabVisibility() {
        // Only the "marathamuseum" flavor hides ivRight. INVISIBLE keeps the button's space in the
        // layout.
        if (getAppFlavor(this) == "marathamuseum") binding.ivRight?.visibility =
            View.INVISIBLE else binding.ivRight?.visibility = View.VISIBLE

    }

    private fun observeViewModel() {
        // qrCodeAnalytics carries the posts made in postTourPointEvent, and qrTourDetails carries
        // the QR lookups made in submitPointId.
        viewModel.qrCodeAnalytics.state.observe(this) {
            observeTourPointState(it)
        }
        viewModel.qrTourDetails.state.observe(this) {
            observeScanState(it)
        }
    }

    /**
     * Waits 500 ms on lifecycleScope, which is cancelled when the activity is destroyed. It then
     * sizes the pager to the new image and shows that image's location as the subtitle. Each page
     * change launches its own coroutine, so fast swipes apply their positions in turn after the
     * delay.
     */
    private fun scheduleScrollUpdate(position: Int) {
        tourData?.let { tData ->
            tData.mapImages?.let {
                lifecycleScope.launch {
                    delay(500)
                    loadPointImage(position)
                    binding.tvSubtitle?.text = tData.mapImages?.get(position)?.location
                    Timber.d("adapterSize---> ${pointAdapter.getAllItems().size}")
                }
            }
        }

    }

    /**
     * Precondition: createLocationManager must have run, or this throws IllegalStateException.
     */
    private fun startLocationUpdates() {
        if (locationManager == null) {
            throw IllegalStateException("locationManager is null. Make sure you call super.initialize before attempting to getLocation")
        }
        locationManager?.getLocation()

    }

    private fun readTourDataFromIntent() {
        // API 33 and newer use the typed overload. Older versions cast with as?, so a value of the
        // wrong type gives null rather than a crash.
        tourData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(
                "tour_data",
                TourData::class.java
            )
        } else {
            intent.getSerializableExtra("tour_data") as? TourData
        }
    }

    /**
     * Location errors are shown as toasts. The rationale and GPS-off texts come from string
     * resources.
     */
    private fun createLocationConfig(): LocationConfig {
        return LocationConfigFactory.create(
            showToast = true,
            locationPermissionRationaleDescription = context.getString(R.string.message_permission_location_tour_detail),
            gpsNotEnabledMessage = context.getString(R.string.message_gps_on)
        )
    }

    private fun createLocationManager() {
        // The manager is built on the application context, but it also receives this activity and
        // uses it as the listener for callbacks.
        locationManager = LocationManager.Builder(applicationContext).configuration(createLocationConfig())
            .activity(this)
            .listener(this)
            .build()
    }

    private fun buildMixMediaList() {
        // Returns without adding anything when tourData or its tourPoints is null, so mixMediaList
        // stays empty.
        val points = tourData?.tourPoints ?: return

        points.forEach { point ->
            val tourMixMediaModel = TourMixMediaModel()
            tourMixMediaModel.tourPoints = point
            point.pointMedia?.let { media ->
                if (media.isNotEmpty()) {
                    // When the first media item is an image or audio, the entry becomes "audio"
                    // and carries every image item. It also gets the first audio url when one
                    // exists and the first item's name.
                    if (media[0].mediaType == "image" || media[0].mediaType == "audio") {
                        tourMixMediaModel.mediaType = "audio"
                        tourMixMediaModel.imageList = ArrayList(media.filter { it.mediaType == "image" })
                        media.audioUrls().let {
                            if (it.isNotEmpty())
                                tourMixMediaModel.mediaUrl = it[0]

                        }
                        tourMixMediaModel.mediaName = media[0].mediaName
                    } else {
                        // Points with no media still get an entry with default fields, so the list
                        // stays index-aligned with tourData.tourPoints.
                        tourMixMediaModel.mediaType = media[0].mediaType ?: ""
                        tourMixMediaModel.mediaUrl = media[0].mediaUrl
                        tourMixMediaModel.mediaName = media[0].mediaName
                    }
                }

            }
            // Added once per point whatever its media, so the list ends with exactly as many
            // entries as tourPoints.
            mixMediaList.add(tourMixMediaModel)
        }
        // For example, three entries mark index 0 as first and index 2 as last. With a single
        // entry only isFirstPoint is set, because the else-if is never reached for index 0.
        for (i in 0 until mixMediaList.size) {
            if (i == 0) {
                mixMediaList[i].isFirstPoint = true
            } else if (i == mixMediaList.size - 1) {
                mixMediaList[i].isLastPoint = true
            }
        }
        Timber.d("MixMediaList*** $mixMediaList")
    }

    // Opens the first point whose radius contains the current location
    private fun checkNearestPoint(location: Location) {
        // Builds one distance record per tour point. Missing coordinates count as 0.0 and a
        // missing radius as 0, so such a point matches only at distance 0. The distanceBetween
        // result is compared directly with radius, so both must be in the same unit.
        val list = ArrayList<PointDistance>()
        tourData?.tourPoints?.forEach {
            list.add(
                PointDistance(
                    it, distanceBetween(
                        this@PointListActivity,
                        location.latitude,
                        location.longitude,
                        it.pointLatitude?.toDouble() ?: 0.0,
                        it.pointLongitude?.toDouble() ?: 0.0,

                        ).toDouble(), (it.radius ?: 0).toDouble()
                )
            )
        }
        // Picks the first point in tour order that lies within its radius, not the closest one.
        // For example, distances 30 and 10 with radii of 50 each open the first point. The match
        // is then looked up by id in the list adapter before it is opened.
        list.find {
            it.distance <= it.threshold && it.point.id != null
        }?.also { nearest ->
            findPointById(pointAdapter.getAllItems(), nearest.point.id!!)
                ?.also { it1 ->
                    openPointMedia(it1)
                }
        }

    }

    /**
     * Pairs a tour point with its distance from the current location and its radius, which serves
     * as the threshold.
     */
    class PointDistance(val point: TourPoint, val distance: Double, val threshold: Double)

    private fun postTourPointEvent(point_id: Int, tour_id: Int) {
        /**
         * Skipped silently when there is no network. The request carries HomeActivity.currentTab,
         * the tour id and the point id, and its outcome arrives in observeTourPointState.
         */
        if (isNetworkAvailable(this@PointListActivity)) {
            PointAnalyticRequest(
                HomeActivity.currentTab, tour_id, point_id
            ).also {
                viewModel.tourSummary.setValue(it)
                viewModel.qrCodeAnalytics.setIdleIfNotBusy()
            }
        }
    }

    /**
     * break leaves only the inner loop, so every map image is scanned and a match on a later image
     * overwrites an earlier one. With no match, the previous selectedPoint is kept.
     */
    private fun markSelectedPoint(pointId: Int) {
        for (i in 0 until mediaPagerAdapter.points.size) {
            (mediaPagerAdapter.points[i] as MapImage).points?.apply {
                for (j in 0 until size) {
                    if (get(j).pointId == pointId) {
                        selectedPoint = get(j)
                        Timber.d("SentPointId*** ${selectedPoint?.pointId}")
                        break
                    }
                }
            }
        }
    }

    private fun finishWithPointResult(pointId: String, tourId: Int) {
        // Does nothing when tourData is null. A point found in this tour is opened and reported to
        // analytics.
        tourData?.also { data ->
            val pointData = data.tourPoints?.find {
                it.id == pointId.toInt()
            }
            pointData?.also {
                openPointMedia(it)
                postTourPointEvent(pointId.toInt(), tourId)
            }

            // A point that is not in this tour is returned to the caller as string extras with
            // RESULT_OK, and this screen closes.
            if (pointData == null) {
               val intent=Intent()
                intent.putExtra("point_id", pointId)
                intent.putExtra("tour_id", tourId.toString())
                setResult(Activity.RESULT_OK, intent)
                onBackPressed()
            }

        }


    }

    /**
     * Without network only a message is shown. The language id comes from the stored user details
     * and defaults to 1, and the response arrives in observeScanState.
     */
    private fun submitPointId(qrcode: Int) {
        if (isNetworkAvailable(this@PointListActivity)) {
            val request = QrTourDetailRequest(
                pointId = qrcode,
                languageId = locationHelper.getUserDetails()?.languageId ?: 1,
            )
            viewModel.tourDetail.setValue(request)
            viewModel.qrTourDetails.setIdleIfNotBusy()
        } else {
            showNoInternetMessage(this@PointListActivity)
        }


    }

    /**
     * Success and both failure states reset qrCodeAnalytics. Only Failure passes its status code
     * to handleErrorCode.
     */
    private fun observeTourPointState(state: UiState) {
        when (state) {
            is UiState.Loading -> {
                Timber.d("Initial***")
            }
            is UiState.Idle->{

            }
            is UiState.Empty->{

            }
            is UiState.Success<*> -> {
                val response = state.data as CommonResponse
                viewModel.qrCodeAnalytics.reset()

            }
            is UiState.Failure -> {
                Timber.d("Failure*** ${state.exception.message}")
                viewModel.qrCodeAnalytics.reset()
                handleErrorCode(this@PointListActivity, state.exception.statusCode.toInt())
            }
            is UiState.NetworkFailure -> {
                Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.qrCodeAnalytics.reset()
            }
            is UiState.SwipeRefreshFailure -> {
                Timber.d("SwipeRefreshFailure***")
            }
        }
    }

    /**
     * Loading and Idle call stopPlayback; every other state calls startPlayback.
     */
    private fun observeScanState(state: UiState) {
        when (state) {
            is UiState.Loading -> {
              stopPlayback()
            }
            is UiState.Idle->{
                stopPlayback()
            }
            is UiState.Empty->{
                startPlayback()
            }
            is UiState.Success<*> -> {
                startPlayback()
                val response = state.data as TourDetailResponse
                // Only a meta statusCode of 200 with a returned pointId continues to
                // finishWithPointResult, using data.id as the tour id, or 0 when it is null. Any
                // other status shows the invalid QR toast.
                if (response.meta?.statusCode == 200) {
                    response.data?.also { data->
                        data.returnData?.pointId?.also {point_id->
                            finishWithPointResult(
                                point_id.toInt().toString(),
                                data.id ?: 0
                            )

                        }
                    }
                } else {
                    showToast(this@PointListActivity, getString(R.string.message_invalid_qr_code))
                }

                viewModel.qrTourDetails.reset()

            }
            is UiState.Failure -> {
                startPlayback()
                Timber.d("Failure*** ${state.exception.message}")
                viewModel.qrTourDetails.reset()
                handleErrorCode(this@PointListActivity, state.exception.statusCode.toInt())
                // A 401 shows the server's own message. Every other failure code shows the invalid
                // QR text after handleErrorCode has run.
                if(state.exception.statusCode.toInt()==401)
                    showToast(this@PointListActivity, state.exception.message)
                else
                    showToast(this@PointListActivity, getString(R.string.message_invalid_qr_code))
            }
            is UiState.NetworkFailure -> {
                startPlayback()
                Timber.d("NetworkFailure*** ${state.exception}")
                viewModel.qrTourDetails.reset()
                showToast(this@PointListActivity, getString(R.string.message_invalid_qr_code))
            }
            is UiState.SwipeRefreshFailure -> {
                startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }
        }
    }
}
