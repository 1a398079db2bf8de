/*
 * Turns incoming FCM data messages into local notifications and saves refreshed registration
 * tokens. onMessageReceived reads the title, body, image URL and type from the data map. It then
 * picks a target screen: tour or package detail for those two types, otherwise the splash screen.
 * Each helper builds the launch Intent and passes it to ActivityExtensions.showNotification.
 */
package com.qualalix.hoponindia.firebase

import android.content.Intent
import android.util.Log
import com.qualalix.hoponindia.ui.gpsbasedtours.packages.PackageDetailActivity
import com.qualalix.hoponindia.ui.splash.SplashActivity
import com.qualalix.hoponindia.ui.tourdetail.TourDetailActivity
import com.qualalix.hoponindia.utility.Extensions.ActivityExtensions
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private fun showSplashNotification(
        title: String,
        body: String,
        imageUrl: String?
    ) {
        val notificationIntent = Intent(this, SplashActivity::class.java)
        // CLEAR_TOP closes activities above an already running instance of the target instead of
        // stacking a new copy on them.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        ActivityExtensions.showNotification(this, notificationIntent, title, body, imageUrl)
    }

    private fun showDetailNotification(
        title: String,
        body: String,
        notificationType: String?,
        dataId: String,
        imageUrl: String?
    ) {
        // dataId.toInt() throws for an empty or non-numeric id, such as a missing data_id passed
        // as an empty string. That exception reaches the catch in onMessageReceived, so no
        // notification is shown.
        val notificationIntent = when (notificationType) {
            "tour" -> Intent(this, TourDetailActivity::class.java).also {
                it.putExtra("from", "from_notification")
                it.putExtra("notification_type", notificationType)
                it.putExtra("tour_id", dataId.toInt())
            }
            "package" -> Intent(this, PackageDetailActivity::class.java).also {
                it.putExtra("from", "from_notification")
                it.putExtra("notification_type", notificationType)
                it.putExtra("package_id", dataId.toInt())
            }
            else -> Intent(this, SplashActivity::class.java)
        }
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        ActivityExtensions.showNotification(applicationContext, notificationIntent, title, body, imageUrl)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        // for data payload
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            try {
                // A missing title or body is replaced by an empty string, while image_url stays
                // null when absent.
                val title = remoteMessage.data["title"] ?: ""
                val body = remoteMessage.data["body"] ?: ""
                val notificationType = remoteMessage.data["notification_type"]
                val imageUrl = remoteMessage.data["image_url"]

                // Example: {"notification_type":"tour","data_id":"42"} opens TourDetailActivity
                // with tour_id 42; any other or missing type falls through to the splash
                // notification.
                when(notificationType){
                    "tour" -> {
                        val dataId = remoteMessage.data["data_id"]
                        showDetailNotification(title, body, notificationType, dataId ?: "",imageUrl)
                    }
                    "package" -> {
                        val dataId = remoteMessage.data["data_id"]
                        showDetailNotification(title, body, notificationType, dataId ?: "",imageUrl)
                    }
                    else -> showSplashNotification(title, body,imageUrl)
                }
            } catch (e: Exception) {
                // Any failure while building or showing the notification is only printed, and the
                // message is dropped.
                e.printStackTrace()
            }
        }
    }

    /**
     * Called if the FCM registration token is updated; stores the new token.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        SessionPreferences(applicationContext).setDeviceToken(token)
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
