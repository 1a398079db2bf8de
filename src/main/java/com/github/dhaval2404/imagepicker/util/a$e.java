package com.github.dhaval2404.imagepicker.util;

import android.content.DialogInterface;

/**
 * Dismiss listener for the chooser dialog. It runs on every close, whether the user picked a
 * provider, pressed Cancel or cancelled the dialog, and passes the close on to a DismissListener.
 */
final class a$e implements DialogInterface.OnDismissListener {
    final com.github.dhaval2404.imagepicker.listener.DismissListener val$b;

    a$e(com.github.dhaval2404.imagepicker.listener.DismissListener dismissListener) {
        this.val$b = dismissListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        com.github.dhaval2404.imagepicker.listener.DismissListener listener = this.val$b;
        // The DismissListener is optional; when it is null, a dismiss does nothing here.
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
