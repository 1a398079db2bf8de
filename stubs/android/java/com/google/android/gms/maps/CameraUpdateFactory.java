// Stand-in for Google Maps (play-services-maps) com.google.android.gms.maps.CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    /** Centres on the bounds; the zoom is the largest whole-world fraction that still holds the box (padding ignored). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(current -> {
            double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                    bounds.northeast.longitude - bounds.southwest.longitude);
            // Unlike the real map, the zoom ignores the view's size and is always whole: a 45°
            // span gives floor(log2 8) = 3.
            float zoom = span <= 0 ? 21f : (float) Math.max(2, Math.min(21, Math.floor(Math.log(360 / span) / Math.log(2))));
            return new CameraPosition(bounds.getCenter(), zoom);
        });
    }
}
