/*
 * Shows a dialog that asks the user to pick an image source and reports the choice through a
 * ResultListener. The custom view is inflated, the AlertDialog is built around it and shown, and
 * then its camera and gallery rows are wired. The camera and gallery rows report their provider,
 * while the Cancel button and cancellation report null. The optional dismiss listener runs however
 * the dialog closes.
 */
package com.github.dhaval2404.imagepicker.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class a {
    /**
     * a_4 is the single shared instance; the private constructor keeps callers on it.
     */
    public static final a a_4 = new a();
    private a() {
    }
    public final void a(Context context, final com.github.dhaval2404.imagepicker.listener.ResultListener<com.github.dhaval2404.imagepicker.constant.ImageProvider> imageSourceSelectCallback, com.github.dhaval2404.imagepicker.listener.DismissListener configDismissListener) {
        View view = LayoutInflater.from(context).inflate(com.github.dhaval2404.imagepicker.R.layout.dialog_choose_app, null);
        androidx.appcompat.app.AlertDialog show = new androidx.appcompat.app.AlertDialog.Builder(context).setTitle(com.github.dhaval2404.imagepicker.R.string.title_choose_image_provider).setView(view)
                .setOnCancelListener(new a$c(imageSourceSelectCallback)).setNegativeButton(com.github.dhaval2404.imagepicker.R.string.action_cancel, new a$d(imageSourceSelectCallback)).setOnDismissListener(new a$e(configDismissListener)).show();
        // The rows are wired after show() because their handlers dismiss the dialog object that
        // show() returns.
        view.findViewById(com.github.dhaval2404.imagepicker.R.id.lytCameraPick).setOnClickListener(new a$a(imageSourceSelectCallback, show));
        view.findViewById(com.github.dhaval2404.imagepicker.R.id.lytGalleryPick).setOnClickListener(new a$b(imageSourceSelectCallback, show));
    }
}
