/*
 * City entry for an indexed list that is sorted by pinyin, filled by Gson from the "code" and
 * "name" keys. Cities marked as top skip pinyin conversion and suspension headers, and getTarget
 * supplies the city name as the text to convert.
 */
package com.pelvavex.mini.model.data;

import com.google.gson.annotations.SerializedName;
import com.pelvavex.mini.view.widget.indexBar.bean.BaseIndexPinyinBean;

public class CityBean extends BaseIndexPinyinBean {
    @SerializedName("code")
    public  String id;

    public boolean isTop() {
        return isTop;
    }

    /**
     * Returns this so setters can be chained, e.g. new CityBean("x").setTop(true).
     */
    public CityBean setTop(boolean top) {
        isTop = top;
        return this;
    }

    @SerializedName("name")
    private String city;//城市名
    private boolean isTop;//是否是最上面的 ，不需要被转化成拼音的城市名
    public CityBean() {
    }

    public CityBean(String city) {
        this.city = city;
    }

    /**
     * The numeric code is stored as its decimal string, so 101 becomes "101".
     */
    public CityBean(String city, int code) {
        this.city = city;
        this.id = code + "";
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    public String getCity() {
        return city;
    }

    public CityBean setCity(String city) {
        this.city = city;
        return this;
    }

    @Override
    public String getTarget() {
        return city;
    }
}
