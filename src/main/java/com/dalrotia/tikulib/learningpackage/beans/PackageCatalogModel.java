/*
 * Holds one package catalog entry: a name, a cover and a list of ComponentGroupModel groups. It is
 * filled either by the three-argument constructor or by the no-argument one followed by the
 * setters. The list is kept as the same reference that was passed in, and toString prints each
 * field with the list rendered by its own toString, so a null cover shows as cover='null'.
 */
package com.dalrotia.tikulib.learningpackage.beans;

import java.util.List;

/**
 * 套餐目录下的实体类.
 */
public class PackageCatalogModel {
    /**
     * 名字.
     */
    private String pack_name;
    /**
     * 封面.
     */
    private String cover;
    /**
     * 套餐listBean.
     */
    private java.util.List<ComponentGroupModel> list;

    public PackageCatalogModel() {

    }

    public PackageCatalogModel(String pack_name, String cover, List<ComponentGroupModel> list) {
        this.pack_name = pack_name;
        this.cover = cover;
        this.list = list;
    }

    public String getCover() {
        return cover;
    }

    public List<ComponentGroupModel> getList() {
        return list;
    }

    public String getPack_name() {
        return pack_name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setList(List<ComponentGroupModel> list) {
        this.list = list;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = pack_name;
    }

    @Override
    public String toString() {
        return "PackageCatalogModel{" +
                "pack_name='" + pack_name + '\'' +
                ", cover='" + cover + '\'' +
                ", list=" + list +
                '}';
    }
}
