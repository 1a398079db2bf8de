/*
 * Shows one city's tour options in one of three layouts, picked by the stored theme id, and sends
 * taps on to the packages screen, a GPS or museum tour list, or back. onCreate sets context,
 * inflates the layout through createBinding, reads the City passed under "key1", then attaches
 * listeners and fills in the city image and title. selectedCity is the shared state:
 * bindCityDetails draws from it, and every forward navigation copies its id into the next intent.
 */
package com.qualalix.hoponindia.ui.gpsbasedtours.touroptions

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualalix.hoponindia.databinding.AudioPlayerLayoutBinding as ActivityTourOptionsFlowOneBinding
import com.qualalix.hoponindia.databinding.FlowThreeFragmentBinding as ActivityTourOptionsFlowThreeBinding
import com.qualalix.hoponindia.databinding.ItineraryDetailsBinding as ActivityTourOptionsFlowTwoBinding
import com.qualalix.hoponindia.ui.BaseActivity
import com.qualalix.hoponindia.ui.gpsbasedtours.city.City
import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackagesActivity
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.GpsTourListActivity
import com.qualalix.hoponindia.utility.Extensions.loadImage
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R

class TourOptionsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned first in onCreate; helper reads it lazily, so nothing may touch helper before that
     * assignment.
     */
    lateinit var context: Context
    lateinit var binding: TourOptionViews
    private val helper by lazy { SessionPreferences(context) }
    /**
     * Set only by readSelectedCity, and stays null when the intent carried no City.
     */
    private var selectedCity: City? = null

    // Inflates the layout variant for the theme id; unknown ids fall back to the first one
    private fun createBinding(themeName: String): TourOptionViews {
        // Each branch fills exactly one of the three TourOptionViews slots by position and leaves
        // the other two null; for example, themeId "2" fills only the second slot.
        return when (themeName) {
            "1" -> {
                TourOptionViews(
                    DataBindingUtil.setContentView<ViewDataBinding>(
                        this, R.layout.activity_tour_options_flow_one
                    ) as ActivityTourOptionsFlowOneBinding,
                    null,
                    null
                )
            }
            "2" -> {
                TourOptionViews(
                    null,
                    DataBindingUtil.setContentView<ViewDataBinding>(
                        this, R.layout.activity_tour_options_flow_two
                    ) as ActivityTourOptionsFlowTwoBinding,
                    null
                )
            }
            "3" -> {
                TourOptionViews(
                    null,
                    null,
                    DataBindingUtil.setContentView<ViewDataBinding>(
                        this, R.layout.activity_tour_options_flow_three
                    ) as ActivityTourOptionsFlowThreeBinding
                )
            }
            else -> {
                TourOptionViews(
                    DataBindingUtil.setContentView<ViewDataBinding>(
                        this, R.layout.activity_tour_options_flow_one
                    ) as ActivityTourOptionsFlowOneBinding,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Sends the city id and name together with the given tour type; with no city selected, both
     * city extras are null.
     */
    private fun openTourList(tourInnerType: String) {
        val intent = Intent(context, GpsTourListActivity::class.java)
        intent.putExtra("city_id", selectedCity?.id)
        intent.putExtra("city_name", selectedCity?.name)
        intent.putExtra("tour_inner_type", tourInnerType)
        startActivity(intent)
    }

    private fun readSelectedCity() {
        // API 33 and up use the typed overload, while older versions cast with as?, so an extra of
        // another type gives null rather than a crash; a null result leaves selectedCity
        // untouched.
        val city =
            if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(
                "key1",
                City::class.java
            ) else {
                intent.getSerializableExtra("key1") as? City
            }
        city?.let { selectedCity = it }
    }

    private fun bindCityDetails() {
        // Does nothing without a city, and the title is written only inside the image branch, so
        // when secondaryImage is null neither is shown.
        selectedCity?.let { city ->
            binding.secondaryImage?.let { imageView ->
                context.loadImage(imageView, city.image)
                binding.titleText?.text = city.name
            }
        }
    }

    /**
     * Only the views present in the inflated layout get this activity as their listener; absent
     * ones are skipped by the safe calls.
     */
    private fun setupClickListeners() {
        binding.primaryImage?.setOnClickListener(this)
        binding.footerLayout?.setOnClickListener(this)
        binding.listLayout?.setOnClickListener(this)
        binding.cardLayout?.setOnClickListener(this)
        bindCityDetails()
    }

    override fun onClick(view: View?) {
        // Dispatch goes by view id, so a click from a view whose id matches none of these cases
        // does nothing.
        when(view?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.clPackages -> {
                // The packages screen gets only the city id, unlike the tour lists, which also get
                // the name.
                val intent = Intent(context, PackagesActivity::class.java)
                intent.putExtra("city_id", selectedCity?.id)
                startActivity(intent)
            }
            R.id.clGpsTours -> {
                openTourList("gps")
            }
            R.id.clTours -> {
                openTourList("museum")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // Order matters: context must be set before helper is first read here, the layout must
        // exist before listeners attach, and readSelectedCity must run before setupClickListeners
        // draws the city details.
        binding = createBinding(helper.themeId)
        readSelectedCity()
        setupClickListeners()
    }
}
