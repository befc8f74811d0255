package com.dalrotia.practice.bean;

import java.io.Serializable;

/**
 * 收藏夹
 */
public class CollectFoldeBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
