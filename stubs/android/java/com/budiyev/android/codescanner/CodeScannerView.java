// Stand-in for com.budiyev.android.codescanner.CodeScannerView (code-scanner, not served by any
// registry): the frame the camera preview would fill. There is no camera here, so it stays an
// empty frame; see CodeScanner.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    /**
     * Custom layout attributes are not read here, unlike the library, which reads them.
     */
    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoFocusButtonVisible(boolean visible) {
        // no camera preview, so no auto-focus button to show or hide
    }
}
