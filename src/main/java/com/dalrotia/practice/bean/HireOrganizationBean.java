/*
 * Groups three lists of OfficesBean, held under departments, offices and positions. All three
 * share the same element type, so only the field separates them, and each stays null until its
 * setter runs.
 */
package com.dalrotia.practice.bean;

import java.util.List;

public class HireOrganizationBean {

    private List<OfficesBean> departments;
    private List<OfficesBean> offices;
    private List<OfficesBean> positions;

    public List<OfficesBean> getDepartments() {
        return departments;
    }

    public List<OfficesBean> getOffices() {
        return offices;
    }

    public List<OfficesBean> getPositions() {
        return positions;
    }

    public void setDepartments(List<OfficesBean> departments) {
        this.departments = departments;
    }

    public void setOffices(List<OfficesBean> offices) {
        this.offices = offices;
    }

    public void setPositions(List<OfficesBean> positions) {
        this.positions = positions;
    }
}
