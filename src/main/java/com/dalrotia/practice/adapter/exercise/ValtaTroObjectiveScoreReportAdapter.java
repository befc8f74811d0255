/*
 * Styles each objective question's number cell from a status code between 0 and 7. The codes come
 * in pairs that share a text colour and background, and in each pair the odd code also shows the
 * red flag. A code outside 0 to 7 matches no branch, so the cell keeps whatever colours and flag
 * visibility it already had. The same light circle serves codes 0 to 3; codes 4 to 7 switch to
 * white text on a filled circle.
 */
package com.dalrotia.practice.adapter.exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.AnswerAnalysis;

import java.util.List;

/**
 * 客观题报告适配器
 */
public class ValtaTroObjectiveScoreReportAdapter extends BaseQuickAdapter<AnswerAnalysis, BaseViewHolder> {

    public ValtaTroObjectiveScoreReportAdapter(@Nullable List<AnswerAnalysis> data) {
        super(R.layout.exercise_itemview_answer_analysis_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AnswerAnalysis item) {

        TextView mTvIndex = helper.getView(R.id.index);
        mTvIndex.setText(item.getQuestionNumber());
        ImageView imageView = helper.getView(R.id.red_flag);

        // Codes 0 and 1 use dark text on the light circle; code 1 adds the flag.
        if (item.getStatus() == 0) {
            mTvIndex.setTextColor(mContext.getResources().getColor(R.color.exercise_252525));
            mTvIndex.setBackground(mContext.getResources().getDrawable(R.drawable.answer_shape_circle_f7f8f9_10dp));
            imageView.setVisibility(View.GONE);
        } else if (item.getStatus() == 1) {
            mTvIndex.setTextColor(mContext.getResources().getColor(R.color.exercise_252525));
            mTvIndex.setBackground(mContext.getResources().getDrawable(R.drawable.answer_shape_circle_f7f8f9_10dp));
            imageView.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 2) {
            mTvIndex.setTextColor(mContext.getResources().getColor(R.color.exercise_ff4343));
            mTvIndex.setBackground(mContext.getResources().getDrawable(R.drawable.answer_shape_circle_f7f8f9_10dp));
            imageView.setVisibility(View.GONE);
        } else if (item.getStatus() == 3) {
            mTvIndex.setTextColor(mContext.getResources().getColor(R.color.exercise_ff4343));
            mTvIndex.setBackground(mContext.getResources().getDrawable(R.drawable.answer_shape_circle_f7f8f9_10dp));
            imageView.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 4) {
            mTvIndex.setTextColor(mContext.getResources().getColor(R.color.exercise_white));
            mTvIndex.setBackground(mContext.getResources().getDrawable(R.drawable.answer_shape_circle_30c6a5_10dp));
            imageView.setVisibility(View.GONE);
        } else if (item.getStatus() == 5) {
            mTvIndex.setTextColor(mContext.getResources().getColor(R.color.exercise_white));
            mTvIndex.setBackground(mContext.getResources().getDrawable(R.drawable.answer_shape_circle_30c6a5_10dp));
            imageView.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 6) {
            mTvIndex.setTextColor(mContext.getResources().getColor(R.color.exercise_white));
            mTvIndex.setBackground(mContext.getResources().getDrawable(R.drawable.answer_shape_circle_ff6f73_10dp));
            imageView.setVisibility(View.GONE);
        } else if (item.getStatus() == 7) {
            mTvIndex.setTextColor(mContext.getResources().getColor(R.color.exercise_white));
            mTvIndex.setBackground(mContext.getResources().getDrawable(R.drawable.answer_shape_circle_ff6f73_10dp));
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
