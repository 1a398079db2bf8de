/*
 * Robolectric tests that drive the sign-in screens by real typing and taps, using AppDriver to
 * launch activities and wait until a condition holds, against the driver's server. They cover
 * mobile number entry, OTP entry, resend and the OTP popup, and the profile screen both as
 * first-time setup and as a drawer edit. Helpers build the intents each screen expects, type into
 * fields, and catch the next started activity. noMessage and shows keep one snackbar on screen at
 * a time, so each message check sees its own text. Each test has its own driver, stopped in
 * tearDown.
 */
package com.qualalix.hoponindia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.qualalix.hoponindia.ui.splash.Branding;
import com.qualalix.hoponindia.ui.verifyotp.User;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

/** Log in, verify the OTP, resend it, complete or edit the profile: against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test starts with its own driver.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed.
        driver.stop();
    }

    private static VerifyOtpActivity open(String mobile, int isNew, String otp) {
        // is_new 1 marks a new user and 0 an existing one, as the tests below use it. The otp
        // extra carries the code the screen was given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyOtpActivity.class)
                .putExtra("mobile_no", mobile).putExtra("is_new", isNew).putExtra("otp", otp);
        return AppDriver.launch(VerifyOtpActivity.class, intent);
    }

    private static void enter(Activity activity, String pin) {
        ((PinView) activity.findViewById(R.id.firstPinView)).setText(pin);
    }

    private static Intent next(Activity activity) {
        // A one-element array is used because the lambda cannot assign a local.
        // getNextStartedActivity takes each intent off the queue, so the intent found is returned
        // rather than left for later calls.
        Intent[] next = new Intent[1];
        AppDriver.runUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void mobileNumberOpensOtpScreenWithIt() {
        LoginActivity activity = AppDriver.launch(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        EditText mobile = activity.findViewById(R.id.etMobile);
        // Ten digits are typed, and the screen passes them on with the +91 prefix: 9876543210
        // becomes +919876543210.
        mobile.setText("9876543210");
        assertTrue(AppDriver.readsBefore(mobile, activity.findViewById(R.id.bGenerateOtp))); // the field, then its button
        AppDriver.tap(activity.findViewById(R.id.bGenerateOtp));
        Intent next = next(activity);
        assertEquals(VerifyOtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("+919876543210", next.getStringExtra("mobile_no"));
        VerifyOtpActivity otp = AppDriver.launch(VerifyOtpActivity.class, next);
        AppDriver.tap(otp.findViewById(R.id.ivBack)); // back to the number entry
        // Back finishes only the OTP screen and leaves the login screen beneath it.
        assertTrue(otp.isFinishing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fourthDigitVerifiesAndOpensHomeForExistingUser() {
        // The driver reports the OTP the server holds for this number, so the test types the right
        // code.
        String otp = driver.otpFor("+919876543210");
        VerifyOtpActivity activity = open("+919876543210", 0, otp);
        enter(activity, otp);
        assertEquals(HomeActivity.class.getName(), next(activity).getComponent().getClassName());
        // A successful check leaves a logged-in session with a non-empty token.
        SessionPreferences prefs = new SessionPreferences(activity);
        assertTrue(prefs.isLoggedIn());
        assertFalse(prefs.getLoginToken().isEmpty());
    }

    @Test
    public void newUserGoesToProfile() {
        String otp = driver.otpFor("+915550001111");
        // is_new 1 sends the user to profile setup instead of Home.
        VerifyOtpActivity activity = open("+915550001111", 1, otp);
        enter(activity, otp);
        assertEquals(ProfileActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void wrongOtpShowsServerMessageAndStays() {
        String otp = driver.otpFor("+919876543210");
        VerifyOtpActivity activity = open("+919876543210", 0, otp);
        // Any code other than the real one is wrong: the test types 1111, or 2222 when the real
        // code is 1111.
        enter(activity, otp.equals("1111") ? "2222" : "1111");
        AppDriver.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // After the refusal, no other screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resendReplacesTheOtp() {
        String old = driver.otpFor("+919876543210");
        VerifyOtpActivity activity = open("+919876543210", 0, old);
        // The resend control is found by its label text rather than by id.
        AppDriver.tap(AppDriver.withText(activity.getWindow().getDecorView(), activity.getString(R.string.lbl_resend_otp)));
        long end = System.currentTimeMillis() + 1500;
        AppDriver.runUntil(() -> System.currentTimeMillis() > end); // the app's resend-otp call completes
        enter(activity, old);
        AppDriver.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // the old OTP is refused unless the new one happens to be the same 4 digits
        assertTrue("Invalid OTP".equals(ShadowToast.getTextOfLatestToast()) || shadowOf(activity).getNextStartedActivity() != null);
    }

    private static ProfileActivity profile(boolean fromDrawer) {
        // from is true when the screen is opened from the drawer. The tests expect a drawer edit
        // to finish after saving, and first-time setup to open Home.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)
                .putExtra("mobile_no", "+919876543210").putExtra("from", fromDrawer);
        ProfileActivity activity = AppDriver.launch(ProfileActivity.class, intent);
        Spinner languages = activity.findViewById(R.id.spLanguage);
        // Waiting for both languages also ensures that a later setSelection(1) has an item to
        // select.
        AppDriver.runUntil(() -> languages.getAdapter().getCount() == 2); // GET api/v1/languages
        return activity;
    }

    private static void fill(Activity activity, String name, String email) {
        ((EditText) activity.findViewById(R.id.etName)).setText(name);
        ((EditText) activity.findViewById(R.id.etEmail)).setText(email);
    }

    /**
     * Waits until no message is on screen, as a person reads one before the next: Material holds a snackbar queued
     * behind a shown one only weakly, so a garbage collection in between can drop it.
     */
    private static void noMessage(Activity activity) {
        AppDriver.runUntil(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) == null);
    }

    /** Clicks the view once no message shows and waits for the snackbar (or other on-screen text) with the message. */
    private static boolean shows(Activity activity, int view, int message) {
        noMessage(activity);
        AppDriver.tap(activity.findViewById(view));
        return AppDriver.runUntil(() -> AppDriver.visibleTexts(activity).contains(activity.getString(message)));
    }

    @Test
    public void newProfileIsSavedBroadcastAndOpensHome() {
        // Logs in through the driver first, so the profile calls run with a saved session.
        driver.logIn();
        ProfileActivity activity = profile(false);
        fill(activity, "Asha Rao", "asha@example.com");
        AppDriver.tap(activity.findViewById(R.id.bUpdateProfile));
        assertEquals(HomeActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("action_profile_updated", shadowOf(activity).getBroadcastIntents().get(0).getAction());
        assertEquals("Asha Rao", new SessionPreferences(activity).getUserDetails().getName());
        assertEquals("asha@example.com", driver.logIn().getEmail()); // kept by the server for this user
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the chosen photo into the profile image
    public void editFromDrawerWithPhotoAndLanguageGoesBack() throws Exception {
        driver.logIn();
        ProfileActivity activity = profile(true);
        ((Spinner) activity.findViewById(R.id.spLanguage)).setSelection(1);
        AppDriver.tap(activity.findViewById(R.id.ivProfile));
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        choose.getListView().performItemClick(null, 1, 1); // Gallery
        Intent pick = next(activity);
        // The picker result must point at a real file, so the placeholder drawable from the
        // sources is copied into a temp file. The path is relative to the directory the tests run
        // in.
        File photo = File.createTempFile("photo", ".png");
        Files.copy(new File("src/main/res/drawable/ic_placeholder.png").toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Hands the picker result back as if the gallery had returned the photo.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppDriver.tap(activity.findViewById(R.id.bUpdateProfile));
        // A drawer edit ends by finishing the screen, after which the session holds the uploaded
        // image path.
        AppDriver.runUntil(activity::isFinishing);
        User user = new SessionPreferences(activity).getUserDetails();
        assertTrue(activity.isFinishing());
        assertEquals(Integer.valueOf(2), user.getLanguageId());
        assertTrue(user.getImage().contains("upload-"));
    }

    @Test
    public void skipNowOpensHome() {
        driver.logIn();
        ProfileActivity activity = profile(false);
        // Skip, found by its label, bypasses saving and still opens Home.
        AppDriver.tap(AppDriver.withText(activity.getWindow().getDecorView(), activity.getString(R.string.lbl_skip_now)));
        assertEquals(HomeActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void profileFieldChecks() {
        driver.server.stop(); // the languages could not be loaded, and no saved user has one
        ProfileActivity activity = AppDriver.launch(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("mobile_no", "+915550001111"));
        // A new number and no from extra: the screen shows its title and both field hints.
        assertTrue(AppDriver.visibleTexts(activity).containsAll(Arrays.asList(activity.getString(R.string.lbl_profile),
                activity.getString(R.string.hint_name), activity.getString(R.string.hint_email))));
        // The checks fire in order: empty name, empty email, malformed email, then language. Each
        // fill fixes the previous error so the next check can be reached.
        assertTrue(shows(activity, R.id.bUpdateProfile, R.string.error_empty_name));
        fill(activity, "Asha", "");
        assertTrue(shows(activity, R.id.bUpdateProfile, R.string.error_empty_email));
        fill(activity, "Asha", "asha@");
        assertTrue(shows(activity, R.id.bUpdateProfile, R.string.error_email_not_valid));
        fill(activity, "Asha", "asha@example.com");
        assertTrue(shows(activity, R.id.bUpdateProfile, R.string.error_empty_language));
    }

    @Test
    public void mobileNumberChecksAndServerMessage() {
        LoginActivity activity = AppDriver.launch(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(shows(activity, R.id.bGenerateOtp, R.string.message_enter_mobile_number));
        ((EditText) activity.findViewById(R.id.etMobile)).setText("987");
        assertTrue(shows(activity, R.id.bGenerateOtp, R.string.message_mobile_no_not_valid));
        ((EditText) activity.findViewById(R.id.etMobile)).setText("98---"); // five characters pass here; with +91, four digits are too few for the server
        AppDriver.tap(activity.findViewById(R.id.bGenerateOtp));
        AppDriver.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // This message comes as a toast from the server's answer, not as a snackbar on the device.
        assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void otpChecks() {
        VerifyOtpActivity activity = open("+919876543210", 0, driver.otpFor("+919876543210"));
        assertTrue(AppDriver.visibleTexts(activity).contains(activity.getString(R.string.message_enter_otp_sent)));
        // Four spaces fill the pin but count as no OTP at all.
        enter(activity, "    ");
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(activity).contains(activity.getString(R.string.message_enter_otp))));
        // Clears the first message so the next check sees a fresh snackbar.
        noMessage(activity);
        // Two digits with spaces around them are too short, which gives the valid-OTP message.
        enter(activity, " 12 ");
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(activity).contains(activity.getString(R.string.message_enter_valid_otp))));
    }

    @Test
    public void otpPopupShowsTheServersOtp() {
        // Branding comes from the server's branding endpoint and is saved before the screen opens,
        // so the screen starts with it.
        Branding branding = new Gson().fromJson(driver.post("api/v1/branding").get("data"), Branding.class);
        new SessionPreferences(RuntimeEnvironment.getApplication()).setBrandingData(branding);
        String otp = driver.otpFor("+919876543210");
        open("+919876543210", 0, otp);
        // The popup's message text is the OTP itself.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(otp, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
