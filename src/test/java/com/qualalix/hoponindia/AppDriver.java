/*
 * Drives the app end to end under Robolectric. Creating an AppDriver resets leftover static state,
 * starts BackendServer and publishes its base URL in the app.base_url system property; stop()
 * undoes the server and the property. Tests log in through the same HTTP endpoints, launch an
 * activity and step through each one it starts with followNext. runUntil lets the main looper and
 * background network calls make progress between steps. The view helpers check what a person would
 * actually see before acting on it or reporting it.
 */
package com.qualalix.hoponindia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualalix.hoponindia.ui.verifyotp.User;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

/**
 * Runs the app under Robolectric the way a device would: the backend stand-in on this machine,
 * the launcher activity, then each activity the app itself starts.
 */
public final class AppDriver {
    /**
     * Started in the constructor and stopped in stop(). Its baseUrl is the prefix of every post.
     */
    public final BackendServer server;
    /** The session token of {@link #logIn()}; the test's own calls carry it. */
    public String token;

    public AppDriver() {
        // Statics are reset before the server starts and before any activity is built, so the
        // first activity sees their start values.
        freshProcess();
        server = BackendServer.start(0);
        // A JVM-wide property, so it stays set for later code in the same JVM until stop clears
        // it.
        System.setProperty("app.base_url", server.baseUrl());
        // On a device Firebase's init provider starts the default app before the app runs; Robolectric runs no providers.
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    /**
     * Statics outlive a test in Robolectric's class loader, where a device starts each run in a new process: they are
     * set back to their start values, so no test sees what an earlier one left (Material's snackbar queue, the app's
     * current module, paused location updates, measured list heights).
     */
    private static void freshProcess() {
        String ui = "com.qualalix.hoponindia.ui.";
        // Each row holds a class name, a static field name and the value to store. Field.set
        // unboxes Boolean and Integer values to match primitive fields.
        Object[][] statics = {
                {"com.google.android.material.snackbar.SnackbarManager", "snackbarManager", null},
                {ui + "home.HomeActivity", "currentTab", "museum"},
                {ui + "home.HomeActivity", "sIsFirstLaunch", false},
                {ui + "pointlist.PointListActivity", "locationUpdatesPaused", true},
                {ui + "gpsbasedtours.city.CitiesFragment", "recyclerHeight", 0},
                {ui + "gpsbasedtours.packages.PackageDetailActivity", "recyclerHeight", 0},
                {ui + "gpsbasedtours.packages.PackagesActivity", "recyclerHeight", 0},
                {ui + "gpsbasedtours.tourlist.GpsTourListActivity", "lastResultIndex", 0},
                {ui + "exhibition.ExhibitionFragment", "height", 0},
                {ui + "events.EventFragment", "recyclerHeight", 0},
                {ui + "gallery.GalleryListActivity", "lastRecyclerHeight", 0},
                {ui + "gallery.GalleryStepActivity", "recyclerHeight", 0},
                {ui + "audiotour.AudioTourFragment", "recyclerHeight", 0},
        };
        for (Object[] value : statics) {
            try {
                // getDeclaredField finds only fields declared on that exact class. A renamed or
                // removed field throws, so every test fails at construction instead of running
                // with stale state.
                java.lang.reflect.Field field = Class.forName((String) value[0]).getDeclaredField((String) value[1]);
                // Lets the private fields be written; the null target passed to set works because
                // each field is static.
                field.setAccessible(true);
                field.set(null, value[2]);
            } catch (ReflectiveOperationException e) {
                // A missing class or field becomes an unchecked exception, so the test stops at
                // once.
                throw new IllegalStateException(e);
            }
        }
    }

    public void stop() {
        // A first-run tutorial popup left showing re-aligns to its anchor on any late layout, which may come after
        // the test has ended (a background reply), when Robolectric has no application to measure the display with.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Only the most recent popup is dismissed; earlier ones are left as they are.
        if (popup != null) {
            popup.dismiss();
        }
        // The static fields are left as they are; the next constructor resets them.
        server.stop();
        System.clearProperty("app.base_url");
    }

    /** A test's own form POST to the backend stand-in (e.g. asking for an OTP), with the session's token. */
    public JsonObject post(String path, String... fields) {
        FormBody.Builder body = new FormBody.Builder();
        // fields must alternate name and value: post(p, "a", "1", "b", "2") sends a=1 and b=2. An
        // odd count throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < fields.length; i += 2) {
            body.add(fields[i], fields[i + 1]);
        }
        // path is joined to baseUrl with no separator added, as in "api/v1/login".
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).post(body.build());
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        // Each call uses a new client, and try-with-resources closes the response. The reply must
        // be a JSON object or parsing throws, and an IOException is rethrown unchecked.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String otpFor(String mobile) {
        // The login reply must carry the code at data.otp, or this throws.
        return post("api/v1/login", "mobile_no", mobile).getAsJsonObject("data").get("otp").getAsString();
    }

    /** Logs the demo user in through the stand-in and saves the session the way the OTP screen does. */
    public User logIn() {
        String otp = otpFor("+919876543210");
        JsonObject data = post("api/v1/verify-otp", "mobile_no", "+919876543210", "otp", otp, "device_token", "t")
                .getAsJsonObject("data");
        // Gson maps the verify-otp data object onto User by field name. The token is also kept so
        // that later post calls send the Authorization header.
        User user = new Gson().fromJson(data, User.class);
        SessionPreferences prefs = new SessionPreferences(RuntimeEnvironment.getApplication());
        prefs.setLoginToken(user.getToken());
        prefs.setUserDetails(user);
        prefs.setLoggedIn(true);
        token = user.getToken();
        return user;
    }

    /** Lets the main looper and the app's background calls run until the condition holds (or 15 s). */
    public static boolean runUntil(BooleanSupplier done) {
        // Each round advances the main looper's clock 100 ms, then sleeps 50 ms of real time so
        // network threads can post their replies. 300 rounds give 30 s of looper time and at least
        // 15 s of real time before giving up.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The condition is checked after idling, so work posted before the call runs first. A
            // condition that is already true still costs one idle.
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns false, so the caller sees the same
                // result as a timeout.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start, resume and visible. The controller is
        // dropped, so the activity is never paused or destroyed here.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** The next activity the app started, created and resumed, or null when none was started in time. */
    @SuppressWarnings("unchecked")
    public static Activity followNext() {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent. getNextStartedActivity removes
        // each intent it returns, so successive calls neither skip an intent nor return one twice.
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (next[0] == null) {
            return null;
        }
        try {
            // Only explicit intents can be followed, because getComponent must name the activity
            // class.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            return launch(type, next[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps a view as a person would: scrolls it into view like a finger would, then fails unless it is shown
     * with a width and a height inside its window (an image with something drawn) and shows a word, and clicks it.
     */
    public static void tap(View view) {
        if (view == null) {
            throw new AssertionError("nothing to tap");
        }
        // The immediate flag makes scrolling parents jump rather than animate, and the idle lets
        // that scroll and layout settle before the view is measured.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when the view is clipped entirely out of its window, so a
        // view scrolled out of reach fails even when isShown is true.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(shown)) {
            throw new AssertionError("not shown to tap: " + view + " " + view.getWidth() + "x" + view.getHeight());
        }
        // An ImageView passes if either its drawable or its background is set.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() == null && view.getBackground() == null) {
            throw new AssertionError("no image to tap: " + view);
        }
        // An icon-only button passes only through a content description, since every tapped view
        // must show some word.
        if (!hasWord(view)) {
            throw new AssertionError("no word on: " + view);
        }
        // performClick calls the click listener directly, without touch events.
        view.performClick();
    }

    /** Whether the view shows a word: its text, hint or content description, or a shown text inside it. */
    private static boolean hasWord(View view) {
        // The description is checked at every level, so a group with a description passes without
        // any text child.
        CharSequence description = view.getContentDescription();
        if (description != null && description.length() > 0) {
            return true;
        }
        if (view instanceof TextView && word((TextView) view) != null) {
            return true;
        }
        // The instanceof test sits in the loop condition, so a view that is not a group runs no
        // iterations. Hidden children are skipped.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.isShown() && hasWord(child)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a person reads the first view before the second: it ends above the second's top on the screen. */
    public static boolean readsBefore(View first, View then) {
        int[] a = new int[2];
        int[] b = new int[2];
        first.getLocationOnScreen(a);
        then.getLocationOnScreen(b);
        // Compares screen y coordinates. A first view at y 100 with height 50 ends at 150, so it
        // reads before a second whose top is at 150 or lower, but not before one at 140. If either
        // view is hidden the result is false.
        return first.isShown() && then.isShown() && a[1] + first.getHeight() <= b[1];
    }

    /** The texts a person sees on the activity's screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        // Starts at the decor view, so text in the window's decor counts as well as the content
        // layout.
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown also checks ancestors, so a hidden view cuts off its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // A view's own word is added before its children's, giving depth-first order by child
        // index. That follows the layout order, not screen position.
        if (view instanceof TextView && word((TextView) view) != null) {
            out.add(word((TextView) view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** What a text view shows: its text, else its hint, or null when it shows neither. */
    private static String word(TextView view) {
        CharSequence text = view.getText();
        CharSequence hint = view.getHint();
        // Empty text falls back to the hint, so an unfilled field reads as its hint. Text of only
        // spaces still counts as text.
        if (text != null && text.length() > 0) {
            return text.toString();
        }
        return hint != null && hint.length() > 0 ? hint.toString() : null;
    }

    /** The first text view under root showing exactly that text, or null. */
    public static View withText(View root, String text) {
        // Matches the whole text exactly and case-sensitively. Unlike visibleTexts, it ignores
        // hints but includes hidden views.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Depth-first: the first match in child order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A window not yet laid out has zero size, so the fallback size is used and the decor
        // draws what it can into that bitmap.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Draws the views' current state on the calling thread; no layout pass is forced.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
