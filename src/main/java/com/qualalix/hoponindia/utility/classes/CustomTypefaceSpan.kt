/*
 * A span that swaps in a given typeface for both drawing and measuring text, so measured widths
 * match what is drawn. Both overrides call one shared helper, which fakes any bold or italic the
 * paint's previous typeface had but the new one lacks, then installs the new typeface.
 */
package com.qualalix.hoponindia.utility.classes

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, private val typeface: Typeface) :
    TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, typeface)
    }

    companion object {
        // Fakes the bold/italic style the previous typeface had but the new one lacks
        private fun applyTypeface(paint: Paint, typeface: Typeface) {
            val oldStyle: Int
            val old = paint.typeface
            oldStyle = old?.style ?: 0
            // Keeps the style bits of the old typeface that the new one does not cover. For
            // example, old BOLD_ITALIC (3) and new BOLD (1) give 3 and not 1 = 2, so only italic
            // is faked, by skewing the text.
            val fake = oldStyle and typeface.getStyle().inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = typeface
        }
    }
}
