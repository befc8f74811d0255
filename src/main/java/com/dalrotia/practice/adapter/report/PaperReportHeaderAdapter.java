/*
 * Builds the header rows of a paper report. The row at adapter position 0 is a summary: it shows
 * the bold block name at 16sp and a statistics panel filled by bindSummary with the correct,
 * wrong, unanswered and total counts and the time used. Every later row shows the block name in
 * bold followed by its duration at 14sp, plus a statistics line from bindScoreLine whose content
 * depends on the block's item type. showAllScores and threshold must be set from outside before
 * binding, and they change what type-3 rows show.
 */
package com.dalrotia.practice.adapter.report;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.PaperReportBlock;

import app.util.DateUtils;

import java.text.MessageFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.navigation2.TimeFormatter;

import org.jetbrains.annotations.NotNull;

public class PaperReportHeaderAdapter extends BaseQuickAdapter<PaperReportBlock, BaseViewHolder> {
    /**
     * Four spaces placed between the parts of a statistics line.
     */
    public final String indent = "    ";
    public boolean expanded;
    public boolean showAllScores;

    public double threshold;

    public int blockIndex;

    public PaperReportHeaderAdapter(int layoutResId, @Nullable List<PaperReportBlock> data, boolean expanded) {
        super(layoutResId, data);
        this.expanded = expanded;
    }

    public void setShowAllScores(boolean showAllScores) {
        this.showAllScores = showAllScores;
    }

