/*
 * Shows one mock exam result on a card inflated from the SDK layout, using the same fields,
 * listener and ButterKnife binding as MockObjectiveReportHeader. bindReport first fills the title,
 * time and difficulty through bindHeader. It then shows a placeholder score when grading is
 * unfinished, or else passes to bindPaperScore, which sets the full-score line and calls
 * bindScores unless a flexible paper has a zero enabled score. setCompareTargetInfo and
 * setIsManualCorrect only store values that bindScores and bindReport read, so they must be called
 * before bindReport. Clicks on the course card and the comparison label reach the listener set by
 * setHeadClickListener.
 */
package com.dalrotia.practice.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.practice.bean.MockReportBean;
import com.ui.libui.ScoreView;

import app.core.UserSession;
import app.util.DateUtils;
import app.util.FileSizeFormatter;
import app.util.ListUtils;
import app.util.StringUtils;

/**
 * 模考报告头部
 */
@Deprecated
public class MockObjectiveReportSdkHeader extends FrameLayout {

    @BindView(R2.id.mock_exam_score_report_card)
    public RelativeLayout scoreReportCard;
    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.submit_time)
    public TextView submitTime;
    @BindView(R2.id.difficulty)
    public TextView difficulty;
    @BindView(R2.id.tv_full_score)
    public TextView tvFullScore;
    @BindView(R2.id.score)
    public ScoreView scoreView;
    @BindView(R2.id.tv_total_score)
    public TextView tvTotalScore;
    @BindView(R2.id.compare_target)
    public TextView compareTarget;
    @BindView(R2.id.average_score)
    public TextView averageScore;
    @BindView(R2.id.max_score)
    public TextView maxScore;
    @BindView(R2.id.defeat_rate)
    public TextView defeatRate;
    @BindView(R2.id.itv_rank)
    public TextView itvRank;
    @BindView(R2.id.itv_total_num)
    public TextView itv_total_num;
    @BindView(R2.id.mock_report_card_parse_course)
    public CardView mockReportParseCourseBtn;//解析课
    @BindView(R2.id.iv_divider_line2)
    public ImageView ivDivider2;
    @BindView(R2.id.rl_report_detail)
    public RelativeLayout rlReportDetail;
    @BindView(R2.id.ll_compare_target)
    public LinearLayout llCompareTarget;
    @BindView(R2.id.ll_rank)
    public LinearLayout llRank;
    @BindView(R2.id.rank_refresh_tip)
    public LinearLayout rankRefreshTip;
    @BindView(R2.id.ll_mock_left_avg_more)
    public LinearLayout mockLeftAvgMore;
    @BindView(R2.id.rl_score)
    public RelativeLayout rlScore;
    @BindView(R2.id.title2)
    public TextView title2;


    /**
     * Read at the end of bindReport: when true, the comparison row and the average block are
     * hidden and the score area is widened and centred.
     */
    public boolean manualCorrect;
    public Context context;
    public HeaderClickListener clickListener;
    public String studentLabel;
    /**
     * Set by setCompareTargetInfo; when it is empty, bindScores uses the exam area from
     * UserSession for non-student job types.
     */
    public String compareTargetText;

    /**
     * 解析课点击
     */
    private void handleParseCourseClick(View v) {
        // The listener is looked up when the click happens, so it can be set at any time; with
        // none set, the click is ignored.
        if (clickListener != null) {
            clickListener.onParseCourseClick();
        }
    }

    /**
     * 比较目标
     */
    private void handleCompareTargetClick(View v) {
        if (clickListener != null) {
            clickListener.onCompareTargetClick();
        }
    }

    /**
     * Callbacks for the course card and the comparison label, wired in bindClickListeners.
     */
    public interface HeaderClickListener {
        void onParseCourseClick();

        void onCompareTargetClick();
    }

    public MockObjectiveReportSdkHeader(@NonNull Context context) {
        super(context);
        // context must be assigned before initView, which uses it to obtain the LayoutInflater.
        this.context = context;
        initView();
    }

    public MockObjectiveReportSdkHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MockObjectiveReportSdkHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void bindClickListeners() {
        mockReportParseCourseBtn.setOnClickListener(this::handleParseCourseClick);
        compareTarget.setOnClickListener(this::handleCompareTargetClick);
    }

    public final void initView() {
        // Inflating with this frame as root attaches the SDK card layout and binds the fields
        // against the frame; bindClickListeners must come after this, because it dereferences two
        // bound views.
        ButterKnife.bind(this, ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.exercise_mock_report_card_sdk, this));
        bindClickListeners();
    }

    /**
     * 绑定
     */
    public void bindReport(int jobType, MockReportBean data) {
        // A null report leaves all views untouched.
        if (null == data) return;

        scoreReportCard.setVisibility(View.VISIBLE);

        bindHeader(data);

        // Shows a placeholder only when grading is unfinished, the manual correct type is not 1
        // and the paper pattern is not 1. For example, pattern 2 with type 0, unfinished, shows --
        // and hides the score and comparison row, while a pattern 1 paper always gets scores. In
        // the placeholder branch the full-score line, averages and rank keep their previous
        // values.
        if (!data.isZuoyeCorrectStatusFinish() && data.getManual_correct_type() != 1 && data.getPaper_pattern() != 1) {
            scoreView.setVisibility(View.GONE);
            tvTotalScore.setText("--");
            llCompareTarget.setVisibility(View.GONE);
        } else {
            // This runs after the VISIBLE calls, so bindPaperScore can still hide the compare row
            // for a zero enabled score.
            scoreView.setVisibility(View.VISIBLE);
            llCompareTarget.setVisibility(View.VISIBLE);
            bindPaperScore(jobType, data);
        }

        // The course card is visible only for a non-empty goods id list.
        if (ListUtils.isEmptyList(data.getGoods_spu_id())) {
            mockReportParseCourseBtn.setVisibility(View.GONE);
        } else {
            mockReportParseCourseBtn.setVisibility(View.VISIBLE);
        }

        // Placed last so that it overrides the comparison row visibility set by either branch
        // above.
        if (manualCorrect) {
            llCompareTarget.setVisibility(View.GONE);
            mockLeftAvgMore.setVisibility(View.GONE);
            // The cast requires rlScore's parent to be a RelativeLayout; setLayoutParams applies
            // the new width.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlScore.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlScore.setLayoutParams(layoutParams);
            rlScore.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * Sets the full-score line from the paper pattern, then either fills the detail section
     * through bindScores or hides it for a flexible paper with nothing enabled.
     */
    public final void bindPaperScore(int jobType, MockReportBean data) {
        //组卷模式 1-固定组卷 隐藏总分  2-灵活试卷  小于满分显示满分那一栏  满分=0隐藏position2以下内容
        int paperPattern = data.getPaper_pattern();
        double enabledScore = data.getEnabled_score();
        if (paperPattern == 1) {
            tvFullScore.setVisibility(View.GONE);
        } else { // 2 = 灵活模式
            double totalScore = data.getTotal_score();
            // Example: total 120 and enabled 100 give 20 > 0, so 满分 120 is shown, and a total
            // equal to the enabled score hides the line. Every pattern other than 1 comes here,
            // and the int cast truncates fractions.
            if (totalScore - enabledScore > 0) {
                tvFullScore.setText("满分" + " " + (int) totalScore);
                tvFullScore.setVisibility(View.VISIBLE);
            } else {
                tvFullScore.setVisibility(View.GONE);
            }
        }
        // Only pattern 2 with a zero enabled score skips bindScores; this branch only hides the
        // divider, the detail block and the comparison row.
        if (paperPattern == 2) {
            if (enabledScore == 0) {
                ivDivider2.setVisibility(View.GONE);
                rlReportDetail.setVisibility(View.GONE);
                llCompareTarget.setVisibility(View.GONE);
            } else {
                bindScores(jobType, data);
            }
        } else {
            bindScores(jobType, data);
        }
    }

    /**
     * Fills the title, submit time and difficulty label. bindReport calls it for every non-null
     * report, whatever the grading state.
     */
    public final void bindHeader(MockReportBean data) {
        // The parts are joined with no separator, and a null part becomes the text null.
        String title = data.getMock_title() + data.getMock_sub_title() + data.getMock_subject_title();
        this.title.setText(title);

        submitTime.setText(context.getString(R.string.exercise_submit_time, DateUtils.formatDateTimeSlash(data.getSubmit_time())));
        if (StringUtils.isEmpty(data.getDifficulty()) || "0".equals(data.getDifficulty()) || "0.0".equals(data.getDifficulty()) || "0.00".equals(data.getDifficulty())) {// 难度系数为0 则不显示
            difficulty.setVisibility(View.GONE);
        } else {
            difficulty.setVisibility(View.VISIBLE);
            difficulty.setText(context.getString(R.string.exercise_difficulty, data.getDifficulty()));
        }
        // Category 1 always hides the label; otherwise the zero check above decides.
        if (data.getMock_category() == 1) difficulty.setVisibility(View.GONE);
    }

    /**
     * 用户选择的比较目标
     */
    public void setCompareTargetInfo(String studentLabel, String compareTargetText) {
        // Only stores the values; compareTarget text changes on the next bindScores call.
        this.studentLabel = studentLabel;
        this.compareTargetText = compareTargetText;
    }

    /**
     * Fills the average and highest score, defeat percentage, own score, the /total text, the
     * comparison label and the rank row.
     */
    @SuppressLint("SetTextI18n")
    public final void bindScores(int jobType, MockReportBean data) {
        averageScore.setText(context.getString(R.string.exercise_average_score, FileSizeFormatter.formatNumber(data.getAvg_score())));
        maxScore.setText(context.getString(R.string.exercise_highest_score, FileSizeFormatter.formatNumber(data.getMax_score())));
        {
            int defeatRate = data.getDefeatRate();
            this.defeatRate.setText(defeatRate + "%");
        }
        {
            scoreView.setText(FileSizeFormatter.formatNumber(String.valueOf(data.getScore())));
        }
        {
            // Removes a trailing .0 from the double's string form: 100.0 becomes /100 because the
            // suffix from lastIndexOf has length 2, while 100.05, with suffix .05, and 100.5 keep
            // their digits.
            String total = String.valueOf(data.getEnabled_score());
            if (total.contains(".0")) {
                int i = total.lastIndexOf(".0");
                if (total.substring(i).length() == 2) {
                    total = total.substring(0, i);
                }
            }
            tvTotalScore.setText("/" + total);
        }

        {
            // 如果jobType == 1 学生， 用学生标签，没有就用接口返回的
            if (jobType == 1) {
                compareTarget.setText(context.getString(R.string.exercise_as_job_info_student));
                compareTarget.requestLayout();
            } else {
                // Non-student job types use the target chosen by the caller, or the session exam
                // area when that is empty; if both are empty, the label keeps its prior text.
                String areaName;
                if (TextUtils.isEmpty(compareTargetText)) {
                    areaName = UserSession.getExamArea();
                } else {
                    areaName = compareTargetText;
                }

                if (!TextUtils.isEmpty(areaName)) {
                    // Any 考试 in the name is shown as 考生.
                    if (areaName.contains("考试")) {
                        areaName = areaName.replace("考试", "考生");
                    }
                    compareTarget.setText(areaName);
                    compareTarget.requestLayout();
                }
            }
        }

        {
            // Rank is the count of users with a greater score plus one, so a greater_num of 4
            // shows 5.
            int rank = data.getGreater_num() + 1;
            itvRank.setText(String.valueOf(rank));
            itv_total_num.setText("/" + data.getTotal_user());
            // Mock ids below 1138 hide the rank row and refresh tip; all other ids show both.
            if (data.getMock_id() < 1138) {
                llRank.setVisibility(View.GONE);
                rankRefreshTip.setVisibility(View.GONE);
            } else {
                llRank.setVisibility(View.VISIBLE);
                rankRefreshTip.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setHeadClickListener(HeaderClickListener headerClickListener) {
        clickListener = headerClickListener;
    }

    public void setIsManualCorrect(boolean isManualCorrect) {
        this.manualCorrect = isManualCorrect;
    }
}
