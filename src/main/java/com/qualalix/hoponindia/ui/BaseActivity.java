/*
 * Base activity that tints the status and navigation bars when created and gives itself a
 * TourController, which subclasses drive through startPlayback and stopPlayback.
 */
package com.qualalix.hoponindia.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qualalix.hoponindia.utility.Extensions.ViewExtensionsKt;
import com.qualalix.hoponindia.utility.classes.TourController;

public class BaseActivity extends AppCompatActivity {

    public TourController controller;

    /**
     * Returns the field unchanged, so the result is null until onCreate or setController has
     * stored a controller.
     */
    public final TourController getController() {

        TourController tourController1 = controller;
        if(tourController1!=null){
            return tourController1;
        }
        return null;
    }
    /**
     * Calls start with no null check, so onCreate must have run first.
     */
    public final void startPlayback() {
        getController().start();
    }

    public final void setController(TourController controller) {
        this.controller = controller;
    }
    public final void stopPlayback() {
        getController().stop();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewExtensionsKt.applyStatusAndNavBarColor(this);

        setController(new TourController(BaseActivity.this));
    }

}
