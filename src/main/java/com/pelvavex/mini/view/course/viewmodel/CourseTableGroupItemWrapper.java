/*
 * Wraps a CoursewareGroupEntity with display strings computed once in the constructor. These are
 * the lesson-count text, the price text and the formatted start and end dates. It also holds
 * observable booked and expanded flags for data binding. The children list is the only
 * reassignable field and stays null until setChildren is called.
 */
package com.pelvavex.mini.view.course.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.pelvavex.mini.model.data.CoursewareGroupEntity;

import lib.app.base.common.util.FormatUtils;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 课程安排父列表子项item对外暴露的数据包装类
 * */
public final class CourseTableGroupItemWrapper implements Serializable {

    /**
     * 依赖bean
     */
    @NotNull
    public final CoursewareGroupEntity group;

    public final int id;

    @Nullable
    public List<CourseTableChildItemWrapper> children;

    @NotNull
    public final String courseHour;
    @NotNull
    public final ObservableBoolean isBook;
    @NotNull
    public final String title;
    @NotNull
    public final String courseTime;
    @NotNull
    public final String salePrice;
    @NotNull
    public final String startTime;
    @NotNull
    public final String endTime;
    @NotNull
    public final ObservableBoolean isExpand;

    /**
     * Every derived value is taken from the entity here, so later changes to the entity are not
     * reflected.
     */
    public CourseTableGroupItemWrapper(@NotNull CoursewareGroupEntity coursewareGroupEntity) {
        super();
        this.group = coursewareGroupEntity;
        this.id = coursewareGroupEntity.getCourseId();
        // For example, 12 hours gives 共12课时.
        this.courseHour = "共" +group.getCourseHour() + "课时";
        // A price that formats to "0" shows 免费. Any other result is prefixed with ¥, so "12.5"
        // becomes ¥12.5.
        this.salePrice = "0".equals(FormatUtils.formatPrice(group.getSalePrice()))?"免费":"¥"+FormatUtils.formatPrice(group.getSalePrice());
        // Starts collapsed. This class never changes it, so only holders of the returned
        // ObservableBoolean can.
        this.isExpand = new ObservableBoolean(false);
        this.title = group.getCourseName();
        this.startTime = FormatUtils.formatDate(group.getStartTime(),"yyyy.MM.dd");
        this.endTime = FormatUtils.formatDate(group.getEndTime(),"yyyy.MM.dd");
        // Joins the two yyyy.MM.dd strings with a tilde.
        this.courseTime = startTime+"~"+endTime;
        // Booked only when the entity reports exactly 1. Any other value counts as not booked.
        this.isBook = new ObservableBoolean(group.isBook() == 1);
    }

    public CourseTableGroupItemWrapper() {
        // Builds from a new empty entity, so every derived string comes from that entity's default
        // values.
        this(new CoursewareGroupEntity());
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final List<CourseTableChildItemWrapper> getChildren() {
        return this.children;
    }

    public final void setChildren(@Nullable List<CourseTableChildItemWrapper> list) {
        this.children = list;
    }

    @NotNull
    public final CoursewareGroupEntity getGroup(){return group;}

    @NotNull
    public final String getCourseHour() {
        return this.courseHour;
    }

    @NotNull
    public final ObservableBoolean isBook() {
        return this.isBook;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getCourseTime() {
        return this.courseTime;
    }

    @NotNull
    public final String getSalePrice() {
        return this.salePrice;
    }

    @NotNull
    public final String getStartTime() {
        return this.startTime;
    }

    @NotNull
    public final String getEndTime() {
        return this.endTime;
    }

    @NotNull
    public final ObservableBoolean isExpand() {
        return this.isExpand;
    }

}
