// Stand-in for com.github.dhaval2404.imagepicker.listener.DismissListener (ImagePicker, not served
// by any registry), called by the project's util/a (DialogHelper) when its dialog closes.
package com.github.dhaval2404.imagepicker.listener;

public interface DismissListener {
    void onDismiss();
}