    public void setBlockIndex(int blockIndex) {
        this.blockIndex = blockIndex;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PaperReportBlock item) {

        // The statistic lines are hidden up front and bindScoreLine shows the first line again for
        // known item types, so recycled rows never keep lines from another block.
        helper.setGone(R.id.tv_head_title_fist_line, false);
        helper.setGone(R.id.tv_head_title_second_line, false);

        TextView tv_report_item_head_title = helper.getView(R.id.tv_report_item_head_title);
        View view_start = helper.getView(R.id.view_start);

        String block_name = item.getBlock_name();
        SpannableString span = new SpannableString(block_name);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, block_name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Math.toIntExact throws ArithmeticException when the duration exceeds the int range, so
        // such a block cannot be bound.
        String additional = TimeFormatter.formatDuration(Math.toIntExact(item.getDuration()));
        String content = MessageFormat.format("{0}  用时{1}", block_name, additional);

        SpannableString span2 = new SpannableString(content);
        // The name range, from 0 to its length, is bold and the rest is normal weight: the two
        // spaces, 用时 and the formatted duration. For example, a 4-character name bolds indices 0
        // to 3.
        span2.setSpan(new StyleSpan(Typeface.BOLD), 0, block_name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span2.setSpan(new StyleSpan(Typeface.NORMAL), block_name.length(), content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView tv_no_support = helper.getView(R.id.tv_no_support);

        LinearLayout ll_head_content = helper.getView(R.id.ll_head_content);

        ConstraintLayout constraintLayout = helper.getView(R.id.cl);

        helper.setGone(R.id.tv_mock_whole_rate, false);

        // These are reset before the position check because the default item-type branch hides the
        // content and shows the no-support text, and a recycled row would otherwise keep that
        // state.
        tv_no_support.setVisibility(View.GONE);
        ll_head_content.setVisibility(View.VISIBLE);

        int layoutPosition = helper.getAdapterPosition();
        if (layoutPosition == 0) {
            tv_report_item_head_title.setText(span);
            tv_report_item_head_title.setTextSize(16);

            view_start.setVisibility(View.GONE);
            constraintLayout.setVisibility(View.VISIBLE);
            //统计面板
            bindSummary(helper, item);
        } else {
            tv_report_item_head_title.setText(span2);
            tv_report_item_head_title.setTextSize(14);

            view_start.setVisibility(View.VISIBLE);
            constraintLayout.setVisibility(View.GONE);

            bindScoreLine(item, helper, ll_head_content, tv_no_support);
        }

        View bottomDivider = helper.getView(R.id.view_bottom_divider);

        // The divider is hidden under the summary row and under the last row; e.g. with 5 rows
        // only positions 1 to 3 show it.
        if (layoutPosition == getData().size() - 1 || layoutPosition == 0) {
            bottomDivider.setVisibility(View.GONE);
        } else {
            bottomDivider.setVisibility(View.VISIBLE);
        }

    }

    @SuppressLint("DefaultLocale")
    public final void bindScoreLine(PaperReportBlock item, BaseViewHolder helper, LinearLayout ll_head_content, TextView tv_no_support) {
        TextView tv_head_title_fist_line = helper.getView(R.id.tv_head_title_fist_line);
        TextView tv_head_title_second_line = helper.getView(R.id.tv_head_title_second_line);

        double fullScore = item.getFull_score();
        // fullScore is a double, so %s prints it with a decimal part, e.g. 50.0.
        String scoreLine = String.format("得分：%s/%s", item.getScore(), fullScore);

        int correctNum = item.getCorrect_num();
        int objectiveTotal = item.getObjective_total();
        String correctLine = String.format("答对：%d/%d", correctNum, objectiveTotal);

        double correctRate = item.getCorrect_rate();
        // The rate is a fraction scaled to a percentage with one decimal, e.g. 0.853 gives
        // 正确率：85.3%.
        String correctRateLine = String.format("正确率：%.1f%%", correctRate * 100);

        double avgCorrectRate = item.getAvg_correct_rate();
        String avgCorrectRateLine = String.format("全站正确率：%.1f%%", avgCorrectRate * 100);

        int total = item.getTotal();
        String totalLine = String.format("总题量：%d", total);

        double avg_filling_score = (item.getSubjective_avg_score());
        String avgFillingScore = String.format("全站平均分：%s", avg_filling_score);

        // Type 1 shows the correct count and both rates. Type 2 shows the score in place of the
        // correct count. Type 3 shows the total count and the objective correct count. Any other
        // type hides the content block and shows the no-support message.
        switch (item.getItemType()) {
            case 1:
                tv_head_title_fist_line.setText(correctLine + indent + correctRateLine + indent + avgCorrectRateLine);
                tv_head_title_fist_line.setVisibility(View.VISIBLE);

                break;
            case 2:
                tv_head_title_fist_line.setText(scoreLine + indent + correctRateLine + indent + avgCorrectRateLine);
                tv_head_title_fist_line.setVisibility(View.VISIBLE);
                break;
            case 3:
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(String.format("总题量：%d", total));

                // With a non-negative threshold and showAllScores set, the objective correct rate
                // is left out; otherwise it follows the correct count on the same line.
                if (threshold >= 0 && showAllScores) {
                    stringBuffer.append(indent).append(String.format("选择题答对：%d/%d", correctNum, objectiveTotal));
                } else {
                    stringBuffer.append(indent).append(String.format("选择题答对：%d/%d%s选择题正确率：%.1f%%", correctNum, objectiveTotal, indent, correctRate * 100));
                }
                tv_head_title_fist_line.setText(stringBuffer);
                tv_head_title_fist_line.setVisibility(View.VISIBLE);

                break;
            default:
                ll_head_content.setVisibility(View.GONE);
                tv_no_support.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final void bindSummary(@NotNull BaseViewHolder helper, PaperReportBlock item) {
        TextView tv_got_it = helper.getView(R.id.tv_got_it);
        TextView tv_wrong = helper.getView(R.id.tv_wrong);
        TextView tv_unanswered = helper.getView(R.id.tv_unanswered);
        TextView tv_all_count = helper.getView(R.id.tv_all_count);
        TextView tv_time = helper.getView(R.id.tv_time);

        int correct_num = item.getCorrect_num();
        int wrong_num = item.getWrong_question_num();
        int unanswered_num = item.getNoanswer_quesion_num();

        tv_got_it.setText(String.valueOf(correct_num));
        tv_wrong.setText(String.valueOf(wrong_num));
        tv_unanswered.setText(String.valueOf(unanswered_num));
        tv_all_count.setText(String.valueOf(item.getTotal()));

        long timeUsed = item.getDuration();
        // The duration is taken as seconds and converted to milliseconds for
        // DateUtils.formatDurationMillis, e.g. 90 becomes 90000.
        tv_time.setText(DateUtils.formatDurationMillis(TimeUnit.SECONDS.toMillis(timeUsed)));

        // The summary row shows the panel only, so all three statistic lines are hidden, including
        // the third one that convert does not reset.
        helper.setGone(R.id.tv_head_title_fist_line, false);
        helper.setGone(R.id.tv_head_title_second_line, false);
        helper.setGone(R.id.tv_head_title_third_line, false);

    }
}
