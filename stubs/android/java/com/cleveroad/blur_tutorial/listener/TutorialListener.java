// Stand-in for com.cleveroad.blur_tutorial.listener.TutorialListener (BlurTutorial, not served by
// any registry): what the tutorial tells its user; every method may be left out.
package com.cleveroad.blur_tutorial.listener;

import android.view.View;

import com.cleveroad.blur_tutorial.state.tutorial.TutorialState;

public interface TutorialListener {
    /** The step's popup layout was inflated; the listener fills it in. */
    default void onPopupViewInflated(TutorialState state, View popupView) {
    }

    /** The step was left, by next() or by onDestroy(). */
    default void onStateExit(TutorialState state) {
    }
}
