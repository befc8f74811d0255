/*
 * Plain bean for one catalog level, pairing a title with an ArrayList of ComponentModel children;
 * its getters and setters store and return the references as given.
 */
package com.dalrotia.tikulib.learningpackage.beans;

import java.util.ArrayList;

public class CatalogResponseLevelA {

    private ArrayList<ComponentModel> children;

    private String title;

    public ArrayList<ComponentModel> getChildren() {
        return children;
    }

    public String getTitle() {
        return title;
    }

    public void setChildren(ArrayList<ComponentModel> children) {
        this.children = children;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
