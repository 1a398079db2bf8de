/*
 * Shows a city's tour options screen, built from one of three layouts picked by the stored theme
 * id and reached through a TourOptionViews wrapper. The city comes from the fragment arguments in
 * onAttach. On the first onViewCreated after onCreate, the fragment wires click listeners and sets
 * the brand-dependent sections. It then either requests fresh city details through CityViewModel
 * or, when offline, shows the argument city directly. The details observer replaces the city,
 * refreshes the header and toggles sections from the API's access list, while section clicks start
 * other activities with the city id or call the host's FragmentListeners.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.touroptions

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels

import com.qualalix.hoponindia.databinding.AudioPlayerLayoutBinding as ActivityTourOptionsFlowOneBinding
import com.qualalix.hoponindia.databinding.FlowThreeFragmentBinding as ActivityTourOptionsFlowThreeBinding
import com.qualalix.hoponindia.databinding.ItineraryDetailsBinding as ActivityTourOptionsFlowTwoBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.ui.gallery.GalleryListActivity
import com.qualalix.hoponindia.ui.gpsbasedtours.city.City
import com.qualalix.hoponindia.ui.gpsbasedtours.city.CityDetailResponse
import com.qualalix.hoponindia.ui.gpsbasedtours.city.CityRequest
import com.qualalix.hoponindia.ui.gpsbasedtours.city.CityViewModel
import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackagesActivity
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.GpsTourListActivity
import com.qualalix.hoponindia.utility.Extensions.getStorageName
import com.qualalix.hoponindia.utility.Extensions.handleUnauthorized
import com.qualalix.hoponindia.utility.Extensions.isNetworkAvailable
import com.qualalix.hoponindia.utility.Extensions.loadImage
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.classes.FragmentListeners
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import timber.log.Timber

import java.util.ArrayList

class TourOptionFragment : TourOptionFragmentBase(), View.OnClickListener {

  /**
   * Assigned only on the first onCreateView; each later call reuses the same wrapper, so every
   * method that touches it must run after that first inflation.
   */
  lateinit var optionViews: TourOptionViews
  /**
   * Raised in onCreate and lowered in onViewCreated, so the one-time setup there runs once per
   * fragment instance.
   */
  private var pendingSetup = false
  /**
   * Kotlin's lazy keeps its first result, so a null produced while no context is attached stays
   * null for the fragment's lifetime; the first read happens in onCreateView, after onAttach has
   * set the context.
   */
  val helper: SessionPreferences? by lazy {
    attachedContext?.let { SessionPreferences(it) }
  }
  /**
   * Readable from outside but set only here, in onAttach and onDetach; after detach it is null,
   * which turns the context-dependent toasts and image loads into no-ops.
   */
  var attachedContext: Context? = null
    private set
  /**
   * Cached across view recreations, so the theme and layout are chosen once per fragment instance.
   */
  private var rootView: View? = null
  private var listener: FragmentListeners? = null
  private var city: City? = null
  private val bundle = Bundle()
  private val cityViewModel: CityViewModel by viewModels()


  override fun onAttach(context1: Context) {
    super.onAttach(context1)
    Timber.d("onAttach***")
    attachedContext = context1
    if (activity != null) listener = activity as FragmentListeners
    val arguments = arguments
    if (arguments != null) {
      // From API 33 the typed getSerializable overload is used; older releases fall back to a safe
      // cast, so a value of another type leaves city unchanged rather than throwing.
      val cityArg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments.getSerializable("key1", City::class.java) else arguments.getSerializable("key1") as? City
      if (cityArg != null) city = cityArg
    }
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    pendingSetup = true
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    if (rootView == null) {
      // A missing helper or theme id falls back to "1", the first layout.
      val theme1 = helper?.getThemeId()  ?: "1"
      optionViews = createOptionsBinding(theme1, inflater, container)
      rootView = optionViews.rootView
    }
    Timber.d("onCreateView***")
    // Re-applied on every onCreateView because the cached root may be returned again; the click
    // asks the host to refresh.
    optionViews.primaryImage?.setOnClickListener { onCloseClicked(it) }
    return rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // pendingSetup is set only in onCreate, so listeners and the brand visibility are applied once
    // per fragment instance, not on every view recreation that reuses the cached rootView; the
    // LiveData observer follows each new view.
    if (pendingSetup) {
      Timber.d("onActivityCreated***")
      pendingSetup = false
      bindClickListeners()
      applyBrandVisibility()
    }
    // Registered on every new view, since the observer is tied to viewLifecycleOwner and is
    // dropped when the view is destroyed.
    observeCityDetails()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    Timber.d("onDestroyView***")
  }

  override fun onDetach() {
    super.onDetach()
    Timber.d("onDetach***")
    attachedContext = null
  }



  private fun bindClickListeners() {

    optionViews.footerLayout?.setOnClickListener(this)
    optionViews.listLayout?.setOnClickListener(this)
    optionViews.cardLayout?.setOnClickListener(this)

    optionViews.priceLayout?.setOnClickListener(this)
    optionViews.timeLayout?.setOnClickListener(this)
    optionViews.mapLayout?.setOnClickListener(this)

    optionViews.headerLayout?.setOnClickListener(this)
    optionViews.badgeImage?.setOnClickListener(this)

    // The network check decides the data path: online fetches details, whose success path calls
    // showCityInfo, while offline shows the city from the arguments directly.
    val current = attachedContext
    if (current != null && isNetworkAvailable(current)) {
      loadCityDetail()
    } else {
      showCityInfo()
    }
  }

  override fun onClick(v: View?) {
    // Ids are matched against the clicked view, so only views registered in bindClickListeners
    // with one of these ids do anything; the three tour ids differ only in the tour_inner_type
    // string passed on.
    when (v?.id) {
      R.id.ivInfoPackages -> showPackageInfoTooltip()
      R.id.clPackages -> {
        val intent = Intent(context, PackagesActivity::class.java)
        intent.putExtra("city_id", city?.id)
        startActivity(intent)
      }
      R.id.clGpsTours -> openTourList("gps")
      R.id.clTours -> openTourList("museum")
      R.id.clAudioTours -> openTourList("museum+gps")
      R.id.clGallery -> openGalleryList()
      R.id.clEvent -> {
        // A missing city skips the listener call entirely instead of passing a placeholder id.
        val cityId = city?.id?.toInt()
        if (cityId != null) listener?.onTourSelected(cityId)
      }
      R.id.clExhibition -> {
        val cityId = city?.id?.toInt()
        if (cityId != null) listener?.onStopRemoved(cityId)
      }
    }
  }
  /**
   * Unlike the other launches, the city id goes in as an Int and only when a city exists;
   * otherwise the gallery starts with no city_id extra.
   */
  private fun openGalleryList() {
    val intent = Intent(attachedContext, GalleryListActivity::class.java)
    val cityId = city?.id
    if (cityId != null) {
      intent.putExtra("city_id", cityId.toInt())
    }
    startActivity(intent)
  }
  private fun openTourList(type: String) {
    val intent = Intent(context, GpsTourListActivity::class.java)
    intent.putExtra("city_id", city?.id)
    intent.putExtra("city_name", city?.name)
    intent.putExtra("tour_inner_type", type)
    startActivity(intent)
  }

  private fun observeCityDetails() {
    // Idle and Loading call stopPlayback, and every other state calls startPlayback first. clear
    // is called after the Success, Failure and NetworkFailure branches but not after
    // SwipeRefreshFailure.
    cityViewModel.cityDetails.liveData.observe(viewLifecycleOwner) { state ->
      when (state) {
        is UiState.Empty -> startPlayback()
        is UiState.Idle, UiState.Loading -> stopPlayback()

        is UiState.Success<*> -> {
          startPlayback()
          val data = state.data as CityDetailResponse
          Timber.d("Success*** ${state.data}")
          val meta = data.meta
          // A missing meta or any status other than 200 shows the API message, or an empty toast
          // when meta or its message is null; a 200 with no city changes nothing.
          if (meta != null && meta.statusCode == 200) {
            val cityFromApi = data.city
            if (cityFromApi != null) {
              city = cityFromApi
              showCityInfo()
              // A null access list becomes empty, which hides all three access-driven sections.
              updateSectionVisibility(cityFromApi.additionalAccess ?: arrayListOf())
            }
          } else {
            attachedContext?.let { showToast(it, data.meta?.message ?: "") }
          }
          cityViewModel.cityDetails.clear()
        }

        is UiState.Failure -> {
          startPlayback()
          Timber.d("Failure*** ${state.exception.statusCode}")
          cityViewModel.cityDetails.clear()
          attachedContext?.let { showToast(it, state.exception.message) }
          // The numeric status is passed on so the shared helper can react to an unauthorized
          // response.
          activity?.let { handleUnauthorized(it, state.exception.statusCode.toInt()) }
        }

        is UiState.NetworkFailure -> {
          startPlayback()
          Timber.d("NetworkFailure*** ${state.exception}")
          cityViewModel.cityDetails.clear()
          attachedContext?.let { showToast(it, state.exception) }
        }

        is UiState.SwipeRefreshFailure -> {
          startPlayback()
          Timber.d("SwipeRefreshFailure***")
        }
      }
    }
  }



  private fun loadCityDetail() {
    // The request must be set before load; with no city the id falls back to 0.
    cityViewModel.selectedCity.setValue(CityRequest(city?.id ?: 0))
    cityViewModel.cityDetails.load()
  }

  private fun showCityInfo() {
    // With no city nothing changes, so the root keeps its inflated visibility.
    val cityInfo = city ?: return
    // The root is shown before the image check, so a layout without a secondary image still
    // becomes visible but skips the title and footer updates.
    optionViews.rootLayout?.visibility = View.VISIBLE
    val secondaryImage = optionViews.secondaryImage ?: return
    attachedContext?.let { loadImage(it, secondaryImage, cityInfo.image) }
    optionViews.titleText?.text = cityInfo.name
    // A null count counts as 0; the footer is only ever shown here, never hidden again.
    if ((cityInfo.packageCount ?: 0) > 0) {
      optionViews.footerLayout?.visibility = View.VISIBLE
    }
  }

  /**
   * Each key toggles one section independently; for example ["gallery", "event"] shows priceLayout
   * and timeLayout and hides mapLayout.
   */
  private fun updateSectionVisibility(access: ArrayList<String>) {
    if (access.contains("gallery")) {
      optionViews.priceLayout?.visibility = View.VISIBLE
    } else {
      optionViews.priceLayout?.visibility = View.GONE
    }

    if (access.contains("exhibition")) {
      optionViews.mapLayout?.visibility = View.VISIBLE
    } else {
      optionViews.mapLayout?.visibility = View.GONE
    }

    if (access.contains("event")) {
      optionViews.timeLayout?.visibility = View.VISIBLE
    } else {
      optionViews.timeLayout?.visibility = View.GONE
    }
  }

  private fun applyBrandVisibility() {
    val current = context
    // The two view groups are mutually exclusive: the "hoi" storage name shows the header and
    // badge and hides the card and list, and any other name, or no context, does the reverse.
    if (current != null && getStorageName(current) == "hoi") {
      optionViews.cardLayout?.visibility = View.GONE
      optionViews.listLayout?.visibility = View.GONE
      optionViews.headerLayout?.visibility = View.VISIBLE
      optionViews.badgeImage?.visibility = View.VISIBLE
    } else {
      optionViews.cardLayout?.visibility = View.VISIBLE
      optionViews.listLayout?.visibility = View.VISIBLE
      optionViews.headerLayout?.visibility = View.GONE
      optionViews.badgeImage?.visibility = View.GONE
    }
  }

  /**
   * Exactly one binding is non-null in the returned wrapper, in the slot matching the layout;
   * false keeps the inflated view unattached so the fragment manager can add it. Any unknown theme
   * id falls back to the first layout.
   */
  private fun createOptionsBinding(
    themeId: String,
    inflater: LayoutInflater,
    container: ViewGroup?
  ): TourOptionViews {
    return when (themeId) {
      "1" -> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
          inflater,
          R.layout.activity_tour_options_flow_one,
          container,
          false
        ) as ActivityTourOptionsFlowOneBinding
        TourOptionViews(binding, null, null)
      }

      "2" -> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
          inflater,
          R.layout.activity_tour_options_flow_two,
          container,
          false
        ) as ActivityTourOptionsFlowTwoBinding
        TourOptionViews(null, binding, null)
      }

      "3" -> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
          inflater,
          R.layout.activity_tour_options_flow_three,
          container,
          false
        ) as ActivityTourOptionsFlowThreeBinding
        TourOptionViews(null, null, binding)
      }

      else -> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
          inflater,
          R.layout.activity_tour_options_flow_one,
          container,
          false
        ) as ActivityTourOptionsFlowOneBinding
        TourOptionViews(binding, null, null)
      }
    }
  }


  private fun showPackageInfoTooltip() {
    // requireView and requireContext throw if the fragment has no view or context, so this must
    // only run from a click while the view is alive.
    val anchor = requireView().findViewById<ImageView>(R.id.ivInfoDummyPackages)
    val tooltip = SimpleTooltip.Builder(requireContext())
      .anchorView(anchor)
      .text(R.string.lbl_info_package)
      .gravity(17)
      .dismissOnOutsideTouch(true)
      .dismissOnInsideTouch(false)
      .showArrow(true)
      .animated(false)
      .arrowColor(
        ContextCompat.getColor(
          requireContext(),
          R.color.white
        )
      )
      .arrowDirection(3)
      .arrowColor(
        ContextCompat.getColor(
          requireContext(),
          R.color.white
        )
      )
      .contentView(R.layout.custom_tool_tip_package, R.id.tvToolTip)
      .focusable(false)
      .modal(true)
      .build()

    // The label is looked up inside the built tooltip's content layout; scrolling lets long text
    // fit, and tapping it closes the tooltip only if it is still showing.
    val textLabel = tooltip.findViewById(R.id.tvToolTip) as TextView
    textLabel.movementMethod = ScrollingMovementMethod()
    textLabel.setOnClickListener { onTooltipClicked(tooltip, it) }
    tooltip.show()
  }

  private fun onTooltipClicked(tooltip: SimpleTooltip, view: View?) {
    if (tooltip.isShowing() == true) {
      tooltip.dismiss()
    }
  }


  /**
   * The view argument is ignored; every close click only forwards a refresh request to the host
   * listener.
   */
  private fun onCloseClicked(view: View?) {
    listener?.onRefresh()
  }
}
