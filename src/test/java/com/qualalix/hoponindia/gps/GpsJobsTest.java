package com.qualalix.hoponindia.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.qualalix.hoponindia.ui.gpsbasedtours.pointlist.GpsTourPointListActivity;
import com.qualalix.hoponindia.ui.home.HomeActivity;
import com.qualalix.hoponindia.ui.tourdetail.TourData;
import com.qualalix.hoponindia.ui.splash.PreSplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** GPS tours' jobs: cities, a city's options, packages, the GPS tour list, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GpsJobsTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Branding stored by the start, then a session saved the way the OTP screen leaves it. */
    @Before
    public void logIn() throws Exception {
        AppDriver.launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppDriver.followNext();
        driver.logIn();
    }

    private static RecyclerView list(Activity a) {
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

    @Test
    public void citiesListShowsAsManyCitiesAsBrandingAllows() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(AppDriver.runUntil(() -> shows(home, "Ahmedabad")));
        assertTrue(shows(home, "Vadodara"));
        assertFalse(shows(home, "Surat"));
    }

    @Test
    public void packagesOfTheCityShowAsCards() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackagesActivity.class).putExtra("city_id", 1);
        Activity packages = AppDriver.launch(PackagesActivity.class, intent);
        assertTrue(AppDriver.runUntil(() -> shows(packages, "Ahmedabad Combo")));
        assertFalse(shows(packages, "Vadodara Pass"));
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

    private Activity pointList(boolean virtual) throws Exception {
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
        assertTrue(texts.indexOf("Bhadra Fort") < texts.indexOf("Teen Darwaza"));
    }

    @Test
    public void virtualTourDrawsMarkersAndRouteLines() throws Exception {
        Activity points = pointList(true);
        AppDriver.runUntil(() -> shows(points, "Bhadra Fort"));
        RecyclerView list = list(points);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentActivity map = (FragmentActivity) AppDriver.followNext();
        GoogleMap[] google = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> google[0] = m);
        assertTrue(AppDriver.runUntil(() -> google[0] != null && google[0].getMarkers().size() >= 4 && !google[0].getPolylines().isEmpty()));
    }
}
