/*
 * Exercises the city-based tour screens: Home's cities list and a city's option tiles, the
 * packages list, package detail and the buy dialog with promo codes, the tour lists with
 * favourites, language and ticket codes, and the point list with its map. logIn runs before every
 * test, running the start for its branding and saving a session, so the screens see a logged-in
 * user. Helpers find views by breadth-first walks of the view tree, read Home's current navigation
 * destination, and pop started intents from Robolectric's queue. The tests then assert on visible
 * texts, intent extras and server answers.
 */
package com.qualalix.hoponindia.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.museums22.museumsofgujarat.R;
import com.qualalix.hoponindia.AppDriver;
import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackagesActivity;
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.GpsTourListActivity;
import com.qualalix.hoponindia.ui.gpsbasedtours.tourlist.GpsTourListAdapter;
import com.qualalix.hoponindia.ui.gpsbasedtours.pointlist.GpsTourPointListActivity;
import com.qualalix.hoponindia.ui.home.HomeActivity;
import com.qualalix.hoponindia.ui.tourdetail.TourData;
import com.qualalix.hoponindia.ui.splash.PreSplashActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackageDetailActivity;
import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackageListAdapter;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;

import stubs.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** GPS tours' jobs: cities, a city's options, packages, the GPS tour list, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GpsJobsTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Branding stored by the start (whose next screen is let go), then a session saved the way the OTP screen leaves it. */
    @Before
    public void logIn() throws Exception {
        // The start runs only for the branding it stores; its next screen is fetched and dropped.
        AppDriver.launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppDriver.followNext();
        driver.logIn();
        // Waiting here also pops a started intent from the queue, so later nextStarted calls in a
        // test see only the starts that the test itself caused.
        AppDriver.runUntil(() -> nextStarted() != null);
    }

    private static RecyclerView list(Activity a) {
        // Breadth-first from the decor view, returning the shallowest RecyclerView that is shown;
        // hidden lists are passed over, so the result follows whichever list is visible now, and
        // it is null when none is.
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(a.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return null;
    }

    private static boolean shows(Activity a, String text) {
        return AppDriver.visibleTexts(a).contains(text);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Taps the row's card: the first view of the row, other than a button, that listens for clicks. */
    private static void tapRow(RecyclerView list, int position) {
        // Also breadth-first, so an outer clickable card is found before anything nested in it;
        // Buttons are skipped so a card's buy button is never tapped in place of the card. The
        // row's holder must already be laid out, else reading itemView throws a
        // NullPointerException; a row with no clickable view is left untapped.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(list.findViewHolderForAdapterPosition(position).itemView);
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v.hasOnClickListeners() && !(v instanceof android.widget.Button)) { AppDriver.tap(v); return; }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static int destination(FragmentActivity home) {
        // The cast assumes nav_host_fragment is a NavHostFragment; the id returned is compared
        // with the nav_* destination ids.
        return ((NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController().getCurrentDestination().getId();
    }

    /** The view with this id in the latest shown dialog that has one. */
    private static View dialogView(int id) {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Searching from the newest end means a dialog opened later wins over older ones still in
        // Robolectric's list.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) return shown.get(i).findViewById(id);
        }
        return null;
    }

    private static Intent nextStarted() {
        // Each call pops one intent, so two calls in a row return two different starts, and null
        // once the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Home on the cities list, then a tap on the city at that position: the city's options. */
    private static FragmentActivity cityOptions(int position) {
        // A fresh Home is built each time; waiting for Vadodara means the first cities have
        // loaded.
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppDriver.runUntil(() -> shows(home, "Vadodara"));
        // The first list does not hold every city (the cities test sees Surat only after this
        // tap), so positions from 2 onward need the wider list first.
        if (position >= 2) AppDriver.tap(home.findViewById(R.id.bOtherSelfGuidedTours));
        // tapRow reads the holder at once, so the wait makes sure the row is laid out before the
        // tap.
        AppDriver.runUntil(() -> list(home).findViewHolderForAdapterPosition(position) != null);
        tapRow(list(home), position);
        AppDriver.runUntil(() -> destination(home) == R.id.nav_tour_options);
        return home;
    }

    @Test
    public void pickCityListsBrandingsCountShowsAllThenOpensTheCitysOptions() {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(AppDriver.runUntil(() -> shows(home, "Ahmedabad")));
        assertTrue(shows(home, "Vadodara"));
        // Surat stays hidden until the other-tours button is tapped, per the branding's city count
        // named in the test.
        assertFalse(shows(home, "Surat"));
        AppDriver.tap(home.findViewById(R.id.bOtherSelfGuidedTours));
        assertTrue(AppDriver.runUntil(() -> shows(home, "Surat")));
        tapRow(list(home), 0);
        // Row 0 of the widened list still opens the options destination inside Home rather than a
        // new activity.
        assertTrue(AppDriver.runUntil(() -> destination(home) == R.id.nav_tour_options));
    }

    @Test
    public void inMuseumModeACityOpensTheDashboard() {
        // Module access is changed in the server's data, and the start is run again so the app
        // stores the changed branding before Home opens.
        driver.server.data().getAsJsonObject("branding").addProperty("module_access", "museum");
        AppDriver.launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppDriver.followNext();
        // This pops the intent the rerun start caused, so it does not linger in the queue.
        AppDriver.runUntil(() -> nextStarted() != null);
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(AppDriver.runUntil(() -> shows(home, "Ahmedabad")));
        tapRow(list(home), 0);
        // In museum mode the same city tap leads to nav_dashboard instead of nav_tour_options.
        AppDriver.runUntil(() -> destination(home) == R.id.nav_dashboard);
        assertTrue(AppDriver.runUntil(() -> destination(home) == R.id.nav_dashboard));
    }

    @Test
    public void citiesNetworkFailureShowsRetryWhichReloads() {
        // The port is kept so a second BackendServer can listen at the address the app already
        // uses; stopping the first one makes the cities request fail, which shows Retry.
        int port = java.net.URI.create(driver.server.baseUrl()).getPort();
        driver.server.stop();
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(AppDriver.runUntil(() -> home.findViewById(R.id.bRetry).isShown()));
        BackendServer again = BackendServer.start(port);
        try {
            AppDriver.tap(home.findViewById(R.id.bRetry));
            assertTrue(AppDriver.runUntil(() -> shows(home, "Ahmedabad") && !home.findViewById(R.id.bRetry).isShown()));
        } finally {
            again.stop();
        }
    }

    @Test
    public void cityOptionsShowTheAllowedTilesEachOpeningItsScreenWithTheCity() {
        FragmentActivity home = cityOptions(0);
        assertTrue(AppDriver.runUntil(() -> home.findViewById(R.id.clPackages).isShown()));
        // For the first city the gallery, exhibition and event tiles all show once packages has
        // appeared.
        for (int tile : new int[] {R.id.clGallery, R.id.clExhibition, R.id.clEvent}) assertTrue(home.findViewById(tile).isShown());
        for (int icon : new int[] {R.id.ivTours, R.id.ivPackage, R.id.ivGpsTours, R.id.ivG, R.id.ivE, R.id.ivEvent}) {
            // Every tile's icon must have a drawable set, not just an empty ImageView.
            assertNotNull(((android.widget.ImageView) home.findViewById(icon)).getDrawable());
        }
        java.util.List<String> texts = AppDriver.visibleTexts(home);
        for (int label : new int[] {R.string.lbl_tours, R.string.lbl_packages, R.string.lbl_gps_tours, R.string.lbl_galleries, R.string.lbl_exhibition, R.string.lbl_event}) {
            // Labels are compared with the app's string resources, not literals, and the failure
            // message lists every visible text.
            assertTrue(texts.toString(), texts.contains(app().getString(label)));
        }
        AppDriver.tap(home.findViewById(R.id.clPackages));
        Intent packages = nextStarted();
        // The packages tile starts PackagesActivity with city_id 1, the first city's id.
        assertEquals(PackagesActivity.class.getName(), packages.getComponent().getClassName());
        assertEquals(1, packages.getIntExtra("city_id", 0));
        // types[i] pairs with ids[i]: the GPS tile must start a list with tour_inner_type gps and
        // the tours tile one with museum, both carrying the city's name.
        String[] types = {"gps", "museum"};
        int[] ids = {R.id.clGpsTours, R.id.clTours};
        for (int i = 0; i < ids.length; i++) {
            AppDriver.tap(home.findViewById(ids[i]));
            Intent tours = nextStarted();
            assertEquals(types[i], tours.getStringExtra("tour_inner_type"));
            assertEquals("Ahmedabad", tours.getStringExtra("city_name"));
        }
        AppDriver.tap(home.findViewById(R.id.clGallery));
        assertEquals(1, nextStarted().getIntExtra("city_id", 0));
        AppDriver.tap(home.findViewById(R.id.clEvent));
        // The event tile changes Home's destination instead of starting an activity.
        assertEquals(R.id.nav_events, destination(home));
    }

    @Test
    public void cityWithoutPackagesOrExtrasShowsOnlyTourTiles() {
        FragmentActivity home = cityOptions(2);
        // The check waits for the event tile to hide; after that, of the tiles checked, only GPS
        // tours is still shown.
        assertTrue(AppDriver.runUntil(() -> !home.findViewById(R.id.clEvent).isShown()));
        assertTrue(home.findViewById(R.id.clGpsTours).isShown());
        assertFalse(home.findViewById(R.id.clPackages).isShown());
        assertFalse(home.findViewById(R.id.clGallery).isShown());
    }

    @Test
    public void packagesOfTheCityShowAsCards() {
        // Opened straight with city_id 1, so only that city's package appears and another city's
        // package must not.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackagesActivity.class).putExtra("city_id", 1);
        Activity packages = AppDriver.launch(PackagesActivity.class, intent);
        assertTrue(AppDriver.runUntil(() -> shows(packages, "Ahmedabad Combo")));
        assertFalse(shows(packages, "Vadodara Pass"));
    }

    private static Activity packages() {
        Activity packages = AppDriver.launch(PackagesActivity.class, new Intent(app(), PackagesActivity.class).putExtra("city_id", 1));
        AppDriver.runUntil(() -> shows(packages, "Ahmedabad Combo"));
        return packages;
    }

    /** A tap on the package's card in the list: its detail. */
    private static Activity packageDetail(Activity packages) {
        tapRow(list(packages), 0);
        // The card tap starts the detail, which followNext launches; waiting for a tour's name
        // means the package's tours have loaded.
        Activity detail = AppDriver.followNext();
        AppDriver.runUntil(() -> shows(detail, "Old City Heritage Walk"));
        return detail;
    }

    @Test
    public void packageDetailListsItsToursAndPrice() {
        Activity detail = packageDetail(packages());
        // The first package holds two tours, and its price is the rupee label, a space, then the
        // price with one decimal.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rvTours)).getAdapter().getItemCount());
        assertTrue(shows(detail, app().getString(R.string.lbl_rupee) + " 299.0"));
        assertTrue(shows(detail, app().getString(R.string.lbl_buy_now)));
        tapRow((RecyclerView) detail.findViewById(R.id.rvTours), 0);
        assertEquals("com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity", nextStarted().getComponent().getClassName());
        // ivDrawer acts as back on this screen: tapping it finishes the detail.
        AppDriver.tap(detail.findViewById(R.id.ivDrawer));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void freePackageShowsFreeWithoutABuyButton() {
        // The first package's price is set to 0 in the server's data before the detail is opened
        // straight by package_id 1.
        driver.server.data().getAsJsonArray("packages").get(0).getAsJsonObject().addProperty("price", 0);
        Activity detail = AppDriver.launch(PackageDetailActivity.class, new Intent(app(), PackageDetailActivity.class).putExtra("package_id", 1));
        assertTrue(AppDriver.runUntil(() -> shows(detail, app().getString(R.string.lbl_free))));
        assertFalse(detail.findViewById(R.id.bBuyNow).isShown());
    }

    private static void applyPromo(String code) {
        ((EditText) dialogView(R.id.etPromoCode)).setText(code);
        AppDriver.tap(dialogView(R.id.tvApply));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void buyPackageWithAFullDiscountMarksItPurchasedAndRefreshesTheList() throws Exception {
        Activity packages = packages();
        Activity detail = packageDetail(packages);
        AppDriver.tap(detail.findViewById(R.id.bBuyNow));
        // apply is kept across taps: its text flips from Apply to Remove when a code is accepted,
        // and back when tapped again.
        TextView apply = (TextView) dialogView(R.id.tvApply);
        applyPromo("SAVE10");
        assertTrue(AppDriver.runUntil(() -> apply.getText().toString().equals(app().getString(R.string.lbl_remove))));
        // 269.1 is 299.0 less a tenth, the price after SAVE10; removing the code brings back
        // 299.0.
        assertEquals(app().getString(R.string.lbl_rupee) + " 269.1", ((TextView) dialogView(R.id.tvPrice)).getText().toString());
        AppDriver.tap(apply);
        assertEquals(app().getString(R.string.lbl_apply), apply.getText().toString());
        assertEquals(app().getString(R.string.lbl_rupee) + " 299.0", ((TextView) dialogView(R.id.tvPrice)).getText().toString());
        // COMBOFREE brings the price to nothing, so confirming marks the package purchased with a
        // 30-day validity label and no payment step.
        applyPromo("COMBOFREE");
        assertTrue(AppDriver.runUntil(() -> apply.getText().toString().equals(app().getString(R.string.lbl_remove))));
        AppDriver.tap(dialogView(R.id.bConfirm));
        assertTrue(AppDriver.runUntil(() -> shows(detail, app().getString(R.string.lbl_purchased))));
        assertTrue(shows(detail, app().getString(R.string.lbl_tour_validity, 30)));
        // The list, refreshed on "package_purchased", now holds the package as bought (the card shows no mark of it).
        java.lang.reflect.Field items = PackageListAdapter.class.getDeclaredField("items");
        // items is private to PackageListAdapter, hence setAccessible; a failed access becomes an
        // IllegalStateException that ends the wait.
        items.setAccessible(true);
        assertTrue(AppDriver.runUntil(() -> {
            try {
                return ((java.util.List<com.qualalix.hoponindia.ui.gpsbasedtours.packages.Package>) items.get(list(packages).getAdapter())).get(0).isBought();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    @Test
    public void packageCardBuyShowsTheFullPriceAgainOnceThePromoIsRemoved() {
        RecyclerView cards = list(packages());
        // The buy button on the card itself opens the same promo dialog without going through the
        // detail.
        AppDriver.tap(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bBuy));
        TextView apply = (TextView) dialogView(R.id.tvApply);
        applyPromo("COMBO20");
        assertTrue(AppDriver.runUntil(() -> apply.getText().toString().equals(app().getString(R.string.lbl_remove))));
        // 239.2 is 299.0 less a fifth, the price after COMBO20.
        assertEquals(app().getString(R.string.lbl_rupee) + " 239.2", ((TextView) dialogView(R.id.tvPrice)).getText().toString());
        AppDriver.tap(apply);
        assertEquals(app().getString(R.string.lbl_rupee) + " 299.0", ((TextView) dialogView(R.id.tvPrice)).getText().toString());
    }

    @Test
    public void paidPackageStaysUnboughtWhenPayUIsUnpaidAndAskForLoginWhenLoggedOut() {
        Activity detail = packageDetail(packages());
        AppDriver.tap(detail.findViewById(R.id.bBuyNow));
        // Confirming without a code goes to payment, which the server reports unpaid: the toast
        // reads Payment failure and Buy Now stays.
        AppDriver.tap(dialogView(R.id.bConfirm));
        assertTrue(AppDriver.runUntil(() -> "Payment failure".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(shows(detail, app().getString(R.string.lbl_buy_now)));
        // The session is logged out through the same preferences, so the next confirm starts
        // LoginActivity instead of paying.
        new SessionPreferences(app()).setLoggedIn(false);
        AppDriver.tap(dialogView(R.id.bConfirm));
        assertEquals("com.qualalix.hoponindia.ui.login.LoginActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void gpsTourListShowsTheCitysGpsToursInTheLanguage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GpsTourListActivity.class)
            .putExtra("city_id", 1).putExtra("city_name", "Ahmedabad").putExtra("tour_inner_type", "gps");
        Activity list = AppDriver.launch(GpsTourListActivity.class, intent);
        assertTrue(AppDriver.runUntil(() -> shows(list, "Old City Heritage Walk")));
        assertTrue(shows(list, "Riverfront Drive"));
        assertFalse(shows(list, "Museum Highlights"));
        assertFalse(shows(list, "Palace Grounds Walk"));
    }

    private static Activity tourList(int city, String type) {
        Intent intent = new Intent(app(), GpsTourListActivity.class).putExtra("city_id", city).putExtra("tour_inner_type", type);
        return AppDriver.launch(GpsTourListActivity.class, intent);
    }

    @Test
    public void allToursListTogglesAFavouriteAndReloadsInThePickedLanguage() {
        // The combined type lists both museum and GPS tours of city 1, still without other cities'
        // tours.
        Activity list = tourList(1, "museum+gps");
        assertTrue(AppDriver.runUntil(() -> shows(list, "Museum Highlights") && shows(list, "Old City Heritage Walk")));
        assertFalse(shows(list, "Palace Grounds Walk"));
        GpsTourListAdapter rows = (GpsTourListAdapter) list(list).getAdapter();
        // Each pass taps row 0's heart and waits for that flag: the first tap drops the demo
        // user's favourite, so the server then returns 0 favourites; the second adds it back,
        // giving 1.
        for (int favourite : new int[] {0, 1}) { // the demo user starts with this tour as a favourite
            AppDriver.tap(list(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivFavourite));
            assertTrue(AppDriver.runUntil(() -> rows.getItems().get(0).isFavourite() == favourite));
            assertEquals(favourite, driver.post("museum/api/v1/favourite-tours").getAsJsonArray("data").size());
        }
        AppDriver.tap(list.findViewById(R.id.ivLanguage));
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertTrue(AppDriver.runUntil(() -> !shows(list, "Old City Heritage Walk")));
        assertTrue(shows(list, "\u092a\u0941\u0930\u093e\u0928\u0947 \u0936\u0939\u0930 \u0915\u0940 \u0938\u0948\u0930"));
        AppDriver.tap(list.findViewById(R.id.ivDrawer));
        assertTrue(list.isFinishing());
    }

    @Test
    public void ticketedTourAsksForTheCodeThenOpensAndLaterOpensDirectly() {
        // City 2's museum tour is ticketed, so tapping it opens a dialog asking for a code, and
        // entering the code starts TourDetailActivity.
        Activity list = tourList(2, "museum");
        assertTrue(AppDriver.runUntil(() -> shows(list, "Palace Museum Ticketed Tour")));
        tapRow(list(list), 0);
        assertTrue(AppDriver.runUntil(() -> dialogView(R.id.etTicketCode) != null));
        ((EditText) dialogView(R.id.etTicketCode)).setText("PALACE2024");
        AppDriver.tap(dialogView(R.id.bEnter));
        Intent[] next = new Intent[1];
        assertTrue(AppDriver.runUntil(() -> (next[0] = nextStarted()) != null));
        assertEquals("com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity", next[0].getComponent().getClassName());
        // Clearing Robolectric's shown-dialog list means dialogView can only find a dialog shown
        // after this point, so a null after the second tap proves no code was asked again.
        ShadowDialog.reset();
        tapRow(list(list), 0);
        assertTrue(AppDriver.runUntil(() -> (next[0] = nextStarted()) != null));
        assertEquals(null, dialogView(R.id.etTicketCode));
    }

    private Activity pointList(boolean virtual) throws Exception {
        // Tour 3's details are posted for and parsed into TourData the same way the app passes
        // them on; the flag goes into the tourMode extra.
        JsonObject data = driver.post("tours/api/v1/tour-details", "tour_id", "3").getAsJsonObject("data");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GpsTourPointListActivity.class)
            .putExtra("tour_data", new Gson().fromJson(data, TourData.class)).putExtra("tourMode", virtual);
        return AppDriver.launch(GpsTourPointListActivity.class, intent);
    }

    @Test
    public void gpsPointListShowsTheToursPointsInOrder() throws Exception {
        Activity points = pointList(true);
        assertTrue(AppDriver.runUntil(() -> shows(points, "Bhadra Fort")));
        java.util.List<String> texts = AppDriver.visibleTexts(points);
        // indexOf gives screen order in the visible texts; if Teen Darwaza were missing its index
        // would be -1 and the check would fail.
        assertTrue(texts.indexOf("Bhadra Fort") < texts.indexOf("Teen Darwaza"));
    }

    @Test
    public void virtualTourDrawsMarkersAndRouteLines() throws Exception {
        Activity points = pointList(true);
        AppDriver.runUntil(() -> shows(points, "Bhadra Fort"));
        RecyclerView list = list(points);
        // Tapping the first point opens the map screen; the GoogleMap arrives through getMapAsync,
        // and the wait needs at least four markers and some route line.
        AppDriver.tap(list.findViewHolderForAdapterPosition(0).itemView);
        FragmentActivity map = (FragmentActivity) AppDriver.followNext();
        GoogleMap[] google = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> google[0] = m);
        assertTrue(AppDriver.runUntil(() -> google[0] != null && google[0].getMarkers().size() >= 4 && !google[0].getPolylines().isEmpty()));
    }
}
