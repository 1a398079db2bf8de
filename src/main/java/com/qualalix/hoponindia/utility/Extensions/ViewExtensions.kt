/*
 * Extension and helper functions that restyle views using the brand colors and theme id from
 * SessionPreferences. Each helper builds its own SessionPreferences from a context and reads the
 * primary or secondary color, or the theme id string "1", "2" or "3", at call time. A view
 * therefore shows only the branding in place when the helper ran. Theme-dependent helpers branch
 * on that id to choose corner radii, icons, text styles and backgrounds, and most of them leave
 * the view as it is for an unknown id. Composite helpers such as applyFlowTint call the
 * single-color helpers in this file, so a change to one of those also changes the composite
 * result.
 */
package com.qualalix.hoponindia.utility.Extensions

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.request.RequestOptions
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.museums22.museumsofgujarat.R

/**
 * Tints the background in two ways. The tint list covers backgrounds that honour
 * backgroundTintList, and DrawableCompat.setTint tints the drawable object itself. The view must
 * already have a background drawable.
 */
fun TextView.tintTextBackgroundPrimary() {
    val sessionPreferences = SessionPreferences(this.context)

    this.backgroundTintList =
        ColorStateList.valueOf(
            sessionPreferences.getPrimaryColor()
        )

    DrawableCompat.setTint(
        this.background,
        sessionPreferences.getPrimaryColor()
    )
}

/**
 * Uses the same two-step tint as tintTextBackgroundPrimary, with the secondary brand color
 * instead.
 */
fun TextView.tintTextBackgroundSecondary() {
    val sessionPreferences = SessionPreferences(this.context)

    this.backgroundTintList =
        ColorStateList.valueOf(
            sessionPreferences.getSecondaryColor()
        )

    DrawableCompat.setTint(
        this.background,
        sessionPreferences.getSecondaryColor()
    )
}

/**
 * The text color always comes from the primary color in SessionPreferences.
 */
fun TextView.setTextPrimaryColor(colorResId: Int = R.color.colorPrimary) {
    val sessionPreferences = SessionPreferences(this.context)
    this.setTextColor(
        sessionPreferences.getPrimaryColor()
    )
}

fun TextView.setTextSecondaryColor(colorResId: Int = R.color.colorSecondary) {
    val sessionPreferences = SessionPreferences(this.context)
    this.setTextColor(
        sessionPreferences.getSecondaryColor()
    )
}

/**
 * Maps the theme id to a button shape: "1" gives a large radius, "2" a small radius, and "3"
 * square corners plus the flow-three text style. Any other id leaves the button unchanged.
 * Preferences are read through the context passed in, not the button's own context.
 */
fun MaterialButton.applyButtonStyleForFlow(context: Context) {
    val sessionPreferences = SessionPreferences(context)

    when {
        sessionPreferences.getThemeId() == "1" -> setRoundedCornersLarge()
        sessionPreferences.getThemeId() == "2" -> setRoundedCornersSmall()
        sessionPreferences.getThemeId() == "3" -> applySquareFlowButton()
    }
}

/**
 * Flows "1" and "2" produce the same result: a transparent toolbar, a hidden divider, a black bold
 * title and the default icons. Flow "3" paints the toolbar with the primary color, shows the
 * divider, and switches to the flow-three icons and white bold title. An unknown flowId changes
 * nothing.
 */
