/*
 * Shows a paged, swipe-to-delete list of wrong-answer records for the selected subject, filtered
 * by hasNote, built on BaseRefreshFragment's refresh and load-more layout. A subject change or
 * setHasNote calls refreshLayout.autoRefresh(). requestData, an override of the base class,
 * chooses between the empty view and loadData, which sends the inherited pageIndex and pageSize.
 * Results land in the shared details list through showData, and failures or empty results go
 * through showEmptyView. A delete first calls the server, then removeItem drops the row, adjusts
 * totalPage and posts RefreshEvent and ExerciseCountEvent. Opening a row copies details and the
 * paging state into MyPaperDoExercise static fields for the detail activity.
 */
package com.dalrotia.tikulib.view.fragment.wrong;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.mypaperlist.MyPaperOtherAdapter;
import com.dalrotia.tikulib.base.BaseRefreshFragment;
import com.dalrotia.tikulib.beans.analysis.MyPaperNoLevelListDataDetail;
import com.dalrotia.tikulib.beans.mypaper.MyPaperDoExercise;
import com.dalrotia.tikulib.beans.mypaper.MyPaperNoLevelListData;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.wrong.WrongPaperListDetailActivity;
import com.pelvavex.course_details.utils.WrapContentLinearLayoutManager;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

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

public class WrongPaperTimePage extends BaseRefreshFragment {

    /**
     * Sent as the first argument of getWrongQuestionByTime and forwarded as "has_note" to the
     * detail screen; setHasNote also reloads when it changes.
     */
    public int hasNote;
    @BindView(R2.id.rcv_mypaper_list)
    public SwipeMenuRecyclerView rcvMyPaperView;
    @BindView(R2.id.view_error_view)
    public ViewErrorView viewErrorView;
    public MyPaperOtherAdapter adapter;
    public String subjectId = "";
    /**
     * The single list backing the adapter. showData replaces it or appends to it, removeItem
     * deletes from it in place, and openDetail copies it out, so adapter positions are indices
     * into this list.
     */
    public ArrayList<MyPaperNoLevelListDataDetail> details = new ArrayList<>();
    /**
     * Holds getTotal() from the last response, is decremented locally on delete, and is the count
     * posted with ExerciseCountEvent.
     */
    public int totalPage = 0; //总条数;
    /**
     * Set by any RefreshEvent, including the one this fragment posts from removeItem, and consumed
     * by the next onResume.
     */
    public boolean needRefresh;

    @Override
    public int getLayout() {
        return R.layout.fragment_mypager_base_outer;
    }

    @Override
    public void firstInit() {

    }

