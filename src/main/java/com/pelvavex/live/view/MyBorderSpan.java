/*
 * Draws a span's text as a tag: the drawable is stretched behind the text as a box, then the text
 * is drawn centered over it in a fixed gray at 10dp. lastY and lastBottom keep the first line's
 * baseline and bottom across draw calls, and textboundhight caches the first measured text height.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.util.Log;

import com.pelvavex.live.R;

import app.util7.CommonUtils;

public class MyBorderSpan extends ImageSpan {
    public int color_2 = Color.GRAY;
    public Context mContext;
    public int lastY = -1;
    public int lastBottom = -1;
    public float textboundhight;
    public float textY;

    public MyBorderSpan(Context context, Drawable b) {
        super(b);
        mContext = context;
    }


    //在这个方法里首先根据需要的字体宽度和高度确定矩形的大小
    //然后画个该大小的矩形，然后调用super的方法，这样就显示标签了,最后在画上text
    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        Log.e("11","111"+text+","+start+","+end+","+x+","+top+","+y+","+bottom);

         // The first call fixes the baseline; later calls are shifted relative to it
         if (lastY==-1||lastBottom==-1){
             lastY=y;
             lastBottom=bottom;
        }else {
             // For example, with a first bottom of 100 and a later bottom of 130, y moves up by 30
             // and bottom is held at 100.
             y=y-(bottom-lastBottom);
             bottom=lastBottom;
         }
        String remark = text.subSequence(start, end).toString();
        //获得边框字体的大小
        Rect bounds = new Rect();


        // The caller's paint is changed in place, so this size, and the color and typeface set
        // below, stay on it after draw returns.
        paint.setTextSize(CommonUtils.dpToPx(mContext, 10));
        paint.getTextBounds(remark, 0, remark.length(), bounds);
        int borderWidth = bounds.height() + 0;
        int borderHeight = bounds.width() + 0 * 2;

        // The box starts 12 px below the line top and is 10 px wider than the text.
        getDrawable().setBounds(0,top + 12,(bounds.width() +10)  ,bottom);

       Log.e("11","222"+text+","+start+","+end+","+x+","+top+","+y+","+bottom);
        super.draw(canvas, remark, start, end, x, top + 12,
                y, bottom, paint);
        // 设置字体颜色
        paint.setColor(mContext.getResources().getColor(R.color.color_99999a));
        paint.setTypeface(Typeface.create("normal",Typeface.NORMAL));
        Rect recBounds = getDrawable().getBounds();

        float y_position = 0;
        float x_position = 0;
        // Integer halves center the text in the box: a text width of 40 gives a 50 px box, so the
        // text starts at x + 25 - 20 = x + 5.
        x_position = recBounds.width()/2+x-bounds.width()/2;
         // A textboundhight of 0 means not yet measured. The text height is measured once; the
         // baseline is computed on every draw from this line's top.
         if (textboundhight==0) {
             textboundhight = bounds.height();
         }
         // With top 0 and bottom 60 the box is 48 high; a 20 px text height then gives a baseline
         // of 0 + 24 + 10 + 10 = 44.
         textY = y_position=top+recBounds.height()/2+textboundhight/2+10;
        canvas.drawText(remark, x_position,
                y_position, paint);

    }


}
