/*
 * Negative-button handler for the chooser dialog. Pressing Cancel reports null, the same result
 * a$c gives when the dialog is cancelled.
 */
package com.github.dhaval2404.imagepicker.util;

import android.content.DialogInterface;

final class a$d implements DialogInterface.OnClickListener {
    final com.github.dhaval2404.imagepicker.listener.ResultListener val$b;

    a$d(com.github.dhaval2404.imagepicker.listener.ResultListener callback) {
        this.val$b = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.val$b.onResult(null);
    }
}
