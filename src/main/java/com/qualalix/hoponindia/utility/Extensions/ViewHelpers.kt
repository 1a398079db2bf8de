/*
 * View helpers for the screens: Glide image loading, icon and tint styles, the keyboard, height
 * measuring, status bar and action bar sizes, pager transforms, branding colours from
 * SessionPreferences, and listener wrappers that turn Android callback interfaces into Kotlin
 * lambdas. Most names are aliases whose body is one call to another function here. The real work
 * happens in loadImage, onHeightMeasured, calculateItemHeight, setupCarousel,
 * setSearchTextListener and addOnTextChangedListener. The helpers keep no state.
 */
package com.qualalix.hoponindia.utility.Extensions

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.museums22.museumsofgujarat.R
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import kotlin.math.abs

// Images (Glide).
fun Context.loadImage(imageView: ImageView, url: String?) {
    // The placeholder shows while the request runs and again if it fails, so a bad url leaves the
    // placeholder in place. Glide ties the request to this Context's lifecycle.
    Glide.with(this).load(url).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(imageView)
}
@JvmName("loadImageIn")
fun loadImage(context: Context, imageView: ImageView, url: String?) = context.loadImage(imageView, url)

// Favourite heart: 1 = favourite.
fun Context.setFavouriteIcon(imageView: ImageView, favourite: Int?) =
    imageView.setImageResource(if (favourite == 1) R.drawable.ic_favourite else R.drawable.ic_unfavourite)
/**
 * Only 1 shows the favourite icon; 0, null or any other value shows the unfavourite one.
 */
@JvmName("setFavouriteIconIn")
fun setFavouriteIcon(context: Context, imageView: ImageView, favourite: Int?) = context.setFavouriteIcon(imageView, favourite)
fun applyFavouriteTint(imageView: ImageView) = imageView.setImageTintSecondary(R.color.colorSecondary)
/**
 * The Context is ignored, and the same secondary tint as applyFavouriteTint is applied.
 */
fun applyImageStyle(context: Context, imageView: ImageView) = applyFavouriteTint(imageView)
fun setRippleEffect(context: Context, view: View) {
    val value = TypedValue()
    // Resolves the theme's selectableItemBackground attribute, following references, to a drawable
    // id, which gives the theme's standard press feedback.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    view.setBackgroundResource(value.resourceId)
}

// Keyboard.
fun hideKeyboard(view: View) =
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
/**
 * With no focused view, the decor view's window token is used, so the keyboard still hides.
 */
fun Activity.hideKeyboard() = hideKeyboard(currentFocus ?: window.decorView)
@JvmName("hideKeyboardIn")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
fun closeKeyboard(view: View) = hideKeyboard(view)
fun showKeyboard(view: View) {
    // Focus is requested first because the input method shows for the focused view. SHOW_IMPLICIT
    // lets the system decline to show it.
    view.requestFocus()
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
fun View.focusAndShowKeyboard() = showKeyboard(this)

// Heights: a list of few items shares the recycler's height; callbacks report a view's laid-out height.
fun calculateItemHeight(recyclerHeight: Int, itemCount: Int): Int = if (itemCount > 0) recyclerHeight / itemCount else recyclerHeight
@JvmName("calculateItemHeightOf")
fun Int.calculateItemHeight(itemCount: Int): Int = calculateItemHeight(this, itemCount)
fun Int.calculateRecyclerHeight(itemCount: Int): Int = calculateItemHeight(this, itemCount)
fun Int.computeLayoutHeight(itemCount: Int): Int = calculateItemHeight(this, itemCount)
fun computeListHeight(recyclerHeight: Int, itemCount: Int): Int = calculateItemHeight(recyclerHeight, itemCount)
fun computeRecyclerHeight(recyclerHeight: Int, itemCount: Int): Int = calculateItemHeight(recyclerHeight, itemCount)

fun View.onHeightMeasured(onHeight: (Int) -> Unit) =
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener is removed before reporting, so the callback runs once, on the first
            // layout pass. Later size changes are not reported.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            onHeight(height)
        }
    })
