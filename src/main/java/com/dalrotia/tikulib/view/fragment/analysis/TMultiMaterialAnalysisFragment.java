/*
 * Fragment whose layout is fragment_multi_material_analysis. Its data, view and listener hooks are
 * empty, so it shows that layout as inflated.
 */
package com.dalrotia.tikulib.view.fragment.analysis;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;

public class TMultiMaterialAnalysisFragment extends BaseFragment {


    /**
     * Stores the detail under "subjective" and the position under "position", the keys
     * TBaseSubjectiveFragment.initData reads. The detail goes in as a Serializable.
     */
    public static Fragment newInstance(MyPaperNoLevelListDataDetail detail, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("subjective", detail);
        bundle.putInt("position", position);
        Fragment fragment = new TMultiMaterialAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_multi_material_analysis;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }
}
