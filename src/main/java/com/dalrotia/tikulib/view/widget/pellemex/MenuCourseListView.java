/*
 * Shows a vertical list of courses in a menu and passes item taps to an outside listener.
 * Construction inflates the layout, creates the adapter over the shared courseList, and then hooks
 * the adapter's click callback. setCourseData swaps in new data and the playing position, and
 * setOnMenuItemClick can be called at any time because the listener is read only when a tap
 * happens.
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
import com.dalrotia.tikulib.adapters.pellemex.MenuCourseAdapter;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuCourseListView extends RelativeLayout {
    public RecyclerView recyclerView;
    public List<CourseListBean> courseList = new ArrayList<>();
    public MenuCourseAdapter adapter;

    public MenuItemClickListener menuItemClickListener;

    public MenuCourseListView(Context context) {
        super(context);
        // initView must run before initListeners, since initListeners uses the adapter that
        // initView creates.
        initView();
        initListeners();
    }

    public MenuCourseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListeners();
    }

    public final void initView() {
        LayoutInflater infService = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = infService.inflate(R.layout.menu_course_list_layout, this);
        recyclerView = view.findViewById(R.id.menu_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter starts with the empty list held in courseList. Later data arrives through
        // setNewData and not by changing this list.
        adapter = new MenuCourseAdapter(R.layout.layout_menu_video_item,R.layout.layout_common_icon_textview,courseList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * A null or empty list keeps the data already shown, and a negative playPosition keeps the
     * current play position. For example, (emptyList, 2) only moves the play marker to item 2, and
     * (list, -1) only replaces the data.
     */
    public void setCourseData(List<CourseListBean> courseList,int playPosition) {
        if (!CollectionUtils.isEmpty(courseList)) {
            this.courseList = courseList;
            // The caller's list becomes the adapter's data as well as this field, so later changes
            // to it by the caller affect both.
            adapter.setNewData(this.courseList);
        }
        if(playPosition>=0){
            adapter.setPlayPosition(playPosition);
        }
    }

    /**
     * Only delegates to the parent, so visibility behaves as in RelativeLayout.
     */
    @Override
    public int getVisibility() {
        return super.getVisibility();
    }

    public final void initListeners() {
        adapter.setClickItemListener(new MenuCourseAdapter.MenuCourseClickListener() {
            @Override
            public void onItemClick(CourseListBean courseListBean, int position) {
                // Taps made before a listener is set are dropped without any error.
                if(menuItemClickListener!=null){
                    menuItemClickListener.onItemClick(courseListBean,position);
                }
            }
        });
    }

    public void setOnMenuItemClick(MenuItemClickListener menuItemClickListener){
        this.menuItemClickListener = menuItemClickListener;
    }

    public interface MenuItemClickListener{
        void onItemClick(CourseListBean courseListBean,int position);
    }
}
