package com.qualalix.hoponindia.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;


import com.museums22.museumsofgujarat.R;
import com.qualalix.hoponindia.AppDriver;
import com.qualalix.hoponindia.ui.login.LoginActivity;
import com.qualalix.hoponindia.ui.verifyotp.VerifyOtpActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in: against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.stop();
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
}
