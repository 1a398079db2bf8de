package com.qualalix.hoponindia.tours;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.museums22.museumsofgujarat.R;
import com.qualalix.hoponindia.AppDriver;
import com.qualalix.hoponindia.ui.audiotour.Tour;
import com.qualalix.hoponindia.ui.splash.Branding;
import com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;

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

    private static Dialog buyDialog(TourDetailActivity activity) {
        activity.findViewById(R.id.bBuyNow).performClick();
        AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    private boolean bought(int id) throws Exception {
        for (com.google.gson.JsonElement t : driver.post("museum/api/v1/my-tours").getAsJsonArray("data"))
            if (t.getAsJsonObject().get("id").getAsInt() == id) return true;
        return false;
    }

    @Test
    public void promoCodeShowsThePayableAmount() {
        TourDetailActivity activity = detail(2, "Painting Gallery Virtual Tour");
        Dialog dialog = buyDialog(activity);
        ((EditText) dialog.findViewById(R.id.etPromoCode)).setText("SAVE10");
        dialog.findViewById(R.id.tvApply).performClick();
        TextView price = dialog.findViewById(R.id.tvPrice);
        assertTrue(AppDriver.runUntil(() -> price.getText().toString().contains("179.1")));
    }

    @Test
    public void paidTourThroughUnpaidPayUStaysUnbought() throws Exception {
        TourDetailActivity activity = detail(2, "Painting Gallery Virtual Tour");
        buyDialog(activity).findViewById(R.id.bConfirm).performClick();
        AppDriver.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(bought(2));
    }
}
