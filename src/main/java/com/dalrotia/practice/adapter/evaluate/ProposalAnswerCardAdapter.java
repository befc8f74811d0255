/*
 * Fills each answer-card cell of the essay-test card. The cell shows its question's 1-based number
 * and a red flag driven by is_signed. Its colors change once a score has been entered. The number
 * comes from the holder's adapter position, not from the bean, so cells are numbered in list
 * order. An is_signed value of 1 shows the flag and 0 hides it. Any other value leaves the flag as
 * it was, which on a reused cell is its last state. A non-empty user score switches to the gray
 * background and the main skin color; an empty one uses the other background and text color.
 */
package com.dalrotia.practice.adapter.evaluate;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.evaluate.QuestionBean;

import java.util.List;

/**
 * 描述： 申论答题卡
 */
public class ProposalAnswerCardAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {
    public ProposalAnswerCardAdapter(int layoutResId, @Nullable List<QuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionBean item) {
        int position = helper.getAdapterPosition();
        RelativeLayout rl_item_root = helper.itemView.findViewById(R.id.rl_item_root);
        TextView tv_question_number = helper.itemView.findViewById(R.id.tv_question_number);
        ImageView red_flag = helper.itemView.findViewById(R.id.red_flag);
        int is_signed = item.getIs_signed();
        if (1 == is_signed) {
            red_flag.setVisibility(View.VISIBLE);
        } else if (0 == is_signed) {
            red_flag.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getUserScore())) {
            rl_item_root.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_edittext_proposal_gray));
            tv_question_number.setTextColor(mContext.getResources().getColor(R.color.skin_main_color));
        } else {
            rl_item_root.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_edittext_proposal));
            tv_question_number.setTextColor(mContext.getResources().getColor(R.color.exercise_c7d829b));
        }
        tv_question_number.setText(position + 1 + "");
    }
}
