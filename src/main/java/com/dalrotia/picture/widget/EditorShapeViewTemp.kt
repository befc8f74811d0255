/*
 * Lets the user drag out a rectangle, arrow, circle or line, previews it live and then paints it
 * onto an offscreen bitmap, with undo and redo. Touches go to GestureHelper first: onDown stores
 * the drag origin, onScrollBegin creates a fresh currentPath, each onScroll rebuilds it through
 * drawCurrentShape, and onScrollEnd records it in pathList and paints it onto paintCanvas. onDraw
 * shows the bitmap with the live path on top. Undo and redo move entries between pathList and
 * pathRemoveList, then rebuild the bitmap from scratch and replay every kept shape.
 */
package com.dalrotia.picture.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.RequiresApi
import app.animation.GestureHelper
import com.dalrotia.picture.constant.DoodleShapeType
import com.dalrotia.picture.entity.EditorShapeConfig
import com.dalrotia.picture.ext.LogHelper
import com.dalrotia.picture.ext.dpToPx
import com.dalrotia.picture.util.GeometryUtils
import com.dalrotia.picture.util.PictureUtil
import com.dalrotia.picture_editor.R
import kotlin.math.atan
import kotlin.math.sqrt

/**
 * Standalone shape-drawing view; the shape drawn is picked from shapeType, which is set only at
 * its declaration.
 */
@Deprecated("这个单独可用的空间，先放着")
class EditorShapeViewTemp : View {
    /**
     * Wraps drawBitmap; lateinit, so any draw before the first createPaintBitmap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paintCanvas: Canvas
    private var shapeType: DoodleShapeType = DoodleShapeType.TYPE_CIRCLE
    private lateinit var gestureHelper: GestureHelper
    private lateinit var paint: Paint
    private var currentPath: Path? = null//当前正在绘制的路径
    private var pathList: MutableList<EditorShapeConfig> = ArrayList()//真正绘制到画布上的路径
    private var pathRemoveList: MutableList<EditorShapeConfig> = ArrayList()//移除的路径列表
    private val startPoint: PointF = PointF()//最后一次触摸开始的位置
    private val endPoint: PointF = PointF()//最后一次触摸结束的位置
    /**
     * Color for new shapes; each committed shape stores its own copy in EditorShapeConfig.
     */
    private var color: Int = 0
    /**
     * Null until the first onSizeChanged, and null again after a recycle on detach or reset.
     */
    private var drawBitmap: Bitmap? = null
    /**
     * Drag origin stored by onDown; touchX and touchY hold the latest finger position.
     */
    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f
    private var touchX: Float = 0f
    private var touchY: Float = 0f

    /**
     * Width in pixels for new shapes; it also sets the size of arrow heads.
     */
    private var strokeSize = 0f
    private val path = Path()

    private val logTag: String = "EditorShapeView"
    /**
     * Reused for every arrow head and reset on each call; addPath copies its segments into the
     * target path, so reusing it does not alter shapes already built.
     */
    private var arrowTrianglePath: Path? = null

    /**
     * Every constructor ends in init, so the paint and gesture handling exist whatever way the
     * view is inflated.
     */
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
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    /**
     * Optional; while it is null, undo and redo state changes are simply not reported.
     */
    private var paintListener: PaintListener2? = null
    private fun createPaintBitmap() {
        // measuredWidth and measuredHeight must be non-zero, so this runs only after layout.
        // ARGB_8888 keeps an alpha channel, so undrawn areas stay transparent.
        drawBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        paintCanvas = Canvas(drawBitmap!!)
    }

    /**
     * Order matters: initPaint reads color and strokeSize, so both must be set first. For example,
     * 10 dp becomes 30 px on a 3x density screen.
     */
    private fun init(context: Context) {
        color = context.resources.getColor(R.color.c666666)
        strokeSize = dpToPx(context, 10)
        paint = Paint()
        initPaint()
        initGestureHelper(context)
    }

    /**
     * reset clears any earlier settings before the stroke defaults are applied.
     */
    private fun initPaint() {
        paint.reset()
        paint.isAntiAlias = true
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = this.strokeSize
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
    }

    /**
     * Undo is reported enabled only when pathList has entries, and redo only when pathRemoveList
     * has entries.
     */
    private fun notifyUndoRedoState() {
        if (!pathList.isEmpty()) {
            paintListener?.onUndoStateChanged(true)
        } else {
            paintListener?.onUndoStateChanged(false)
        }

        if (!pathRemoveList.isEmpty()) {
            paintListener?.onRedoStateChanged(true)
        } else {
            paintListener?.onRedoStateChanged(false)
        }
    }

