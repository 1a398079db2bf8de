package com.qualalix.hoponindia.home;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualalix.hoponindia.AppDriver;
import com.qualalix.hoponindia.ui.verifyotp.User;
import com.qualalix.hoponindia.utility.classes.SessionPreferences;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A test's own calls to the backend stand-in (e.g. asking for an OTP), and the session VerifyOtp saves. */
final class Backend {
    private Backend() {
    }

    static JsonObject post(AppDriver driver, String path, String... fields) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            body.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(driver.server.baseUrl() + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String otpFor(AppDriver driver, String mobile) {
        return post(driver, "api/v1/login", "mobile_no", mobile).getAsJsonObject("data").get("otp").getAsString();
    }

    /** Logs in through the stand-in and saves the session the way the OTP screen does. */
    static void logIn(AppDriver driver) {
        String otp = otpFor(driver, "+919876543210");
        JsonObject data = post(driver, "api/v1/verify-otp", "mobile_no", "+919876543210", "otp", otp, "device_token", "t")
                .getAsJsonObject("data");
        User user = new Gson().fromJson(data, User.class);
        SessionPreferences prefs = new SessionPreferences(RuntimeEnvironment.getApplication());
        prefs.setLoginToken(user.getToken());
        prefs.setUserDetails(user);
        prefs.setLoggedIn(true);
    }
}
