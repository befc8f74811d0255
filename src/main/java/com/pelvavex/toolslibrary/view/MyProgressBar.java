/*
 * An ImageView that strokes a clockwise progress arc over its image, sized to a square as wide as
 * the ml_start drawable. Colour, stroke width and maximum come from the RoundProgressBar
 * attributes, and setProgress stores a clamped value and posts a redraw that onDraw picks up.
 */
package com.pelvavex.toolslibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.pelvavex.toolslibrary.R;
import density.DensityUtil;

public class MyProgressBar extends ImageView{

    public Paint paint;

    //当前进度
    public int progress;
    public Context context;

    //外圈颜色
    public int roundColor;

    //外圈宽度
    public float roundWidth;

    //最大进度
    public int max;

    public MyProgressBar(Context context) {
        this(context,null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        paint = new Paint();



        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

        // Defaults when an attribute is absent: colour color_00B0F1, width 1.5dp converted to
        // pixels, maximum 100.
        roundColor = typedArray.getColor(R.styleable.RoundProgressBar_roundColor, ContextCompat.getColor(context,R.color.color_00B0F1));

        roundWidth = typedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, DensityUtil.dp2px(context,1.5f));

        max =  typedArray.getInteger(R.styleable.RoundProgressBar_max, 100);

        typedArray.recycle();

    }

    public synchronized int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        int width = BitmapFactory.decodeResource(getResources(), R.drawable.ml_start).getWidth();

        paint.setColor(roundColor);

        paint.setStyle(Paint.Style.STROKE);

        paint.setStrokeWidth(roundWidth);

        paint.setAntiAlias(true);

        // Insets the oval 1dp from each edge of the width-by-width square the view was measured
        // to.
        RectF rectF = new RectF(DensityUtil.dp2px(context,1),DensityUtil.dp2px(context,1),width-DensityUtil.dp2px(context,1),width-DensityUtil.dp2px(context,1));


        // Starts at -90 degrees, the top, and sweeps clockwise; the sweep uses integer arithmetic,
        // so progress 33 of max 100 gives 33*360/100 = 118 degrees.
        canvas.drawArc(rectF,-90,progress*360/max,false,paint);


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = BitmapFactory.decodeResource(getResources(), R.drawable.ml_start).getWidth();

        // Both dimensions get the same EXACTLY spec, so the parent's requested size is ignored and
        // the view is a square of the drawable's decoded pixel width.
        int sizeSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(sizeSpec,sizeSpec);




    }

    public synchronized void setProgress(int progress) {

        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped, e.g. 150 with max 100 is stored as 100; postInvalidate
        // lets this be called off the UI thread.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }



    }
}