    @Override
    public void initView() {
        // The adapter wraps details itself, so changing details and then notifying the adapter is
        // enough to update the rows.
        adapter = new MyPaperOtherAdapter(R.layout.fragment_mypager_outter_item, details);
        rcvMyPaperView.setLayoutManager(new WrapContentLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rcvMyPaperView.setSwipeMenuCreator(menuCreator);
        rcvMyPaperView.setSwipeMenuItemClickListener(menuItemClickListener);
        rcvMyPaperView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(this::openDetail);
    }

    /**
     * List and paging state reach the detail screen through static fields, and only hasNote goes
     * in the bundle. position indexes details, pageIndex and pageSize let that screen continue
     * paging, and requestDataPageType is set to 3 for this list.
     */
    private void openDetail(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MyPaperDoExercise.mypaperDoExercise.addAll(details);
        MyPaperDoExercise.toPaperPosition = position;
        MyPaperDoExercise.toPaperRequestPosition = pageIndex;
        MyPaperDoExercise.mSubjectId = subjectId;
        MyPaperDoExercise.totalPage = totalPage;
        MyPaperDoExercise.requestDataPageType = 3;
        MyPaperDoExercise.mDefaultPageCount = pageSize;
        Bundle bundle = new Bundle();
        bundle.putInt("has_note", hasNote);
        toNextActivity(activity, WrongPaperListDetailActivity.class, bundle);
    }

    /**
     * Gives every row one right-side delete item, as wide as the dpsize_90 dimension and as tall
     * as the row.
     */
    public SwipeMenuCreator menuCreator = (leftMenu, rightMenu, position) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dpsize_90);
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity)
                .setBackgroundColor(getResources().getColor(R.color.tikusdk_swipe_menu_item_bg))
                .setImage(R.mipmap.local_delete_item)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    };

    /**
     * The menu is closed before the delete starts; the adapter position is used as an index into
     * details.
     */
    public SwipeMenuItemClickListener menuItemClickListener = menuBridge -> {
        menuBridge.closeMenu();
        deleteItem(menuBridge.getAdapterPosition());
    };

    /**
     * Only marks the list stale; the reload waits for onResume, so nothing is requested while the
     * page is in the background.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        needRefresh = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscriptions active even
        // while the fragment's view is gone, so subject changes still update subjectId.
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
        if (needRefresh){
            // true makes showData replace the list rather than append to it. The flag is cleared
            // afterwards so one event causes one reload.
            requestData(true);
            needRefresh = false;
        }
    }

    @Override
    public void requestData(boolean isDown) {
        // With no subject selected, nothing is requested and code 3 goes to the empty view.
        if (TextUtils.isEmpty(subjectId)) {
            showEmptyView(3);
        } else {
            loadData(isDown);
        }
    }

    /**
     * isLoadFirst is passed through to showData to choose between replace and append. Trace:
     * businessCode 0 with JSON leads to a parse, then totalPage is set and the count is posted. If
     * the total is above 0 and the page has rows, showData runs. A total of 0 clears details and
     * shows the empty view. Every other outcome calls showEmptyView(3), which keeps rows already
     * listed.
     */
    public final void loadData(final boolean isLoadFirst) {
        String user_id = UserInfoUtils.getUserId();
        callEnqueue(
                getPelvavexApi().getWrongQuestionByTime(hasNote,user_id, subjectId, AppConfig.getChannel(), pageIndex, pageSize),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // Transport errors pass their own code to the empty view, while business
                        // failures always use 3.
                        showEmptyView(code);
                    }

                    @Override
                    public void onBusinessError(Call<String> call, int businessCode, String errorMsg, String businessDataJson) {
                        if (businessCode == 0 && !TextUtils.isEmpty(businessDataJson)) {
                            MyPaperNoLevelListData myPaperListBean = JsonUtils.fromJson(businessDataJson, MyPaperNoLevelListData.class);
                            if (myPaperListBean != null) {
                                //总页数赋值
                                totalPage = myPaperListBean.getTotal();
                                // Posted before the rows are checked, so listeners also learn of a
                                // zero count.
                                EventBus.getDefault().post(new ExerciseCountEvent(totalPage, 2));
                                //数据填充
                                if (totalPage > 0) {
                                    List<MyPaperNoLevelListDataDetail> list = myPaperListBean.getData();
                                    if (list != null && list.size() > 0) {
                                        showData(list, isLoadFirst);
                                    } else {
                                        showEmptyView(3);
                                    }
                                } else {
                                    // Clearing first lets showEmptyView replace the list, since it
                                    // only shows the empty view when details is empty; otherwise
                                    // stale rows would remain.
                                    details.clear();
                                    showEmptyView(3);
                                }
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
     * Example: 20 rows are listed, isLoadFirst is false and 20 arrive, so 40 are shown and
     * finishRefreshA gets 20, the size of this page rather than the total.
     */
    public final void showData(List<MyPaperNoLevelListDataDetail> data, boolean isLoadFirst) {
        rcvMyPaperView.setVisibility(View.VISIBLE);
        viewErrorView.setVisibility(View.GONE);
        int size = data.size();
        if (isLoadFirst) {
            details.clear();
        }
        details.addAll(data);
        // Passes the same list instance the adapter already holds.
        adapter.setNewData(details);
        finishRefreshA(size);
    }

    public final void showEmptyView(int code) {
        // The refresh or load-more state is always finished, even when rows stay visible, so a
        // failed load-more leaves the current list in place.
        finishRefreshA(0);
        if (details.size() == 0) {
            rcvMyPaperView.setVisibility(View.GONE);
            viewErrorView.setVisibility(View.VISIBLE);
            // code is handed to setMaxLines as it stands; retry goes to onRetryClick.
            ViewConfig.Builder builder = new ViewConfig.Builder()
                    .setMaxLines(code)
                    .setSpanSize(R.string.mypaper_nosave)
                    .setPosition(R.mipmap.icon_no_save_data)
                    .setRightClickListener(this::onRetryClick);
            viewErrorView.setConfig(builder.build());
        }
    }

    /**
     * Reloads through the refresh layout's autoRefresh rather than calling loadData directly.
     */
    public void setHasNote( int hasNote) {
        this.hasNote = hasNote;
        refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubjectEvent(SubjectSelectedEvent event) {
        subjectId = event.getSubjectId();
        refreshLayout.autoRefresh();
    }

    /**
     * Reloads with isLoadFirst true but keeps whatever pageIndex currently holds.
     */
    private void onRetryClick(View view) {
        loadData(true);
    }

    public final void deleteItem(int adapterPosition) {
        // question_id is read before the request, and the success path finds the row again by that
        // id, not by adapterPosition, because details may have been replaced or shifted while the
        // call was pending.
        String question_id = details.get(adapterPosition).getQuestion_id();
        String uid = UserInfoUtils.getUserId();
        callEnqueue(getPelvavexApi().deleteWrongPaper(question_id, uid),
                new RetcodeApiCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // Code 0 shows the network-error text; any other code shows the general
                        // delete-failure text.
                        if (code == 0) {
                            ToastUtils2.showToast(activity.getString(R.string.delete_paper_error_net));
                        } else {
                            ToastUtils2.showToast(activity.getString(R.string.delete_pager_error));
                        }
                    }

                    @Override
                    public void onBusinessError(Call<String> call, int businessCode, String errorMsg, String businessDataJson) {
                        if (businessCode == 0) {
                            for (int i = 0; i < details.size(); i++) {
                                if (TextUtils.equals(question_id, details.get(i).getQuestion_id())) {
                                    removeItem(i);
                                    break;
                                }
                            }
                        } else {
                            // The server's message is only shown when it is non-empty.
                            if (!TextUtils.isEmpty(errorMsg)) {
                                ToastUtils2.showToast(errorMsg);
                            }
                        }
                    }
                });
    }

    public final void removeItem(int adapterPosition) {
        // Positions past the end are ignored, so a stale index from a reload does nothing.
        if (details != null && adapterPosition < details.size()) {
            details.remove(adapterPosition);
            try {
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: total 5 with 3 rows loaded; one delete leaves 2 rows and totalPage 4, which
            // is posted. When the last row goes, the count is only decremented while above 0 and
            // the empty view is shown.
            if (details.size() == 0) {
                if (totalPage != 0) {
                    --totalPage;
                }
                ToastUtils2.showToast(getString(R.string.mypaper_page_delete_none));
                showEmptyView(3);
            } else {
                ToastUtils2.showToast(getString(R.string.mypaper_page_remove_hint));
                --totalPage;
            }
            EventBus.getDefault().post(new RefreshEvent(2));
            EventBus.getDefault().post(new ExerciseCountEvent(totalPage, 2));

            // Deleting can leave the list shorter than the screen, so another page is requested if
            // the server has more.
            loadMoreIfNeeded();
        }
    }

    /**
     * measure(0, 0) passes MeasureSpec UNSPECIFIED for both axes, so the list reports its height
     * without a limit, which is then compared with the refresh layout's laid-out height.
     */
    public boolean isListFull() {
        rcvMyPaperView.measure(0, 0);
        int measuredHeight = rcvMyPaperView.getMeasuredHeight();
        return measuredHeight >= refreshLayout.getHeight();
    }

    public final void loadMoreIfNeeded() {
        boolean listFull = isListFull();
        // hasMoreData is inherited; load-more is only triggered when more pages exist and the rows
        // don't fill the layout.
        if (hasMoreData && !listFull) {
            refreshLayout.autoLoadMore();
        }
    }
}
