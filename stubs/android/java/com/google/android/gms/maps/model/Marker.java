// Stand-in for Google Maps (play-services-maps) com.google.android.gms.maps.model.Marker: a marker GoogleMap.addMarker drew.
package com.google.android.gms.maps.model;

import android.view.View;

public final class Marker {
    /** Called by the GoogleMap stand-in: remove() and showInfoWindow() go through it. */
    public interface Host {
        void removeMarker(Marker marker);

        View infoWindowFor(Marker marker);
    }

    private final Host host;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final boolean flat;
    private BitmapDescriptor icon;
    private View infoWindow;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.flat = options.flat;
        this.icon = options.icon;
    }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public boolean isFlat() { return flat; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    /** Test hook: the icon now shown. */
    public BitmapDescriptor getIcon() { return icon; }

    public void remove() { host.removeMarker(this); }

    public void showInfoWindow() { infoWindow = host.infoWindowFor(this); }
    public void hideInfoWindow() { infoWindow = null; }
    public boolean isInfoWindowShown() { return infoWindow != null; }
    /** Test hook: the view the map's InfoWindowAdapter built for this marker, or null. */
    public View getInfoWindowView() { return infoWindow; }
}
