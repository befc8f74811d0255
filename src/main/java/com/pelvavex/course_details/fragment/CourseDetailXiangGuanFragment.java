/*
 * Shows the courses related to one course, with separate no-data and no-network panels, and opens
 * the tapped course's detail screen. newInstance stores courseId both in a copy of the arguments
 * and in the field. initData falls back to the arguments when the field is empty, and only with an
 * id does it start a CourseRelatedPresenter with this fragment as its CourseRelatedView. The
 * callbacks showRelated, showNoData and showNetError then set the list or a panel.
 */
package com.pelvavex.course_details.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.pelvavex.coreframework.base.BaseFragment;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.R2;
import com.pelvavex.course_details.presenter.CourseRelatedPresenter;
import com.pelvavex.course_details.activity.CourseDetailsActivity;
import com.pelvavex.course_details.bean.CourseRelatedDataBean;
import com.pelvavex.course_details.view.CourseRelatedView;
import com.pelvavex.course_details.utils.DateFormatter;
import com.pelvavex.course_details.utils.WrapContentLinearLayoutManager;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import com.zhy.base.adapter.recyclerview.OnItemClickListener;

import java.util.List;

public class CourseDetailXiangGuanFragment extends BaseFragment implements CourseRelatedView {
    @BindView(R2.id.couserdetial_xiangguan)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.llNoData)
    public LinearLayout llNoData;

    @BindView(R2.id.llNoNet)
    public LinearLayout llNoNet;

    /**
     * Starts as the empty string, not null, so TextUtils.isEmpty covers both an unset and an empty
     * id.
     */
    public String courseId = "";

    private static final String ARG_COURSE_ID = "courseId";

    public static CourseDetailXiangGuanFragment newInstance(Bundle bundle, String courseId) {
        CourseDetailXiangGuanFragment xiangGuanFragment = new CourseDetailXiangGuanFragment();
        // Copies the caller's bundle before adding the id so the original stays unmodified;
        // newInstance(null, "42") gives arguments holding only courseId "42" and sets the field to
        // "42".
        Bundle args = bundle == null ? new Bundle() : new Bundle(bundle);
        args.putString(ARG_COURSE_ID, courseId);
        xiangGuanFragment.setArguments(args);
        xiangGuanFragment.setCourseId(courseId);
        return xiangGuanFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    private void setCourseId(String id) {
        this.courseId = id;
    }


    @Override
    public void showNetError() {
        // showNetError and showNoData each hide the list and the other panel, leaving only their
        // own panel visible.
        mRecyclerView.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        llNoNet.setVisibility(View.VISIBLE);
    }


    @Override
    public void showRelated(final List<CourseRelatedDataBean> relatedList) {
        // Layout manager and adapter are replaced on each call, so a later list replaces the
        // earlier one.
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        CommonAdapter<CourseRelatedDataBean> adapter = new CommonAdapter(getContext(),
                R.layout.course_details_item_coursedatial_xiangguan, relatedList) {

            public void bindItem(ViewHolder holder, CourseRelatedDataBean courseRelatedDataBean) {

                holder.setText(R.id.ziliaolist_item_name, courseRelatedDataBean.getTitle());
                holder.setText(R.id.related_keshi_renshu, "" + courseRelatedDataBean.getLessonnum() + "课时");
                holder.setText(R.id.kechengjiage, "¥ " + courseRelatedDataBean.getPreferential());
                // Unlike the package list, the validity value goes through DateFormatter before
                // the fixed prefix is put in front of it.
                holder.setText(R.id.course_finish_time, "有效期截至" + DateFormatter.format(courseRelatedDataBean.getCourse_validity()));
                Glide.with(CourseDetailXiangGuanFragment.this.getContext()).load(courseRelatedDataBean.getImage()).placeholder(R.drawable.course_details_image_placeholder).into((ImageView) holder.getView(R.id.kechengtupian));
            }
            @Override
            public void convert(ViewHolder holder, Object obj) {
                // Raw CommonAdapter: this cast requires the list to hold only
                // CourseRelatedDataBean.
                bindItem(holder, (CourseRelatedDataBean) obj);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Before starting the next screen, the host's catalog filter is cleared; mContext
                // is cast to CourseDetailsActivity, so a tap throws ClassCastException if this
                // fragment sits in any other host.
                Log.e("CommonAdapter标记", "CourseDetailXiangGuanFragment");
                ((CourseDetailsActivity) getActivityContext(CourseDetailXiangGuanFragment.this)).clearCatalogFilter();
                CourseDetailsActivity.startFromOthers(getHostContext(CourseDetailXiangGuanFragment.this), relatedList.get(position).getId());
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
        mRecyclerView.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
        llNoNet.setVisibility(View.GONE);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_details_fragment_xiangguan, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (TextUtils.isEmpty(courseId) && getArguments() != null) {
            courseId = getArguments().getString(ARG_COURSE_ID, "");
        }
        if (!TextUtils.isEmpty(courseId)) {
            // Loading is skipped when neither the field nor the arguments give an id, leaving the
            // views as inflated; the presenter gets the literal "10" alongside the id and is not
            // kept.
            new CourseRelatedPresenter(getContext(), this, this, courseId, "10");
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    public static Context getActivityContext(CourseDetailXiangGuanFragment courseDetailXiangGuanFragment) {
        return courseDetailXiangGuanFragment.mContext;
    }

    /**
     * Returns the same mContext as getActivityContext; the click handler uses that one for the
     * cast and this one to start the activity.
     */
    public static Context getHostContext(CourseDetailXiangGuanFragment courseDetailXiangGuanFragment) {
        return courseDetailXiangGuanFragment.mContext;
    }

}
