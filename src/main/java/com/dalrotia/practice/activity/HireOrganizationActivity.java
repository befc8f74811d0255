/*
 * Lists the hiring organizations for the current exam and opens one on tap. loadOrganizations
 * requests office data for UserSession's exam id and flattens each returned group's entries into
 * officeList. It collects one sort letter per group for the SideLetterBar, sorts the list with
 * OfficeListComparator and refreshes the adapter, which shares the officeList instance. Touching a
 * letter scrolls to the first entry with that initial, and tapping an entry opens
 * HireOrganizationChildActivity with its name and id. The screen registers on the default
 * EventBus, finishes when a JobSelectEvent arrives and unregisters in onDestroy.
 */
package com.dalrotia.practice.activity;

import android.os.Bundle;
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

import app.navigation2.OfficeListComparator;

import app.core.UserSession;

import app.json.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import network.callback.JsonApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class HireOrganizationActivity extends EBaseActivity {
    @BindView(3584)
    public ECommonTitleBar commonTitleBar;
    @BindView(4283)
    public RecyclerView rvHireOrganization;
    @BindView(4357)
    public SideLetterBar slb;

    public HireOrginizationAdapter adapter;
    /**
     * The adapter is given this same instance in initListener, so the list is only cleared and
     * refilled in place; assigning a new list here would leave the adapter holding the old one.
     */
    public List<OfficeListBean> officeList;
    /**
     * Holds one letter per server group, in arrival order, and is handed to the SideLetterBar as
     * its index.
     */
    public ArrayList<String> sortLetters;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_hire_organization;
    }

    @Override
    public void initData() {
        officeList = new ArrayList<>();
        sortLetters = new ArrayList<>();
        //先加载弹窗
        showLoadingDialog();
        loadOrganizations();
    }

    private void onRetryClick(View v) {
        loadOrganizations();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initListener() {
        // EventBus throws if the same subscriber is registered twice, so this check keeps a
        // repeated initListener call from failing.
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
                openOffice(position);
            }
        });
    }

    @Override
    public void initView() {
        commonTitleBar.updateTypes(ECommonTitleBar.LeftType.ICON_TEXT, ECommonTitleBar.MiddleType.NONE, ECommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftText(getString(R.string.exercise_job_vacancy_string));
        commonTitleBar.setLeftImage(R.mipmap.icon_back);
        commonTitleBar.setLeftTextDefaultSize();
        commonTitleBar.setLeftClick(this::onBackClick);
    }

    /**
     * Adapter positions match officeList indexes because the adapter shows this same list, which
     * is sorted in place before each refresh.
     */
    public void openOffice(int p) {
        int id;
        Bundle bundle = new Bundle();
        id = officeList.get(p).getId();
        String officeName = officeList.get(p).getOffice_name();
        bundle.putString("officeName", officeName);
        bundle.putInt("id", id);
        toNextActivity(activity, HireOrganizationChildActivity.class, bundle);

    }

    // 通过EventBus实现结束自己
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobSelected(JobSelectEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so
        // finish runs there.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding on to the destroyed activity and delivering
        // further events to it.
        EventBus.getDefault().unregister(activity);
    }

    /**
     * A Retrofit Call can run only once, so a fresh one is built for every load and every retry.
     */
    public Call buildRequest() {
        return getAltApiService().getOfficeInfo(UserSession.getExamId());
    }

    public final void loadOrganizations() {
        // Both callbacks use adapter, so the response must arrive after initListener has created
        // it.
        callEnqueue(buildRequest(), new JsonApiCallback() {
            @Override
            public void onFailed(int code, String content) {
                super.onFailed(code, content);
                dismissLoadingDialog();
                // After a failed retry, showErrorView returns early while entries are listed, so
                // the previous list stays on screen.
                showErrorView(code);
            }

            @Override
            public void onSuccess(Call<String> call, int code, String msg, String response) {
                dismissLoadingDialog();
                HireOrganizationBean baseBean = JsonUtils.fromJson(response, HireOrganizationBean.class);
                if (baseBean != null) {
                    List<OfficesBean> officesBeanList = baseBean.getOffices();
                    // Both lists are cleared only once a non-empty result arrives. An empty or
                    // unparseable response keeps the old entries and calls showErrorView with the
                    // fixed code 3.
                    if (!ListUtils.isEmptyList(officesBeanList)) {
                        officeList.clear();
                        sortLetters.clear();
                        for (OfficesBean bean :
                                officesBeanList) {
                            List<OfficeListBean> officeLists = bean.getList();
                            // Example: groups A with two entries and B with one give sortLetters
                            // [A, B] and three entries in officeList before sorting.
                            sortLetters.add(bean.getSort());
                            officeList.addAll(officeLists);
                        }
                        slb.setIndex(sortLetters);
                        slb.invalidate();
                        // Sorting runs after the letters are collected, so sortLetters keeps
                        // server group order while officeList follows the comparator; letter
                        // scrolling depends on the adapter's search, not on letter positions.
                        Collections.sort(officeList, new OfficeListComparator());
                        adapter.notifyDataSetChanged();
                    } else {
                        showErrorView(3);
                    }
                }else {
                    showErrorView(3);
                }
            }
        });
    }

    /**
     * Installs an error view as the adapter's empty view, which BaseQuickAdapter shows only while
     * it holds no items; tapping retry runs loadOrganizations again.
     */
    public final void showErrorView(int code) {
        if (officeList.size() > 0) return;
        EViewErrorView errorView = new EViewErrorView(activity);
        errorView.setConfig(new EEmptyViewConfig.Builder()
                .setErrorCode(code)
                .setEmptyString(R.string.exercise_no_message)
                .setRetryClickListener(this::onRetryClick)
                .build());
        adapter.setEmptyView(errorView);
    }

    private void scrollToLetter(String s) {
        // Only the first character of the letter is used, and a result of -1 is treated as no
        // entry with that initial, so the list stays where it is.
        int position = adapter.findPositionByInitial(s.charAt(0));
        if (position != -1) {
            rvHireOrganization.scrollToPosition(position);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvHireOrganization.getLayoutManager();
            if (mLayoutManager != null) {
                // scrollToPosition alone only brings the item into view, possibly at the bottom
                // edge; an offset of 0 pins it to the top.
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }
}
