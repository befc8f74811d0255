package com.pelvavex.mini.view.search.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.pelvavex.mini.model.data.ColumnTypeEntity;
import com.pelvavex.mini.view.column.viewmodel.InteresetItemViewModelWrapper;

import java.util.ArrayList;

/** A column type's row on the search page (item_title): its name, whether its columns are shown, and those columns once loaded. */
public class ColumnItemTypeWrapper {
    private final ColumnTypeEntity type;
    private final ObservableBoolean expanded = new ObservableBoolean(false);
    private ArrayList<InteresetItemViewModelWrapper> projects;

    public ColumnItemTypeWrapper(ColumnTypeEntity type) {
        this.type = type;
    }

    public int getTypeId() {
        return type.getId();
    }

    public String getTitle() {
        return type.getName();
    }

    public ObservableBoolean getExpanded() {
        return expanded;
    }

    public ArrayList<InteresetItemViewModelWrapper> getProjects() {
        return projects;
    }

    public void setProjects(ArrayList<InteresetItemViewModelWrapper> projects) {
        this.projects = projects;
    }
}
