package com.qualalix.hoponindia.ui.dashboard

/** The museum-info "menu_options" object; no field of it is read by the app. */
class MenuOptions
