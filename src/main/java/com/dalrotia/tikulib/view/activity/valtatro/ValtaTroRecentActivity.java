/*
 * Shows a paged list of the current user's recently studied items for the current exam. The
 * refresh base class calls requestData, which passes its pageIndex to the API. The result either
 * replaces the list (refresh) or is appended to it, and finishRefreshA gets the size of the page
 * just loaded. A StudyStatusEvent from EventBus starts a fresh refresh. The empty or error view is
 * attached only while no items are loaded.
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
import com.dalrotia.tikulib.adapters.valtatro.RecentlyActivityStudyAdapter;
import com.dalrotia.tikulib.base.BaseRefreshActivity;
import com.dalrotia.tikulib.beans.valtatro.RecentStudyBean;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import app.callback.RetcodeApiCallback;
import app.core.UserSession;
import study.StudyStatusEvent;
import app.json.JsonUtils;
import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ValtaTroRecentActivity extends BaseRefreshActivity {
    @BindView(R2.id.recyclerView)
    public RecyclerView studyRecord;

    /**
     * Accumulates pages and is cleared only on a refresh. The adapter is given this same list.
     */
    public List<RecentStudyBean> recentStudies = new ArrayList<>();

    public RecentlyActivityStudyAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_recently_book;
    }

    @Override
    public void initListener() {

    }

    /**
     * Sends the user id, exam id, channel, the base class's current pageIndex and the fixed
     * argument "1,2".
     */
    public final void loadRecentStudies(final boolean isRefresh) {
        final String userId = UserInfoUtils.getUserId();
        final String examid = UserInfoUtils.getExamId();
        callEnqueue(getPelvavexApi().getRecentPracticeList(userId, examid, UserSession.getChannelOrDefault(), pageIndex, "1,2"),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int netCode, String msg) {
                        super.onError(netCode, msg);
                        // On a network failure, the error view gets the network code, and the
                        // refresh ends with 0 new items.
                        showError(netCode);
                        finishRefreshA(0);
                    }

                    @Override
                    public void onBusinessError(retrofit2.Call<String> call, int bizCode, String msg, String result) {
                        if(bizCode == 0 && !TextUtils.isEmpty(result)) {
                            parseRecentStudies(result, isRefresh);
                        } else {
                            // A non-zero bizCode or an empty body is handled like an empty page.
                            showError(3);
                            finishRefreshA(0);
                        }
                    }
                });
    }

    @Override
    public void initView() {
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.TEXT);
        //设置返回区域的内容和监听
        commonTitleBar.setLeftText(getString(R.string.string_main_page));
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setLeftClick(this::onBackClick);
        commonTitleBar.setMiddleText(getString(R.string.recently_study));

        // The adapter starts on the shared recentStudies list, so later addAll calls and
        // setNewData keep it in step.
        adapter = new RecentlyActivityStudyAdapter(R.layout.activity_recently_study_item,recentStudies);
        studyRecord.setLayoutManager(new LinearLayoutManager(activity));
        studyRecord.setAdapter(adapter);
        // Sets the empty view before any data arrives, so the first screen shows the no-record
        // state.
        showError(3);
    }

    /**
     * When refresh is true, older pages are dropped before the new page is added. finishRefreshA
     * receives only the count of this page, not the total.
     */
    public final void parseRecentStudies(String result, boolean refresh) {

        List<RecentStudyBean> studies = JsonUtils.parseList(result, RecentStudyBean.class);
        if (!TextUtils.isEmpty(result)) {
            if (refresh) {
                recentStudies.clear();
            }
            recentStudies.addAll(studies);
            adapter.setNewData(recentStudies);
            finishRefreshA(studies.size());
        } else {
            showError(3);
        }
    }

    @Override
    public void requestData(boolean isRefresh) {
        loadRecentStudies(isRefresh);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers here and unregisters in onDestroy, so events are only received during the
        // activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(StudyStatusEvent event) {
        // Events that arrive while the title bar field is null are ignored.
        if (commonTitleBar == null) {
            return;
        }
        // Always reloads from a refresh, whatever the event carries.
        requestData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void showError(int maxLines) {
        // Once any item is loaded, errors leave the current list and empty view as they are.
        if(recentStudies.size()>0) return;

        ViewErrorView errorView = new ViewErrorView(activity);
        errorView.setConfig(
                new ViewConfig.Builder()
                .setPosition(R.mipmap.icon_error_study_record)
                .setMaxLines(maxLines)
                .setSpanSize(R.string.string_no_study_record)
                .setRightClickListener(v -> loadRecentStudies(true))
                .build()
        );
        adapter.setEmptyView(errorView);
    }

    private void onBackClick(View view){
        finish();
    }

}
