/*
 * Downloads a directions response and turns it into route data for a TourMapListener through two
 * chained AsyncTasks. fetch starts a DownloadTask; its onPostExecute, on the main thread, starts a
 * ParseTask with the raw text. The ParseTask builds a JSONObject, passes it to
 * DirectionsParser.parseRoutes, and on the main thread calls onDataLoaded when the routes have
 * points, else onReload. The listener given to the constructor is the only state the two tasks
 * share.
 */
package com.qualalix.hoponindia.utility.classes;

import android.os.AsyncTask;
import android.util.Log;

import com.qualalix.hoponindia.ui.gpsbasedtours.tourmap.TourMapData;
import com.qualalix.hoponindia.ui.gpsbasedtours.tourmap.TourMapListener;

public class DirectionsFetcher {
    /**
     * Receives exactly one of onDataLoaded or onReload per fetch.
     */
    TourMapListener callback;

    public DirectionsFetcher(TourMapListener callback){
        this.callback=callback;
    }


    /**
     * Each call starts a new, independent download-then-parse chain, so overlapping calls can
     * deliver callbacks in any order.
     */
    public void fetch(String placeURL) {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.execute(placeURL);
    }


    class DownloadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... url) {

            String data = null;

            try {
                // A failure here leaves data null. The parse step then throws inside its own
                // catch, so the failure ends in onReload.
                data = DirectionsHelper.downloadUrl(url[0]);
            } catch (Exception e) {
                Log.d("Background Task", e.toString());
            }
            return data;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Parsing is started from the main thread so that the JSON work runs on another
            // background task rather than here.
            ParseTask parserTask = new ParseTask();
            parserTask.execute(result);

        }
    }

    /**
     * Parses the downloaded JSON into route data in the background
     */
    private class ParseTask extends AsyncTask<String, Integer, TourMapData> {

        @Override
        protected TourMapData doInBackground(String... jsonData) {

            TourMapData routeData = null;

            try {
                org.json.JSONObject jObject = new org.json.JSONObject(jsonData[0]);
                DirectionsParser placeJsonParser = new DirectionsParser();
                routeData = placeJsonParser.parseRoutes(jObject);
            } catch (Exception e) {
                // routeData stays null, so onPostExecute reports the failure on the main thread.
                e.printStackTrace();
            }
            return routeData;
        }

        @Override
        protected void onPostExecute(TourMapData result) {
            super.onPostExecute(result);

            // An empty route list counts as a failure, so a response with no points asks the
            // listener to reload.
            if (result != null && result.getRoutePoints().size() > 0) {
                callback.onDataLoaded(result);
            } else {
                callback.onReload();
            }
        }
    }

}
