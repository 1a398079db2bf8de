package com.qualalix.hoponindia.utility.classes;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Captures the generic list type for Gson deserialization
public final class TourIdListType extends TypeToken<ArrayList<FeedbackTour>> {
    /**
     * Subclass whose superclass keeps the generic list type for Gson.
     */
    TourIdListType() {}
}
