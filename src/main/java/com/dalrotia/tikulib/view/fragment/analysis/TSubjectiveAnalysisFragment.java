/*
 * Shows the analysis page of a subjective question in a scroll view when the inherited detail has
 * a stem, and an error view otherwise. newInstance stores the detail under "subjective" and the
 * index under "position", the same keys the material fragment uses. Here initData only switches
 * which view is visible, after the superclass has done its own setup.
 */
package com.dalrotia.tikulib.view.fragment.analysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import ui.item.ViewConfig;

/**
 * 主观题 解析
 */
public class TSubjectiveAnalysisFragment extends TBaseSubjectiveFragment {

    @BindView(R2.id.sv_root_view)
    public ScrollView svRootView;
    @BindView(R2.id.error_view)
    public ViewErrorView errorView;


    public static Fragment newInstance(MyPaperNoLevelListDataDetail myPaperNoLevelListData, int index) {
        Bundle data = new Bundle();
        data.putSerializable("subjective", myPaperNoLevelListData);
        data.putInt("position", index);
        TSubjectiveAnalysisFragment fragment = new TSubjectiveAnalysisFragment();
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    public void initData() {
        super.initData();

        // A null or empty stem counts as missing, and the error view is shown with 3 lines.
        if (!TextUtils.isEmpty(detail.getStem())) {
            svRootView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else {
            showErrorView(3);
        }


    }

    /**
     * The two views are never visible together: this shows the error view, hides the scroll view,
     * and limits the error text to maxLines.
     */
    public final void showErrorView(int maxLines) {
        errorView.setVisibility(View.VISIBLE);
        svRootView.setVisibility(View.GONE);
        ViewConfig errorViewConfig = new ViewConfig.Builder()
                .setMaxLines(maxLines)
                .build();
        errorView.setConfig(errorViewConfig);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_subjective_analysis;
    }
}
