/*
 * Shows one image full screen, loaded with Glide from the "src" intent extra, and keeps the screen
 * on while it is shown. initData loads the image, creates the GestureDetector and attaches
 * ImageTouchListener and a click listener to the ImageView. ImageTouchListener turns one-finger
 * drags into translations and two-finger pinches into scaling, both rebuilt on each move from a
 * snapshot of the image matrix. The activity-level fields tapCount and lastTapTime carry across
 * gestures so that two touch-downs less than 400 ms apart finish the activity.
 */
package com.pelvavex.course_details.activity;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.base.CourseBaseActivity;

public class ImageViewSmoothActivity extends CourseBaseActivity {
    public ImageView imageView;
    public String imageSrc;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.course_details_activity_picture;
    }

    /**
     * Left empty: this activity takes nothing from the AppComponent.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // No check is made here; a missing extra leaves imageSrc null, and that null is passed
        // straight to Glide.
        imageSrc = getIntent().getStringExtra("src");
        imageView = (ImageView) findViewById(R.id.img);
        loadImage();
        // The detector must exist before any touch arrives, because onTouch calls it on every
        // event without a null check.
        gestureDetector = new GestureDetector(this, new SingleTapListener());
        imageView.setOnTouchListener(new ImageTouchListener());
        imageView.setOnClickListener(v -> onCloseClicked(v));
    }

    //加载图片
    private void loadImage() {
        Glide.with(this)
                .load(imageSrc)
                .placeholder(R.drawable.course_details_progress_drawable)
                .into(imageView);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    public class ImageTouchListener implements View.OnTouchListener {
        /**
         * matrix is what gets applied to the image after each event; savedMatrix is the snapshot
         * taken when a gesture starts, so each move rebuilds from it rather than compounding.
         */
        public Matrix matrix = new Matrix();
        public Matrix savedMatrix = new Matrix();
        public static final int DRAG = 1;
        public static final int ZOOM = 2;
        /**
         * 0 means no gesture is active, so ACTION_MOVE changes nothing until the next down event.
         */
        public int mode = 0;
        public float oldDist = 0f;
        public PointF startPoint = new PointF();
        /**
         * Stays null until a second finger lands more than 10 px from the first.
         */
        public PointF midPoint;

        private ImageTouchListener() {
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every event is passed to the detector, but SingleTapListener only defers to its
            // superclass, so the detector's result is not used.
            gestureDetector.onTouchEvent(event);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    mode = DRAG;
                    savedMatrix.set(imageView.getImageMatrix());
                    startPoint.set(event.getX(), event.getY());

                    // a second tap within 400 ms closes the viewer
                    tapCount++;
                    // Every ACTION_DOWN counts, including the start of a drag. A slow second tap
                    // becomes the first tap of a new pair.
                    if (tapCount == 1) {
                        lastTapTime = System.currentTimeMillis();
                    } else if (tapCount == 2) {
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - lastTapTime < 400) {
                           finish();
                           tapCount = 0;
                           lastTapTime = 0;
                        } else {
                           tapCount = 1;
                           lastTapTime = currentTime;
                        }
                    }

                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    mode = ZOOM;
                    // Spacing between the first two pointers, used as the baseline that scale
                    // factors are computed against.
                    oldDist = computeSpacing(event);
                    // Pinches that start 10 px apart or closer skip the snapshot; the matching
                    // oldDist check in ACTION_MOVE then suppresses scaling, so midPoint is never
                    // read while null.
                    if (oldDist > 10) {
                        midPoint = computeMidpoint(event);
                        savedMatrix.set(imageView.getImageMatrix());
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // MATRIX scale type is required for setImageMatrix to take effect.
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                    if (mode == DRAG) {
                        // Example: down at (100, 200) and move to (130, 180) gives a translation
                        // of (30, -20) from the snapshot.
                        float dx = event.getX() - startPoint.x;
                        float dy = event.getY() - startPoint.y;
                        matrix.set(savedMatrix);
                        matrix.postTranslate(dx, dy);
                    } else if (mode == ZOOM) {
                        float newDist = computeSpacing(event);
                        if (newDist > 10f && oldDist > 10f) {
                            // Example: fingers 100 px apart at the start and 150 px apart now give
                            // a scale of 1.5 around the midpoint.
                            float scale = newDist / oldDist;
                            matrix.set(savedMatrix);
                            matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting either finger of a pinch also ends a drag, so movement stops until a
                    // fresh ACTION_DOWN.
                    mode = 0;
                    break;
            }
            imageView.setImageMatrix(matrix);
            // Returning true consumes the down event, so the later MOVE and UP events of the same
            // gesture are delivered to this listener.
            return true;
        }
    }

    /**
     * Distance between pointers 0 and 1; the event must have at least two pointers. Example:
     * offsets of 3 and 4 give 5.
     */
    public static float computeSpacing(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Average of the first two pointer positions, used as the pivot for scaling.
     */
    public static PointF computeMidpoint(MotionEvent event) {
        float x = event.getX(1) + event.getX(0);
        float y = event.getY(1) + event.getY(0);
        return new PointF(x / 2, y / 2);
    }

    public GestureDetector gestureDetector = null;

    public class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }

    }

    /**
     * Number of touch-downs counted toward the double-touch close; lastTapTime is the
     * System.currentTimeMillis value of the first one.
     */
    public int tapCount;
    public long lastTapTime;

}
