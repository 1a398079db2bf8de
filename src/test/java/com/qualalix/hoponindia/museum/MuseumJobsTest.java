/*
 * Robolectric tests that drive the museum screens end to end: events, exhibitions, the gallery
 * step drill-down, the gallery filter, artwork search and detail, the full-screen video player and
 * the points-of-interest map. Each test either points HomeActivity's navController at a
 * destination with a city_id bundle or launches a screen directly with an Intent carrying its
 * extras. It then waits through AppDriver.runUntil for fetched text to appear, taps rows or
 * buttons, and checks the activity reported by AppDriver.followNext. setUp writes a guest session
 * before every test, and tearDown stops the driver afterwards.
 */
package com.qualalix.hoponindia.museum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import com.google.android.exoplayer2.ui.PlayerView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.museums22.museumsofgujarat.R;
import com.qualalix.hoponindia.AppDriver;
import com.qualalix.hoponindia.ui.events.EventDetailActivity;
import com.qualalix.hoponindia.ui.events.FullScreenVideoPlayer;
import com.qualalix.hoponindia.ui.exhibition.ExhibitionDetailActivity;
import com.qualalix.hoponindia.ui.gallery.GalleryDetail;
import com.qualalix.hoponindia.ui.gallery.GalleryDetailActivity;
import com.qualalix.hoponindia.ui.gallery.GalleryLastStepActivity;
import com.qualalix.hoponindia.ui.gallery.GalleryStep2;
import com.qualalix.hoponindia.ui.gallery.GalleryListActivity;
import com.qualalix.hoponindia.ui.gallery.GalleryStepActivity;
import com.qualalix.hoponindia.ui.gallery.filter.GalleryFilterActivity;
import com.qualalix.hoponindia.ui.home.HomeActivity;
import com.qualalix.hoponindia.ui.splash.Branding;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.MediaAdapter;

