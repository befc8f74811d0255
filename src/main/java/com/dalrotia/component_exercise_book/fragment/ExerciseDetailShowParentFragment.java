/*
 * Shows a three-level exercise catalog as one expandable list. createAdapter builds the adapter
 * from the arguments set by newInstance and shares the items list with this fragment. When detail
 * arrives, showDetail passes the catalog to showCatalog, which stamps each node with the record
 * id, done state, parent names and position marks. It then calls flattenCatalog to rebuild items
 * with only the last-studied branches expanded and to compute scrollPosition. Finally the adapter
 * receives the flat list, and an unfinished exercise is scrolled toward the last-studied row.
 */
package com.dalrotia.component_exercise_book.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Logger;
import app.util.ListUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.component_exercise_book.adapter.ValtaTroExpandableAdapter;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetailBean;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetailHead;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetailLevelFirst;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetailLevelSecond;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetialLevelThird;
import com.dalrotia.component_exercise_book.emptyview.EViewErrorView;

import java.util.ArrayList;
import java.util.List;

public class ExerciseDetailShowParentFragment extends BaseExerciseDetailFragment {
    public ArrayList<MultiItemEntity> items = new ArrayList<>();
    public ValtaTroExpandableAdapter expandableAdapter;

    /**
     * Sum of the 1-based indices of the last-studied rows, reset and rebuilt on each
     * flattenCatalog call.
     */
    public int scrollPosition;

