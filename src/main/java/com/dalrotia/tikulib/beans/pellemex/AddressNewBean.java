/*
 * Holds one address record as plain mutable fields. Each field is read and written through a
 * matching getter and setter with no checks, so any unset String reads as null and is_default
 * reads as 0. It implements Serializable so a whole record can be passed through Java
 * serialization.
 */
package com.dalrotia.tikulib.beans.pellemex;

import java.io.Serializable;

public class AddressNewBean implements Serializable {
    private String address_id;
    private String address_name;
    private String city;
    private String contact_phone;
    private String created;
    private String district;
    /**
     * Kept as an int rather than a boolean. No range is applied, so any value set here comes back
     * unchanged, and a new instance starts at 0.
     */
    private int is_default;
    private String location_detail;
    private String person_name;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getAddress_name() {
        return address_name;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getLocation_detail() {
        return location_detail;
    }

    public void setLocation_detail(String location_detail) {
        this.location_detail = location_detail;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    /**
     * The province, updated and user_name fields behind these accessors are declared at the end of
     * the class. Field order has no effect on how they are read or written.
     */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * These three fields belong to the same record as the fields above and are serialized along
     * with them.
     */
    private String province;
    private String updated;
    private String user_name;
}
