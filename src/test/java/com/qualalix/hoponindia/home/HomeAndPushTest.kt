package com.qualalix.hoponindia.home

import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.museums22.museumsofgujarat.R
import com.qualalix.hoponindia.firebase.MyFirebaseMessagingService
import com.qualalix.hoponindia.ui.home.HomeActivity
import com.qualalix.hoponindia.ui.splash.Branding
import com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity
import com.qualalix.hoponindia.ui.verifyotp.User
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class HomeAndPushTest {
    private lateinit var server: BackendServer
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("app.base_url", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.base_url")
    }

    /** A saved session, as the OTP screen leaves it. */
    private fun logIn() {
        val otp = post(server, "api/v1/login", "mobile_no" to "+919876543210").getAsJsonObject("data")["otp"].asString
        val data = post(server, "api/v1/verify-otp", "mobile_no" to "+919876543210", "otp" to otp, "device_token" to "t")
            .getAsJsonObject("data")
        val user = Gson().fromJson(data, User::class.java)
        SessionPreferences(context).apply {
            setLoginToken(user.token)
            setUserDetails(user)
            setLoggedIn(true)
        }
    }

    @Test
    fun museumWithoutCityPageStartsOnDashboardShowingMuseumInfo() {
        logIn()
        SessionPreferences(context).setBrandingData(Branding(moduleAccess = "museum", isCityPage = false))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(R.id.nav_dashboard, activity.navController.currentDestination?.id)
        val name = waitFor { activity.findViewById<TextView>(R.id.tvTitle)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("City Heritage Museum", name)
    }

    @Test
    fun toursModuleStartsOnCities() {
        logIn()
        SessionPreferences(context).setBrandingData(Branding(moduleAccess = "tours"))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(R.id.nav_cities, activity.navController.currentDestination?.id)
    }

    @Test
    fun tourPushPostsNotificationOpeningTourDetail() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setData(mapOf("title" to "New tour", "body" to "Listen now", "notification_type" to "tour", "data_id" to "3"))
                .build(),
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(TourDetailActivity::class.java.name, intent.component?.className)
        assertEquals(3, intent.getIntExtra("tour_id", 0))
    }

    @Test
    fun newTokenIsSaved() {
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("token-42")
        assertEquals("token-42", SessionPreferences(context).deviceToken)
    }
}