    /**
     * Always replaces the bitmap with a new empty one at the current measured size; when
     * isKeepBitmap is set, the old one is left unrecycled for whoever holds it.
     */
    fun resetPaintBitmap() {
        // 仅在位图未回收且无需保留时回收
        if (drawBitmap != null && drawBitmap?.isRecycled == false && !PictureUtil.config.isKeepBitmap) {
            drawBitmap?.run {
                this.recycle()
                drawBitmap = null
            }
        }
        // Also rebinds paintCanvas, so later draws land on the new bitmap.
        createPaintBitmap()
    }

    /**
     * Pixels cannot be removed shape by shape, so the last shape is moved to the redo list, the
     * bitmap is cleared and all remaining shapes are replayed. Does nothing when there is nothing
     * to undo.
     */
    fun undo() {
        if (pathList.isEmpty()) {
            return
        }
        val editorShapeConfig = pathList.removeAt(pathList.size - 1)
        pathRemoveList.add(editorShapeConfig)
        resetPaintBitmap()
        redrawPaths()
        notifyUndoRedoState()
    }

    /**
     * Mirror of undo: the last undone shape goes back onto pathList and the whole bitmap is
     * rebuilt.
     */
    fun redo() {
        if (pathRemoveList.isEmpty()) {
            return
        }
        val editorShapeConfig = pathRemoveList.removeAt(pathRemoveList.size - 1)
        pathList.add(editorShapeConfig)
        resetPaintBitmap()
        redrawPaths()
        notifyUndoRedoState()
    }

    /**
     * 绘制箭头
     *
     * @param x 起点x
     * @param y 起点y
     * @param ex 终点x
     * @param ey 终点y
     * @param strokeSize 线条宽度
     */
    private fun drawArrow(path: Path, x: Float, y: Float, ex: Float, ey: Float, strokeSize: Float) {
        // Worked example with strokeSize 30: cos1 = 7.5, arrowAngle1 = atan(0.25) ≈ 0.245 rad, and
        // rightToHeadLen = sqrt(900 + 56.25) − 5 ≈ 25.9.
        val baseLen = strokeSize.toDouble()
        val cos1 = (baseLen / 2).toDouble() / 2.0
        val arrowAngle1 = atan(cos1 / baseLen)
        val rightToHeadLen = sqrt(baseLen * baseLen + cos1 * (baseLen / 2.0) / 2.0) - 5

        // The vector from start to end goes in with +angle and then −angle; each returned pair is
        // subtracted from the end point to give one inner corner near the tip.
        var shiftVectorList = GeometryUtils.rotateVectorScaled(
            ex - x,
            ey - y,
            arrowAngle1,
            true,
            rightToHeadLen
        )

        val rightArrowPoint = shiftVectorList

        shiftVectorList = GeometryUtils.rotateVectorScaled(
            ex - x,
            ey - y,
            -arrowAngle1,
            true,
            rightToHeadLen
        )
        val leftArrowPoint = shiftVectorList

        // The shaft is a closed thin triangle from the start point to the two inner corners, so
        // when filled it is a wedge that narrows to the start.
        path.moveTo(x, y)
        path.lineTo(
            (ex - rightArrowPoint[0]).toFloat(),
            (ey - rightArrowPoint[1]).toFloat()
        ) // 画右箭头（从右至该线条终点）
        path.lineTo((ex - leftArrowPoint[0]).toFloat(), (ey - leftArrowPoint[1]).toFloat()) // 画左箭头（从左至该线条终点）
        path.close()
        // The head uses a wider angle and longer length; with strokeSize 30 that is atan(0.5) ≈
        // 0.464 rad and sqrt(900 + 225) ≈ 33.5.
        val arrowAngle2 = atan((baseLen / 2) / baseLen)
        val rightToHeadLen2 = sqrt(baseLen * baseLen + (baseLen / 2.0) * (baseLen / 2.0))

        shiftVectorList =
            GeometryUtils.rotateVectorScaled(
                ex - x,
                ey - y,
                arrowAngle2,
                true,
                rightToHeadLen2
            )
        // These writes go into the arrays from the first pair of calls; the shaft is already
        // stored in path as coordinates, so it is not affected.
        rightArrowPoint[0] = shiftVectorList[0]
        rightArrowPoint[1] = shiftVectorList[1]


        shiftVectorList =
            GeometryUtils.rotateVectorScaled(
                ex - x,
                ey - y,
                -arrowAngle2,
                true,
                rightToHeadLen2
            )
        leftArrowPoint[0] = shiftVectorList[0]
        leftArrowPoint[1] = shiftVectorList[1]

        val middleX = (ex - rightArrowPoint[0]).toFloat()
        val midleY = (ey - rightArrowPoint[1]).toFloat()
        val leftX2 = (ex - leftArrowPoint[0]).toFloat()
        val leftY2 = (ey - leftArrowPoint[1]).toFloat()

        // Head triangle: tip at the end point plus the two outer corners, added on top of the
        // shaft.
        if (arrowTrianglePath == null) {
            arrowTrianglePath = Path()
        }
        arrowTrianglePath!!.reset()
        arrowTrianglePath!!.moveTo(ex, ey)
        arrowTrianglePath!!.lineTo(leftX2, leftY2)
        arrowTrianglePath!!.lineTo(middleX, midleY)
        arrowTrianglePath!!.close()

        path.addPath(arrowTrianglePath!!)
    }

