/*
 * Parcelable province with an id, a name and its list of CityBean entries, written and read in the
 * order id, name, cities. The getters never return null: a missing string becomes empty and a
 * missing list becomes a new empty list.
 */
package com.dalrotia.tikulib.view.widget.jdcitypicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProvinceBean implements Parcelable {

    private ArrayList<CityBean> cityList;

    public ProvinceBean() {
    }

    /**
     * The empty list is not stored, so items added to it are lost; setCityList is the way to
     * attach cities.
     */
    public ArrayList<CityBean> getCityList() {
        if (cityList == null) {
            return new ArrayList<>();
        }
        return cityList;
    }

    private String id;
    private String name;

    public static final Creator<ProvinceBean> CREATOR = new Creator<ProvinceBean>() {
        @Override
        public ProvinceBean createFromParcel(Parcel in) {
            return new ProvinceBean(in);
        }

        @Override
        public ProvinceBean[] newArray(int size) {
            return new ProvinceBean[size];
        }
    };

    /**
     * This order must match the Parcel constructor, which reads id, name and then the typed list
     * through CityBean.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeTypedList(cityList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ProvinceBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        this.cityList = in.createTypedArrayList(CityBean.CREATOR);
    }

    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public void setCityList(ArrayList<CityBean> cityList) {
        this.cityList = cityList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns the raw name, which can be null, unlike getName.
        return this.name;
    }
}
