/*
 * Static helpers for the rounded-corner classes. They build a rounded-rectangle Path from four
 * radii, read those radii from styled attributes, and install an outline provider that follows the
 * same shape.
 */
package com.qualalix.hoponindia.utility.roundkornerlayout;

import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

public final class RoundedCornerUtils {
    public static final void addRoundedPath(Path path, RectF rectF, float f, float f2, float f3, float f4) {
        // addRoundRect takes eight values, an x and a y radius for each corner, in the order
        // top-left, top-right, bottom-right, bottom-left. Here every corner is circular, with x
        // equal to y.
        float[] fArr = {f, f, f2, f2, f3, f3, f4, f4};
        path.addRoundRect(rectF, fArr, Path.Direction.CW);
    }

    public static final void addRoundedPathFromRadii(Path path, RectF rectF, CornerRadii cornerRadii) {
        addRoundedPath(path, rectF, cornerRadii.getTopLeftCornerRadius(), cornerRadii.getTopRightCornerRadius(), cornerRadii.getBottomRightCornerRadius(), cornerRadii.getBottomLeftCornerRadius());
    }
    /**
     * The general cornerRadius value, 0 when unset, is the fallback for any corner not set on its
     * own. Example: cornerRadius 8 with only topLeft 16 gives (16, 8, 8, 8) as pixel dimensions.
     */
    public static final CornerRadii readCornerRadii(TypedArray attrs, int cornerRadiusAttrId, int topLeftAttrId, int topRightAttrId, int bottomRightAttrId, int bottomLeftAttrId) {
        float dimension;
        float dimension2;
        CornerRadii cornerRadii;
        dimension = attrs.getDimension(cornerRadiusAttrId, 0.0f);
        dimension2 = attrs.getDimension(topLeftAttrId, dimension);
        cornerRadii = new CornerRadii(dimension2, attrs.getDimension(topRightAttrId, dimension), attrs.getDimension(bottomRightAttrId, dimension), attrs.getDimension(bottomLeftAttrId, dimension));
        return cornerRadii;
    }

    public static final void applyOutline(View view, CornerRadii cornerRadii) {
        // Outline providers exist only from API 21. On older versions nothing is set and the view
        // keeps its default outline.
        if (Build.VERSION.SDK_INT >= 21) {
            view.setOutlineProvider(new RoundedOutlineProvider(cornerRadii));
        }
    }
}
