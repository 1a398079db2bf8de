/*
 * Abstract type that gathers the injector and entry-point interfaces for the audio tour,
 * dashboard, events, exhibitions, cities, tour options, my tours and point-of-interest screens. It
 * also takes in Hilt's fragment component and the fragment view-model factory entry point, so one
 * component object can serve all of them. It declares no members.
 */
package com.qualalix.hoponindia;

import com.qualalix.hoponindia.ui.audiotour.AudioTourEntryPoint;
import com.qualalix.hoponindia.ui.dashboard.DashBoardEntryPoint;
import com.qualalix.hoponindia.ui.poi.PointOfInterestFragmentInjector;

public abstract class FragmentComponentBase implements AudioTourEntryPoint, DashBoardEntryPoint, com.qualalix.hoponindia.ui.events.EventFragmentInjector, com.qualalix.hoponindia.ui.exhibition.ExhibitionFragmentInjector, com.qualalix.hoponindia.ui.gpsbasedtours.city.CitiesFragmentInjector, com.qualalix.hoponindia.ui.gpsbasedtours.touroptions.TourOptionFragmentInjector, com.qualalix.hoponindia.ui.mytours.MyToursFragmentInjector, PointOfInterestFragmentInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