    /**
     * 画圆
     */
    private fun drawCircle(path: Path, sx: Float, sy: Float, ex: Float, ey: Float) {
        // Center is the drag start and the radius is the distance to the finger; start (100,100)
        // and end (130,140) give radius 50.
        val radius = sqrt((sx - ex) * (sx - ex) + (sy - ey).toDouble() * (sy - ey))
        path.addCircle(sx, sy, radius.toFloat(), Path.Direction.CCW)
    }

    /**
     * 画线
     */
    private fun drawLine(path: Path, sx: Float, sy: Float, ex: Float, ey: Float) {
        // Open segment; it only shows up with a stroke paint.
        path.moveTo(sx, sy)
        path.lineTo(ex, ey)
    }

    /**
     * 画矩形
     */
    private fun drawRect(path: Path, sx: Float, sy: Float, ex: Float, ey: Float) {
        // Puts the corners in left < right and top < bottom order for any drag direction; start
        // (200,50) and end (100,150) give addRect(100,50,200,150). Equal values fall into the else
        // branches and give a zero-size side.
        if (sx < ex) {
            if (sy < ey) {
                path.addRect(sx, sy, ex, ey, Path.Direction.CCW);
            } else {
                path.addRect(sx, ey, ex, sy, Path.Direction.CCW);
            }
        } else {
            if (sy < ey) {
                path.addRect(ex, sy, sx, ey, Path.Direction.CCW);
            } else {
                path.addRect(ex, ey, sx, sy, Path.Direction.CCW);
            }
        }
    }

