/*
 * Holds one office entry with an int id, an import date, initials, office, position and department
 * names, and a job code, with plain accessors and a toString.
 */
package com.dalrotia.practice.bean;

public class OfficeListBean {

    /**
     * Prints only id, import_date, initials and office_name; position_name, department_name and
     * job_code are left out, and a null string field prints as null inside its quotes, for example
     * office_name='null'.
     */
    @Override
    public String toString() {
        return "OfficeListBean{" +
                "id=" + id +
                ", import_date='" + import_date + '\'' +
                ", initials='" + initials + '\'' +
                ", office_name='" + office_name + '\'' +
                '}';
    }

    /**
     * A primitive int, so an unset id shows as id=0 in toString.
     */
    private int id;
    private String import_date;
    private String initials;
    private String office_name;
    private String position_name;
    private String department_name;
    private String job_code;

    public String getDepartment_name() {
        return department_name;
    }

    public int getId() {
        return id;
    }

    public String getImport_date() {
        return import_date;
    }

    public String getInitials() {
        return initials;
    }

    public String getJob_code() {
        return job_code;
    }

    public String getOffice_name() {
        return office_name;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImport_date(String import_date) {
        this.import_date = import_date;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public void setJob_code(String job_code) {
        this.job_code = job_code;
    }

    public void setOffice_name(String office_name) {
        this.office_name = office_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }


}
