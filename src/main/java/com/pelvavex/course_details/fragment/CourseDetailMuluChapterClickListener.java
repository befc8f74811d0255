/*
 * Handles clicks on a chapter row's expand area, folding or unfolding that chapter in the
 * catalogue list without rebuilding it. The direction depends on whether the chapter id is in the
 * fragment's expandedIds. Collapsing removes the rows between this chapter and the next top-level
 * chapter; expanding inserts the chapter's children and grandchildren right after its row. Either
 * way the adapter is notified row by row. The tree comes from the adapter's dataBean, while
 * positions come from scanning the adapter's current rows. Every click, including the collapse
 * path that returns early, ends in finally by handing a JoinPoint to ViewOnClickAspect.
 */
package com.pelvavex.course_details.fragment;

import android.text.TextUtils;
import android.view.View;

import com.pelvavex.course_details.R;
import com.pelvavex.course_details.bean.CourseMuluLessonsBean;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;
import com.zhy.base.adapter.ViewHolder;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CourseDetailMuluChapterClickListener implements View.OnClickListener {
    /**
     * Built once by the static initializer. It describes onClick(View) of this class, and makeJP
     * combines it with each call's view.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public final CourseDetailMuluAdapter adapter;
    public final CourseMuluLessonsBean bean;
    public final ViewHolder holder;

    static {
        initJoinPoint();
    }

    public CourseDetailMuluChapterClickListener(CourseDetailMuluAdapter adapter, CourseMuluLessonsBean bean, ViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("<Unknown>", CourseDetailMuluChapterClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.pelvavex.course_details.fragment.CourseDetailMuluChapterClickListener",
                        "android.view.View", "arg0", "", "void"), 0);
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        try {
            // Uses the same membership test as the adapter's bindChapter, so the button state and
            // the action taken agree.
            boolean expanded = false;
            if (CourseDetailMuluFragment.getExpandedIds(adapter.fragment).size() > 0) {
                for (String id : CourseDetailMuluFragment.getExpandedIds(adapter.fragment)) {
                    if (id.equals(bean.getId())) {
                        expanded = true;
                        break;
                    }
                }
            }
            if (expanded) {
                // 收起：移除该章与下一章之间的条目
                for (int i = 0; i < CourseDetailMuluFragment.getExpandedIds(adapter.fragment).size(); i++) {
                    if (CourseDetailMuluFragment.getExpandedIds(adapter.fragment).get(i).equals(bean.getId())) {
                        CourseDetailMuluFragment.getExpandedIds(adapter.fragment).remove(i);
                        break;
                    }
                }
                holder.getView(R.id.expland_btn).setSelected(false);
                holder.getView(R.id.expland_btn).setTag("0");
                // Id of the top-level chapter that follows this one in dataBean. It keeps its
                // initial value when this chapter is the last one.
                String nextID = "";
                for (int i = 0; i < adapter.dataBean.getLessons().size(); i++) {
                    if (i != adapter.dataBean.getLessons().size() - 1
                            && adapter.dataBean.getLessons().get(i).getId().equals(bean.getId())) {
                        nextID = adapter.dataBean.getLessons().get(i + 1).getId();
                    }
                }
                // The scan skips header rows, and when an id repeats, the last match wins.
                // Example: chapter A at row 3 and the next chapter B at row 6 give minIndex 4 and
                // maxIndex 6, so rows 5 and then 4 are removed.
                int maxIndex = -1;
                int minIndex = 0;
                for (int i = 0; i < CourseDetailMuluAdapter.getCollapseDatas(adapter).size(); i++) {
                    if (TextUtils.isEmpty(((CourseMuluLessonsBean) CourseDetailMuluAdapter.getHeadCheckDatas(adapter).get(i)).getHeadType())) {
                        if (((CourseMuluLessonsBean) CourseDetailMuluAdapter.getChapterMatchDatas(adapter).get(i)).getId().equals(bean.getId())) {
                            minIndex = i + 1;
                        }
                        if (((CourseMuluLessonsBean) CourseDetailMuluAdapter.getNextChapterDatas(adapter).get(i)).getId().equals(nextID)) {
                            maxIndex = i;
                        }
                    }
                }
                // 没有下一章时删到列表末尾
                for (int i = (maxIndex == -1 ? CourseDetailMuluAdapter.getRemoveEndDatas(adapter).size() : maxIndex) - 1; i >= minIndex; i--) {
                    CourseDetailMuluAdapter.getRemoveDatas(adapter).remove(i);
                    adapter.notifyItemRemoved(i);
                }
                return;
            }
            // 展开：把该章下的节和课插回列表
            CourseDetailMuluFragment.getExpandedIds(adapter.fragment).add(bean.getId());
            holder.getView(R.id.expland_btn).setSelected(true);
            holder.getView(R.id.expland_btn).setTag("1");
            // Stays 0 when the chapter row is not found, so the children would go to the top of
            // the list.
            int insertIndex = 0;
            for (int i = 0; i < CourseDetailMuluAdapter.getExpandDatas(adapter).size(); i++) {
                if (TextUtils.isEmpty(((CourseMuluLessonsBean) CourseDetailMuluAdapter.getExpandHeadDatas(adapter).get(i)).getHeadType())
                        && ((CourseMuluLessonsBean) CourseDetailMuluAdapter.getExpandMatchDatas(adapter).get(i)).getId().equals(bean.getId())) {
                    insertIndex = i + 1;
                    break;
                }
            }
            // Flattens the children in display order, each section followed by its own lessons,
            // which is the same pre-order setMuluData uses.
            ArrayList<CourseMuluLessonsBean> lists = new ArrayList<CourseMuluLessonsBean>();
            for (int i = 0; i < adapter.dataBean.getLessons().size(); i++) {
                if (!adapter.dataBean.getLessons().get(i).getId().equals(bean.getId())) {
                    continue;
                }
                for (int j = 0; j < adapter.dataBean.getLessons().get(i).getList().size(); j++) {
                    lists.add(adapter.dataBean.getLessons().get(i).getList().get(j));
                    if (adapter.dataBean.getLessons().get(i).getList().get(j).getList().size() > 0) {
                        lists.addAll(adapter.dataBean.getLessons().get(i).getList().get(j).getList());
                    }
                }
                for (int k = 0; k < lists.size(); k++) {
                    // Inserting at insertIndex + k keeps the children in order, because each
                    // insert sits just after the one before it.
                    CourseDetailMuluAdapter.getInsertDatas(adapter).add(insertIndex + k, lists.get(k));
                    adapter.notifyItemInserted(insertIndex + k);
                }
                break;
            }
            // Targets the chapter row itself, which sits one above the first inserted child.
            CourseDetailMuluFragment.scrollToItem(adapter.fragment, insertIndex - 1);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } finally {
            ViewOnClickAspect.aspectOf().onViewClickAOP(point);
        }
    }

}
