/*
 * Declares the one method that injects a LoginActivity's dependencies.
 */
package com.qualalix.hoponindia.ui.login;

public interface LoginActivityInjector {
    void inject(LoginActivity temp);
}
