package com.qualalix.hoponindia.utility.classes;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

// Captures the generic map type for Gson deserialization
public final class DownloadIdMapType extends TypeToken<HashMap<Integer, Integer>> {
    /**
     * Anonymous-style subclass whose superclass keeps the full generic map type for Gson.
     */
    DownloadIdMapType() {}
}
