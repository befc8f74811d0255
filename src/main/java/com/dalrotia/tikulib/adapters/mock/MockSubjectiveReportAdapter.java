/*
 * Binds the answer-sheet grid cells of a subjective mock report. Each cell shows its question
 * number, coloured by whether the question was answered, with a flag for signed questions. Taps on
 * the number go to this adapter's own listener, not to BaseQuickAdapter's item click.
 */
package com.dalrotia.tikulib.adapters.mock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.shenlun.mock.MockShenLunReportGridItem;

import java.util.List;

import app.core.UserSession;

public class MockSubjectiveReportAdapter extends BaseQuickAdapter<MockShenLunReportGridItem, BaseViewHolder> {
    public MockSubjectiveReportAdapter(int layoutResId, @Nullable List<MockShenLunReportGridItem> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, MockShenLunReportGridItem item) {
        TextView tvOrder=helper.getView(R.id.index);
        ImageView ivFlag=helper.getView(R.id.red_flag);
        tvOrder.setText(String.valueOf(item.getQuestion_number()));
        // Answered cells (is_answer 1) take the current skin's main colour and the "do"
        // background, and any other value gives grey and the "undo" background.
        tvOrder.setTextColor(item.getIs_answer()==1?mContext.getResources().getColor(UserSession.getSkinMainColor()): mContext.getResources().getColor(R.color.exercise_c7d829a));
        tvOrder.setBackground(item.getIs_answer()==1?mContext.getResources().getDrawable(R.mipmap.bg_answer_analysis_do):mContext.getResources().getDrawable(R.mipmap.bg_answer_analysis_undo));
        ivFlag.setVisibility(item.getIs_signed()==1?View.VISIBLE:View.GONE);
        // Set on every bind, so a reused view always forwards the item it currently shows.
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it may be set after binding, and with none
                // set taps do nothing.
                if(listener!=null){
                    listener.onItemClick(item);
                }
            }
        });
    }

    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a different type from BaseQuickAdapter's own listener, so setOnItemClickListener here
     * is an overload.
     */
    public interface OnItemClickListener {
        void onItemClick(MockShenLunReportGridItem item);
    }
}