fun applyFlowHeader(
    context: Context,
    flowId: String,
    toolbar: View,
    backIcon: ImageView,
    titleView: TextView,
    actionIcon: ImageView?,
    divider: View,
    isBackIcon: Boolean,
    actionType: String = "language" // "language" or "filter"
) {
    // In every flow, isBackIcon chooses between the back arrow and the drawer icon. The action
    // icon is set only when actionType is "language" or "filter", and a null actionIcon is skipped
    // by the safe call.
    when (flowId) {
        "1" -> {
            // Flow 1
            toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    toolbar.context,
                    com.museums22.museumsofgujarat.R.color.transparent
                )
            )
            divider.visibility = View.GONE
            if (isBackIcon) backIcon.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_back)
            else backIcon.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_drawer)

            titleView.setTextAppearance(context, com.museums22.museumsofgujarat.R.style.blackBoldText)

            if (actionType == "language") {
                actionIcon?.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_select_language)
            } else if (actionType == "filter") {
                actionIcon?.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_filter)
            }
        }

        "2" -> {
            // Flow 2 - same as flow 1
            toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    toolbar.context,
                    com.museums22.museumsofgujarat.R.color.transparent
                )
            )
            divider.visibility = View.GONE
            if (isBackIcon) backIcon.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_back)
            else backIcon.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_drawer)

            titleView.setTextAppearance(context, com.museums22.museumsofgujarat.R.style.blackBoldText)

            if (actionType == "language") {
                actionIcon?.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_select_language)
            } else if (actionType == "filter") {
                actionIcon?.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_filter)
            }
        }

        "3" -> {
            // Flow 3
            val sessionPreferences = SessionPreferences(context)
            toolbar.setBackgroundColor(
                sessionPreferences.getPrimaryColor()

            )
            divider.visibility = View.VISIBLE

            if (isBackIcon) backIcon.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_back_flow_three)
            else backIcon.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_drawer_flow_three)

            titleView.setTextAppearance(context, com.museums22.museumsofgujarat.R.style.whiteBoldText_flow_three)

            if (actionType == "language") {
                actionIcon?.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_select_language_flow_three)
            } else if (actionType == "filter") {
                actionIcon?.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_filter_flow_three)
            }
        }
    }
}


/**
 * Fills the whole view background with the secondary brand color, replacing any drawable it had.
 */
fun View.setViewBackgroundSecondary(colorResId: Int) {
    val sessionPreferences = SessionPreferences(this.context)
    this.setBackgroundColor(
        sessionPreferences.getSecondaryColor()
    )
}

/**
 * Replaces the group's background with a solid primary color.
 */
fun ViewGroup.setGroupBackgroundPrimary(colorResId: Int = R.color.colorPrimary) {
    val sessionPreferences = SessionPreferences(this.context)
    this.setBackgroundColor(
        sessionPreferences.getPrimaryColor()
    )
}

fun ViewGroup.setGroupBackgroundSecondary(colorResId: Int = R.color.colorSecondary) {
    val sessionPreferences = SessionPreferences(this.context)
    this.setBackgroundColor(
        sessionPreferences.getSecondaryColor()
    )
}


/**
 * Sets the FAB's background tint list to the secondary color, so every state shows that one color.
 */
fun FloatingActionButton.tintFabSecondary(colorResId: Int) {
    val sessionPreferences = SessionPreferences(this.context)
    this.backgroundTintList =
        ColorStateList.valueOf(
            sessionPreferences.getSecondaryColor()
        )
}

/**
 * Sets the icon and label color in two passes. The theme switch sets a base color first, and the
 * storage-name checks run afterwards and can overwrite it. For example, theme "1" with storage
 * "hoi" first turns black and then white, so white is the final color. A null icon or label is
 * skipped in every step.
 */
