package com.qualalix.hoponindia.museum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.museums22.museumsofgujarat.R;
import com.qualalix.hoponindia.AppDriver;
import com.qualalix.hoponindia.ui.home.HomeActivity;
import com.qualalix.hoponindia.ui.splash.Branding;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Points of interest: the map centres on the GPS fix and marks the places the stand-in finds around it. */
@RunWith(RobolectricTestRunner.class)
public class PoiJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void poisAroundTheFixAreMarkedOnTheMap() {
        Application app = RuntimeEnvironment.getApplication();
        SessionPreferences session = new SessionPreferences(app);
        session.setLoginToken("guest");
        session.setLoggedIn(true);
        session.setBrandingData(new Gson().fromJson("{\"module_access\":\"museum\"}", Branding.class));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.0225);
        fix.setLongitude(72.5714);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(fix);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.navController.navigate(R.id.nav_poi);
        AppDriver.runUntil(() -> true);
        shadowOf(locations).simulateLocation(fix);
        Fragment poi = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) poi.getChildFragmentManager().findFragmentById(R.id.mapPoi)).getMapAsync(m -> map[0] = m);
        assertTrue(AppDriver.runUntil(() -> map[0] != null && map[0].getMarkers().size() > 1));
        assertEquals(23.0225, map[0].getCameraPosition().target.latitude, 1e-3);
        StringBuilder snippets = new StringBuilder();
        map[0].getMarkers().forEach(m -> snippets.append(m.getSnippet()));
        assertTrue(snippets.toString(), snippets.toString().contains("Sidi Saiyyed Mosque"));
        map[0].moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(22.3, 73.2), 10)));
        poi.getView().findViewById(R.id.fabRefresh).performClick();
        assertEquals(23.0225, map[0].getCameraPosition().target.latitude, 1e-3);
        Marker mosque = map[0].getMarkers().stream().filter(m -> m.getSnippet().contains("Sidi Saiyyed Mosque")).findFirst().get();
        map[0].performInfoWindowClick(mosque);
        assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(MuseumJobsTest.withText(dialog, "Sidi Saiyyed Mosque"));
    }
}
