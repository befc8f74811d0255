/*
 * Supplies a ViewPager2 with one VipDetailFragment page per MoreVipDetailBean in the given list.
 * Every page gets the same DialogView, so each page reports its selected SKU to one receiver.
 */
package com.pelvavex.component.vip.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalrotia.data.bean.MoreVipDetailBean;

import java.util.List;

import dialog.DialogView;

public class VipDetailAdapter extends FragmentStateAdapter {

    /**
     * Read by position in createFragment and by size in getItemCount, so the page count follows
     * this list.
     */
    public List<MoreVipDetailBean> items;
    public DialogView listener;

    public VipDetailAdapter(@NonNull FragmentManager fragmentManager,
                            @NonNull Lifecycle lifecycle,
                            @NonNull List<MoreVipDetailBean> items,
                            @NonNull DialogView listener) {
        super(fragmentManager, lifecycle);
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The bean travels in the fragment's arguments through newInstance, while the listener is
        // attached directly with the setter.
        VipDetailFragment fragment = VipDetailFragment.newInstance(items.get(position));
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
