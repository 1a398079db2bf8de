/*
 * Injection entry point that the Hilt component implements for the event fragment.
 */
package com.qualalix.hoponindia.ui.events;

public interface EventFragmentInjector {
    
    void injectEventFragment(EventFragment fragment);
}
