/*
 * Shows a bottom sheet listing the course leaves that the caller put into the shared
 * LearningDataModel, flattened into one list in which each group with a non-empty tag gets a
 * header row before its leaves. initView builds the adapter over the items list and sizes the
 * RecyclerView. initData then fills items and the title from the model, which is why the adapter
 * has to exist first. initListener opens CourseListActivity for a tapped leaf, and onDismiss
 * clears the model's courseLeaves and orderName so a later dialog does not show stale input.
 */
package com.dalrotia.tikulib.view.widget.pellemex;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.pellemex.CourseLeafAdapter;
import com.dalrotia.tikulib.base.BaseDialogFragment;
import com.dalrotia.tikulib.beans.pellemex.CourseLeafBean;
import com.dalrotia.tikulib.beans.pellemex.CourseLeafBeanItem;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.view.activity.pellemex.CourseListActivity;
import com.dalrotia.tikulib.view.widget.MaxHeightLayoutManager;

import app.study.LearningDataModel;

import java.util.ArrayList;
import java.util.List;

public class ChildCourseDialogFragment extends BaseDialogFragment {
    public CourseLeafAdapter adapter;
    /**
     * Flattened header and leaf rows, created empty so initView can hand this same list to the
     * adapter constructor before initData fills it and passes it to setNewData.
     */
    public List<CourseLeafBeanItem> items=new ArrayList<>();
    @BindView(R2.id.tv_dialog_title)
    public TextView tvDialogTitle;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.ll_dialog_title)
    public LinearLayout llDialogTitle;
    @Override
    public int getLayout() {
        return R.layout.dialog_fragment_child_course;
    }

    @Override
    public void initData() {

        // A null list means the caller prepared nothing, so the dialog dismisses itself instead of
        // showing an empty sheet.
        List<CourseLeafBean> courseLeaves = LearningDataModel.getInstance().courseLeaves;
        if(courseLeaves!=null){
            for (int i = 0,isize=courseLeaves.size(); i < isize; i++) {
                CourseLeafBean courseLeafBean=courseLeaves.get(i);
                String tag=courseLeafBean.getTag();
                // A group with a null or empty tag adds its leaves without a header, e.g. groups
                // ("A", 2 leaves) and ("", 1 leaf) give the rows header A, leaf, leaf, leaf.
                if(!TextUtils.isEmpty(tag)){
                    CourseLeafBeanItem itemHeader=new CourseLeafBeanItem(true,tag);
                    items.add(itemHeader);
                }

                List<CourseLeafBeanItem> leaf = courseLeafBean.getLeaf();
                // getLeaf must not return null here, since ArrayList.addAll throws on a null
                // collection.
                items.addAll(leaf);
            }
            // Relies on adapter having been created in initView.
            adapter.setNewData(items);
        }else{
            dismiss();
        }
        String order_name= LearningDataModel.getInstance().orderName;
        // With an empty orderName the title keeps whatever text the layout gives it.
        if(!TextUtils.isEmpty(order_name))tvDialogTitle.setText(order_name);
    }

    @Override
    public void initListener() {
        adapter.setListener(new CourseLeafAdapter.OnCourseLeafClickListener() {
            @Override
            public void onLeafClick(CourseLeafBeanItem courseLeafBeanItem) {
                // The leaf's cid and name travel to CourseListActivity under the keys "cid" and
                // "course_name".
                Bundle bundle=new Bundle();
                bundle.putString("cid",courseLeafBeanItem.getCid());
                bundle.putString("course_name",courseLeafBeanItem.getName());
                toNextActivity(activity, CourseListActivity.class,bundle);
            }
        });
        // Tapping the title bar closes the sheet.
        llDialogTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }

        });
    }

    @Override
    public void initView() {
        adapter=new CourseLeafAdapter(R.layout.layout_my_course_child_item,R.layout.layout_my_course_child_header,items);
        recyclerView.setAdapter(adapter);
        // The list is at least half the screen minus 80dp tall and grows with its content up to
        // the screen minus 200dp; on a 2000px screen where dpToPx(80) is 160 and dpToPx(200) is
        // 400, the minimum is 840px and the maximum 1600px.
        int half_height=DisplayUtils.getScreenHeight()/2-DisplayUtils.dpToPx(80);
        int maxHeight=DisplayUtils.getScreenHeight()-DisplayUtils.dpToPx(200);
        recyclerView.setLayoutManager(new MaxHeightLayoutManager(activity,maxHeight));
        recyclerView.setMinimumHeight(half_height);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before the content view is set, so this runs before
        // super.onCreateView inflates the layout.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied here, after the dialog window exists: pinned to the
        // bottom, full width, content height, with a transparent window background so only the
        // layout's own background shows.
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        getDialog().setCanceledOnTouchOutside(true);
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Resets the shared input so reopening without new data makes initData dismiss.
        LearningDataModel.getInstance().courseLeaves = null;
        LearningDataModel.getInstance().orderName = "";
    }
}
