/*
 * Clips drawing to a rectangle whose four corners are rounded separately. setSize stores the
 * bounds and rebuilds a cached Path from the CornerRadii. drawClipped then clips the canvas to
 * that path, runs the caller's drawing block and restores the canvas. Until setSize runs the
 * bounds are 0 by 0, so the path is empty and drawClipped lets nothing through.
 */
package com.qualalix.hoponindia.utility.roundkornerlayout;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CornerClipper {
    private final Path clipPath;
    private final CornerRadii cornerRadii;
    /**
     * setSize replaces these bounds rather than changing them; they start empty.
     */
    private RectF bounds;

    public CornerClipper(CornerRadii cornerRadii) {
        this.cornerRadii = cornerRadii;
        this.clipPath = new Path();
        this.bounds = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public final float getBottomLeftRadius() {
        return this.cornerRadii.getBottomLeftCornerRadius();
    }

    public final float getBottomRightRadius() {
        return this.cornerRadii.getBottomRightCornerRadius();
    }

    public final float getTopLeftRadius() {
        return this.cornerRadii.getTopLeftCornerRadius();
    }

    public final float getTopRightRadius() {
        return this.cornerRadii.getTopRightCornerRadius();
    }

    /**
     * The path is reset first so old shapes do not pile up. The radii are read only when the path
     * is rebuilt, so a change to cornerRadii takes effect only at the next setSize.
     */
    private void updateClipPath() {
        this.clipPath.reset();
        RoundedCornerUtils.addRoundedPath(this.clipPath, this.bounds, getTopLeftRadius(), getTopRightRadius(), getBottomRightRadius(), getBottomLeftRadius());
        this.clipPath.close();
    }

    public final void drawClipped(Canvas canvas, Function1<? super Canvas, Unit> canvasBlock) {
        // Restoring to the saved count confines the clip to the block, even if the block itself
        // saves without restoring.
        int save = canvas.save();
        canvas.clipPath(this.clipPath);
        canvasBlock.invoke(canvas);
        canvas.restoreToCount(save);
    }

    public final void setSize(int width, int height) {
        this.bounds = new RectF(0.0f, 0.0f, width, height);
        updateClipPath();
    }
}
