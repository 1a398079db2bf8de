package com.qualalix.hoponindia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.museums22.museumsofgujarat.R;
import com.qualalix.hoponindia.AppDriver;
import com.qualalix.hoponindia.firebase.MyFirebaseMessagingService;
import com.qualalix.hoponindia.ui.home.HomeActivity;
import com.qualalix.hoponindia.ui.pages.WebViewPagesActivity;
import com.qualalix.hoponindia.ui.splash.Branding;
import com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity;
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
    private final AppDriver driver = new AppDriver();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        driver.stop();
    }

    private HomeActivity home(String branding) {
        driver.logIn();
        new SessionPreferences(context).setBrandingData(new Gson().fromJson(branding, Branding.class));
        return AppDriver.launch(HomeActivity.class, new Intent(context, HomeActivity.class));
    }

    @Test
    public void museumWithoutCityPageStartsOnDashboardShowingMuseumInfo() {
        HomeActivity activity = home("{\"module_access\":\"museum\",\"city_page\":false}");
        assertEquals(R.id.nav_dashboard, activity.getNavController().getCurrentDestination().getId());
        assertTrue(AppDriver.runUntil(() -> AppDriver.visibleTexts(activity).contains("City Heritage Museum")));
    }

    @Test
    public void toursModuleStartsOnCities() {
        HomeActivity activity = home("{\"module_access\":\"tours\"}");
        assertEquals(R.id.nav_cities, activity.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void slugPageShowsTheServersHtml() {
        Intent intent = new Intent(context, WebViewPagesActivity.class).putExtra("url_slug", "about-us").putExtra("key2", "About");
        WebViewPagesActivity activity = AppDriver.launch(WebViewPagesActivity.class, intent);
        WebView webView = activity.findViewById(R.id.webView);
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
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:12345");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:12345"), dial.getData());
    }

    @Test
    public void tourPushPostsNotificationOpeningTourDetail() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "New tour");
        data.put("body", "Listen now");
        data.put("notification_type", "tour");
        data.put("data_id", "3");
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(1, all.size());
        Intent intent = shadowOf(all.get(0).contentIntent).getSavedIntent();
        assertEquals(TourDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("tour_id", 0));
    }

    @Test
    public void newTokenIsSaved() {
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-42");
        assertEquals("token-42", new SessionPreferences(context).getDeviceToken());
    }
}