    /**
     * 绘制图形
     */
    fun drawCurrentShape(sx: Float, sy: Float, ex: Float, ey: Float) {
        // Precondition: currentPath must be non-null, which holds only between onScrollBegin and
        // onScrollEnd; otherwise the !! throws. The path is reset each call, so it holds only the
        // latest shape, and other shape types leave it empty.
        startPoint.set(sx, sy)
        endPoint.set(ex, ey)
        val current = currentPath!!
        current.reset()
        when (shapeType) {
            DoodleShapeType.TYPE_RECT -> {
                drawRect(current, startPoint.x, startPoint.y, endPoint.x, endPoint.y)
            }
            DoodleShapeType.TYPE_ARROW -> {
                drawArrow(current, startPoint.x, startPoint.y, endPoint.x, endPoint.y, strokeSize)
            }

            DoodleShapeType.TYPE_CIRCLE -> {
                drawCircle(current, startPoint.x, startPoint.y, endPoint.x, endPoint.y)
            }
            DoodleShapeType.TYPE_LINE -> {
                drawLine(current, startPoint.x, startPoint.y, endPoint.x, endPoint.y)
            }
            else -> {}
        }
        invalidate()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // GestureHelper sees every event first; normal dispatch runs only when it does not consume
        // the event.
        return if (!gestureHelper.onTouchEvent(event)) super.dispatchTouchEvent(event) else true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Same recycle rule as resetPaintBitmap; after this, onDraw draws nothing until a new
        // bitmap is made.
        if (drawBitmap != null && drawBitmap?.isRecycled == false && !PictureUtil.config.isKeepBitmap) {
            drawBitmap?.recycle()
            drawBitmap = null
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Committed shapes come from the bitmap and the live shape is drawn over it. The paint is
        // in STROKE style here, so an arrow preview shows as an outline until it is committed.
        val canvasBitmap = drawBitmap
        if (canvasBitmap != null) {
            canvas.drawBitmap(canvasBitmap, 0f, 0f, null)
            val path = currentPath
            if (path != null) {
                canvas.drawPath(path, paint)
            }
        }
    }

    /**
     * A bitmap is made only when none exists; a resize keeps the existing bitmap and its size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (drawBitmap == null) {
            createPaintBitmap()
        }
    }

    /**
     * Affects only shapes drawn from now on; replayed shapes use their recorded color.
     */
    fun setColor(color: Int) {
        this.color = color
        paint.color = this.color
    }

    /**
     * Replays shapes oldest first onto the freshly cleared bitmap, so later shapes cover earlier
     * ones as they did originally.
     */
    private fun redrawPaths() {
        for (editorShapeConfig in pathList) {
            // Each shape is drawn in its recorded color. Arrows are built as closed areas and need
            // FILL; other shapes are outlines drawn with their own recorded width. The paint is set
            // back to stroke with the current color and width afterwards.
            paint.color = editorShapeConfig.color
            if (editorShapeConfig.paintType == DoodleShapeType.TYPE_ARROW) {
                paint.style = Paint.Style.FILL
            } else {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = editorShapeConfig.stokeSize
            }
            paintCanvas.drawPath(editorShapeConfig.path, paint)
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeSize
        paint.color = color
        invalidate()
    }

    private fun initGestureHelper(context: Context) {
        gestureHelper = GestureHelper(context, object : GestureHelper.GestureListener {

            // A new Path for each drag, so every committed EditorShapeConfig owns its own path
            // object.
            override fun onScrollBegin(event: MotionEvent) {
                this@EditorShapeViewTemp.touchX = event.x
                this@EditorShapeViewTemp.touchY = event.y
                this@EditorShapeViewTemp.currentPath = Path()
                LogHelper.logWithTag(logTag, "onScrollBegin: ")
                drawCurrentShape(
                    touchDownX,
                    touchDownY,
                    touchX,
                    touchY
                )
            }

            // The start and latest points are set equal, so a shape built before any movement has
            // zero size.
            override fun onDown(e: MotionEvent): Boolean {
                touchDownX = e.x
                touchX = touchDownX
                touchDownY = e.y
                touchY = touchDownY
                return true
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // The shape always runs from the fixed drag origin to the current finger position.
                touchX = e2.x
                touchY = e2.y
                drawCurrentShape(
                    touchDownX,
                    touchDownY,
                    touchX,
                    touchY
                )
                LogHelper.logWithTag(logTag, "onScroll: ")
                return true
            }

            // Commits the shape: it is recorded with the current color, width and type, a new
            // shape clears the redo history, arrows are painted filled, and clearing currentPath
            // ends the preview in onDraw.
            override fun onScrollEnd(e: MotionEvent) {
                touchX = e.x
                touchY = e.y
                LogHelper.logWithTag(logTag, "onScrollEnd: ")
                val shapeConfig = EditorShapeConfig(
                    currentPath!!,
                    color,
                    strokeSize,
                    shapeType
                )
                pathList.add(shapeConfig)
                pathRemoveList.clear()
                paint.style = if (shapeType == DoodleShapeType.TYPE_ARROW) Paint.Style.FILL else Paint.Style.STROKE
                paintCanvas.drawPath(currentPath!!, paint)
                paint.style = Paint.Style.STROKE
                notifyUndoRedoState()
                currentPath = null
            }
        })
    }

    /**
     * Returns the bitmap itself, so it can be null or recycled after detach or reset.
     */
    fun getPaintBit(): Bitmap? {
        return drawBitmap
    }

    fun setPaintListener(paintListener: PaintListener2) {
        this.paintListener = paintListener
    }

    /**
     * Called after every commit, undo and redo with whether each action is now available.
     */
    interface PaintListener2 {

        fun onUndoStateChanged(enabled: Boolean)

        fun onRedoStateChanged(enabled: Boolean)
    }


    /**
     * Committed shapes keep the width recorded in their config when replayed.
     */
    fun setWidth(width: Float) {
        // strokeSize is updated too, so new shapes record it and arrows are sized from it.
        this.strokeSize = width
        paint.strokeWidth = width
    }
}
