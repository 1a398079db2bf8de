/*
 * Gives a view an outline with the same rounded corners as the CornerClipper path, so elevation
 * shadows follow the rounded shape.
 */
package com.qualalix.hoponindia.utility.roundkornerlayout;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    private final CornerRadii radii;

    public RoundedOutlineProvider(CornerRadii radii) {
        this.radii = radii;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Uses the view's measured size at the moment the outline is requested. setConvexPath
        // needs a convex path, which a rounded rectangle is.
        RectF rectF = new RectF(0.0f, 0.0f, view.getMeasuredWidth(), view.getMeasuredHeight());
        Path path = new Path();
        RoundedCornerUtils.addRoundedPathFromRadii(path, rectF, this.radii);
        path.close();
        outline.setConvexPath(path);
    }
}
