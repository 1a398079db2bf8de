/*
 * Contract that inject() in the OTP activity base casts the generated component to.
 */
package com.qualalix.hoponindia.ui.verifyotp;

public interface VerifyOtpInjector {
    void inject(VerifyOtpActivity activity);
}
