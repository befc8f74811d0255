/*
 * Shows an exercise-book catalog as a vertical RecyclerView that the constructor builds and backs
 * with an expandable adapter. Data enters through onReceiveDetail or showDetail, which take the
 * practice flags, record id and done state from the bean's head. applyCatalog then stamps each
 * grade, unit and third-level row with position flags, counts, names and that state. flattenItems
 * turns the tree into the adapter's flat list and sums lastStudyPosition, and when the exercise is
 * not done the list scrolls by that sum. A missing bean or an empty catalog only shows a long
 * toast.
 */
package com.dalrotia.component_exercise_book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalrotia.component_exercise_book.adapter.ValtaTroExpandableAdapter;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetailBean;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetailHead;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetailLevelFirst;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetailLevelSecond;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetialLevelThird;
import com.dalrotia.component_exercise_book.bean.catalog.ReceiveBookDetailEvent;
import com.dalrotia.component_exercise_book.emptyview.EViewErrorView;

import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

import valtatro.ValtaTroActions;

import app.util.ListUtils;

public class CatalogView extends RelativeLayout {
    /**
     * Flat row list given to the adapter in createAdapter; flattenItems clears and refills this
     * same instance, so it holds the rows from the latest flattening.
     */
    public ArrayList<MultiItemEntity> items = new ArrayList<>();
    public ValtaTroExpandableAdapter adapter;

    /**
     * Copied from the practice head in onReceiveDetail and passed to the adapter by applyCatalog;
     * when a later bean has no head, the earlier values stay.
     */
    public boolean weaknessPractice = false;
    public boolean bigPractice = false;

    /**
     * Sum of 1-based indices rebuilt by flattenItems and used as the scroll target in
     * applyCatalog.
     */
    public int lastStudyPosition;

    public String recordId;
    public RecyclerView recyclerView;


    public CatalogView(Context context) {
        this(context, null);
    }

