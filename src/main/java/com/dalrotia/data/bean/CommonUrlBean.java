package com.dalrotia.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** Link target of a home-page item (the server's url object): what a click opens. spu_id is a String, the other ids are ints. */
public class CommonUrlBean implements Parcelable {
    private int id;
    private int link_type;
    private String link_content;
    private int internal_link;
    private String link_wxgoods;
    private String link_goods19;
    private int jump_type;
    private String title;
    private int page_id;
    private int page_type;
    private int goods_shop_id;
    private String link_articel;
    private int station_id;
    private String spu_id;
    private int shop_id;

    public CommonUrlBean() {
    }

    protected CommonUrlBean(Parcel in) {
        id = in.readInt();
        link_type = in.readInt();
        link_content = in.readString();
        internal_link = in.readInt();
        link_wxgoods = in.readString();
        link_goods19 = in.readString();
        jump_type = in.readInt();
        title = in.readString();
        page_id = in.readInt();
        page_type = in.readInt();
        goods_shop_id = in.readInt();
        link_articel = in.readString();
        station_id = in.readInt();
        spu_id = in.readString();
        shop_id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(link_type);
        dest.writeString(link_content);
        dest.writeInt(internal_link);
        dest.writeString(link_wxgoods);
        dest.writeString(link_goods19);
        dest.writeInt(jump_type);
        dest.writeString(title);
        dest.writeInt(page_id);
        dest.writeInt(page_type);
        dest.writeInt(goods_shop_id);
        dest.writeString(link_articel);
        dest.writeInt(station_id);
        dest.writeString(spu_id);
        dest.writeInt(shop_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommonUrlBean> CREATOR = new Creator<CommonUrlBean>() {
        @Override
        public CommonUrlBean createFromParcel(Parcel in) {
            return new CommonUrlBean(in);
        }

        @Override
        public CommonUrlBean[] newArray(int size) {
            return new CommonUrlBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public String getLink_content() {
        return link_content;
    }

    public void setLink_content(String link_content) {
        this.link_content = link_content;
    }

    public int getInternal_link() {
        return internal_link;
    }

    public void setInternal_link(int internal_link) {
        this.internal_link = internal_link;
    }

    public String getLink_wxgoods() {
        return link_wxgoods;
    }

    public void setLink_wxgoods(String link_wxgoods) {
        this.link_wxgoods = link_wxgoods;
    }

    public String getLink_goods19() {
        return link_goods19;
    }

    public void setLink_goods19(String link_goods19) {
        this.link_goods19 = link_goods19;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPage_id() {
        return page_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public int getPage_type() {
        return page_type;
    }

    public void setPage_type(int page_type) {
        this.page_type = page_type;
    }

    public int getGoods_shop_id() {
        return goods_shop_id;
    }

    public void setGoods_shop_id(int goods_shop_id) {
        this.goods_shop_id = goods_shop_id;
    }

    public String getLink_articel() {
        return link_articel;
    }

    public void setLink_articel(String link_articel) {
        this.link_articel = link_articel;
    }

    public int getStation_id() {
        return station_id;
    }

    public void setStation_id(int station_id) {
        this.station_id = station_id;
    }

    public String getSpu_id() {
        return spu_id;
    }

    public void setSpu_id(String spu_id) {
        this.spu_id = spu_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }
}
