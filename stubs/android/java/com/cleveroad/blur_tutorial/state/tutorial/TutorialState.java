// Stand-in for com.cleveroad.blur_tutorial.state.tutorial.TutorialState (BlurTutorial, not served
// by any registry): one step of a tutorial, known by its id, pointing at the view it explains.
package com.cleveroad.blur_tutorial.state.tutorial;

import android.view.View;

public interface TutorialState {
    int getId();

    /** The view the step's popup is placed at, or null if it is not there (yet). */
    View getAnchor();
}
