/*
 * Click handler for the camera row of the chooser dialog built in a. It reports
 * ImageProvider.CAMERA to the callback and then dismisses the dialog.
 */
package com.github.dhaval2404.imagepicker.util;

import android.view.View;

final class a$a implements View.OnClickListener {
    final com.github.dhaval2404.imagepicker.listener.ResultListener val$b;
    final androidx.appcompat.app.AlertDialog val$c;

    a$a(com.github.dhaval2404.imagepicker.listener.ResultListener callback, androidx.appcompat.app.AlertDialog dialog) {
        this.val$b = callback;
        this.val$c = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.val$b.onResult(com.github.dhaval2404.imagepicker.constant.ImageProvider.CAMERA);
        // Dismissing does not fire the cancel listener, so the callback is not also sent null.
        this.val$c.dismiss();
    }
}
