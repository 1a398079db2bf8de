/*
 * Builds directions web API request URLs and fetches a response body as text. getDirectionsUrl
 * joins origin, destination, key, sensor and mode query parameters onto the base from
 * directionsBaseUrl. downloadUrl, called from DirectionsFetcher's background task, opens the URL
 * and concatenates every line of the response.
 */
package com.qualalix.hoponindia.utility.classes;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.museums22.museumsofgujarat.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class DirectionsHelper {
    /**
     * Any exception inside the try is logged and yields the empty string, so callers see "" rather
     * than an exception. Only closing the stream in finally can throw IOException.
     */
    public static String downloadUrl(String strUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);

            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.connect();

            iStream = urlConnection.getInputStream();

            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));

            StringBuffer sb = new StringBuffer();

            String line = "";
            // readLine drops line terminators, so the lines are joined with no separators. JSON
            // bodies parse the same either way.
            while ((line = br.readLine()) != null)
                sb.append(line);

            data = sb.toString();

            br.close();

        } catch (Exception e) {
            timber.log.Timber.d("Exception while downloading url" +e.toString());
        } finally {
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }

    public static String getDirectionsUrl(Context context, LatLng origin, LatLng dest, String mode) {
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;

        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;


        String apiKey = "YOUR_API_KEY";

        String sensor = "sensor=false";

        String parameters = str_origin + "&" + str_dest + "&key=" + apiKey + "&" + sensor + "&";
        // Any other value, including null, since equalsIgnoreCase(null) is false, selects walking.
        if ("driving".equalsIgnoreCase(mode))
            parameters += "mode=driving";
        else
            parameters += "mode=walking";

        String output = "json";

        // For origin 23.0,72.5 and destination 23.1,72.6 in walking mode, the result is the base
        // followed by json?origin=23.0,72.5&destination=23.1,72.6&key=…&sensor=false&mode=walking.
        String url = directionsBaseUrl(context) + output + "?" + parameters;
        timber.log.Timber.d("getDirectionsUrl: url==> " + url);
        return url;
    }

    /**
     * The Directions web API base (ending in "directions/"): the system property
     * app.directions_base_url, else the one under app.base_url, else the resource directions_base_url.
     */
    static String directionsBaseUrl(Context context) {
        String base = System.getProperty("app.base_url");
        // The default argument is evaluated first, so the string resource is read whenever
        // app.base_url is unset, even if app.directions_base_url is set.
        return System.getProperty("app.directions_base_url",
                base != null ? base + "maps/api/directions/" : context.getString(R.string.directions_base_url));
    }
}
