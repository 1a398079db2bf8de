/*
 * Robolectric tests of the tour screens. Each starts from a saved session whose branding sets
 * module_access to museum. Helpers open Home's audio-guide or favourites list and wait for a
 * resumed AudioTourFragment with rows. Other helpers find rows and hearts by tour name, open
 * TourDetailActivity for a tour id, bring up the buy dialog, and ask the server which tours the
 * user owns. The tests cover listing, language switching, favourites from list and detail, ticket
 * codes, the detail with its intro audio, shared links, feedback on back, starting free museum and
 * GPS tours, promo codes, checkout outcomes, and download with offline reading. Server-side
 * effects are checked through driver.post and driver.server.data().
 */
package com.qualalix.hoponindia.tours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.museums22.museumsofgujarat.R;
import com.qualalix.hoponindia.AppDriver;
import com.qualalix.hoponindia.ui.audiotour.AudioTourFragment;
import com.qualalix.hoponindia.ui.audiotour.Tour;
import com.qualalix.hoponindia.ui.gpsbasedtours.pointlist.GpsTourPointListActivity;
import com.qualalix.hoponindia.ui.home.HomeActivity;
import com.qualalix.hoponindia.ui.login.LoginActivity;
import com.qualalix.hoponindia.ui.pointlist.PointListActivity;
import com.qualalix.hoponindia.ui.splash.Branding;
import com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity;
import com.qualalix.hoponindia.utility.Extensions.OfflineTourStorageKt;
import com.qualalix.hoponindia.utility.Extensions.ZipExtractor;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tours area's jobs, from a saved session, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TourJobsTest {
    private final AppDriver driver = new AppDriver();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        driver.stop();
    }

    /** A session saved the way the OTP screen saves it. */
    @Before
    public void logIn() throws Exception {
        // Logs in through the driver, then replaces the branding with one carrying only
        // module_access, so the screens run in museum mode.
        driver.logIn();
        new SessionPreferences(context).setBrandingData(new Gson().fromJson("{\"module_access\":\"museum\"}", Branding.class));
    }

    /** The audio-guide list (the drawer's entry) or the favourites list of Home, once it has answered. */
    private static AudioTourFragment tourList(boolean favourites) {
        // An empty intent starts Home. The flag then picks favourites, or the category list with
        // no city.
        HomeActivity home = AppDriver.launch(HomeActivity.class, new Intent());
        if (favourites) home.navigateToFavourites(); else home.onCategorySelected(null);
        AudioTourFragment[] found = new AudioTourFragment[1];
        AppDriver.runUntil(() -> {
            // The lists sit one level down, in the child managers of Home's fragments. Only a
            // resumed list is taken, so one kept on the back stack is skipped.
            for (Fragment host : home.getSupportFragmentManager().getFragments())
                for (Fragment f : host.getChildFragmentManager().getFragments())
                    if (f instanceof AudioTourFragment && f.isResumed()) found[0] = (AudioTourFragment) f;
            // Waiting for rows also waits for the list's first server answer.
            return found[0] != null && found[0].getAdapter().getItemCount() > 0;
        });
        return found[0];
    }

    /**
     * Names are kept in adapter order, so indexOf on them gives an adapter position.
     */
    private static List<String> names(AudioTourFragment list) {
        List<String> out = new java.util.ArrayList<>();
        for (Tour t : list.getAdapter().getItems()) out.add(t.getTourName());
        return out;
    }

    private static RecyclerView.ViewHolder row(AudioTourFragment list, String name) {
        // Only laid-out rows have holders, so the named tour must be on screen for a row to be
        // found.
        return list.binding.rvList.findViewHolderForAdapterPosition(names(list).indexOf(name));
    }

    private static Integer heart(AudioTourFragment list, String name) {
        // The favourite flag is an Integer, which the tests compare against 1 and 0.
        return list.getAdapter().getItems().get(names(list).indexOf(name)).isFavourite();
    }

    /** The next activity the app started of that type, launched. */
    private static <T extends Activity> T next(Class<T> type) {
        Intent[] next = new Intent[1];
        AppDriver.runUntil(() -> {
            // Reads the application-level queue rather than one activity's. Each call takes an
            // intent off the queue, so intents for other types are dropped while waiting.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) next[0] = i;
            return next[0] != null;
        });
        // Returns null when no matching start was seen while waiting.
        return next[0] == null ? null : AppDriver.launch(type, next[0]);
    }

    static TourDetailActivity detail(int id, String name) {
        // Museum is the default tour type.
        return detail(id, name, "museum");
    }

    private static TourDetailActivity detail(int id, String name, String type) {
        // Only the id goes into the tour extra. The screen must load everything else itself, which
        // the wait for the tour name on screen confirms.
        Tour tour = new Gson().fromJson("{\"id\":" + id + "}", Tour.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TourDetailActivity.class)
                .putExtra("tour_data", tour).putExtra("tour_type", type);
        TourDetailActivity activity = AppDriver.launch(TourDetailActivity.class, intent);
        AppDriver.runUntil(() -> AppDriver.visibleTexts(activity).contains(name));
        return activity;
    }

    private static Dialog buyDialog(TourDetailActivity activity) {
        // the checkout ignores taps within a second of the device's start (elapsedRealtime), as on a phone just booted
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppDriver.tap(activity.findViewById(R.id.bBuyNow));
        // The latest dialog after the tap is the buy dialog.
        AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    private boolean bought(int id) {
        // Asks the server for the user's tours and looks for the id among them.
        for (JsonElement t : driver.post("museum/api/v1/my-tours").getAsJsonArray("data"))
            if (t.getAsJsonObject().get("id").getAsInt() == id) return true;
        return false;
    }

    @Test
    public void audioGuideListsTheMuseumToursOfTheLanguage() {
        List<String> names = names(tourList(false));
        assertTrue(names.contains("Museum Highlights"));
        assertTrue(names.contains("Palace Museum Ticketed Tour"));
        assertFalse(names.contains("Painting Gallery Virtual Tour"));
        assertFalse(names.contains("Old City Heritage Walk"));
    }

    @Test
    public void favouritesListsTheUsersFavouriteTours() {
        // Marks tour 2 as a favourite on the server before Home opens, so the list's first answer
        // already includes it.
        driver.post("museum/api/v1/tour-favourite", "tour_id", "2", "is_favourite", "1");
        List<String> names = names(tourList(true));
        assertTrue(names.contains("Painting Gallery Virtual Tour"));
        assertFalse(names.contains("Palace Museum Ticketed Tour"));
    }

    @Test
    public void pickingALanguageReloadsTheListInIt() {
        AudioTourFragment list = tourList(false);
        AppDriver.tap(list.binding.ivPlus);
        android.widget.ListView languages = ((androidx.appcompat.app.AlertDialog) dialog(d -> d instanceof androidx.appcompat.app.AlertDialog)).getListView();
        assertEquals("Hindi", languages.getAdapter().getItem(1));
        languages.performItemClick(null, 1, 1);
        // No tours exist in that language, so the list empties and its title shows the no-tour
        // text.
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getItemCount() == 0 && list.binding.tvTitle.isShown()));
        assertEquals(context.getString(R.string.lbl_no_tour), list.binding.tvTitle.getText().toString());
    }

    @Test
    public void heartOnTheListTogglesTheFavourite() {
        AudioTourFragment list = tourList(false);
        AppDriver.tap(row(list, "Palace Museum Ticketed Tour").itemView.findViewById(R.id.ivFavourite));
        // The heart change shows both in the list item and on the server, whose favourites list
        // then holds two tours.
        assertTrue(AppDriver.runUntil(() -> Integer.valueOf(1).equals(heart(list, "Palace Museum Ticketed Tour"))));
        assertEquals(2, driver.post("api/v1/favourite-tours").getAsJsonArray("data").size());
        // after another page of Home and back, the list still takes its answers
        HomeActivity home = (HomeActivity) list.requireActivity();
        // Opening the tours page takes the list out of the resumed state, and back brings it back.
        home.onTourSelected(null);
        AppDriver.runUntil(() -> !list.isResumed());
        home.onBackPressed();
        AppDriver.runUntil(list::isResumed);
        // Museum Highlights starts as a favourite here, so its tap is expected to clear the flag
        // to 0.
        AppDriver.tap(row(list, "Museum Highlights").itemView.findViewById(R.id.ivFavourite));
        assertTrue(AppDriver.runUntil(() -> Integer.valueOf(0).equals(heart(list, "Museum Highlights"))));
    }

    @Test
    public void heartOnTheDetailTogglesAndTheListFollows() {
        AudioTourFragment list = tourList(false);
        // Tapping a row's root opens that tour's detail.
        AppDriver.tap(row(list, "Museum Highlights").itemView.findViewById(R.id.clRoot));
        TourDetailActivity detail = next(TourDetailActivity.class);
        AppDriver.runUntil(() -> AppDriver.visibleTexts(detail).contains("Museum Highlights"));
        AppDriver.tap(detail.findViewById(R.id.ivFavourite));
        // The change made on the detail reaches the list's item without the list being reopened.
        assertTrue(AppDriver.runUntil(() -> Integer.valueOf(0).equals(heart(list, "Museum Highlights"))));
    }

    /** The shown dialog holding that view (the list's loader is a dialog too). */
    private static Dialog dialogWith(int viewId) {
        return dialog(d -> d.findViewById(viewId) != null);
    }

    private static Dialog dialog(java.util.function.Predicate<Dialog> which) {
        // When several shown dialogs match, the last one in the list wins.
        Dialog[] found = new Dialog[1];
        AppDriver.runUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && which.test(d)) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    private Dialog ticketDialog(AudioTourFragment list) {
        // A ticketed tour opens the code dialog instead of the detail.
        AppDriver.tap(row(list, "Palace Museum Ticketed Tour").itemView.findViewById(R.id.clRoot));
        return dialogWith(R.id.etTicketCode);
    }

    @Test
    public void ticketedTourAsksForTheCodeThenOpensTheDetail() {
        Dialog dialog = ticketDialog(tourList(false));
        View field = dialog.findViewById(R.id.etTicketCode);
        // The dialog's reading order must be title, then code field, then Enter.
        assertTrue(AppDriver.readsBefore(dialog.findViewById(R.id.tvTitle), field) && AppDriver.readsBefore(field, dialog.findViewById(R.id.bEnter)));
        ((EditText) dialog.findViewById(R.id.etTicketCode)).setText("PALACE2024");
        AppDriver.tap(dialog.findViewById(R.id.bEnter));
        assertNotNull(next(TourDetailActivity.class));
        // A right code also records the tour as bought, so id 5 appears in my-tours.
        assertTrue(bought(5));
    }

    @Test
    public void ticketCodeEmptyOrWrongIsRefused() {
        Dialog dialog = ticketDialog(tourList(false));
        AppDriver.tap(dialog.findViewById(R.id.bEnter));
        // An empty code is refused on the device at once, so no wait is needed. The wrong code's
        // message comes from the server, hence runUntil below.
        assertEquals(context.getString(R.string.error_ticket_code), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.etTicketCode)).setText("NOPE");
        AppDriver.tap(dialog.findViewById(R.id.bEnter));
        assertTrue(AppDriver.runUntil(() -> "Invalid promo code".equals(ShadowToast.getTextOfLatestToast())));
        // Neither attempt buys the tour.
        assertFalse(bought(5));
    }

    @Test
    public void tourDetailShowsTheTourAndPlaysTheIntro() {
        TourDetailActivity activity = detail(1, "Museum Highlights");
        assertTrue(AppDriver.visibleTexts(activity).containsAll(List.of("Start Tour", "45 min", "3", "Free",
                "The ten best-loved objects of the museum.", context.getString(R.string.lbl_validity, 30))));
        android.widget.ImageView play = activity.findViewById(R.id.ivPlay);
        AppDriver.tap(play);
        // Right after the tap, the play icon shows the loading drawable.
        assertEquals(R.drawable.ic_loading_player, shadowOf(play.getDrawable()).getCreatedFromResId());
        // the 3 s intro is played to its end by ExoPlayer (Robolectric's clock runs fast), then rewound
        assertTrue(AppDriver.runUntil(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.ic_play_flow_one && play.isEnabled()));
    }

    @Test
    public void sharedTourLinkOpensThatTour() {
        // The server's full branding replaces the minimal one from logIn before sharing.
        new SessionPreferences(context).setBrandingData(new Gson().fromJson(driver.post("api/v1/branding").get("data"), Branding.class));
        TourDetailActivity shared = detail(2, "Painting Gallery Virtual Tour");
        AppDriver.tap(shared.findViewById(R.id.ivShareDetail));
        Intent[] chooser = new Intent[1];
        assertTrue(AppDriver.runUntil(() -> (chooser[0] = shadowOf(shared).getNextStartedActivity()) != null && Intent.ACTION_CHOOSER.equals(chooser[0].getAction())));
        // The share text sits as EXTRA_TEXT in the intent wrapped by the chooser, and is then used
        // as a link URI.
        String text = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // the link opened in a browser: the system hands it to the app that takes it
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(text)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks the manifest's filters for that link. The
        // assertion message shows the text if it fails.
        android.content.pm.ResolveInfo taker = context.getPackageManager().resolveActivity(link, 0);
        assertEquals(text, TourDetailActivity.class.getName(), taker == null ? null : taker.activityInfo.name);
        // Launches the link intent itself, pointed at the detail class, so the screen must find
        // the tour from the URI alone.
        TourDetailActivity activity = AppDriver.launch(TourDetailActivity.class, link.setClass(context, TourDetailActivity.class));
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(activity).contains("Painting Gallery Virtual Tour")));
    }

    @Test
    public void backFromACompletedTourShowsTheFeedbackSheetOnce() {
        // the tour's media screens mark it completed when its last point has played
        com.qualalix.hoponindia.utility.Extensions.ActivityExtensions.markTourVisible(context, "1", true, false);
        TourDetailActivity activity = detail(1, "Museum Highlights");
        // The first back shows the feedback dialog and keeps the screen open; the second back
        // leaves.
        activity.onBackPressed();
        assertNotNull(dialog(d -> d instanceof androidx.appcompat.app.AlertDialog));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tourDetailWithoutSessionGoesToLogin() {
        // Clearing the flag after logIn makes the detail screen send the user to login.
        new SessionPreferences(context).setLoggedIn(false);
        Tour tour = new Gson().fromJson("{\"id\":1}", Tour.class);
        AppDriver.launch(TourDetailActivity.class, new Intent(context, TourDetailActivity.class).putExtra("tour_data", tour));
        assertTrue(AppDriver.followNext() instanceof LoginActivity);
    }

    @Test
    public void startingAFreeMuseumTourCountsItAndListsItsPoints() {
        TourDetailActivity activity = detail(1, "Museum Highlights");
        // For a free museum tour, Buy Now starts the tour directly.
        AppDriver.tap(activity.findViewById(R.id.bBuyNow));
        assertTrue(AppDriver.followNext() instanceof PointListActivity);
        // The start is also counted: the server's analytics gain a tour_views entry for id 1.
        assertTrue(AppDriver.runUntil(() -> driver.server.data().has("analytics")
                && driver.server.data().getAsJsonObject("analytics").getAsJsonObject("tour_views").has("1")));
    }

    @Test
    public void startingAFreeGpsTourAsksTheModeThenListsItsPoints() {
        // Permission is granted up front, so the second tap gets past the check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        TourDetailActivity activity = detail(4, "Riverfront Drive", "gps");
        AppDriver.tap(activity.findViewById(R.id.bBuyNow)); // the location permission is checked first
        AppDriver.tap(activity.findViewById(R.id.bBuyNow));
        // Virtual mode is picked in the mode dialog.
        AppDriver.tap(dialogWith(R.id.clVirtualMode).findViewById(R.id.clVirtualMode));
        assertNotNull(next(GpsTourPointListActivity.class));
        assertTrue(AppDriver.runUntil(() -> driver.server.data().has("analytics")
                && driver.server.data().getAsJsonObject("analytics").getAsJsonObject("tour_views").has("4")));
    }

    @Test
    public void fullyDiscountedTourIsBoughtDirectly() {
        TourDetailActivity activity = detail(3, "Old City Heritage Walk", "gps");
        Dialog dialog = buyDialog(activity);
        ((EditText) dialog.findViewById(R.id.etPromoCode)).setText("FREEWALK");
        AppDriver.tap(dialog.findViewById(R.id.tvApply));
        TextView price = dialog.findViewById(R.id.tvPrice);
        AppDriver.runUntil(() -> price.getText().toString().contains("0.0"));
        AppDriver.tap(dialog.findViewById(R.id.bConfirm));
        // Confirming at a zero price buys the tour without going through the checkout.
        assertTrue(AppDriver.runUntil(() -> bought(3)));
    }

    @Test
    public void promoCodeIsCheckedAppliedAndRemoved() {
        TourDetailActivity activity = detail(2, "Painting Gallery Virtual Tour");
        Dialog dialog = buyDialog(activity);
        EditText code = dialog.findViewById(R.id.etPromoCode);
        TextView apply = dialog.findViewById(R.id.tvApply), price = dialog.findViewById(R.id.tvPrice);
        // The price before any code, kept to compare with after the code is removed.
        String full = price.getText().toString();
        // read top-down: the price, the code with its Apply, then Confirm
        assertTrue(AppDriver.readsBefore(price, code) && AppDriver.readsBefore(code, apply));
        assertTrue(AppDriver.readsBefore(apply, dialog.findViewById(R.id.bConfirm)));
        AppDriver.tap(apply);
        // Apply with no code gives the local error at once, without a wait.
        assertEquals(context.getString(R.string.error_promocode), ShadowToast.getTextOfLatestToast());
        code.setText("NOPE");
        AppDriver.tap(apply);
        assertTrue(AppDriver.runUntil(() -> "Invalid promo code".equals(ShadowToast.getTextOfLatestToast())));
        code.setText("SAVE10");
        AppDriver.tap(apply);
        // SAVE10 lowers the shown price, and the Apply control turns into Remove.
        assertTrue(AppDriver.runUntil(() -> price.getText().toString().contains("179.1")));
        assertEquals(context.getString(R.string.lbl_remove), apply.getText().toString());
        // Remove restores Apply, empties the field and brings back the full price.
        AppDriver.tap(apply);
        assertEquals(context.getString(R.string.lbl_apply), apply.getText().toString());
        assertEquals("", code.getText().toString());
        assertEquals(full, price.getText().toString());
    }

    @Test
    public void paidTourThroughUnpaidPayUStaysUnbought() {
        TourDetailActivity activity = detail(2, "Painting Gallery Virtual Tour");
        // No checkout test outcome is set here, and the expected result is the user-cancel toast.
        AppDriver.tap(buyDialog(activity).findViewById(R.id.bConfirm));
        assertTrue(AppDriver.runUntil(() -> "Payment Cancel by User".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(bought(2));
        assertFalse(activity.findViewById(R.id.ivDownload).isShown()); // no download of a tour not bought
    }

    @Test
    public void paidTourThroughPaidPayUIsBought() {
        TourDetailActivity activity = detail(2, "Painting Gallery Virtual Tour");
        // The checkout's test hook is set to report success.
        PayUCheckoutPro.setTestOutcome(PayUCheckoutPro.TestOutcome.SUCCESS);
        AppDriver.tap(buyDialog(activity).findViewById(R.id.bConfirm));
        assertTrue(AppDriver.runUntil(() -> bought(2)));
    }

    @Test
    public void boughtTourDownloadsUnzipsAndOpensOffline() {
        // Buys tour 1 on the server directly, so the detail offers the download.
        driver.post("museum/api/v1/buy-tour", "tour_id", "1", "payment_status", "success", "transaction_id", "", "promo_code", "");
        TourDetailActivity activity = detail(1, "Museum Highlights");
        AppDriver.tap(activity.findViewById(R.id.ivDownload));
        // The tour lands under files/.mog as 1.json, next to folder 1, which holds the unzipped
        // media.
        File folder = new File(context.getFilesDir(), ".mog/1");
        assertTrue(AppDriver.runUntil(() -> new File(context.getFilesDir(), ".mog/1.json").exists()));
        assertTrue(new File(folder, "t1-banner.png").exists());
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network from here on, the next detail has to come from storage.
        shadowOf(network).setActiveNetworkInfo(null);
        TourDetailActivity offline = detail(1, "Museum Highlights"); // from the saved JSON
        assertTrue(AppDriver.visibleTexts(offline).contains("Museum Highlights"));
    }

    @Test
    public void offlineStoreUnzipsNestedEntriesAndSkipsABrokenSavedTour() throws Exception {
        File root = new File(context.getFilesDir(), ".mog");
        File zip = new File(context.getCacheDir(), "9.zip");
        // A zip whose only entry sits in a subfolder.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("images/t9-banner.png"));
            out.write(new byte[] {1, 2, 3});
            out.closeEntry();
        }
        // Unzipping must create the images folder under .mog/9.
        ZipExtractor.unzip(zip, new File(root, "9").getPath());
        assertTrue(new File(root, "9/images/t9-banner.png").exists());
        // Writes cut-off JSON as the only saved tour. Loading it must return no tours rather than
        // throw.
        Files.write(new File(root, "9.json").toPath(), "{\"data\": {\"id\": 9, \"tour_name\"".getBytes(StandardCharsets.UTF_8));
        assertTrue(OfflineTourStorageKt.loadOfflineTours(context).getData().isEmpty());
    }
}
