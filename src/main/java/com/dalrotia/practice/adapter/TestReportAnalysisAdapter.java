/*
 * Shows one cell per answered question of an evaluation report, styles each number badge by the
 * item's status code, and opens a question analysis screen when a cell is tapped. convert binds
 * the badge and red flag, then attaches a click handler that calls navigateToAnalysis.
 * navigateToAnalysis reads the report held in the hosting EvaluateReportActivity's evaluateReport
 * field. When the paper pattern is 2 it posts a QuestionReport2ParsePaperEvent and then launches
 * EstimateParseActivity for a single record. For any other pattern it renumbers the report's id
 * list and hands it to the error-analysis page through ActivityNavigator.
 */
package com.dalrotia.practice.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.activity.evaluate.EstimateParseActivity;
import com.dalrotia.practice.activity.evaluate.EvaluateReportActivity;
import com.dalrotia.practice.bean.AnswerAnalysis;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.bean.evaluate.EvaluateReportResponse;
import com.dalrotia.practice.event.evaluate.QuestionReport2ParsePaperEvent;

import app.util.ListUtils;

import app.account.PracticeRecord;

import java.util.ArrayList;

import app.navigation2.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;

public class TestReportAnalysisAdapter extends BaseQuickAdapter<AnswerAnalysis, TestReportAnalysisAdapter.AnalysisItemHolder> {
    /**
     * Host screen whose evaluateReport supplies the id list used for navigation; a null host or a
     * null report turns every tap into a no-op.
     */
    public EvaluateReportActivity activity;

