/*
 * File helpers for picked images. They create timestamped image files, map an extension to a
 * Bitmap.CompressFormat, read extensions, byte sizes and pixel dimensions from a Uri or File, and
 * copy a content Uri into the cache. b resolves a Uri to a DocumentFile, and j builds on it to get
 * a byte length. f, reached directly or through g, creates output files named by c and l. The
 * class keeps no state beyond the shared instance a_4.
 */
package com.github.dhaval2404.imagepicker.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class d {
    public static final d a_4 = new d();
    private d() {
    }
    /**
     * Formats the current time as date, underscore, then hours, minutes, seconds and milliseconds.
     * Two calls in the same millisecond therefore return the same text.
     */
    private String l() {
        String format = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(new Date());
        return format;
    }
    private String c() {
        // Gives names of the form IMG_ followed by the timestamp; f appends the extension.
        return "IMG_" + l();
    }
    /**
     * Matching ignores case and expects the bare word with no dot. "PNG" gives PNG. "WebP" gives
     * WEBP_LOSSLESS on API 30 and above and WEBP below that. Any other value, including "jpg" or
     * null, falls back to JPEG.
     */
    public final Bitmap.CompressFormat a(String extension) {
        Bitmap.CompressFormat compressFormat=Bitmap.CompressFormat.JPEG;
        String ext = extension;
        if (StringsKt.equals(ext, "png", true)) {
            compressFormat = Bitmap.CompressFormat.PNG;
        } else {
            if (StringsKt.equals(ext, "webp", true)) {
                compressFormat = Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSLESS : Bitmap.CompressFormat.WEBP;
            }
        }
        return compressFormat;
    }
    /**
     * For file: Uris, the path comes from FileUriUtils.getRealPath, and a null path makes the
     * result null. Every other scheme goes through DocumentFile.fromSingleUri.
     */
    public final androidx.documentfile.provider.DocumentFile b(Context context, Uri uri) {
        androidx.documentfile.provider.DocumentFile documentFile;
        if (m(uri)) {
            String path = FileUriUtils.INSTANCE.getRealPath(context, uri);
            documentFile = path != null ? androidx.documentfile.provider.DocumentFile.fromFile(new File(path)) : null;
        } else {
            documentFile = androidx.documentfile.provider.DocumentFile.fromSingleUri(context, uri);
        }
        return documentFile;
    }
    private boolean m(Uri uri) {
        // The scheme comparison ignores case, and a Uri with no scheme gives null, which never
        // equals "file".
        return StringsKt.equals("file", uri.getScheme(), true);
    }
    /**
     * Takes the text after the last dot of the Uri path and puts a dot in front, so a path ending
     * in photo.png gives ".png". A null path, a path with no dot, an empty extension or any
     * exception gives ".jpg".
     */
    public final String d(Uri uri) {
        String extension = null;
        String path = null;
        try {
            path = uri.getPath();
            if (path != null && path.lastIndexOf(".") != -1) {
                extension = path.substring(path.lastIndexOf(".") + 1);
            }
        } catch (Exception e) {
        }
         if (extension == null || extension.length() == 0) {
            extension = "jpg";
        }
        return "." + extension;
    }

    /**
     * Applies the same extension rule to a File by going through its file: Uri.
     */
    public final String e(File file) {
        return d(Uri.fromFile(file));
    }
    /**
     * Entry point for the default argument: bit 2 of the mask replaces extension with null, and f
     * then uses ".jpg". The marker object is ignored.
     */
    public static File g(d fileUtil, File directory, String extension, int i, Object marker) {
        if ((i & 2) != 0) {
            extension = null;
        }
        return fileUtil.f(directory, extension);
    }
    /**
     * Creates the directory tree when it is missing, then an empty file named IMG_, the timestamp
     * and the extension. createNewFile's result is not checked, so an existing file with the same
     * name is returned as is. An IOException is printed and makes the result null.
     */
    public final File f(File directory, String extension) {
        File imageFile = null;
        try {
            // A supplied extension must include its own dot, as d returns it.
            String fileExt = extension == null ? ".jpg" : extension;
            String fileName = c()+ fileExt;
            if (!directory.exists()) {
                directory.mkdirs();
            }
            imageFile = new File(directory, fileName);
            imageFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            imageFile = null;
        }
        return imageFile;
    }

    /**
     * Decodes only the header, because inJustDecodeBounds is set, so no pixel memory is allocated.
     * The result is the pair (width, height).
     */
    public final Pair<Integer, Integer> h(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeStream(context.getContentResolver().openInputStream(uri), null, options);
            return new Pair<>(Integer.valueOf(options.outWidth), Integer.valueOf(options.outHeight));
        } catch (Throwable thrown) {
            // Any Throwable, including the checked FileNotFoundException from openInputStream,
            // passes out unchanged without a throws clause.
            throw rethrow$(thrown);
        }
    }
    /**
     * Does the same header-only read for a local file through its absolute path.
     */
    public final Pair<Integer, Integer> i(File file) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        return new Pair<>(Integer.valueOf(options.outWidth), Integer.valueOf(options.outHeight));
    }

    /**
     * Gets the byte length from the DocumentFile that b returns, or 0 when b returns null.
     * DocumentFile.length also reports 0 when the size is unknown, so 0 does not prove the file is
     * empty.
     */
    public final long j(Context context, Uri uri) {
        long size = 0;
        androidx.documentfile.provider.DocumentFile documentFile = b(context, uri);
        if (documentFile != null) {
            size = documentFile.length();
        }
        return size;
    }

    /**
     * Copies the content behind uri into one fixed cache file, image_picker.png, whatever the real
     * format. Each call overwrites the previous copy. Returns null when the resolver gives no
     * descriptor or an IOException occurs.
     */
    public final File k(Context context, Uri uri) {
        try {
            File file = new File(context.getCacheDir(), "image_picker.png");
            ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = openFileDescriptor != null ? openFileDescriptor.getFileDescriptor() : null;
            if (fileDescriptor != null) {
                FileChannel inputChannel = new FileInputStream(fileDescriptor).getChannel();
                FileChannel outputChannel = new FileOutputStream(file).getChannel();
                // Copies from position 0 for as many bytes as the input channel's size reports at
                // this moment.
                outputChannel.transferFrom(inputChannel, 0L, inputChannel.size());
                inputChannel.close();
                outputChannel.close();
                return file;
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original Throwable is thrown
        // as is. The RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
