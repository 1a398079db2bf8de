/*
 * Shows either a city's tours or the user's favourite tours, and runs every server call for them
 * through AudioTourViewModel. Each call follows one pattern: a request is put into a LiveData on
 * the view model, that operation's setIdleIfNotBusy is called, and its observed state goes to one
 * on…Result handler. The handlers call stopPlayback while Loading or Empty and startPlayback for
 * the other named states, and call reset on the operation after Success, Failure or
 * NetworkFailure. Row taps arrive through TourChangeListener, which writes selectedTour, the two
 * positions and favouriteFlag for the handlers to read later. For a ticket-gated tour the chain is
 * tourDevice, then on a 400 the ticket dialog, then applyPromoCode, then buyTour, then
 * TourDetailActivity.
 */
package com.qualalix.hoponindia.ui.audiotour

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualalix.hoponindia.databinding.RouteListBaseBinding as FragmentAudioToursBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.TourDeviceResponseModel
import com.qualalix.hoponindia.ui.profile.Language
import com.qualalix.hoponindia.ui.profile.LanguageResponse
import com.qualalix.hoponindia.ui.tourdetail.BuyTourResponse
import com.qualalix.hoponindia.ui.tourdetail.PromoCodeResponse
import com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity
import com.qualalix.hoponindia.utility.Extensions.*
import com.qualalix.hoponindia.utility.classes.FragmentListeners
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R
import timber.log.Timber

/**
 * The internal fields are written by TourChangeListener and read by the result handlers, so a tap
 * and its later result share state through this instance.
 */
class AudioTourFragment : HiltAudioTourFragment() {

    /**
     * Inflated once in onCreateView and kept together with rootView, so it stays bound to the same
     * views when the fragment's view is recreated.
     */
    lateinit var binding: FragmentAudioToursBinding
    private var rootView: View? = null
    /**
     * Set in onCreate and cleared after the first onViewCreated. Views and the receiver are then set
     * up once per fragment instance, not again each time the view is recreated from the back stack;
     * the observers follow each new view.
     */
    private var needsSetup = false
    /**
     * Held from onAttach to onDetach and used for toasts, intents and the receiver; it is null
     * before attach and after detach, and calls made through it are skipped then.
     */
    private var context: Context? = null
    /**
     * Set by casting the host activity in onAttach; the cast throws ClassCastException if the
     * activity does not implement FragmentListeners.
     */
    internal var listeners: FragmentListeners? = null
    /**
     * Created from the context field on first read and then reused.
     */
    val session: SessionPreferences? by lazy {
        context?.let { SessionPreferences(it) }
    }
    internal val viewModel: AudioTourViewModel by viewModels()
    /**
     * Created on first use with the session theme id, or "1" when there is none, and with the
     * listener through which row taps and favourite toggles reach this fragment.
     */
    val adapter by lazy {
        AudioTourAdapter(
            session?.getThemeId() ?: "1",
            false,
            TourChangeListener(this)
        )
    }
    /**
     * Row of the last favourite toggle, set by TourChangeListener and used by onFavouriteResult;
     * it stays -1 until a toggle happens.
     */
    internal var favouritePosition: Int = -1
    /**
     * Row of the last tapped tour; the favourite broadcast updates this row, and only when it lies
     * within the adapter's item range.
     */
    internal var selectedPosition: Int = -1
    /**
     * Set by readArguments, where a missing or zero city_id becomes null.
     */
    private var cityId: Int? = 0
    /**
     * True when the fragment lists favourites instead of a city's tours; set from the is_favourite
     * argument.
     */
    internal var isFavourite: Boolean = false
    /**
     * Set from tour_format; 2 selects the virtual tour title, and any other value selects the
     * audio guide title.
     */
    private var tourFormat: Int = 1
    companion object {
        /**
         * Shared by all instances of this fragment and written each time the list is laid out in
         * setupViews.
         */
        var recyclerHeight = 0
    }

