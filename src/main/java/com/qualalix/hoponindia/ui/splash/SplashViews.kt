/*
 * Exposes one set of splash view properties over three alternative layout bindings and styles the
 * splash message. Each property takes its view from the first non-null binding that has it.
 * styleMessage bolds a fixed 13-character phrase in the message string resource, also colors it
 * when the secondary binding is present, and then sets the message's visibility from the storage
 * name.
 */
package com.qualalix.hoponindia.ui.splash

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.qualalix.hoponindia.databinding.IconTextRowBinding
import com.qualalix.hoponindia.databinding.ImageTextRowBinding
import com.qualalix.hoponindia.databinding.TitleHeaderBinding
import com.qualalix.hoponindia.utility.Extensions.getStorageName
import com.qualalix.hoponindia.utility.classes.CustomTypefaceSpan
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R

class SplashViews(
    private var primary: IconTextRowBinding?,
    private var secondary: TitleHeaderBinding?,
    private var tertiary: ImageTextRowBinding?
) {
    /**
     * The fallback order is primary, then secondary, then tertiary, so the container is null only
     * when all three bindings are null.
     */
    val container: ConstraintLayout? = primary?.clRoot ?: (secondary?.layoutRoot ?: tertiary?.rootLayout)
    private val icon: AppCompatImageView? = primary?.ivIcon ?: secondary?.ivIcon
    val logo: AppCompatImageView? = tertiary?.rightImage
    /**
     * The message text is null when only tertiary is given, and then styleMessage does nothing.
     */
    val messageText: AppCompatTextView? = primary?.tvText ?: secondary?.tvTitle
    val footer: LinearLayout? = tertiary?.contentLayout
    val secondaryText: AppCompatTextView? = tertiary?.titleView

    fun styleMessage() {
        messageText?.let { tv ->
            val boldTypeface: Typeface? = ResourcesCompat.getFont(tv.context, R.font.montserrat_bold)
            val builder = SpannableStringBuilder(tv.context.getString(R.string.message_splash))
            // 13 is the length of "with museum22". If the phrase starts at index 20, both spans
            // cover characters 20 to 33.
            val targetString = tv.context.getString(R.string.message_splash).indexOf("with museum22", ignoreCase = false)
            if (primary != null && boldTypeface != null) {
                builder.setSpan(CustomTypefaceSpan("", boldTypeface), targetString, targetString + 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                tv.setText(builder)
            }
            // This branch reuses the same builder, so if primary is also present it adds a second
            // bold span plus a color span and sets the text again.
            if (secondary != null && boldTypeface != null) {
                val secondaryColor = SessionPreferences(tv.context).getSecondaryColor()
                val colorSpan = ForegroundColorSpan(secondaryColor)
                builder.setSpan(CustomTypefaceSpan("", boldTypeface), targetString, targetString + 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                builder.setSpan(colorSpan, targetString, targetString + 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                tv.setText(builder)
            }
            // This check runs for any binding whose message text is non-null, and it is
            // independent of the styling above.
            if (getStorageName(tv.context) == "tibetmuseum" || getStorageName(tv.context) == "skvd") {
                messageText?.visibility = View.GONE
            } else {
                messageText?.visibility = View.VISIBLE
            }
        }
    }
}
