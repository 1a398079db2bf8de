/*
 * Immutable holder for four corner radii, taken clockwise from the top left. Equality is by value,
 * so two holders with the same radii compare and hash alike.
 */
package com.qualalix.hoponindia.utility.roundkornerlayout

/**
 * The constructor order is top left, top right, bottom right, bottom left; callers pass values by
 * position, so they must keep this order.
 */
class CornerRadii(
    private val topLeftCornerRadius: Float,
    private val topRightCornerRadius: Float,
    private val bottomRightCornerRadius: Float,
    private val bottomLeftCornerRadius: Float
) {

    fun getBottomLeftCornerRadius(): Float {
        return bottomLeftCornerRadius
    }

    fun getBottomRightCornerRadius(): Float {
        return bottomRightCornerRadius
    }

    fun getTopLeftCornerRadius(): Float {
        return topLeftCornerRadius
    }

    fun getTopRightCornerRadius(): Float {
        return topRightCornerRadius
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CornerRadii) return false

        // Each corner is compared as a plain float, in the same order the constructor takes them.
        if (topLeftCornerRadius != other.topLeftCornerRadius) return false
        if (topRightCornerRadius != other.topRightCornerRadius) return false
        if (bottomRightCornerRadius != other.bottomRightCornerRadius) return false
        if (bottomLeftCornerRadius != other.bottomLeftCornerRadius) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the four fields with multiplier 31 in the same order equals checks them, so equal
        // holders give equal hashes.
        var result = topLeftCornerRadius.hashCode()
        result = 31 * result + topRightCornerRadius.hashCode()
        result = 31 * result + bottomRightCornerRadius.hashCode()
        result = 31 * result + bottomLeftCornerRadius.hashCode()
        return result
    }

    override fun toString(): String {
        return "CornersHolder(topLeftCornerRadius=$topLeftCornerRadius, topRightCornerRadius=$topRightCornerRadius, bottomRightCornerRadius=$bottomRightCornerRadius, bottomLeftCornerRadius=$bottomLeftCornerRadius)"
    }


}
