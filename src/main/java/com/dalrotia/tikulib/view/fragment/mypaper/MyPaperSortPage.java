/*
 * Shows one subject's saved questions as a three-level tree, loaded from getNotebookByCate with
 * the current sortType, subjectId and catalogId. Nothing loads until subjectId is non-empty, and
 * in this class only a SubjectSelectedEvent sets it. setSortType and the retry button reload on
 * demand. loadPaperList parses the reply, and bindPaperList flags positions and last children on
 * each level before handing the top level to the adapter. A RefreshEvent only sets needRefresh, so
 * the reload waits for onResume or for the page to become visible; EventBus registration lasts
 * from onCreate to onDestroy.
 */
package com.dalrotia.tikulib.view.fragment.mypaper;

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
import com.dalrotia.tikulib.adapters.mypaperlist.MyPaperTypeSortAdapter;
import com.dalrotia.tikulib.base.BaseFragment;
import com.dalrotia.tikulib.beans.mypaper.MyPaperInnerListBean;
import com.dalrotia.tikulib.beans.mypaper.MyPaperLevelA;
import com.dalrotia.tikulib.beans.mypaper.MyPaperLevelB;
import com.dalrotia.tikulib.beans.mypaper.MyPaperLevelC;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import event.ExerciseCountEvent;
import event.RefreshEvent;
import event.SubjectSelectedEvent;

import app.callback.RetcodeApiCallback;

import app.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

import ui.item.ViewConfig;

/**
 * des:我的试卷排序列表
 */
public class MyPaperSortPage extends BaseFragment {


    //排序类型
    public int sortType;

    //学科
    public String subjectId = "";

    //recycleview
    @BindView(R.id.rcv_mypaper_view)
    public RecyclerView rcvMyPaperView;

    //题型排序adapter
    public MyPaperTypeSortAdapter adapter;

    //父级目录id
    public int catalogId;

    //父级目录
    public String catalogName;

    //是否需要刷新
    public boolean needRefresh = false;


    @Override
    public int getLayout() {
        return R.layout.fragment_mypager_sort_list;
    }

    @Override
    public void initView() {
        // The adapter starts with an empty list; rows arrive later through setNewData in
        // bindPaperList.
        List<MultiItemEntity> dataList = new ArrayList<>();

        adapter = new MyPaperTypeSortAdapter(dataList);

        rcvMyPaperView.setAdapter(adapter);

        rcvMyPaperView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

        // Catalog arguments are optional: without a bundle catalogId stays 0 and catalogName null,
        // and a missing catalogName key falls back to 题目收藏.
        Bundle bundle = getArguments();
        if (bundle != null) {
           catalogId = bundle.getInt("catalogId", 0);
           catalogName = bundle.getString("catalogName", "题目收藏");
        }
        // subjectId starts empty, so the first pass shows the empty view instead of requesting
        // with no subject.
        if (TextUtils.isEmpty(subjectId))
            showEmptyView(3);
        else
            loadPaperList();
    }

