/*
 * Picks a page fragment for each paper question in a view pager, choosing the fragment class from
 * the question's form and material fields. Forms 1, 2, 3, 5, 7 and 8 go to the exercise page, or
 * to the materials page when material content is present. Form 4 is split by material_num_type
 * into the subjective, single-material and multi-material analysis pages. Because getItemPosition
 * returns POSITION_NONE, the pager rebuilds all pages on each data change.
 */
package com.dalrotia.tikulib.adapters.mypaperlist;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;
import com.dalrotia.tikulib.view.fragment.analysis.TMultiMaterialAnalysisFragment;
import com.dalrotia.tikulib.view.fragment.analysis.TSingleMaterialAnalysisFragment;
import com.dalrotia.tikulib.view.fragment.analysis.TSubjectiveAnalysisFragment;
import com.dalrotia.tikulib.view.fragment.mypaper.MyPaperDetailMaterialsFragment;
import com.dalrotia.tikulib.view.fragment.mypaper.MyPaperExerciseFragment;

import java.util.List;

public class MyPaperDoExerciseAdapter extends FragmentStatePagerAdapter {

        public List<MyPaperNoLevelListDataDetail> details;

        public MyPaperDoExerciseAdapter(FragmentManager fm, List<MyPaperNoLevelListDataDetail> details) {
            super(fm);
            this.details = details;
        }

        @Override
        public Fragment getItem(int position) {
            MyPaperNoLevelListDataDetail detail = details.get(position);

            int form = detail.getForm();
            String material_content = detail.getMaterial_content();
            int material_num_type = detail.getMaterial_num_type();
            switch (form){
                case 1:
                case 2:
                case 3:
                case 5:
                case 7:
                case 8:
                    // For example, form 1 with empty material content gets
                    // MyPaperExerciseFragment, while the same form with any content gets
                    // MyPaperDetailMaterialsFragment.
                    if(TextUtils.isEmpty(material_content)){ //无材料
                        return MyPaperExerciseFragment.newInstance(detail,position);
                    }else{
                        return MyPaperDetailMaterialsFragment.newInstance(detail,position);
                    }
                case 4:
                    if (0 == material_num_type){//无材料的主观
                        return TSubjectiveAnalysisFragment.newInstance(detail,position);
                    }else if (1 == material_num_type){//一题一材
                        return TSingleMaterialAnalysisFragment.newInstance(detail,position);
                    }else if (2 == material_num_type){//多题多材
                        return TMultiMaterialAnalysisFragment.newInstance(detail,position);
                    }
                    // Form 4 with a material_num_type other than 0, 1 or 2 breaks out here. Like
                    // any unlisted form, such as 6, it falls back to the plain exercise page.
                    break;
            }
            return MyPaperExerciseFragment.newInstance(details.get(position),position);
        }

        @Override
        public int getCount() {
            return details.size();
        }
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
