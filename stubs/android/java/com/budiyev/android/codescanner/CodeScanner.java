// Stand-in for com.budiyev.android.codescanner.CodeScanner (code-scanner, not served by any
// registry). The camera and the decoder behind it are a device, and there is no camera here: a
// test plays their part by handing a decoded text to onDecodedText(text), which reaches the decode
// callback as a zxing Result (QR_CODE) while the preview runs, like a real scan. As in the
// library's default single-scan mode the preview stops after a code; startPreview() resumes it and
// releaseResources() stops it.
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class CodeScanner {
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        // the view would hold the camera preview
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    /** The camera's part, for tests: returns whether the text reached the decode callback. */
    public boolean onDecodedText(String text) {
        if (!previewActive || decodeCallback == null) {
            return false;
        }
        previewActive = false;
        // The callback runs on the caller's thread here, unlike the library, which calls it on a
        // background decoder thread.
        decodeCallback.onDecoded(new Result(text, null, null, BarcodeFormat.QR_CODE));
        return true;
    }
}
