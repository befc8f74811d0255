/*
 * Renders the rows of the course catalogue list, with the layout for each row chosen by the
 * MultiItemTypeSupport that CourseDetailMuluFragment passes in. convert sends each row to
 * bindItem, which draws a live-section header, hands lesson rows to the fragment's
 * bindLessonHolder, draws chapter rows itself, and labels any other row as a numbered section. The
 * fragment and the full catalogue DataBean are kept so that click handlers can reach the
 * fragment's expandedIds and the whole chapter tree. All of the static get...Datas accessors
 * return the same mDatas list, which CourseDetailMuluChapterClickListener edits to collapse and
 * expand chapters in place.
 */
package com.pelvavex.course_details.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pelvavex.course_details.R;
import com.pelvavex.course_details.bean.CourseMuluBean;
import com.pelvavex.course_details.bean.CourseMuluLessonsBean;
import com.pelvavex.course_details.utils.ChineseNumberUtils;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.MultiItemCommonAdapter;

import com.zhy.base.adapter.recyclerview.MultiItemTypeSupport;

import java.util.List;

public class CourseDetailMuluAdapter extends MultiItemCommonAdapter {

    public final CourseDetailMuluFragment fragment;
    /**
     * Full catalogue tree. The chapter listener reads its getLessons() to find a chapter's
     * children and the chapter after it, because collapsed rows are no longer in mDatas.
     */
    public final CourseMuluBean.DataBean dataBean;

    public CourseDetailMuluAdapter(CourseDetailMuluFragment fragment, Context context, List list, MultiItemTypeSupport<CourseMuluLessonsBean> getItemViewType, CourseMuluBean.DataBean dataBean) {
        super(context, list, getItemViewType);
        this.fragment = fragment;
        this.dataBean = dataBean;
    }

    /**
     * Like every other static get...Datas method here, returns the adapter's own mDatas reference,
     * so removals and inserts made through it change the rows shown.
     */
    public static List getCollapseDatas(CourseDetailMuluAdapter adapter) {
        return adapter.mDatas;
    }

    /**
     * Relies on setMuluData having put the live header at index 0 of the fragment's rows.
     * removeAll then drops every row equal to a live lesson, and the whole list is redrawn after
     * both removals.
     */
    private void onCloseTip(View view) {
        // 移除最近直播的头部和其中的课程
        CourseDetailMuluFragment.getDisplayList(fragment).remove(0);
        CourseDetailMuluFragment.getDisplayList(fragment).removeAll(CourseDetailMuluFragment.getLiveLessons(fragment));
        notifyDataSetChanged();
    }

    public static List getHeadCheckDatas(CourseDetailMuluAdapter adapter) {
        return adapter.mDatas;
    }

    /**
     * The chapter number arrives as a string and is parsed here. A non-numeric number throws, and
     * bindItem catches it, leaving the row partly bound. The title is 第 + the numeral
     * ChineseNumberUtils returns + 章 + name. The expand button's state follows whether the id is
     * in the fragment's expandedIds, and it is set on every bind because holders are recycled.
     */
    private void bindChapter(ViewHolder holder, CourseMuluLessonsBean mC) {
        String chineseOfNumber = ChineseNumberUtils.toChinese(Integer.parseInt(mC.getNumber()));
        holder.setText(R.id.ziliaolist_item_name, "第" + chineseOfNumber + "章 " + mC.getName());
        boolean expanded = false;
        if (CourseDetailMuluFragment.getExpandedIds(fragment).size() > 0) {
            for (String id : CourseDetailMuluFragment.getExpandedIds(fragment)) {
                if (id.equals(mC.getId())) {
                    expanded = true;
                    break;
                }
            }
        }
        if (expanded) {
            holder.getView(R.id.expland_btn).setTag(true);
            holder.getView(R.id.expland_btn).setSelected(true);
        } else {
            holder.getView(R.id.expland_btn).setTag(false);
            holder.getView(R.id.expland_btn).setSelected(false);
        }
        // A new listener is made on each bind and captures this bean and holder, so a click acts
        // on the chapter the recycled row currently shows.
        holder.getView(R.id.llLayout).setOnClickListener(new CourseDetailMuluChapterClickListener(this, mC, holder));
    }

    public static List getChapterMatchDatas(CourseDetailMuluAdapter adapter) {
        return adapter.mDatas;
    }

    public static List getNextChapterDatas(CourseDetailMuluAdapter adapter) {
        return adapter.mDatas;
    }

    public static List getRemoveEndDatas(CourseDetailMuluAdapter adapter) {
        return adapter.mDatas;
    }

    public static List getRemoveDatas(CourseDetailMuluAdapter adapter) {
        return adapter.mDatas;
    }

    public static List getExpandDatas(CourseDetailMuluAdapter adapter) {
        return adapter.mDatas;
    }

    public static List getExpandHeadDatas(CourseDetailMuluAdapter adapter) {
        return adapter.mDatas;
    }

    public static List getExpandMatchDatas(CourseDetailMuluAdapter adapter) {
        return adapter.mDatas;
    }

    public static List getInsertDatas(CourseDetailMuluAdapter adapter) {
        return adapter.mDatas;
    }

    /**
     * A non-empty headType marks the live-section header. Other rows pick a binder by type: only
     * an exact "lesson" or "chapter" has its own binder, and any other type, such as "unit", is
     * written as 第N节. Exceptions from parsing inside the binders are printed and swallowed, so one
     * bad row does not stop binding.
     */
    public void bindItem(ViewHolder holder, CourseMuluLessonsBean mC) {
        if (!TextUtils.isEmpty(mC.getHeadType())) {
            holder.getView(R.id.zuijinzhibo_linearlayout).setVisibility(View.VISIBLE);
            holder.setText(R.id.zuijinzhibotv, mC.getHeadType());
            //点击关闭，移除整个最近直播部分
            holder.getView(R.id.zuijinzhibo_close).setOnClickListener(v -> {
                onCloseTip(v);
            });
        } else {
            // Set before the type branch, so every non-header row reflects the isSelected flag
            // that the fragment's row click handler writes.
            holder.getView(R.id.ziliaolist_item_name).setSelected(mC.isSelected());
            try {
                if (!TextUtils.isEmpty(mC.getType()) && mC.getType().equals("lesson")) {
                    CourseDetailMuluFragment.bindLessonHolder(fragment, holder, mC);
                } else if (!TextUtils.isEmpty(mC.getType()) && mC.getType().equals("chapter")) {
                    bindChapter(holder, mC);
                } else {
                    holder.setText(R.id.ziliaolist_item_name, "第" + mC.getNumber() + "节 " + mC.getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void convert(ViewHolder viewHolder, Object o) {
        bindItem(viewHolder, (CourseMuluLessonsBean) o);
    }

}
