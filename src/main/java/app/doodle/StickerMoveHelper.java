/*
 * Turns touch gestures on a sticker view into movement and pinch scaling. It tracks a mode: the
 * first finger starts a drag, a second finger switches to zoom, and lifting one of two fingers
 * drops back to drag with the remaining finger as the new anchor. A drag offset is measured in the
 * view's local coordinates and rotated by the view's rotation before being added to its
 * translation. Zoom scales by the ratio of successive finger distances, but video, voice and file
 * doodles are never scaled.
 */
package app.doodle;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.dalrotia.picture.constant.DoodleTypes;
import com.dalrotia.picture.ext.LogHelper;

/**
 * 这个是不会去进行图片容器边界点检查的
 */
public class StickerMoveHelper<V extends View & Sticker> {
    public static final String TAG = "IMGStickerMoveHelper";

    /**
     * 全局共享的Matrix对象
     */
    public static final Matrix tempMatrix = new Matrix();
    public final int MODE_NONE = 0;
    public final int MODE_DRAG = 1;
    public final int MODE_ZOOM = 2;
    public int mode = MODE_NONE;

    /**
     * Anchor of the drag; it is set on down and on pointer up but not on move, because local event
     * coordinates move along with the translated view.
     */
    public float downX;
    public float downY;


    public V sticker;
    public DoodleTypes doodleType;

    public PointF midPoint = new PointF();
    /**
     * Finger distance at the last zoom step; each move divides by it and then replaces it, so
     * scaling is applied step by step.
     */
    public float lastDistance = 1f;
    public float lastAngle = 0f;

    public StickerMoveHelper( V sticker, DoodleTypes doodleType) {
        this.sticker = sticker;
        this.doodleType = doodleType;
    }


    /**
     * Midpoint of pointers 0 and 1, for example (0,0) and (4,2) give (2,1); it requires at least
     * two pointers in the event.
     */
    public final void calculateMidPoint(PointF pf, MotionEvent event) {
        float x = (event.getX(0) + event.getX(1)) / 2;
        float y = (event.getY(0) + event.getY(1)) / 2;
        pf.set(x, y);
    }

    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            // Returning true here makes the view keep receiving the rest of this gesture.
            case MotionEvent.ACTION_DOWN: //第一个手指按下事件
                //主点按下
                mode = MODE_DRAG;
                downX = event.getX();
                downY = event.getY();
                tempMatrix.reset();
                // Local touch axes turn with the view, so this rotation maps local deltas back
                // into the parent's direction before they are applied as translation.
                tempMatrix.setRotate(v.getRotation());


                LogHelper.INSTANCE.logWithTag(TAG,"onTouch:ACTION_DOWN ");
                return true;
            case MotionEvent.ACTION_POINTER_DOWN://另一个手指接触屏幕事件
                // Distance and angle are captured now so the first move compares against the
                // two-finger start position.
                mode = MODE_ZOOM;
                lastDistance = calculateDistance(event);
                lastAngle = calculateAngle(event);
                calculateMidPoint(midPoint, event);
                LogHelper.INSTANCE.logWithTag(TAG,"onTouch:ACTION_POINTER_DOWN ");
                return true;

            case MotionEvent.ACTION_MOVE: {
                LogHelper.INSTANCE.logWithTag(TAG,"onTouch:ACTION_MOVE ");
                if (mode == MODE_DRAG) {
                    // Offset of the finger from the anchor in view-local coordinates; mapPoints
                    // rotates it in place.
                    float[] eventArray = new float[]{event.getX() - downX, event.getY() - downY};
                    tempMatrix.mapPoints(eventArray);

                    v.setTranslationX(sticker.getTranslationX() + eventArray[0]);


                    float translationY = sticker.getTranslationY() + eventArray[1];
                    LogHelper.INSTANCE.logWithTag(TAG,"onTouch: "+translationY);

                    v.setTranslationY(translationY);
                    return true;
                } else if (mode == MODE_ZOOM) {

                    // These media types may only be dragged, so a pinch on them leaves the scale
                    // as it is.
                    if (doodleType == DoodleTypes.TYPE_VIDEO
                            || doodleType == DoodleTypes.TYPE_VOICE
                            || doodleType == DoodleTypes.TYPE_FILE){

                    }else {
                        final float curDistance = calculateDistance(event);
                        // For example a distance growing from 100 to 120 gives scaleBy(1.2); the
                        // next move then compares against 120.
                        final float scale = curDistance / lastDistance;
                        ((Transformable) sticker).scaleBy(scale);
                        lastDistance = curDistance;
                    }

                    return true;
                }

                // 既不在拖动也不在缩放时，按抬起处理
                LogHelper.INSTANCE.logWithTag(TAG,"onTouch:ACTION_UP ");
                // A move with no active mode resets the mode and returns false, leaving the event
                // unconsumed.
                mode = MODE_NONE;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // 当屏幕上还有触点（手指）时，有一个手指离开屏幕，则会触发这个事件
                if (event.getActionIndex() == 0) {
                    // 当有两个手指的时候，第一个手指抬起，第二个手指记为第一个手指
                    downX = event.getX(1);
                    downY = event.getY(1);
                } else {
                    // 当有两个手指的时候，第二个手指抬起，第一个手指记为第一个手指
                    downX = event.getX(0);
                    downY = event.getY(0);
                }
                mode = MODE_DRAG;
                LogHelper.INSTANCE.logWithTag(TAG,"onTouch:ACTION_POINTER_UP ");
                break;
            }
            case MotionEvent.ACTION_UP: {//当 屏幕上最后一个点离开屏幕时，触发
                LogHelper.INSTANCE.logWithTag(TAG,"onTouch:ACTION_UP ");
                mode = MODE_NONE;
                break;
            }
        }
        return false;
    }

    /**
     * Euclidean distance between pointers 0 and 1, for example (0,0) and (3,4) give 5.
     */
    public final float calculateDistance(MotionEvent event) {
        final float x = event.getX(0) - event.getX(1);
        final float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Angle of the line from pointer 1 to pointer 0, in degrees within -180 to 180, from atan2.
     */
    public final float calculateAngle(MotionEvent event) {
        double x = event.getX(0) - event.getX(1);
        double y = event.getY(0) - event.getY(1);
        return (float) Math.toDegrees(Math.atan2(y, x));
    }
}
