// Stand-in for Google Maps (play-services-maps) com.google.android.gms.maps.model.Polyline: a line GoogleMap.addPolyline drew.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Style is fixed here; the real Polyline also has setColor, setWidth, setGeodesic and remove().
 */
public final class Polyline {
    private List<LatLng> points;
    private final int color;
    private final float width;
    private final boolean geodesic;

    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
        this.width = options.width;
        this.geodesic = options.geodesic;
    }

    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public int getColor() { return color; }
    public float getWidth() { return width; }
    public boolean isGeodesic() { return geodesic; }
}
