package com.qualalix.hoponindia.utility.Extensions;

import android.content.Context;

/**
 * Returns a fixed storage name; the context argument is never read.
 */
public final class StorageNameExtensionsKt {
    public static final String getStorageName(Context context) {
        return "mog";
    }
}
