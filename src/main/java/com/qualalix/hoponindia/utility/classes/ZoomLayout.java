/*
 * Pinch-to-zoom and drag container that scales and pans its first child between 1x and 4x. A touch
 * listener set up in init tracks a NONE, DRAG or ZOOM mode from pointer events and passes every
 * event to a ScaleGestureDetector, whose onScale callback updates zoomScale. After each event,
 * while dragging or zooming, the pan offsets are clamped to the scaled content's bounds and
 * applyTransform writes the scale and translation onto the child. Pan offsets carry over between
 * gestures through the saved offsets set when the last finger lifts.
 */
package com.qualalix.hoponindia.utility.classes;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

public class ZoomLayout extends RelativeLayout implements ScaleGestureDetector.OnScaleGestureListener {

    private TouchMode touchMode = TouchMode.NONE;

    private float zoomScale = 1;
    /**
     * Zero means there is no previous factor to compare the next one against.
     */
    private float lastScaleFactor = 0;
    private float dragStartX = 0;
    private float dragStartY = 0;
    private float translateX = 0;
    private float translateY = 0;
    /**
     * The offset at the last ACTION_UP. The next drag start is measured against it, so panning
     * resumes from where it stopped.
     */
    private float savedTranslateX = 0;
    private float savedTranslateY = 0;

    private enum TouchMode {
        NONE, DRAG, ZOOM
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // Update the content view to reflect current scale and translate settings
    private void applyTransform() {
        getContentView().setScaleX(zoomScale);
        getContentView().setScaleY(zoomScale);
        getContentView().setTranslationX(translateX);
        getContentView().setTranslationY(translateY);
    }

    // Assume only child is the content view
    private View getContentView() {
        // Requires at least one child, because applyTransform calls setters on this result.
        return getChildAt(0);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();

        Log.i("ZoomLayout", "onScale" + scaleFactor);
        // A factor whose sign differs from the previous nonzero factor is not applied and resets
        // lastScaleFactor to zero, so the factor after it is applied normally.
        if (lastScaleFactor != 0 && Math.signum(scaleFactor) != Math.signum(lastScaleFactor)) {
            lastScaleFactor = 0;
        } else {
            zoomScale *= scaleFactor;
            // Clamps the running scale to [1, 4]. For example, 3.5 × 1.2 = 4.2 becomes 4.0, and
            // 1.0 × 0.9 becomes 1.
            zoomScale = Math.max(1, Math.min(zoomScale, 4.0f));
            lastScaleFactor = scaleFactor;
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        Log.i("ZoomLayout", "onScaleBegin");
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        Log.i("ZoomLayout", "onScaleEnd");
    }

    public void init(Context context) {
        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(context, this);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        Log.i("ZoomLayout", "DOWN");
                        // This detects the start of a drag, but only if the scale is
                        // greater than 1 (zoomed in).
                        if (zoomScale > 1) {
                            touchMode = TouchMode.DRAG;
                            // With a saved offset of 50 and a touch at x = 300, dragStartX is 250.
                            // Moving to 320 then gives translateX = 70, continuing from 50 instead
                            // of jumping.
                            dragStartX = event.getX() - savedTranslateX;
                            dragStartY = event.getY() - savedTranslateY;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        Log.i("ZoomLayout", "UP");
                        touchMode = TouchMode.NONE;
                        // Saved only when the last finger lifts, so offsets from a drag that ended
                        // in ZOOM mode are also kept.
                        savedTranslateX = translateX;
                        savedTranslateY = translateY;
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        // If one finger is up, we still have to handle the remaining finger
                        // as a drag action.
                        touchMode = TouchMode.DRAG;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // A second finger switches to ZOOM, so ACTION_MOVE stops changing the pan
                        // offsets while pinching.
                        touchMode = TouchMode.ZOOM;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (touchMode == TouchMode.DRAG) {
                            translateX = event.getX() - dragStartX;
                            translateY = event.getY() - dragStartY;
                        }
                        break;
                }

                // Runs after the mode update, so onScale changes zoomScale before the clamp and
                // apply below use it for this same event.
                scaleDetector.onTouchEvent(event);

                if ((touchMode == TouchMode.DRAG && zoomScale >= 1) || touchMode == TouchMode.ZOOM) {
                    // Keeps the parent from taking over the gesture while it is a drag or pinch.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // (w − w/s)/2 × s equals w(s − 1)/2. For a width of 1000 at scale 2, the limit
                    // is 500, so translateX stays within [−500, 500]. At scale 1 the limit is 0,
                    // which disables panning.
                    float maxTranslateX = ((getContentView().getWidth() - (getContentView().getWidth() / zoomScale)) / 2 * zoomScale);
                    float maxTranslateY = ((getContentView().getHeight() - (getContentView().getHeight() / zoomScale)) / 2 * zoomScale);
                    translateX = Math.min(Math.max(translateX, -maxTranslateX), maxTranslateX);
                    translateY = Math.min(Math.max(translateY, -maxTranslateY), maxTranslateY);
                    Log.i("ZoomLayout", "Width: " + getContentView().getWidth() + ", scale " + zoomScale + ", dx " + translateX
                            + ", max " + maxTranslateX);
                    applyTransform();
                }
                // Every event is reported as consumed, so the detector keeps receiving the full
                // gesture.
                return true;
            }
        });
    }
}
