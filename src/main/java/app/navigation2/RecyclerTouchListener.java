/*
 * Treats a touch on a RecyclerView as a tap when the finger lifts within 5 pixels of where it went
 * down on both axes, and then posts an ActivityNavigator event.
 */
package app.navigation2;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 点击（非滑动）触摸处理
 */
public class RecyclerTouchListener implements View.OnTouchListener {
    // 记录触摸点坐标
    public float x;
    public float y;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view instanceof RecyclerView) {
            // 按下时记录坐标
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The down position is kept in the instance fields until the matching up event, so
                // each instance tracks one gesture at a time.
                this.x = motionEvent.getX();
                this.y = motionEvent.getY();
            }

            // 抬起时判断是否点击，并发送事件
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (Math.abs(this.x - motionEvent.getX()) <= 5.0F && 
                    Math.abs(this.y - motionEvent.getY()) <= 5.0F) {
                    ActivityNavigator.postExerciseTypeZeroEvent();
                }
            }
        }
        // Returning false never consumes the event, so the RecyclerView still scrolls and handles
        // its own touches.
        return false;
    }
}
