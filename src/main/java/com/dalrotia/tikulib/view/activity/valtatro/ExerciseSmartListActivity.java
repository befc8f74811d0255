/*
 * Shows the current exam's smart-exercise list, first from a record stored locally under the exam
 * id and then from the server whenever requestData runs (pull-down refresh, the retry button on
 * the error view, or a PaperSubmitEvent received through EventBus). A successful server response
 * is parsed and written back to that same record, so the next visit starts from the latest list.
 * parseData is the one place that fills beanList, the list shared with the adapter. Every failure
 * path goes through showErrorView, which shows the error view only while beanList is empty, so
 * items already on screen stay visible when a refresh fails.
 */
package com.dalrotia.tikulib.view.activity.valtatro;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.valtatro.ValtaTroSmartListAdapter;
import com.dalrotia.tikulib.base.BaseRefreshActivity;
import com.dalrotia.tikulib.beans.valtatro.ExerciseSmartBean;
import com.dalrotia.tikulib.beans.valtatro.ExerciseSmartBeanDB;
import com.dalrotia.tikulib.beans.valtatro.ExerciseSmartBeanDB_;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.view.widget.appbarlistener.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;

import app.callback.RetcodeApiCallback;

import app.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.PaperSubmitEvent;

import app.core.UserSession;

import retrofit2.Call;

import data.store.BoxStoreManager;

import ui.item.ViewConfig;

/**
 * Smart exercise list page: shows the locally cached list first and refreshes it from the server.
 */
public class ExerciseSmartListActivity extends BaseRefreshActivity {
    /**
     * Filled in by ExerciseSmartListActivity_ViewBinding, which throws if the layout lacks either
     * id.
     */
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    /**
     * Created in initView, so loadCachedList, parseData and showErrorView must not run before
     * initView.
     */
    public ValtaTroSmartListAdapter adapter;
    /**
     * The same instance is handed to the adapter; parseData refills it in place, and showErrorView
     * reads its size to decide whether to show the error view.
     */
    public List<ExerciseSmartBean> beanList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_exercise_smart_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so PaperSubmitEvent is only delivered between
        // creation and destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every PaperSubmitEvent triggers a full server re-fetch of the list.
     */
    @Subscribe
    public void onRefreshEvent(PaperSubmitEvent practiceSubmitEvent) {
        //刷新数据
        requestData(true);
    }

