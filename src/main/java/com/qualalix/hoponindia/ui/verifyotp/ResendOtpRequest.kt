/*
 * Carries the mobile number whose one-time code is sent again.
 */
package com.qualalix.hoponindia.ui.verifyotp

data class ResendOtpRequest(val mobileNo: String)
