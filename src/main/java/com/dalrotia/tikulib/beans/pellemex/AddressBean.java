package com.dalrotia.tikulib.beans.pellemex;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String address_id;
    private String receiver;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String detail_address;
    private int is_default;

    public String getAddress_id() {
        return address_id;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public int getIs_default() {
        return is_default;
    }
}
