/*
 * Shows examination download state by swapping this image view's background among fixed mipmap
 * images rather than drawing a bar. The constructor starts on the idle download image. setProgress
 * maps a percentage to one of eleven downloading frames, and setFinishStatus switches to the
 * finished image.
 */
package com.dalrotia.tikulib.learningpackage.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalrotia.tikulib.R;

public class ExaminationTabProgressBarView extends AppCompatImageView {

    public ExaminationTabProgressBarView(Context context) {
        this(context, null);
    }

    public ExaminationTabProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.mipmap.tab_examination_download);
    }

    /**
     * A value of -1 restores the idle image, and otherwise each band of 9 moves to the next frame:
     * 0..9 gives frame 1, 50 falls in 46..54 and gives frame 6, and 91..100 gives frame 11.
     * Negatives other than -1 also match the first band, and values above 100 leave the current
     * background unchanged.
     */
    public void setProgress(int curProgress){

        if(curProgress == -1){
            setBackgroundResource(R.mipmap.tab_examination_download);
        } else if(curProgress <= 9){
            setBackgroundResource(R.mipmap.examination_downloading_1);
        } else if(curProgress <= 18){
            setBackgroundResource(R.mipmap.examination_downloading_2);
        } else if(curProgress <= 27){
            setBackgroundResource(R.mipmap.examination_downloading_3);
        } else if(curProgress <= 36){
            setBackgroundResource(R.mipmap.examination_downloading_4);
        } else if(curProgress <= 45){
            setBackgroundResource(R.mipmap.examination_downloading_5);
        } else if(curProgress <= 54){
            setBackgroundResource(R.mipmap.examination_downloading_6);
        } else if(curProgress <= 63){
            setBackgroundResource(R.mipmap.examination_downloading_7);
        } else if(curProgress <= 72){
            setBackgroundResource(R.mipmap.examination_downloading_8);
        } else if(curProgress <= 81){
            setBackgroundResource(R.mipmap.examination_downloading_9);
        } else if(curProgress <= 90){
            setBackgroundResource(R.mipmap.examination_downloading_10);
        } else if(curProgress <= 100){
            setBackgroundResource(R.mipmap.examination_downloading_11);
        }
    }

    /**
     * This shows the finished image until the next setProgress call replaces it.
     */
    public void setFinishStatus(){
        setBackgroundResource(R.mipmap.examination_download_finish);
    }
}
