/*
 * Fills a report header card with a result's title, submit time, difficulty, correct-over-total
 * count and time spent. Each constructor chains to the three-argument one, which inflates the card
 * layout into this view and binds the five text views. After that, setExerciseHeadData can be
 * called at any time; it reads everything from one ValtaTroScoreReport and writes each view
 * directly.
 */
package com.dalrotia.practice.widget.exercise;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.valtatro.ValtaTroScoreReport;
import com.dalrotia.view.widget.ImpactTextView;

import app.util.DateUtils;
import app.util.ScoreTextBuilder;

/**
 * 刷题 成绩报告的头部
 */
public class ExerciseScoreReportCard extends LinearLayout {

    public Context context;

    public TextView submitTimeText;
    public TextView difficultyText;
    public TextView bookNameText;
    public ImpactTextView rightText;
    public ImpactTextView exerciseTimeText;

    public ExerciseScoreReportCard(Context context) {
        this(context,null);
    }

    public ExerciseScoreReportCard(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ExerciseScoreReportCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Inflating with this as the root attaches the layout as children, so the findViewById lookups
     * below search the card's own subtree.
     */
    public final void initView(Context context) {
        View view = inflate(context, R.layout.exercise_layout_card_ai_report,this);

        bookNameText = view.findViewById(R.id.exercise_book_name);
        difficultyText = view.findViewById(R.id.tv_difficulty);
        exerciseTimeText = view.findViewById(R.id.tv_ai_exercise_time);
        submitTimeText = view.findViewById(R.id.tv_submit_time);
        rightText = view.findViewById(R.id.tv_ai_exercise_right);
    }

    public void setExerciseHeadData(ValtaTroScoreReport reportAnswer) {
        bookNameText.setText(reportAnswer.getTitle());
        submitTimeText.setText(this.context.getString(R.string.exercise_submit_time, DateUtils.formatDateTimeSlash(reportAnswer.getSubmit_time())));

        // Difficulty is hidden when the formatted value is empty or one of the three zero
        // spellings, e.g. a value formatted as "0.00" leaves the view GONE. Any other value shows
        // it and sets it back to VISIBLE, which matters when the card is filled again with another
        // report.
        String difficulty = ScoreTextBuilder.formatTwoDecimals(reportAnswer.getPractice_difficulty());
        if (TextUtils.isEmpty(difficulty) || difficulty.equals("0") || difficulty.equals("0.0") || difficulty.equals("0.00")) {
            difficultyText.setVisibility(View.GONE);
        } else {
            difficultyText.setVisibility(View.VISIBLE);
            difficultyText.setText(this.context.getString(R.string.exercise_difficulty, difficulty));
        }
        // The string resource is parsed as HTML, so markup in it is rendered; correct_num and
        // total_question_num fill its format arguments in that order.
        rightText.setText(Html.fromHtml(getResources().getString(R.string.exercise_exchange_txt_hint,
                reportAnswer.getCorrect_num(), reportAnswer.getTotal_question_num())));
        exerciseTimeText.setText(this.context.getString(R.string.exercise_cost_time,
                DateUtils.formatDurationSeconds(reportAnswer.getDuration())));
    }
}
