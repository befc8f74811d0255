/*
 * Holds one node of a tree of past-exam chapters and sends it between Android components as a
 * Parcelable. Each node's children list holds nodes of the same type. writeToParcel writes that
 * list with writeTypedList, and the Parcel constructor rebuilds it through CREATOR, so every level
 * below the node is saved and restored. Both sides must handle the fields in the same order. The
 * selected flag is never written to the parcel, so a rebuilt node always reports false from
 * getSelected.
 */
package com.dalrotia.tikulib.beans.oldexambean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 历年真题章节Bean
 */
public class ExamPaperBean implements Parcelable {

    private int id;
    private String name;
    private int parent_id;
    private int type;
    private int level;
    private int next;
    /**
     * 1父亲专业二级分类，0其他
     */
    private int is_all;
    /**
     * 1 全部套 ，2全部试卷， 3第一级
     */
    private int all_type;
    /**
     * Nested nodes of the same type form the chapter tree, and the parcel code walks this list
     * recursively.
     */
    private List<ExamPaperBean> children;
    /**
     * Kept as a boxed Boolean that stays null until setSelected is called, and left out of the
     * parcel.
     */
    private Boolean selected;

    public int getAll_type() {
        return all_type;
    }

    public List<ExamPaperBean> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }


    public int getIs_all() {
        return is_all;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getNext() {
        return next;
    }

    public int getParent_id() {
        return parent_id;
    }

    /**
     * Treats null as false, so a node that was never selected, or was rebuilt from a parcel, reads
     * as unselected instead of throwing when the null is unboxed.
     */
    public boolean getSelected() {
        return selected != null && selected;
    }

    public int getType() {
        return type;
    }


    public void setAll_type(int all_type) {
        this.all_type = all_type;
    }


    public void setChildren(List<ExamPaperBean> children) {
        this.children = children;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setIs_all(int is_all) {
        this.is_all = is_all;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeInt(this.next);
        dest.writeInt(this.level);
        dest.writeInt(this.parent_id);
        dest.writeInt(this.is_all);
        dest.writeInt(this.all_type);
        // writeTypedList calls writeToParcel on each child, so the whole subtree goes into the
        // parcel.
        dest.writeTypedList(this.children);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them. If one read is moved or
     * dropped, every later field gets the wrong value.
     */
    public ExamPaperBean(android.os.Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.type = in.readInt();
        this.next = in.readInt();
        this.level = in.readInt();
        this.parent_id = in.readInt();
        this.is_all = in.readInt();
        this.all_type = in.readInt();
        // Uses this class's own CREATOR, so each child is rebuilt through this same constructor,
        // level by level.
        this.children = in.createTypedArrayList(ExamPaperBean.CREATOR);
    }

    public static final Parcelable.Creator<ExamPaperBean> CREATOR = new Parcelable.Creator<ExamPaperBean>() {
        @Override
        public ExamPaperBean createFromParcel(android.os.Parcel source) {
            return new ExamPaperBean(source);
        }

        @Override
        public ExamPaperBean[] newArray(int size) {
            return new ExamPaperBean[size];
        }
    };
}
