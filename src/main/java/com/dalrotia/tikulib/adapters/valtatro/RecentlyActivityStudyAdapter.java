/*
 * Binds each recent-study record to a workbook card showing the cover number icon, titles,
 * descriptions, free tag, done/total count and difficulty, plus a correct rate for pattern 1
 * records. The base adapter calls convert for each row it binds. Every view is set in both
 * directions because rows are recycled. Tapping the card wraps the practice id in an
 * ExerciseToDetail and starts ValtaTroDetailActivity through startActivityIntent.
 */
package com.dalrotia.tikulib.adapters.valtatro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.books.activity.ValtaTroDetailActivity;
import com.dalrotia.books.bean.ExerciseToDetail;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.valtatro.RecentStudyBean;

import java.util.List;

/**
 * Recent-study list. Every row shows progress, and tapping opens ValtaTroDetailActivity for
 * its practice id.
 */
public class RecentlyActivityStudyAdapter  extends BaseQuickAdapter<RecentStudyBean, BaseViewHolder> {

    //封面数字图标，按 practice_cover_color 取模选用
    public int[] workbookNumberIcons = {R.mipmap.workbook_number_0,R.mipmap.workbook_number_1,R.mipmap.workbook_number_2,R.mipmap.workbook_number_3,R.mipmap.workbook_number_4,R.mipmap.workbook_number_5,R.mipmap.workbook_number_6,R.mipmap.workbook_number_7,R.mipmap.workbook_number_8,R.mipmap.workbook_number_9,R.mipmap.workbook_number_10,R.mipmap.workbook_number_11};

    public RecentlyActivityStudyAdapter(int layoutResId, @Nullable List<RecentStudyBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final RecentStudyBean bean) {

        // Only the row at adapter position 0 shows the book header. Other rows must hide it
        // explicitly, or a recycled holder would keep the header from an earlier bind.
        if (helper.getAdapterPosition() == 0){
            helper.setGone(R.id.view_book_header, true);
        }else {
            helper.setGone(R.id.view_book_header, false);
        }
        // setGone shows the view when the flag is true and makes it GONE otherwise, so the free
        // tag appears only for student-free records.
        helper.setGone(R.id.tv_book_free, bean.isStudentFree());
        helper.setText(R.id.tv_exercise_title,bean.getApp_practice_name());
        helper.setText(R.id.tv_text_desc,bean.getBrief_desc());
        helper.setText(R.id.tv_main_item_desc_onefloor, bean.getTitle());
        helper.setText(R.id.tv_main_item_title_onefloor,bean.getTiny_title());
        int index = bean.getPractice_cover_color();
        // The icon is picked by remainder over the 12 icons: cover color 14 gives 14 % 12 = 2,
        // which selects workbook_number_2.
        helper.setImageResource(R.id.iv_main_item_onefloor_image,workbookNumberIcons[index%workbookNumberIcons.length]);


        int done = bean.getDone_count();
        int total = bean.getTotal_count();
        //答题数
        helper.setText(R.id.tv_exercise_done_status,mContext.getString(R.string.main_current_total,done,total));

        //正确率
        int correctCount = bean.getCorrect_count();
        int doneCount = bean.getDone_count();
        if (1 == bean.getPractice_pattern()){
            // Multiplying by a float keeps the fraction before rounding. For 7 correct of 9 done
            // this gives 77.78, shown as 78%, where integer division would give 77.
            int correctRate = Math.round(correctCount*100.0F/doneCount);
            helper.setText(R.id.tv_exercise_correct, mContext.getString(R.string.main_correct_rate,correctRate+"%"));
            helper.setVisible(R.id.tv_exercise_correct, true);
            helper.setVisible(R.id.view_divider_correct_rate,true);
        }else {
            // Other patterns remove the rate and its divider from the layout entirely, so they
            // take no space.
            helper.setGone(R.id.tv_exercise_correct, false);
            helper.setGone(R.id.view_divider_correct_rate,false);
        }

        //难度
        String difficulty =bean.getPractice_difficulty_correct();
        helper.setText(R.id.tv_exercise_difficulty, mContext.getString(R.string.difficulty_desc, difficulty));

        helper.getView(R.id.rl_exercise_recent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String practice_id = bean.getPractice_id();
                ExerciseToDetail exerciseToDetail = new ExerciseToDetail(practice_id);
                Bundle mBundle = new Bundle();
                // The detail screen has to read the ExerciseToDetail back under this same key.
                mBundle.putSerializable("exercise_item_detial",exerciseToDetail);
                startActivityIntent(mContext,ValtaTroDetailActivity.class,mBundle);
            }
        });

    }

    /**
     * Starts cls with the optional extras and returns silently on a null context or class. The
     * parameter shadows the adapter's own mContext. FLAG_ACTIVITY_NEW_TASK lets the launch work
     * even when the context passed in is not an Activity.
     */
    public final void startActivityIntent(Context mContext, Class<?> cls, Bundle bundle) {
        if (mContext == null || cls == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
