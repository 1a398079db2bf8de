/*
 * A ConstraintLayout that clips itself and its children to rounded corners. The constructor reads
 * four radii from the RoundKornerFrameLayout styleable, builds a CornerClipper from them and
 * applies a matching outline. Both draw and dispatchDraw then run through the clipper, and
 * onSizeChanged keeps the clipper sized to the view.
 */
package com.qualalix.hoponindia.utility.roundkornerlayout

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import com.museums22.museumsofgujarat.R

class RoundKornerConsLayout : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RoundKornerFrameLayout, 0, 0)

        val cornersHolder = RoundedCornerUtils.readCornerRadii(
            typedArray,
            2,
            3,
            4,
            1,
            0
        )

        // Recycled straight after reading, because a TypedArray must not be used once it is
        // returned to the pool.
        typedArray.recycle()

        cornerClipper = CornerClipper(cornersHolder)

        // Below API 18, canvas path clipping is not supported under hardware acceleration, so the
        // view draws in a software layer there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
            setLayerType(LAYER_TYPE_SOFTWARE, null)

        RoundedCornerUtils.applyOutline(this, cornersHolder)
    }

    /**
     * Set once in the three-argument constructor, which the other two constructors delegate to.
     */
    private val cornerClipper: CornerClipper

    override fun dispatchDraw(canvas: Canvas) {
        cornerClipper.drawClipped(canvas) { super.dispatchDraw(canvas) }
    }

    override fun draw(canvas: Canvas) {
        cornerClipper.drawClipped(canvas) { super.draw(canvas) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The clipper needs the new width and height so that its rounded shape matches the view's
        // bounds.
        cornerClipper.setSize(w, h)
    }
}
