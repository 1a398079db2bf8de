/*
 * Returns the login view model's fully qualified class name as a constant.
 */
package com.qualalix.hoponindia.ui.login;

public final class LoginViewModelName {
  public static String getClassName() {
    return "com.qualalix.hoponindia.ui.login.LoginViewModel";
  }
}
