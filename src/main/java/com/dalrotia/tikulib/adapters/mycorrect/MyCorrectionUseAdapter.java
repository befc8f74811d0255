/*
 * Lists correction usage records, one per row. A released record shows its title, its score over
 * the full score and its completion time; any other record shows a correcting indicator instead.
 * convert fills every text first and then switches visibility on the released flag, so text set
 * for an unreleased row stays hidden.
 */
package com.dalrotia.tikulib.adapters.mycorrect;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.correction.MyCorrectUseResponseBean;

import app.util.DateUtils;

import java.util.List;

public class MyCorrectionUseAdapter extends BaseQuickAdapter<MyCorrectUseResponseBean.ListBean,BaseViewHolder>{
    @Override
    public void convert(BaseViewHolder helper, MyCorrectUseResponseBean.ListBean item) {
        TextView tv_full_score = (TextView) helper.getView(R.id.tv_full_score);
        TextView tv_score = (TextView) helper.getView(R.id.tv_score);
        TextView tv_correcting = (TextView) helper.getView(R.id.tv_correcting);
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        TextView tv_correct_time = (TextView) helper.getView(R.id.tv_correct_time);
        //满分
        if(!TextUtils.isEmpty(item.getFull_score())){
            // The slash is added here so score and full score read as one value: a score of "85"
            // and a full score of "100" show as "85" next to "/100".
            tv_full_score.setText("/"+item.getFull_score());
        }else {
            tv_full_score.setText("");
        }
        //标题
        if(!TextUtils.isEmpty(item.getTitle())){
            tv_title.setText(item.getTitle());
        }else {
            tv_title.setText("");
        }
        //成绩
        if(!TextUtils.isEmpty(item.getScore())){
            tv_score.setText(item.getScore());
        }else {
            tv_score.setText("");
        }
        //完成时间
        tv_correct_time.setText("批改完成："+ DateUtils.formatDateTimeSlash(item.getRelease_time()));

        //是否需要显示批改中
        if(item.getReleased() == 1){
            tv_full_score.setVisibility(View.VISIBLE);
            tv_score.setVisibility(View.VISIBLE);
            tv_correct_time.setVisibility(View.VISIBLE);
            tv_correcting.setVisibility(View.GONE);
        }else {
            tv_full_score.setVisibility(View.GONE);
            tv_score.setVisibility(View.GONE);
            tv_correct_time.setVisibility(View.GONE);
            tv_correcting.setVisibility(View.VISIBLE);
        }
    }

    public MyCorrectionUseAdapter(int layoutResId, @Nullable List<MyCorrectUseResponseBean.ListBean> data) {
        super(layoutResId, data);
    }
}
