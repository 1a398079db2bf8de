// Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (ImagePicker, not served by any
// registry). createIntent hands over a system intent: ACTION_GET_CONTENT for images (galleryOnly)
// or ACTION_IMAGE_CAPTURE writing into a new file in saveDir (cameraOnly, file made by the
// project's util/d, FileUtil). The library's own picker screen, which cropped and compressed the
// image, is not rebuilt: crop/compress/maxResultSize are taken and not applied, and the result is
// the picker's or camera's own. The capture file is given as a file: Uri (no FileProvider here).
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.github.dhaval2404.imagepicker.util.d;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImagePicker {
    public static final int RESULT_ERROR = 64;
    static final String EXTRA_ERROR = "extra.error";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static String getError(Intent data) {
        String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
        return error != null ? error : "Unknown Error!";
    }

    public static class Builder {
        private final Activity activity;
        private boolean camera;
        private File saveDir;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder cameraOnly() {
            camera = true;
            return this;
        }

        public Builder galleryOnly() {
            camera = false;
            return this;
        }

        public Builder crop() {
            return this;
        }

        public Builder compress(int maxSizeKb) {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public Builder saveDir(File dir) {
            saveDir = dir;
            return this;
        }

        public void createIntent(Function1<? super Intent, Unit> onResult) {
            Intent intent;
            // If neither cameraOnly nor galleryOnly was called, this opens the gallery, unlike the
            // library, which first asks the user to choose a source.
            if (camera) {
                File file = d.a_4.f(saveDir != null ? saveDir : activity.getCacheDir(), ".jpg");
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no file could be made, the capture intent has no output Uri, so the camera
                // app returns only its own small result.
                if (file != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                }
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE);
            }
            onResult.invoke(intent);
        }
    }
}
