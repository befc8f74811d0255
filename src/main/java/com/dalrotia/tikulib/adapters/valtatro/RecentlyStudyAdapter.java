/*
 * Binds recent-study records to plain rows showing name, description, done/total count,
 * difficulty, a free hint and, for pattern 1, a correct rate. Taps go back to the owner through
 * ItemClickListener instead of opening a screen here. The listener field is read only at click
 * time, so setListener may be called before or after rows are bound.
 */
package com.dalrotia.tikulib.adapters.valtatro;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.valtatro.RecentStudyBean;

import java.util.List;

public class RecentlyStudyAdapter extends BaseQuickAdapter<RecentStudyBean, BaseViewHolder> {
    /**
     * Callback for taps on a row's background view; it receives the record bound to that row.
     */
    public interface ItemClickListener{
        public void onItemClick(RecentStudyBean exerciseItem);
    }
    public ItemClickListener listener;

    public RecentlyStudyAdapter(int layoutResId, @Nullable List<RecentStudyBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final RecentStudyBean bean) {
        //练习名称
        helper.setText(R.id.tv_exercise_title,bean.getApp_practice_name());
        //练习描述
        helper.setText(R.id.tv_exercise_desc,bean.getBrief_desc());
        //答题数
        int done = bean.getDone_count();
        int total = bean.getTotal_count();
        helper.setText(R.id.tv_exercise_done_status,mContext.getString(R.string.main_current_total,done,total));

        //正确率
        if(1 == bean.getPractice_pattern()){
            // Float math keeps the fraction, so 3 correct of 4 done gives 75.0 and shows 75%.
            int correctRate = Math.round(bean.getCorrect_count() * 100.0F/ bean.getDone_count());
            helper.setText(R.id.tv_exercise_correct, mContext.getString(R.string.main_correct_rate,correctRate+"%"));
            helper.setVisible(R.id.tv_exercise_correct, true);
            helper.setVisible(R.id.view_exercise_correct,true);
        }else{
            // setVisible(false) makes these views INVISIBLE, so they keep their space in the row,
            // unlike the GONE used by the other adapters here.
            helper.setVisible(R.id.tv_exercise_correct, false);
            helper.setVisible(R.id.view_exercise_correct,false);
        }

        //难度
        String difficulty =bean.getPractice_difficulty_correct();
        helper.setText(R.id.tv_exercise_difficulty, mContext.getString(R.string.difficulty_desc, difficulty));

        helper.getView(R.id.shape_ground_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (listener != null){
                    listener.onItemClick(bean);

                }
            }
        });
        // The hint shows only for student-free records.
        helper.setGone(R.id.shape_hint, bean.isStudentFree());
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }


}