fun View.observeHeight(onHeight: (Int) -> Unit) = onHeightMeasured(onHeight)
fun View.addLayoutHeightListener(onHeight: (Int) -> Unit) = onHeightMeasured(onHeight)
fun View.observeRecyclerHeight(onHeight: (Int) -> Unit) = onHeightMeasured(onHeight)
@JvmName("observeRecyclerHeightOf")
fun observeRecyclerHeight(view: View, onHeight: (Int) -> Unit) = view.onHeightMeasured(onHeight)
fun View.onRecyclerHeightChanged(onHeight: (Int) -> Unit) = onHeightMeasured(onHeight)
fun View.onRecyclerLaidOut(onHeight: (Int) -> Unit) = onHeightMeasured(onHeight)
fun View.setOnSizeChangedListener(onHeight: (Int) -> Unit) = onHeightMeasured(onHeight)

fun Context.statusBarHeight(): Int =
    resources.getIdentifier("status_bar_height", "dimen", "android").let { if (it > 0) resources.getDimensionPixelSize(it) else 0 }
@JvmName("statusBarHeightOf")
fun getStatusBarHeight(context: Context): Int = context.statusBarHeight()
fun Context.getStatusBarHeight(): Int = statusBarHeight()
fun topInsetHeight(activity: Activity): Int = activity.statusBarHeight()
val Context.actionBarSize: Int
    get() = TypedValue().let {
        theme.resolveAttribute(androidx.appcompat.R.attr.actionBarSize, it, true)
        // The theme attribute holds a complex dimension, which is converted to pixels with this
        // Context's display metrics.
        TypedValue.complexToDimensionPixelSize(it.data, resources.displayMetrics)
    }
fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
fun setViewSize(context: Context, width: Int, height: Int, view: View) {
    // The view must already have layout params. They are changed in place and set again, so the
    // view lays itself out again.
    view.layoutParams = view.layoutParams.apply { this.width = width; this.height = height }
}

// Pagers: neighbours shrink by `scale` as they move off centre.
fun Context.setupCarousel(scale: Float, pager: ViewPager2) {
    // Three pages on each side stay attached, so neighbours are already laid out when they slide
    // in.
    pager.offscreenPageLimit = 3
    // position is 0 for the centre page and ±1 for its neighbours. With scale 0.5, a neighbour is
    // drawn at 1 - 0.5 * 0.25 * 1 = 0.875 of its height. Only scaleY changes.
    pager.setPageTransformer { page, position -> page.scaleY = 1f - scale * 0.25f * abs(position) }
}
fun Context.setCarouselTransformer(scale: Float, pager: ViewPager2) = setupCarousel(scale, pager)
@JvmName("setupCarouselIn")
fun setupCarousel(context: Context, scale: Float, pager: ViewPager2) = context.setupCarousel(scale, pager)
fun Context.ZoomOutPageTransformer(scale: Float, pager: ViewPager2) = setupCarousel(scale, pager)
fun setupViewPagerTransformer(pager: ViewPager2) = pager.context.setupCarousel(0.5f, pager)
// Swipes need a longer drag: the inner RecyclerView's touch slop is divided by factor.
fun setPagerSwipeSensitivity(context: Context, factor: Float, pager: ViewPager2) {
    // ViewPager2's private mRecyclerView and RecyclerView's private mTouchSlop are read by
    // reflection. If either field name is absent, getDeclaredField throws NoSuchFieldException.
    val recycler = ViewPager2::class.java.getDeclaredField("mRecyclerView").apply { isAccessible = true }.get(pager) as RecyclerView
    val slop = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
    // For example, a slop of 16 becomes 32 with factor 0.5 and 8 with factor 2. The result is
    // truncated to an Int, and factor 0 would make the division infinite.
    slop.set(recycler, (slop.get(recycler) as Int / factor).toInt())
}