/** The museum area's jobs (events, exhibitions, points of interest, galleries) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MuseumJobsTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own driver; it supplies
     * the server base URL used in the video test and is stopped in tearDown.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        // Written before any activity is built, so the session already holds a guest token, the
        // logged-in flag and branding when the screens start.
        SessionPreferences session = new SessionPreferences(RuntimeEnvironment.getApplication());
        session.setLoginToken("guest");
        session.setLoggedIn(true);
        // The JSON sets only module_access, so Gson leaves every other Branding field at its
        // default (null, zero or false).
        session.setBrandingData(new Gson().fromJson("{\"module_access\":\"museum\"}", Branding.class));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * The match is against whole visible strings, not substrings; a partial text such as a
     * sentence inside a longer paragraph fails here, which is why the exhibition test joins the
     * texts itself.
     */
    private static boolean shows(Activity activity, String text) {
        return AppDriver.visibleTexts(activity).contains(text);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out yet, which
     * makes this throw; callers therefore wait for the row's text before tapping.
     */
    private static void tapRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        AppDriver.tap(clickable(list.findViewHolderForAdapterPosition(position).itemView));
    }

    /**
     * Depth-first search for the first view that has a click listener, starting with the view
     * itself. For example, a row layout without a listener that holds a label and a card with a
     * listener yields the card. A child subtree with no listener returns its own root, which fails
     * the check, so the loop moves on. If nothing in the tree has a listener, the original view is
     * returned.
     */
    private static View clickable(View view) {
        for (int i = 0; !view.hasOnClickListeners() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found.hasOnClickListeners()) {
                return found;
            }
        }
        return view;
    }

    /**
     * setup() takes the activity through create, start and resume before navigating, so
     * navController is ready; city_id selects which city's data the destination asks for.
     */
    private static HomeActivity homeAt(int destination, int cityId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putInt("city_id", cityId);
        home.navController.navigate(destination, args);
        return home;
    }

    @Test
    public void eventsOfACityAreListedAndATapOpensTheEvent() {
        // City 1 has events, and "Heritage Week" is expected as one of them.
        HomeActivity home = homeAt(R.id.nav_events, 1);
        assertTrue(AppDriver.runUntil(() -> shows(home, "Heritage Week")));
        tapRow(home, R.id.rvEvent, 0);
        Activity detail = AppDriver.followNext();
        assertEquals(EventDetailActivity.class, detail.getClass());
    }

    @Test
    public void aCityWithoutEventsSaysSoAndAnExhibitionNeedsTheNetwork() {
        // City 3 has no events, so the list falls back to the lbl_no_data text.
        HomeActivity events = homeAt(R.id.nav_events, 3);
        assertTrue(AppDriver.runUntil(() -> shows(events, events.getString(R.string.lbl_no_data))));
        HomeActivity home = homeAt(R.id.nav_exhibition, 1);
        assertTrue(AppDriver.runUntil(() -> shows(home, "Threads of Time")));
        // A null active network makes the device look offline for the tap that follows.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Each getNextStartedActivity call removes one queued start. Draining them here means the
        // final assertNull only sees a start caused by the offline tap.
        while (shadowOf(home.getApplication()).getNextStartedActivity() != null) { }
        tapRow(home, R.id.rvExhibition, 0);
        // Offline, the tap must only show the no-internet toast and must not open the detail
        // screen.
        assertEquals(home.getString(R.string.message_no_internet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void eventDetailShowsTitleAndDescription() {
        // key1 carries a relative media path; event_id picks which event the detail screen loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class)
                .putExtra("event_id", 1).putExtra("key1", "media/event-1.png");
        Activity detail = AppDriver.launch(EventDetailActivity.class, intent);
        assertTrue(AppDriver.runUntil(() -> shows(detail, "Heritage Week")));
    }

    @Test
    public void exhibitionsOfACityAreListedAndATapOpensTheExhibition() {
        HomeActivity home = homeAt(R.id.nav_exhibition, 1);
        assertTrue(AppDriver.runUntil(() -> shows(home, "Threads of Time")));
        assertTrue(shows(home, "Coins of the Sultans"));
        tapRow(home, R.id.rvExhibition, 0);
        assertEquals(ExhibitionDetailActivity.class, AppDriver.followNext().getClass());
    }

    @Test
    public void exhibitionDetailShowsItsTextPlaysAudioInlineAndOpensVideoFullScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExhibitionDetailActivity.class)
                .putExtra("exhibition_id", 1).putExtra("key1", "media/exhibition-1.png");
        Activity detail = AppDriver.launch(ExhibitionDetailActivity.class, intent);
        // The texts are joined with "|" so a substring check can find the description inside a
        // longer text, which shows() cannot do.
        assertTrue(AppDriver.runUntil(() -> shows(detail, "Threads of Time") && String.join("|", AppDriver.visibleTexts(detail)).contains("Four centuries of textiles.")));
        ViewPager2 pager = detail.findViewById(R.id.pager);
        // Page 1's audio control is tapped. Either "buffer" or "play" passes, so the result does
        // not depend on whether buffering has finished; the status message names the actual value
        // on failure.
        AppDriver.tap(page(pager, 1).findViewById(R.id.imageTwo));
        // The index matches the page that was tapped, so it reads the status of the item just
        // played.
        String status = ((MediaAdapter) pager.getAdapter()).getItems().get(1).getPlayerStatus();
        assertTrue(status, status.equals("buffer") || status.equals("play"));
        // Page 2's control is expected to open the full-screen player rather than play inline.
        AppDriver.tap(page(pager, 2).findViewById(R.id.imageThree));
        Activity video = AppDriver.followNext();
        assertEquals(FullScreenVideoPlayer.class, video.getClass());
        // endsWith keeps the check independent of the server prefix placed in front of the clip
        // path.
        assertTrue(video.getIntent().getStringExtra("key1").endsWith("media/exhibition-1-clip-3s.mp4"));
    }

    /**
     * Jumps to a ViewPager2 page without smooth scrolling and returns its view. Child 0 of a
     * ViewPager2 is its internal RecyclerView. The runUntil result is ignored, so if the page
     * never binds, the next line throws.
     */
    private static View page(ViewPager2 pager, int position) {
        pager.setCurrentItem(position, false);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        AppDriver.runUntil(() -> pages.findViewHolderForAdapterPosition(position) != null);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void galleriesOfACityAreListedAndATapOpensTheFirstStep() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryListActivity.class).putExtra("city_id", 1);
        Activity list = AppDriver.launch(GalleryListActivity.class, intent);
        assertTrue(AppDriver.runUntil(() -> shows(list, "Art Gallery")));
        tapRow(list, R.id.rvSteps, 0);
        Activity step = AppDriver.followNext();
        // Checked before getClass so a missing start fails with an assertion instead of a
        // NullPointerException.
        assertNotNull(step);
        assertEquals(GalleryStepActivity.class, step.getClass());
        assertTrue(AppDriver.runUntil(() -> shows(step, "Ground floor")));
    }

    @Test
    public void stepsDrillDownToTheArtworksOfTheLastChoice() {
        // Walks gallery 1 through Floor, Room and Wall to Artwork, one new activity per tap. Each
        // screen is checked for its step label, for the children of the row tapped before it, and
        // for the absence of other parents' children (Room C, East wall, The Queen Mother).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryStepActivity.class).putExtra("gallery_id", 1);
        Activity floor = AppDriver.launch(GalleryStepActivity.class, intent);
        assertTrue(AppDriver.runUntil(() -> shows(floor, "Ground floor") && shows(floor, "Floor")));
        tapRow(floor, R.id.rvSteps, 0);
        Activity room = AppDriver.followNext();
        assertTrue(AppDriver.runUntil(() -> shows(room, "Room A") && shows(room, "Room")));
        assertTrue(!shows(room, "Room C"));
        tapRow(room, R.id.rvSteps, 0);
        Activity wall = AppDriver.followNext();
        assertEquals(GalleryStepActivity.class, wall.getClass());
        assertTrue(AppDriver.runUntil(() -> shows(wall, "North wall") && shows(wall, "Wall")));
        assertTrue(shows(wall, "South wall") && !shows(wall, "East wall"));
        tapRow(wall, R.id.rvSteps, 0);
        Activity arts = AppDriver.followNext();
        // Only the final step opens GalleryLastStepActivity; the earlier levels reuse
        // GalleryStepActivity.
        assertEquals(GalleryLastStepActivity.class, arts.getClass());
        assertTrue(AppDriver.runUntil(() -> shows(arts, "Portrait of a Merchant") && shows(arts, "Artwork")));
        assertTrue(!shows(arts, "The Queen Mother"));
    }

    @Test
    public void fullScreenVideoPlaysTheGivenUrlAndRotates() {
        // Built from the driver's server so the player points at a clip that the test server
        // serves.
        String url = driver.server.baseUrl() + "media/event-1-clip-3s.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenVideoPlayer.class).putExtra("key1", url);
        Activity video = AppDriver.launch(FullScreenVideoPlayer.class, intent);
        PlayerView view = video.findViewById(R.id.playerView);
        // The current media item's URI must be exactly the URL passed in key1.
        assertEquals(url, view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(view.getPlayer().getPlayWhenReady());
        // The full-screen icon should switch the requested orientation to landscape.
        AppDriver.tap(video.findViewById(R.id.exo_fullscreen_icon));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
    }

    @Test
    public void filterAsksForAChoiceThenListsTheMatchingArtworks() {
        // Trace: Ground floor and its Room A are chosen, and the step list goes back to Floor.
        // Choosing First floor drops the Room A choice, so Wall lists walls from all rooms. Room
        // then lists only First floor's rooms, Room C is chosen, and Apply shows only its artwork.
        Activity filter = openFilter();
        // Applying with nothing chosen only shows the no-filter toast.
        AppDriver.tap(filter.findViewById(R.id.bApply));
        assertEquals(filter.getString(R.string.message_no_filter_selected), ShadowToast.getTextOfLatestToast());
        tapRow(filter, R.id.rvOptions, 0); // Ground floor, then its Room A
        // rvSteps rows follow the step sequence: 0 is Floor, 1 is Room, 2 is Wall.
        tapRow(filter, R.id.rvSteps, 1);
        assertTrue(AppDriver.runUntil(() -> shows(filter, "Room A")));
        tapRow(filter, R.id.rvOptions, 0);
        tapRow(filter, R.id.rvSteps, 0);
        assertTrue(AppDriver.runUntil(() -> shows(filter, "First floor")));
        tapRow(filter, R.id.rvOptions, 1); // First floor: no room chosen under it yet
        tapRow(filter, R.id.rvSteps, 2);
        RecyclerView options = filter.findViewById(R.id.rvOptions);
        assertTrue(AppDriver.runUntil(() -> shows(filter, "North wall") && options.getAdapter().getItemCount() == 4)); // every room's walls, not Room A's
        tapRow(filter, R.id.rvSteps, 1);
        assertTrue(AppDriver.runUntil(() -> shows(filter, "Room C") && !shows(filter, "Room A")));
        AppDriver.tap(filter.findViewById(R.id.bApply));
        // Apply opens the artwork list for the last choice.
        Activity arts = AppDriver.followNext();
        assertEquals(GalleryLastStepActivity.class, arts.getClass());
        assertTrue(AppDriver.runUntil(() -> shows(arts, "Dancing Figure") && shows(arts, "Artwork")));
        assertTrue(!shows(arts, "Portrait of a Merchant"));
    }

    @Test
    public void filterClearEmptiesTheChoices() {
        // First checks the screen's reading order (title, then steps, then Apply), then picks an
        // option and clears it.
        Activity filter = openFilter();
        View title = filter.findViewById(R.id.tvTitle), steps = filter.findViewById(R.id.rvSteps);
        assertTrue(AppDriver.readsBefore(title, steps) && AppDriver.readsBefore(steps, filter.findViewById(R.id.bApply)));
        tapRow(filter, R.id.rvOptions, 1);
        // The clear control is found by its text, not by an id.
        AppDriver.tap(AppDriver.withText(filter.getWindow().getDecorView(), filter.getString(R.string.lbl_clear)));
        AppDriver.tap(filter.findViewById(R.id.bApply));
        // After clear, Apply behaves as if nothing was ever chosen: a toast and no new activity.
        assertEquals(filter.getString(R.string.message_no_filter_selected), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Opens the filter from gallery 1's first step screen and checks its starting state. Both
     * floors are listed, and the step labels reach Wall but never Artwork, so the last level is
     * only reached through Apply.
     */
    private static Activity openFilter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryStepActivity.class).putExtra("gallery_id", 1);
        Activity step = AppDriver.launch(GalleryStepActivity.class, intent);
        assertTrue(AppDriver.runUntil(() -> shows(step, "Ground floor")));
        AppDriver.tap(step.findViewById(R.id.ivFilter));
        Activity filter = AppDriver.followNext();
        assertEquals(GalleryFilterActivity.class, filter.getClass());
        assertTrue(AppDriver.runUntil(() -> shows(filter, "Ground floor") && shows(filter, "First floor")));
        assertTrue(shows(filter, "Wall") && !shows(filter, "Artwork"));
        return filter;
    }

    @Test
    public void artworkListFiltersByTypedName() {
        // Four steps whose sequence values run 1 to 4. Artwork has id 6 but sequence 4, and
        // currentStep 4 refers to that sequence, not the id.
        ArrayList<GalleryStep2> steps = new Gson().fromJson("[{\"id\":1,\"sequence\":1,\"step\":\"Floor\"},{\"id\":2,\"sequence\":2,\"step\":\"Room\"},{\"id\":3,\"sequence\":3,\"step\":\"Wall\"},{\"id\":6,\"sequence\":4,\"step\":\"Artwork\"}]",
                new TypeToken<ArrayList<GalleryStep2>>() { }.getType());
        // parent_id 303 and previousStepName "East wall" name the wall whose artworks are listed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryLastStepActivity.class)
                .putExtra("currentStep", 4).putExtra("parent_id", 303).putExtra("stepList", steps)
                .putExtra("gallery_id", 1).putExtra("previousStepName", "East wall");
        Activity arts = AppDriver.launch(GalleryLastStepActivity.class, intent);
        assertTrue(AppDriver.runUntil(() -> shows(arts, "Evening Fields") && shows(arts, "Monsoon on the River")));
        ((SearchView) arts.findViewById(R.id.searchView)).setQuery("Nothing like it", false);
        // A query matching no name brings back the lbl_no_data text.
        assertTrue(AppDriver.runUntil(() -> shows(arts, arts.getString(R.string.lbl_no_data))));
        ((SearchView) arts.findViewById(R.id.searchView)).setQuery("Even", false);
        // "Even" matches only Evening Fields, so Monsoon on the River must disappear while Evening
        // Fields stays.
        assertTrue(AppDriver.runUntil(() -> !shows(arts, "Monsoon on the River")));
        assertTrue(shows(arts, "Evening Fields"));
        // Row 0 after filtering is Evening Fields, and tapping it opens the artwork detail.
        tapRow(arts, R.id.rvLastStep, 0);
        Activity detail = AppDriver.followNext();
        assertEquals(GalleryDetailActivity.class, detail.getClass());
    }

    @Test
    public void artworkDetailShowsItsPathAndACrumbReturnsToThatStep() {
        // key1 holds a GalleryDetail with only id and name; the rest of the path and the
        // description must come from what the screen loads for id 1001.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryDetailActivity.class)
                .putExtra("key1", new Gson().fromJson("{\"id\":1001,\"name\":\"Portrait of a Merchant\"}", GalleryDetail.class))
                .putExtra("id", 1001).putExtra("gallery_id", 1);
        Activity detail = AppDriver.launch(GalleryDetailActivity.class, intent);
        // Waiting for the Room A crumb means the loaded path has arrived; the remaining texts are
        // then checked directly.
        assertTrue(AppDriver.runUntil(() -> shows(detail, "Room A")));
        assertTrue(shows(detail, "Ground floor") && shows(detail, "North wall") && shows(detail, "Portrait of a Merchant"));
        assertTrue(shows(detail, "Oil on canvas, 1820."));
        assertTrue(AppDriver.readsBefore(detail.findViewById(R.id.ivBack), detail.findViewById(R.id.tvArtName)));
        // Tapping a crumb finishes the detail screen and returns the crumb's name as
        // previousStepName in the result intent.
        AppDriver.tap(AppDriver.withText(detail.getWindow().getDecorView(), "Room A"));
        assertTrue(detail.isFinishing());
        assertEquals("Room A", shadowOf(detail).getResultIntent().getStringExtra("previousStepName"));
    }

    /**
     * Grants location permissions, enables GPS and feeds a fix, then opens the POI map and waits
     * for markers. It checks that the camera centres on the fix and that the refresh button
     * re-centres after the camera is moved away. Finally, a marker's info window must open a
     * dialog with the place's name and description.
     */
    @Test
    public void poisAroundTheFixAreMarkedAndOpenTheirDialog() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.0225);
        fix.setLongitude(72.5714);
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The fix is simulated once before the screen starts and again after navigation, so it is
        // delivered both before and after the POI screen is running.
        shadowOf(locations).simulateLocation(fix);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.navController.navigate(R.id.nav_poi);
        // A condition that is always true, so this runs pending work once and returns.
        AppDriver.runUntil(() -> true);
        shadowOf(locations).simulateLocation(fix);
        // The POI fragment is the primary navigation fragment inside the nav host's child fragment
        // manager.
        Fragment poi = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // A one-element array lets the callback lambda store the map, since a captured local
        // variable must be effectively final.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) poi.getChildFragmentManager().findFragmentById(R.id.mapPoi)).getMapAsync(m -> map[0] = m);
        // At least two markers must be on the map before the test goes on.
        assertTrue(AppDriver.runUntil(() -> map[0] != null && map[0].getMarkers().size() > 1));
        // The camera starts centred on the fix latitude, within 0.001 degrees.
        assertEquals(23.0225, map[0].getCameraPosition().target.latitude, 1e-3);
        // The camera is moved away to 22.3, 73.2 at zoom 10, so the check after refresh proves
        // that the button re-centres on the fix.
        map[0].moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(22.3, 73.2), 10)));
        View mapView = poi.getView().findViewById(R.id.mapPoi);
        assertTrue(AppDriver.readsBefore(poi.getView().findViewById(R.id.toolbar), mapView) && AppDriver.readsBefore(mapView, poi.getView().findViewById(R.id.fabRefresh)));
        AppDriver.tap(poi.getView().findViewById(R.id.fabRefresh));
        assertEquals(23.0225, map[0].getCameraPosition().target.latitude, 1e-3);
        // get() throws if no marker snippet contains the name, which fails the test.
        Marker mosque = map[0].getMarkers().stream().filter(m -> m.getSnippet().contains("Sidi Saiyyed Mosque")).findFirst().get();
        // The info-window click must open a dialog; its window is searched for the place's name
        // and description.
        map[0].performInfoWindowClick(mosque);
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertNotNull(AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Sidi Saiyyed Mosque"));
        assertNotNull(AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Famous for its stone lattice windows."));
    }
}
