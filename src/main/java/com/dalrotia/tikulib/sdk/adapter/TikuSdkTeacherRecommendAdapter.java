/*
 * Binds teacher-recommended practice entries with a title, difficulty, description, section title
 * and a numbered cover icon. Each row then shows either a usage count or the user's progress and
 * correct rate, depending on whether a record exists. Tapping the recommend block opens
 * ValtaTroDetailActivity with the practice id. If visitor mode is on and a visitor callback is
 * registered, the tap only triggers that callback's warning.
 */
package com.dalrotia.tikulib.sdk.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.books.activity.ValtaTroDetailActivity;
import com.dalrotia.books.bean.ExerciseToDetail;
import com.dalrotia.books.bean.TeacherRecommendBean;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.sdk.TikuSdkUtil;

import java.util.List;

public class TikuSdkTeacherRecommendAdapter extends BaseQuickAdapter<TeacherRecommendBean, BaseViewHolder> {

    /**
     * Twelve cover icons, indexed by cover color modulo the array length.
     */
    public int[] numberIcons = new int[]{R.mipmap.tikusdk_valtatro_number0,
            R.mipmap.tikusdk_valtatro_number1, R.mipmap.tikusdk_valtatro_number2,
            R.mipmap.tikusdk_valtatro_number3, R.mipmap.tikusdk_valtatro_number4,
            R.mipmap.tikusdk_valtatro_number5, R.mipmap.tikusdk_valtatro_number6,
            R.mipmap.tikusdk_valtatro_number7, R.mipmap.tikusdk_valtatro_number8,
            R.mipmap.tikusdk_valtatro_number9, R.mipmap.tikusdk_valtatro_number10,
            R.mipmap.tikusdk_valtatro_number11};

    public TikuSdkTeacherRecommendAdapter(int layoutResId, @Nullable List<TeacherRecommendBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final TeacherRecommendBean item) {
        // The divider is hidden on the first row and shown on every other row; both branches are
        // needed because holders are recycled.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view_divider_line, false);
        }else {
            helper.setGone(R.id.view_divider_line,true);
        }

        helper.setText(R.id.tv_exercise_title, item.getApp_practice_name());

        String practiceDifficultyCorrect=item.getPractice_difficulty_correct();
        helper.setText(R.id.tv_exercise_difficulty,
                mContext.getString(R.string.difficulty_desc, practiceDifficultyCorrect));


        helper.setText(R.id.tv_text_desc, item.getBrief_desc());
        helper.setText(R.id.one_floor_title, item.getTitle());
        // For example, a cover color of 15 gives 15 % 12 = 3, which picks the number3 icon.
        int colorId = item.getPractice_cover_color() % numberIcons.length;
        helper.setImageResource(R.id.iv_main_item_onefloor_image, numberIcons[colorId]);

        // A record_id of 0 means the user has no record, so the row shows how many people used the
        // practice and hides both correct-rate views.
        if (item.getRecord_id() == 0) {
            int use_num = item.getUse_num();
            helper.setText(R.id.tv_exercise_done_status,
                    mContext.getResources().getString(R.string.main_done_people_num, use_num));
            helper.setGone(R.id.view_divider_correct_rate, false);
            helper.setGone(R.id.tv_exercise_correct, false);
        } else {

            // With a record, the row shows done of total, the same way as the recent-study rows.
            int done_count = item.getDone_count();
            int total_count = item.getTotal_count();
            helper.setText(R.id.tv_exercise_done_status,
                    mContext.getString(R.string.main_current_total, done_count, total_count));

            int correct_count = item.getCorrect_count();
            int done_count1 = item.getDone_count();

            // 1 correct of 3 done gives 33.33, which rounds to 33 and shows as "33%".
            int rate1 = Math.round(correct_count * 100.0f / done_count1);

            helper.setText(R.id.tv_exercise_correct,
                    mContext.getString(R.string.main_correct_rate, rate1 + "%"));

            // The correct-rate views are shown again here because a recycled row may have hidden
            // them in the other branch.
            helper.setGone(R.id.view_divider_correct_rate, true);
            helper.setGone(R.id.tv_exercise_correct, true);
        }


        helper.getView(R.id.ll_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visitor mode blocks the tap only when a callback exists; in visitor mode with no
                // callback, the detail page still opens.
                if(TikuSdkUtil.isVisitorMode() && TikuSdkUtil.getVisitorModeCallBack() != null){
                    TikuSdkUtil.getVisitorModeCallBack().onVisitorModeWarning();
                    return;
                }

                String id = item.getPractice_id();
                ExerciseToDetail target = new ExerciseToDetail(id);
                Bundle bundle = new Bundle();
                // The practice id, wrapped in ExerciseToDetail, travels as a Serializable extra
                // under this exact key.
                bundle.putSerializable("exercise_item_detial", target);

                startActivityWithBundle(mContext,ValtaTroDetailActivity.class,bundle);
            }
        });

    }

    /**
     * Returns silently when the context or activity class is null; the bundle is optional.
     */
    public final void startActivityWithBundle(Context context, Class<?> targetActivity, Bundle bundle) {
        if (context == null || targetActivity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a non-Activity context; setFlags
        // replaces any flags already on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
