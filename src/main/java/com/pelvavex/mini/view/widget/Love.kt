package com.pelvavex.mini.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

/** The layer over a video that takes taps: a double tap is a like (the listener shows it), a single tap goes on. */
class Love @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface LoveClickListener {
        fun onSingleClick()

        fun onDoubleClick()
    }

    private var listener: LoveClickListener? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener?.onSingleClick()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener?.onDoubleClick()
            return true
        }
    })

    fun setLoveClickListener(listener: LoveClickListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent) = detector.onTouchEvent(event)
}
