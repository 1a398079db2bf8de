/*
 * Keeps the app's session and appearance settings in one private SharedPreferences file, keyed by
 * the string fields below. Plain values (login flag, tokens, theme id, colors, first-time flag)
 * are written with a put call and apply. Objects (user, branding, app version, feedback tours,
 * download-id map) are converted to JSON with Gson and read back the same way, with TypeToken
 * subclasses supplying the generic list and map types. logout resets the login state and per-user
 * data and deletes the offline tour storage tree. removeDownloadId is a read-modify-write over the
 * stored map.
 */
package com.qualalix.hoponindia.utility.classes;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.qualalix.hoponindia.ui.splash.AppVersion;
import com.qualalix.hoponindia.ui.splash.Branding;
import com.qualalix.hoponindia.ui.verifyotp.User;
import com.qualalix.hoponindia.utility.Extensions.MapUtils;
import com.qualalix.hoponindia.utility.Extensions.OfflineTourStorage;
import com.google.gson.Gson;
import com.museums22.museumsofgujarat.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class SessionPreferences {
    /**
     * Names the preferences file. Renaming it or any key below leaves earlier stored values
     * unreachable.
     */
    private final String prefName = "global pref";
    private final String loginTokenKey = "login_token";
    private final String isLoginKey = "is_login";
    private final String deviceTokenKey = "device_token";
    private final String userDetailsKey = "user_details";
    private final String themeIdKey = "themeId";
    private final String primaryColorKey = "primary_color";
    private final String secondaryColorKey = "secondary_color";
    private final String brandingDataKey = "branding_data";
    private final String appVersionKey = "app_version";
    private final String tourIdListKey = "tour_id_list_for_feedback";
    private final String firstTimeUserKey = "is_first_time_user";
    private final String downloadIdKey = "download_id";

    /**
     * Kept for the color resource defaults and for locating offline tour storage in logout.
     */
    private Context context;
    private SharedPreferences preferences;

    public SessionPreferences(Context context) {
        this.context = context;
        this.preferences = this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public final void setDeviceToken(String ftoken) {
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.putString(deviceTokenKey, ftoken);
                if (editor != null) {
                    // apply updates the in-memory values at once and writes to disk
                    // asynchronously, so a getter called right afterwards already sees the new
                    // value.
                    editor.apply();
                }
            }
        }
    }

    public final String getDeviceToken() {
        SharedPreferences prefs = this.preferences;

        // An unset token comes back as the text "null", not a Java null, so callers must compare
        // against that string.
        return prefs != null ? String.valueOf(prefs.getString(deviceTokenKey, "null")) : "null";
    }

    /**
     * setUserDetails(null) stores the JSON text "null", which getUserDetails reads back as null.
     * The storage root path is taken before MapUtils.initTourStorage runs. An exception from the
     * recursive delete is only printed, so the download-id map is still cleared afterwards.
     */
    public final void logout() {
        setLoggedIn(false);
        setUserDetails(null);
        setLoginToken("");
        setTourIdsForFeedback(new ArrayList<FeedbackTour>());

        File directory = new File(OfflineTourStorage.getStorageRoot(context));
        MapUtils.initTourStorage(context);
        try {
            OfflineTourStorage.deleteRecursively(directory);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setDownloadIds(new HashMap<Integer, Integer>());
    }

    public final void setLoggedIn(boolean isLoggedIn) {
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.putBoolean(isLoginKey, isLoggedIn);
                if (editor != null) {
                    editor.apply();
                }
            }
        }
    }

    public final Boolean isLoggedIn() {
        SharedPreferences prefs = this.preferences;

        // Defaults to false when never set. The boxed result is null only when preferences is
        // null, so unboxing callers rely on it being non-null.
        return prefs != null ? prefs.getBoolean(isLoginKey, false) : null;
    }


    public final void setLoginToken(String token) {
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.putString(loginTokenKey, token);
                if (editor != null) {
                    editor.apply();
                }
            }
        }
    }

    public final String getLoginToken() {
        SharedPreferences prefs = this.preferences;

        // An unset token reads as "", which is also what logout stores. The text "null" appears
        // only when preferences is null.
        return prefs != null ? String.valueOf(prefs.getString(loginTokenKey, "")) : "null";
    }

    public final void setUserDetails(User user) {
        Gson gson = new Gson();
        String userSerializedAsString = gson.toJson(user);
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.putString(userDetailsKey, userSerializedAsString);
                if (editor != null) {
                    editor.apply();
                }
            }
        }
    }

    public final User getUserDetails() {
        Gson gson = new Gson();
        SharedPreferences prefs = this.preferences;
        // A missing key reads as "", for which Gson returns null. A null user therefore means
        // details were never stored or were cleared by logout.
        Object user = gson.fromJson(prefs != null ? prefs.getString(userDetailsKey, "") : null, User.class);

        return (User) user;
    }

    public final String getThemeId() {
        String themeId;
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            // "1" is the theme until setThemeId stores another; the fallback below gives the same
            // value.
            themeId = prefs.getString(themeIdKey, "1");
            if (themeId != null) {
                return themeId;
            }
        }
        themeId = "1";

        return themeId;
    }

    public final void setThemeId(String themeId) {
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.putString(themeIdKey, themeId);
                if (editor != null) {
                    editor.apply();
                }
            }
        }
    }

    public final int getPrimaryColor() {
        SharedPreferences prefs = this.preferences;
        Integer color;
        if (prefs != null) {
            // Until setPrimaryColor is called, the stored value is absent and the colorPrimary
            // resource is returned.
            color = prefs.getInt(primaryColorKey, ContextCompat.getColor(this.context, R.color.colorPrimary));
        } else {
            color = null;
        }

        return color != null ? color : ContextCompat.getColor(this.context, R.color.colorPrimary);
    }

    public final void setPrimaryColor(int primaryColor) {
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.putInt(primaryColorKey, primaryColor);
                if (editor != null) {
                    editor.apply();
                }
            }
        }
    }


    public final int getSecondaryColor() {
        SharedPreferences prefs = this.preferences;
        Integer color;
        if (prefs != null) {
            // Same defaulting as the primary color, using the colorSecondary resource.
            color = prefs.getInt(secondaryColorKey, ContextCompat.getColor(this.context, R.color.colorSecondary));
        } else {
            color = null;
        }

        return color != null ? color : ContextCompat.getColor(this.context, R.color.colorSecondary);
    }

    public final void setSecondaryColor(int secondaryColor) {
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.putInt(secondaryColorKey, secondaryColor);
                if (editor != null) {
                    editor.apply();
                }
            }
        }
    }

    public final Branding getBrandingData() {
        Gson gson = new Gson();
        SharedPreferences prefs = this.preferences;
        // As with the user, a never-stored branding reads as "" and comes back null.
        Object branding = gson.fromJson(prefs != null ? prefs.getString(brandingDataKey, "") : null, Branding.class);

        return (Branding) branding;
    }

    public final void setBrandingData(Branding brandingData) {
        Gson gson = new Gson();
        String brandingDataSerializedAsString = gson.toJson(brandingData);
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.putString(brandingDataKey, brandingDataSerializedAsString);
                if (editor != null) {
                    editor.apply();
                }
            }
        }
    }

    public final AppVersion getAppInfo() {
        Gson gson = new Gson();
        SharedPreferences prefs = this.preferences;
        // Returns null until setAppInfo has stored a value.
        Object appInfo = gson.fromJson(prefs != null ? prefs.getString(appVersionKey, "") : null, AppVersion.class);

        return (AppVersion) appInfo;
    }

    public final void setAppInfo(AppVersion appInfo) {
        Gson gson = new Gson();
        String brandingDataSerializedAsString = gson.toJson(appInfo);
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.putString(appVersionKey, brandingDataSerializedAsString);
                if (editor != null) {
                    editor.apply();
                }
            }
        }
    }

    public final ArrayList<FeedbackTour> getTourIdsForFeedback() {
        Gson gson = new Gson();
        SharedPreferences prefs = this.preferences;

        // TourIdListType supplies ArrayList<FeedbackTour> as the target type, so elements come
        // back as FeedbackTour objects rather than generic maps.
        Object tourIds = gson.fromJson(prefs != null ? prefs.getString(tourIdListKey, "") : null, new TourIdListType().getType());

        // A missing list becomes an empty, mutable list, so callers can add to it and pass it to
        // setTourIdsForFeedback.
        if (tourIds == null) {
            tourIds = new ArrayList();
        }

        return (ArrayList<FeedbackTour>) tourIds;
    }

    public final void setTourIdsForFeedback(ArrayList<FeedbackTour> tourIds) {
        Gson gson = new Gson();
        String tourIdsInStringFormat = gson.toJson(tourIds);
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.putString(tourIdListKey, tourIdsInStringFormat);
                if (editor != null) {
                    editor.apply();
                }
            }
        }
    }

    public final Boolean isFirstTimeUser() {
        SharedPreferences prefs = this.preferences;

        // Reads false until setFirstTimeUser stores a value.
        return prefs != null ? prefs.getBoolean(firstTimeUserKey, false) : null;
    }

    public final void setFirstTimeUser(boolean isFirstTimeUser) {
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                editor.putBoolean(firstTimeUserKey, isFirstTimeUser);
                if (editor != null) {
                    editor.apply();
                }
            }
        }
    }

    public final HashMap<Integer, Integer> getDownloadIds() {
        Gson gson = new Gson();
        SharedPreferences prefs = this.preferences;

        // Gson writes integer map keys as JSON strings, for example a map from 7 to 42 is stored
        // as {"7":42}. DownloadIdMapType turns them back into Integer keys.
        Object downloadIds = gson.fromJson(prefs != null ? prefs.getString(downloadIdKey, "") : null, new DownloadIdMapType().getType());

        // An absent map becomes an empty HashMap, so removeDownloadId can always call remove on
        // the result.
        if (downloadIds == null) {
            downloadIds = new HashMap<Integer, Integer>();
        }

        return (HashMap<Integer, Integer>) downloadIds;
    }

    public final void setDownloadIds(HashMap<Integer,Integer> downloadIds) {
        Gson gson = new Gson();
        String downloadIdsInStringFormat = gson.toJson(downloadIds);
        SharedPreferences prefs = this.preferences;
        SharedPreferences.Editor editor;
        if (prefs != null) {
            editor = prefs.edit();
        } else {
            editor = null;
        }


        if (editor != null) {
            editor.putString(downloadIdKey, downloadIdsInStringFormat);
        }
        if (editor != null) {
            editor.apply();
        }
    }

    /**
     * Reads the whole map, drops the id and writes it all back. Removing an id that is not present
     * rewrites the map unchanged.
     */
    public final void removeDownloadId(int tourId) {
        HashMap<Integer, Integer> downloadIds = getDownloadIds();
        downloadIds.remove(tourId);
        setDownloadIds(downloadIds);
    }
}
