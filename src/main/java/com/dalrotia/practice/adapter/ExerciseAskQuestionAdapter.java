/*
 * Binds each message of a question-and-answer thread into one row: a coloured tag marks the
 * message as an answer or a question, and the message text fills the row's text view.
 */
package com.dalrotia.practice.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.analysis.MsgListBean;
import com.dalrotia.view.widget.ShapeTextView;

import java.util.List;

public class ExerciseAskQuestionAdapter extends BaseQuickAdapter<MsgListBean, BaseViewHolder> {

    public ExerciseAskQuestionAdapter(int layoutResId, @Nullable List<MsgListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MsgListBean msgListBean) {
        ShapeTextView shapeTag = baseViewHolder.getView(R.id.shape_tag);
        // A msg_object_type of 1 gets the "答" tag in the first colour; every other value,
        // including 0 or an unknown code, gets the "问" tag in the second.
        if (msgListBean.getMsg_object_type() == 1) {
            shapeTag.setText("答");
            shapeTag.setNormalColor(mContext.getResources().getColor(R.color.c559ff7));
        } else {
            shapeTag.setNormalColor(mContext.getResources().getColor(R.color.cd73838));
            shapeTag.setText("问");
        }
        baseViewHolder.setText(R.id.tv_ask_info, msgListBean.getMsg());
    }
}