fun applyFlowTint(context: Context, icon: ImageView?, label: TextView?) {
    val themeId = SessionPreferences(context).getThemeId()

    // Theme "1" and unknown ids give black. Themes "2" and "3" give white when the storage name is
    // "taoni", and the secondary color otherwise.
    when (themeId) {
        "1" -> {
            // ✅ Theme 1 ALWAYS BLACK
            icon?.setColorFilter(
                ContextCompat.getColor(icon.context, R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            label?.setTextColor(
                ContextCompat.getColor(label.context, R.color.black)
            )
        }

        "2", "3" -> {
            // ✅ Theme 2 and 3 → storage decides
            if (getStorageName(context) == "taoni") {
                // SRC_IN keeps only the icon's alpha shape and fills it with the solid color.
                icon?.setColorFilter(
                    ContextCompat.getColor(icon.context, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
                label?.setTextColor(
                    ContextCompat.getColor(label.context, R.color.white)
                )
            } else {
                // This branch uses imageTintList for the icon, while the "aviation" override below
                // uses a color filter.
                icon?.setImageTintSecondary(R.color.colorSecondary)
                label?.setTextSecondaryColor(R.color.colorSecondary)
            }
        }

        else -> {
            // fallback → black
            icon?.setColorFilter(
                ContextCompat.getColor(icon.context, R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            label?.setTextColor(
                ContextCompat.getColor(label.context, R.color.black)
            )
        }
    }

    // ✅ Storage overrides apply for every theme
    if (getStorageName(context) == "hoi") {
        // These checks run after the theme switch whatever the theme, so they replace the color
        // chosen there.
        icon?.setColorFilter(
            ContextCompat.getColor(icon.context, R.color.white),
            PorterDuff.Mode.SRC_IN
        )
        label?.setTextColor(
            ContextCompat.getColor(label.context, R.color.white)
        )
    }
    // ImageView.setColorFilter(int) applies the secondary color in SRC_ATOP mode over the current
    // drawable.
    if (getStorageName(context) == "aviation") {
        icon?.setImageColorFilterSecondary()
        label?.setTextSecondaryColor(R.color.colorSecondary)
    }
}

/**
 * Delegates to Color.parseColor, which throws IllegalArgumentException for a string it cannot
 * parse. For example, "#FF0000" gives 0xFFFF0000 with full alpha.
 */
@ColorInt
fun parseColor(context: Context, colorValue: String): Int {
    return Color.parseColor(colorValue)  // supports both "#RRGGBB" and "#AARRGGBB"
}

/**
 * Flows "1" and "2" set the default back and search icons with a white bold title. Flow "3" uses
 * the flow-three icons and title style. An unknown flowId leaves all three views unchanged.
 */
fun applySearchFlowStyle(
    context: Context,
    flowId: String,
    backIcon: ImageView,
    titleView: TextView,
    searchIcon: ImageView
) {
    when (flowId) {

        "1" -> {
            backIcon.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_back)
            searchIcon.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_search_keyboard)
            titleView.setTextAppearance(context, com.museums22.museumsofgujarat.R.style.whiteBoldText)
        }

        "2" -> {
            backIcon.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_back)
            searchIcon.setImageResource(com.museums22.museumsofgujarat.R.drawable.ic_search_keyboard)
            titleView.setTextAppearance(context, com.museums22.museumsofgujarat.R.style.whiteBoldText)
        }

        "3" -> {
            backIcon.setImageResource(R.drawable.ic_back_flow_three)
            searchIcon.setImageResource(R.drawable.ic_search_keyboard_flow_three)
            titleView.setTextAppearance(context, com.museums22.museumsofgujarat.R.style.whiteBoldText_flow_three)
        }
    }
}


/**
 * Themes "1" and "2" share ic_back. An unknown id keeps the image the view already shows.
 */
fun ImageView.applyBackIconForFlow() {
    when (SessionPreferences(context).getThemeId()) {
        "3" -> setImageResource(R.drawable.ic_back_flow_three)
        "2" -> setImageResource(R.drawable.ic_back)
        "1" -> setImageResource(R.drawable.ic_back)
    }
}

/**
 * The brand image URL comes from the branding data. If the branding is null, or the URL is null or
 * empty, the logo resource is shown with no network request. Otherwise Glide loads the URL as a
 * bitmap.
 */
fun ImageView.loadImageFromUrl(colorResId: Int) {
    val sessionPreferences = SessionPreferences(this.context)
    val url = sessionPreferences.getBrandingData()?.brandImage ?: ""

    if (url.isEmpty()) {
        setImageResource(R.drawable.logo)
    } else {
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_placeholder)

        // thumbnail(0.25f) requests a quarter-size version alongside the full image so something
        // appears sooner. dontAnimate skips any transition when the result is set.
        com.bumptech.glide.Glide.with(this)
            .applyDefaultRequestOptions(requestOptions)
            .asBitmap()
            .load(url)
            .dontAnimate()
            .thumbnail(0.25f)
            .into(object : com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {

                // Only a successful load shows the bitmap.
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    setImageBitmap(bitmap)
                }

                // The placeholder is set when Glide clears the request, so the released bitmap no
                // longer stays on screen.
                override fun onLoadCleared(drawable: Drawable?) {
                    setImageResource(R.drawable.ic_placeholder)
                    super.onLoadCleared(drawable)
                }

                // A failed load shows ic_placeholder, which replaces the error drawable Glide
                // passes in.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    setImageResource(R.drawable.ic_placeholder)
                }

                // Shows ic_placeholder as soon as loading starts, whatever placeholder Glide
                // passes in.
                override fun onLoadStarted(placeholder: Drawable?) {
                    setImageResource(R.drawable.ic_placeholder)
                }
            })
    }
}


