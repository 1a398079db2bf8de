/*
 * Drives a bought museum tour from its detail screen into the point list, then through the audio,
 * video and mixed-media screens and the QR scanner, checking what the user sees and what the test
 * server records. Each test logs in through logIn and buys a tour with driver.post. pointList then
 * reaches the list and keeps the detail screen in tourDetail for tests that hand a result back to
 * it. Helpers read an activity's player and tooltip through reflection, and they step
 * Robolectric's main and playback loopers by hand so that clip lengths and track ends arrive in a
 * known order. tearDown puts back the frame delay that logIn shortens and stops the driver.
 */
package com.qualalix.hoponindia.tours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.museums22.museumsofgujarat.R;
import com.qualalix.hoponindia.AppDriver;
import com.qualalix.hoponindia.ui.audiotour.Tour;
import com.qualalix.hoponindia.ui.pointlist.PointListActivity;
import com.qualalix.hoponindia.ui.scanner.QrCodeScannerActivity;
import com.qualalix.hoponindia.ui.splash.Branding;
import com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity;
import com.qualalix.hoponindia.ui.tourmedia.TourMediaAudioActivity;
import com.qualalix.hoponindia.ui.tourmedia.TourMediaMixActivity;
import com.qualalix.hoponindia.ui.tourmedia.TourMediaVideoActivity;
import com.qualalix.hoponindia.utility.Extensions.OfflineTourStorageKt;
import com.qualalix.hoponindia.utility.Extensions.TourStateExtensionsKt;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A bought museum tour's point list, its media screens and the QR scanner, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PointListJobsTest {
    /**
     * JUnit 4 builds a new instance for every test method, so each test gets its own driver, and
     * the server's recorded data does not carry over between tests.
     */
    private final AppDriver driver = new AppDriver();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * pointList sets this field, and the scan test reads it to send the list's result back to the
     * detail screen. It stays null in tests that never call pointList.
     */
    private TourDetailActivity tourDetail;

    /**
     * Robolectric's frame delay is static, so it is captured here before logIn changes it. Without
     * the reset in tearDown, later test classes would run with the 1 ms frame.
     */
    private final java.time.Duration frame = ShadowChoreographer.getFrameDelay();

    @After
    public void tearDown() {
        ShadowChoreographer.setFrameDelay(frame);
        driver.stop();
    }

    /** A session saved the way the OTP screen saves it. */
    @Before
    public void logIn() throws Exception {
        // each screen frame moves Robolectric's clock on by a frame: a millisecond long, the few frames of a screen's
        // start or a tap stay within a player's next step (10 ms), where a clip it has read whole would end
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(1));
        // The branding JSON carries only module_access, so Gson leaves every other Branding field
        // at its default.
        driver.logIn();
        new SessionPreferences(context).setBrandingData(new Gson().fromJson("{\"module_access\":\"museum\"}", Branding.class));
    }

    /** A bought museum tour's "Start tour", as the detail screen does it. */
    private Activity pointList() throws Exception {
        // Tour 1 is marked bought on the server before its detail screen loads, so the bBuyNow tap
        // below leads to PointListActivity rather than to a purchase. The transaction id and promo
        // code are sent as empty values.
        driver.post("museum/api/v1/buy-tour", "tour_id", "1", "payment_status", "success", "transaction_id", "", "promo_code", "");
        // The chained assignment keeps the detail screen in tourDetail so that a later test can
        // deliver the list's result to it.
        TourDetailActivity activity = tourDetail = TourJobsTest.detail(1, "Museum Highlights");
        AppDriver.tap(activity.findViewById(R.id.bBuyNow));
        // followNext launches whatever activity the tap started; a null here would mean the tap
        // started nothing.
        Activity next = AppDriver.followNext();
        assertNotNull(next);
        assertEquals(PointListActivity.class, next.getClass());
        // Waiting for one point's name means the list has been filled from the server's answer,
        // not merely laid out empty.
        AppDriver.runUntil(() -> AppDriver.visibleTexts(next).contains("Textile room"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the floor map takes its image's size
        return next;
    }

    /** Taps the text where a person would: the nearest clickable view holding it. */
    private static void tap(View root, String text) {
        // Climbs from the view showing the text to the first ancestor with a click listener, the
        // way a tap on a list row's label lands on the row. The loop stops with null once the
        // parent is no longer a View, which happens above the root of the hierarchy.
        View view = AppDriver.withText(root, text);
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        // The text is used as the assertion message, so a missing text, or a text with no
        // clickable ancestor, fails with the text in the message.
        assertNotNull(text, view);
        AppDriver.tap(view);
    }

    /** The point's media screen, opened by tapping its row. */
    private static Activity open(Activity list, String point, Class<?> screen) {
        // The search is limited to the points RecyclerView, so a name that also appears on the
        // floor map is not picked from there.
        tap(list.findViewById(R.id.rvPoints), point);
        Activity media = AppDriver.followNext();
        assertNotNull(media);
        assertEquals(screen, media.getClass());
        return media;
    }

    /**
     * Keys have the form tour:point; for example, scanning point 12 of tour 1 records "1:12". The
     * method returns false, not an exception, while no analytics have been posted at all or the
     * kind is absent.
     */
    private boolean recorded(String kind, String key) {
        JsonObject counts = driver.server.data().getAsJsonObject("analytics");
        return counts != null && counts.has(kind) && counts.getAsJsonObject(kind).has(key);
    }

    /** What the screen holds (its player, its tooltip). */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the activity's own class, not at its superclasses; a
            // missing field ends as an IllegalStateException.
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            // The cast is unchecked, so a wrong T only fails where the caller uses the value, with
            // a ClassCastException.
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Player player(Activity media) {
        return field(media, "player");
    }

    private static String playing(Activity media) {
        Player player = player(media);
        // An empty string when no player exists makes the callers' endsWith assertions fail
        // cleanly instead of throwing. Once a player exists, it is assumed to hold a current item.
        return player == null ? "" : player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /**
     * Moves the clock a millisecond at a time, letting the player's thread finish what is due, until the player plays
     * a clip of known length. The clock then stands still while the test acts, but for Robolectric's screen frames.
     */
    private static boolean playsWithItsLength(ExoPlayer player) throws InterruptedException {
        // The limit is 15000 passes of 1 ms of simulated time plus a 1 ms real sleep, so a player
        // that never starts costs about 15 s of simulated time and at least as much wall time.
        for (int i = 0; i < 15000; i++) {
            // The playback thread's looper is drained first so its events reach the main looper;
            // the main looper is then idled so that listener callbacks run before the check.
            shadowOf(player.getPlaybackLooper()).idle();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // ExoPlayer reports C.TIME_UNSET, a negative value, until the length is known, so a
            // positive duration means the clip has been read far enough to know its length.
            if (player.isPlaying() && player.getDuration() > 0) {
                return true;
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1));
            // The real sleep gives the player's loading thread time to read the file, because that
            // thread does not follow Robolectric's clock.
            Thread.sleep(1);
        }
        return false;
    }

    private static void click(Activity activity, int id) {
        AppDriver.tap(activity.findViewById(id));
    }

    @Test
    public void startingABoughtMuseumTourListsItsPoints() throws Exception {
        Activity list = pointList();
        // containsAll checks that all three points are present but not their order.
        assertTrue(AppDriver.visibleTexts(list).containsAll(List.of("Entrance hall", "Textile room", "Coin gallery")));
    }

    @Test
    public void searchFiltersThePointsByName() throws Exception {
        Activity list = pointList();
        SearchView search = list.findViewById(R.id.searchView);
        AppDriver.tap(search);
        // With submit set to false, only the query-text listener fires, as it does when a person
        // types.
        search.setQuery("coin", false);
        // The filter ignores case, since "coin" keeps "Coin gallery" while "Entrance hall" drops
        // out.
        assertTrue(AppDriver.runUntil(() -> !AppDriver.visibleTexts(list).contains("Entrance hall")));
        assertTrue(AppDriver.visibleTexts(list).contains("Coin gallery"));
        search.setQuery("nowhere", false);
        // A query that matches no point shows the lbl_no_data text.
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(list).contains(context.getString(R.string.lbl_no_data))));
    }

    @Test
    public void floorMapShowsNumberedPointsAtTheirPlacesAndOpensThem() throws Exception {
        Activity list = pointList();
        View map = list.findViewById(R.id.mapPager);
        TextView marker = (TextView) AppDriver.withText(map, "1");
        assertNotNull(marker);
        // The marker is constrained start-to-start to an anchor view, and the anchor's biases
        // place it. For marker 1, the anchor sits 0.15 of the way across the map and 0.75 of the
        // way down, within a float tolerance of 0.001.
        View anchor = map.findViewById(((ConstraintLayout.LayoutParams) marker.getLayoutParams()).startToStart);
        ConstraintLayout.LayoutParams place = (ConstraintLayout.LayoutParams) anchor.getLayoutParams();
        assertEquals(0.15f, place.horizontalBias, 0.001f);
        assertEquals(0.75f, place.verticalBias, 0.001f);
        assertNotNull(AppDriver.withText(map, "2"));
        // Marker 3 belongs to Coin gallery, so tapping it opens that point's audio screen directly
        // from the map.
        AppDriver.tap(AppDriver.withText(map, "3"));
        Activity media = AppDriver.followNext();
        assertEquals(TourMediaAudioActivity.class, media.getClass());
        assertTrue(AppDriver.visibleTexts(media).contains("Coin gallery"));
    }

    @Test
    public void aPointLeftAfterConfirmingIsMarkedDoneOnTheMap() throws Exception {
        Activity list = pointList();
        Activity media = open(list, "Entrance hall", TourMediaAudioActivity.class);
        // Back does not finish the media screen straight away; it first asks for confirmation in a
        // dialog.
        media.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        AppDriver.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(AppDriver.runUntil(media::isFinishing));
        // Robolectric does not pass results between activities that were launched separately, so
        // the media screen's result code and intent are delivered to the list by hand. That result
        // is what recolours the marker.
        shadowOf(list).receiveResult(media.getIntent(), shadowOf(media).getResultCode(), shadowOf(media).getResultIntent());
        TextView marker = (TextView) AppDriver.withText(list.findViewById(R.id.mapPager), "1");
        // A green tint on marker 1 is how the map shows that a point is done.
        assertEquals(ContextCompat.getColor(context, R.color.green), marker.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void audioPointPlaysAndItsControlsActOnThePlayer() throws Exception {
        Activity media = open(pointList(), "Entrance hall", TourMediaAudioActivity.class);
        assertTrue(playing(media).endsWith("t1-p11-5s.wav"));
        // ivNext switches to the point's second clip. The total time then reads "00:00" because
        // the new clip's length has not been read yet.
        click(media, R.id.ivNext);
        assertEquals("00:00", ((TextView) media.findViewById(R.id.tvTotalTime)).getText().toString()); // its length not known yet
        assertTrue(playing(media).endsWith("t1-p11c-3s.wav"));
        click(media, R.id.ivPrevious);
        assertTrue(playing(media).endsWith("t1-p11-5s.wav"));
        ExoPlayer player = (ExoPlayer) player(media);
        assertTrue(playsWithItsLength(player)); // a person using the controls while it plays
        // Once the clip is playing, a tap on play/pause pauses it, which shows up as playWhenReady
        // turning false.
        click(media, R.id.ivPlayPause);
        assertFalse(player.getPlayWhenReady());
        SeekBar bar = media.findViewById(R.id.seekbar);
        // setProgress alone does not call the listener, so the test fires onProgressChanged with
        // fromUser set to true, and then onStopTrackingTouch, as a drag does. The assertion pins
        // progress 40 to a seek to 2000 ms.
        bar.setProgress(40);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 40, true);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(2000, player.getCurrentPosition());
        // Rewind brings the position from 2000 ms down to 0.
        click(media, R.id.ivRewind);
        assertEquals(0, player.getCurrentPosition());
        assertTrue(AppDriver.runUntil(media.findViewById(R.id.ivPlayPause)::isShown)); // paused, buffered again
        click(media, R.id.ivPlayPause);
        assertTrue(player.getPlayWhenReady());
        // Fast forward moves from 0 to 5000 ms, within 1 ms.
        click(media, R.id.ivFastForward);
        assertEquals(5000, player.getCurrentPosition(), 1);
        // the end of the first track moves on to the second; the end of the last closes the screen
        assertTrue(AppDriver.runUntil(media::isFinishing));
        assertEquals("All Audio Completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineAudioIsReadFromTheDownloadedTourFolder() throws Exception {
        Activity list = pointList();
        // getTourPath gives the folder where a downloaded tour's media is read from. The clip is
        // fetched from the test server's media path and written there under the same file name.
        File folder = new File(OfflineTourStorageKt.getTourPath(context, "1"));
        folder.mkdirs();
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(driver.server.baseUrl() + "media/t1-p11-5s.wav").build()).execute()) {
            Files.write(new File(folder, "t1-p11-5s.wav").toPath(), r.body().bytes());
        }
        // A null active network makes the device look offline, so the screen has to take the local
        // file.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity media = open(list, "Entrance hall", TourMediaAudioActivity.class);
        // The local file is played by its absolute path, not by a server address.
        assertEquals(new File(folder, "t1-p11-5s.wav").getAbsolutePath(), playing(media));
        // runUntil with a condition that is never true simply runs the loopers to their limit,
        // giving any analytics post time to happen; its result is ignored. The assertion after it
        // then shows that an offline open records no point view.
        AppDriver.runUntil(() -> false);
        assertFalse(recorded("point_views", "1:11"));
    }

    @Test
    public void videoPointPlaysGoesFullscreenAndShowsItsDescription() throws Exception {
        Activity media = open(pointList(), "Textile room", TourMediaVideoActivity.class);
        assertTrue(playing(media).endsWith("t1-p12-3s.mp4"));
        // The video starts on its own, without a tap on play.
        assertTrue(player(media).getPlayWhenReady());
        // the controller is see-through over the picture; its bar keeps its white words readable
        assertEquals(0, ((android.graphics.drawable.ColorDrawable) media.findViewById(R.id.clRootPlayer).getBackground()).getAlpha());
        assertEquals(ContextCompat.getColor(context, R.color.white), ((TextView) media.findViewById(R.id.exo_position)).getCurrentTextColor());
        // ivInfo opens a tooltip that holds the point's description text.
        click(media, R.id.ivInfo);
        assertTrue(AppDriver.runUntil(() -> field(media, "tooltip") != null && ((SimpleTooltip) field(media, "tooltip")).isShowing()));
        assertEquals("Block-printed cloth.", String.valueOf(((TextView) ((SimpleTooltip) field(media, "tooltip")).findViewById(R.id.tvToolTip)).getText()));
        // The fullscreen icon asks for landscape orientation rather than resizing the view.
        click(media, R.id.exo_fullscreen_icon);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, media.getRequestedOrientation());
    }

    @Test
    public void mixedMediaWaitsForLocationAndSwitchesToThePointYouStandAt() throws Exception {
        // The permissions are granted while the list loads and are denied just before the media
        // screen opens, so that the screen has to ask for them itself.
        String[] location = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        LocationManager gps = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        driver.post("museum/api/v1/buy-tour", "tour_id", "8", "payment_status", "success", "transaction_id", "", "promo_code", "");
        TourDetailActivity detail = TourJobsTest.detail(8, "Step-well Mixed Media Tour");
        // The validity label appears here formatted with 30.
        assertTrue(AppDriver.visibleTexts(detail).contains(context.getString(R.string.lbl_validity, 30)));
        AppDriver.tap(detail.findViewById(R.id.bBuyNow));
        Activity list = AppDriver.followNext();
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(list).contains("Carved pillars")));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        Activity mix = open(list, "Step-well gate", TourMediaMixActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(mix).getLastRequestedPermission();
        // When both permissions are refused, the screen creates no player at all.
        mix.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(field(mix, "player"));
        // Pausing and resuming stands in for a return from the settings; with the permissions now
        // granted, the first point's audio starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location); // allowed in the settings, then back
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(mix);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(mix);
        assertTrue(playing(mix).endsWith("t8-p81.wav"));
        // The first fix switches the screen to a clip held in audioPlayer. The second fix, at
        // another point, shows the clUrl view instead.
        walkTo(gps, 21.1710, 72.8310, () -> field(mix, "audioPlayer") != null
                && ((Player) field(mix, "audioPlayer")).getCurrentMediaItem().localConfiguration.uri.toString().endsWith("t8-p82-3s.mp4"));
        walkTo(gps, 21.1720, 72.8320, () -> mix.findViewById(R.id.clUrl).getVisibility() == View.VISIBLE);
    }

    /** A fix inside a point's radius: the screen switches to it, after asking when something is playing. */
    private static void walkTo(LocationManager gps, double lat, double lng, java.util.function.BooleanSupplier switched) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the walk there
        Location there = new Location(LocationManager.GPS_PROVIDER);
        // The fix is stamped with the current time in both the elapsed clock and the wall clock.
        there.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        there.setLatitude(lat);
        there.setLongitude(lng);
        there.setTime(System.currentTimeMillis());
        shadowOf(gps).simulateLocation(there);
        // Either outcome ends the wait: the screen switched on its own, or it is asking in a
        // dialog.
        assertTrue(AppDriver.runUntil(() -> switched.getAsBoolean() || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        if (!switched.getAsBoolean()) AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE)); // "switch"
        assertTrue(AppDriver.runUntil(switched));
    }

    @Test
    public void openingAPointCountsItsViewAndTheTourAsVisited() throws Exception {
        // Opening Coin gallery by itself is enough to record its view as "1:13" and to make
        // isTourCompleted turn true for tour 1.
        open(pointList(), "Coin gallery", TourMediaAudioActivity.class);
        assertTrue(AppDriver.runUntil(() -> recorded("point_views", "1:13")));
        assertTrue(AppDriver.runUntil(() -> TourStateExtensionsKt.isTourCompleted(context, "1")));
    }

    /** Scans the text through the scanner opened from the list; the list gets the scanner's result. */
    private QrCodeScannerActivity scan(Activity list, String text) {
        // The scanner is started for a result, and its intent is peeked rather than taken, so that
        // the result can later be matched to this exact request.
        AppDriver.tap(list.findViewById(R.id.ivScan));
        Intent scanIntent = shadowOf(list).peekNextStartedActivityForResult().intent;
        QrCodeScannerActivity scanner = (QrCodeScannerActivity) AppDriver.followNext();
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // Intents started so far are cleared, so followNext after the scan sees only what the list
        // starts in answer to the result.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The text is fed as if the camera had decoded it; true means the scanner accepted it.
        assertTrue(scanner.getCodeScanner().onDecodedText(text));
        AppDriver.runUntil(scanner::isFinishing);
        assertTrue(scanner.isFinishing());
        // The scanner's result goes to the list by hand, with RESULT_OK, as in the media-screen
        // test above.
        shadowOf(list).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        return scanner;
    }

    @Test
    public void scanningAPointOfThisTourOpensItAndLogsTheScan() throws Exception {
        Activity list = pointList();
        // A code for point 12 of tour 1 opens that point's video screen, and the scan is recorded
        // under "1:12".
        scan(list, "https://newtours.example/tour/1/point/12");
        Activity media = AppDriver.followNext();
        assertNotNull(media);
        assertEquals(TourMediaVideoActivity.class, media.getClass());
        assertTrue(AppDriver.runUntil(() -> recorded("qr_scans", "1:12")));
    }

    @Test
    public void scansOfAnotherTourOpenItFromTheDetailAndUnknownHostsToast() throws Exception {
        Activity list = pointList();
        // A code from a host the app does not know is refused with the message_invalid_qr_code
        // toast, and the list stays open.
        scan(list, "https://elsewhere.example/tour/1/point/12");
        assertTrue(AppDriver.runUntil(() -> context.getString(R.string.message_invalid_qr_code).equals(ShadowToast.getTextOfLatestToast())));
        // A code for another tour closes the list. Its result sent to the detail screen makes that
        // screen load tour 2 and open the scanned point.
        scan(list, "https://newtours.example/tour/2/point/21");
        assertTrue(AppDriver.runUntil(list::isFinishing));
        shadowOf(tourDetail).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(tourDetail).contains("Painting Gallery Virtual Tour")));
        Activity media = AppDriver.followNext();
        assertEquals(TourMediaAudioActivity.class, media.getClass());
        assertTrue(AppDriver.visibleTexts(media).contains("Court scenes"));
    }

    @Test
    public void aShortCodeKeepsTheScannerOpenAndItScansAgainAfterComingBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<QrCodeScannerActivity> controller = Robolectric.buildActivity(QrCodeScannerActivity.class).setup();
        QrCodeScannerActivity scanner = controller.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // A code that names a tour but no point is accepted, yet it does not finish the scanner.
        assertTrue(scanner.getCodeScanner().onDecodedText("https://oldtours.example/tour/5"));
        assertFalse(scanner.isFinishing());
        // After a pause and resume, the scanner's preview is running again, ready for another
        // scan.
        controller.pause().resume();
        assertTrue(scanner.getCodeScanner().isPreviewActive());
    }

    @Test
    public void cameraPermissionDeniedForGoodOpensTheSettings() throws Exception {
        Activity list = pointList();
        AppDriver.tap(list.findViewById(R.id.ivScan));
        QrCodeScannerActivity scanner = (QrCodeScannerActivity) AppDriver.followNext();
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        // After this denial the scanner opens the app's details page in the settings, and its
        // preview stays off.
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertFalse(scanner.getCodeScanner().isPreviewActive());
    }
}
