/*
 * Turns the exercise catalog tree into a flat list of header and leaf rows for a sectioned list
 * adapter. showExerciseDetail stores the record id from the response head, then loadCatalog splits
 * the top-level entries and hands them to the build methods. The build methods turn each branch
 * into a header row followed by leaf rows that wrap ExerciseDetialLevelThird objects. Each leaf is
 * stamped with its names, a level (2, 3 or 4) and the shared recordId field. The adapter built in
 * createAdapter is bound to the `nodes` list and then receives the finished list through
 * setNewData.
 */
package com.dalrotia.books.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.books.adapter.ValtaTroSectionAdapter;
import com.dalrotia.books.bean.ExerciseDetailBean;
import com.dalrotia.books.bean.ExerciseDetailHead;
import com.dalrotia.books.bean.detail.ExerciseDetailLevelFirst;
import com.dalrotia.books.bean.detail.ExerciseDetailLevelSecond;
import com.dalrotia.books.bean.detail.ExerciseDetialLevelThird;
import com.dalrotia.books.bean.detail.ExerciseNotShowParentNode;
import com.dalrotia.exercise.R;
import com.ui.libui.emptyview.EViewErrorView;

import app.util.ListUtils;
import app.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ExerciseDetailNoParentFragment extends BaseExerciseDetailFragment {

    /**
     * Backing list given to the adapter at construction; loadCatalog passes a new list through
     * setNewData rather than filling this one.
     */
    public List<ExerciseNotShowParentNode> nodes = new ArrayList<>();
    public ValtaTroSectionAdapter adapter;

    /**
     * Packs the task flag, work id and record id into the fragment arguments under the keys that
     * createAdapter reads back.
     */
    public static ExerciseDetailNoParentFragment newInstance(boolean isTask, String workId, String record_id) {
        Bundle args = new Bundle();
        args.putBoolean("is_task", isTask);
        args.putString("recordId", record_id);
        args.putString("work_id", workId);
        ExerciseDetailNoParentFragment fragment = new ExerciseDetailNoParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Record id from the latest response head, copied into every leaf the build methods create;
     * stays "" until a response with a head arrives.
     */
    public String recordId = "";

    @Override
    public void showExerciseDetail(ExerciseDetailBean bean) {

        // The record id is stored before loadCatalog runs because the leaf builders read this
        // field; a response without a head keeps the previous value.
        ExerciseDetailHead exerciseDetailHead = bean.getPracticeMsg();
        if (exerciseDetailHead != null) {
            recordId = exerciseDetailHead.getRecord_id();
        }

        List<ExerciseDetailLevelFirst> catalogList = bean.getCatalog();
        if (!ListUtils.isEmptyList(catalogList)) {
            loadCatalog(catalogList);
        } else {
            // An empty or missing catalog shows the inherited empty state (code 3) and leaves the
            // adapter data untouched.
            showEmptyState(3);
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter() {

        // The arguments come from newInstance; the task flag defaults to false and the work id to
        // "" when a key is absent.
        boolean isTaskMode = getArguments().getBoolean("is_task", false);

        String workId = getArguments().getString("work_id", "");
        String commentId = getArguments().getString("recordId");

        //练习，任务模式公用
        adapter = new ValtaTroSectionAdapter(R.layout.exercise_layout_exercise_detail_no_parent
                , R.layout.exercise_layout_exercise_detail_simple_text, nodes);
        adapter.setTaskMode(isTaskMode);
        //设置评论id
        adapter.setCommentId(commentId);
        adapter.setWorkId(workId);

        return adapter;
    }


    @Override
    public void setupErrorView(EViewErrorView errorView) {
        // Uses the adapter field assigned in createAdapter.
        adapter.setEmptyView(errorView);
    }

    /**
     * Read once when the fragment is constructed and placed between first- and second-level names
     * in section headers.
     */
    public String separator = ScreenUtil.getString(R.string.main_page_adsorb_right);

    /**
     * 根据第一层目录创建layout为title的model
     */
    public final List<ExerciseNotShowParentNode> buildFirstLevelNodes(ExerciseDetailLevelFirst item) {
        // Example: first-level "U" with children S1 (no children), S2 (children T1, T2) and S3 (no
        // children) yields header "U", leaves S1 and S3, then header "U"+separator+"S2", T1 and
        // T2. Childless second-level entries are always grouped ahead of those with children,
        // whatever their original order.
        List<ExerciseNotShowParentNode> result = new ArrayList<>();
        String rootParentName = item.getName();
        if (item.hasSubItem()) {
            List<ExerciseDetailLevelSecond> secondLevel = item.getSubItems();
            //保存有子item的item
            List<ExerciseDetailLevelSecond> hasSubItems = new ArrayList<>();
            //保存没有子item的item
            List<ExerciseDetailLevelSecond> noSubItems = new ArrayList<>();
            for (int i = 0, size = secondLevel.size(); i < size; i++) {
                ExerciseDetailLevelSecond secondLevelItem = secondLevel.get(i);
                if (secondLevelItem.hasSubItem()) {
                    hasSubItems.add(secondLevelItem);
                } else {
                    noSubItems.add(secondLevelItem);
                }
            }

            //构建没有子Item的数据
            if (!ListUtils.isEmptyList(noSubItems)) {
                // One shared header for all childless second-level entries, titled with the
                // first-level name alone.
                result.add(new ExerciseNotShowParentNode(true, rootParentName));
                for (int i = 0, size = noSubItems.size(); i < size; i++) {
                    ExerciseDetailLevelSecond secondItem = noSubItems.get(i);
                    ExerciseNotShowParentNode node = new ExerciseNotShowParentNode(false, "");
                    node.t = createSecondLevelLeaf(secondItem, rootParentName);
                    result.add(node);
                }
            }

            //构建有子Item的数据
            if (!ListUtils.isEmptyList(hasSubItems)) {
                for (int j = 0, length = hasSubItems.size(); j < length; j++) {
                    result.addAll(buildSecondLevelNodes(hasSubItems.get(j), rootParentName));
                }
            }

        } else {
            //添加没有子节点的目录
            ExerciseNotShowParentNode node = new ExerciseNotShowParentNode(false, "");
            // A first-level entry without children becomes a single leaf with no header row of its
            // own.
            node.t = createFirstLevelLeaf(item);
            result.add(node);
        }

        return result;
    }

    /**
     * Concatenates the rows of each entry in order, skipping null entries.
     */
    public final List<ExerciseNotShowParentNode> buildAllFirstLevelNodes(List<ExerciseDetailLevelFirst> firstLevel) {
        List<ExerciseNotShowParentNode> all = new ArrayList<>();
        for (int i = 0, size = firstLevel.size(); i < size; i++) {
            ExerciseDetailLevelFirst item = firstLevel.get(i);
            if (item == null) {
                continue;
            }
            all.addAll(buildFirstLevelNodes(item));
        }
        return all;
    }

    /**
     * 根据二级目录创建header layout
     */
    public final List<ExerciseNotShowParentNode> buildSecondLevelNodes(ExerciseDetailLevelSecond secondLevel, String grandName) {
        List<ExerciseNotShowParentNode> result = new ArrayList<>();
        String parentName = secondLevel.getName();
        // The header title joins the two ancestor names. For example "Unit 1" and "Verbs" give
        // "Unit 1" + separator + "Verbs".
        result.add(new ExerciseNotShowParentNode(true, grandName + separator + secondLevel.getName()));
        if (secondLevel.hasSubItem()) {
            List<ExerciseDetialLevelThird> subItems = secondLevel.getSubItems();
            for (int i = 0, length = subItems.size(); i < length; i++) {
                ExerciseDetialLevelThird item = subItems.get(i);
                // Third-level beans are reused and changed in place rather than copied: they get
                // both ancestor names, level 4 and the current recordId.
                item.setFirstName(grandName);
                item.setSecondName(parentName);
                item.setItemLevel(4);
                item.setRecordId(recordId);
                ExerciseNotShowParentNode node = new ExerciseNotShowParentNode(false, "");
                node.t = item;
                result.add(node);
            }
        }
        return result;
    }

    /**
     * Call after showExerciseDetail has set recordId, because the leaves copy it during the build.
     */
    public final void loadCatalog(List<ExerciseDetailLevelFirst> catalogList) {
        List<ExerciseNotShowParentNode> all = new ArrayList<>();

        //保存题目目录有子节点的
        List<ExerciseDetailLevelFirst> hasSubItem = new ArrayList<>();
        //保存题型只有一层的
        List<ExerciseDetailLevelFirst> singleItem = new ArrayList<>();

        for (int i = 0, size = catalogList.size(); i < size; i++) {
            ExerciseDetailLevelFirst item = catalogList.get(i);
            if (item.hasSubItem()) {
                hasSubItem.add(item);
            } else {
                singleItem.add(item);
            }
        }

        //先构建只有一层的题型
        all.addAll(buildAllFirstLevelNodes(singleItem));

        //后构建有子节点的
        all.addAll(buildAllFirstLevelNodes(hasSubItem));

        // The inherited practice flags are pushed to the adapter just before the data, so the new
        // rows are bound with the current modes.
        adapter.setTestCenterMode(weaknessPractice);
        adapter.setShowCommentEnabled(bigPractice);
        adapter.setNewData(all);
    }


    /**
     * 构建一级目录没有子节点的leaf item
     */
    public final ExerciseDetialLevelThird createFirstLevelLeaf(ExerciseDetailLevelFirst item) {
        // Copies the first-level fields into a third-level bean so every leaf row has one type.
        // The entry's own name fills both the name and the first name, the second name is "" and
        // the level is 2.
        ExerciseDetialLevelThird leaf = new ExerciseDetialLevelThird();
        leaf.setCorrect_count(item.getCorrect_count());
        leaf.setTotal_count(item.getTotal_count());
        leaf.setName(item.getName());
        leaf.setFirstName(item.getName());
        leaf.setSecondName("");
        leaf.setItemLevel(2);
        leaf.setPractice_id(item.getPractice_id());
        leaf.setType(item.getType());
        leaf.setDone_count(item.getDone_count());
        leaf.setId(item.getId());
        leaf.setRecordId(recordId);
        leaf.setQuestion_type(item.getQuestion_type());
        // The boolean flag is derived from the integer field, with 1 meaning true; the raw integer
        // is copied as well.
        leaf.setLastStudy(item.getIs_last_study() == 1);
        leaf.setKpoint_rate(item.getKpoint_rate());
        leaf.setRate_trend(item.getRate_trend());
        leaf.setIs_last_study(item.getIs_last_study());
        return leaf;
    }

    /**
     * 构建二级没有子节点的leaf目录
     */
    public final ExerciseDetialLevelThird createSecondLevelLeaf(ExerciseDetailLevelSecond item, String firstName) {
        // Same copy as createFirstLevelLeaf, one level down. The first name comes from the caller,
        // the entry's own name is the second name, and the level is 3.
        ExerciseDetialLevelThird leaf = new ExerciseDetialLevelThird();
        leaf.setCorrect_count(item.getCorrect_count());
        leaf.setTotal_count(item.getTotal_count());
        leaf.setName(item.getName());
        leaf.setFirstName(firstName);
        leaf.setSecondName(item.getName());
        leaf.setPractice_id(item.getPractice_id());
        leaf.setType(item.getType());
        leaf.setDone_count(item.getDone_count());
        leaf.setId(item.getId());
        leaf.setItemLevel(3);
        leaf.setRecordId(recordId);
        leaf.setQuestion_type(item.getQuestion_type());
        leaf.setLastStudy(item.getIs_last_study() == 1);
        leaf.setKpoint_rate(item.getKpoint_rate());
        leaf.setRate_trend(item.getRate_trend());
        leaf.setIs_last_study(item.getIs_last_study());
        return leaf;
    }
}
