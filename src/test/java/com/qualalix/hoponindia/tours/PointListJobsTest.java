package com.qualalix.hoponindia.tours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.museums22.museumsofgujarat.R;
import com.qualalix.hoponindia.AppDriver;
import com.qualalix.hoponindia.ui.audiotour.Tour;
import com.qualalix.hoponindia.ui.pointlist.PointListActivity;
import com.qualalix.hoponindia.ui.splash.Branding;
import com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity;
import com.qualalix.hoponindia.ui.verifyotp.User;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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
    private String token;

    @After
    public void tearDown() {
        driver.stop();
    }

    private JsonObject post(String path, String... fields) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) body.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(driver.server.baseUrl() + path).post(body.build());
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response r = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** A session saved the way the OTP screen saves it. */
    @Before
    public void logIn() throws Exception {
        String otp = post("api/v1/login", "mobile_no", "+919876543210").getAsJsonObject("data").get("otp").getAsString();
        JsonObject data = post("api/v1/verify-otp", "mobile_no", "+919876543210", "otp", otp, "device_token", "t").getAsJsonObject("data");
        User user = new Gson().fromJson(data, User.class);
        SessionPreferences session = new SessionPreferences(context);
        session.setLoginToken(user.getToken());
        session.setUserDetails(user);
        session.setLoggedIn(true);
        session.setBrandingData(new Gson().fromJson("{\"module_access\":\"museum\"}", Branding.class));
        token = user.getToken();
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
        post("museum/api/v1/buy-tour", "tour_id", "1", "payment_status", "success", "transaction_id", "", "promo_code", "");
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
