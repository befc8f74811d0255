/*
 * Shows the user's learning-package list under a collapsing app bar. The list is filled first from
 * a locally stored JSON snapshot and then from paged server requests, which the refresh base class
 * drives through requestData. A successful refresh replaces the list and overwrites the snapshot,
 * and a rejected refresh clears both. Tapping an item asks the server whether the package is still
 * valid before opening its detail screen. The scan button opens a dialog offering camera scanning
 * or code entry in GetLearnCodeActivity, and the result of code entry, like a posted RefreshEvent,
 * triggers a reload.
 */
package com.dalrotia.tikulib.learningpackage.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.learningpackage.adapters.ElvoLorListAdapter;
import com.dalrotia.tikulib.learningpackage.base.NwnBaseRefreshActivity;
import com.dalrotia.tikulib.learningpackage.beans.ElvoLorListBean;
import com.dalrotia.tikulib.learningpackage.beans.NwnPackageBean;
import com.dalrotia.tikulib.learningpackage.fragments.PackageErrorTipDialogFragment;
import com.dalrotia.tikulib.learningpackage.fragments.SelectLoadElvoLorDialogFragment;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils2;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.view.widget.appbarlistener.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.permission.PermissionCallback;
import permission.PermissionCallbacks;
import permission.PermissionRequester;

import app.util.ListUtils;
import app.util.NetworkUtils;
import app.util.ToastUtil;

import app.json.JsonUtils;

import data.store.BoxStoreManager;

import rationale.PermissionRationale;

import event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import network.callback.JsonApiCallback;

import app.core.UserSession;

public class ElvoLorActivity extends NwnBaseRefreshActivity {

    private ElvoLorListAdapter elvoLorListAdapter;
    /**
     * Handed to the adapter in initView; the code changes this list and then calls
     * notifyDataSetChanged, and item clicks index into it by adapter position.
     */
    private List<ElvoLorListBean> packageLearnList = new ArrayList<>();
    private EViewErrorView viewErrorView;
    /**
     * Set true once a stored package record is found; onFailed checks it so that a network error
     * keeps the cached list on screen instead of replacing it with the error view.
     */
    private boolean hasCache = false;
    private AppBarLayout appBarLayout;

