/*
 * Carries the number, the entered one-time code and the device token sent to verify the code.
 */
package com.qualalix.hoponindia.ui.verifyotp

data class VerifyOtpRequest(val mobileNo: String, val otp: String, val deviceToken: String)
