/*
 * Cancel listener for the chooser dialog. When the dialog is cancelled, for example with the back
 * key, it reports null, meaning no provider was chosen.
 */
package com.github.dhaval2404.imagepicker.util;

import android.content.DialogInterface;

final class a$c implements DialogInterface.OnCancelListener {
    final com.github.dhaval2404.imagepicker.listener.ResultListener val$b;

    a$c(com.github.dhaval2404.imagepicker.listener.ResultListener callback) {
        this.val$b = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.val$b.onResult(null);
    }
}
