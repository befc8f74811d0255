/*
 * Computes points on a cubic Bézier curve for property animations. The animation's start and end
 * values are the curve's end points, and the two PointF fields passed to the constructor are its
 * control points.
 */
package com.pelvavex.live.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 贝塞尔曲线计算规则
 */
public class ZGLBezierEvaluator implements TypeEvaluator<PointF> {

    /**
     * 第一个和第二个控制点
     */
    public PointF point1;

    public PointF point2;

    public ZGLBezierEvaluator(PointF point1, PointF point2) {
        this.point1 = point1;
        this.point2 = point2;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        // Each call returns a new PointF. For example, at t = 0.5 the four weights are 0.125,
        // 0.375, 0.375 and 0.125.
        PointF point = new PointF();
        // 根据三次贝塞尔曲线的公式和起止点及两个控制点的坐标值求解各个对应时刻的点的坐标值
        point.x = startValue.x * (1 - t) * (1 - t) * (1 - t) + 3 * point1.x * t * (1 - t) * (1 - t) + 3 * point2.x * t * t * (1 - t) + endValue.x * t * t * t;
        // The y coordinate uses the same four weights as x.
        point.y = startValue.y * (1 - t) * (1 - t) * (1 - t) + 3 * point1.y * t * (1 - t) * (1 - t) + 3 * point2.y * t * t * (1 - t) + endValue.y * t * t * t;
        return point;
    }
}
