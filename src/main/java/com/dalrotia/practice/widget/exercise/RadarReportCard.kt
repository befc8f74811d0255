/*
 * Draws a radar chart made of concentric regular polygons, spokes from the centre, a label at each
 * vertex, and two filled data polygons, one for personal scores and one for averages.
 * onSizeChanged sets the centre and radius that every draw helper reads. setData replaces the
 * vertex count, the labels and both score arrays, and recomputes the spoke angle. onDraw then
 * draws grid, spokes, labels, personal polygon and average polygon, in that order. Vertex i lies
 * at angle*i clockwise from straight up, at x = centerX + r·sin and y = centerY − r·cos, and each
 * score is scaled by maxValue into a fraction of the radius.
 */
package com.dalrotia.practice.widget.exercise

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Radar report card
 */
class RadarReportCard(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    View(context, attrs, defStyleAttr) {
    /**
     * Set only in onSizeChanged, so it stays 0 until the view has a size, and every shape
     * collapses onto the centre until then.
     */
    private var radius: Float = 0f//雷达图半径
    private var centerX: Int = 0 //中心X坐标
    private var centerY: Int = 0 //中心Y坐标

    private var mainPaint: Paint? = null //主画笔
    private var textPaint: Paint? = null //坐标点文本画笔
    private var averageValuePaint: Paint? = null //平均数值画笔
    private var personalValuePaint: Paint? = null //个人数值画笔

    private var pointCount: Int = 5 /*坐标点个数*/
    private val ringCount: Int = 5 /*环数*/
    /**
     * Property initializers run in declaration order, so this uses the default pointCount of 5:
     * 2π/5 ≈ 1.2566 rad, which is 72°.
     */
    private var angle: Float =
        (Math.PI * 2 / pointCount).toFloat() //两条主直线之间的夹角(弧度）

    /**
     * getPercent divides by this, so a score equal to it reaches the outer ring, and larger scores
     * plot outside the grid.
     */
    private var maxValue = 100f//坐标点最大值

    /**
     * Each array is indexed from 0 until pointCount, so both must hold at least pointCount
     * entries, or drawing throws.
     */
    private var personalData = DoubleArray(pointCount) /* 个人坐标值 */
    private var averageData = DoubleArray(pointCount)//平均坐标值
    private var titles =
        arrayOf("常识判断", "资料分析", "言语理解", "数量关系", "判断推理")

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Default scores put the personal polygon on the outer ring and the average polygon at 60% of
     * the radius.
     */
    init {
        for (i in 0 until pointCount) {
            personalData[i] = 100.0
        }
        for (i in 0 until pointCount) {
            averageData[i] = 60.0
        }
        initPaints()
    }

    private fun initPaints() {
        mainPaint = Paint().apply {
            isAntiAlias = true
        }
        mainPaint?.strokeWidth = 3f
        mainPaint?.style = Paint.Style.STROKE
        mainPaint?.color = Color.parseColor("#E5E5E5")

        textPaint = Paint().apply {
            isAntiAlias = true
        }
        textPaint?.color = Color.parseColor("#7F7F7F")
        textPaint?.textSize = 24f

        averageValuePaint = Paint().apply {
            isAntiAlias = true
        }
        averageValuePaint?.color = Color.parseColor("#999999")
        averageValuePaint?.style = Paint.Style.FILL_AND_STROKE

        personalValuePaint = Paint().apply {
            isAntiAlias = true
        }
        personalValuePaint?.color = Color.parseColor("#2ED67B")
        personalValuePaint?.style = Paint.Style.FILL_AND_STROKE
    }

    /**
     * 设置各雷达轴上的分值
     *
     * @param pointCount 坐标点的个数
     * @param title      坐标点文本描述数组
     * @param personValues      个人分值
     */
    fun setData(
        pointCount: Int,
        title: Array<String>,
        personValues: DoubleArray,
        averageValues: DoubleArray
    ) {
        // The arrays are kept by reference, not copied, so later changes by the caller show up on
        // the next redraw.
        this.pointCount = pointCount
        this.titles = title
        this.personalData = personValues //更新值
        this.averageData = averageValues //更新值
        // Must match the new pointCount, or the vertices would not divide the full circle evenly.
        angle = (2 * Math.PI / pointCount).toFloat()
        postInvalidate()
    }


    /**
     * Personal values are drawn before averages, so the half-transparent average polygon is
     * painted on top of the personal one.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawGrid(canvas) //画正多边形
        drawSpokes(canvas) //画放射线
        drawLabels(canvas) //画坐标点文本
        drawPersonalValues(canvas) /*读取个人坐标点值，画数据多边形*/
        drawAverageValues(canvas) /*读取平均坐标点值，画数据多边形*/
    }


    /**
     * 画出每一个坐标点的文本描述
     *
     * @param canvas 画布
     */
    private fun drawLabels(canvas: Canvas) {
        // Labels sit half a font height beyond the outer ring, so the text clears the polygon's
        // vertices.
        val fontMetrics: Paint.FontMetrics = textPaint!!.fontMetrics
        val fontHeight: Float = fontMetrics.descent - fontMetrics.ascent
        for (i in 0 until pointCount) {
            val startX = (centerX + (radius + fontHeight / 2) * sin(
                (angle * i).toDouble()
            )).toFloat()
            val startY = (centerY - (radius + fontHeight / 2) * cos(
                (angle * i).toDouble()
            )).toFloat()
            // Alignment is picked by index, which matches the sides of the chart for five points.
            // Index 0 (top) is centred on its anchor. Indices 1 and 2 (right side) start at the
            // anchor. Indices 3 to 5 end at the anchor. Any index above 5 gets no label.
            when (i) {
                0 -> canvas.drawText(
                    titles[i],
                    startX - textPaint!!.measureText(titles[i]) / 2, startY, textPaint!!
                )

                1, 2 -> canvas.drawText(
                    titles[i],
                    startX,
                    startY,
                    textPaint!!
                )

                3 -> canvas.drawText(
                    titles[i],
                    startX - textPaint!!.measureText(titles[i]),
                    startY,
                    textPaint!!
                )

                4, 5 -> canvas.drawText(
                    titles[i],
                    startX - textPaint!!.measureText(titles[i]),
                    startY,
                    textPaint!!
                )

                else -> {}
            }
        }
    }


    /**
     * 根据各坐标点的值 画个人值的能力雷达图
     *
     * @param canvas 画布
     */
    private fun drawPersonalValues(canvas: Canvas) {
        val valuePath = Path()
        // The alpha is reset because the end of the previous draw left it at half, and the vertex
        // dots need full opacity.
        personalValuePaint?.alpha = 255
        for (i in 0 until pointCount) {
            val percent: Double = getPercent(personalData[i])
            // With a score of 60 and a radius of 140, percent is 0.6, so this vertex lies 84 px
            // from the centre along spoke i.
            val curX = (centerX
                    + radius * sin((angle * i).toDouble()) * percent)
            val curY = (centerY
                    - radius * cos((angle * i).toDouble()) * percent)
            // For i = 0, sin(0) is 0, so curX equals centerX and moveTo(centerX, curY) is the
            // first vertex itself.
            if (i == 0) {
                valuePath.moveTo(centerX.toFloat(), curY.toFloat())
            } else {
                valuePath.lineTo(curX.toFloat(), curY.toFloat())
            }
            personalValuePaint?.let { canvas.drawCircle(curX.toFloat(), curY.toFloat(), 1f, it) }
        }
        // The polygon is filled at alpha 127 after the dots, so the overlapping shapes and the
        // grid stay visible through it. The fill closes the path back to the first vertex.
        personalValuePaint?.alpha = 255 / 2
        personalValuePaint?.let { canvas.drawPath(valuePath, it) }
    }


    /**
     * 根据各坐标点的值 画平均值的能力雷达图
     *
     * @param canvas 画布
     */
    private fun drawAverageValues(canvas: Canvas) {
        val valuePath = Path()
        averageValuePaint?.alpha = 255
        for (i in 0 until pointCount) {
            val percent: Double = getPercent(averageData[i])
            val curX = (centerX
                    + radius * sin((angle * i).toDouble()) * percent)
            val curY = (centerY
                    - radius * cos((angle * i).toDouble()) * percent)
            if (i == 0) {
                valuePath.moveTo(centerX.toFloat(), curY.toFloat())
            } else {
                valuePath.lineTo(curX.toFloat(), curY.toFloat())
            }
            averageValuePaint?.let { canvas.drawCircle(curX.toFloat(), curY.toFloat(), 1f, it) }
        }
        // Same half-alpha fill as the personal polygon. The paint keeps this alpha until the next
        // draw resets it.
        averageValuePaint?.alpha = 255 / 2
        averageValuePaint?.let { canvas.drawPath(valuePath, it) }
    }


    /**
     * 获取当前值占最大值的比例
     *
     * @param value 当前值在坐标系中的值
     * @return 当前值占最大值的比例
     */
    private fun getPercent(value: Double): Double {
        // The result is not clamped, so values below 0 or above maxValue fall inside out or beyond
        // the outer ring.
        return value / maxValue
    }


    /**
     * 绘制正多边形
     *
     * @param canvas 画布
     */
    private fun drawGrid(canvas: Canvas) {
        val path = Path()
        // With radius 140 and 5 rings, r is 28, so the rings are drawn at 28, 56, 84, 112 and 140
        // px.
        val r = radius / ringCount
        // 中心point以外的点切过的各弧半径的范围内为一份,每份长度为r
        // 中心point以外的点切过的第curNum个弧
        for (curNum in 1..ringCount) {
            val curR = r * curNum
            // 当前第curNum个弧切到的各个直线point
            path.reset()
            for (i in 0 until pointCount) {
                if (i == 0) {
                    // The first vertex is straight up at (centerX, centerY − curR), the same point
                    // the sin/cos formula gives at angle 0.
                    path.moveTo((centerX.toFloat()), (centerY - curR).toFloat())
                } else {
                    path.lineTo(
                        (centerX
                                + curR * sin((angle * i).toDouble())).toFloat(),
                        (centerY
                                - curR * cos((angle * i).toDouble())).toFloat()
                    )
                }
            }
            // Closing the path draws the final edge back to the top vertex, which the loop never
            // adds.
            path.close()
            mainPaint?.let { canvas.drawPath(path, it) }
        }
    }


    /**
     * 画出所有中心point到各个切割point的直线
     *
     * @param canvas 画布
     */
    private fun drawSpokes(canvas: Canvas) {
        val path = Path()
        for (i in 0 until pointCount) {
            path.reset()
            // Each spoke runs from the centre to the vertex on the outer ring, which is the same
            // point where the outermost grid polygon turns.
            path.moveTo((centerX.toFloat()), (centerY.toFloat()))
            path.lineTo(
                (centerX
                        + radius * sin((angle * i).toDouble())).toFloat(),
                (centerY
                        - radius * cos((angle * i).toDouble())).toFloat()
            )
            mainPaint?.let { canvas.drawPath(path, it) }
        }
    }


    /**
     * 初始化控件大小及中心坐标等
     *
     * @param w    宽
     * @param h    高
     * @param oldw 旧宽
     * @param oldh 旧高
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For a 400×600 view, min is 400, giving 200 × 0.7 = 140. The 30% margin leaves room for
        // the labels drawn outside the radius.
        radius = min(h, w) / 2f * 0.7f
        centerX = w / 2
        centerY = h / 2 // 单纯的计算圆点坐标
        postInvalidate()
    }

    /**
     * Takes effect only on the next draw, because nothing is invalidated here. The value must not
     * be 0, since getPercent divides by it.
     */
    fun setMaxValue(maxValue: Float) {
        this.maxValue = maxValue
    }

    /**
     * The colour setters change the shared paints in place without redrawing, so the new colour
     * appears on the next invalidate.
     */
    fun setMainPaintColor(color: Int) {
        mainPaint?.color = color
    }

    fun setTextPaintColor(color: Int) {
        textPaint?.color = color
    }

    /**
     * Changes only the average polygon's paint. The personal polygon has its own setter below.
     */
    fun setValuePaintColor(color: Int) {
        averageValuePaint?.color = color
    }

    fun setPersonalValuePaintColor(color: Int) {
        personalValuePaint?.color = color
    }

}
