package com.qualalix.hoponindia.tours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.museums22.museumsofgujarat.R;
import com.qualalix.hoponindia.AppDriver;
import com.qualalix.hoponindia.ui.audiotour.Tour;
import com.qualalix.hoponindia.ui.pointlist.PointListActivity;
import com.qualalix.hoponindia.ui.splash.Branding;
import com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bought museum tour's point list, its media screens and the QR scanner, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PointListJobsTest {
    private final AppDriver driver = new AppDriver();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        driver.stop();
    }

    /** A session saved the way the OTP screen saves it. */
    @Before
    public void logIn() throws Exception {
        driver.logIn();
        new SessionPreferences(context).setBrandingData(new Gson().fromJson("{\"module_access\":\"museum\"}", Branding.class));
    }

    private static TourDetailActivity detail(int id, String name) {
        Tour tour = new Gson().fromJson("{\"id\":" + id + "}", Tour.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TourDetailActivity.class)
                .putExtra("tour_data", tour).putExtra("tour_type", "museum");
        TourDetailActivity activity = AppDriver.launch(TourDetailActivity.class, intent);
        AppDriver.runUntil(() -> AppDriver.visibleTexts(activity).contains(name));
        return activity;
    }

    /** A bought museum tour's "Start tour", as the detail screen does it. */
    private Activity pointList() throws Exception {
        driver.post("museum/api/v1/buy-tour", "tour_id", "1", "payment_status", "success", "transaction_id", "", "promo_code", "");
        TourDetailActivity activity = detail(1, "Museum Highlights");
        activity.findViewById(R.id.bBuyNow).performClick();
        Activity next = AppDriver.followNext();
        assertNotNull(next);
        assertEquals(PointListActivity.class, next.getClass());
        AppDriver.runUntil(() -> AppDriver.visibleTexts(next).contains("Textile room"));
        return next;
    }

    @Test
    public void startingABoughtMuseumTourListsItsPoints() throws Exception {
        Activity list = pointList();
        assertTrue(AppDriver.visibleTexts(list).containsAll(List.of("Entrance hall", "Textile room", "Coin gallery")));
    }
}
