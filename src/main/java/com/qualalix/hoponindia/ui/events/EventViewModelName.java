/*
 * Returns the fully qualified class name of the event view model as a constant string.
 */
package com.qualalix.hoponindia.ui.events;

/**
 * Provides the viewmodel name.
 */
public final class EventViewModelName {

  public static String getClassName() {
    return "com.qualalix.hoponindia.ui.events.EventViewModel";
  }
}
