/*
 * Shows a plain question with no material: it supplies only its layout and a refreshContent that
 * does nothing, so the base class's header, choice rows and footer are its whole content.
 */
package com.dalrotia.tikulib.view.fragment.mypaper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;

/**
 * 描述  我的试卷习题封装
 */

public class MyPaperExerciseFragment extends BaseMyPaperExerciseFragment {

    /**
     * Uses the same argument keys that the base initData reads.
     */
    public static Fragment newInstance(MyPaperNoLevelListDataDetail data, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mypaper_exercise_detial", data);
        bundle.putInt("position", position);
        MyPaperExerciseFragment fragment = new MyPaperExerciseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void refreshContent(boolean isInit) {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_my_paper_exercise;
    }

    @Override
    public boolean isMaterialLayout() {
        return false;
    }
}
