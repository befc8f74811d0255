/*
 * Shows a pull-to-refresh list of the study packages for one course and order, both read from the
 * launching intent. initView reads the intent extras and sets up the title bar, refresh header and
 * adapter, and initData creates the presenter and starts an automatic refresh. The refresh
 * listener asks the presenter for packages by courseId and orderId. The presenter answers through
 * showPackageList or refreshFailed, which end the refresh animation and, when there are no rows,
 * install an error view whose retry click refreshes again. Tapping a package opens its detail only
 * when its interaction type is 1.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.pellemex.StudyPackageListAdapter;
import com.dalrotia.tikulib.basemvp.BaseMvpActivity;
import com.dalrotia.tikulib.beans.pellemex.PackageListModel;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import app.pellemex.PackageListPresenter;

import contract.PackageListView;

import ui.item.ViewConfig;

/**
 * @Title: 学习任务列表
 * @Package com.dalrotia.tikulib.view.activity.pellemex
 */
public class StudyPackageListActivity extends BaseMvpActivity<PackageListPresenter> implements PackageListView {

    @BindView(R2.id.titlebar)
    public CommonTitleBar titlebar;
    @BindView(R2.id.smartrefreshlayout)
    public SmartRefreshLayout smartrefreshlayout;
    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;

    /**
     * Created in initView, so initView must run before initListener and before any presenter
     * callback, or those calls dereference null.
     */
    public StudyPackageListAdapter adapter;
    /**
     * Read from the "order_id" extra in initView; it is null when the extra is absent and is
     * passed unchanged to the presenter and to navigation.
     */
    public String orderId;
    /**
     * Read from the "courseId" extra, which uses a different key style than "order_id"; it is null
     * when the extra is absent.
     */
    public String courseId;

    @Override
    public int getLayout() {
        return R.layout.activity_study_package_list;
    }

    @Override
    public void initData() {

        // The refresh listener null-checks the presenter, so a refresh that fires before this
        // assignment is dropped rather than crashing.
        presenter = new PackageListPresenter(this);

        if (smartrefreshlayout != null) {
            // autoRefresh plays the header animation and fires the OnRefreshListener, so the first
            // load takes the same path as a manual pull.
            smartrefreshlayout.autoRefresh();
        }
    }

    @Override
    public void initListener() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) presenter.refreshPackages(courseId, orderId);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the item from the typed outer adapter field instead of the raw callback
                // parameter; the null check skips a position that has no item.
                PackageListModel packageInfo = StudyPackageListActivity.this.adapter.getItem(position);
                if (null == packageInfo) return;

                // This toast is not an early return, so a package with an online time still goes
                // on to the type check below.
                if (!TextUtils.isEmpty(packageInfo.getOnline_time())) {
                    ToastUtils2.showToast("此为预计上线时间，以真实上线时间为准");
                }
                // Only interaction type 1 opens the detail; the last argument is true only when
                // the package has a non-empty intro.
                if (packageInfo.getInteraction_type() == 1) {
                    ActivityNavigator.startElvoLorDetailWithOrder(mActivity, courseId, orderId, packageInfo.getId(), packageInfo.getName(), !TextUtils.isEmpty(packageInfo.getIntro()));
                } else {//暂不支持
                    ToastUtils2.showToast(getString(R.string.this_type_is_not_supported));
                }
            }
        });
    }

    @Override
    public void initView() {

        orderId = getIntent().getStringExtra("order_id");
        courseId = getIntent().getStringExtra("courseId");
        String title = getIntent().getStringExtra("course_name");

        titlebar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        titlebar.setLeftClick(this::onLeftClick);
        // With an empty or missing "course_name" the title bar keeps whatever middle text it had.
        if (!TextUtils.isEmpty(title)) titlebar.setMiddleText(title);
        // Load-more is off, so the whole list comes from a single refresh.
        smartrefreshlayout.setEnableLoadMore(false);
        smartrefreshlayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.tikusdk_color_main)));

        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new StudyPackageListAdapter(R.layout.study_package_list_item);
        recyclerview.setAdapter(adapter);
    }

    private void onLeftClick(View view) {
        finish();
    }

    @Override
    public void showPackageList(List<PackageListModel> packageList) {
        // The refresh ends before the new rows are set, whatever the list holds.
        smartrefreshlayout.finishRefresh();
        adapter.setNewData(packageList);
        // A null or zero-size result shows the empty view with type 3, the same type as
        // TDownloadEditActivity uses for its empty list.
        if (null == packageList || packageList.size() == 0) {
            showErrorView(3);
        }
    }

    @Override
    public void refreshFailed(int code) {
        // finishRefresh(false) marks the refresh as failed. If rows are already shown they stay,
        // and only a toast appears; the error view with the presenter's code appears only when
        // there is no data.
        smartrefreshlayout.finishRefresh(false);
        if (adapter.getData().size() == 0) {
            showErrorView(code);
        } else {
            ToastUtils2.showToast(getString(R.string.course_net_error));
        }
    }

    @Override
    public void showErrorView(int type) {

        // A new error view is built on each call and replaces the adapter's previous empty view;
        // the adapter shows it only while it has no rows. The type goes through setMaxLines, and
        // the retry click starts another auto refresh.
        ViewErrorView mErrorView = new ViewErrorView(mActivity);
        ViewConfig config = new ViewConfig.Builder()
                .setMaxLines(type)
                .setPosition(R.mipmap.icon_error_no_course_package)
                .setSpanSize(R.string.common_course_no_info)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (smartrefreshlayout != null) {
                            smartrefreshlayout.autoRefresh();
                        }
                    }
                })
                .build();
        mErrorView.setConfig(config);
        adapter.setEmptyView(mErrorView);
    }
}
