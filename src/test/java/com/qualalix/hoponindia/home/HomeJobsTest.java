/*
 * Exercises the home screen, its side menu, the dashboard, info pages and push notifications under
 * Robolectric. Each home test logs the driver's user in, saves a branding JSON in session prefs
 * and launches HomeActivity. The branding's module_access and city_page then decide the start
 * destination and which menu entries exist. Helpers open the drawer, tap an entry by its title,
 * and read either the navigation destination or the next started activity, skipping the
 * notification permission request Home makes at start. Web pages and the messaging service are
 * driven directly, and notifications are read back from the shadow NotificationManager.
 */
package com.qualalix.hoponindia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.NotificationManager;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.museums22.museumsofgujarat.R;
import com.qualalix.hoponindia.AppDriver;
import com.qualalix.hoponindia.firebase.MyFirebaseMessagingService;
import com.qualalix.hoponindia.ui.events.FullScreenVideoPlayer;
import com.qualalix.hoponindia.ui.gallery.GalleryListActivity;
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.GpsTourListActivity;
import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackageDetailActivity;
import com.qualalix.hoponindia.ui.home.HomeActivity;
import com.qualalix.hoponindia.ui.home.SideMenuOptions;
import com.qualalix.hoponindia.ui.login.LoginActivity;
import com.qualalix.hoponindia.ui.profile.ProfileActivity;
import com.qualalix.hoponindia.ui.pages.WebViewPagesActivity;
import com.qualalix.hoponindia.ui.splash.Branding;
import com.qualalix.hoponindia.ui.splash.SplashActivity;
import com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity;
import com.qualalix.hoponindia.ui.verifyotp.User;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's start screen, info pages and push messages: against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Each test instance, and so each test, has its own driver; tearDown stops it.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * Prefs written through this context are read by the launched activities, which is how tests
     * set the session and branding.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * This is the action Robolectric records when an activity requests runtime permissions.
     * started() skips intents carrying it.
     */
    private static final String PERMISSION_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * Museum branding without a city page, with one social link so the drawer shows that entry.
     */
    private static final String MUSEUM = "{\"module_access\":\"museum\",\"city_page\":false,"
            + "\"social_links\":{\"facebook\":\"https://facebook.example/heritage\"}}";

    private HomeActivity home(String branding) {
        return home(branding, new Intent(context, HomeActivity.class));
    }

    /**
     * The session and branding are set before launch, because Home reads them as it starts to pick
     * its start page and menu.
     */
    private HomeActivity home(String branding, Intent intent) {
        driver.logIn();
        new SessionPreferences(context).setBrandingData(new Gson().fromJson(branding, Branding.class));
        return AppDriver.launch(HomeActivity.class, intent);
    }

    private static void openMenu(HomeActivity activity) {
        // Opening without animation puts the drawer open at once. The always-true runUntil is used
        // throughout as a single looper step, so queued work runs before the caller goes on.
        activity.getBinding().getDrawerLayout().openDrawer(GravityCompat.START, false);
        AppDriver.runUntil(() -> true);
    }

    /** Opens the side menu and taps the entry with this title. */
    private static void tap(HomeActivity activity, int title) {
        // Items are matched by title rather than position, because the branding decides which
        // items exist.
        openMenu(activity);
        RecyclerView menu = activity.findViewById(R.id.rvDrawer);
        List<SideMenuOptions> items = activity.getAdapter().getItems();
        for (int i = 0; i < items.size(); i++) {
            if (activity.getString(title).equals(items.get(i).getTitle())) {
                // Scrolling first makes sure the row is laid out. findViewHolderForAdapterPosition
                // returns null for rows that have no bound holder.
                menu.scrollToPosition(i);
                AppDriver.runUntil(() -> true);
                AppDriver.tap(menu.findViewHolderForAdapterPosition(i).itemView);
            }
        }
        // Lets the navigation or activity start caused by the tap run before the caller reads the
        // result.
        AppDriver.runUntil(() -> true);
    }

    private static int destination(HomeActivity activity) {
        return activity.getNavController().getCurrentDestination().getId();
    }

    /** The next activity Home started, past its notification permission request. */
    private static Intent started(HomeActivity activity) {
        // Each poll consumes one started intent, so a permission request ahead of the real start
        // is dropped on the way.
        Intent[] next = new Intent[1];
        AppDriver.runUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && !PERMISSION_REQUEST.equals(next[0].getAction()));
        return next[0];
    }

    @Test
    public void museumWithoutCityPageStartsOnDashboardShowingMuseumInfo() {
        HomeActivity activity = home("{\"module_access\":\"museum\",\"city_page\":false}");
        assertEquals(R.id.nav_dashboard, activity.getNavController().getCurrentDestination().getId());
        // The museum name and description come from the server, so the test waits for them to
        // load.
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(activity).contains("City Heritage Museum")));
        assertTrue(AppDriver.visibleTexts(activity).contains("Textiles, coins and paintings from five centuries."));
    }

    @Test
    public void toursModuleStartsOnCities() {
        HomeActivity activity = home("{\"module_access\":\"tours\"}");
        // With tours access and no city_page key, Home starts on the cities page.
        assertEquals(R.id.nav_cities, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void citiesPageMenuIconOpensAndClosesTheSideMenu() {
        HomeActivity activity = home("{\"module_access\":\"museum\",\"city_page\":true}");
        assertEquals(R.id.nav_cities, destination(activity));
        androidx.drawerlayout.widget.DrawerLayout drawer = activity.getBinding().getDrawerLayout();
        // On the cities page, the toolbar menu icon is what opens the drawer.
        AppDriver.tap(activity.findViewById(R.id.ivDrawer));
        // a device draws a frame at a time, which moves the sliding menu; Robolectric draws none, so the test does that step
        assertTrue(AppDriver.runUntil(() -> { drawer.computeScroll(); return drawer.isDrawerOpen(GravityCompat.START); }));
        tap(activity, R.string.lbl_home); // a pick in the menu closes it
        assertTrue(AppDriver.runUntil(() -> { drawer.computeScroll(); return !drawer.isDrawerVisible(GravityCompat.START); }));
    }

    @Test
    public void sideMenuItemsReachTheirDestinations() {
        HomeActivity activity = home(MUSEUM);
        // Each pair is a menu title and its expected destination. Favourites shares the audio
        // tours destination and adds an is_favourite argument, and Home goes back to the
        // dashboard.
        int[][] walk = {{R.string.lbl_audio_guide, R.id.nav_audio_tours}, {R.string.lbl_event, R.id.nav_events},
                {R.string.lbl_exhibition, R.id.nav_exhibition}, {R.string.lbl_poi, R.id.nav_poi},
                {R.string.lbl_my_tours, R.id.nav_my_tours}, {R.string.lbl_favourites, R.id.nav_audio_tours},
                {R.string.lbl_home, R.id.nav_dashboard}};
        for (int[] step : walk) {
            tap(activity, step[0]);
            // The title string is the assert message, so a failure names the entry.
            assertEquals(activity.getString(step[0]), step[1], destination(activity));
            if (step[0] == R.string.lbl_favourites) {
                assertTrue(activity.getNavController().getCurrentBackStackEntry().getArguments().getBoolean("is_favourite"));
            }
        }
    }

    @Test
    public void firstEntryOffersTheLanguagesAndSavesTheChoice() {
        // The isFirstTime extra makes Home offer the language list in a dialog.
        home(MUSEUM, new Intent(context, HomeActivity.class).putExtra("isFirstTime", true));
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The dialog lists the server's two languages.
        assertEquals(2, list.getCount());
        // Clicking row 1 picks the second language, which is saved as id 2.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(Integer.valueOf(2), new SessionPreferences(context).getUserDetails().getLanguageId());
    }

    @Test
    public void drawerHeaderOpensProfileAndProfileUpdateRefreshesIt() {
        HomeActivity activity = home(MUSEUM);
        openMenu(activity);
        // The drawer header's root opens the profile with from=true, the flag that makes the
        // profile screen finish rather than open home.
        AppDriver.tap(activity.getBinding().getRootLayout());
        Intent profile = started(activity);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getBooleanExtra("from", false));
        // Saves a changed name and then sends the same broadcast a profile save sends. Home's
        // receiver rereads the prefs and updates the header title.
        new SessionPreferences(context).setUserDetails(new Gson().fromJson("{\"name\":\"Asha Rao\"}", User.class));
        context.sendBroadcast(new Intent("action_profile_updated"));
        assertTrue(AppDriver.runUntil(() -> "Asha Rao".equals(activity.getBinding().getTitleText().getText().toString())));
    }

    @Test
    public void socialLinkAndInfoPageFromDrawerHandOff() {
        HomeActivity activity = home(MUSEUM);
        // A social entry starts a VIEW intent on the URL given in the branding's social_links.
        tap(activity, R.string.lbl_facebook);
        Intent view = started(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://facebook.example/heritage"), view.getData());
        tap(activity, R.string.lbl_about_us);
        Intent about = started(activity);
        assertEquals(WebViewPagesActivity.class.getName(), about.getComponent().getClassName());
        // Info-page entries open the web page screen with a slug, not a URL.
        assertEquals("about-us", about.getStringExtra("url_slug"));
    }

    @Test
    public void dashboardShowsMenuMediaAndToursAndPlaysAVideo() throws Exception {
        HomeActivity activity = home(MUSEUM);
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(activity).contains("City Heritage Museum")));
        // The audio guide count shown on the card comes from the server's dashboard data.
        assertEquals("2", ((android.widget.TextView) activity.findViewById(R.id.tvAGCount)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clGallery).getVisibility());
        ViewPager2 pager = activity.findViewById(R.id.pager);
        // There are three media pages: page 1 holds a video and page 2 an audio clip.
        assertEquals(3, pager.getAdapter().getItemCount());
        pager.setCurrentItem(1, false);
        AppDriver.runUntil(() -> true);
        // Pages share view ids, so shown() picks the play button on the page now displayed.
        AppDriver.tap(shown(pager, R.id.ivVideoPlay));
        Intent video = started(activity);
        assertEquals(FullScreenVideoPlayer.class.getName(), video.getComponent().getClassName());
        // The key1 extra carries the video's URL.
        assertTrue(video.getStringExtra("key1").endsWith("museum-walkthrough-5s.mp4"));
        pager.setCurrentItem(2, false);
        AppDriver.runUntil(() -> true);
        AppDriver.tap(shown(pager, R.id.ivPlay));
        // the clip may end within one step (Robolectric's audio sink), so read what the player was given
        androidx.fragment.app.Fragment dashboard = activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments().get(0);
        // The fragment's private player field is read by reflection, so renaming that field breaks
        // this test.
        java.lang.reflect.Field field = dashboard.getClass().getDeclaredField("player");
        field.setAccessible(true);
        com.google.android.exoplayer2.ExoPlayer player = (com.google.android.exoplayer2.ExoPlayer) field.get(dashboard);
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("museum-intro-4s.wav"));
    }

    @Test
    public void dashboardCardsShowTheirIconsAndOpenTheirScreens() {
        HomeActivity activity = home(MUSEUM);
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(activity).contains("City Heritage Museum")));
        // Each card's icon must have a drawable set, not just an empty ImageView.
        for (int icon : new int[] {R.id.ivAG, R.id.ivVT, R.id.ivGpsTours, R.id.ivG, R.id.ivE, R.id.ivEvent}) {
            assertNotNull(((android.widget.ImageView) activity.findViewById(icon)).getDrawable());
        }
        View gallery = activity.findViewById(R.id.clGallery);
        assertTrue(AppDriver.withText(gallery, activity.getString(R.string.lbl_gallery)).isShown());
        AppDriver.tap(gallery);
        assertEquals(GalleryListActivity.class.getName(), started(activity).getComponent().getClassName());
        AppDriver.tap(activity.findViewById(R.id.clGpsTours));
        Intent gps = started(activity);
        assertEquals(GpsTourListActivity.class.getName(), gps.getComponent().getClassName());
        // The GPS card passes tour_inner_type gps to the list screen.
        assertEquals("gps", gps.getStringExtra("tour_inner_type"));
        AppDriver.tap(activity.findViewById(R.id.clVirtualTour));
        AppDriver.runUntil(() -> true);
        // The virtual tour card navigates inside Home to audio tours with tour_format 2, rather
        // than starting an activity.
        assertEquals(R.id.nav_audio_tours, destination(activity));
        assertEquals(2, activity.getNavController().getCurrentBackStackEntry().getArguments().getInt("tour_format"));
    }

    @Test
    public void cityDashboardHidesTheSectionsItsMenuOptionsTurnOff() {
        HomeActivity activity = home(MUSEUM);
        // Tab 2 switches the dashboard to a city whose menu options turn gallery and exhibition
        // off while keeping events.
        activity.onTabSelected(2);
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(activity).contains("Palace Museum")));
        assertEquals(View.GONE, activity.findViewById(R.id.clGallery).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.clExhibition).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clEvent).getVisibility());
    }

    /**
     * Depth-first search for the first view with this id that is actually shown. Pages and
     * recycled rows repeat ids, so findViewById could return a hidden copy. Returns null when no
     * match is shown.
     */
    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void myToursListsTheBoughtToursWhichOpenAndTakeAFavourite() {
        HomeActivity activity = home(MUSEUM);
        // Buys tour 2 through the API so that My Tours has exactly one row.
        driver.post("api/v1/buy-tour", "tour_id", "2", "payment_status", "success", "transaction_id", "tx-1");
        tap(activity, R.string.lbl_my_tours);
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(activity).contains("Painting Gallery Virtual Tour")));
        View list = activity.findViewById(R.id.rvList);
        AppDriver.tap(shown(list, R.id.ivFavourite));
        // Polls the favourites endpoint until it lists the tour, which shows the tap reached the
        // server.
        assertTrue(AppDriver.runUntil(() -> driver.post("api/v1/favourite-tours").toString().contains("Painting Gallery Virtual Tour")));
        // the row is bound again (a new holder): its heart is the filled one
        assertTrue(AppDriver.runUntil(() -> shadowOf(((android.widget.ImageView) shown(list, R.id.ivFavourite)).getDrawable())
                .getCreatedFromResId() == R.drawable.ic_favourite));
        // Tapping the row's root opens the tour detail screen.
        AppDriver.tap(shown(list, R.id.clRoot));
        assertEquals(TourDetailActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void logoutEndsTheTokenAndOpensLogin() {
        HomeActivity activity = home(MUSEUM);
        tap(activity, R.string.lbl_logout);
        // Confirms the logout dialog with its positive button.
        AppDriver.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
        assertFalse(new SessionPreferences(context).isLoggedIn());
        // A driver call after logout reports status 401, so the ended session no longer works on
        // the server.
        assertEquals(401, driver.post("api/v1/my-tours").getAsJsonObject("meta").get("status_code").getAsInt());
    }

    @Test
    public void expiredSessionSendsTheUserToLogin() {
        HomeActivity activity = home(MUSEUM);
        // Ending the session on the server leaves the app's stored token out of date. The next
        // call the app makes sends the user to login.
        driver.post("api/v1/logout");
        tap(activity, R.string.lbl_my_tours);
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void deniedNotificationPermissionIsExplainedAndHomeStaysUsable() {
        HomeActivity activity = home(MUSEUM);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // Delivers a denial the way the system would after the permission prompt.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        // After the explanation dialog, the menu still navigates as usual.
        tap(activity, R.string.lbl_poi);
        assertEquals(R.id.nav_poi, destination(activity));
    }

    @Test
    public void slugPageShowsTheServersHtml() {
        // The url_slug extra picks the server page, and key2 is the title.
        Intent intent = new Intent(context, WebViewPagesActivity.class).putExtra("url_slug", "about-us").putExtra("key2", "About");
        WebViewPagesActivity activity = AppDriver.launch(WebViewPagesActivity.class, intent);
        WebView webView = activity.findViewById(R.id.webView);
        // Fetches the same page directly, so the test compares against the server's own HTML.
        String expected = driver.post("api/v1/pages", "url_slug", "about-us").getAsJsonObject("data").get("page_content").getAsString();
        AppDriver.runUntil(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertEquals(expected, shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void urlPageLoadsTheUrlAndTelLinkGoesToDialer() {
        String url = driver.server.baseUrl() + "x";
        Intent intent = new Intent(context, WebViewPagesActivity.class).putExtra("key1", url).putExtra("key2", "Web");
        WebViewPagesActivity activity = AppDriver.launch(WebViewPagesActivity.class, intent);
        WebView webView = activity.findViewById(R.id.webView);
        // With key1 set, the screen loads that URL rather than fetching a slug page.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // Calls the client's override directly, the way a link tap in the page would reach it.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:12345");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:12345"), dial.getData());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:help@heritage.example");
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:help@heritage.example"), mail.getData());
    }

    /** Hands a data message to the service as the host does; the intent of the notification it posts. */
    private Intent push(String type, String id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears earlier notifications so the count of one below refers to this message alone.
        manager.cancelAll();
        Map<String, String> data = new HashMap<>();
        data.put("title", "New tour");
        data.put("body", "Listen now");
        data.put("notification_type", type);
        data.put("data_id", id);
        // The service is created through its lifecycle and then given the message the way the
        // messaging host hands one over.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(1, all.size());
        // The saved intent of the PendingIntent is what tapping the notification would launch.
        return shadowOf(all.get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void tourPushPostsNotificationOpeningTourDetail() throws Exception {
        Intent intent = push("tour", "3");
        assertEquals(TourDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("tour_id", 0));
        // Keeps the first notification's PendingIntent before a second push arrives.
        PendingIntent tour3 = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0).contentIntent;
        AppDriver.runUntil(() -> true); // a later push, for another tour
        push("tour", "7");
        tour3.send(); // the tour-3 notification tapped
        // Reading 3 shows that each notification keeps its own extras after a later push.
        assertEquals(3, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("tour_id", 0));
    }

    @Test
    public void packagePushOpensPackageDetailAndOtherPushesSplash() {
        Intent intent = push("package", "2");
        assertEquals(PackageDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("package_id", 0));
        // A type with no specific screen, and no id, falls back to the splash screen.
        assertEquals(SplashActivity.class.getName(), push("news", "").getComponent().getClassName());
    }

    @Test
    public void myToursWithoutPurchasesShowsItsEmptyMessage() {
        HomeActivity activity = home(MUSEUM);
        tap(activity, R.string.lbl_my_tours);
        // With nothing bought, the list shows the no-tour message once the server replies.
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(activity).contains(activity.getString(R.string.lbl_no_tour))));
    }

    @Test
    public void newTokenIsSaved() {
        // A new messaging token is saved in session prefs straight away.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-42");
        assertEquals("token-42", new SessionPreferences(context).getDeviceToken());
    }
}
