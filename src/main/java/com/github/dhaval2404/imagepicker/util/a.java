package com.github.dhaval2404.imagepicker.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class a {
    public static final a a_4 = new a();
    private a() {
    }
    public final void a(Context context, final com.github.dhaval2404.imagepicker.listener.b<com.github.dhaval2404.imagepicker.constant.a> imageSourceSelectCallback, com.github.dhaval2404.imagepicker.listener.a configDismissListener) {
        View view = LayoutInflater.from(context).inflate(com.github.dhaval2404.imagepicker.d.dialog_choose_app, null);
        androidx.appcompat.app.b show = new androidx.appcompat.app.b.a(context).m(com.github.dhaval2404.imagepicker.e.title_choose_image_provider).setView(view)
                .h(new a$c(imageSourceSelectCallback)).setNegativeButton(com.github.dhaval2404.imagepicker.e.action_cancel, new a$d(imageSourceSelectCallback)).i(new a$e(configDismissListener)).n();
        view.findViewById(com.github.dhaval2404.imagepicker.c.lytCameraPick).setOnClickListener(new a$a(imageSourceSelectCallback, show));
        view.findViewById(com.github.dhaval2404.imagepicker.c.lytGalleryPick).setOnClickListener(new a$b(imageSourceSelectCallback, show));
    }
}
