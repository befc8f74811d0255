package com.dalrotia.tikulib.beans.pellemex;

import java.util.List;

public class PackageListResponseModel {
    private List<PackageListModel> lesson_list;

    public List<PackageListModel> getLesson_list() {
        return lesson_list;
    }
}
