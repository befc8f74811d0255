/*
 * Binds the exercise catalog to an expandable three-level adapter, keeping the tree structure
 * rather than flattening it into header sections. showExerciseDetail reads the record id and redo
 * flag from the response head, then bindCatalog stamps those values, the ancestor names, item
 * level 4 and position flags onto the nodes. flattenItems then rebuilds the shared `items` list
 * with only the branches marked as last studied, expanded. The adapter receives that list, and
 * unless the exercise is being redone the list scrolls toward the last-studied row.
 */
package com.dalrotia.books.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.books.adapter.ValtaTroExpandableAdapter;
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

public class ExerciseDetailShowParentFragment extends BaseExerciseDetailFragment {

    /**
     * Shared with the adapter through its constructor and refilled by flattenItems on each bind.
     */
    public ArrayList<MultiItemEntity> items = new ArrayList<>();
    public ValtaTroExpandableAdapter adapter;

    public static ExerciseDetailShowParentFragment newInstance(boolean hasComment, String work_id, String record_id, int correctStatus) {
        Bundle args = new Bundle();
        args.putBoolean("has_comment", hasComment);
        args.putString("recordId", record_id);
        args.putInt("correct_status", correctStatus);
        args.putString("work_id", work_id);
        ExerciseDetailShowParentFragment fragment = new ExerciseDetailShowParentFragment();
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
            // Without a head the defaults ("" and false) apply, so the list still scrolls to the
            // last-studied row.
            isRedo = exerciseDetailHead.isExerciseDone();
        }

        List<ExerciseDetailLevelFirst> catalogList = bean.getCatalog();
        if (!ListUtils.isEmptyList(catalogList)) {
            // The review flag comes from the whole response and is set before the tree is bound.
            adapter.setReviewMode(bean.eachCanDo());
            bindCatalog(catalogList, recordId, isRedo);
        } else {
            showEmptyState(3);
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Builds the adapter only when the inherited activity reference is set; the record id
        // argument is passed to setBookId.
        if (activity != null) {
            boolean hasComment = getArguments().getBoolean("has_comment", false);
            String recordId = getArguments().getString("recordId");
            int correctStatus = getArguments().getInt("correct_status");
            String workId = getArguments().getString("work_id", "");


            adapter = new ValtaTroExpandableAdapter(items);

            adapter.setTask(hasComment);
            adapter.setWorkId(workId);
            adapter.setBookId(recordId);
        }

        return adapter;
    }

    public int lastStudyPosition;

    public final void bindCatalog(List<ExerciseDetailLevelFirst> catalogList, String recordId, boolean isRedo) {

        // Set before the walk so the redo state is in place when setNewData binds the rows.
        adapter.setReexercise(isRedo);

        for (int i = 0, length = catalogList.size(); i < length; i++) {
            ExerciseDetailLevelFirst level = catalogList.get(i);
            String levelName = level.getName();
            level.setRecordId(recordId);
            // Every node at every level gets the same record id and done flag as the response
            // head.
            level.setIsDone(isRedo);
            if (level.hasSubItem()) {
                List<ExerciseDetailLevelSecond> second = level.getSubItems();
                for (int j = 0, len = second.size(); j < len; j++) {
                    ExerciseDetailLevelSecond item = second.get(j);
                    String parentName = item.getName();
                    item.setFirstName(levelName);
                    item.setRecordId(recordId);
                    item.setIsDone(isRedo);
                    if (item.hasSubItem()) {
                        List<ExerciseDetialLevelThird> third = item.getSubItems();
                        if (ListUtils.isEmptyList(third)) continue;
                        for (int k = 0, l = third.size(); k < l; k++) {
                            ExerciseDetialLevelThird itemLevelThird = third.get(k);
                            itemLevelThird.setRecordId(recordId);
                            itemLevelThird.setFirstName(levelName);
                            itemLevelThird.setItemLevel(4);
                            itemLevelThird.setSecondName(parentName);
                            // The index within the parent and a last-child mark let each
                            // third-level row know its place; only index l-1 is marked.
                            itemLevelThird.setItemPosition(k);
                            if (k == l - 1) {
                                itemLevelThird.setLastPosition(true);
                            }
                        }
                    }
                }
            }
        }

        List<MultiItemEntity> list = flattenItems(catalogList);
        Logger.log("当前位置mPosition--->" + lastStudyPosition);
        if (list != null) {
            adapter.setTestCenterMode(weaknessPractice);
            adapter.setSelectMode(bigPractice);
            adapter.setNewData(list);
            if (!isRedo) {
                // Rows below 5 scroll to the top. For example, row 4 scrolls to 0 and row 9
                // scrolls to 9.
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
     * Clears and refills the shared list. Children of a first-level entry are added only when its
     * is_last_study equals 1, and third-level rows only when their parent's is_last_study also
     * equals 1. Matching parents are marked expanded.
     */
    public final List<MultiItemEntity> flattenItems(List<ExerciseDetailLevelFirst> oldItems) {
        items.clear();
        lastStudyPosition = 0;
        for (int i = 0, length = oldItems.size(); i < length; i++) {
            ExerciseDetailLevelFirst item = oldItems.get(i);
            items.add(item);

            //计算上次学到的地方
            if (item.getIsShowLastStudy()) {
                // The position adds 1-based indexes from each level. For example, a flagged
                // second-level item at j=1 under a flagged first-level item at i=0 gives 1 + 2 =
                // 3. The value is only logged.
                lastStudyPosition += i + 1;
                item.setLastStudy(true);
            }
            if (item.hasSubItem()) {

                List<ExerciseDetailLevelSecond> subItems = item.getSubItems();

                int size = subItems.size();
                if (size <= 0) {
                    continue;
                }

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
                            // Third-level items are added right after their parent, but only for
                            // an expanded parent.
                            items.addAll(thirdItems);
                        }

                        for (int k = 0; k < len; k++) {
                            ExerciseDetialLevelThird thirdItem = thirdItems.get(k);
                            thirdItem.setItemLevel(4);
                            if (thirdItem.getIsShowLastStudy()) {
                                thirdItem.setLastStudy(true);
                                lastStudyPosition += k + 1;
                            }
                        }
                    }
                    // Checked after the third-level pass, so this index is added last for each
                    // second-level item.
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
