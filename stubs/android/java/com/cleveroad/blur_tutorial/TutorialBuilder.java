// Stand-in for com.cleveroad.blur_tutorial.TutorialBuilder (BlurTutorial, not served by any
// registry). There is no blur here: the blur radius, the popup's corner radius and its disappear
// animation are taken and ignored (see BlurTutorial).
package com.cleveroad.blur_tutorial;

import android.view.View;

import com.cleveroad.blur_tutorial.listener.TutorialListener;

public class TutorialBuilder {
    View parent;
    TutorialListener listener;
    int popupLayout;
    int popupAppearAnimation;

    public TutorialBuilder withParent(View parent) {
        this.parent = parent;
        return this;
    }

    public TutorialBuilder withListener(TutorialListener listener) {
        this.listener = listener;
        return this;
    }

    public TutorialBuilder withPopupLayout(int popupLayout) {
        this.popupLayout = popupLayout;
        return this;
    }

    public TutorialBuilder withPopupAppearAnimation(int animation) {
        this.popupAppearAnimation = animation;
        return this;
    }

    public TutorialBuilder withPopupDisappearAnimation(int animation) {
        return this;
    }

    public TutorialBuilder withPopupCornerRadius(float radius) {
        return this;
    }

    public TutorialBuilder withBlurRadius(float radius) {
        return this;
    }

    public BlurTutorial build() {
        return new BlurTutorial(this);
    }
}
