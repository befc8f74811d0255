/*
 * Pages through mock-exam results, creating a new MoldTestCardFragment for each MockBean. Each
 * bean is passed whole through the fragment's arguments under the key "page". Because it extends
 * FragmentStatePagerAdapter, pages that leave the screen can be destroyed and rebuilt later from
 * those saved arguments.
 */
package com.dalrotia.tikulib.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalrotia.tikulib.beans.datareportlist.MockBean;
import com.dalrotia.tikulib.view.fragment.MoldTestCardFragment;

import java.util.List;

public class MoldTestResultAdapter extends FragmentStatePagerAdapter {
    public List<MockBean> mockBeans;
    public Context context;
    public MoldTestResultAdapter(FragmentManager fm, Context context, List<MockBean> mockBeans) {
        super(fm);
        this.context = context;
        this.mockBeans= mockBeans;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // Each bean must be Serializable for putSerializable, and position must be below getCount
        // or get throws.
        MockBean mockBean = mockBeans.get(position);
        bundle.putSerializable("page",mockBean);
        Fragment fragment = new MoldTestCardFragment();

        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getCount() {
        // A null list gives an empty pager instead of throwing.
        return mockBeans == null ? 0 : mockBeans.size();
    }

}
