/*
 * Geometry helpers for Android points, rects and vectors. They stack one rect below another,
 * rotate points and rect centers about a pivot, rotate vectors, and scale rects about their
 * center. Every method except rotateVectorScaled changes its argument in place and returns
 * nothing.
 */
package com.dalrotia.picture.util

import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF

object GeometryUtils {

    /**
     * grow rect so that addRect fits below it
     */
    fun extendRect(rect: Rect?, addRect: Rect?, padding: Int, charMinHeight: Int) {
        if (rect == null || addRect == null) return
        // Width becomes the larger of the two, and height grows by padding plus addRect's height,
        // which is never less than charMinHeight. E.g. rect (0,0,100,20), addRect 50x10, padding
        // 4, charMinHeight 16 gives (0,0,100,40).
        rect.set(
            rect.left, rect.top,
            if (rect.width() > addRect.width()) rect.right else rect.left + addRect.width(),
            rect.bottom + padding + Math.max(addRect.height(), charMinHeight) // min char height.
        )
    }

    /**
     * grow rect so that addRect fits below it
     */
    fun extendRectF(rect: RectF?, addRect: RectF?, padding: Int) {
        if (rect == null || addRect == null) return
        // Same as extendRect but with no minimum height, so an empty addRect adds only the
        // padding.
        rect.set(
            rect.left, rect.top,
            if (rect.width() > addRect.width()) rect.right else rect.left + addRect.width(),
            rect.bottom + (padding + addRect.height())
        )
    }

    /**
     * rotate a point on a pivot point
     */
    fun rotatePoint(p: Point, pivotX: Float, pivotY: Float, angle: Float) {
        val radian = Math.toRadians(angle.toDouble())
        val sin = Math.sin(radian).toFloat()
        val cos = Math.cos(radian).toFloat()
        val x = p.x.toFloat()
        val y = p.y.toFloat()
        // Rotates the offset from the pivot with the usual 2D formula, and toInt drops the
        // fractions. E.g. (10,0) about the origin by 90° becomes (0,10).
        p.set((pivotX + (x - pivotX) * cos - (y - pivotY) * sin).toInt(), (pivotY + (y - pivotY) * cos + (x - pivotX) * sin).toInt())
    }

    /**
     * move a rect so that its center is rotated on a pivot point
     */
    fun rotateRect(rect: RectF, pivotX: Float, pivotY: Float, angle: Float) {
        val cx = rect.centerX()
        val cy = rect.centerY()
        val radian = Math.toRadians(angle.toDouble())
        val sin = Math.sin(radian).toFloat()
        val cos = Math.cos(radian).toFloat()
        // Only the center is rotated, so the rect keeps its size and stays axis-aligned and is
        // just translated.
        val nx = pivotX + (cx - pivotX) * cos - (cy - pivotY) * sin
        val ny = pivotY + (cy - pivotY) * cos + (cx - pivotX) * sin
        val offsetX = nx - cx
        val offsetY = ny - cy
        rect.offset(offsetX, offsetY)
    }

    /**
     * rotate a vector by rad radians, optionally scaled to length len
     */
    fun rotateVectorScaled(x: Float, y: Float, rad: Double, normalize: Boolean, len: Double): DoubleArray {
        var x_new = x * Math.cos(rad) - y * Math.sin(rad)
        var y_new = x * Math.sin(rad) + y * Math.cos(rad)
        val newVector = DoubleArray(2)
        // When normalize is false, len is ignored and the rotated vector keeps its original
        // length.
        if (normalize) {
            val delta = Math.sqrt(x_new * x_new + y_new * y_new)
            // A zero-length vector is left as zero rather than divided by zero.
            if (delta != 0.0) {
                x_new = x_new / delta * len
                y_new = y_new / delta * len
            }
        }
        newVector[0] = x_new
        newVector[1] = y_new
        return newVector
    }

    /**
     * scale rect around its center
     */
    fun scaleRect(rect: RectF, scale: Float) {
        val w: Float = rect.width()
        val h: Float = rect.height()
        // Half the size change goes to each side. E.g. width 100 at scale 1.5 gives wDiff 50, so
        // left moves out 25 and right moves out 25.
        val wDiff = w * scale - w
        val hDiff = h * scale - h
        val wPadding = wDiff / 2
        val hPadding = hDiff / 2
        rect.left -= wPadding
        rect.top -= hPadding
        rect.right += wPadding
        rect.bottom += hPadding
    }
}
