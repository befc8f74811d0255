/*
 * Lists one subject's saved questions in time order, a page at a time, using BaseRefreshFragment's
 * pageIndex, pageSize, hasMoreData and refreshLayout. requestData reads the catalog arguments and
 * calls fetchPaperList. Its reply either goes to bindList, which replaces or extends the shared
 * dataList, or leads to showEmptyView. Swiping a row offers a delete that calls
 * deleteNoteFromQuestion; on success, removeItem updates the list and totalCount, posts refresh
 * and count events and may load another page to fill the screen. Tapping a row copies the loaded
 * list and paging state into MyPaperDoExercise statics before MyPaperListDetail opens.
 */
package com.dalrotia.tikulib.view.fragment.mypaper;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.mypaperlist.MyPaperOtherAdapter;
import com.dalrotia.tikulib.base.BaseRefreshFragment;
import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;
import com.dalrotia.tikulib.beans.mypaper.MyPaperDoExercise;
import com.dalrotia.tikulib.beans.mypaper.MyPaperNoLevelListData;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.MyPaperListDetail;
import com.pelvavex.course_details.utils.WrapContentLinearLayoutManager;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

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
 * 我的试卷中按照时间排序的视图
 */
public class MyPaperTimePage extends BaseRefreshFragment {

    /**
     * Sent as the first argument of getNotebookByTime and as has_note to the detail screen;
     * setHasNote changes it and starts a refresh.
     */
    public int hasNote;

    @BindView(R.id.rcv_mypaper_list)
    public SwipeMenuRecyclerView rcvMyPaperView;

    @BindView(R.id.view_error_view)
    public ViewErrorView viewErrorView;

    //我的试卷适配器
    public MyPaperOtherAdapter adapter;

    //学科
    public String subjectId = "";

    //数据列表
    public ArrayList<MyPaperNoLevelListDataDetail> dataList = new ArrayList<>();

    //数据总量
    public int totalCount = 0;

    //父级目录id
    public int catalogId;

    //父级目录
    public String catalogName;

    //滑动菜单创建监听
    public SwipeMenuCreator menuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> createSwipeMenu(swipeLeftMenu, swipeRightMenu, viewType);

    //滑动菜单点击监听
    public SwipeMenuItemClickListener menuItemClickListener = menuBridge -> onSwipeItemClick(menuBridge);

    //是否需要刷新
    public boolean needRefresh = false;

