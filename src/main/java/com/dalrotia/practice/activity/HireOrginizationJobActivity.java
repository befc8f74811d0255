/*
 * Shows the positions under one department as a letter-indexed list and lets the user pick one.
 * initData reads the department name, office id and source id from the intent extras and starts
 * loadJobList, whose response is flattened into officeList, sorted and shown through the adapter
 * that initListener builds over that same list object, while each group's sort letter feeds the
 * side bar. A tap builds a JobSelectEvent and calls submitJobSelection, and only a server answer
 * of code 0 posts that event on the EventBus and closes the screen. A failed load installs an
 * error view whose retry runs loadJobList again.
 */
package com.dalrotia.practice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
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
import app.util.ToastUtil;
import app.json.JsonUtils;
import app.core.UserSession;
import app.navigation2.OfficeListComparator;
import network.callback.JsonApiCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HireOrginizationJobActivity extends EBaseActivity {

    @BindView(R2.id.hire_organization_title)
    public ECommonTitleBar commonTitleBar;
    @BindView(R2.id.rv_hire_organization)
    public RecyclerView rvHireOrganization;
    @BindView(R2.id.slb)
    public SideLetterBar slb;

    public HireOrginizationAdapter adapter;
    /**
     * Shared with the adapter: loads clear and refill this list in place, and the field is
     * assigned only in initData, so the adapter keeps seeing the current data.
     */
    public List<OfficeListBean> officeList;
    public ArrayList<String> sortLetters;
    /**
     * Taken from the "officeId" extra and sent unchanged in the selection request.
     */
    public int officeId;
    public String departmentName;
    /**
     * Taken from the "id" extra; it both selects which positions loadJobList requests and is sent
     * with the chosen position.
     */
    public int sourceId;
    /**
     * Built on each tap in selectJob, but posted only after the server accepts the selection.
     */
    public JobSelectEvent jobSelectEvent;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_hire_organization;
    }

    @Override
    public void initData() {
        officeList = new ArrayList<>();
        sortLetters = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded and the list stays empty.
        if (extras != null) {
            departmentName = extras.getString("departmentName");
            officeId = extras.getInt("officeId");
            commonTitleBar.setLeftText(departmentName);
            sourceId = extras.getInt("id");
                loadJobList();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initListener() {
        rvHireOrganization.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HireOrginizationAdapter(R.layout.exercise_layout_hire_orginization_item, officeList);
        rvHireOrganization.setAdapter(adapter);
        // The side bar reports the touched letter, and the list jumps to the first row with that
        // initial.
        slb.setOnLetterChangedListener(letter -> scrollToLetter(letter));
        adapter.setOnItemClickListener((adapter, view, position) -> selectJob(view, position));
    }

    @Override
    public void initView() {
        commonTitleBar.updateTypes(ECommonTitleBar.LeftType.ICON_TEXT, ECommonTitleBar.MiddleType.NONE,
                ECommonTitleBar.RightType.NONE);
        commonTitleBar.setLeftImage(R.mipmap.icon_back);
        commonTitleBar.setLeftTextDefaultSize();
        commonTitleBar.setLeftClick((v) -> finish());

    }

    public void selectJob(View view, int position) {
        ((TextView)view.findViewById(R.id.tv_job_name)).setTextColor(getResources().getColor(R.color.skin_main_color));
        jobSelectEvent = new JobSelectEvent();
        String jobName = officeList.get(position).getPosition_name();
        String jobCode=officeList.get(position).getJob_code();
        int id = officeList.get(position).getId();
        // Keeps only the text before the first "(": "Clerk(2)" gives "Clerk", so the event name
        // becomes "Finance/Clerk" for department "Finance"; without "(" the whole name is kept.
        String[] split = jobName.split("\\(");
        jobSelectEvent.jobName = departmentName + "/" + split[0];
        jobSelectEvent.jobCode = jobCode;
        submitJobSelection(officeId,sourceId,id);
    }

    private void scrollToLetter(String letter) {
        // Null or empty letters are ignored, and only the first character is matched.
        if (letter != null && letter.length() > 0) {
            int position = adapter.findPositionByInitial(letter.charAt(0));
            // -1 means no row starts with that initial, so the list does not move.
            if (position != -1) {
                rvHireOrganization.scrollToPosition(position);
                LinearLayoutManager manager = (LinearLayoutManager) rvHireOrganization.getLayoutManager();
                if (manager != null) {
                    // An offset of 0 pins the matched row to the top edge, whereas
                    // scrollToPosition alone only brings it into view.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        }
    }

    public final void loadJobList() {
        callEnqueue(getApiService().getOfficePositions(sourceId),new JsonApiCallback(){

            @Override
            public void onFailed(int code, String msg) {
                // The loading dialog is dismissed here, and the error view is built from the
                // failure code.
                super.onFailed(code, msg);
                dismissLoadingDialog();
                showErrorView(code);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String origin) {
                Logger.log(origin);
                // Clearing first keeps a retry from appending a second copy of the rows.
                if (!ListUtils.isEmptyList(officeList)){
                    officeList.clear();
                }
                String jsonStr=origin;
                HireOrganizationBean organizationBean = JsonUtils.fromJson(jsonStr, HireOrganizationBean.class);
                // If parsing yields null, the list stays cleared and the adapter is not notified.
                if (organizationBean != null) {
                    List<OfficesBean> offices = organizationBean.getPositions();
                    // Each group's rows are appended to the flat list and its sort letter to the
                    // index, one letter per group.
                    for (OfficesBean officesBean : offices) {
                        List<OfficeListBean> list = officesBean.getList();
                        officeList.addAll(list);
                        sortLetters.add(officesBean.getSort());
                    }
                    slb.setIndex(sortLetters);
                    slb.invalidate();
                    // Sorted after merging, so row order follows OfficeListComparator rather than
                    // the order of the groups in the response.
                    Collections.sort(officeList, new OfficeListComparator());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public final void showErrorView(int errorCode) {
        EViewErrorView emptyView = new EViewErrorView(activity);
        EEmptyViewConfig config = new EEmptyViewConfig.Builder()
                .setErrorCode(errorCode)
                .setEmptyString(R.string.exercise_no_message)
                .setRetryClickListener(v -> onRetryClick(v))
                .build();
        emptyView.setConfig(config);
        // The error view goes to the adapter as its empty view, and its retry button leads to
        // onRetryClick.
        adapter.setEmptyView(emptyView);
    }
    /**
     * 重试点击处理
     */
    private void onRetryClick(View view){
        loadJobList();
    }

    /**
     * 提交选择的职位
     */
    public final void submitJobSelection(int officeId,int sourceId,int jobId) {
        // The dialog opened here is dismissed in onSuccess once the server answers.
        showLoadingDialog();
        callEnqueue(getApiService().getUserPositionInfo(UserSession.getUserId(),UserSession.getExamId(),officeId,sourceId,jobId),new JsonApiCallback(){
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String origin) {
                Logger.log(origin);
                dismissLoadingDialog();
                // Code 0 posts the event built in selectJob and closes the screen; any other code
                // shows the server message and keeps the list open.
                if (code==0){
                    EventBus.getDefault().post(jobSelectEvent);
                    finish();
                }else {
                    ToastUtil.showToast(msg);
                }
            }
        });
    }
}
