/*
 * Binds teacher-recommended practices to workbook cards and routes taps to the matching screen.
 * convert chooses the card's stats by record id. With a record id of 0 it shows how many people
 * used the practice; otherwise it shows done/total and, for pattern 1, a correct rate. A tap opens
 * the exercise detail when the practice has levels. Otherwise openExercise chooses practice or
 * report by completion and by pattern 1 or 2, and shows a toast for any other pattern.
 */
package com.dalrotia.tikulib.adapters.valtatro;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.books.bean.TeacherRecommendBean;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.tikulib.R;

import app.navigation.ActivityLauncher;

import app.util.ToastUtil;

import java.util.List;

import app.navigation2.ActivityNavigator;

public class TeacherRecommendAdapter extends BaseQuickAdapter<TeacherRecommendBean, BaseViewHolder> {

    //封面数字图标，按 practice_cover_color 取模选用
    public int[] workbookNumberIcons = {R.mipmap.workbook_number_0,R.mipmap.workbook_number_1,R.mipmap.workbook_number_2,R.mipmap.workbook_number_3,R.mipmap.workbook_number_4,R.mipmap.workbook_number_5,R.mipmap.workbook_number_6,R.mipmap.workbook_number_7,R.mipmap.workbook_number_8,R.mipmap.workbook_number_9,R.mipmap.workbook_number_10,R.mipmap.workbook_number_11};

    public TeacherRecommendAdapter(int layoutResId, @Nullable List<TeacherRecommendBean> data) {
        super(layoutResId,data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final TeacherRecommendBean bean) {

        // Unlike the book header in the other adapters, this divider is hidden on the row at
        // position 0 and shown on every later row.
        if (helper.getAdapterPosition() == 0){
            helper.setGone(R.id.view_divider_line, false);
        }else {
            helper.setGone(R.id.view_divider_line, true);
        }
        helper.setText(R.id.tv_exercise_title,bean.getApp_practice_name());
        helper.setGone(R.id.tv_book_free, bean.isStudentFree());

        String difficulty = bean.getPractice_difficulty_correct();
        helper.setText(R.id.tv_exercise_difficulty, mContext.getString(R.string.difficulty_desc, difficulty));
        helper.setText(R.id.tv_text_desc,bean.getBrief_desc());

        helper.setText(R.id.tv_main_item_desc_onefloor, bean.getTitle());
        helper.setText(R.id.tv_main_item_title_onefloor,bean.getTiny_title());

        int index = bean.getPractice_cover_color();
        // This uses the same remainder choice over 12 icons, so cover color 25 gives 25 % 12 = 1.
        helper.setImageResource(R.id.iv_main_item_onefloor_image,workbookNumberIcons[index%workbookNumberIcons.length]);

        //使用人数,正确率
        if (bean.getRecord_id() == 0){
            // Reached when the record id is 0. The row shows the usage count in place of progress
            // and removes the correct rate and its divider.
            int used = bean.getUse_num();
            String usestr = mContext.getResources().getString(R.string.main_done_people_num,used);
            helper.setText(R.id.tv_exercise_done_status,usestr);

            helper.setGone(R.id.view_divider_correct_rate,false);
            helper.setGone(R.id.tv_exercise_correct,false);
        }else {
            int done = bean.getDone_count();
            int total = bean.getTotal_count();
            //答题数
            helper.setText(R.id.tv_exercise_done_status,mContext.getString(R.string.main_current_total,done,total));

            //正确率
            if(1 == bean.getPractice_pattern()){
                // For example, 9 correct of 12 done gives 75.0, shown as 75%.
                int correctRate = Math.round(bean.getCorrect_count() * 100.0F/ bean.getDone_count());
                helper.setText(R.id.tv_exercise_correct, mContext.getString(R.string.main_correct_rate,correctRate+"%"));
                helper.setGone(R.id.tv_exercise_correct, true);
                helper.setGone(R.id.view_divider_correct_rate,true);
            }else{
                helper.setGone(R.id.tv_exercise_correct, false);
                helper.setGone(R.id.view_divider_correct_rate,false);
            }
        }

        helper.getView(R.id.ll_recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String practice_id = bean.getPractice_id();
                // Practices with levels go to the detail page, and all others are opened directly.
                if (bean.hasLevel()){
                    //跳转详情页
                    ActivityLauncher.openExerciseDetail(mContext,practice_id);
                }else {

                    openExercise(bean);
                }
            }
        });
    }


    /**
     * The bean's DoBookArgument is tagged with the list-detail source text before either branch
     * uses it. While done is below total (3 of 10, say), pattern 1 starts the practice and pattern
     * 2 starts startZhuGuanEBookPractice with an empty DoPaperArgument. Once done reaches total
     * (10 of 10), the bean's report argument opens the matching report. Any other pattern only
     * shows the update-version toast.
     */
    public final void openExercise(TeacherRecommendBean bean) {
        DoBookArgument doBookArgument = bean.getDoBookArgument();
        doBookArgument.setFromWhere(mContext.getString(R.string.exercise_list_detial));
        if (bean.getDone_count() < bean.getTotal_count()){
            //未做完；跳转到练习的界面
            if (bean.getPractice_pattern() == 1){
                ActivityLauncher.startPractice(mContext,doBookArgument);
            }else if (bean.getPractice_pattern() == 2){
                DoPaperArgument doPaperArgument = new DoPaperArgument();
                ActivityNavigator.startZhuGuanEBookPractice(mContext, doBookArgument, doPaperArgument);
            }else {
                ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        }else {
            //练习做完了，跳转到练习报告页面
            BookScoreReportArgument bookScoreReportArgument = bean.getReportArgument();
            // The report argument receives the same tagged DoBookArgument that the practice branch
            // would have used.
            bookScoreReportArgument.setDoBookArgument(doBookArgument);
            if (bean.getPractice_pattern() == 1){
                ActivityLauncher.openScoreReportDefault(mContext,bookScoreReportArgument);
            }else if (bean.getPractice_pattern() == 2){
                ActivityLauncher.openZhuGuanReportDefault(mContext,bookScoreReportArgument);
            }else {
                ToastUtil.showToast(mContext.getResources().getString(R.string.exercise_please_update_new_version));
            }
        }
    }
}
