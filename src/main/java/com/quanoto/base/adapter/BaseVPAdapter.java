/*
 * Drives a ViewPager from a list of fragments plus an index-aligned list of ids; each insert, add,
 * remove and reset changes both lists at the same index and then calls notifyDataSetChanged. Ids
 * come from nextItemId, which only grows, so a fragment put into a reused position gets a new id
 * and FragmentPagerAdapter, which tags its fragments by getItemId, does not hand back the old
 * fragment.
 */
package com.quanoto.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 适配器
 */
public class BaseVPAdapter extends FragmentPagerAdapter {
	/** 页视图 */
	public List<Fragment> fragments = new ArrayList<>();
	/**Fragment项ID*/
	public List<Integer> itemIds = new ArrayList<>();
	/** 维护ItemID */
	public int nextItemId = 0;
	public FragmentManager fragmentManager;
	
	public BaseVPAdapter(FragmentManager fm, @NonNull List<Fragment> replaceFragments) {
		super(fm);
		this.fragmentManager = fm;
		for(Fragment fragment : replaceFragments) {
			fragments.add(fragment);
			// Example: three fragments get ids 0, 1 and 2 and leave nextItemId at 3, so a later
			// setFragments numbers its fragments from 3.
			itemIds.add(nextItemId++);
		}
	}
	public BaseVPAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * 指定位置添加页视图
	 * @param position
	 * @param fragment
	 */
	public void insertFragment(int position, Fragment fragment) {
		fragments.add(position, fragment) ;
		itemIds.add(position, nextItemId++);
		notifyDataSetChanged();
	}

	public void addFragment(Fragment fragment) {
		fragments.add(fragment) ;
		itemIds.add(nextItemId++);
		notifyDataSetChanged();
	}

	public void removeFragment(int position) {
		fragments.remove(position) ;
		itemIds.remove(position);
		notifyDataSetChanged();
	}

	/**
	 * 设置页视图
	 * @param replaceFragments
	 */
	public void setFragments(List<Fragment> replaceFragments) {
		fragments.clear();
		itemIds.clear();
		for (int i = 0; i < replaceFragments.size(); i++) {
			fragments.add(replaceFragments.get(i));
			itemIds.add(nextItemId++);
		}
		notifyDataSetChanged();
	}

	/**
	 * Called by the pager for each live page after notifyDataSetChanged; listed fragments keep
	 * their current index and removed ones get POSITION_NONE, so the pager destroys them.
	 */
	@Override
	public int getItemPosition(Object object) {
		// 判断此fragment是否在列表中
		if (object instanceof Fragment) {
			if (fragments.contains(object)) {
				// 返回原有position
				return fragments.indexOf(object);
			} else {
				// 会重新加载getItem(position)中position页面
				return POSITION_NONE;
			}
		} else {
			return super.getItemPosition(object);
		}
	}


	public List<Fragment> getFragments() {
		return fragments;
	}
	
	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return itemIds.get(position);
	}
}