    /**
     * Set by TourChangeListener on a tap. openTourDetail, onEnterClick and onPromoCodeResult read
     * it, so they must only run after a tap.
     */
    internal lateinit var selectedTour: Tour

    /**
     * The favourite state that was requested, true for adding; onFavouriteResult writes it into
     * the row on success.
     */
    internal var favouriteFlag = false

    /**
     * The ticket dialog, kept so that an accepted code can close it in onPromoCodeResult.
     */
    internal var dialog: Dialog? = null
    internal var ticketPriceView: TextView? = null
    internal var ticketCodeInput: EditText? = null

    /**
     * Created and registered in registerFavouriteReceiver, and unregistered in onDestroy.
     */
    lateinit var receiver: BroadcastReceiver

    private fun loadFavouriteTours() {
        viewModel.getFavouriteTours.setIdleIfNotBusy()
    }

    private fun loadPromoOptions() {
        viewModel.languages.setIdleIfNotBusy()
    }

    /**
     * Stores the request with the current tourFormat before getTour is triggered; the result comes
     * back through onAudioToursResult. A null cityId or languageId is passed on as it is.
     */
    internal fun loadTours(cityId: Int?, languageId: Int?) {
        viewModel.tourLiveData.setValue(
            AudioTourRequest(tourFormat, cityId, languageId)
        )
        viewModel.getTour.setIdleIfNotBusy()
    }

    /**
     * For a tour with a non-null tourType t, tour_type holds tourTypeName(t), and tour_inner_type
     * holds the same value only in favourites mode. A null tourType gives null extras.
     */
    internal fun openTourDetail() {
        val intent = Intent(context, TourDetailActivity::class.java)
        intent.putExtra("tour_data", selectedTour)
        if (isFavourite) {
            intent.putExtra(
                "tour_inner_type", selectedTour.tourType?.let {
                    tourTypeName(it)
                }
            )
        }
        intent.putExtra(
            "tour_type", selectedTour.tourType?.let {
                tourTypeName(it)
            }
        )
        startActivity(intent)
    }

