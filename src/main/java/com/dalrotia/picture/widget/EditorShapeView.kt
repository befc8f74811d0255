/*
 * Draws one outlined preview shape (a line, an arrow, a rectangle or a circle) as a custom View.
 * setShapeType clears and rebuilds a single cached Path for the chosen type, asks for a new layout
 * and redraws. onMeasure sizes the view from that same type, and onDraw strokes the cached path
 * with one shared Paint. setColor and setIsFullLine change that Paint in place, so they apply to
 * whichever shape is current.
 */
package com.dalrotia.picture.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.dalrotia.picture.constant.DoodleShapeType
import com.dalrotia.picture.ext.LogHelper
import com.dalrotia.picture.ext.dpToPx
import com.dalrotia.picture_editor.R

class EditorShapeView : View {

    /**
     * The path stays empty until setShapeType is called, so a freshly built view draws nothing
     * even though this defaults to circle.
     */
    private var shapeType = DoodleShapeType.TYPE_CIRCLE
    private val mPath = Path()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }


    /**
     * Every constructor calls this, so mPaint (lateinit) exists before any setter or draw touches
     * it. It also turns the dp sizes into pixels once, and the path builders reuse those values.
     */
    private fun init(context: Context) {
        mContext = context
        mColor = ContextCompat.getColor(context, R.color.c333333)
        strokeWidth = dpToPx(context, 2).toFloat()
        mPaint = Paint()
        initPaint()
        arrowWidth = dpToPx(context, 162)
        arrowHeight = dpToPx(context, 36)
        rectWidth = dpToPx(context, 120)
    }


    private var mColor: Int = 0 //画笔的颜色

    //画笔的宽度在不同的手机上效果可能不同 可以根据自己情况修改
    private var strokeWidth = 0f
    private lateinit var mPaint: Paint
    private lateinit var mContext: Context
    private var arrowWidth = 0
    private var arrowHeight = 0
    private var rectWidth = 0
    /**
     * The reset clears any earlier path effect or style before the stroke-only, rounded,
     * anti-aliased setup is applied.
     */
    private fun initPaint() {
        mPaint.reset()
        mPaint.isAntiAlias = true //抗锯齿
        mPaint.color = mColor
        mPaint.style = Paint.Style.STROKE //不填充
        mPaint.strokeWidth = strokeWidth
        mPaint.strokeCap = Paint.Cap.ROUND //圆角
        mPaint.strokeJoin = Paint.Join.ROUND
    }

    /**
     * The reset is needed because each add*Path method appends to mPath; without it the old shape
     * would stay under the new one. Any type not matched below leaves the path empty, so nothing
     * is drawn.
     */
    fun setShapeType(type: DoodleShapeType) {
        requestLayout()
        shapeType = type
        mPath.reset()
        when (type) {
            DoodleShapeType.TYPE_LINE -> {
                //直线
                mPaint.style = Paint.Style.STROKE
                addLinePath()
            }

            DoodleShapeType.TYPE_ARROW -> {
                //箭头
                mPaint.style = Paint.Style.STROKE
                addArrowPath()
            }

            DoodleShapeType.TYPE_RECT -> {
                // 矩形
                mPaint.style = Paint.Style.STROKE
                addRectPath()
            }
            DoodleShapeType.TYPE_CIRCLE -> {
                //圆
                mPaint.style = Paint.Style.STROKE
                addCirclePath()
            }
            else -> {
            }
        }
        invalidate()
    }

    fun getShapeType(): DoodleShapeType {
        return shapeType
    }

    private val ANCHOR_SIZE = 48
    /**
     * Shifting right by one halves the size, giving 24.
     */
    private val ANCHOR_SIZE_HALF = ANCHOR_SIZE shr 1

    /**
     * This inset is in raw pixels, not dp, and every shape builder pulls its geometry this far in
     * from the view edges.
     */
    private var padding = ANCHOR_SIZE


    /**
     * EXACTLY keeps the parent's size. AT_MOST swaps in the shape's own height (arrowHeight for
     * arrow and line, rectWidth otherwise), and UNSPECIFIED gives 0.
     */
    private fun measureHeight(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        var specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.EXACTLY -> {
            }

            MeasureSpec.AT_MOST -> {
                specSize = when (shapeType) {
                    DoodleShapeType.TYPE_ARROW, DoodleShapeType.TYPE_LINE -> {
                        arrowHeight
                    }

                    else -> {
                        rectWidth
                    }
                }
            }

            MeasureSpec.UNSPECIFIED -> {
                specSize = 0
            }
        }
        return specSize
    }

    private val TAG = "EditorShapeView"
    /**
     * Works like measureHeight but with arrowWidth for arrow and line. Rectangles and circles get
     * rectWidth on both axes, so their box is square.
     */
    private fun measureWidth(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        var specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.EXACTLY -> {

            }

            MeasureSpec.AT_MOST -> {
                specSize = when (shapeType) {
                    DoodleShapeType.TYPE_ARROW, DoodleShapeType.TYPE_LINE -> {
                        arrowWidth
                    }

                    else -> {
                        rectWidth
                    }
                }
            }

            MeasureSpec.UNSPECIFIED -> {
                specSize = 0
            }
        }
        return specSize
    }

    //添加箭头的Path
    private fun addArrowPath() {
        // The shaft runs at mid-height from padding to arrowWidth - padding. The head is two
        // 10-pixel diagonal strokes drawn back from the tip, one up and one down, each returning
        // to the tip.
        val start = PointF(padding.toFloat(), arrowHeight / 2f)
        val end = PointF((arrowWidth - padding).toFloat(), arrowHeight / 2f)
        mPath.moveTo(start.x, start.y)
        mPath.lineTo(end.x, end.y)
        mPath.lineTo(end.x - 10, end.y - 10)
        mPath.lineTo(end.x, end.y)
        mPath.lineTo(end.x - 10, end.y + 10)
        mPath.lineTo(end.x, end.y)
        mPath.lineTo(end.x - 10, end.y - 10)
        mPath.addPath(mPath)
    }

    /**
     * The circle is centred in the rectWidth square. For example, with rectWidth 360 the centre is
     * (180, 180) and the radius is 180 - 48 = 132.
     */
    private fun addCirclePath() {
        mPath.addCircle(
            (rectWidth / 2).toFloat(),
            (rectWidth / 2).toFloat(),
            (rectWidth / 2 - padding).toFloat(),
            Path.Direction.CCW
        )
    }


    /**
     * This is the arrow's shaft without the head.
     */
    private fun addLinePath() {
        mPath.moveTo(padding.toFloat(), arrowHeight / 2f)
        mPath.lineTo((arrowWidth - padding).toFloat(), arrowHeight / 2f)
    }

    /**
     * The square spans from padding to rectWidth - padding on both axes. With rectWidth 360 that
     * is 48 to 312.
     */
    private fun addRectPath() {
        mPath.addRect(
            padding.toFloat(),
            padding.toFloat(),
            (rectWidth - padding).toFloat(),
            (rectWidth - padding).toFloat(),
            Path.Direction.CCW
        )
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        LogHelper.log(TAG + "---onDraw")
        // Color and dash changes show up here because they change mPaint, not the path.
        canvas.drawPath(mPath, mPaint)
    }

    /**
     * The two axes are measured on their own, so a line or arrow is wide and short while a
     * rectangle or circle is square.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidth = measureWidth(widthMeasureSpec)
        val measureHeight = measureHeight(heightMeasureSpec)
        LogHelper.logWithTag(TAG, "onMeasurewidth --${measureWidth} --height--${measureHeight}")
        setMeasuredDimension(measureWidth, measureHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        LogHelper.logWithTag(TAG, "onSizeChanged-ww>${w}--h--${h}--oldw--${oldw}--oldh--${oldh}")
        invalidate()
    }

    fun setColor(color: Int) {
        mColor = color
        mPaint.color = mColor
        invalidate()
    }

    fun setIsFullLine(isFullLine: Boolean) {
        if (isFullLine) {
            mPaint.pathEffect = null
        } else {
            // The dash pattern is 6 pixels drawn, then 6 skipped, starting at phase 0.
            mPaint.pathEffect = DashPathEffect(floatArrayOf(6F, 6F), 0.0F)
        }
        invalidate()
    }

    /**
     * The map is created on the first lookup, so clearCache does nothing before that.
     */
    private var viewCache: HashMap<Int, View?>? = null

    fun clearCache() {
        viewCache?.clear()
    }

    /**
     * A missing entry, or one that holds null, triggers a fresh findViewById. The result is stored
     * even if it is null, so the lookup is retried on the next call.
     */
    fun findCachedView(id: Int): View? {
        var view: View?
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }

        view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }
}
