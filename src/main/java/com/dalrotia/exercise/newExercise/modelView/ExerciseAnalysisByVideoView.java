/*
 * Shows a video-analysis section that plays the first entry of a string list when tapped. All four
 * constructors go through initView, which inflates the layout into this view and caches its
 * children. bindData hides or shows the section depending on whether the list is empty, applies
 * the global font size to the title and installs the click listener. setContentTextSize overrides
 * the title size, so it only lasts if it is called after bindData.
 */
package com.dalrotia.exercise.newExercise.modelView;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrotia.exercise.R;

import app.navigation2.FontSizeUtils;
import app.util.ListUtils;
import app.core.VideoPlayHelper;

import java.util.List;

public class ExerciseAnalysisByVideoView extends LinearLayout {

    public LinearLayout rootLayout;
    public TextView titleText;
    public RelativeLayout analysisLayout;

    public ExerciseAnalysisByVideoView(Context context) {
        super(context);
        initView(context);
    }

    public ExerciseAnalysisByVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExerciseAnalysisByVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ExerciseAnalysisByVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflating with this as the root attaches the layout's views as children of this
     * LinearLayout, so the findViewById lookups search that inflated tree.
     */
    public final void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        View view = View.inflate(context, R.layout.exercise_layout_new_exercise_analysis_by_video, this);
        rootLayout = view.findViewById(R.id.by_video_root_ll);
        titleText = view.findViewById(R.id.by_video_title);
        analysisLayout = view.findViewById(R.id.rl_analysis_by_video);
    }

    /**
     * The root and the clickable area both follow the list's emptiness. An empty list hides the
     * whole section, and the listener below is still installed.
     */
    public void bindData(List<String> list, Activity activity) {
        if (!ListUtils.isEmptyList(list)) {
            this.rootLayout.setVisibility(VISIBLE);
        } else {
            this.rootLayout.setVisibility(GONE);
        }

        if (!ListUtils.isEmptyList(list)) {
            this.analysisLayout.setVisibility(VISIBLE);
        } else {
            this.analysisLayout.setVisibility(GONE);
        }
        titleText.setTextSize(FontSizeUtils.getFontSize());
        analysisLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the list passed to this call and checks it again, then
                // plays only its first element. The true flag and the empty string are passed
                // through unchanged.
                if (!ListUtils.isEmptyList(list)) {
                    VideoPlayHelper.checkStoragePermissionAndPlay(list.get(0), true, "", activity);
                }
            }
        });
    }

    /**
     * Only the title is resized, and the next bindData call resets it to
     * FontSizeUtils.getFontSize().
     */
    public void setContentTextSize(int textSize){
        titleText.setTextSize(textSize);
    }
}
