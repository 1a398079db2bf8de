// Stand-in for com.github.dhaval2404.imagepicker.listener.ResultListener (ImagePicker, not served
// by any registry), called by the project's util/a (DialogHelper) with the chosen source or null.
package com.github.dhaval2404.imagepicker.listener;

public interface ResultListener<T> {
    void onResult(T t);
}