/**
 * getDimension returns pixels as a float, and toInt truncates it; for example, 52.5 becomes a
 * radius of 52.
 */
fun MaterialButton.setRoundedCornersLarge() {
    val buttonRadius = this.resources.getDimension(R.dimen._20sdp).toInt()
    this.cornerRadius = buttonRadius
}

/**
 * The small radius is truncated to whole pixels in the same way as the large one.
 */
fun MaterialButton.setRoundedCornersSmall() {
    val buttonRadius = this.resources.getDimension(R.dimen._7sdp).toInt()
    this.cornerRadius = buttonRadius
}

/**
 * Combines square corners with the flow-three white bold text style.
 */
fun MaterialButton.applySquareFlowButton() {
    this.cornerRadius = 0
    this.setTextAppearance(this.context, com.museums22.museumsofgujarat.R.style.whiteBoldText_flow_three)
}

/**
 * Tints the background drawable directly instead of setting a tint list, so the button must have a
 * non-null background.
 */
fun Button.tintButtonBackgroundSecondary(colorResId: Int = R.color.colorSecondary) {
    val sessionPreferences = SessionPreferences(this.context)
    this.background.setTint(
        sessionPreferences.getSecondaryColor()
    )
}

/**
 * Sets a tint list with a single state, so every button state shows the same secondary color.
 */
fun MaterialButton.tintMaterialButtonSecondary(colorResId: Int = R.color.colorSecondary) {
    val sessionPreferences = SessionPreferences(this.context)
    this.backgroundTintList =
        ColorStateList.valueOf(
            sessionPreferences.getSecondaryColor()
        )
}

/**
 * Only theme "3" removes the corners. Every other id, including an unknown one, gets the _12sdp
 * radius in pixels.
 */
fun CardView.setCardCornerRadiusForFlow() {
    val sessionPreferences = SessionPreferences(this.context)
    when (sessionPreferences.getThemeId()) {
        "1" -> this.radius = this.resources.getDimension(R.dimen._12sdp)
        "2" -> this.radius = this.resources.getDimension(R.dimen._12sdp)
        "3" -> this.radius = 0f // ✅ no corners
        else -> this.radius = this.resources.getDimension(R.dimen._12sdp) // default
    }
}

/**
 * compoundDrawables always has four slots: left, top, right and bottom. Empty slots are null and
 * skipped. Each drawable gets its own SRC_IN filter in the primary color, which recolors it inside
 * its shape.
 */
fun TextView.tintCompoundDrawablesPrimary(colorResId: Int) {
    val sessionPreferences = SessionPreferences(this.context)
    for (drawable in this.compoundDrawables) {
        if (drawable != null) drawable.colorFilter =
            PorterDuffColorFilter(
                sessionPreferences.getPrimaryColor(),
                PorterDuff.Mode.SRC_IN
            )
    }
}

/**
 * Tints the view's background, not its image content.
 */
fun ImageView.tintImageBackgroundSecondary(colorResId: Int) {
    val sessionPreferences = SessionPreferences(this.context)
    this.backgroundTintList =
        ColorStateList.valueOf(
            sessionPreferences.getSecondaryColor()
        )
}

/**
 * Only the outline stroke of the shaped image is recolored.
 */
fun ShapeableImageView.setStrokeColorSecondary(colorResId: Int) {
    val sessionPreferences = SessionPreferences(this.context)
    this.strokeColor =
        ColorStateList.valueOf(
            sessionPreferences.getSecondaryColor()
        )
}

/**
 * Tints the image content with the primary color through imageTintList.
 */
fun ImageView.setImageTintPrimary(colorResId: Int = R.color.colorPrimary) {
    val sessionPreferences = SessionPreferences(this.context)
    this.imageTintList =
        ColorStateList.valueOf(
            sessionPreferences.getPrimaryColor()
        )
}

