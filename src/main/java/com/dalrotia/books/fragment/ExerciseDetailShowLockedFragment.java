/*
 * Binds the exercise catalog to an expandable adapter that can lock rows, keeping the three-level
 * tree structure. showExerciseDetail reads the record id and redo flag from the response head,
 * then bindCatalog stamps those values, the ancestor names and the position flags onto every node.
 * As it walks, bindCatalog also copies each node's question type, id and type into the host
 * ValtaTroDetailActivity. flattenItems then rebuilds the shared `items` list with only the
 * expanded branches. The adapter receives that list, and unless the exercise is being redone the
 * list scrolls toward the last-studied row.
 */
package com.dalrotia.books.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.books.activity.ValtaTroDetailActivity;
import com.dalrotia.books.adapter.ValtaTroLockableExpandableAdapter;
import com.dalrotia.books.bean.ExerciseDetailBean;
import com.dalrotia.books.bean.ExerciseDetailHead;
import com.dalrotia.books.bean.detail.ExerciseDetailLevelFirst;
import com.dalrotia.books.bean.detail.ExerciseDetailLevelSecond;
import com.dalrotia.books.bean.detail.ExerciseDetialLevelThird;
import com.ui.libui.emptyview.EViewErrorView;

import app.util.ListUtils;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class ExerciseDetailShowLockedFragment extends BaseExerciseDetailFragment {

    /**
     * The same list instance is passed to the adapter constructor and is cleared and refilled by
     * flattenItems.
     */
    public ArrayList<MultiItemEntity> items = new ArrayList<>();
    public ValtaTroLockableExpandableAdapter adapter;

    /**
     * correctStatus is stored under "correct_status" along with the comment flag, work id and
     * record id.
     */
    public static ExerciseDetailShowLockedFragment newInstance(boolean hasComment, String workId, String record_id,int correctStatus) {
        Bundle args = new Bundle();
        args.putBoolean("has_comment", hasComment);
        args.putString("recordId", record_id);
        args.putInt("correct_status", correctStatus);
        args.putString("work_id", workId);
        ExerciseDetailShowLockedFragment fragment = new ExerciseDetailShowLockedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showExerciseDetail(ExerciseDetailBean bean) {
        String recordId = "";
        boolean isRedo = false;
        ExerciseDetailHead exerciseDetailHead = bean.getPracticeMsg();
        if (exerciseDetailHead != null) {
            recordId = exerciseDetailHead.getRecord_id();
            // Without a head, recordId stays "" and isRedo stays false, so the scroll to the
            // last-studied row still happens.
            isRedo = exerciseDetailHead.isExerciseDone();
        }

        List<ExerciseDetailLevelFirst> catalogList = bean.getCatalog();
        if (!ListUtils.isEmptyList(catalogList) ) {
            // The report-disabled flag is set only on this non-empty path, before bindCatalog
            // replaces the data.
            adapter.setReportDisabled(bean.eachCanDo());
            bindCatalog(catalogList, recordId, isRedo);
        } else {
            showEmptyState(3);
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is built only when the inherited activity reference is set; otherwise this
        // returns whatever the adapter field already holds, possibly null.
        if (activity != null) {
            boolean hasComment = getArguments().getBoolean("has_comment", false);
            String recordId = getArguments().getString("recordId");
            int correctStatus = getArguments().getInt("correct_status");
            String workId = getArguments().getString("work_id", "");

            adapter = new ValtaTroLockableExpandableAdapter(items);

            adapter.setTaskMode(hasComment);

            //设置作业id
            adapter.setWorkId(workId);
            //设置record_id
            adapter.setRecordId(recordId);
        }

        return adapter;
    }

    public int lastStudyPosition;

    public final void bindCatalog(List<ExerciseDetailLevelFirst> catalogList, String recordId, boolean isRedo) {

        // Set before the tree walk so the adapter has the redo state when setNewData binds the
        // rows.
        adapter.setRedoState(isRedo);

        for (int i = 0, length = catalogList.size(); i < length; i++) {
            ExerciseDetailLevelFirst level = catalogList.get(i);
            String levelName = level.getName();
            level.setRecordId(recordId);
            level.setIsDone(isRedo);
            // The activity fields are overwritten at every level of the walk, so when it ends they
            // hold the question type, id and type of the last node visited.
            FragmentActivity hostActivity = getActivity();
            if (hostActivity instanceof ValtaTroDetailActivity) {
                ((ValtaTroDetailActivity) hostActivity).questionType = level.getQuestion_type();
                ((ValtaTroDetailActivity) hostActivity).nodeId = String.valueOf(level.getId());
                ((ValtaTroDetailActivity) hostActivity).nodeType = level.getType();
            }
            if (level.hasSubItem()) {
                List<ExerciseDetailLevelSecond> second = level.getSubItems();
                for (int j = 0, len = second.size(); j < len; j++) {
                    ExerciseDetailLevelSecond item = second.get(j);
                    String parentName = item.getName();
                    item.setFirstName(levelName);
                    item.setRecordId(recordId);
                    item.setIsDone(isRedo);
                    if (getActivity() instanceof ValtaTroDetailActivity) {
                        ((ValtaTroDetailActivity) getActivity()).questionType = item.getQuestion_type();
                        ((ValtaTroDetailActivity) getActivity()).nodeId = String.valueOf(item.getId());
                        ((ValtaTroDetailActivity) hostActivity).nodeType = item.getType();
                    }
                    if (item.hasSubItem()) {
                        List<ExerciseDetialLevelThird> third = item.getSubItems();
                        // A second-level entry that reports children but has an empty list
                        // contributes no third-level stamping.
                        if (ListUtils.isEmptyList(third)) continue;
                        for (int k = 0, l = third.size(); k < l; k++) {
                            ExerciseDetialLevelThird itemLevelThird = third.get(k);
                            itemLevelThird.setRecordId(recordId);
                            itemLevelThird.setFirstName(levelName);
                            itemLevelThird.setItemLevel(4);
                            itemLevelThird.setSecondName(parentName);
                            // Each third-level item records its index within its parent, and only
                            // the final one is marked as last. For example, with three children,
                            // k=2 gets setLastPosition(true).
                            itemLevelThird.setItemPosition(k);
                            if (k == l - 1) {
                                itemLevelThird.setLastPosition(true);
                            }
                            if (getActivity() instanceof ValtaTroDetailActivity) {
                                ((ValtaTroDetailActivity) getActivity()).questionType = itemLevelThird.getQuestion_type();
                                ((ValtaTroDetailActivity) getActivity()).nodeId = String.valueOf(itemLevelThird.getId());
                                ((ValtaTroDetailActivity) hostActivity).nodeType = itemLevelThird.getType();
                            }
                        }
                    }
                }
            }
        }

        List<MultiItemEntity> list = flattenItems(catalogList);
        Logger.log("当前位置mPosition--->" + lastStudyPosition);
        if (list != null) {
            adapter.setTestCenter(weaknessPractice);
            adapter.setReadOnly(bigPractice);
            adapter.setNewData(list);
            if (!isRedo) {
                // findLastStudyRow is inherited. A row below 5 scrolls to the top instead: row 3
                // scrolls to 0, while row 12 scrolls to 12.
                int lastStudyRow = findLastStudyRow(list);
                if (lastStudyRow < 5) {
                    recyclerView.smoothScrollToPosition(0);
                } else {
                    recyclerView.smoothScrollToPosition(lastStudyRow);
                }
            }
        }
    }

    /**
     * Rebuilds the shared list in display order: each first-level entry is added, and its children
     * are added only when its is_last_study equals 1. Third-level items are added only when their
     * second-level parent also has is_last_study equal to 1. The matching parents are marked
     * expanded.
     */
    public final List<MultiItemEntity> flattenItems(List<ExerciseDetailLevelFirst> oldItems) {
        items.clear();
        lastStudyPosition = 0;
        for (int i = 0, length = oldItems.size(); i < length; i++) {
            ExerciseDetailLevelFirst item = oldItems.get(i);
            items.add(item);

            //计算上次学到的地方
            if (item.getIsShowLastStudy()) {
                // lastStudyPosition adds 1-based indexes from each level rather than counting
                // rows. For example, flagged items at i=2 and k=0 give 3 + 1 = 4. It is only
                // logged afterwards.
                lastStudyPosition += i + 1;
                item.setLastStudy(true);
            }
            if (item.hasSubItem()) {

                List<ExerciseDetailLevelSecond> subItems = item.getSubItems();

                int size = subItems.size();
                if (size <= 0) {
                    continue;
                }

                // Unless this entry is the last-studied one, its children stay collapsed and none
                // are added to the list.
                if (item.getIs_last_study() == 1) {
                    item.setExpanded(true);
                } else {
                    continue;
                }

                for (int j = 0; j < size; j++) {
                    ExerciseDetailLevelSecond subItem = subItems.get(j);
                    items.add(subItem);
                    if (subItem.hasSubItem()) {
                        List<ExerciseDetialLevelThird> thirdItems = subItem.getSubItems();

                        int len = thirdItems.size();

                        if (subItem.getIs_last_study() == 1) {
                            subItem.setExpanded(true);
                            lastStudyPosition += j + 1;
                            items.addAll(thirdItems);
                        }

                        for (int k = 0; k < len; k++) {
                            ExerciseDetialLevelThird thirdItem = thirdItems.get(k);
                            // Level 4 is set on every third-level child, including those of
                            // collapsed parents that were never added.
                            thirdItem.setItemLevel(4);
                            if (thirdItem.getIsShowLastStudy()) {
                                thirdItem.setLastStudy(true);
                                lastStudyPosition += k + 1;
                            }
                        }
                    }
                    // The second-level flag is checked after its children, so its index is added
                    // after any third-level contribution.
                    if (subItem.getIsShowLastStudy()) {
                        lastStudyPosition += j + 1;
                        subItem.setLastStudy(true);
                    }
                }
            }
        }
        return items;
    }

    @Override
    public void setupErrorView(EViewErrorView errorView) {
        adapter.setEmptyView(errorView);
    }
}
