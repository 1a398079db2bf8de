/*
 * Runs the real start-up chain under Robolectric with native graphics. It launches
 * PreSplashActivity, then keeps asking AppDriver for the next activity the app started until it
 * gets none, printing each screen's visible texts along the way. The final screen is saved as a
 * PNG and must be LoginActivity, so any change to branding or routing that ends the chain on
 * another screen fails here.
 */
package com.qualalix.hoponindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.qualalix.hoponindia.ui.login.LoginActivity;
import com.qualalix.hoponindia.ui.splash.PreSplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches the app's launcher activity against the backend stand-in,
 * follows the activities the app starts, prints each screen's visible texts and saves a PNG of the
 * last one (target/start-screen.png). With the stand-in's branding (login required) it ends on Login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        // @After runs even when an assertion has failed, so the driver is stopped after every test
        // whatever its outcome.
        driver.stop();
    }

    @Test
    public void startsOnTheLoginScreen() throws Exception {
        Activity screen = AppDriver.launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // last keeps the final real screen: the loop ends only when followNext returns null, and
        // by then screen itself is null.
        Activity last = screen;
        while (screen != null) {
            System.out.println("== " + screen.getClass().getSimpleName() + " == " + AppDriver.visibleTexts(screen));
            last = screen;
            screen = AppDriver.followNext();
        }
        AppDriver.screenshot(last, "target/start-screen.png");
        System.out.println("screenshot: target/start-screen.png");
        assertNotNull(last);
        assertEquals(LoginActivity.class, last.getClass());
    }
}