    /**
     * Fully expanded hides the small title because the large collapse title is visible, and fully
     * collapsed shows it opaque. Any in-between state only changes alpha, so visibility stays
     * whatever the last settled state set.
     */
    private AppBarStateChangeListener appBarStateChangeListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            // 操作UI
            if (state == State.EXPANDED) {
                //展开状态
                commonTitleBar.getMiddleTextView().setVisibility(View.GONE);
            } else if (state == State.COLLAPSED) {
                //折叠状态
                commonTitleBar.getMiddleTextView().setVisibility(View.VISIBLE);
                commonTitleBar.getMiddleTextView().setAlpha(1);

            } else {
                commonTitleBar.getMiddleTextView().setAlpha(0.2f);
            }
        }
    };

    @Override
    public void initListener() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initListener call from failing; onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(mActivity)) {
            EventBus.getDefault().register(mActivity);
        }
        commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });

        // Relies on initView having run first, since the adapter and appBarLayout used below are
        // only assigned there.
        commonTitleBar.setScanOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectLoadElvoLorDialogFragment selectLoadElvoLorDialogFragment = new SelectLoadElvoLorDialogFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                Bundle bundle = new Bundle();
                // Passes the title bar's bottom coordinate in pixels under the key showYPosition.
                bundle.putInt("showYPosition", commonTitleBar.getBottom());
                selectLoadElvoLorDialogFragment.setArguments(bundle);
                selectLoadElvoLorDialogFragment.show(transaction, "selectLoadElvoLorDialogFragment");
                selectLoadElvoLor(selectLoadElvoLorDialogFragment);
            }
        });

        elvoLorListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null entry at the tapped position shows a toast; otherwise the package is
                // checked with the server before anything opens.
                ElvoLorListBean elvoLorListBean = packageLearnList.get(position);
                if (elvoLorListBean == null) {
                    ToastUtil.showToast(getString(R.string.nwn_no_message));
                } else {
                    judgePackageIsValid(elvoLorListBean);
                }

            }
        });
        appBarLayout.addOnOffsetChangedListener(appBarStateChangeListener);
    }

    /**
     * Parses a JSON array into beans. A non-empty result is appended, after clearing first when
     * isRefresh is true. An empty result shows the empty view with error code 1 and leaves the
     * current rows in place, and finishRefreshA receives the parsed count either way.
     */
    private void parseElvoLorInfo(String elvoLorJson, boolean isRefresh) {
        List<ElvoLorListBean> datas = JsonUtils.parseList(elvoLorJson, ElvoLorListBean.class);
        if (!ListUtils.isEmptyList(datas)) {
            if (isRefresh) {
                packageLearnList.clear();
            }
            packageLearnList.addAll(datas);
            elvoLorListAdapter.notifyDataSetChanged();
        } else {
            showErrorView(1);
        }
        finishRefreshA(datas.size());
    }

    private void readCacheInfo() {
        // Only the first stored record is used. No record, a null record or an empty JSON string
        // all end in the empty view with error code 3.
        List<NwnPackageBean> nwnPackageBeans = BoxStoreManager.getInstance().selectAll(NwnPackageBean.class);
        if (!ListUtils.isEmptyList(nwnPackageBeans)) {
            NwnPackageBean nwnPackageBean = nwnPackageBeans.get(0);
            if (nwnPackageBean != null) {
                hasCache = true;
                String elvoLor = nwnPackageBean.getElvoLorStr();
                if (!TextUtils.isEmpty(elvoLor)) {
                    // Passes false because initView calls this right after creating the adapter
                    // over an empty list, so appending gives the same result as replacing.
                    parseElvoLorInfo(elvoLor, false);
                } else {
                    showErrorView(3);
                }
            } else {
                hasCache = false;
                showErrorView(3);
            }
        } else {
            showErrorView(3);
        }
    }

    private void selectLoadElvoLor(SelectLoadElvoLorDialogFragment selectLoadElvoLorDialogFragment) {
        // Scanning requires a network connection before the camera permission is even requested;
        // otherwise a toast asks the user to check the network.
        selectLoadElvoLorDialogFragment.setOnScanListener(new SelectLoadElvoLorDialogFragment.ScanListener() {
            @Override
            public void onClick() {
                if (NetworkUtils.isNetworkConnected(mActivity)) {
                    showScanView();
                } else {
                    ToastUtil.showToast(getString(R.string.nwn_check_net_work));
                }
            }
        });

        selectLoadElvoLorDialogFragment.setOnGetLearnCodeListener(new SelectLoadElvoLorDialogFragment.GetLearnCodeListener() {
            @Override
            public void onClick() {
                Intent getLearnCodeIntent = new Intent(mActivity, GetLearnCodeActivity.class);
                // Request code 1004 must match the result code GetLearnCodeActivity sets, or
                // onActivityResult will not reload.
                startActivityForResult(getLearnCodeIntent, HAD_GET_LEARN_CODE);
            }
        });
    }

    /**
     * The empty view is built lazily and reused. Its retry button calls refreshLayout.autoRefresh().
     */
    private void showErrorView(int errorCode) {
        if (viewErrorView == null) {
            viewErrorView = new EViewErrorView(mActivity);
        }
        EEmptyViewConfig emptyViewConfig = new EEmptyViewConfig.Builder().setEmptyString(R.string.nwn_learn_package_empty).setShowImageId(R.mipmap.tikusdk_icon_empty_booklist).setErrorCode(errorCode).setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        }).build();
        viewErrorView.setConfig(emptyViewConfig);
        // The adapter shows this view in place of rows while its data list is empty.
        elvoLorListAdapter.setEmptyView(viewErrorView);
    }

    /**
     * Delivered on the main thread because autoRefresh updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshElvoLorList(RefreshEvent refreshEvent) {
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView collapseTitle = findViewById(R.id.collapse_title);
        appBarLayout = findViewById(R.id.app_bar_layout);

        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.ICON_SCAN);
        commonTitleBar.setLeftText(getString(R.string.nwn_main_me));
        commonTitleBar.setMiddleText(getString(R.string.nwn_learn_package_title));
        collapseTitle.setText(getString(R.string.nwn_learn_package_title));
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setRightVisible(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        elvoLorListAdapter = new ElvoLorListAdapter(R.layout.nwn_learn_layout_item_card_package, packageLearnList);
        recyclerView.setAdapter(elvoLorListAdapter);
        // Fills the list from the last saved snapshot before any server response arrives, so the
        // screen is not blank while the first page loads.
        readCacheInfo();
    }

    @Override
    public int getLayout() {
        return R.layout.nwn_learn_layout_common_recycleview;
    }

    @Override
    public void requestData(boolean isRefresh) {
        // currentPage and defaultPageCount come from the refresh base class, which advances them
        // between refresh and load-more.
        getElvoLorInfo(isRefresh, currentPage, defaultPageCount, UserInfoUtils2.getPhone());
    }

    private void getElvoLorInfo(boolean isRefresh, int currentPage, int defaultPageCount, String userPhone) {
        callEnqueue(getElvoLorInfoApi().getElvoLorInfo(currentPage, defaultPageCount, UserSession.getProductOrDefault(), userPhone), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                dismissLoadingDialog();
                // A response counts as usable only with code 0 and a non-empty body.
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    parseElvoLorInfo(data, isRefresh);
                    if (isRefresh) {
                        // Only refresh responses overwrite the snapshot, so load-more pages are
                        // never stored.
                        writeCache(data);
                    }
                } else {
                    // A rejected refresh empties the list and deletes the snapshot through
                    // writeCache(""), then shows error code 3. A rejected load-more keeps the rows
                    // it already has.
                    if (isRefresh) {
                        packageLearnList.clear();
                        elvoLorListAdapter.notifyDataSetChanged();
                        writeCache("");
                        showErrorView(3);
                    }
                    finishRefreshA(0);
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                super.onFailed(code, errorMsg);
                dismissLoadingDialog();
                finishRefreshA(0);
                // With a cache the failure is silent apart from ending the refresh; without one,
                // the failure code itself becomes the empty view's error code.
                if (!hasCache) {
                    showErrorView(code);
                }
            }
        });
    }

    private static final int HAD_GET_LEARN_CODE = 1004;

    /**
     * Reads the id, the name and whether the intro is non-empty before the async call, so the
     * callback uses those values even if the list changes meanwhile. On success these become the
     * detail screen's extras; on rejection an error dialog appears, and acknowledging it reloads
     * the first page behind a loading dialog.
     */
    public void judgePackageIsValid(ElvoLorListBean elvoLorListBean) {
        showLoadingDialog();
        int elvoLorId = elvoLorListBean.getId();
        String elvoLorName = elvoLorListBean.getPack_name();
        boolean hasDetail = !TextUtils.isEmpty(elvoLorListBean.getIntro());
        callEnqueue(getElvoLorInfoApi().judgeElvoLorIsValid(elvoLorId), new JsonApiCallback() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                dismissLoadingDialog();
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("package_id", elvoLorId);
                    bundle.putString("learn_package_name", elvoLorName);
                    bundle.putBoolean("learn_package_has_detail", hasDetail);
                    toNextActivity(mActivity, ElvoLorDetailActivity.class, bundle);
                } else {
                    PackageErrorTipDialogFragment packageErrorTipDialogFragment = new PackageErrorTipDialogFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    packageErrorTipDialogFragment.show(transaction, "packageErrorTipDialogFragment");
                    packageErrorTipDialogFragment.setOnIKnowListener(new PackageErrorTipDialogFragment.OnIKnowListener() {
                        @Override
                        public void onKnow() {
                            requestData(true);
                            showLoadingDialog();
                        }
                    });
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                super.onFailed(code, errorMsg);
                // A transport failure only closes the loading dialog; no dialog or navigation
                // follows.
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1004. A plain back press from the code screen yields RESULT_CANCELED
        // (0), so it never triggers a reload.
        if (requestCode == HAD_GET_LEARN_CODE && resultCode == HAD_GET_LEARN_CODE) {
            requestData(true);
            showLoadingDialog();
        }
    }

    private void showScanView() {
        toScanPage();
    }

    private void toScanPage() {
        // The capture screen opens only when every requested permission is granted; a denial is
        // passed to PermissionCallbacks.handleDenied.
        PermissionRequester.with(this)
                .permission(Manifest.permission.CAMERA)
                .rationale(new PermissionRationale())
                .callback(new PermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted, boolean isAllGranted) {
                        if (isAllGranted) {
                            toNextActivity(mActivity, NwnCaptureActivity.class);
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean isAllDenied) {
                        PermissionCallbacks.handleDenied(this, denied, isAllDenied);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(mActivity);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int screenOri = newConfig.orientation;//获取屏幕方向
    }

    /**
     * A non-empty string saves a new record tagged with the current user id. An empty string calls
     * deleteAll, which removes every stored NwnPackageBean, so readCacheInfo later finds nothing.
     */
    private void writeCache(String elvoLorStr) {
        if (!TextUtils.isEmpty(elvoLorStr)) {
            NwnPackageBean nwnPackageBean = new NwnPackageBean();
            nwnPackageBean.setUserId(UserInfoUtils.getUserId());
            nwnPackageBean.setElvoLorStr(elvoLorStr);
            BoxStoreManager.getInstance().saveOrUpdate(NwnPackageBean.class, nwnPackageBean);
        } else {
            BoxStoreManager.getInstance().deleteAll(NwnPackageBean.class);
        }
    }
}
