/*
 * Rows for a sectioned list adapter. The constructor taking a header flag and text makes a group
 * header row, and the one taking a TeacherRecommendBean makes an item row wrapping it. Header rows
 * also carry a title, a description and a selection code. Item rows carry a firstItem flag that
 * the layout uses to drop the top margin.
 */
package com.dalrotia.books.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 章节练习, 专项精练,专项精练 列表数据实体
 */

public class MyExerciseSection extends SectionEntity<TeacherRecommendBean> {

    private boolean firstItem;//是不是 section 下的第一个 item, 用于布局显示, 第一个不用显示 marginTop

    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    public MyExerciseSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MyExerciseSection(TeacherRecommendBean t) {
        super(t);
    }

    private String title;//	title  分组头部标题
    private String title_desc;//	title_desc  分组头部说明
    private int has_selected;//	has_selected  是否有勾选 1 无 2 有

    public int getHas_selected() {
        return has_selected;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_desc() {
        return title_desc;
    }

    public void setHas_selected(int has_selected) {
        this.has_selected = has_selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_desc(String title_desc) {
        this.title_desc = title_desc;
    }
}
