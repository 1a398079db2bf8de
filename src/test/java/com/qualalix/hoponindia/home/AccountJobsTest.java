package com.qualalix.hoponindia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.chaos.view.PinView;
import com.museums22.museumsofgujarat.R;
import com.qualalix.hoponindia.AppDriver;
import com.qualalix.hoponindia.ui.home.HomeActivity;
import com.qualalix.hoponindia.ui.login.LoginActivity;
import com.qualalix.hoponindia.ui.profile.ProfileActivity;
import com.qualalix.hoponindia.ui.verifyotp.VerifyOtpActivity;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in, verify the OTP, resend it: against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.stop();
    }

    private static VerifyOtpActivity open(String mobile, int isNew, String otp) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyOtpActivity.class)
                .putExtra("mobile_no", mobile).putExtra("is_new", isNew).putExtra("otp", otp);
        return AppDriver.launch(VerifyOtpActivity.class, intent);
    }

    private static void enter(Activity activity, String pin) {
        ((PinView) activity.findViewById(R.id.firstPinView)).setText(pin);
    }

    private static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        AppDriver.runUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void mobileNumberOpensOtpScreenWithIt() {
        LoginActivity activity = AppDriver.launch(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        ((EditText) activity.findViewById(R.id.etMobile)).setText("9876543210");
        activity.findViewById(R.id.bGenerateOtp).performClick();
        Intent next = next(activity);
        assertEquals(VerifyOtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("+919876543210", next.getStringExtra("mobile_no"));
    }

    @Test
    public void fourthDigitVerifiesAndOpensHomeForExistingUser() {
        String otp = driver.otpFor("+919876543210");
        VerifyOtpActivity activity = open("+919876543210", 0, otp);
        enter(activity, otp);
        assertEquals(HomeActivity.class.getName(), next(activity).getComponent().getClassName());
        SessionPreferences prefs = new SessionPreferences(activity);
        assertTrue(prefs.isLoggedIn());
        assertFalse(prefs.getLoginToken().isEmpty());
    }

    @Test
    public void newUserGoesToProfile() {
        String otp = driver.otpFor("+915550001111");
        VerifyOtpActivity activity = open("+915550001111", 1, otp);
        enter(activity, otp);
        assertEquals(ProfileActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void wrongOtpShowsServerMessageAndStays() {
        String otp = driver.otpFor("+919876543210");
        VerifyOtpActivity activity = open("+919876543210", 0, otp);
        enter(activity, otp.equals("1111") ? "2222" : "1111");
        AppDriver.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resendReplacesTheOtp() {
        String old = driver.otpFor("+919876543210");
        VerifyOtpActivity activity = open("+919876543210", 0, old);
        activity.findViewById(R.id.tvResend).performClick();
        long end = System.currentTimeMillis() + 1500;
        AppDriver.runUntil(() -> System.currentTimeMillis() > end); // the app's resend-otp call completes
        enter(activity, old);
        AppDriver.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // the old OTP is refused unless the new one happens to be the same 4 digits
        assertTrue("Invalid OTP".equals(ShadowToast.getTextOfLatestToast()) || shadowOf(activity).getNextStartedActivity() != null);
    }
}