    public TestReportAnalysisAdapter(int layoutResId, @Nullable ArrayList<AnswerAnalysis> data, EvaluateReportActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    /**
     * Called for each bind and returns early on a null item. The badge text is the raw question
     * number string, which navigateToAnalysis later parses back into a list position.
     */
    @Override
    public void convert(AnalysisItemHolder helper, final AnswerAnalysis item) {
        if (item == null) {
            return;
        }
        helper.getIndexText().setText(item.getQuestionNumber());
        // Statuses 0–1 get the muted colour and the undo background, 2–3 the do background, 4–5
        // the correct one and 6–7 the incorrect one. Within each pair the odd value shows the red
        // flag and the even value hides it, so status 5 gives the correct badge plus a visible
        // flag. A status outside 0–7 changes nothing, so the holder keeps whatever it showed at
        // its last bind.
        if (item.getStatus() == 0) {
            helper.getIndexText().setTextColor(helper.itemView.getContext().getResources().getColor(R.color.exercise_c7d829a));
            helper.getIndexText().setBackground(helper.itemView.getContext().getResources().getDrawable(R.mipmap.bg_answer_analysis_undo));
            helper.getRedFlag().setVisibility(View.GONE);
        } else if (item.getStatus() == 1) {
            helper.getIndexText().setTextColor(helper.itemView.getContext().getResources().getColor(R.color.exercise_c7d829a));
            helper.getIndexText().setBackground(helper.itemView.getContext().getResources().getDrawable(R.mipmap.bg_answer_analysis_undo));
            helper.getRedFlag().setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 2) {
            helper.getIndexText().setTextColor(helper.itemView.getContext().getResources().getColor(R.color.skin_main_color));
            helper.getIndexText().setBackground(helper.itemView.getContext().getResources().getDrawable(R.mipmap.bg_answer_analysis_do));
            helper.getRedFlag().setVisibility(View.GONE);
        } else if (item.getStatus() == 3) {
            helper.getIndexText().setTextColor(helper.itemView.getContext().getResources().getColor(R.color.skin_main_color));
            helper.getIndexText().setBackground(helper.itemView.getContext().getResources().getDrawable(R.mipmap.bg_answer_analysis_do));
            helper.getRedFlag().setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 4) {
            helper.getIndexText().setTextColor(helper.itemView.getContext().getResources().getColor(R.color.skin_main_color));
            helper.getIndexText().setBackground(helper.itemView.getContext().getResources().getDrawable(R.mipmap.bg_answer_analysis_do_correct));
            helper.getRedFlag().setVisibility(View.GONE);
        } else if (item.getStatus() == 5) {
            helper.getIndexText().setTextColor(helper.itemView.getContext().getResources().getColor(R.color.skin_main_color));
            helper.getIndexText().setBackground(helper.itemView.getContext().getResources().getDrawable(R.mipmap.bg_answer_analysis_do_correct));
            helper.getRedFlag().setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 6) {
            helper.getIndexText().setTextColor(helper.itemView.getContext().getResources().getColor(R.color.skin_main_color));
            helper.getIndexText().setBackground(helper.itemView.getContext().getResources().getDrawable(R.mipmap.bg_answer_analysis_do_incorrect));
            helper.getRedFlag().setVisibility(View.GONE);
        } else if (item.getStatus() == 7) {
            helper.getIndexText().setTextColor(helper.itemView.getContext().getResources().getColor(R.color.skin_main_color));
            helper.getIndexText().setBackground(helper.itemView.getContext().getResources().getDrawable(R.mipmap.bg_answer_analysis_do_incorrect));
            helper.getRedFlag().setVisibility(View.VISIBLE);
        }

        // The listener is rebound on every bind, so a recycled view navigates for the item it
        // currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToAnalysis(item);
            }
        });
    }

    /**
     * The question number is treated as one-based, so "7" yields index 6. A non-numeric number
     * leaves the index at 0 because the parse failure is swallowed.
     */
    public final void navigateToAnalysis(AnswerAnalysis item) {
        if (activity == null) {
            return;
        }
        if (activity.evaluateReport != null) {
            // For pattern 2 the index must fall inside all_id, or the tap is dropped. For example,
            // with 10 ids the numbers 1 to 10 pass, while "0" or "11" return early.
            if (activity.evaluateReport.getPaper_pattern() == 2) {
                String string = item.getQuestionNumber();
                int input = 0;
                try {
                    input = Integer.parseInt(string) - 1;
                } catch (Exception e) {
                    //ignore
                }
                if (ListUtils.isEmptyList(activity.evaluateReport.getAll_id()) || input < 0
                        || input >= activity.evaluateReport.getAll_id().size()) {
                    return;
                }
                String question_id = activity.evaluateReport.getAll_id().get(input).getQuestion_id();
                String record_id = activity.evaluateReport.getAll_id().get(input).getRecord_id();

                // The event carrying the position, question id and record id is posted before the
                // parse screen is started.
                QuestionReport2ParsePaperEvent event = new QuestionReport2ParsePaperEvent();
                event.setPosition(input);
                event.setQuestionId(question_id);
                event.setRecordId(record_id);
                EventBus.getDefault().post(event);

                Intent intent = new Intent(mContext, EstimateParseActivity.class);
                Bundle bundle = new Bundle();
                // The paper id comes from PracticeRecord's last answer, not from the report; the
                // record id and position come from the tapped entry.
                bundle.putString("paper_id", PracticeRecord.getInstance().getLastAnswer());
                bundle.putString("record_id", record_id);
                bundle.putInt("position", input);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                return;
            }
            // For other patterns startPosition is derived in the same way, but an empty id list
            // aborts before any screen opens.
            String string = item.getQuestionNumber();
            int startPosition = 0;
            try {
                startPosition = Integer.parseInt(string) - 1;
            } catch (Exception e) {
                //ignore
            }
            QuestionAnalysisArgument argument = new QuestionAnalysisArgument();
            if (ListUtils.isEmptyList(activity.evaluateReport.getAll_id())) {
                return;
            }
            // Rewrites question_number on each non-null entry to its one-based list position. This
            // is done in place on the report's own list, so the analysis page receives numbers
            // 1..n that match the list order.
            for (int i = 0; i < activity.evaluateReport.getAll_id().size(); i++) {
                ScoreReportWrongItem wrongItem = activity.evaluateReport.getAll_id().get(i);
                if (wrongItem != null) {
                    wrongItem.setQuestion_number(i + 1);
                }
            }
            argument.setItems(activity.evaluateReport.getAll_id());
            argument.setOrigin(PaperOrigin.EVALUATE.getValue());
            argument.setBeginPosition(startPosition);
            argument.setQuweiMock(false);
            //区分测评-我的报告跳转到解析页面
            argument.setEvaluate(true);
            // The question count is the full id list size, which includes any null entries skipped
            // while renumbering.
            argument.setQuestionCount(activity.evaluateReport.getAll_id().size());
            ActivityNavigator.startErrorAnalysisPage(activity, argument);
        }

    }

    /**
     * Looks up the index text and red flag views once per inflated item, so convert only reads
     * them through the getters.
     */
    public class AnalysisItemHolder extends BaseViewHolder {
        public TextView indexText;
        public ImageView redFlag;

        public AnalysisItemHolder(View view) {
            super(view);
            indexText = view.findViewById(R.id.index);
            redFlag = view.findViewById(R.id.red_flag);
        }

        public TextView getIndexText() {
            return indexText;
        }

        public ImageView getRedFlag() {
            return redFlag;
        }
    }
}
