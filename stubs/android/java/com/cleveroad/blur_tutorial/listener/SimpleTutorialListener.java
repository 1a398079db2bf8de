// Stand-in for com.cleveroad.blur_tutorial.listener.SimpleTutorialListener (BlurTutorial, not
// served by any registry): a TutorialListener class to extend, doing nothing by itself.
package com.cleveroad.blur_tutorial.listener;

import android.view.View;

import com.cleveroad.blur_tutorial.state.tutorial.TutorialState;

public class SimpleTutorialListener implements TutorialListener {
    @Override
    public void onPopupViewInflated(TutorialState state, View popupView) {
    }

    @Override
    public void onStateExit(TutorialState state) {
    }
}
