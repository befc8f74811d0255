/*
 * ObjectBox entity for a practice category with three strings, subtype_id, tiny_title and desc,
 * and also serializable. Its id is private, so PracticeCategoryBeanCursor and the id getter in
 * PracticeCategoryBean_ go through getId and setId; renaming or removing those accessors breaks
 * both.
 */
package com.dalrotia.tikulib.beans.mainpagelist;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

import io.objectbox.annotation.Id;

@Entity
public class PracticeCategoryBean implements Serializable{
    @Id
    private long id;

    private static final long serialVersionUID = 2450433207286926209L;
    private String subtype_id;
    private String tiny_title;  //小标题
    private String desc;    //说明，描述


    public String getDesc() {
        return desc;
    }

    public long getId() {
        return id;
    }

    public String getSubtype_id() {
        return subtype_id;
    }

    public String getTiny_title() {
        return tiny_title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSubtype_id(String subtype_id) {
        this.subtype_id = subtype_id;
    }

    public void setTiny_title(String tiny_title) {
        this.tiny_title = tiny_title;
    }

}