    @Override
    public void initView() {
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        commonTitleBar.setMiddleColor(R.color.c2a2e3d);
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setLeftText(R.string.main_page_title);
        // The adapter is built over beanList itself, not a copy.
        adapter = new ValtaTroSmartListAdapter(R.layout.layout_exercise_smart_list_item, beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        //加载本地缓存的列表
        loadCachedList();
    }

    @Override
    public void requestData(boolean pulldown) {
        //请求智能练习列表
        fetchSmartList();
    }

    @Override
    public void initListener() {
        commonTitleBar.setLeftClick(v -> finish());
        // The intermediate state changes only alpha, so the text stays as last set: after
        // expanding it is blank at 0.2, and while leaving the collapsed state the title remains
        // but is dimmed until fully expanded.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    commonTitleBar.setMiddleText("");
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    commonTitleBar.setMiddleText(getString(R.string.smart_exercise));
                    commonTitleBar.getMiddleTextView().setAlpha(1f);
                } else {
                    //中间状态
                    commonTitleBar.getMiddleTextView().setAlpha(0.2f);
                }
            }
        });

    }

    /**
     * A missing record and a record with empty data both end in showErrorView(3); otherwise
     * parseData decides, and it can still report an error if the stored JSON yields no items.
     */
    public final void loadCachedList() {
        String examId = UserInfoUtils.getExamId();
        ExerciseSmartBeanDB exerciseSmartBeanDB = BoxStoreManager.getInstance().queryFirstByField(ExerciseSmartBeanDB.class, ExerciseSmartBeanDB_.exam_id, examId);
        if (exerciseSmartBeanDB != null) {
            String smartListData = exerciseSmartBeanDB.getSmartListData();
            if (!TextUtils.isEmpty(smartListData)) {
                parseData(smartListData);
            } else {
                showErrorView(3);
            }
        } else {
            showErrorView(3);
        }

    }

    /**
     * Sends the user id, exam id and channel; both callback paths end the refresh, either directly
     * or through showErrorView.
     */
    public final void fetchSmartList() {
        String userId = UserInfoUtils.getUserId();
        String examId = UserInfoUtils.getExamId();
        int channel = UserSession.getChannelOrDefault();
        callEnqueue(getPelvavexApi().getAiPracticeList(userId, examId, channel), new RetcodeApiCallback() {
            @Override
            public void onBusinessError(Call<String> call, int retCode, String retMsg, String data) {
                // Stops the refresh indicator before handling any retCode.
                finishRefreshA(0);
                if (retCode == 0) {
                    if (!TextUtils.isEmpty(data)) {
                        parseData(data);
                        // The raw response string is stored rather than the parsed list, so the
                        // record holds exactly what loadCachedList later feeds to parseData; the
                        // write replaces or creates the record matched on exam_id.
                        ExerciseSmartBeanDB exerciseSmartBeanDB = new ExerciseSmartBeanDB(examId, data);
                        BoxStoreManager.getInstance().insertOrUpdateByField(exerciseSmartBeanDB, ExerciseSmartBeanDB.class, ExerciseSmartBeanDB_.exam_id, examId);
                    } else {
                        //返回的数据为空
                        showErrorView(3);
                    }
                } else {
                    //接口返回的retCode非0
                    showErrorView(3);
                }
            }

            @Override
            public void onError(int errorType, String msg) {
                // The base handling runs first, then the error type is passed on to the error
                // view.
                super.onError(errorType, msg);
                //网络异常
                showErrorView(errorType);
            }
        });
    }

    /**
     * Items whose category differs from the item before them get showDivider set; the first item
     * never does. For categories A, A, B, B, A the flags land on indices 2 and 4, so a category
     * that reappears later starts a new group.
     */
    public final void parseData(String data) {
        List<ExerciseSmartBean> tmpList = JsonUtils.parseList(data, ExerciseSmartBean.class);
        if (tmpList.size() > 0) {
            //分组展示的标识
            int size = tmpList.size();
            String label = "";
            for (int i = 0; i < size; i++) {
                ExerciseSmartBean bean = tmpList.get(i);
                if (i == 0) {
                    label = bean.getAi_practice_cate();
                } else {
                    if (!label.equals(bean.getAi_practice_cate())) {
                        bean.setShowDivider(true);
                        label = bean.getAi_practice_cate();
                    }
                }
            }
            // Clearing and re-adding keeps beanList the same object the adapter was built with
            // before setNewData refreshes it.
            beanList.clear();
            beanList.addAll(tmpList);
            adapter.setNewData(beanList);

        } else {
            //接口返回的数据解析后为空
            showErrorView(3);
        }
    }

    /**
     * 加载出错时显示错误视图
     */
    public final void showErrorView(int eventErrorCode) {
        // Also called from loadCachedList, where no refresh is running, so ending the refresh here
        // covers every caller.
        finishRefreshA(0);
        // When items are already shown, a failure leaves them in place and no error view is set.
        if (beanList.size() == 0) {
            ViewErrorView viewErrorView = new ViewErrorView(activity);
            // The caller's code goes into setMaxLines; loadCachedList, parseData and the
            // server-response path pass 3, and onError passes its errorType.
            ViewConfig config = new ViewConfig.Builder().
                    setMaxLines(eventErrorCode).
                    setSpanSize(R.string.mypaper_nosave).
                    setPosition(com.dalrotia.tikulib.R.mipmap.icon_no_save_data).
                    setRightClickListener(view -> {
                        retryRequest(view);
                    }).
                    build();
            viewErrorView.setConfig(config);
            adapter.setEmptyView(viewErrorView);
        }
    }

    /**
     * The clicked view is unused; a retry is a full request with pulldown set to true.
     */
    private void retryRequest(View view) {
        requestData(true);
    }
}
