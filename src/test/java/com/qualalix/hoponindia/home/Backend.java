package com.qualalix.hoponindia.home;



import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qualalix.hoponindia.AppDriver;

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
}
