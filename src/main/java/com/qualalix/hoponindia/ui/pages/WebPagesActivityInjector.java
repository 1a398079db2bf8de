/*
 * Declares the one method that injects a WebViewPagesActivity's dependencies.
 */
package com.qualalix.hoponindia.ui.pages;

public interface WebPagesActivityInjector {
    void inject(WebViewPagesActivity temp);
}
