/*
 * Shows wrong-answer records for the selected subject as a three-level tree (MyPaperLevelA, B, C)
 * in one RecyclerView, loaded whole each time with no paging. sortType comes from setSortType and
 * subjectId from SubjectSelectedEvent, and both are sent to getWrongQuestionByCate. loadData shows
 * a loading dialog, and its callback dismisses it before calling showData or showEmptyView.
 * showData numbers each node and marks the last child of each group before handing the top level
 * to WrongQuePaperTypeSortAdapter. A RefreshEvent only sets needRefresh, which takes effect in
 * onResume or when the page becomes visible.
 */
package com.dalrotia.tikulib.view.fragment.wrong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.config3.PreferenceKeys;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.mypaper.MyPaperInnerListBean;
import com.dalrotia.tikulib.beans.mypaper.MyPaperLevelA;
import com.dalrotia.tikulib.beans.mypaper.MyPaperLevelB;
import com.dalrotia.tikulib.beans.mypaper.MyPaperLevelC;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.fragment.wrong.adapter.WrongQuePaperTypeSortAdapter;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import event.ExerciseCountEvent;
import event.RefreshEvent;
import event.SubjectSelectedEvent;

import app.callback.RetcodeApiCallback;
import app.json.JsonUtils;
import ui.item.ViewConfig;
import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class WrongQuePaperSortPage extends BaseFragment {

    @BindView(R2.id.rcv_mypaper_view)
    public RecyclerView rcvMyPaperView;
    public WrongQuePaperTypeSortAdapter adapter;
    /**
     * Sent with the request and passed to adapter.setHasNoteOnly; when it is 0, an empty result
     * also clears the stored subjectIdKey preference.
     */
    public int sortType;
    public String subjectId = "";
    /**
     * Set by RefreshEvent and cleared by whichever of onResume or setUserVisibleHint reloads
     * first.
     */
    public boolean needRefresh = false;

    @Override
    public int getLayout() {
        return R.layout.fragment_mypager_sort_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        needRefresh = true;
    }

    @Override
    public void initData() {
        // With no subject selected, only the empty view is set and no request is made.
        if (TextUtils.isEmpty(subjectId)) {
            showEmptyView(3);
        } else {
            loadData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, so subject events arriving while the page is
        // hidden still reload it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            loadData();
            needRefresh = false;
        }
    }

    /**
     * In a pager, switching tabs can change visibility without calling onResume; this catches that
     * case. Clearing the flag keeps one event to one reload.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && needRefresh) {
            loadData();
            needRefresh = false;
        }
    }

    @Override
    public void initView() {
        // The adapter starts with an empty list and is filled by showData.
        ArrayList<MultiItemEntity> data = new ArrayList<>();
        adapter = new WrongQuePaperTypeSortAdapter(data);
        rcvMyPaperView.setAdapter(adapter);
        rcvMyPaperView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initListener() {

    }

    /**
     * Unlike RefreshEvent, a subject change reloads at once, even when the page is not visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubjectEvent(SubjectSelectedEvent event) {
        subjectId = event.getSubjectId();
        loadData();
    }

    public void setSortType(int type) {
        this.sortType = type;
        loadData();
    }

    /**
     * Each call replaces the whole tree; there is no paging state.
     */
    public final void loadData() {
        showLoadingDialog();
        String user_id = UserInfoUtils.getUserId();
        callEnqueue(
                getPelvavexApi().getWrongQuestionByCate(sortType, user_id, subjectId, AppConfig.getChannel()),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // The dialog is dismissed on this path and on every business outcome, so
                        // no result leaves it open.
                        dismissLoadingDialog();
                        showEmptyView(code);

                    }

                    @Override
                    public void onBusinessError(Call<String> call, int businessCode, String errorMsg, String businessDataJson) {
                        dismissLoadingDialog();
                        if (businessCode == 0 && !TextUtils.isEmpty(businessDataJson)) {
                            MyPaperInnerListBean myPageListBean = JsonUtils.fromJson(businessDataJson, MyPaperInnerListBean.class);
                            if (myPageListBean != null) {
                                // An empty result for sortType 0 clears the saved subject
                                // preference, and the data still goes on to showData, which shows
                                // the empty view.
                                if (CollectionUtils.isEmpty(myPageListBean.getData())) {
                                    if (sortType == 0) {
                                        SpUtils.putString(PreferenceKeys.subjectIdKey, "");
                                    }
                                }
                                showData(myPageListBean);
                                // The total is posted with tag 1 after the rows are set.
                                EventBus.getDefault().post(new ExerciseCountEvent(myPageListBean.getTotal(), 1));
                            } else {
                                showEmptyView(3);
                            }
                        } else {
                            showEmptyView(3);
                        }
                    }

                }
        );
    }

    /**
     * Example: A has two B children and the second B has three C children. B[0] gets position 0,
     * B[1] gets position 1 and levelLast, C gets positions 0 to 2, and C[2] gets lastItem. Only
     * level-A items go into modData; B and C stay nested as sub-items for the adapter.
     */
    public final void showData(MyPaperInnerListBean myPageListBean) {
        List<MyPaperLevelA> data = myPageListBean.getData();
        List<MultiItemEntity> modData = new ArrayList<>();
        if (data != null && data.size() > 0) {
            int sizeOne = data.size();
            for (int i = 0; i < sizeOne; i++) {
                MyPaperLevelA myPaperLevelA = data.get(i);
                myPaperLevelA.setItemPosition(i);
                if (myPaperLevelA.hasSubItem()) {
                    List<MyPaperLevelB> levelB = myPaperLevelA.getSubItems();
                    int size = levelB.size();
                    for (int j = 0; j < size; j++) {
                        MyPaperLevelB myPaperLevelB = levelB.get(j);
                        myPaperLevelB.setItemPosition(j);
                        if (j == size - 1) {
                            myPaperLevelB.setLevelLast(true);
                        }
                        if (myPaperLevelB.hasSubItem()) {
                            List<MyPaperLevelC> levelC = myPaperLevelB.getSubItems();
                            int sizeC = levelC.size();
                            for (int k = 0; k < sizeC; k++) {
                                MyPaperLevelC myPaperLevelC = levelC.get(k);
                                myPaperLevelC.setItemPosition(k);
                                if (k == sizeC - 1) {
                                    myPaperLevelC.setLastItem(true);
                                }
                            }
                        }
                    }
                }
                modData.add(myPaperLevelA);
            }
        } else {
            modData.clear();
            // The empty case still falls through, so the adapter receives an empty list plus the
            // empty view.
            showEmptyView(3);
        }
        // subjectId and sortType are set before setNewData so they are in place when rows bind.
        adapter.setSubjectId(subjectId);
        adapter.setHasNoteOnly(sortType);
        adapter.setNewData(modData);
    }

    /**
     * Builds a new ViewErrorView on each call, with code handed to setMaxLines as it stands. It is
     * only attached once initView has created the adapter.
     */
    public final void showEmptyView(int code) {
        ViewErrorView viewErrorView = new ViewErrorView(mContext);
        viewErrorView.setConfig(new ViewConfig.Builder()
                .setMaxLines(code)
                .setRightClickListener(this::onRetryClick)
                .build());
        if (adapter != null) {
            adapter.setEmptyView(viewErrorView);
        }
    }

    /**
     * Retry repeats the full request with the current sortType and subjectId.
     */
    private void onRetryClick(View view) {
        loadData();
    }
}