// Flow styles in the stored branding colours.
fun SeekBar.applySeekbarStyle() {
    // The stored secondary colour is read once and used for both the progress track and the thumb.
    val color = android.content.res.ColorStateList.valueOf(SessionPreferences(context).getSecondaryColor())
    progressTintList = color
    thumbTintList = color
}
fun SeekBar.applySeekBarStyle() = applySeekbarStyle()
fun styleSeekBar(seekBar: SeekBar) = seekBar.applySeekbarStyle()
fun TextView.applyBreadcrumbStyle() = setTextSecondaryColor()
fun View.applyFlexboxStyle() = setBackgroundColor(SessionPreferences(context).getPrimaryColor())
fun View.setViewBackgroundPrimary(color: Int) = setBackgroundColor(color)
fun TextView.setTextViewText(text: String) { this.text = text }
fun clearImageTint(imageView: ImageView) = imageView.clearColorFilter()
fun applyRootBackground(view: View, themeId: String?) {
    // Only flow "3" gets the primary-colour background; any other theme id leaves the background
    // as it is.
    if (themeId == "3") view.setBackgroundColor(SessionPreferences(view.context).getPrimaryColor())
}
fun Context.applyTheme(flowId: String, toolbar: View, backIcon: ImageView, titleView: TextView, actionIcon: ImageView?, divider: View, isBackIcon: Boolean) =
    applyFlowHeader(this, flowId, toolbar, backIcon, titleView, actionIcon, divider, isBackIcon)
/**
 * Java sees this extension as applyFlowHeaderIn. Like applyTheme, it forwards to the
 * applyFlowHeader that takes the Context as its first argument.
 */
@JvmName("applyFlowHeaderIn")
fun Context.applyFlowHeader(flowId: String, toolbar: View, backIcon: ImageView, titleView: TextView, actionIcon: ImageView?, divider: View, isBackIcon: Boolean) =
    applyFlowHeader(this, flowId, toolbar, backIcon, titleView, actionIcon, divider, isBackIcon)
/**
 * A null actionType becomes "language" before forwarding.
 */
fun styleToolbar(context: Context, flowId: String, toolbar: View, backIcon: ImageView, titleView: TextView, actionIcon: ImageView?,
                 divider: View, isBackIcon: Boolean, actionType: String?) =
    applyFlowHeader(context, flowId, toolbar, backIcon, titleView, actionIcon, divider, isBackIcon, actionType ?: "language")

// Search views.
fun SearchView.setSearchTextListener(onText: (String, Boolean) -> Unit) =
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        // Returning false lets SearchView carry out its own default submit action.
        override fun onQueryTextSubmit(query: String?): Boolean = false
        override fun onQueryTextChange(newText: String?): Boolean {
            // The lambda receives the text, or "" for null, and whether that text is non-empty, so
            // clearing the field reports ("", false).
            onText(newText ?: "", !newText.isNullOrEmpty())
            return true
        }
    })
fun SearchView.setSearchQueryListener(onText: (String, Boolean) -> Unit) = setSearchTextListener(onText)
fun onQueryChanged(searchView: SearchView, onText: (String, Boolean) -> Unit) = searchView.setSearchTextListener(onText)
fun styleSearchView(searchView: SearchView) = searchView.styleSearchView()
fun SearchView.applySearchFieldStyle() = findViewById<TextView>(androidx.appcompat.R.id.search_src_text)?.setTextPrimaryColor()
fun SearchView.setSearchTextColor() = applySearchFieldStyle()
fun SearchView.applySearchIconStyle() = findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)?.setImageTintPrimary()
/**
 * Setting iconified to false shows the text field instead of only the search icon.
 */
fun SearchView.setSearchFocusable() { isFocusable = true; isIconified = false }
fun SearchView.expandSearchView() = onActionViewExpanded()

// Text / pin / spinner listeners.
fun EditText.addOnTextChangedListener(onChanged: (CharSequence, Int) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    // count is the number of characters that replaced the changed range, so one typed key gives 1
    // and a deletion gives 0.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onChanged(s ?: "", count)
    override fun afterTextChanged(s: Editable?) {}
})
fun EditText.setOnPinEnteredListener(onPin: (String, Boolean) -> Unit) =
    addOnTextChangedListener { text, _ -> onPin(text.toString(), text.length == 4) }
fun Spinner.setOnItemSelected(onSelected: (AdapterView<*>?, View?, Int, Long) -> Unit) {
    // Assigning the listener replaces any earlier one, and nothing is reported when the selection
    // is cleared.
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelected(parent, view, position, id)
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
