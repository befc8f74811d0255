/*
 * Binds recently studied practice entries with title, description, progress, correct rate and
 * difficulty, each formatted through string resources. Only the shape_ground_view area reacts to
 * taps, and a tap passes the whole bean to an optional OnRecentItemClickListener. convert runs on
 * every bind and sets all texts, so recycled rows never keep stale values.
 */
package com.dalrotia.tikulib.sdk.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.bean.TikuSdkRecentStudyBean;

import java.util.List;

public class TikuSdkRecentlyStudyAdapter extends BaseQuickAdapter<TikuSdkRecentStudyBean, BaseViewHolder> {

    public OnRecentItemClickListener listener;

    public TikuSdkRecentlyStudyAdapter(int layoutResId, @Nullable List<TikuSdkRecentStudyBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final TikuSdkRecentStudyBean item) {
        helper.setText(R.id.tv_exercise_title, item.getApp_practice_name());
        helper.setText(R.id.tv_exercise_desc, item.getBrief_desc());

        // Done and total fill the two slots of main_current_total; for example, 3 and 10 are
        // passed in that order.
        int done_count = item.getDone_count();
        int total_count = item.getTotal_count();
        helper.setText(R.id.tv_exercise_done_status,
                mContext.getString(R.string.main_current_total, done_count, total_count));

        int correct_count = item.getCorrect_count();
        int done_count1 = item.getDone_count();

        // Float division keeps the fraction before rounding: 7 correct of 9 done gives 77.78,
        // which rounds to 78 and shows as "78%", where integer division would give 77.
        int rate = Math.round(correct_count * 100.0f / done_count1);

        helper.setText(R.id.tv_exercise_correct,
                mContext.getString(R.string.main_correct_rate, rate + "%"));

        // The difficulty text is passed as-is into the difficulty_desc format.
        String difficultyGrade = item.getPractice_difficulty_correct();
        helper.setText(R.id.tv_exercise_difficulty,
                mContext.getString(R.string.difficulty_desc, difficultyGrade));


        // The listener is attached to this inner view rather than itemView, so taps elsewhere on
        // the row do nothing.
        helper.getView(R.id.shape_ground_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });

    }

    public void setListener(OnRecentItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecentItemClickListener {
        void onItemClick(TikuSdkRecentStudyBean bean);
    }

}
