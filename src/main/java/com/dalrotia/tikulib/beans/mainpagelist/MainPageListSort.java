/*
 * ObjectBox entity pairing a subtype_id string with an int position, keyed by an id the store
 * assigns on put.
 */
package com.dalrotia.tikulib.beans.mainpagelist;

import io.objectbox.annotation.Entity;

import io.objectbox.annotation.Id;
import io.objectbox.annotation.NameInDb;

@Entity
public class MainPageListSort {

    @Id
    public long id;

    /**
     * Stored under the database name cata_id, while the Java field and the MainPageListSort_
     * property keep the name subtype_id.
     */
    @NameInDb("cata_id")
    private String subtype_id;
    private int itemDataPosition;

    public MainPageListSort() {
    }

    public MainPageListSort(String subtype_id, int itemDataPosition) {
        this.subtype_id = subtype_id;
        this.itemDataPosition = itemDataPosition;
    }

    public int getItemDataPosition() {
        return itemDataPosition;
    }

    public String getSubtype_id() {
        return subtype_id;
    }

    public void setItemDataPosition(int itemDataPosition) {
        this.itemDataPosition = itemDataPosition;
    }

    public void setSubtype_id(String subtype_id) {
        this.subtype_id = subtype_id;
    }
}
