/*
 * Contract for handing the running MainApplication to a component when the application starts.
 */
package com.qualalix.hoponindia;

public interface ApplicationInjector {
    void injectApplication(MainApplication mainApplication);
}
