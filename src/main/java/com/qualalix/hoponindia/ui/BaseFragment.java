/*
 * Base fragment that builds a TourController from its host activity in onCreate and lets
 * subclasses start or stop playback through it.
 */
package com.qualalix.hoponindia.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qualalix.hoponindia.utility.classes.TourController;

public class BaseFragment extends Fragment {

    private TourController controller;
    /**
     * Does nothing when there is no controller, which is the case before onCreate or when the
     * fragment had no activity at that point.
     */
    public final void startPlayback() {
        TourController controller1 = this.controller;
        if(controller1!=null){
            controller1.start();
        }
    }

    public final void stopPlayback() {
        TourController tourController = this.controller;
        if(tourController!=null){
            tourController.stop();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if(activity!=null){
            // A later onCreate replaces the previous controller with a new one.
            controller = new TourController(activity);
        }

    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        // Defers to Fragment's default, so subclasses must supply the actual view.
        return  super.onCreateView(inflater, container, savedInstanceState);
    }
}
