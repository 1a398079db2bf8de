// Stand-in for the Google Directions web API (maps/api/directions/json) that the app's
// DirectionsHelper/DirectionsFetcher/DirectionsParser call, plus the distance and polyline maths
// the backend stand-in uses. Routes are straight segments between the given points.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds Directions-style JSON from coordinate pairs only, with no API key check, unlike the real
 * service, which geocodes address text and answers REQUEST_DENIED without a valid key;
 * geocoded_waypoints stays empty, each leg has one step and one route is returned.
 */
final class Geo {
    private Geo() {}

    /** Great-circle distance in metres. */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Google's encoded polyline algorithm (precision 1e5). */
    static String encode(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long prevLat = 0, prevLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(lat - prevLat, sb);
            encodeValue(lng - prevLng, sb);
            prevLat = lat;
            prevLng = lng;
        }
        return sb.toString();
    }

    private static void encodeValue(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    /** "lat,lng" -> {lat, lng}, or null when it is not a coordinate pair. */
    static double[] latLng(String s) {
        if (s == null) return null;
        String[] parts = s.trim().split(",");
        if (parts.length != 2) return null;
        try {
            double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Answers a Directions request (origin, destination, optional waypoints, mode). */
    static JsonObject directions(Map<String, String> q) {
        JsonObject res = new JsonObject();
        JsonArray routes = new JsonArray();
        res.add("geocoded_waypoints", new JsonArray());
        res.add("routes", routes);
        if (q.get("origin") == null || q.get("destination") == null) {
            res.addProperty("status", "INVALID_REQUEST");
            res.addProperty("error_message", "Invalid request. Missing the 'origin' or 'destination' parameter.");
            return res;
        }
        List<double[]> stops = new ArrayList<>();
        stops.add(latLng(q.get("origin")));
        String waypoints = q.get("waypoints");
        if (waypoints != null && !waypoints.isEmpty()) {
            for (String w : waypoints.split("\\|")) {
                // An optimize: flag is skipped, so waypoints keep their order and waypoint_order
                // stays empty, and via: points still split the route into legs, whereas the real
                // API adds no leg for a via point.
                if (w.startsWith("optimize:")) continue;
                stops.add(latLng(w.startsWith("via:") ? w.substring(4) : w));
            }
        }
        stops.add(latLng(q.get("destination")));
        if (stops.contains(null)) {
            res.addProperty("status", "NOT_FOUND");
            return res;
        }
        // Every mode but walking, bicycling and transit included, is timed as driving at a fixed
        // 40 km/h.
        boolean driving = !"walking".equalsIgnoreCase(q.getOrDefault("mode", "driving"));
        double speed = driving ? 40 / 3.6 : 5 / 3.6; // metres per second
        JsonArray legs = new JsonArray();
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (int i = 0; i + 1 < stops.size(); i++) {
            double[] a = stops.get(i), b = stops.get(i + 1);
            double m = meters(a[0], a[1], b[0], b[1]);
            JsonObject step = span(a, b, m, m / speed);
            step.addProperty("travel_mode", driving ? "DRIVING" : "WALKING");
            step.addProperty("html_instructions", "Head to " + b[0] + "," + b[1]);
            JsonObject poly = new JsonObject();
            poly.addProperty("points", encode(List.of(a, b)));
            step.add("polyline", poly);
            JsonObject leg = span(a, b, m, m / speed);
            leg.addProperty("start_address", a[0] + "," + a[1]);
            leg.addProperty("end_address", b[0] + "," + b[1]);
            JsonArray steps = new JsonArray();
            steps.add(step);
            leg.add("steps", steps);
            legs.add(leg);
        }
        for (double[] p : stops) {
            minLat = Math.min(minLat, p[0]); maxLat = Math.max(maxLat, p[0]);
            minLng = Math.min(minLng, p[1]); maxLng = Math.max(maxLng, p[1]);
        }
        JsonObject bounds = new JsonObject();
        bounds.add("northeast", loc(new double[]{maxLat, maxLng}));
        bounds.add("southwest", loc(new double[]{minLat, minLng}));
        JsonObject overview = new JsonObject();
        overview.addProperty("points", encode(stops));
        JsonObject route = new JsonObject();
        route.add("bounds", bounds);
        route.add("legs", legs);
        route.add("overview_polyline", overview);
        route.addProperty("summary", "Direct route");
        route.add("warnings", new JsonArray());
        route.add("waypoint_order", new JsonArray());
        routes.add(route);
        res.addProperty("status", "OK");
        return res;
    }

    private static JsonObject span(double[] a, double[] b, double m, double seconds) {
        JsonObject o = new JsonObject();
        o.add("distance", textValue(m < 1000 ? Math.round(m) + " m" : String.format(java.util.Locale.US, "%.1f km", m / 1000), Math.round(m)));
        long mins = Math.max(1, Math.round(seconds / 60));
        String d = mins < 60 ? mins + (mins == 1 ? " min" : " mins")
                : mins / 60 + (mins / 60 == 1 ? " hour " : " hours ") + mins % 60 + " mins";
        o.add("duration", textValue(d, Math.round(seconds)));
        o.add("start_location", loc(a));
        o.add("end_location", loc(b));
        return o;
    }

    private static JsonObject textValue(String text, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject loc(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }
}
