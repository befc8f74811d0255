package com.dalrotia.data.bean;

/**
 * A link of the home page (from a component, an ad or a navigation entry) as the link handler reads it. The shop,
 * station and page-type ids are read as text (they go into requests and intents as text).
 */
public class HomeUrlBean {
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
    /** Reached through a navigation entry. */
    private boolean isNav;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getLink_type() { return link_type; }
    public void setLink_type(int link_type) { this.link_type = link_type; }
    public String getLink_content() { return link_content; }
    public void setLink_content(String link_content) { this.link_content = link_content; }
    public int getInternal_link() { return internal_link; }
    public void setInternal_link(int internal_link) { this.internal_link = internal_link; }
    public String getLink_wxgoods() { return link_wxgoods; }
    public void setLink_wxgoods(String link_wxgoods) { this.link_wxgoods = link_wxgoods; }
    public String getLink_goods19() { return link_goods19; }
    public void setLink_goods19(String link_goods19) { this.link_goods19 = link_goods19; }
    public int getJump_type() { return jump_type; }
    public void setJump_type(int jump_type) { this.jump_type = jump_type; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getPage_id() { return page_id; }
    public void setPage_id(int page_id) { this.page_id = page_id; }
    public String getPage_type() { return String.valueOf(page_type); }
    public void setPage_type(int page_type) { this.page_type = page_type; }
    public int getGoods_shop_id() { return goods_shop_id; }
    public void setGoods_shop_id(int goods_shop_id) { this.goods_shop_id = goods_shop_id; }
    public String getLink_articel() { return link_articel; }
    public void setLink_articel(String link_articel) { this.link_articel = link_articel; }
    public String getStation_id() { return String.valueOf(station_id); }
    public void setStation_id(int station_id) { this.station_id = station_id; }
    public String getSpu_id() { return spu_id; }
    public void setSpu_id(String spu_id) { this.spu_id = spu_id; }
    public String getShop_id() { return String.valueOf(shop_id); }
    public void setShop_id(int shop_id) { this.shop_id = shop_id; }
    public void setNav(boolean nav) { this.isNav = nav; }
}
