package com.qualalix.hoponindia.utility.classes

// The fragments' name for the host's listener (HomeActivity implements TourActionListener).
typealias FragmentListeners = TourActionListener
