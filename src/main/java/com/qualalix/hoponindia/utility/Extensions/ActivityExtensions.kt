/*
 * Groups app-wide helpers as @JvmStatic members of one object so Java callers can write
 * ActivityExtensions.x. Most are one-line forwards to Context or Activity extension functions. A
 * few hold their own logic: the language choice is saved into the stored user details before the
 * caller's callback runs, the side menu is assembled from string resources, and push messages go
 * through a single channel. hideSystemUi sits outside the object as an Activity extension.
 */
package com.qualalix.hoponindia.utility.Extensions

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.view.GravityCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavOptions
import com.museums22.museumsofgujarat.R
import com.qualalix.hoponindia.ui.home.SideMenuOptions
import com.qualalix.hoponindia.ui.profile.Language
import com.qualalix.hoponindia.utility.classes.SessionPreferences

// ActivityExtensions.x as the screens (Kotlin and Java) name these helpers.
object ActivityExtensions {
    @JvmStatic fun showToast(context: Context, message: String?) = context.showToast(message)
    /**
     * Shows the same toast as showToast.
     */
    @JvmStatic fun showMessage(context: Context, message: String?) = context.showToast(message)
    @JvmStatic fun isConnected(context: Context): Boolean = context.isNetworkAvailable()
    @JvmStatic fun loadImage(context: Context, imageView: ImageView, url: String?) = context.loadImage(imageView, url)
    @JvmStatic fun calculateHeight(recyclerHeight: Int, itemCount: Int): Int = calculateItemHeight(recyclerHeight, itemCount)
    @JvmStatic fun isValidDateRange(context: Context, start: String?, end: String?): Boolean = context.isValidDateRange(start, end)
    @JvmStatic fun applyFlowTint(view: View, themeId: String?) = applyRootBackground(view, themeId)
    /**
     * Answers with isFeedbackShown for the tour id.
     */
    @JvmStatic fun isAppStoreEnabled(context: Context, tourId: String): Boolean = isFeedbackShown(context, tourId)
    @JvmStatic fun markTourVisible(context: Context, tourId: String, isVisited: Boolean, isDialogDisplayed: Boolean) =
        setFeedbackState(context, tourId, isVisited, isDialogDisplayed)
    @JvmStatic fun openAppSettings(activity: Activity) = activity.openAppSettings()
    @JvmStatic fun setFullscreen(activity: Activity, view: View) = activity.hideSystemUi(view)
    @JvmStatic fun showConfirmDialog(context: Context, title: String, message: String, yes: String, no: String,
                                     click: (Int, DialogInterface) -> Unit) = context.showConfirmDialog(title, message, yes, no, click)
    @JvmStatic fun showLanguageDialog(context: Context, languages: List<Language>, onSelected: (Language) -> Unit) =
        context.showLanguageDialog(languages) { language ->
            // The choice is the user's language (read as userDetails.languageId by the tour screens).
            SessionPreferences(context).run { userDetails = userDetails?.apply { languageId = language.id } }
            // Runs after the user details are saved, so the callback can already read the new
            // language. If no user details are stored, null is written back and no language is
            // saved, but the callback still runs.
            onSelected(language)
        }

    // The camera permission was denied with "don't ask again".
    @JvmStatic fun isPermissionPermanentlyDenied(activity: Activity): Boolean =
        !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)

    // Offline-first flavours start on My Tours until the device is online.
    @JvmStatic fun isSetupComplete(activity: Activity): Boolean = activity.isNetworkAvailable()

    // Navigates to destId, popping the back stack up to it (inclusive) so it is not stacked twice.
    @JvmStatic fun buildNavOptions(destId: Int, inclusive: Boolean): NavOptions =
        NavOptions.Builder().setPopUpTo(destId, inclusive).build()

    // The menu icon opens the side menu; a pick in it (or the icon again) closes it.
    @JvmStatic fun closeDrawer(drawer: DrawerLayout, activity: Activity) =
        if (drawer.isDrawerOpen(GravityCompat.START)) drawer.closeDrawer(GravityCompat.START) else drawer.openDrawer(GravityCompat.START)

    // Drawer entries; HomeActivity matches them by title. Module "tours" has no museum sections.
    @JvmStatic fun buildSideMenu(context: Context, currentTab: String?): ArrayList<SideMenuOptions> {
        // Home comes first, then the four museum sections unless currentTab is "tours" (a null tab
        // counts as not "tours"), then ten fixed entries, then logout. For example, "tours" while
        // logged out gives 11 entries, and any other tab while logged in gives 16.
        val titles = arrayListOf(R.string.lbl_home)
        if (currentTab != "tours") titles += listOf(R.string.lbl_audio_guide, R.string.lbl_event, R.string.lbl_exhibition, R.string.lbl_poi)
        titles += listOf(R.string.lbl_my_tours, R.string.lbl_favourites, R.string.lbl_about_us, R.string.lbl_faq,
            R.string.lbl_privacy_policy, R.string.lbl_facebook, R.string.lbl_instagram, R.string.lbl_twitter,
            R.string.lbl_you_tube, R.string.lbl_ic_tour_help_guide)
        if (context.isUserLoggedIn()) titles += R.string.lbl_logout
        // Titles are localized at build time and every icon is null.
        return titles.mapTo(ArrayList()) { SideMenuOptions(context.getString(it), icon = null) }
    }

    // Push message: a notification that opens `intent`.
    @JvmStatic fun showNotification(context: Context, intent: Intent, title: String?, body: String?, imageUrl: String?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On API 26 and above the channel is created on every call; creating an existing channel
        // again has no effect.
        if (Build.VERSION.SDK_INT >= 26) manager.createNotificationChannel(NotificationChannel("general", "General", NotificationManager.IMPORTANCE_DEFAULT))
        // The millisecond clock, truncated to Int, serves as both the request code and the
        // notification id. Each message therefore gets its own pending intent, which
        // FLAG_UPDATE_CURRENT does not overwrite. Two messages in the same millisecond would share
        // an id and the second would replace the first.
        val id = System.currentTimeMillis().toInt()
        // Android 12 and later require a mutability flag on every PendingIntent.
        val pending = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, "general").setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(title).setContentText(body).setAutoCancel(true).setContentIntent(pending).build()
        manager.notify(id, notification)
    }
}

// Hides the status and navigation bars (full-screen video).
fun Activity.hideSystemUi(view: View) {
    // Lets the content draw behind the bars once they are hidden.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(window, view).apply {
        hide(WindowInsetsCompat.Type.systemBars())
        // A swipe brings the bars back temporarily; they hide again on their own.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
