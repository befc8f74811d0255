/*
 * The group header for the mock-exam report list. It has two display modes that share one title.
 * bindSummary fills in the correct rate, the right/total count and the total time. bindTime hides
 * those three texts and shows a single time line instead. The divider setters toggle the line and
 * block separators on their own, separately from either mode.
 */
package com.dalrotia.tikulib.view.widget.mockExam;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrotia.tikulib.R;

import app.util.DateUtils;

/**
 * @description: 报告列表 summary(组标题)布局
 */

public class ScoreReportSituationView extends FrameLayout {

    public TextView titleText;
    public TextView correctText;
    public TextView correctNumText;
    public TextView costTimeText;
    public View lineDivider;
    public View blockDivider;
    public Context context;
    public TextView costTimeSecondText;

    public ScoreReportSituationView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public ScoreReportSituationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public ScoreReportSituationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * This is final because every constructor calls it. View.inflate with this as the root
     * attaches the layout directly, so view is this layout.
     */
    public final void initViews() {
        View view = View.inflate(context, R.layout.layout_mock_report_list_head_item, this);
        titleText = (TextView) view.findViewById(R.id.tv_mock_list_head_title);
        correctText = (TextView) view.findViewById(R.id.tv_mock_list_head_correct);
        correctNumText = (TextView) view.findViewById(R.id.tv_mock_list_head_correct_num);
        costTimeText = (TextView) view.findViewById(R.id.tv_mock_list_head_cost_time);
        costTimeSecondText = (TextView) view.findViewById(R.id.tv_mock_list_head_cost_time2);
        lineDivider = view.findViewById(R.id.view_line_divider);
        blockDivider = view.findViewById(R.id.view_block_divider);
    }

    public void bindSummary(String title,int rightCount,int count,long costTime) {
        // A count of 0 becomes 1, so that the division below cannot fail. Because of that, the
        // count text then shows 1 rather than 0.
        if (count==0){
            count=1;
        }
        // Example: rightCount 7 and count 9 give 700 / 9 = 77.78, which rounds to 78 and is shown
        // as "78%". rightCount 0 and count 0 give 0%.
        int percent = Math.round(rightCount * 100f / count);
        correctNumText.setText(context.getString(R.string.main_correct_rate, percent + "%"));
        // costTime is formatted by DateUtils.formatDurationSeconds.
        costTimeText.setText(context.getString(R.string.mock_total_cost_time, DateUtils.formatDurationSeconds(costTime)));
        String correctRate = context.getString(R.string.mock_correct_rate_text, rightCount + "", count + "");
        correctText.setText(correctRate);
        // No visibilities are changed here. A view that bindTime has already bound keeps the
        // summary texts hidden after this call.
        titleText.setText(title);
    }

    public void bindTime(String des,long time,String second) {
        titleText.setText(des);
        costTimeText.setVisibility(GONE);
        correctNumText.setVisibility(GONE);
        correctText.setVisibility(GONE);
        costTimeSecondText.setVisibility(VISIBLE);
        // The caller's own text is used only when time is 0 and second is non-empty. Any other
        // case, including time 0 with an empty second, shows the formatted time.
        if (time==0&&!TextUtils.isEmpty(second)){
            costTimeSecondText.setText(second);
        }else {
            costTimeSecondText.setText(context.getString(R.string.mock_total_cost_time,DateUtils.formatDurationSeconds(time)));
        }
    }

    public void setDividerVisible(int visibility) {
        blockDivider.setVisibility(visibility);
    }

    public void setLineVisible(int visible) {
        lineDivider.setVisibility(visible);
    }
}
