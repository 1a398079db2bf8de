// Stand-in for com.cleveroad.blur_tutorial.state.tutorial.ViewState (BlurTutorial, not served by
// any registry): a step explaining one view.
package com.cleveroad.blur_tutorial.state.tutorial;

import android.view.View;

public class ViewState implements TutorialState {
    private final int id;
    private final View view;

    public ViewState(int id, View view) {
        this.id = id;
        this.view = view;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public View getAnchor() {
        return view;
    }
}
