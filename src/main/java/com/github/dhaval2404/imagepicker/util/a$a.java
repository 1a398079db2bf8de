package com.github.dhaval2404.imagepicker.util;

import android.view.View;

final class a$a implements View.OnClickListener {
    final com.github.dhaval2404.imagepicker.listener.b val$b;
    final androidx.appcompat.app.b val$c;

    a$a(com.github.dhaval2404.imagepicker.listener.b callback, androidx.appcompat.app.b dialog) {
        this.val$b = callback;
        this.val$c = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.val$b.a(com.github.dhaval2404.imagepicker.constant.a.CAMERA);
        this.val$c.dismiss();
    }
}
