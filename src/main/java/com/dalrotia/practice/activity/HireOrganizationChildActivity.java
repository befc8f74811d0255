/*
 * Lists the departments of one office chosen on the previous screen. initData reads the office
 * name and id from the launching Bundle, shows the name as the title and starts loadDepartments;
 * without extras nothing loads. On success, every department group's entries are appended to
 * officeList and its letter to sortLetters, then the list is sorted with OfficeListComparator and
 * the shared adapter is refreshed. Tapping an entry opens HireOrginizationJobActivity, and the
 * letter bar scrolls to the first entry with a letter. Like the parent screen, it registers on the
 * default EventBus, finishes on JobSelectEvent and unregisters in onDestroy.
 */
package com.dalrotia.practice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.adapter.HireOrginizationAdapter;
import com.dalrotia.practice.bean.HireOrganizationBean;
import com.dalrotia.practice.bean.OfficeListBean;
import com.dalrotia.practice.bean.OfficesBean;
import com.dalrotia.practice.event.JobSelectEvent;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.view.widget.SideLetterBar;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import app.util.ListUtils;

import app.util.Logger;

import app.json.JsonUtils;

import app.navigation2.OfficeListComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import network.callback.JsonApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class HireOrganizationChildActivity extends EBaseActivity {
    @BindView(3584)
    public ECommonTitleBar commonTitleBar;

    @BindView(4283)
    public RecyclerView rvHireOrganization;
    @BindView(4357)
    public SideLetterBar slb;

    public HireOrginizationAdapter adapter;
    /**
     * The adapter holds this same instance, so the list is refilled in place and never reassigned.
     */
    public List<OfficeListBean> officeList;
    public ArrayList<String> sortLetters;
    public String officeName;
    /**
     * Read from the "id" extra, which is 0 when the Bundle lacks it because getInt defaults to 0;
     * it is passed on to the job screen as "officeId".
     */
    public int officeId;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_hire_organization;
    }

    @Override
    public void initData() {
        officeList = new ArrayList<>();
        sortLetters = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            officeName = bundle.getString("officeName");
            officeId = bundle.getInt("id");
            // The title text comes from the data here, while initView sets only the bar's layout
            // type, icon and click handling.
            commonTitleBar.setLeftText(officeName);
            loadDepartments();
        }
    }

    private void onRetryClick(View v) {
        loadDepartments();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initListener() {
        // The guard avoids the exception EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().register(activity);
        }
        rvHireOrganization.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HireOrginizationAdapter(R.layout.exercise_layout_hire_orginization_item, officeList);
        rvHireOrganization.setAdapter(adapter);
        slb.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                scrollToLetter(letter);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openDepartment(position);
            }
        });
    }

    @Override
    public void initView() {
        commonTitleBar.updateTypes(ECommonTitleBar.LeftType.ICON_TEXT, ECommonTitleBar.MiddleType.NONE, ECommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftImage(R.mipmap.icon_back);
        commonTitleBar.setLeftTextDefaultSize();
        commonTitleBar.setLeftClick(this::onBackClick);
    }

    public void openDepartment(int p) {
        Bundle bundle = new Bundle();
        String name;
        int id;
        OfficeListBean bean = officeList.get(p);
        name = bean.getDepartment_name();
        id = bean.getId();
        // Example: office "Finance" and department "Audit" give "Finance/Audit". In this bundle
        // "id" is the department's id, while in the parent screen's bundle it was the office's id.
        bundle.putString("departmentName", officeName + "/" + name);
        bundle.putInt("officeId", officeId);
        bundle.putInt("id", id);
        toNextActivity(activity, HireOrginizationJobActivity.class, bundle);

    }

    // 通过EventBus实现结束自己
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobSelected(JobSelectEvent event) {
        // Delivered on the main thread, so one posted JobSelectEvent closes this screen together
        // with the parent screen, which subscribes the same way.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from referencing or notifying the destroyed activity.
        EventBus.getDefault().unregister(activity);
    }

    public final void loadDepartments() {
        // Uses the officeId read in initData, so retries ask for the same office; calling
        // getDepartments again builds a fresh Call each time.
        callEnqueue(getAltApiService().getDepartments(officeId), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String content) {
                super.onFailed(code, content);
                dismissLoadingDialog();
                // This showErrorView has no check for listed entries, so each failure installs a
                // new empty view, which the adapter shows only while the list is empty.
                showErrorView(code);
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String response) {
                Logger.i(response);
                if (!ListUtils.isEmptyList(officeList)) {
                    // The list is cleared at the start of each successful response, so a retry
                    // replaces entries instead of appending to them.
                    officeList.clear();
                }
                HireOrganizationBean baseBean = JsonUtils.fromJson(response, HireOrganizationBean.class);
                if (baseBean != null) {
                    List<OfficesBean> officesBeanList = baseBean.getDepartments();
                    for (OfficesBean bean :
                            officesBeanList) {
                        List<OfficeListBean> officeLists = bean.getList();
                        officeList.addAll(officeLists);
                        // Each department group adds one letter, in the order the server returns
                        // the groups.
                        sortLetters.add(bean.getSort());
                    }
                    slb.setIndex(sortLetters);
                    slb.invalidate();
                    // Sorting runs after the letters are collected, so officeList follows the
                    // comparator while sortLetters keeps server order.
                    Collections.sort(officeList, new OfficeListComparator());
                    adapter.notifyDataSetChanged();

                }
            }

        });
    }

    /**
     * Each call replaces the adapter's empty view with a new error view, whose retry tap runs
     * loadDepartments again with the same office id.
     */
    public final void showErrorView(int code) {
        EViewErrorView errorView = new EViewErrorView(activity);
        errorView.setConfig(new EEmptyViewConfig.Builder()
                .setErrorCode(code)
                .setEmptyString(R.string.exercise_no_message)
                .setRetryClickListener(this::onRetryClick)
                .build());
        adapter.setEmptyView(errorView);

    }

    private void scrollToLetter(String s) {
        // A null or empty letter is ignored because charAt(0) needs at least one character.
        if (!TextUtils.isEmpty(s)) {
            int position = adapter.findPositionByInitial(s.charAt(0));
            if (position != -1) {
                rvHireOrganization.scrollToPosition(position);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvHireOrganization.getLayoutManager();
                if (mLayoutManager != null) {
                    // An offset of 0 pins the matched entry to the top edge instead of just
                    // bringing it into view.
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        }
    }
}
