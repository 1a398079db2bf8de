/*
 * Provider of the OTP verification view model class name; the value goes through Dagger's non-null
 * provision check.
 */
package com.qualalix.hoponindia.ui.verifyotp;

import javax.inject.Provider;

public final class VerifyOtpViewModelProvider implements Provider<String> {
    public static String viewModelClassName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(VerifyOtpViewModelName.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelClassName();
    }
}
