/*
 * Displays the user's answer in a section that collapses and expands when its title row is tapped.
 * initView inflates the layout and caches the root, title row, arrow, content container and answer
 * text. bindAnswer shows or hides the section based on the answer text, applies the global font
 * size to both texts and installs the toggle listener. setContentTextSize changes both sizes
 * afterwards.
 */
package com.dalrotia.exercise.newExercise.modelView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrotia.exercise.R;

import app.navigation2.FontSizeUtils;

public class ExerciseAnalysisMyAnswerView extends LinearLayout {

    /**
     * Stored in initView; nothing else in this class reads it.
     */
    public Context context;
    public LinearLayout rootLayout;

    public RelativeLayout titleLayout;
    public TextView titleText;
    public ImageView expandArrow;
    public LinearLayout contentLayout;
    public TextView answerText;

    public ExerciseAnalysisMyAnswerView(Context context) {
        super(context);
        initView(context);
    }

    public ExerciseAnalysisMyAnswerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExerciseAnalysisMyAnswerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ExerciseAnalysisMyAnswerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        View view = View.inflate(context, R.layout.exercise_layout_analysis_my_answer, this);
        rootLayout = view.findViewById(R.id.my_answer_root_ll);
        titleLayout = view.findViewById(R.id.my_answer_title_rl);
        titleText = view.findViewById(R.id.my_answer_title);
        expandArrow = view.findViewById(R.id.my_answer_expand_arrow);
        contentLayout = view.findViewById(R.id.my_answer_content_ll);
        answerText = view.findViewById(R.id.my_answer);
    }

    /**
     * In the empty case the text is also cleared, so an answer from an earlier bind does not
     * linger in a reused view.
     */
    public void bindAnswer(String answer) {
        if (TextUtils.isEmpty(answer)) {
            this.rootLayout.setVisibility(GONE);
            this.answerText.setVisibility(GONE);
            this.answerText.setText("");
        } else {
            this.rootLayout.setVisibility(VISIBLE);
            this.answerText.setVisibility(VISIBLE);
            this.answerText.setText(answer);
        }
        // The sizes are set even when the section is hidden, so they are already correct if a
        // later bind shows it.
        answerText.setTextSize(FontSizeUtils.getFontSize());
        titleText.setTextSize(FontSizeUtils.getFontSize());
        // Each call replaces the listener. The toggle acts on contentLayout, the container of the
        // answer text, and reads its current visibility to decide the direction.
        titleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentLayout.getVisibility() == GONE) {
                    expandArrow.setImageResource(R.mipmap.ic_exercise_hide_analysis);
                    contentLayout.setVisibility(VISIBLE);
                } else {
                    expandArrow.setImageResource(R.mipmap.ic_exercise_show_analysis);
                    contentLayout.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * A later bindAnswer call resets both sizes to FontSizeUtils.getFontSize(), so this must
     * follow binding.
     */
    public void setContentTextSize(int textSize) {
        titleText.setTextSize(textSize);
        answerText.setTextSize(textSize);
    }
}
