/*
 * Sectioned list of teacher-recommended practices. BaseSectionQuickAdapter calls convertHead for
 * header entries and convert for content entries, and both come from one MyExerciseSection list.
 * Content rows unwrap the TeacherRecommendBean held in t and fill the same workbook card as the
 * recommend adapter. They show either a usage count or done/total and a correct rate, depending on
 * the record id. No click handling is attached in this adapter.
 */
package com.dalrotia.tikulib.adapters.valtatro;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotia.books.bean.MyExerciseSection;
import com.dalrotia.books.bean.TeacherRecommendBean;
import com.dalrotia.tikulib.R;

import java.util.List;

public class ValtaTroListAdapter extends BaseSectionQuickAdapter<MyExerciseSection, BaseViewHolder> {

    //封面数字图标，按 practice_cover_color 取模选用
    public int[] workbookNumberIcons = {R.mipmap.workbook_number_0,R.mipmap.workbook_number_1,R.mipmap.workbook_number_2,R.mipmap.workbook_number_3,R.mipmap.workbook_number_4,R.mipmap.workbook_number_5,R.mipmap.workbook_number_6,R.mipmap.workbook_number_7,R.mipmap.workbook_number_8,R.mipmap.workbook_number_9,R.mipmap.workbook_number_10,R.mipmap.workbook_number_11};

    public ValtaTroListAdapter(int layoutResId, int sectionHeadResId, List<MyExerciseSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    public void convertHead(final BaseViewHolder helper, final MyExerciseSection item) {
        // Header rows show the section title and its description, chained because each setter
        // returns the holder.
        helper.setText(R.id.tv_book_list_title,item.getTitle())
                .setText(R.id.tv_book_list_desc,item.getTitle_desc());
    }

    @Override
    public void convert(final BaseViewHolder helper, MyExerciseSection item) {
        // Content entries carry their bean in the public field t.
        TeacherRecommendBean mTeacherRecommendBean = item.t;
        helper.setText(R.id.tv_exercise_title,mTeacherRecommendBean.getApp_practice_name());

        // Section headers and items share one data list, so the position counts headers too. The
        // book header therefore shows only when a content row sits at position 0.
        if (helper.getAdapterPosition() == 0){
            helper.setGone(R.id.view_book_header, true);
        }else {
            helper.setGone(R.id.view_book_header, false);
        }
        helper.setGone(R.id.tv_book_free, mTeacherRecommendBean.isStudentFree());

        //难度
        String difficulty =mTeacherRecommendBean.getPractice_difficulty_correct();
        helper.setText(R.id.tv_exercise_difficulty, mContext.getString(R.string.difficulty_desc, difficulty));
        helper.setText(R.id.tv_text_desc,mTeacherRecommendBean.getBrief_desc());

        helper.setText(R.id.tv_main_item_desc_onefloor, mTeacherRecommendBean.getTitle());
        helper.setText(R.id.tv_main_item_title_onefloor,mTeacherRecommendBean.getTiny_title());
        int index = mTeacherRecommendBean.getPractice_cover_color();
        // Cover color 11 selects workbook_number_11, while 12 wraps back to workbook_number_0.
        helper.setImageResource(R.id.iv_main_item_onefloor_image,workbookNumberIcons[index%workbookNumberIcons.length]);

        // A record id of 0 selects the usage-count display and removes the correct rate with its
        // divider.
        if (mTeacherRecommendBean.getRecord_id() == 0){
            int used = mTeacherRecommendBean.getUse_num();
            String usestr =mContext.getResources().getString(R.string.main_done_people_num,used);
            helper.setText(R.id.tv_exercise_done_status,usestr);
            helper.setGone(R.id.view_divider_correct_rate,false);
            helper.setGone(R.id.tv_exercise_correct,false);
        }else {
            int done = mTeacherRecommendBean.getDone_count();
            int total = mTeacherRecommendBean.getTotal_count();
            //答题数
            helper.setText(R.id.tv_exercise_done_status,mContext.getString(R.string.main_current_total,done,total));

            //正确率
            if(1 == mTeacherRecommendBean.getPractice_pattern()){
                float correct = mTeacherRecommendBean.getCorrect_count();
                // Because correct is a float, the division keeps the fraction. For 5 of 8 done
                // this gives 62.5, which Math.round rounds up to 63%.
                int correctRate = Math.round(correct*100/mTeacherRecommendBean.getDone_count());
                helper.setText(R.id.tv_exercise_correct, mContext.getString(R.string.main_correct_rate,correctRate+"%"));

                helper.setGone(R.id.view_divider_correct_rate,true);
                helper.setGone(R.id.tv_exercise_correct,true);
            }else{
                helper.setGone(R.id.view_divider_correct_rate,false);
                helper.setGone(R.id.tv_exercise_correct,false);
            }
        }



    }


}
