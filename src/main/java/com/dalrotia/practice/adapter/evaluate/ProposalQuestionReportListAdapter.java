/*
 * Binds each report entry to a numbered cell. The cell's colours show whether the question has a
 * user score, and a red flag shows whether it is marked as signed. The number comes from the
 * holder's adapter position, not from the bean, so it follows list order.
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
import com.dalrotia.practice.bean.evaluate.EstimateQuestionReportListBean;

import java.util.List;

public class ProposalQuestionReportListAdapter
        extends BaseQuickAdapter<EstimateQuestionReportListBean,BaseViewHolder> {

    public static final int VIEW_TYPE_ITEM = 1;
    public ProposalQuestionReportListAdapter(int layoutResId, @Nullable List<EstimateQuestionReportListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, EstimateQuestionReportListBean item) {
        // The adapter position is zero-based; it is shown plus one at the end of this method, so
        // the first row reads 1.
        int position = helper.getAdapterPosition();
        RelativeLayout rootView = helper.itemView.findViewById(R.id.rl_item_root);
        TextView tvQuestionNumber = helper.itemView.findViewById(R.id.tv_question_number);
        ImageView redFlag = helper.itemView.findViewById(R.id.red_flag);
        // Any non-empty score string, even "0", picks the gray background with the main skin text
        // colour. A null or empty score picks the other background and colour pair. Both branches
        // set both properties, so a recycled cell never keeps stale styling.
        if (!TextUtils.isEmpty(item.getUser_score())){
            rootView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_edittext_proposal_gray));
            tvQuestionNumber.setTextColor(mContext.getResources().getColor(R.color.skin_main_color));
        } else {
            tvQuestionNumber.setTextColor(mContext.getResources().getColor(R.color.exercise_c7d829b));
            rootView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_edittext_proposal));
        }
        // Only the value 1 shows the flag. Every other value hides it with GONE, so the flag takes
        // no space.
        if(item.getIs_signed() == 1){
            redFlag.setVisibility(View.VISIBLE);
        } else {
            redFlag.setVisibility(View.GONE);
        }
        tvQuestionNumber.setText((position+1)+"");
    }


}
