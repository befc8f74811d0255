/*
 * Fills a test report header card from one EvaluateReportResponse: title, the user's score over
 * the total, average and highest score, defeat rate, rank and the group the score is compared
 * with. The constructors only inflate the layout and cache its child views, and setHeadData is the
 * one method that writes data into them. The paper pattern then picks how the score breakdown row
 * below the total is shown.
 */
package com.dalrotia.practice.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.evaluate.EvaluateReportResponse;
import com.dalrotia.view.widget.ImpactTextView;
import com.dalrotia.view.widget.ShapeTextView;
import com.ui.libui.ScoreView;

import app.util.FileSizeFormatter;

public class EvaluateCompositeReportCard extends FrameLayout {



    /**
     * 标题 即考卷名称
     */
    public TextView titleView;
    /**
     * 对比对象
     */
    private TextView compareTarget;
    //分数 60
    private ScoreView userScore;
    //分总分 /100
    private TextView totalScore;
    //平均分 60
    private ImpactTextView averageScore;
    //最高分 90
    private ImpactTextView maxScore;
    //击败率 50%
    private ImpactTextView defeatRate;
    //排名 569
    private ShapeTextView rankView;
    //客观得分
    private TextView objectiveLabel;
    private TextView objectiveScore;
    private TextView objectiveTotal;
    private LinearLayout objectiveLayout;
    //主观得分
    private TextView subjectiveScore;
    private TextView subjectiveTotal;
    private LinearLayout subjectiveLayout;
    private RelativeLayout totalScoreLayout;
    /**
     * Kept from the constructor so setHeadData can read string resources.
     */
    private Context context;

    public EvaluateCompositeReportCard(Context context) {
        // Both shorter constructors chain to the three-argument one, so inflation happens exactly
        // once.
        this(context, null);
    }

    public EvaluateCompositeReportCard(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluateCompositeReportCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }


    private void initViews(Context context) {
        // Passing this as the root attaches the layout directly, so the returned view is this card
        // and every id below must exist in that layout.
        View view = View.inflate(context, R.layout.exercise_layout_test_report_card, this);
        // 客观题得分
        objectiveLabel=view.findViewById(R.id.text_score_objectives);
        objectiveScore = view.findViewById(R.id.tv_score_objectives);
        objectiveTotal = view.findViewById(R.id.tv_score_objectives_total);
        // 主观题得分
        subjectiveScore = view.findViewById(R.id.tv_score_subjectivity);
        subjectiveTotal = view.findViewById(R.id.tv_score_subjectivity_total);

        titleView = view.findViewById(R.id.tv_report_title);
        averageScore = view.findViewById(R.id.tv_average_score);
        maxScore = view.findViewById(R.id.tv_max_score);
        defeatRate = view.findViewById(R.id.tv_defeat_rate);
        rankView = view.findViewById(R.id.tv_rank);

        totalScore = view.findViewById(R.id.tv_total_score);
        userScore = view.findViewById(R.id.tv_report_score);
        compareTarget = view.findViewById(R.id.compare_target);

        objectiveLayout = view.findViewById(R.id.ll_score_objectives);
        subjectiveLayout = view.findViewById(R.id.ll_score_subjectivity);
        totalScoreLayout = view.findViewById(R.id.rl_total_score);
    }


    public void setHeadData(EvaluateReportResponse item) {
        titleView.setText(item.getTitle());
        averageScore.setText(context.getString(R.string.exercise_average_score, FileSizeFormatter.format(item.getAvg_score())));
        maxScore.setText(context.getString(R.string.exercise_highest_score, FileSizeFormatter.format(item.getMax_score())));
        String defeat = item.getDefeat();
        // A null or empty defeat value shows a fixed fallback string; otherwise the label, a
        // full-width colon and the value are joined.
        if (!TextUtils.isEmpty(defeat)) {
            defeatRate.setText(context.getString(R.string.evaluate_defeat) + "：" + defeat);
        }
        else {
            defeatRate.setText(context.getString(R.string.exercise_defeat_rate_100_percent_style2));
        }
        rankView.setText(item.getRank());
        userScore.setText(FileSizeFormatter.format(item.getUser_score()));
        // The total is shown as a slash and the raw value, e.g. a total of 100 becomes "/100".
        String total = "/" + item.getTotal_score();
        totalScore.setText(total);
        //是否按岗位对比：为1时显示岗位考生，否则显示考试名称（考试改为考生）
        String isPosition = String.valueOf(item.getIs_position());
        // Only a value whose text is exactly "1" selects the position-based label; any other value
        // falls back to the exam name when the exam info has one.
        if (!TextUtils.isEmpty(isPosition) && "1".equals( isPosition )){
            compareTarget.setText(context.getString(R.string.exercise_as_job_info_student));
            compareTarget.requestLayout();
        }
        else if (item.getExaminfo() != null) {
            String name = item.getExaminfo().getName();
            if (!TextUtils.isEmpty(name)){
                // Every occurrence is replaced, e.g. "模拟考试" becomes "模拟考生"; an empty name leaves
                // whatever text the view already had.
                if (name.contains("考试")){
                    name = name.replace("考试","考生");
                }
                compareTarget.setText(name);
                compareTarget.requestLayout();
            }

        }
        int paper_pattern = item.getPaper_pattern();
        // Pattern 1 shows correct answers over the question count, pattern 3 shows the objective
        // and subjective scores with their totals, and any other value hides both rows.
        switch (paper_pattern) {
            case 1: {
                // 答对
                objectiveLabel.setText("答对：");
                objectiveScore.setText(item.getCorrect_num());
                objectiveTotal.setText("/" + item.getTotal_question_num());
                objectiveLayout.setVisibility(VISIBLE);
                // The label view is reused for both patterns, so each case sets its own label
                // text.
                subjectiveLayout.setVisibility(GONE);
                break;
            }
            case 3: {
                objectiveLayout.setVisibility(VISIBLE);
                subjectiveLayout.setVisibility(VISIBLE);
                //客观分
                objectiveLabel.setText("客观得分：");
                objectiveScore.setText(FileSizeFormatter.format(item.getObjective_score()));
                //客观总分
                objectiveTotal.setText("/" + item.getObjective_total_score());
                //主观分
                subjectiveScore.setText(FileSizeFormatter.format(item.getSubjective_score()));
                //主观分总分
                subjectiveTotal.setText("/" + item.getSubjective_total_score());
                break;
            }
            default: {
                // The cast needs the total score layout's parent to be a LinearLayout. The top
                // margin is set to 0 only here, so a card reused for pattern 1 or 3 afterwards
                // keeps the zero margin.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) totalScoreLayout.getLayoutParams();
                params.topMargin = 0;
                totalScoreLayout.setLayoutParams(params);
                objectiveLayout.setVisibility(GONE);
                subjectiveLayout.setVisibility(GONE);
                break;
            }
        }
    }

}
