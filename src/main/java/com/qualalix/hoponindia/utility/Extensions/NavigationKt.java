/*
 * Navigation helpers called on an Activity. The login and home helpers start their screen with a
 * fixed flag value and finish the caller. The page helpers open WebViewPagesActivity with a
 * url_slug and a title under key2, and add key1 only when there is content to pass. openProfile
 * opens a screen without finishing the caller. returnResult ends the caller with a result.
 */
package com.qualalix.hoponindia.utility.Extensions;

import android.app.Activity;
import android.content.Intent;

import com.qualalix.hoponindia.ui.home.HomeActivity;
import com.qualalix.hoponindia.ui.login.LoginActivity;
import com.qualalix.hoponindia.ui.pages.WebViewPagesActivity;
import com.qualalix.hoponindia.ui.profile.ProfileActivity;
import com.qualalix.hoponindia.ui.splash.Branding;
import com.qualalix.hoponindia.ui.splash.Pages;
import com.qualalix.hoponindia.ui.splash.SplashActivity;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;
import com.museums22.museumsofgujarat.R;

public final class NavigationKt {
    // Opens the login screen as a new task and clears the stored session
    public static final void navigateToLoginClearingStack(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // Uses the same flag value as redirectToLogin and openHome.
        intent.setFlags(268468224);
        activity.startActivity(intent);
        activity.finish();
        // Runs after finish(), which only schedules the close, so the session is still logged out.
        new SessionPreferences(activity).logout();
    }
    
    public static final void handleUnauthorized(Activity activity, int statusCode) {
        // Only status 401 acts; every other code returns without navigating.
        if (statusCode == 401) {
            navigateToLoginClearingStack(activity);
        }
    }
    
    /**
     * Same navigation as navigateToLoginClearingStack, but the stored session is left in place.
     */
    public static final void redirectToLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(268468224);
        activity.startActivity(intent);
        activity.finish();
    }
    
    public static final void openHome(Activity activity, boolean isFirstTime) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("isFirstTime", isFirstTime);
        intent.setFlags(268468224);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Bit 1 of mask selects the default. Example: mask 1 opens home with isFirstTime false
     * whatever was passed, while mask 0 passes isFirstTime through.
     */
    public static void openHome$default(Activity activity, boolean isFirstTime, int mask, Object marker) {
        openHome(activity, (mask & 1) != 0 ? false : isFirstTime);
    }
    
    public static final void openAboutUs(Activity activity) {
        Branding branding = new SessionPreferences(activity).getBrandingData();
        Pages pages;
        String aboutUs;
        // Either a missing branding record or missing pages leaves aboutUs null.
        if (branding != null && (pages = branding.getPages()) != null) {
            aboutUs = pages.getAboutUs();
        } else {
            aboutUs = null;
        }
        Intent intent = new Intent(activity, WebViewPagesActivity.class);
        // key1 is added only for non-empty content, so an empty string is treated like no content.
        if (aboutUs != null && aboutUs.length() > 0) {
            intent.putExtra("key1", aboutUs);
        }
        intent.putExtra("url_slug", "about-us");
        intent.putExtra("key2", activity.getString(R.string.lbl_about_us));
        activity.startActivity(intent);
    }
    
    public static final void openPrivacyPolicy(Activity activity) {
        Intent intent = new Intent(activity, WebViewPagesActivity.class);
        intent.putExtra("url_slug", "privacy-policy");
        intent.putExtra("key2", activity.getString(R.string.lbl_privacy_policy));
        activity.startActivity(intent);
    }
    
    public static final void openFaq(Activity activity) {
        Branding branding = new SessionPreferences(activity).getBrandingData();
        if (branding != null) {
            Pages pages = branding.getPages();
            if (pages != null) {
                pages.getFaq();
            }
        }
        // This intent carries only the slug and the title, with no key1 extra.
        Intent intent = new Intent(activity, WebViewPagesActivity.class);
        intent.putExtra("url_slug", "faq");
        intent.putExtra("key2", activity.getString(R.string.lbl_faq));
        activity.startActivity(intent);
    }
    
    public static final void openProfile(Activity activity, String mobileNo, boolean from) {
        Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtra("mobile_no", mobileNo);
        intent.putExtra("from", from);
        // The caller is not finished, so the profile screen opens on top of it.
        activity.startActivity(intent);
    }
    
    public static final void returnResult(Activity activity, boolean success) {
        Intent intent = new Intent();
        intent.putExtra("key1", success);
        // Sends result code -1 with the flag under key1, then finishes so the caller receives it.
        activity.setResult(-1, intent);
        activity.finish();
    }
    
    public static final void openSplash(Activity activity) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        // Zero for both animation arguments turns off the transition animation.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
