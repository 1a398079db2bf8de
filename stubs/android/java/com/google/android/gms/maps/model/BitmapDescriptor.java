// Stand-in for Google Maps (play-services-maps) com.google.android.gms.maps.model.BitmapDescriptor: the image a marker shows (a resource id or a bitmap).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    /** Test hooks: the drawable resource id (0 if from a bitmap) and the bitmap (null if from a resource). */
    public final int resourceId;
    public final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
