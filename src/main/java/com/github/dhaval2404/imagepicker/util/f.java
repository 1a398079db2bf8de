/*
 * Shrinks an image file to fit inside a maximum width and height and writes the result to a
 * destination path in a chosen format. c opens the output stream, asks d for the scaled bitmap and
 * compresses it at quality 100. d reads the bounds and computes a target size that keeps the
 * aspect ratio. It then uses a to pick a power-of-two sample size for a cheaper first decode, and
 * draws that bitmap scaled onto an ARGB_8888 canvas of exactly the target size. b and e decide
 * whether an earlier bitmap may be reused as the decode buffer.
 */
package com.github.dhaval2404.imagepicker.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class f {
    public static final f a = new f();
    private f() {
    }
    /**
     * Doubles inSampleSize while both halved dimensions divided by it still reach the requested
     * size, so the decoded image stays at least as large as requested. Example: 4000x3000 with a
     * request of 1000x750 has halves of 2000x1500. Size 1 passes, then size 2 passes with
     * 1000x750, then size 4 fails at 375, so the result is 4. An image already within bounds keeps
     * 1.
     */
    private int a(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (true) {
                int scaled = halfHeight / inSampleSize;
                if (scaled < reqHeight) {
                    break;
                }
                scaled = halfWidth / inSampleSize;
                if (scaled < reqWidth) {
                    break;
                }
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
    /**
     * From API 19, the bytes needed, (outWidth/inSampleSize)*(outHeight/inSampleSize) times the
     * bytes per pixel from e, must fit within getAllocationByteCount. Below API 19, the sizes must
     * match exactly and inSampleSize must be 1.
     */
    private boolean b(Bitmap bitmap, BitmapFactory.Options options) {
        boolean mismatch;
        if (Build.VERSION.SDK_INT >= 19) {
            int width = options.outWidth;
            int sampleSize = options.inSampleSize;
            mismatch = (width / sampleSize) * (options.outHeight / sampleSize) * e(bitmap.getConfig()) > bitmap.getAllocationByteCount();
        } else {
            mismatch = bitmap.getWidth() != options.outWidth || bitmap.getHeight() != options.outHeight || options.inSampleSize != 1;
        }
        return !mismatch;
    }
    private Bitmap d(File file, float maxWidth, float maxHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        String absolutePath = file.getAbsolutePath();
        // This bounds-only decode fills outWidth and outHeight without allocating pixels.
        Bitmap bitmap = BitmapFactory.decodeFile(absolutePath, options);
        int height = options.outHeight;
        int width = options.outWidth;
        float actualWidth = (float) width;
        float actualHeight = (float) height;
        float imageRatio = actualWidth / actualHeight;
        float maxRatio = maxWidth / maxHeight;
        // Fits the image inside maxWidth x maxHeight while keeping its ratio. Example: 4000x3000
        // into 1000x1000 has a ratio of 1.333, which is above 1, so height = 1000/4000*3000 = 750
        // and width = 1000. A 3000x4000 image gives 750x1000. Images already inside the box keep
        // their size.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imageRatio < maxRatio) {
                width = (int) ((maxHeight / actualHeight) * actualWidth);
                height = (int) maxHeight;
            } else {
                height = (int) (imageRatio > maxRatio ? (maxWidth / actualWidth) * actualHeight : maxHeight);
                width = (int) maxWidth;
            }
        }
        // The sample size is computed against the target size, so the decode comes out no smaller
        // than the target and is then scaled down to it exactly.
        options.inSampleSize = a(options, width, height);
        options.inJustDecodeBounds = false;
        if (bitmap != null && b(bitmap, options)) {
            options.inMutable = true;
            options.inBitmap = bitmap;
        }
        // A 16 KB scratch buffer for the decoder.
        options.inTempStorage = new byte[16384];
        try {
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        Bitmap scaledBitmap = null;
        try {
            scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e2) {
            e2.printStackTrace();
        }
        // After the full decode, outWidth and outHeight hold the sampled bitmap's size, so these
        // ratios scale that bitmap onto the target. Example: a target of 1000x750 from a sampled
        // 2000x1500 bitmap gives 0.5 on each axis.
        float ratioX = ((float) width) / ((float) options.outWidth);
        float ratioY = ((float) height) / ((float) options.outHeight);
        float middleX = ((float) width) / 2.0f;
        float middleY = ((float) height) / 2.0f;
        Matrix matrix = new Matrix();
        // Scaling about the canvas centre, with the bitmap drawn centred, makes the scaled image
        // fill the canvas exactly.
        matrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(matrix);
        canvas.drawBitmap(bitmap, middleX - ((float) (bitmap.getWidth() / 2)), middleY - ((float) (bitmap.getHeight() / 2)), new Paint(2));
        // The sampled source is no longer needed once drawn; only scaledBitmap is used after this.
        bitmap.recycle();
        Matrix matrix2 = new Matrix();
        return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix2, true);
    }
    /**
     * Bytes per pixel for the reuse check: 2 for RGB_565 and ARGB_4444, 4 for ARGB_8888, and 1 for
     * any other config.
     */
    private int e(Bitmap.Config config) {
        switch (config) {
            case RGB_565:
            case ARGB_4444:
                return 2;
            case ARGB_8888:
                return 4;
            default:
                return 1;
        }
    }
    /**
     * Creates the destination's parent directories first, because FileOutputStream cannot open a
     * file in a missing folder. If d returns null, an empty file is still left at the destination.
     * The returned File is built fresh from the destination path.
     */
    public final File c(File file, float maxWidth, float maxHeight, Bitmap.CompressFormat compressFormat, String destination) throws IOException {
        File parentFile = new File(destination).getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(destination);
            Bitmap scaledBitmap = d(file, maxWidth, maxHeight);
            if (scaledBitmap != null) {
                scaledBitmap.compress(compressFormat, 100, fileOutputStream);
            }
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            throw th;
        }
        fileOutputStream.flush();
        fileOutputStream.close();
         return new File(destination);
    }
}