    /**
     * The argument keys written here must match the ones createAdapter reads; jump becomes the
     * adapter's analysis flag and recordId becomes its title.
     */
    public static ExerciseDetailShowParentFragment newInstance(boolean hasComment, String workId, String recordId, int correct_status, boolean jump) {

        Bundle args = new Bundle();
        args.putBoolean("has_comment", hasComment);
        args.putString("recordId", recordId);
        args.putString("work_id", workId);
        args.putInt("correct_status", correct_status);
        args.putBoolean("jump", jump);
        ExerciseDetailShowParentFragment fragment = new ExerciseDetailShowParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showDetail(ExerciseDetailBean exerciseDetailBean) {
        // Without a practice message, the record id is empty and the exercise counts as not done,
        // so the list still scrolls.
        String recordId = "";
        boolean exerciseDone = false;
        ExerciseDetailHead practiceMsg = exerciseDetailBean.getPracticeMsg();
        if (practiceMsg != null) {
            recordId = practiceMsg.getRecord_id();
            exerciseDone = practiceMsg.isExerciseDone();
        }
        List<ExerciseDetailLevelFirst> list = exerciseDetailBean.getCatalog();
        // A null or empty catalog shows the no-data error view instead.
        if (!ListUtils.isEmpty(list)) {
            boolean eachCanDo = exerciseDetailBean.eachCanDo();
            expandableAdapter.setShowReport(eachCanDo);
            showCatalog(list, recordId, exerciseDone);
        } else {
            showErrorView(defaultErrorCode);
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is built only while attached; showCatalog and bindEmptyView both use it, so
        // they rely on createAdapter having run with a non-null activity.
        if (activity != null) {
            boolean taskMode = getArguments().getBoolean("has_comment", false);
            String recordId = getArguments().getString("recordId");
            getArguments().getInt("correct_status");
            String workId = getArguments().getString("work_id", "");
            boolean is_formal_course = getArguments().getBoolean("jump", false);
            // The adapter holds this same items list, which flattenCatalog clears and refills.
            expandableAdapter = new ValtaTroExpandableAdapter(items);
            expandableAdapter.setTaskMode(taskMode);
            expandableAdapter.setWorkId(workId);
            expandableAdapter.setTitle(recordId);
            expandableAdapter.setShowAnalysis(is_formal_course);
        }
        return expandableAdapter;
    }

    public final void showCatalog(List<ExerciseDetailLevelFirst> list, String recordId, boolean exerciseDone) {
        // Retry is allowed only once the exercise is done.
        expandableAdapter.setAllowRetry(exerciseDone);
        int listSize = list.size();
        for (int index = 0; index < listSize; index++) {
            //第一层
            ExerciseDetailLevelFirst first = list.get(index);
            // This loop only ever sets the first and last marks; it never clears them.
            if (index == 0) {
                first.setFirstPos(true);
            }
            if (index == listSize - 1) {
                first.setLastPosition(true);
            }
            String englishFirstTitle = first.getName();
            first.setRecordId(recordId);
            first.setIsDone(exerciseDone);
            // Only nodes with children are walked; each second-level node gets its group size and
            // the first-level name.
            if ((first.hasSubItem())) {
                //第二层
                List<ExerciseDetailLevelSecond> subItems = first.getSubItems();
                int subListSize = subItems.size();
                for (int subIndex = 0; subIndex < subListSize; subIndex++) {
                    ExerciseDetailLevelSecond second = subItems.get(subIndex);
                    second.setTotalSecondNum(subListSize);
                    if (subIndex == 0) {
                        second.setFirstPos(true);
                    }
                    if (subIndex == subListSize - 1) {
                        second.setLastLast(true);
                    }
                    String secondTitle = second.getName();
                    second.setFirstName(englishFirstTitle);
                    second.setRecordId(recordId);
                    second.setIsDone(exerciseDone);
                    if ((second.hasSubItem())) {
                        List<ExerciseDetialLevelThird> subItems2 = second.getSubItems();
                        // Each third-level row gets its group size, both parent names, level 4 and
                        // its index. In a group of 3, the rows get positions 0, 1 and 2, and only
                        // position 2 is marked last.
                        if (!ListUtils.isEmpty(subItems2)) {
                            int size = subItems2.size();
                            for (int nextIndex = 0; nextIndex < size; nextIndex++) {
                                ExerciseDetialLevelThird third = subItems2.get(nextIndex);
                                //设置总体数
                                third.setTotalThirdNum(size);
                                third.setRecordId(recordId);
                                //设置名称
                                third.setFirstName(englishFirstTitle);
                                third.setItemLevel(4);
                                third.setSecondName(secondTitle);
                                //设置当前位置
                                third.setItemPosition(nextIndex);
                                if (nextIndex == size - 1) {
                                    third.setLastPosition(true);
                                }
                            }
                        }
                    }
                }
            }
        }
        List<MultiItemEntity> entities = flattenCatalog(list);
        Logger.log("当前位置mPosition--->" + scrollPosition);
        if (entities != null) {
            // The adapter's mode flags come from the base class's practice flags, which the latest
            // event set.
            expandableAdapter.setTestCenter(weaknessPractice);
            expandableAdapter.setReviewMode(bigPractice);
            expandableAdapter.setNewData(entities);
            // Done exercises keep their scroll position. Otherwise a target under 5 scrolls to the
            // top: 3 goes to row 0, while 6 goes to row 6.
            if (!exerciseDone) {
                if (scrollPosition < 5) {
                    recyclerView.smoothScrollToPosition(0);
                } else {
                    recyclerView.smoothScrollToPosition(scrollPosition);
                }
            }
        }
    }


    /**
     * Rebuilds items in display order: every first-level node, then the second-level nodes of a
     * first-level node whose is_last_study is 1, then the third-level rows of such a second-level
     * node whose is_last_study is 1; each expanded node is marked expanded. Trace: a last-studied
     * first node at index 2, its expanded second node at index 1 and a last-studied third row at
     * index 0 give scrollPosition 3 + 2 + 1 = 6.
     */
    public final List<MultiItemEntity> flattenCatalog(List<ExerciseDetailLevelFirst> list) {
        items.clear();
        scrollPosition = 0;
        int listSize = list.size();
        for (int index = 0; index < listSize; index++) {
            //第一层
            ExerciseDetailLevelFirst first = list.get(index);
            items.add(first);
            if (first.getIsShowLastStudy()) {
                scrollPosition += index + 1;
                first.setLastStudy(true);
            }
            if (first.hasSubItem()) {
                //第二层
                List<ExerciseDetailLevelSecond> subItems = first.getSubItems();
                int subSize = subItems.size();
                if (subSize > 0) {
                    if (first.getIs_last_study() == 1) {
                        first.setExpanded(true);
                        for (int subIndex = 0; subIndex < subSize; subIndex++) {
                            ExerciseDetailLevelSecond second = subItems.get(subIndex);
                            items.add(second);
                            if (second.hasSubItem()) {
                                //第三层
                                List<ExerciseDetialLevelThird> subItems2 = second.getSubItems();
                                int size = subItems2.size();
                                if (second.getIs_last_study() == 1) {
                                    second.setExpanded(true);
                                    scrollPosition += subIndex + 1;
                                    items.addAll(subItems2);
                                }
                                // Every third-level row gets level 4 and its last-study mark even
                                // when its group stays collapsed, but it adds to scrollPosition
                                // only when the group is expanded.
                                for (int nextIndex = 0; nextIndex < size; nextIndex++) {
                                    //第三层
                                    ExerciseDetialLevelThird third = subItems2.get(nextIndex);
                                    third.setItemLevel(4);
                                    if (third.getIsShowLastStudy()) {
                                        third.setLastStudy(true);
                                        if (second.getIs_last_study() == 1) {
                                            scrollPosition += nextIndex + 1;
                                        }
                                    }
                                }
                            }
                            // Not added again for a row whose index was added above when it was
                            // expanded.
                            if (second.getIsShowLastStudy()) {
                                if (!(second.hasSubItem() && second.getIs_last_study() == 1)) {
                                    scrollPosition += subIndex + 1;
                                }
                                second.setLastStudy(true);
                            }
                        }
                    }
                }
            }
        }
        return items;
    }

    @Override
    public void bindEmptyView(EViewErrorView eViewErrorView) {
        expandableAdapter.setEmptyView(eViewErrorView);
    }

}
