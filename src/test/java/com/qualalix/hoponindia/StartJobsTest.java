/*
 * Checks what the start screens do with the server's answers: PreSplashActivity stores branding
 * into SessionPreferences and opens SplashActivity, which checks the app's version and then routes
 * to Login, to Home, or to an alert. Each test edits the driver's server data first and launches
 * second, because the app reads that data during start-up. Outcomes are read from the stored
 * session, the latest toast, the dialogs Robolectric saw shown, or the activity the app started
 * next.
 */
package com.qualalix.hoponindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonNull;
import com.qualalix.hoponindia.ui.home.HomeActivity;
import com.qualalix.hoponindia.ui.login.LoginActivity;
import com.qualalix.hoponindia.ui.splash.PreSplashActivity;
import com.qualalix.hoponindia.ui.splash.SplashActivity;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;

import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start's jobs: branding at start, the version gate and routing, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.stop();
    }

    private static SessionPreferences session() {
        // Built on the Robolectric application, so the assertions read the preferences the app's
        // screens wrote through that same application.
        return new SessionPreferences(RuntimeEnvironment.getApplication());
    }

    /** The last alert the app showed (its loader is a plain Dialog). */
    private static AlertDialog latestAlert() {
        AlertDialog alert = null;
        // Dialogs are visited in the order they were shown and each AlertDialog overwrites the
        // last one found, so the newest wins; the result is null when no AlertDialog was shown at
        // all.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog) {
                alert = (AlertDialog) d;
            }
        }
        return alert;
    }

    private static Activity splashFromPreSplash() {
        AppDriver.launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Whatever PreSplash started next, already launched, or null if it started nothing.
        return AppDriver.followNext();
    }

    @Test
    public void brandingIsStoredThenSplashOpens() {
        Activity next = splashFromPreSplash();
        assertNotNull(next);
        assertEquals(SplashActivity.class, next.getClass());
        // These values come from the server's default branding, so the assertions prove PreSplash
        // copied the theme, both colours and the module access into the session.
        assertEquals("1", session().getThemeId());
        assertEquals(Color.parseColor("#1B5E7A"), session().getPrimaryColor());
        assertEquals(Color.parseColor("#F2A33A"), session().getSecondaryColor());
        assertEquals("tours", session().getBrandingData().getModuleAccess());
    }

    @Test
    public void brandingWithAnotherMetaStatusShowsItsMessageAndMovesOn() {
        // Branding is replaced by JSON null before the launch; the app must still show the
        // server's message, move on to Splash, and leave no branding stored.
        driver.server.data().add("branding", JsonNull.INSTANCE);
        AppDriver.launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // runUntil's boolean result is asserted, so the toast has to appear while it is waiting,
        // not merely at some later point.
        assertTrue(AppDriver.runUntil(() -> "Branding is not set up for this app".equals(ShadowToast.getTextOfLatestToast())));
        Activity next = AppDriver.followNext();
        assertNotNull(next);
        assertEquals(SplashActivity.class, next.getClass());
        assertNull(session().getBrandingData());
    }

    @Test
    public void deprecatedVersionAsksAndRemindMeLaterContinuesToLogin() {
        // Only latest_version is raised, which the test's name treats as deprecated: the alert
        // appears, but its negative button lets start-up go on to Login.
        driver.server.set("version.android.latest_version", "1.2");
        splashFromPreSplash();
        AppDriver.runUntil(() -> latestAlert() != null);
        AlertDialog dialog = latestAlert();
        assertNotNull(dialog);
        AppDriver.tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        Activity next = AppDriver.followNext();
        assertNotNull(next);
        assertEquals(LoginActivity.class, next.getClass());
    }

    @Test
    public void terminatedVersionKeepsTheGateClosed() {
        // Raising minimum_version as well makes the version terminated: the same negative tap
        // starts nothing, so followNext returns null.
        driver.server.set("version.android.minimum_version", "1.2");
        driver.server.set("version.android.latest_version", "1.2");
        splashFromPreSplash();
        AppDriver.runUntil(() -> latestAlert() != null);
        AlertDialog dialog = latestAlert();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        AppDriver.tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(AppDriver.followNext());
    }

    @Test
    public void brandingWithoutLoginLogsInAsGuestAndOpensHome() {
        // With login_not_required set, Splash logs in as a guest by itself, so the session holds a
        // token without any OTP screen.
        driver.server.set("branding.login_not_required", true);
        splashFromPreSplash();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns from Robolectric's queue, so the
        // lambda keeps the one it found in a one-slot array; calling it again after the wait would
        // return the next intent or null.
        AppDriver.runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(session().isLoggedIn());
        assertFalse(session().getLoginToken().isEmpty());
    }
}