    public CatalogView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CatalogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before any caller can set recordId, so the adapter's title starts as null until
        // setRecordId is called.
        initRecyclerView();
    }


    /**
     * 展示具体数据
     *
     * @param exerciseDetailBean 数据实体
     * @param msg                空数据提示
     */
    public void showDetail(ExerciseDetailBean exerciseDetailBean, String msg) {
        ExerciseDetailHead practiceMsg = exerciseDetailBean.getPracticeMsg();
        // Defaults for a bean without a head: an empty record id and not done, which also lets
        // applyCatalog scroll after loading.
        String record_id = "";
        boolean isExerciseDown = false;
        if (practiceMsg != null) {
            record_id = practiceMsg.getRecord_id();
            isExerciseDown = practiceMsg.isExerciseDone();
        }
        List<ExerciseDetailLevelFirst> catalog = exerciseDetailBean.getCatalog();
        // Report display is set only for a non-empty catalog; otherwise the adapter keeps its
        // previous rows and only msg is toasted.
        if (!ListUtils.isEmpty(catalog)) {
            adapter.setShowReport(exerciseDetailBean.eachCanDo());
            applyCatalog(catalog, record_id, isExerciseDown);
        } else {
            showToast(msg);
        }
    }


    /**
     * 设置adapter的空布局(空控件/错误控件)
     *
     * @param adapterEmptyView 空布局
     */
    public void setAdapterEmptyView(EViewErrorView adapterEmptyView) {
        adapter.setEmptyView(adapterEmptyView);
    }


    /**
     * Walks the three levels in place, marking first and last rows, storing per-level totals and
     * copying the record id, done state and parent names downward, then flattens and scrolls. With
     * a single grade, that grade gets both the first and last flag. Third-level rows get level 4,
     * their index and a last flag, but no first flag.
     */
    public final void applyCatalog(List<ExerciseDetailLevelFirst> catalog, String record_id, boolean isExerciseDown) {
        // Retry is allowed only when the exercise is done.
        adapter.setAllowRetry(isExerciseDown);
        int totalParent = catalog.size();
        /*逐层组装*/
        for (int i = 0; i < totalParent; i++) {//年级
            ExerciseDetailLevelFirst levelFirst = catalog.get(i);
            levelFirst.setTotalFirstNum(totalParent);
            if (i == 0) {
                levelFirst.setFirstPos(true);
            }
            if (i == totalParent - 1) {
                levelFirst.setLastPosition(true);
            }
            String levelFirstName = levelFirst.getName();
            levelFirst.setRecordId(record_id);
            levelFirst.setIsDone(isExerciseDown);
            if (levelFirst.hasSubItem()) {//单元
                List<ExerciseDetailLevelSecond> levelSecond = levelFirst.getSubItems();
                int totalSecond = levelSecond.size();
                for (int j = 0; j < totalSecond; j++) {
                    ExerciseDetailLevelSecond second = levelSecond.get(j);
                    second.setTotalSecondNum(totalSecond);
                    if (j == 0) {
                        second.setFirstPos(true);
                    }
                    if (j == totalSecond - 1) {
                        second.setLastLast(true);
                    }

                    String secondName = second.getName();
                    second.setFirstName(levelFirstName);
                    second.setRecordId(record_id);
                    second.setIsDone(isExerciseDown);

                    if (second.hasSubItem()) {//考点
                        List<ExerciseDetialLevelThird> levelThirds = second.getSubItems();
                        // Only the third level checks its child list for emptiness before sizing
                        // it.
                        if (!ListUtils.isEmpty(levelThirds)) {
                            int totalThird = levelThirds.size();
                            for (int k = 0; k < totalThird; k++) {
                                ExerciseDetialLevelThird levelThird = levelThirds.get(k);
                                levelThird.setTotalThirdNum(totalThird);
                                levelThird.setRecordId(record_id);
                                levelThird.setFirstName(levelFirstName);
                                levelThird.setItemLevel(4);
                                levelThird.setSecondName(secondName);
                                levelThird.setItemPosition(k);
                                if (k == totalThird - 1) {
                                    levelThird.setLastPosition(true);
                                }
                            }
                        }
                    }
                }
            }
        }

        // flattenItems resets and recomputes lastStudyPosition, so the log below shows the value
        // for this catalog.
        List<MultiItemEntity> list = flattenItems(catalog);
        Logger.log("当前位置mPosition--->" + lastStudyPosition);
        if (list != null) {
            // The practice flags are pushed before setNewData, so the new rows are bound with the
            // current values.
            adapter.setTestCenter(weaknessPractice);
            adapter.setReviewMode(bigPractice);
            adapter.setNewData(list);
            // Example: a sum of 3 scrolls to the top, and a sum of 7 scrolls to adapter position
            // 7; a done exercise keeps the current scroll.
            if (!isExerciseDown) {
                if (lastStudyPosition < 5) {
                    recyclerView.smoothScrollToPosition(0);
                } else {
                    recyclerView.smoothScrollToPosition(lastStudyPosition);
                }
            }
        }
    }

    public RecyclerView.Adapter createAdapter() {
        adapter = new ValtaTroExpandableAdapter(items);
        adapter.setTitle(recordId);
        return adapter;
    }

    /**
     * The list fills this layout with over-scroll effects turned off, and the adapter is created
     * here, so adapter is set before any other method of the view runs.
     */
    public void initRecyclerView() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        recyclerView = new RecyclerView(getContext(), null);
        recyclerView.setLayoutParams(params);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // 纵向列表
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(createAdapter());
        addView(recyclerView);
    }

    /**
     * 接收目录数据的通用方法
     *
     * @param event 接收的参数
     */
    public void onReceiveDetail(ReceiveBookDetailEvent event) {
        // A null bean skips the practice flags and only toasts the tip; otherwise the same tip
        // serves as the empty-catalog message in showDetail.
        ExerciseDetailBean detailBean = event.getDetailBean();
        if (detailBean != null) {
            if (detailBean.getPracticeMsg() != null) {
                weaknessPractice = detailBean.getPracticeMsg().isWeaknessPractice();
                bigPractice = detailBean.getPracticeMsg().isBigPractice();
            }
            // 展示具体数据
            showDetail(detailBean, event.getWeakPointTips());
        } else {
            showToast(event.getWeakPointTips());
        }
    }

    /**
     * 展示数据
     *
     * @param items 数据
     * @return 数据集
     */
    public final List<MultiItemEntity> flattenItems(List<ExerciseDetailLevelFirst> items) {
        // Every grade row is added. A grade's units are added, and the grade is expanded, only
        // when it has children and getIs_last_study() is 1; a unit's third-level rows are added
        // the same way only when that unit's flag is 1. The sum gathers i + 1, j + 1 and k + 1
        // from the flagged rows: a flagged grade at index 1 (+2), an expanded unit at 0 (+1) and a
        // flagged third row at 2 (+3) give 6.
        this.items.clear();
        lastStudyPosition = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ExerciseDetailLevelFirst t = items.get(i);
            this.items.add(t);
            if (t.getIsShowLastStudy()) {
                lastStudyPosition += i + 1;
                t.setLastStudy(true);
            }

            if (t.hasSubItem()) {
                List<ExerciseDetailLevelSecond> secondItems = t.getSubItems();
                int firstSize = secondItems.size();
                // Grades that are not marked as last studied stay collapsed, so none of their
                // children enter the list or the sum.
                if (firstSize > 0 && t.getIs_last_study() == 1) {
                    // 默认展开
                    t.setExpanded(true);
                    //单元
                    for (int j = 0; j < firstSize; j++) {
                        ExerciseDetailLevelSecond multiItem = secondItems.get(j);
                        this.items.add(multiItem);
                        if (multiItem.hasSubItem()) {
                            List<ExerciseDetialLevelThird> thirdItems = multiItem.getSubItems();
                            int secondSize = thirdItems.size();
                            if (multiItem.getIs_last_study() == 1) {
                                // 默认展开
                                multiItem.setExpanded(true);
                                lastStudyPosition += j + 1;
                                this.items.addAll(thirdItems);
                            }
                            // 第三级
                            for (int k = 0; k < secondSize; k++) {
                                ExerciseDetialLevelThird detailThirdMultiItem = thirdItems.get(k);
                                detailThirdMultiItem.setItemLevel(4);
                                if (detailThirdMultiItem.getIsShowLastStudy()) {
                                    detailThirdMultiItem.setLastStudy(true);
                                    if (multiItem.getIs_last_study() == 1) {
                                        lastStudyPosition += k + 1;
                                    }
                                }
                            }
                        }

                        // This adds j + 1 only when no addition was made above for an expanded
                        // row.
                        if (multiItem.getIsShowLastStudy()) {
                            if (!(multiItem.hasSubItem() && multiItem.getIs_last_study() == 1)) {
                                lastStudyPosition += j + 1;
                            }
                            multiItem.setLastStudy(true);
                        }
                    }
                }
            }
        }
        // Returns the field itself, the same object that createAdapter handed to the adapter.
        return this.items;
    }

    /**
     * 设置绘制层级
     *
     * @param maxDepth 深度
     */
    public void setMaxDepth(int maxDepth) {
        // Ignored while adapter is null.
        if (adapter != null) {
            adapter.setMode(maxDepth);
        }
    }

    /**
     * 返回箭头点击监听
     *
     * @param clickListener 监听
     */
    public void setOnExerciseBooksItemFoldClickListener(ValtaTroActions clickListener) {
        if (adapter != null) {
            adapter.setOnExerciseBooksItemFoldClickListener(clickListener);
        }
    }


    public int maxDepth = 3;

    /**
     * Long toast, used both for a null bean and for an empty catalog.
     */
    public void showToast(String msg) {
        ToastUtils.showLong(msg);
    }


    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        // The adapter title is updated too, because createAdapter read recordId only at
        // construction.
        this.recordId = recordId;
        adapter.setTitle(recordId);
    }
}
