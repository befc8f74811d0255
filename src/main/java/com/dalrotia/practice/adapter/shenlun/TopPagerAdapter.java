/*
 * Pages through material entries, each shown by a TopFragment built from the material and
 * parentId, with tab titles taken from each material's index.
 */
package com.dalrotia.practice.adapter.shenlun;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalrotia.practice.bean.MaterialContentBean;
import com.dalrotia.practice.fragment.shenlun.TopFragment;

import java.util.List;

/**
 * describe 顶部材料适配器
 */
public class TopPagerAdapter extends FragmentPagerAdapter {

    public List<? extends MaterialContentBean> materials;

    public String parentId;

    public TopPagerAdapter(FragmentManager fm, List<? extends MaterialContentBean> materials, String parentId) {

        super(fm);

        this.materials = materials;

        this.parentId = parentId;

    }

    @Override
    public CharSequence getPageTitle(int position) {

        // A null entry gets an empty title; otherwise a null or empty index becomes 材料 plus the
        // 1-based position, so position 0 reads 材料1.
        if (materials.get(position) == null){
            return "";
        }
        String title = materials.get(position).getIndex();
        //没有index时默认的标题内容
        if (title==null||title.isEmpty()){
            title = "材料" + (position + 1);
        }
        return title;
    }

    @Override
    public int getCount() {
        return materials == null ? 0 : materials.size();
    }

    @Override
    public Fragment getItem(int position) {
        return TopFragment.newInstance(materials.get(position), parentId);
    }
}
