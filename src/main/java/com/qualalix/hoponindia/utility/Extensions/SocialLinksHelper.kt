/*
 * Opens and shares the social and web links from the branding data. Every link is opened through
 * openLinkSafely. showFeedbackSheet lists the labelled, non-empty links, opens the one tapped and
 * shares shareUrl from its OK button. The page links are read from SessionPreferences' branding
 * data on each call.
 */
package com.qualalix.hoponindia.utility.Extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.museums22.museumsofgujarat.R
import com.qualalix.hoponindia.utility.classes.SessionPreferences

// Opens social / web links from the drawer; a missing app or an empty link only shows a toast.
object SocialLinksHelper {
    @JvmStatic
    fun openLinkSafely(context: Context, url: String) {
        // Uri.parse does no validation, so an empty or malformed string reaches startActivity.
        // Only ActivityNotFoundException is turned into the toast.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            context.showToast(context.getString(R.string.service_not_available))
        }
    }
    /**
     * The three open functions share one body, so the url decides which app handles it, not the
     * function name.
     */
    @JvmStatic fun openFacebook(context: Context, url: String) = openLinkSafely(context, url)
    @JvmStatic fun openInstagram(context: Context, url: String) = openLinkSafely(context, url)
    @JvmStatic fun openYouTube(context: Context, url: String) = openLinkSafely(context, url)
}

// Links of the feedback sheet: the tour's own link when set.
fun linkedInLink(title: String, url: String): String = url
/**
 * The title is ignored, and the link is returned unchanged.
 */
fun instagramLink(title: String, url: String): String = url
fun hasFacebookLink(url: String): String = url
fun twitterLink(url: String): String = url
fun youtubeLink(url: String): String = url
fun shareOption(text: String): String = text

// The branding's page links.
fun Context.facebookPageUrl(): String = SessionPreferences(this).getBrandingData()?.socialLinks?.facebook ?: ""
/**
 * Returns true only when the stored YouTube link is non-empty. Missing branding data or missing
 * social links give false.
 */
fun Context.isYouTubeVideo(): Boolean = !SessionPreferences(this).getBrandingData()?.socialLinks?.youtube.isNullOrEmpty()

// Feedback sheet: the non-empty links, each opening on tap; onSharedCallback gets the list view.
fun Activity.showFeedbackSheet(
    facebookUrl: String, fbUrl: String, instaUrl: String, linkedInUrl: String, twitterUrl: String,
    youtubeUrl: String, isYouTubeVideo: Boolean, shareUrl: String, onSharedCallback: (android.view.View, AlertDialog) -> Unit,
) {
    // fbUrl is used when non-empty; otherwise facebookUrl is used. The YouTube link is kept
    // whenever it is non-empty, and an empty one is dropped by the filter even when isYouTubeVideo
    // is true. The order of this list is the order of the rows.
    val links = listOf(
        getString(R.string.lbl_facebook) to fbUrl.ifEmpty { facebookUrl },
        getString(R.string.lbl_instagram) to instaUrl, "LinkedIn" to linkedInUrl,
        getString(R.string.lbl_twitter) to twitterUrl, getString(R.string.lbl_you_tube) to youtubeUrl.takeIf { isYouTubeVideo || it.isNotEmpty() }.orEmpty(),
    ).filter { it.second.isNotEmpty() }
    // Labels and links come from the same filtered list, so row i opens links[i]. AlertDialog
    // closes itself after a row is tapped.
    val dialog = AlertDialog.Builder(this).setTitle(R.string.app_name)
        .setItems(links.map { it.first }.toTypedArray()) { _, i -> SocialLinksHelper.openLinkSafely(this, links[i].second) }
        .setPositiveButton(R.string.ok) { d, _ -> if (shareUrl.isNotEmpty()) shareTourLink(shareUrl); d.dismiss() }
        .show()
    // Called after show(), so dialog.listView already exists and the caller can style or measure
    // it.
    onSharedCallback(dialog.listView, dialog)
}

// Shares a link through the system chooser.
fun Context.shareTourLink(url: String) =
    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), null))

// Opens the mail app addressed to `to`.
fun Context.sendEmail(to: String?) = startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${to ?: ""}")))
/**
 * A null address opens "mailto:" with no recipient.
 */
@JvmName("sendEmailFrom")
fun sendEmail(context: Context, to: String?) = context.sendEmail(to)
