package com.dalrotia.practice.widget.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrotia.exercise.R;

/**
 * The bottom bar of book practice: finish, show the analysis (a toggle), report an error and the
 * answer card. Each tells the listener set by the answering page.
 */
public class ValtaTroBottom extends LinearLayout {

    public interface BottomBarListener {
        void onFinish();

        void onParsingToggle(boolean isChecked);

        void onFeedback();

        void onAnswerCard();
    }

    private BottomBarListener listener;
    private boolean settingParsing;
    public final TextView finishView;
    public final CheckBox parsingView;
    public final TextView feedbackView;
    public final TextView answerCardView;

    public ValtaTroBottom(Context context) {
        this(context, null);
    }

    public ValtaTroBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        finishView = addText(R.string.exercise_bottom_finish);
        parsingView = new CheckBox(context);
        parsingView.setText(R.string.exercise_show_parsing);
        addView(parsingView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        feedbackView = addText(R.string.exercise_bottom_feedback);
        answerCardView = addText(R.string.exercise_bottom_answer_card);
        finishView.setOnClickListener(v -> {
            if (listener != null) listener.onFinish();
        });
        parsingView.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null && !settingParsing) listener.onParsingToggle(checked);
        });
        feedbackView.setOnClickListener(v -> {
            if (listener != null) listener.onFeedback();
        });
        answerCardView.setOnClickListener(v -> {
            if (listener != null) listener.onAnswerCard();
        });
    }

    private TextView addText(int text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    public void setListener(BottomBarListener listener) {
        this.listener = listener;
    }

    /** Shows or hides the whole bar's actions (book practice shows them). */
    public void setExerciseBottomVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }

    /** The analysis toggle shows whether the current question shows its analysis; the listener is not told. */
    public void setBookBottomParsingVisibility(boolean isVisible) {
        settingParsing = true;
        parsingView.setChecked(isVisible);
        settingParsing = false;
    }
}
