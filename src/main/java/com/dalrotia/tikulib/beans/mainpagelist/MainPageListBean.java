/*
 * ObjectBox entity storing one string, mianlistData, under an id that MainPageListBeanCursor
 * assigns on put; the class has only the implicit no-argument constructor.
 */
package com.dalrotia.tikulib.beans.mainpagelist;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;

@Entity
public class MainPageListBean{
    @Id
    public long id;
    private String mianlistData;

    public String getMianlistData() {
        return mianlistData;
    }

    public void setMianlistData(String mianlistData) {
        this.mianlistData = mianlistData;
    }
}