    /**
     * readArguments runs here, before onCreate and before any view exists, so setupViews already
     * sees the arguments.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach***")
        this.context = context
        if (activity != null) {
            listeners = activity as FragmentListeners
        }
        readArguments()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needsSetup = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the view from an earlier onCreateView on the same instance instead of inflating
        // again. The click listeners below are set on every call, also when the cached view is
        // returned.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audio_tours, parent, false)
            rootView = binding.root
        }
        Timber.d("onCreateView***")

        binding.ivBack.setOnClickListener { onBackClick(it) }

        binding.ivPlus.setOnClickListener {
            onPromoButtonClick(it)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (needsSetup) {
            needsSetup = false
            setupViews()
            registerFavouriteReceiver()
        }
        // Runs for every new view, because observers bound to viewLifecycleOwner are removed when
        // that view is destroyed.
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the single registration in registerFavouriteReceiver, which runs once per
        // instance; onDestroy comes before onDetach, so context is still set here.
        context?.unregisterReceiver(receiver)
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("onDetach***")
        // From here on, toasts and other calls made through context are skipped.
        context = null
    }

    private fun setupViews() {
        // Example: a laid-out height of 1800 with a status bar of 60 stores 1740.
        binding.rvList.onRecyclerLaidOut {
            recyclerHeight = it - requireActivity().statusBarHeight()
            Timber.d("RecyclerViewHeight*** $recyclerHeight")
        }

        context?.applyFlowHeader(
            session?.getThemeId() ?: "1",
            binding.toolbar, binding.ivBack, binding.tvDescription, binding.ivPlus,
            binding.includedDivider.root, true
        )

        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        // Favourites mode loads the favourite list and leaves ivPlus as it is; city mode loads
        // tours in the stored language and shows ivPlus.
        if (isFavourite) {
            binding.tvDescription.text = getString(R.string.lbl_favourites)
            loadFavouriteTours()
        } else {
            if (tourFormat == 2) {
                binding.tvDescription.text = getString(R.string.lbl_virtual_tour)
            } else {
                binding.tvDescription.text = getString(R.string.lbl_audio_guide)
            }
            loadTours(cityId, session?.getUserDetails()?.languageId)
            binding.ivPlus.visibility = View.VISIBLE
        }
    }

    private fun registerFavouriteReceiver() {
        // In favourites mode the whole favourites list is reloaded. Otherwise only the selected
        // row's flag is set from is_favourite, which defaults to 0 when the extra is missing.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null) {
                    if (intent.action == "action_fav_change") {
                        if (isFavourite) {
                            loadFavouriteTours()
                        } else {
                            val isFav = intent.getIntExtra(
                                "is_favourite", 0
                            )
                            if (selectedPosition in adapter.items.indices) {
                                adapter.items[selectedPosition].isFavourite = isFav
                                adapter.notifyItemChanged(selectedPosition)
                            }
                        }
                    }
                }
            }
        }
        context?.let {
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering action_fav_change here.
            // Nothing is registered if context is null.
            ContextCompat.registerReceiver(
                it,
                receiver, IntentFilter(
                    "action_fav_change"
                ),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    private fun observeViewModel() {
        // Each operation's state goes to its own handler; getTour and getFavouriteTours both fill
        // the same adapter.
        viewModel.getTour.state.observe(viewLifecycleOwner, {
            onAudioToursResult(it)
        })
        viewModel.setFavourite.state.observe(viewLifecycleOwner, {
            onFavouriteResult(it)
        })
        viewModel.getFavouriteTours.state.observe(viewLifecycleOwner, {
            onToursResult(it)
        })
        viewModel.languages.state.observe(viewLifecycleOwner, {
            onPromoOptionsResult(it)
        })
        viewModel.tourDevice.state.observe(viewLifecycleOwner, {
            onDeviceToursResult(it)
        })
        viewModel.applyPromoCode.state.observe(viewLifecycleOwner, {
            onPromoCodeResult(it)
        })
        viewModel.buyTour.state.observe(viewLifecycleOwner, {
            onBuyTourResult(it)
        })
    }

    /**
     * On a 200 status, the row at favouritePosition is updated from favouriteFlag, or in
     * favourites mode the whole list is reloaded; any other status shows the server message.
     */
    private fun onFavouriteResult(response: UiState?) {
        when (response) {
            is UiState.Idle -> {
                startPlayback()
            }
            is UiState.Loading, UiState.Empty -> {
                stopPlayback()
            }
            is UiState.Success<*> -> {
                startPlayback()
                val favouriteResponse = response.data as FavouriteResponse
                Timber.d("Success*** ${response.data}")
                val success = favouriteResponse.meta?.statusCode == 200
                if (success) {
                    if (isFavourite) {
                        loadFavouriteTours()
                    } else {
                        if (favouriteFlag) {
                            adapter.items[favouritePosition].isFavourite = 1
                        } else {
                            adapter.items[favouritePosition].isFavourite = 0
                        }
                        adapter.notifyItemChanged(favouritePosition)
                    }
                } else {
                    context?.showToast(favouriteResponse.meta?.message ?: "")
                }
                viewModel.setFavourite.reset()
            }
            is UiState.Failure -> {
                Timber.d("Failure*** ${response.exception.message}")
                startPlayback()
                viewModel.setFavourite.reset()
                context?.showToast(response.exception.message)
                activity?.handleUnauthorized(response.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                Timber.d("NetworkFailure*** ${response.exception}")
                startPlayback()
                viewModel.setFavourite.reset()
                context?.showToast(response.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                Timber.d("SwipeRefreshFailure***")
                startPlayback()
            }
            else -> {
            }
        }
    }

    /**
     * Handles the favourites list. A 200 with data replaces the adapter items, while a 200 with
     * null data or any other status keeps the old items. The empty label is updated after success
     * and after both failures, but not after SwipeRefreshFailure.
     */
    private fun onToursResult(response: UiState?) {
        when (response) {
            is UiState.Idle -> {
                startPlayback()
            }
            is UiState.Loading, UiState.Empty -> {
                stopPlayback()
            }
            is UiState.Success<*> -> {
                startPlayback()
                val toursResponse = response.data as AudioTourResponse
                Timber.d("Success*** ${response.data}")
                val success = toursResponse.meta?.statusCode == 200
                if (success) {
                    toursResponse.data?.let { adapter.items = it }
                } else {
                    context?.showToast(toursResponse.meta?.message ?: "")
                }
                updateEmptyState()
                viewModel.getFavouriteTours.reset()
            }
            is UiState.Failure -> {
                Timber.d("Failure*** ${response.exception.message}")
                startPlayback()
                viewModel.getFavouriteTours.reset()
                context?.showToast(response.exception.message)
                activity?.handleUnauthorized(response.exception.code.toInt())
                updateEmptyState()
            }
            is UiState.NetworkFailure -> {
                Timber.d("NetworkFailure*** ${response.exception}")
                startPlayback()
                viewModel.getFavouriteTours.reset()
                context?.showToast(response.exception)
                updateEmptyState()
            }
            is UiState.SwipeRefreshFailure -> {
                Timber.d("SwipeRefreshFailure***")
                startPlayback()
            }
            else -> {
            }
        }
    }

    /**
     * Triggered by the ivPlus button through loadPromoOptions; the response it handles is a
     * language list.
     */
    private fun onPromoOptionsResult(response: UiState?) {
        when (response) {
            is UiState.Idle -> {
                startPlayback()
                Timber.d("Initial***")
            }
            is UiState.Loading, UiState.Empty -> {
                stopPlayback()
                Timber.d("Loading***")
            }
            is UiState.Success<*> -> {
                startPlayback()
                Timber.d("Success*** ${response.data}")
                val languageResponse = response.data as LanguageResponse
                Timber.d("Success*** ${response.data}")
                // With exactly one language, no picker is shown and the stored languageId is set
                // to that language's id. With two or more, the user picks one and the tours are reloaded in that
                // language, without saving the choice.
                if (languageResponse.meta?.statusCode == 200) {
                    val languages = languageResponse.data
                    if (languages != null) {
                        if (languages.size == 1) {
                            session?.setUserDetails(session?.getUserDetails()?.apply {
                                languageId = languages[0].id
                            })
                        } else {
                            context?.showLanguagePicker(languages) { pos: Language ->
                                loadTours(cityId, pos.id)
                            }
                        }
                    }
                } else {
                    context?.showToast(languageResponse.meta?.message ?: "")
                }
                viewModel.languages.reset()
            }
            is UiState.Failure -> {
                Timber.d("Failure*** ${response.exception.message}")
                startPlayback()
                viewModel.languages.reset()
                context?.showToast(response.exception.message)
                activity?.handleUnauthorized(response.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                Timber.d("NetworkFailure*** ${response.exception}")
                startPlayback()
                viewModel.languages.reset()
                context?.showToast(response.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                Timber.d("SwipeRefreshFailure***")
                startPlayback()
            }
            else -> {
            }
        }
    }

    /**
     * Result for a tap on a ticket-gated tour. Example: 200 with status true opens the detail
     * screen; 200 with status false or null only resets; 400 shows the ticket dialog; any other
     * code shows the server message.
     */
    private fun onDeviceToursResult(response: UiState?) {
        when (response) {
            is UiState.Idle -> {
                startPlayback()
            }
            is UiState.Loading, UiState.Empty -> {
                stopPlayback()
            }
            is UiState.Success<*> -> {
                startPlayback()
                val deviceResponse = response.data as TourDeviceResponseModel
                Timber.d("Success*** ${response.data}")
                if (deviceResponse.meta?.statusCode == 200) {
                    if (deviceResponse.data?.status == true) {
                        openTourDetail()
                    }
                } else if (deviceResponse.meta?.statusCode == 400) {
                    showTicketDialog()
                } else {
                    activity?.showToast(deviceResponse.meta?.message ?: "")
                }
                viewModel.tourDevice.reset()
            }
            is UiState.Failure -> {
                Timber.d("Failure*** ${response.exception.message}")
                startPlayback()
                viewModel.tourDevice.reset()
                activity?.showToast(response.exception.message)
                activity?.handleUnauthorized(response.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                Timber.d("NetworkFailure*** ${response.exception}")
                startPlayback()
                viewModel.tourDevice.reset()
                activity?.showToast(response.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                Timber.d("SwipeRefreshFailure***")
                startPlayback()
            }
            else -> {
            }
        }
    }

    /**
     * An accepted code closes the dialog and starts buyTour. The request carries the code the
     * server returned, a tourId of -1 when the tour has none, paymentStatus "success" and an empty
     * transactionId. A rejected code keeps the dialog open and shows the message.
     */
    private fun onPromoCodeResult(response: UiState?) {
        when (response) {
            is UiState.Idle -> {
                startPlayback()
            }
            is UiState.Loading, UiState.Empty -> {
                stopPlayback()
            }
            is UiState.Success<*> -> {
                startPlayback()
                val promoCodeResponse = response.data as PromoCodeResponse
                Timber.d("Success*** ${response.data}")
                val success = promoCodeResponse.meta?.statusCode == 200
                if (success) {
                    dialog?.dismiss()
                    val buyTourRequest = BuyTourRequest()
                    buyTourRequest.apply {
                        tourId = selectedTour.id ?: -1
                        paymentStatus = "success"
                        promoCode = promoCodeResponse.data?.promoCode
                        transactionId = ""
                    }
                    viewModel.buyTourLiveData.setValue(buyTourRequest)
                    viewModel.buyTour.setIdleIfNotBusy()
                } else {
                    activity?.showToast(promoCodeResponse.meta?.message ?: "")
                }
                viewModel.applyPromoCode.reset()
            }
            is UiState.Failure -> {
                Timber.d("Failure*** ${response.exception.message}")
                startPlayback()
                viewModel.applyPromoCode.reset()
                activity?.showToast(response.exception.message)
                activity?.handleUnauthorized(response.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                Timber.d("NetworkFailure*** ${response.exception}")
                startPlayback()
                viewModel.applyPromoCode.reset()
                activity?.showToast(response.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                Timber.d("SwipeRefreshFailure***")
                startPlayback()
            }
            else -> {
            }
        }
    }

    /**
     * A successful purchase opens the detail screen for selectedTour; any other status shows the
     * server message.
     */
    private fun onBuyTourResult(response: UiState?) {
        when (response) {
            is UiState.Idle -> {
                Timber.d("Initial***")
                startPlayback()
            }
            is UiState.Loading, UiState.Empty -> {
                stopPlayback()
            }
            is UiState.Success<*> -> {
                startPlayback()
                val buyTourResponse = response.data as BuyTourResponse
                Timber.d("Success*** ${response.data}")
                val success = buyTourResponse.meta?.statusCode == 200
                if (success) {
                    openTourDetail()
                } else {
                    activity?.showToast(buyTourResponse.meta?.message ?: "")
                }
                viewModel.buyTour.reset()
            }
            is UiState.Failure -> {
                Timber.d("Failure*** ${response.exception.message}")
                startPlayback()
                viewModel.buyTour.reset()
                activity?.showToast(response.exception.message)
                activity?.handleUnauthorized(response.exception.code.toInt())
            }
            is UiState.NetworkFailure -> {
                Timber.d("NetworkFailure*** ${response.exception}")
                startPlayback()
                viewModel.buyTour.reset()
                activity?.showToast(response.exception)
            }
            is UiState.SwipeRefreshFailure -> {
                Timber.d("SwipeRefreshFailure***")
                startPlayback()
            }
            else -> {
            }
        }
    }

    /**
     * Handled the same way as onToursResult, but for the city tour list that getTour returns.
     */
    private fun onAudioToursResult(response: UiState?) {
        when (response) {
            is UiState.Idle -> {
                startPlayback()
            }
            is UiState.Loading, UiState.Empty -> {
                stopPlayback()
            }
            is UiState.Success<*> -> {
                startPlayback()
                val toursResponse = response.data as AudioTourResponse
                Timber.d("Success*** ${response.data}")
                val success = toursResponse.meta?.statusCode == 200
                if (success) {
                    toursResponse.data?.let { adapter.items = it }
                } else {
                    context?.showToast(toursResponse.meta?.message ?: "")
                }
                updateEmptyState()
                viewModel.getTour.reset()
            }
            is UiState.Failure -> {
                Timber.d("Failure*** ${response.exception.message}")
                startPlayback()
                viewModel.getTour.reset()
                context?.showToast(response.exception.message)
                activity?.handleUnauthorized(response.exception.code.toInt())
                updateEmptyState()
            }
            is UiState.NetworkFailure -> {
                Timber.d("NetworkFailure*** ${response.exception}")
                startPlayback()
                viewModel.getTour.reset()
                context?.showToast(response.exception)
                updateEmptyState()
            }
            is UiState.SwipeRefreshFailure -> {
                Timber.d("SwipeRefreshFailure***")
                startPlayback()
            }
            else -> {
            }
        }
    }

    /**
     * Missing keys read as defaults: tour_format reads 0, which replaces the initial 1 and selects
     * the audio guide title; is_favourite reads false; city_id reads 0 and is turned into null.
     */
    private fun readArguments() = arguments?.apply {
        tourFormat = getInt("tour_format")
        Timber.d("tourFormat*** $tourFormat")
        isFavourite = getBoolean("is_favourite")
        cityId = getInt("city_id").run {
            if (this == 0) null else this
        }
    }

    /**
     * Sends a refresh to the host through FragmentListeners; nothing happens if no listener was
     * set.
     */
    private fun onBackClick(view: View) {
        listeners?.onRefresh()
    }

    private fun onPromoButtonClick(view: View) {
        loadPromoOptions()
    }

    /**
     * Example: an input of "  AB12 " is sent as "AB12", with the result going to
     * onPromoCodeResult; an input of only spaces shows error_ticket_code and sends nothing.
     */
    private fun onEnterClick() {
        val ticketCode = ticketCodeInput?.text.toString().trim()
        if (ticketCode.isNotEmpty()) {
            viewModel.promoCodeLiveData.setValue(ApplyPromoCodeRequest(promoCode = ticketCode, tourId = selectedTour.id))
            viewModel.applyPromoCode.setIdleIfNotBusy()
        } else {
            activity?.showToast(getString(R.string.error_ticket_code))
        }
    }

    /**
     * Does nothing if the fragment has no activity, and show is skipped when createDialog returns
     * null. The dialog and its input are kept so that onEnterClick can read the code and
     * onPromoCodeResult can dismiss the dialog.
     */
    private fun showTicketDialog() {
        val ctx = activity ?: return
        createDialog(
            ctx,
            session?.getThemeId() ?: "1",
            true,
        ) { view, alertDialog ->
            this.dialog = alertDialog
            ticketPriceView = view.findViewById(R.id.tvTicketPrice)
            ticketCodeInput = view.findViewById(R.id.etTicketCode)
            val enterButton: Button = view.findViewById(R.id.bEnter)!!
            enterButton.setOnClickListener {
                onEnterClick()
            }
            alertDialog.setOnDismissListener {
                alertDialog.dismiss()
            }
        }?.show()
    }

    /**
     * tvTitle is shown only when the adapter holds no items.
     */
    private fun updateEmptyState() {
        if (adapter.itemCount == 0) {
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }
}