/**
 * Same as setImageTintPrimary, but with the secondary color.
 */
fun ImageView.setImageTintSecondary(colorResId: Int) {
    val sessionPreferences = SessionPreferences(this.context)
    this.imageTintList =
        ColorStateList.valueOf(
            sessionPreferences.getSecondaryColor()
        )
}

/**
 * Applies a color filter rather than a tint list, so it stacks with any imageTintList already set.
 */
fun ImageView.setImageColorFilterSecondary() {
    val sessionPreferences = SessionPreferences(this.context)
    this.setColorFilter(sessionPreferences.getSecondaryColor())
}

/**
 * Colors only the indeterminate drawable; the determinate progress drawable is not touched.
 * SRC_ATOP keeps transparent pixels transparent, and the drawable must not be null.
 */
fun ProgressBar.tintProgressBar(colorResId: Int) {
    val sessionPreferences = SessionPreferences(this.context)
    val indeterminateDrawable = this.indeterminateDrawable
    indeterminateDrawable.setColorFilter(
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            sessionPreferences.getSecondaryColor(),
            BlendModeCompat.SRC_ATOP
        )
    )
}

/**
 * Window bar colors require API 21, so older versions skip this block. Exceptions are printed and
 * not rethrown, so a styling failure does not stop the activity.
 */
fun applyStatusAndNavBarColor(activity: Activity) {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val sessionPreferences = SessionPreferences(activity)
            activity.window.navigationBarColor = sessionPreferences.getPrimaryColor()
            activity.window.statusBarColor = sessionPreferences.getPrimaryColor()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Recolors the radio circle for every state, checked or not.
 */
fun RadioButton.tintRadioButtonSecondary(colorResId: Int) {
    val sessionPreferences = SessionPreferences(this.context)
    this.buttonTintList =
        ColorStateList.valueOf(
            sessionPreferences.getSecondaryColor()
        )
}

/**
 * Fills the toolbar with a solid primary color.
 */
fun Toolbar.setToolbarPrimaryBackground(colorResId: Int) {
    val sessionPreferences = SessionPreferences(this.context)
    this.setBackgroundColor(
        sessionPreferences.getPrimaryColor()
    )
}

/**
 * Themes "1" and "2" give a white background, and theme "3" uses bottomSheetBorder. Unknown ids
 * leave the background unchanged.
 */
fun ViewGroup.applyGroupBackgroundForFlow() {
    val sessionPreferences = SessionPreferences(this.context)
    when (sessionPreferences.getThemeId()) {
        "1" -> this.setBackgroundColor(ContextCompat.getColor(this.context, com.museums22.museumsofgujarat.R.color.white))
        "2" -> this.setBackgroundColor(ContextCompat.getColor(this.context, com.museums22.museumsofgujarat.R.color.white))
        "3" -> this.setBackgroundColor(ContextCompat.getColor(this.context, com.museums22.museumsofgujarat.R.color.bottomSheetBorder))
    }
}

/**
 * The view's parent must be a ConstraintLayout, otherwise the cast throws ClassCastException.
 */
fun SearchView.styleSearchView() {

    // Margins
    val params = this.layoutParams as ConstraintLayout.LayoutParams
    params.marginStart = 0
    params.marginEnd = 0
    params.topMargin = 0
    // Assigning the params again makes the view pick up the new margins and lay out again.
    this.layoutParams = params

    // Background
    this.background = ContextCompat.getDrawable(this.context, R.drawable.searchview_bg_flow_three)
}

/**
 * Applies the same two-step background tint as the primary and secondary helpers, but with the
 * color passed in instead of one from preferences.
 */
@ColorInt
fun TextView.tintTextBackgroundColor(@ColorInt color: Int) {
    // Tint the view background
    this.backgroundTintList = ColorStateList.valueOf(color)

    // Tint the underlying drawable
    DrawableCompat.setTint(this.background, color)
}

/**
 * Always fills the background with the secondary brand color.
 */
fun View.setSelectedBackground(colorResId: Int = R.color.colorSecondary) {
    setBackgroundColor(SessionPreferences(context).getSecondaryColor())
}
