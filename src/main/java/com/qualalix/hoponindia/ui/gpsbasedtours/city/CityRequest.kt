package com.qualalix.hoponindia.ui.gpsbasedtours.city

/** The city whose details CityViewModel.cityDetails loads. */
data class CityRequest(val cityId: Int)