    public final void loadPaperList() {
        showLoadingDialog();
        String userId = UserInfoUtils.getUserId();
        callEnqueue(getPelvavexApi().getNotebookByCate(sortType,userId,subjectId,catalogId), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                dismissLoadingDialog();
                showEmptyView(retcode);
            }

            @Override
            public void onBusinessError(Call<String> call, int code, String msg, String data) {
                dismissLoadingDialog();
                // Code 0 with a non-empty body counts as success; every other outcome, an
                // unparsable body included, ends on the empty view with a max line count of 3.
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    MyPaperInnerListBean bean = JsonUtils.fromJson(data, MyPaperInnerListBean.class);
                    if (bean != null) {
                        if (CollectionUtils.isEmpty(bean.getData()) && sortType == 0) {
                            //如果请求到的总目录为0并且类型时按题型排序的时候，清空所选的学科
                            SpUtils.putString(PreferenceKeys.subjectIdKey, "");
                        }
                        // Binding still runs for an empty list, so bindPaperList shows the empty
                        // view and clears the rows. The count event then posts the server total
                        // with 1 as its second argument, where the time-sorted page posts 2.
                        bindPaperList(bean);
                        EventBus.getDefault().post(new ExerciseCountEvent(bean.getTotal(), 1));
                    } else
                        showEmptyView(3);
                } else
                    showEmptyView(3);
            }
        });
    }

    public final void bindPaperList(MyPaperInnerListBean bean) {
        List<MyPaperLevelA> levelAList = bean.getData();
        List<MultiItemEntity> entityList = new ArrayList<>();
        // Only level-A items go into the adapter list; level-B and level-C items stay reachable
        // through their parents' sub-item lists and are marked in place.
        if (levelAList != null && levelAList.size() > 0) {
            for (int j = 0, size = levelAList.size(); j < size ;j ++) {
                MyPaperLevelA levelA = levelAList.get(j);
                levelA.setItemPosition(j);
                if (levelA.hasSubItem()) {
                    List<MyPaperLevelB> levelBS = levelA.getSubItems();
                    for (int jj = 0, sizeJ = levelBS.size(); jj < sizeJ; jj++) {
                        MyPaperLevelB levelB1 = levelBS.get(jj);
                        levelB1.setItemPosition(jj);
                        // For example, with three level-B children, positions 0, 1 and 2 are set
                        // and only the one at 2 is flagged as last; level C follows the same rule
                        // through setLastItem.
                        if (jj == sizeJ - 1)
                            levelB1.setLevelLast(true);
                        if (levelB1.hasSubItem()) {
                            List<MyPaperLevelC> levelCS1 = levelB1.getSubItems();
                            for (int jjj = 0, sizeK = levelCS1.size(); jjj < sizeK; jjj++) {
                                MyPaperLevelC levelC1 = levelCS1.get(jjj);
                                levelC1.setItemPosition(jjj);
                                if (jjj == sizeK - 1)
                                    levelC1.setLastItem(true);
                            }
                        }
                    }
                }
                entityList.add(levelA);
            }
        } else {
            entityList.clear();
            showEmptyView(3);
        }
        adapter.setSubjectId(subjectId);
        adapter.setCatalog(catalogId, catalogName);
        adapter.setHasNoteOnly(sortType);
        adapter.setNewData(entityList);
    }

    /////////////////////////////////////////////事件相关////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubjectEvent(SubjectSelectedEvent event) {
        // Each subject change reloads at once, whether or not the page is visible.
        subjectId = event.getSubjectId();
        loadPaperList();
    }

    //如果试卷数据发生变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaperChanged(RefreshEvent event) {
        // The flag is cleared only after a reload starts in onResume or setUserVisibleHint, so
        // several events between those calls lead to a single request.
        needRefresh = true;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        // The new order is used by the request started here and is passed to the adapter through
        // setHasNoteOnly on the next bind.
        loadPaperList();
    }

    ///////////////////////////////////////////界面相关//////////////////////////////////
    //展示空页面
    public final void showEmptyView(int maxEmptyLines) {
        // A fresh error view replaces the adapter's empty view on each call, and its right-hand
        // click runs loadPaperList again. Before initView has created the adapter, the view is
        // built but not attached.
        ViewErrorView viewErrorView = new ViewErrorView(mContext);
        viewErrorView.setConfig(new ViewConfig.Builder()
                .setMaxLines(maxEmptyLines)
                .setRightClickListener(v -> onEmptyRetry(v))
                .build());
        if (adapter != null)
            adapter.setEmptyView(viewErrorView);
    }

    private  void  onEmptyRetry(View view) {
        loadPaperList();
    }

    //注册事件
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so events still arrive while the fragment is not
        // resumed, which is what lets RefreshEvent set needRefresh in the background.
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
            loadPaperList();
            needRefresh = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible with needRefresh set reloads once, the same as onResume does.
        if (isVisibleToUser && needRefresh) {
            loadPaperList();
            needRefresh = false;
        }
    }
}
