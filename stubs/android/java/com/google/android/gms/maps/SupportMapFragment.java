// Stand-in for Google Maps (play-services-maps) com.google.android.gms.maps.SupportMapFragment: a real androidx
// Fragment showing a plain empty view; getMapAsync answers on the main thread with this fragment's one GoogleMap
// (so a test calling getMapAsync gets the same map the app draws on).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns a plain empty FrameLayout, where the real fragment returns a view that draws the
        // map.
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
