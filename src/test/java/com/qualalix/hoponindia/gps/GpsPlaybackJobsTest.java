/*
 * Plays GPS tours on the point list and the map screen, feeding location fixes through
 * Robolectric's LocationManager shadow. Before each test the start runs for branding, a session is
 * saved, location permissions are granted with GPS on, and the tutorial is marked seen, so the map
 * goes straight to the tour. Tour data comes from the server's tour-details call and is passed in
 * intents as the point list would pass it. The player is read by reflection and the map through
 * getMapAsync, progress is read back through MapUtils, and audio state is judged by the file name
 * of the current media item.
 */
package com.qualalix.hoponindia.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.museums22.museumsofgujarat.R;
import com.qualalix.hoponindia.AppDriver;
import com.qualalix.hoponindia.ui.gpsbasedtours.TourProgress;
import com.qualalix.hoponindia.ui.gpsbasedtours.pointlist.GpsTourPointListActivity;
import com.qualalix.hoponindia.ui.gpsbasedtours.tourmap.GpsTourMapActivity;
import com.qualalix.hoponindia.ui.splash.PreSplashActivity;
import com.qualalix.hoponindia.ui.tourdetail.TourData;
import com.qualalix.hoponindia.utility.Extensions.MapUtils;
import com.qualalix.hoponindia.utility.classes.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** GPS tours part 2: the point list in navigate mode and playing a tour on the map, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GpsPlaybackJobsTest {
    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Branding from the start, a saved session, location allowed with GPS on, the player's one-time tutorial seen. */
    @Before
    public void logIn() throws Exception {
        AppDriver.launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppDriver.followNext();
        driver.logIn();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        new AppPrefs(app).setTutorialState(1);
    }

    private TourData tour(int id) {
        // Posted for on every call, so each caller gets a new TourData built from the server's
        // current data.
        JsonObject data = driver.post("tours/api/v1/tour-details", "tour_id", String.valueOf(id)).getAsJsonObject("data");
        return new Gson().fromJson(data, TourData.class);
    }

    private Activity pointList(int tourId, boolean virtual) {
        Intent intent = new Intent(app, GpsTourPointListActivity.class).putExtra("tour_data", tour(tourId)).putExtra("tourMode", virtual);
        return AppDriver.launch(GpsTourPointListActivity.class, intent);
    }

    /** The map screen as the point list opens it for the tour's index-th point. */
    private ActivityController<GpsTourMapActivity> map(int tourId, int index, boolean virtual) {
        TourData data = tour(tourId);
        // The controller is returned, not the activity, so tests can pause and resume the screen;
        // setup has already taken it to resumed.
        Intent intent = new Intent(app, GpsTourMapActivity.class).putExtra("tourPoint", data.getTourPoints().get(index))
            .putExtra("tour_data", data).putExtra("tourMode", virtual).putExtra("key1", false);
        return Robolectric.buildActivity(GpsTourMapActivity.class, intent).setup();
    }

    private static GoogleMap google(Activity map) {
        GoogleMap[] google = new GoogleMap[1];
        ((SupportMapFragment) ((GpsTourMapActivity) map).getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> google[0] = m);
        AppDriver.runUntil(() -> google[0] != null);
        return google[0];
    }

    /** A GPS fix, a second after the previous one (the app asks for at most one a second). */
    private void fix(double lat, double lng) {
        // Idling the main looper for 1100 ms moves Robolectric's clock just past that second
        // before the new fix is sent.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Accuracy and both time stamps are set from the moved clock, so the fix carries the
        // current time.
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        AppDriver.runUntil(() -> true);
    }

    private static Player player(Activity map) {
        try {
            // player is private to GpsTourMapActivity; it stays null until audio first loads,
            // which the start-radius test asserts.
            java.lang.reflect.Field f = GpsTourMapActivity.class.getDeclaredField("player");
            f.setAccessible(true);
            return (Player) f.get(map);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The player is paused (by the range check) on the audio file of that name. */
    private static boolean pausedOn(Activity map, String file) {
        Player p = player(map);
        // Paused means playWhenReady is false; the URI is matched only by its ending, so where the
        // file is served from does not matter.
        return p != null && !p.getPlayWhenReady() && p.getCurrentMediaItem() != null
            && p.getCurrentMediaItem().localConfiguration.uri.toString().endsWith(file);
    }

    private static int progressPoints(GoogleMap google) {
        int n = 0;
        // Sums the points of lines with width 15, which the tests take as the walked progress
        // line; 0 when there is none.
        for (Polyline line : google.getPolylines()) if (line.getWidth() == 15f) n += line.getPoints().size();
        return n;
    }

    private static Marker titled(GoogleMap google, String title) {
        for (Marker m : google.getMarkers()) if (title.equals(m.getTitle())) return m;
        return null;
    }

    /** The first map screen the app started (the start's own screens passed over), launched. */
    private Activity firstMapStarted() {
        Intent[] next = new Intent[1];
        // Each check pops one intent, and only a GpsTourMapActivity intent ends the wait, so
        // start-up's intents are passed over and lost.
        AppDriver.runUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
            && next[0].getComponent().getClassName().equals(GpsTourMapActivity.class.getName()));
        return AppDriver.launch(GpsTourMapActivity.class, next[0]);
    }

    private static String message() {
        // Reads the system message view of the latest dialog; with no dialog, or a dialog without
        // that view, it throws a NullPointerException.
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
    }

    private static void tapRow(Activity list, int position) {
        RecyclerView rows = list.findViewById(R.id.rvPoints);
        // Scrolling first lays out rows beyond the screen, so the holder for that position exists
        // before the tap.
        rows.scrollToPosition(position);
        AppDriver.runUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        AppDriver.tap(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void navigatePointListDistancesFollowEachFix() {
        Activity list = pointList(3, false);
        fix(23.0240, 72.5806);
        // After a fix at the first point the list shows 0.0 km; after the second fix it must
        // redraw to 0.85 km.
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(list).contains("0.0 km")));
        fix(23.0232, 72.5888);
        assertTrue(String.valueOf(AppDriver.visibleTexts(list)), AppDriver.runUntil(() -> AppDriver.visibleTexts(list).contains("0.85 km")));
    }

    @Test
    public void circularTourWithoutProgressIsSortedByDistance() {
        Activity list = pointList(4, false);
        // Tour 4 is circular with no saved progress, so a fix near Kankaria Lake sorts it above
        // Ellis Bridge.
        fix(23.0065, 72.6011);
        assertTrue(String.valueOf(AppDriver.visibleTexts(list)), AppDriver.runUntil(() -> {
            List<String> texts = AppDriver.visibleTexts(list);
            return texts.contains("Kankaria Lake") && texts.indexOf("Kankaria Lake") < texts.indexOf("Ellis Bridge");
        }));
    }

    @Test
    public void searchFiltersThePoints() {
        Activity list = pointList(3, true);
        ((SearchView) list.findViewById(R.id.searchView)).setQuery("masjid", false);
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(list).contains("Jama Masjid")
            && !AppDriver.visibleTexts(list).contains("Bhadra Fort")));
    }

    @Test
    public void aPointWithoutAudioAlertsElseTheMapOpensThere() {
        Activity list = pointList(4, true);
        // Row 3 of tour 4 has no audio, so the no-media alert shows; row 1 then opens the map at
        // that point.
        tapRow(list, 3);
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(app.getString(R.string.message_no_media), message());
        ShadowDialog.getLatestDialog().dismiss();
        tapRow(list, 1);
        Activity map = firstMapStarted();
        assertTrue(String.valueOf(AppDriver.visibleTexts(map)), AppDriver.visibleTexts(map).contains("Ellis Bridge"));
    }

    @Test
    public void virtualTourPlaysRouteAudioGrowsTheLineThenNextPointsSavedAndReported() {
        // Virtual mode needs no fixes: starting at point index 1 of tour 3, progress is drawn and
        // saved until the current point's id is 34.
        Activity map = map(3, 1, true).get();
        GoogleMap google = google(map);
        assertTrue(AppDriver.runUntil(() -> progressPoints(google) > 0));
        assertTrue(AppDriver.runUntil(() -> {
            TourProgress saved = MapUtils.loadTourProgress(app, "3").getSecond();
            return saved != null && saved.getCurrentTourPoint().getId() == 34;
        }));
        // each point's route is the walk on to the next one, so the walked line reaches the last point reached
        assertTrue(google.getPolylines().stream().anyMatch(l -> l.getWidth() == 15f && !l.getPoints().isEmpty()
            && Math.abs(l.getPoints().get(l.getPoints().size() - 1).longitude - 72.5888) < 1e-6));
        String visits = driver.post("tours/api/v1/tours-points-analytics", "tour_id", "3", "point_id", "32").get("message").getAsString();
        // The server's analytics message for point 32 of tour 3 must not read Recorded (1).
        assertTrue(visits, !visits.equals("Recorded (1)"));
    }

    @Test
    public void navigateFixesMoveTheCurrentLocationMarker() {
        Activity map = map(3, 0, false).get();
        GoogleMap google = google(map);
        fix(23.0300, 72.5700);
        assertTrue(AppDriver.runUntil(() -> located(google, 23.0300)));
        fix(23.0310, 72.5710);
        assertTrue(AppDriver.runUntil(() -> located(google, 23.0310)));
    }

    /** The only current-location (flat) marker is at that latitude. */
    private static boolean located(GoogleMap google, double lat) {
        List<Marker> flat = google.getMarkers().stream().filter(Marker::isFlat).collect(java.util.stream.Collectors.toList());
        // Latitudes are compared exactly, so the one flat marker must sit at the fix's own
        // latitude, unchanged.
        return flat.size() == 1 && flat.get(0).getPosition().latitude == lat;
    }

    @Test
    public void outsideTheStartRadiusDirectionsToTheStartAreDrawnWithTimeAndDistance() {
        Activity map = map(3, 0, false).get();
        GoogleMap google = google(map);
        fix(23.0300, 72.5700);
        // Outside the start radius a line of width 5 is drawn, which the test takes as the
        // directions, then a dialog gives time and distance.
        assertTrue(AppDriver.runUntil(() -> google.getPolylines().stream().anyMatch(l -> l.getWidth() == 5f)));
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null));
        String text = message();
        assertTrue(text, text.contains("Time : ") && text.contains("Distance : "));
    }

    @Test
    public void insideTheStartRadiusWalkingShowsStartTourAndDrivingStartsAtOnce() {
        Activity walk = map(3, 0, false).get();
        GoogleMap walkMap = google(walk);
        fix(23.0240, 72.5806);
        // Walking tour 3 within the start radius shows a StartTour marker, and no player exists
        // until that marker is tapped.
        assertTrue(AppDriver.runUntil(() -> titled(walkMap, "StartTour") != null));
        assertEquals(null, player(walk));
        walkMap.performMarkerClick(titled(walkMap, "StartTour"));
        assertTrue(AppDriver.runUntil(() -> pausedOn(walk, "t3-p32.wav")));

        Activity drive = map(4, 0, false).get();
        // Driving tour 4 starts point 42's audio as soon as the fix arrives, with no marker to
        // tap.
        fix(23.0607, 72.5809);
        assertTrue(AppDriver.runUntil(() -> pausedOn(drive, "t4-p42.wav")));
    }

    /** Audio ends at once under Robolectric, so each point's audio is seen paused when it starts out of range. */
    @Test
    public void pointAudioPlaysOnlyWithinItsRadiusUnlessStartedAnyway() {
        ActivityController<GpsTourMapActivity> screen = map(4, 0, false);
        Activity map = screen.get();
        fix(23.0607, 72.5809);
        assertTrue(AppDriver.runUntil(() -> pausedOn(map, "t4-p42.wav")));
        // Pausing and resuming the screen keeps point 42's audio loaded and paused.
        screen.pause().resume();
        assertTrue(pausedOn(map, "t4-p42.wav"));
        // A fix at the next point loads point 43's audio; play is waited on until it shows.
        fix(23.0222, 72.5714);
        View play = ((GpsTourMapActivity) map).viewHolder.getPlayButton();
        assertTrue(AppDriver.runUntil(() -> pausedOn(map, "t4-p43.wav") && play.isShown())); // the spinner has gone
        AppDriver.tap(play);
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null));
        // Tapping play out of range raises an alert, and its negative button starts anyway with
        // point 43's route audio.
        AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(AppDriver.runUntil(() -> pausedOn(map, "t4-r43.wav")));
        // Next moves on, and the counter shows 00:00 until the next audio's length is known.
        AppDriver.tap(((GpsTourMapActivity) map).viewHolder.getNextButton());
        assertEquals("00:00", ((GpsTourMapActivity) map).viewHolder.getCounterText().getText().toString()); // the next audio's length not known yet
    }

    @Test
    public void toggleSwitchesBetweenPointAndMapAndBackAsksBeforeLeaving() {
        GpsTourMapActivity map = map(3, 0, false).get();
        // An always-true condition, waited on once before the layouts are checked.
        AppDriver.runUntil(() -> true);
        assertTrue(map.viewHolder.getDetailLayout().isShown());
        AppDriver.tap(map.viewHolder.getToggleButton());
        assertTrue(map.viewHolder.getMapLayout().isShown() && !map.viewHolder.getDetailLayout().isShown());
        // Back from the map shows the point's detail again; a second back asks first, and the
        // positive button finishes the screen.
        AppDriver.tap(map.viewHolder.getBackButton()); // from the map, back shows the point again
        assertTrue(map.viewHolder.getDetailLayout().isShown());
        AppDriver.tap(map.viewHolder.getBackButton());
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppDriver.runUntil(map::isFinishing));
    }

    /** Progress saved the way the map screen saves it (point 33's own audio, 1.5 s in); the list offers it first. */
    @Test
    public void reopeningATourResumesAtTheSavedPointAndPosition() {
        TourData data = tour(3);
        TourProgress progress = new TourProgress(data.getTourPoints().get(2), "3", data.getTourPoints().get(0), 4, 1500L, 23.0230, 72.5870);
        MapUtils.saveTourProgress(app, "3", progress);
        // The list shows the saved point, Jama Masjid, above Bhadra Fort, so row 0 is the saved
        // point.
        Activity list = pointList(3, false);
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(list).contains("Jama Masjid")
            && AppDriver.visibleTexts(list).indexOf("Jama Masjid") < AppDriver.visibleTexts(list).indexOf("Bhadra Fort")));
        tapRow(list, 0);
        Activity map = firstMapStarted();
        // The fix is away from the point, so its audio is seen paused, at the saved 1500 ms
        // position.
        fix(23.0300, 72.5700);
        assertTrue(AppDriver.runUntil(() -> pausedOn(map, "t3-p33.wav")));
        assertEquals(1500L, player(map).getCurrentPosition());
    }
}
