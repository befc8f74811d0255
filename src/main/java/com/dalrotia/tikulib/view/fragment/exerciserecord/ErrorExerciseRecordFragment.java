/*
 * Shows the signed-in user's wrong-answer records as a paged list. It fetches each page from the
 * API and swaps the list for a placeholder when nothing can be shown. requestData passes the user
 * id to switchRequest, whose callback parses the reply and then either appends rows through
 * appendData or falls back to showErrorView. dataList is the same list the adapter was built with,
 * so changes to it appear after notifyDataSetChanged. Note edits arriving over EventBus patch the
 * matching row in place. Tapping a row copies the list and paging state into static fields of
 * ErrorExerciseRecord and then opens the detail screen.
 */
package com.dalrotia.tikulib.view.fragment.exerciserecord;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.exerciserecord.ErrorExerciseRecordAdapter;
import com.dalrotia.tikulib.base.BaseRefreshFragment;
import com.dalrotia.tikulib.beans.exerciserecord.ErrorExerciseRecord;
import com.dalrotia.tikulib.beans.exerciserecord.ErrorExerciseRecordBean;
import com.dalrotia.tikulib.beans.exerciserecord.ErrorExerciseRecordListBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.exerciserecord.ErrorExerciseRecordDetialActivity;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import event.ExerciseCountEvent;

import app.util.ListUtils;
import app.util.Logger;

import app.callback.RetcodeApiCallback;

import app.json.JsonUtils;

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @类描述：错题记录列表页面
 */
public class ErrorExerciseRecordFragment extends BaseRefreshFragment {


    /**
     * Set by the binding class constructor and set back to null on unbind.
     */
    @BindView(R2.id.rv_error_exercise_record)
    public RecyclerView rvErrorExerciseRecord;
    /**
     * The adapter holds this exact instance, so it is changed in place and never replaced: a
     * refresh clears it and each later page is appended.
     */
    public ArrayList<ErrorExerciseRecordListBean> dataList = new ArrayList<>();
    public ErrorExerciseRecordAdapter adapter;
    /**
     * Total record count from the last successful reply; it is also handed to the detail screen as
     * totalPage.
     */
    public int total;

    /**
     * The page size is read before addAll so that finishRefreshA gets only the number of new rows.
     * For example, a page of 20 passes 20, whatever was loaded before.
     */
    public final void appendData(List<ErrorExerciseRecordListBean> data) {
        errorView.setVisibility(View.GONE);
        rvErrorExerciseRecord.setVisibility(View.VISIBLE);
        int size = data.size();
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
        finishRefreshA(size);
    }

    /**
     * Placeholder shown in place of the list when there are no rows to display.
     */
    @BindView(R2.id.error_view)
    public ViewErrorView errorView;

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        // The guard keeps a second call from registering the same subscriber twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        rvErrorExerciseRecord.setLayoutManager(layoutManager);
        // The adapter is given the live dataList rather than a copy.
        adapter = new ErrorExerciseRecordAdapter(R.layout.layout_error_exercise_record_list_item, dataList);
        rvErrorExerciseRecord.setAdapter(adapter);
    }

    /**
     * Runs on the main thread because it changes beans that the adapter reads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditNoteEvent(AnalysisEditNoteEvent event) {
        // Nothing to patch before any records have loaded.
        if (ListUtils.isEmptyList(dataList)) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            ErrorExerciseRecordListBean listBean = dataList.get(i);
            // Only the first non-null row whose question id matches is changed; it gets the note
            // text and note_exist set to 1.
            if (listBean != null && listBean.getQuestion_id().equals(event.getQuestionId())) {
                listBean.setNote(event.getNoteContent());
                listBean.setNote_exist(1);
                break;
            }
        }
    }

    /**
     * First ends the refresh or load-more indicator with zero new rows. The placeholder replaces
     * the list only while dataList is empty, so a failed later page leaves loaded rows on screen.
     * stateType is retCode on a transport error, 1 for a rejected reply and 3 for empty data.
     */
    public final void showErrorView(int stateType) {
        finishRefreshA(0);
        if (CollectionUtils.isEmpty(dataList)) {
            errorView.setVisibility(View.VISIBLE);
            rvErrorExerciseRecord.setVisibility(View.GONE);
            ViewConfig.Builder builder = new ViewConfig.Builder().setMaxLines(stateType)
                    .setSpanSize(R.string.error_exercise_record_is_empty)
                    .setPosition(R.mipmap.error_record_empty)
                    .setRightClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The retry tap starts a full refresh through the refresh layout.
                            refreshLayout.autoRefresh();
                        }
                    });
            errorView.setConfig(builder.build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestData(boolean isRefresh) {
        String userId = UserInfoUtils.getUserId();
        switchRequest(userId, isRefresh);
    }

    /**
     * 请求错题记录列表
     *
     * @param userId
     */
    public final void switchRequest(String userId, boolean isRefresh) {
        // pageIndex and pageSize come from the base class and are read when the call is built.
        callEnqueue(getPelvavexApi().getWrongRecordList(userId, pageIndex, pageSize), new RetcodeApiCallback() {
            @Override
            public void onError(int retCode, String retMsg) {
                super.onError(retCode, retMsg);
                // On a transport failure, retCode itself is passed on as the state type.
                showErrorView(retCode);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int code, String msg, String data) {
                Logger.log(data);
                // Only code 0 with a non-empty body is parsed; any other reply shows state 1.
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    ErrorExerciseRecordBean recordBean = JsonUtils.fromJson(data, ErrorExerciseRecordBean.class);
                    if (recordBean != null) {
                        // total is stored before it is checked, so the click handler always sees
                        // the latest value.
                        total = recordBean.getTotal();
                        if (total > 0) {
                            // Broadcasts the count, tagged 2, to ExerciseCountEvent subscribers.
                            EventBus.getDefault().post(new ExerciseCountEvent(total,2));
                            List<ErrorExerciseRecordListBean> list = recordBean.getData();
                            if (list != null && list.size() > 0) {
                                //刷新
                                if (isRefresh) {
                                    // A refresh replaces the old rows, while load-more keeps them.
                                    dataList.clear();
                                }
                                appendData(list);
                            } else {
                                // A positive total with an empty page shows state 3, which only
                                // changes the view if no rows are loaded.
                                showErrorView(3);
                            }
                        } else {
                            //总数为0
                            dataList.clear();
                            // dataList was cleared just above, so this always shows the empty
                            // placeholder.
                            showErrorView(3);
                        }
                    } else {
                        showErrorView(3);
                    }
                } else {
                    showErrorView(1);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_error_exercise_record;
    }

    @Override
    public void initListener() {
        // Needs the adapter created in initView, so initView must run before this method.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int ToPaperPosition) {
                // Appends all loaded rows to the static list that the detail screen reads,
                // together with the tapped position, the current page index and the total.
                ErrorExerciseRecord.mypaperDoExercise.addAll(dataList);
                ErrorExerciseRecord.toPaperPosition = ToPaperPosition;
                ErrorExerciseRecord.toPaperRequestPosition = pageIndex;
                ErrorExerciseRecord.totalPage = total;
                toNextActivity(activity, ErrorExerciseRecordDetialActivity.class);
            }
        });
    }

}
