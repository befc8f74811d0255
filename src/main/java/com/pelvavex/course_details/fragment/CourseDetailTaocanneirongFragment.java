/*
 * Displays the package entries of one course and opens a detail screen for the tapped entry.
 * initData calls loadPackages, which builds a PackagePresenter with the current courseId and this
 * fragment as its DetailView. When showPackages receives the entries it binds each one to a row
 * and routes taps to CourseDetailsActivity.
 */
package com.pelvavex.course_details.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.pelvavex.coreframework.base.BaseFragment;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.R2;
import com.pelvavex.course_details.presenter.PackagePresenter;
import com.pelvavex.course_details.activity.CourseDetailsActivity;
import com.pelvavex.course_details.bean.PackageListItemBean;
import com.pelvavex.course_details.view.DetailView;
import com.pelvavex.course_details.utils.WrapContentLinearLayoutManager;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import com.zhy.base.adapter.recyclerview.OnItemClickListener;

import java.util.List;

/**
 * Lists the packages of one course. courseId is held in a field, not in the arguments bundle, and is
 * kept across recreation through the saved instance state; it must be set through newInstance or
 * setCourseId before initData runs.
 */
public class CourseDetailTaocanneirongFragment extends BaseFragment implements DetailView {
    @BindView(R2.id.couserdetial_taocanneirong)
    public RecyclerView mRecyclerView;
    public String courseId;

    /**
     * The given bundle, possibly null, becomes the arguments unchanged; courseId goes only into
     * the field and is not added to the bundle.
     */
    public static CourseDetailTaocanneirongFragment newInstance(Bundle bundle, String courseId) {
        CourseDetailTaocanneirongFragment taocanneirongFragment = new CourseDetailTaocanneirongFragment();
        taocanneirongFragment.setArguments(bundle);
        taocanneirongFragment.setCourseId(courseId);
        return taocanneirongFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The presenter is created and not kept; this fragment is passed in two argument positions,
     * and courseId is still null if nothing set it.
     */
    public void loadPackages() {
        new PackagePresenter(getContext(), this, courseId, this);
    }

    public void setCourseId(String id) {
        this.courseId = id;
    }

    @Override
    public void showPackages(final List<PackageListItemBean> packageListItemBeans) {
        // Each call replaces both the layout manager and the adapter, so a second delivery
        // discards the previous list rather than adding to it.
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        CommonAdapter<PackageListItemBean> adapter = new CommonAdapter(this.getActivity(),
                R.layout.course_details_item_coursedatial_xiangguan, packageListItemBeans) {


            // Fills one row: a bean with lessonnum 12 and preferential 99 shows "12课时" and "¥ 99";
            // the validity value is appended as returned, unformatted, and Glide shows the
            // placeholder drawable while the image loads.
            public void bindItem(ViewHolder holder, PackageListItemBean courseRelatedDataBean) {
                holder.setText(R.id.ziliaolist_item_name, courseRelatedDataBean.getTitle());
                holder.setText(R.id.related_keshi_renshu, "" + courseRelatedDataBean.getLessonnum() + "课时");
                holder.setText(R.id.kechengjiage, "¥ " + courseRelatedDataBean.getPreferential());
                holder.setText(R.id.course_finish_time, "有效期截至" + courseRelatedDataBean.getCourse_validity());
                Glide.with(CourseDetailTaocanneirongFragment.this.getContext()).load(courseRelatedDataBean.getImage()).placeholder(R.drawable.course_details_image_placeholder).into((ImageView) holder.getView(R.id.kechengtupian));
            }

            @Override
            public void convert(ViewHolder holder, Object obj) {
                // The adapter is a raw type, so items arrive as Object and are cast back here; the
                // list must hold only PackageListItemBean.
                bindItem(holder, (PackageListItemBean) obj);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                Log.e("CommonAdapter标记", "CourseDetailTaocanneirongFragment");
                // position indexes the same list the adapter was built from, so the tapped row's
                // id opens the next detail screen, started from the fragment's mContext.
                CourseDetailsActivity.startFromOthers(getActivityContext(CourseDetailTaocanneirongFragment.this), packageListItemBeans.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }

        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showNoData() {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_details_fragment_taocanneirong, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadPackages();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Returns the inherited mContext field, not getContext(); the item click handler uses it to
     * start the next screen.
     */
    public static Context getActivityContext(CourseDetailTaocanneirongFragment courseDetailTaocanneirongFragment) {
        return courseDetailTaocanneirongFragment.mContext;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills courseId only when nothing set it yet, so an id given through newInstance before
        // onCreate wins; with a null field and saved state present, the stored value is taken even
        // if it is null.
        if (courseId == null && savedInstanceState != null) {
            courseId = savedInstanceState.getString(STATE_COURSE_ID);
        }
    }

    private static final String STATE_COURSE_ID = "courseId";

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes courseId even when it is null, in which case onCreate restores null.
        outState.putString(STATE_COURSE_ID, courseId);
    }


}
