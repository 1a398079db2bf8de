/*
 * Injection entry point that the Hilt component implements for the event detail activity.
 */
package com.qualalix.hoponindia.ui.events;

public interface EventDetailActivityInjector {
    
    void injectEventDetailActivity(EventDetailActivity activity);
}
