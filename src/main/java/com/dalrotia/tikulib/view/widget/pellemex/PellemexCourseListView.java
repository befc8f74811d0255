/*
 * Shows a vertical list of ComponentModel items in a RecyclerView inflated into this layout, and
 * passes item taps on to one outside listener. Both constructors build the views and adapter first
 * and then hook the adapter's click callback, so the adapter exists before bindItemClick uses it.
 * updateList swaps the adapter's data and marks the playing item. setOnMenuItemClick can be called
 * at any time, because the forwarding callback reads itemClickListener on each tap.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.pellemex.MenuNewCourseAdapter;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 课程列表的View
 */
public class PellemexCourseListView extends RelativeLayout {

    public RecyclerView recyclerView;
    /**
     * 适配器
     */
    public MenuNewCourseAdapter adapter;
    /**
     * The adapter is built over this list instance; updateList later replaces the field with the
     * caller's list rather than filling this one.
     */
    public List<ComponentModel> courseList = new ArrayList<>();
    public MenuItemClickListener itemClickListener;

    public interface MenuItemClickListener {
        /**
         * item 被点击
         *
         * @param component  数据
         * @param playPosition 第几个item
         */
        void onItemClick(ComponentModel component, int playPosition);
    }

    public PellemexCourseListView(Context context) {
        super(context);
        initViews();
        // Must run after initViews, since it sets a callback on the adapter that initViews
        // creates.
        bindItemClick();
    }

    public PellemexCourseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        bindItemClick();
    }

    /**
     * description ：初始化View
     */
    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the layout to it, so menuView is this view and
        // findViewById searches the new children.
        View menuView = inflater.inflate(R.layout.menu_course_list_layout, this);
        recyclerView = menuView.findViewById(R.id.menu_recyclerView);
        //添加布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new MenuNewCourseAdapter(R.layout.layout_menu_video_item, R.layout.layout_common_icon_textview, courseList);
        //添加适配器
        recyclerView.setAdapter(adapter);
    }

    /**
     * description ：更新列表
     *
     * @param courseList 数据
     * @param playPosition 第n个item
     */
    public void updateList(List<ComponentModel> courseList, int playPosition) {
        // A null or empty list is ignored, so the items already shown stay; the play position
        // below is still applied.
        if (!CollectionUtils.isEmpty(courseList)) {
            this.courseList = courseList;
            adapter.setNewData(this.courseList);
        }
        // A negative position, such as -1, leaves the adapter's current play position as it is.
        if (playPosition >= 0) {
            adapter.setPlayPosition(playPosition);
        }
    }

    public final void bindItemClick() {
        adapter.setClickItemListener(new MenuNewCourseAdapter.MenuNewCourseClickListener() {
            @Override
            public void onItemClick(ComponentModel courseBean, int playPosition) {
                // Taps that come before a listener is set are dropped.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(courseBean, playPosition);
                }
            }
        });
    }

    @Override
    public int getVisibility() {
        return super.getVisibility();
    }

    public void setOnMenuItemClick(MenuItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
