/*
 * Supplies the fully qualified OTP verification view model class name as a constant.
 */
package com.qualalix.hoponindia.ui.verifyotp;

public final class VerifyOtpViewModelName {
    public static String viewModelClassName() {
        return "com.qualalix.hoponindia.ui.verifyotp.VerifyOtpViewModel";
    }
}
