// Stand-in for com.cleveroad.blur_tutorial.BlurTutorial (BlurTutorial, not served by any
// registry): a plain overlay instead of a blur. While it runs, the parent view is dimmed; each
// step in turn gets the popup layout, inflated and handed to the listener to fill in, shown in a
// PopupWindow at the step's view. next() closes the step (listener.onStateExit) and opens the next;
// after the last one the dimming goes. A step whose view is not attached yet opens once it is.
package com.cleveroad.blur_tutorial;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.cleveroad.blur_tutorial.listener.TutorialListener;
import com.cleveroad.blur_tutorial.state.tutorial.TutorialState;

import java.util.ArrayList;
import java.util.List;

public class BlurTutorial {
    private final View parent;
    private final TutorialListener listener;
    private final int popupLayout;
    private final int popupAppearAnimation;
    private final List<TutorialState> states = new ArrayList<>();
    private final ColorDrawable dim = new ColorDrawable(0x99000000);
    private int current = -1;
    private PopupWindow popupWindow;

    BlurTutorial(TutorialBuilder builder) {
        parent = builder.parent;
        listener = builder.listener;
        popupLayout = builder.popupLayout;
        popupAppearAnimation = builder.popupAppearAnimation;
    }

    public void addAllStates(List<? extends TutorialState> states) {
        this.states.addAll(states);
    }

    public void start() {
        if (current < 0) {
            if (parent != null) {
                dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
                parent.getOverlay().add(dim);
            }
            show(0);
        }
    }

    public void next() {
        if (current >= 0 && current < states.size()) {
            leave();
            show(current + 1);
        }
    }

    public void onDestroy() {
        if (current >= 0 && current < states.size()) {
            leave();
            current = states.size();
            end();
        }
    }

    private void leave() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (listener != null) {
            listener.onStateExit(states.get(current));
        }
    }

    private void end() {
        if (parent != null) {
            parent.getOverlay().remove(dim);
        }
    }

    private void show(int index) {
        current = index;
        if (index >= states.size()) {
            end();
            return;
        }
        TutorialState state = states.get(index);
        View anchor = state.getAnchor();
        if (anchor == null) {
            show(index + 1);
            return;
        }
        if (!anchor.isAttachedToWindow()) {
            anchor.post(() -> {
                if (current == index && popupWindow == null) {
                    show(index);
                }
            });
            return;
        }
        Context context = anchor.getContext();
        View popupView = LayoutInflater.from(context).inflate(popupLayout, new FrameLayout(context), false);
        if (listener != null) {
            listener.onPopupViewInflated(state, popupView);
        }
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (popupAppearAnimation != 0) {
            popupView.startAnimation(AnimationUtils.loadAnimation(context, popupAppearAnimation));
        }
        popupWindow.showAsDropDown(anchor);
    }
}
