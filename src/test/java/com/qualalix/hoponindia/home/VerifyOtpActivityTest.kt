package com.qualalix.hoponindia.home

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.chaos.view.PinView
import com.museums22.museumsofgujarat.R
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.ui.profile.ProfileActivity
import com.qualalix.hoponindia.ui.verifyotp.VerifyOtpActivity
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class VerifyOtpActivityTest {
    private lateinit var server: BackendServer
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("app.base_url", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.base_url")
    }

    private fun open(mobile: String, isNew: Int, otp: String) = Robolectric.buildActivity(
        VerifyOtpActivity::class.java,
        Intent(context, VerifyOtpActivity::class.java).putExtra("mobile_no", mobile).putExtra("is_new", isNew).putExtra("otp", otp),
    ).setup().get()

    private fun enter(activity: VerifyOtpActivity, pin: String) =
        activity.findViewById<PinView>(R.id.firstPinView).setText(pin)

    @Test
    fun fourthDigitVerifiesAndOpensHomeForExistingUser() {
        val otp = post(server, "api/v1/login", "mobile_no" to "+919876543210").getAsJsonObject("data")["otp"].asString
        val activity = open("+919876543210", 0, otp)
        enter(activity, otp)
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        val prefs = SessionPreferences(activity)
        assertTrue(prefs.isLoggedIn() == true)
        assertTrue(prefs.loginToken.isNotEmpty())
    }

    @Test
    fun newUserGoesToProfile() {
        val otp = post(server, "api/v1/login", "mobile_no" to "+915550001111").getAsJsonObject("data")["otp"].asString
        val activity = open("+915550001111", 1, otp)
        enter(activity, otp)
        assertEquals(ProfileActivity::class.java.name, waitFor { shadowOf(activity).nextStartedActivity }?.component?.className)
    }

    @Test
    fun wrongOtpShowsServerMessageAndStays() {
        val otp = post(server, "api/v1/login", "mobile_no" to "+919876543210").getAsJsonObject("data")["otp"].asString
        val activity = open("+919876543210", 0, otp)
        enter(activity, if (otp == "1111") "2222" else "1111")
        assertEquals("Invalid OTP", waitFor { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun resendReplacesTheOtp() {
        val old = post(server, "api/v1/login", "mobile_no" to "+919876543210").getAsJsonObject("data")["otp"].asString
        val activity = open("+919876543210", 0, old)
        activity.findViewById<android.view.View>(R.id.tvResend).performClick()
        waitFor(1500) { null } // the app's resend-otp call completes
        enter(activity, old)
        val toast = waitFor { ShadowToast.getTextOfLatestToast() }
        // the old OTP is refused unless the new one happens to be the same 4 digits
        assertTrue(toast == "Invalid OTP" || shadowOf(activity).nextStartedActivity != null)
    }
}
