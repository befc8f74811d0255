/*
 * ObjectBox entity holding one string, mainpagedata, keyed by id. An id of 0 marks an object not
 * yet put, and the put in MainPageBeanDbCursor writes the assigned id back into the public id
 * field.
 */
package com.dalrotia.tikulib.beans.mainpagelist;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

import io.objectbox.annotation.Id;

@Entity
public class MainPageBeanDb implements Serializable{
    private String mainpagedata;
    @Id
    public long id;

    public MainPageBeanDb(String mainpagedata) {
        this.mainpagedata = mainpagedata;
    }

    public MainPageBeanDb() {
    }

    public String getMainpagedata() {
        return mainpagedata;
    }

    public void setMainpagedata(String mainpagedata) {
        this.mainpagedata = mainpagedata;
    }
}
