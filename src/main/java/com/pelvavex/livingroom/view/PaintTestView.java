/*
 * Draws a polyline on a canvas from a list of points whose coordinates are stored as strings.
 * setData stores the points and a scale factor, and builds a 4-pixel stroke paint coloured from
 * the first point's hex colour. onDraw then joins each pair of neighbouring points, multiplying
 * every coordinate by the scale. Each constructor calls setData with the empty list and a scale of
 * zero, so a paint exists before the first draw and nothing is drawn until setData gets at least
 * two points.
 */
package com.pelvavex.livingroom.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.pelvavex.live.bean.LivingPoint;

import java.util.ArrayList;
import java.util.List;

public class PaintTestView extends View {

    public List<LivingPoint> points = new ArrayList<>();
    public float scale;
    public Paint paint;

    public PaintTestView(Context context) {
        super(context);
        setData(points, scale);
    }

    public PaintTestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setData(points, scale);
    }

    public PaintTestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setData(points, scale);
    }

    public void setData(List<LivingPoint> points, float scale) {
        this.points = points;
        this.scale = scale;
        paint = new Paint();
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        // With zero or one point, the paint keeps its default colour. A null list throws at this
        // size check.
        if (points.size() <= 1) {
            return;
        }
        String color = points.get(0).getColor();
        // Only the first point's colour is used for the whole line. A shorter value is
        // left-padded, so "FF00" becomes "00FF00". A value longer than six digits passes through
        // unchanged, because the loop then runs zero times.
        if (color != null && color.length() != 6) {
            // pad the hex colour with leading zeros to six digits
            int i = points.get(0).getColor().length();
            String ch = "";
            for (int j = 0; j < 6 - i; j++) {
                ch = ch + "0";
            }
            ch = ch + points.get(0).getColor();
            color = ch;
        } else {
            color = points.get(0).getColor();
        }
        if (color != null) {
            // Color.parseColor throws IllegalArgumentException for a string that is not valid hex.
            paint.setColor(Color.parseColor("#" + color));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.size() <= 1) {
            return;
        }
        // n points give n-1 segments. With scale 2, points (10,20) and (30,40) give a line from
        // (20,40) to (60,80). A coordinate that is not a number throws NumberFormatException.
        for (int i = 0; i < points.size() - 1; i++) {
            canvas.drawLine(Float.parseFloat(points.get(i).getX()) * scale, Float.parseFloat(points.get(i).getY()) * scale, Float.parseFloat(points.get(i + 1).getX()) * scale, Float.parseFloat(points.get(i + 1).getY()) * scale, paint);
        }

    }
}