    @Override
    public void firstInit() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_mypager_base_outer;
    }

    @Override
    public void initView() {

        // The adapter gets the same dataList instance that bindList and removeItem change.
        adapter = new MyPaperOtherAdapter(R.layout.fragment_mypager_outter_item, dataList);

        rcvMyPaperView.setLayoutManager(new WrapContentLinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        rcvMyPaperView.setSwipeMenuCreator(menuCreator);
        rcvMyPaperView.setSwipeMenuItemClickListener(menuItemClickListener);
        rcvMyPaperView.setAdapter(adapter);
    }

    /**
     * Adds one delete item to the right-hand menu of every row, with its width taken from
     * dpsize_90 and as tall as the row; the left menu stays empty.
     */
    private void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        int width = getResources().getDimensionPixelSize(R.dimen.dpsize_90);

        SwipeMenuItem deleteItem = new SwipeMenuItem(activity)
                .setBackgroundColor(getResources().getColor(R.color.tikusdk_swipe_menu_item_bg))
                .setImage(R.mipmap.local_delete_item)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        rightMenu.addMenuItem(deleteItem);
    }

    /**
     * The menu is closed first, then the row at the adapter position is deleted through the
     * server.
     */
    private void onSwipeItemClick(SwipeMenuBridge menuBridge) {
        menuBridge.closeMenu();
        int adapterPosition = menuBridge.getAdapterPosition();
        deletePaper(adapterPosition);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> openPaperDetail(adapter, view, position));
    }

    //删除试题数据
    public final void removeItem(int position) {
        // A position at or past the end of dataList does nothing, not even the events below.
        if (dataList != null && position < dataList.size()) {
            dataList.remove(position);
            try {
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // totalCount drops by one per removed row, except when the list empties while the
            // count is already 0. For example, a total of 5 with one row deleted becomes 4, and
            // the count event carries 4.
            if (dataList.size() == 0) {
                //开始时请求的value为0并且列表也为0这时不能在减少试题数量
                if (totalCount != 0)
                    totalCount--;
                ToastUtils2.showToast(getString(R.string.mypaper_page_delete_none));
                showEmptyView(3);
            } else {
                ToastUtils2.showToast(getString(R.string.mypaper_page_remove_hint));
                totalCount --;
            }

            // This page also subscribes to RefreshEvent, so its own needRefresh turns true here
            // and the next onResume reloads.
            EventBus.getDefault().post(new RefreshEvent(2));
            //更新数据数目
            EventBus.getDefault().post(new ExerciseCountEvent(totalCount, 2));
            EventBus.getDefault().post(new RefreshEvent(4));

            //删除后重新判断是否需要加载footerview
            updateFooter();
        }
    }


    //进入每道题详情
    private void openPaperDetail(BaseQuickAdapter adapter, View view, int position) {
        // The detail screen reads its list and paging state from these statics: the loaded rows,
        // the tapped index, the current page, the total, the page size and a request type of 3.
        MyPaperDoExercise.mypaperDoExercise.addAll(dataList);
        MyPaperDoExercise.toPaperPosition = position;
        MyPaperDoExercise.toPaperRequestPosition = pageIndex;
        MyPaperDoExercise.mSubjectId = subjectId;
        MyPaperDoExercise.totalPage = totalCount;
        MyPaperDoExercise.requestDataPageType = 3;
        MyPaperDoExercise.mDefaultPageCount = pageSize;

        Bundle bundle = new Bundle();
        bundle.putInt("has_note", hasNote);
        bundle.putInt("catalog_id", catalogId);//父级目录
        bundle.putString("catalog_name", catalogName);
        toNextActivity(activity, MyPaperListDetail.class, bundle);
    }

    /**
     * Sends hasNote, user, subject, pageIndex, pageSize and catalogId; isRefresh only matters
     * later, in bindList, where it decides whether the rows replace or extend dataList.
     */
    public final void fetchPaperList(boolean isRefresh) {
        String userId = UserInfoUtils.getUserId();
        callEnqueue(getPelvavexApi().getNotebookByTime(hasNote, userId, subjectId, pageIndex, pageSize ,catalogId), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                showEmptyView(retcode);
            }

            @Override
            public void onBusinessError(Call<String> call, int code, String msg, String data) {
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    MyPaperNoLevelListData listBeans = JsonUtils.fromJson(data, MyPaperNoLevelListData.class);
                    if (listBeans != null) {
                        //处理请求到的为0的时候
                        totalCount = listBeans.getTotal();
                        EventBus.getDefault().post(new ExerciseCountEvent(totalCount, 2));

                        if (totalCount > 0) {
                            List<MyPaperNoLevelListDataDetail> items = listBeans.getData();
                            if (items != null && items.size() > 0)
                                bindList(items, isRefresh);
                            else
                                showEmptyView(3);
                        } else {
                            // Clearing first lets showEmptyView, which acts only on an empty list,
                            // swap in the empty view.
                            dataList.clear();
                            showEmptyView(3);
                        }
                    } else
                        showEmptyView(3);
                } else
                    showEmptyView(3);
            }
        });
    }

    public final void bindList(List<MyPaperNoLevelListDataDetail> detailList, boolean isRefresh) {
        // An empty view shown earlier is hidden once rows arrive.
        rcvMyPaperView.setVisibility(View.VISIBLE);
        viewErrorView.setVisibility(View.GONE);
        int currentCount = detailList.size();

        // For example, with 10 rows held, a load-more of 10 leaves 20, while a refresh of 10
        // leaves 10.
        if (isRefresh) //在这里控制是否需要清空数据
            dataList.clear();

        dataList.addAll(detailList);

        adapter.setNewData(dataList);

        // Only this batch's size is passed, not the number of rows held.
        finishRefreshA(currentCount);
    }

    /////////////////////////////////////////////事件传递////////////////////////////////////////////
    //接收学科变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubjectEvent(SubjectSelectedEvent event) {
        subjectId = event.getSubjectId();
        // Unlike the sort page, the reload goes through refreshLayout.autoRefresh() rather than a
        // direct fetch.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //如果试卷数据发生变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaperChanged(RefreshEvent event) {
        needRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flagged reload passes isRefresh true, so bindList replaces the rows held.
            requestData(true);
            needRefresh = false;
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////
    //UI
    @Override
    public void requestData(boolean isRefresh) {
        // Catalog arguments are read again on every request, with the same defaults as the sort
        // page; an empty subjectId shows the empty view and sends nothing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            catalogId = bundle.getInt("catalogId", 0);
            catalogName = bundle.getString("catalogName", "题目收藏");
        }
        if (TextUtils.isEmpty(subjectId))
            showEmptyView(3);
        else
            fetchPaperList(isRefresh);
    }

    public final void deletePaper(final int position) {
        // The question id is read when the user taps; removeItem later uses that question's current position.
        String question_id = dataList.get(position).getQuestion_id();
        String userId = UserInfoUtils.getUserId();

        callEnqueue(getPelvavexApi().deleteNoteFromQuestion(question_id, userId), new RetcodeApiCallback() {
            @Override
            public void onError(int retcode, String msg) {
                super.onError(retcode, msg);
                // A retcode of 0 shows the network-error string, and any other retcode shows the
                // general delete-failure string.
                if (retcode == 0) {
                    ToastUtils2.showToast(activity.getString(R.string.delete_paper_error_net));
                } else {
                    ToastUtils2.showToast(activity.getString(R.string.delete_pager_error));
                }
            }

            @Override
            public void onBusinessError(Call<String> call, int code, String msg, String data) {
                if (code == 0) {
                    // If a refresh or an earlier delete dropped the question while this request
                    // was pending, the index is -1 and the list is left as it is.
                    int currentPosition = indexOfQuestion(question_id);
                    if (currentPosition >= 0)
                        removeItem(currentPosition);
                } else {
                    // A non-zero code shows the server's message, or nothing when the message is
                    // empty.
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils2.showToast(msg);
                    }
                }
            }
        });
    }

    private int indexOfQuestion(String questionId) {
        // Returns the first match; TextUtils.equals also treats two null ids as equal.
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.equals(dataList.get(i).getQuestion_id(), questionId))
                return i;
        }
        return -1;
    }

    //展示空页面
    public final void showEmptyView(int maxEmptyLines) {
        // Any running refresh or load-more is finished first, reporting 0 new rows.
        finishRefreshA(0);
        // The empty view replaces the list only when no rows are held; for example, a failed
        // load-more with 20 rows loaded leaves the list on screen.
        if (dataList.size() == 0) {
            rcvMyPaperView.setVisibility(View.GONE);
            viewErrorView.setVisibility(View.VISIBLE);
            ViewConfig.Builder builder = new ViewConfig.Builder()
                    .setMaxLines(maxEmptyLines)
                    .setSpanSize(R.string.mypaper_nosave)
                    .setPosition(R.mipmap.icon_no_save_data)
                    .setRightClickListener(v -> onEmptyRetry(v));

            viewErrorView.setConfig(builder.build());
        }
    }

    private  void  onEmptyRetry(View view) {
        // Retry fetches directly as a refresh, without reading the catalog arguments again.
        fetchPaperList(true);
    }

    ///////////////////////////////////////////////////////////////////////////逻辑优化

    //加载更多时，如果内容部不足一页，则自动再次请求一页数据
    public final void updateFooter() {
        boolean isContentFull = isContentFull();

        // For example, when deletions leave the remaining rows shorter than refreshLayout and more
        // pages exist, the next page is requested to fill the gap.
        if(hasMoreData && !isContentFull) {
            refreshLayout.autoLoadMore();
        }
    }


    /**
     * 计 RecyclerView 内容展示高度，不区分 View 类型，并判断是否超出列表高度
     */
    public boolean isContentFull() {
        //内容实际高度
        //未显示前也会有一次布局过程，此时实际为0，很容易判断成false，所以此处需要手动测量
        rcvMyPaperView.measure(0,0);

        // measure(0,0) passes an UNSPECIFIED spec for both sides, so the measured height is what
        // the content wants rather than what the parent allows.
        int contentHeight = rcvMyPaperView.getMeasuredHeight();

        return (contentHeight >= refreshLayout.getHeight());
    }
    /////////////////////////////////////////////


    public void setHasNote(int hasNote){
        this.hasNote = hasNote;
        // After the new value is stored, the page starts refreshLayout's auto refresh, as a
        // subject change does.
        refreshLayout.autoRefresh();
    }
}
