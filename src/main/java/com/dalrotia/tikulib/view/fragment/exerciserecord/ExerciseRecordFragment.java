/*
 * Shows the user's practice history as a list grouped by title. requestData leads to
 * requestRecords, whose callback stops the refresh indicator and passes the reply to
 * handleResponse. handleResponse converts the JSON items into GroupItem rows with toGroupItems and
 * merges them into groups with groupRecords; groupRecords then gives the flattened result to the
 * adapter. groups builds up across pages and is cleared only on refresh. When nothing is loaded,
 * showErrorView replaces the list with a placeholder whose retry starts a refresh.
 */
package com.dalrotia.tikulib.view.fragment.exerciserecord;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.practice.bean.ResponseItem;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.practicerecord.PracticeRecordAdapter;
import com.dalrotia.tikulib.base.BaseRefreshFragment;
import com.dalrotia.tikulib.beans.analysis.Group;
import com.dalrotia.tikulib.beans.analysis.GroupHeader;
import com.dalrotia.tikulib.beans.analysis.GroupItem;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;

import app.callback.RetcodeApiCallback;

import app.core.UserSession;

import app.json.JsonUtils;

import app.util.DateUtils;

import ui.item.ViewConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习记录
 */
public class ExerciseRecordFragment extends BaseRefreshFragment {


    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Builds up across pages; it is also the list the adapter was built with.
     */
    public ArrayList<Group> groups = new ArrayList<>();
    public PracticeRecordAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.fragment_exercise_record;
    }

    @Override
    public void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new PracticeRecordAdapter(groups, activity);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void requestData(boolean isRefresh) {
        requestRecords(isRefresh);
    }

    /**
     * Ends whichever indicator matches the request kind, and does nothing if refreshLayout is
     * null.
     */
    public final void finishRefreshLayout(boolean isRefresh) {
        if (isRefresh) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    public final void requestRecords(final boolean isRefresh) {
        // pageIndex and pageSize come from the base class and are read when the call is built.
        callEnqueue(getPelvavexApi().getPracticeExerciseRecord(UserInfoUtils.getUserId(), UserSession.getChannelOrDefault(), "", pageIndex, pageSize), new RetcodeApiCallback() {
            @Override
            public void onError(int retCode, String retMsg) {
                super.onError(retCode, retMsg);
                // The indicator is stopped on failures as well, before the placeholder is shown.
                finishRefreshLayout(isRefresh);
                showErrorView(retCode);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int code, String msg, String data) {
                finishRefreshLayout(isRefresh);
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    ExerciseRecordFragment.this.handleResponse(isRefresh, data);
                } else {
                    // A rejected reply shows the server message as a toast in addition to the
                    // state 1 placeholder.
                    ToastUtils2.showToast(msg);
                    showErrorView(1);
                }
            }
        });

    }

    @BindView(R2.id.error_view)
    public ViewErrorView errorView;

    /**
     * 处理网络请求
     * @param isRefresh
     * @param data
     */
    public final void handleResponse(boolean isRefresh, String data) {
        // toGroupItems never returns null, but its list is empty when the reply holds no items.
        List<ResponseItem> responseItems = JsonUtils.parseList(data, ResponseItem.class);
        ArrayList<GroupItem> groupItems = toGroupItems(responseItems);
        if (groupItems != null && groupItems.size() > 0) {
            if (isRefresh) {
                groups.clear();
            }
            recyclerView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            groupRecords(groups, groupItems);
            adapter.notifyDataSetChanged();
            // Passes the number of rows on this page, for example 15, not the number of groups.
            finishRefreshA(groupItems.size());
        } else {
            // For an empty page, the placeholder appears only if no groups are loaded yet.
            showErrorView(3);
            finishRefreshA(0);
        }
    }

    public final void showErrorView(int stateType) {
        // Only replaces the list while nothing is loaded, so a failed load-more leaves the
        // existing groups visible.
        if (groups != null && groups.size() == 0) {
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            ViewConfig.Builder builder = new ViewConfig.Builder().setSpanSize(R.string.no_practice_record)
                    .setPosition(R.mipmap.ic_no_practice_record)
                    .setMaxLines(stateType)
                    .setRightClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            refreshLayout.autoRefresh();
                        }
                    });
            errorView.setConfig(builder.build());
        }
    }


    /**
     * 分组记录
     *  @param groups
     * @param groupItems
     */
    public final void groupRecords(ArrayList<Group> groups, ArrayList<GroupItem> groupItems) {
        // Items join an existing group by exact title match. For example, if page 1 ends in group
        // "A" and page 2 starts with more "A" items, those items extend that group instead of
        // starting a new one.
        for (GroupItem groupItem : groupItems) {
            String title = groupItem.getGroupName();
            boolean isNew = true;
            // A new group is created only when no title matches, so group names stay unique.
            for (Group group : groups) {
                if (title.equals(group.getGroupName())) {
                    group.getGroupItems().add(groupItem);
                    isNew = false;
                }
            }
            if (isNew) {
                Group group = new Group();
                group.setGroupName(title);
                GroupHeader groupHeader = new GroupHeader();
                groupHeader.setGroupName(title);
                group.setGroupHeader(groupHeader);
                ArrayList<GroupItem> items = new ArrayList<>();
                items.add(groupItem);
                group.setGroupItems(items);
                groups.add(group);
            }
        }
        // The flags are recomputed over all groups after each merge, because appending a page
        // changes which group is last.
        for (int i = 0; i < groups.size(); i++) {
            Group group = groups.get(i);
            boolean isFirst = false;
            // Group 0 is marked first and the final group is marked last; a single group is both.
            if ((groups.size() >= 2 && i == 0) || (groups.size() == 1)) {
                isFirst = true;
            }
            group.getGroupHeader().setInFirstGroup(isFirst);
            boolean isLast = false;
            if ((groups.size() >= 2 && i == (groups.size() - 1)) || groups.size() == 1) {
                isLast = true;
            }
            group.getGroupHeader().setInLastGroup(isLast);

            for (int j = 0; j < group.getGroupItems().size(); j++) {
                GroupItem groupItem = group.getGroupItems().get(j);
                // Only the final item of each group is marked last: in a group of 3, only j = 2 is
                // true, and a single item is always last.
                groupItem.setLastItemInGroup((group.getGroupItems().size() >= 2) && (j == group.getGroupItems().size() - 1) || group.getGroupItems().size() == 1);
                groupItem.setInLastGroup(isLast);
            }
        }
        // The adapter receives the flattened groups here; handleResponse then calls
        // notifyDataSetChanged.
        adapter.setData(adapter.flattenGroups(groups));
    }

    /**
     * 把请求数据转换成对应的item
     *
     * @param responseItems
     * @return
     */

    public final ArrayList<GroupItem> toGroupItems(List<ResponseItem> responseItems) {
        // Builds one GroupItem per response item, in reply order.
        ArrayList<GroupItem> items = new ArrayList<>();
        for (ResponseItem item : responseItems) {
            GroupItem groupItem = new GroupItem();
            // The title becomes the group key used by groupRecords.
            groupItem.setGroupName(item.getTitle());
            // Keeps the raw create_time and also an hour-minute string formatted from the same
            // value.
            groupItem.setTimeMills(item.getCreate_time());
            groupItem.setTime(DateUtils.formatHourMinuteFromSeconds(item.getCreate_time()));
            groupItem.setTitle1(item.getLevel1());
            groupItem.setTitle2(item.getLevel2());

            groupItem.setRight(item.getCorrect());
            groupItem.setTotal(item.getTotal());

            groupItem.setRecord_id(item.getRecord_id());
            groupItem.setPractice_id(item.getPractice_id());
            groupItem.setCate_id(item.getCate_id());
            groupItem.setQuestion_id(item.getQuestion_id());
            groupItem.setDifficulty(item.getDifficulty());

            groupItem.setOrgin(item.getOrgin());

            groupItem.setQuestion_type(item.getQuestion_type());

            items.add(groupItem);
        }
        return items;
    }

}
