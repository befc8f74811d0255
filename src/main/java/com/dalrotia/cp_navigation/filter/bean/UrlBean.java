/*
 * Describes a link target. It holds numeric type codes (link_type, jump_type, page_type), content
 * strings, and ids for page, shop, station and spu. The class itself gives the numeric codes no
 * meaning; the code that reads them decides it. It has no setters, so unfilled fields stay at 0 or
 * null.
 */
package com.dalrotia.cp_navigation.filter.bean;

public class UrlBean {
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

    public int getId() {
        return id;
    }

    public int getLink_type() {
        return link_type;
    }

    public String getLink_content() {
        return link_content;
    }

    public int getInternal_link() {
        return internal_link;
    }

    public String getLink_wxgoods() {
        return link_wxgoods;
    }

    public String getLink_goods19() {
        return link_goods19;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getTitle() {
        return title;
    }

    public int getPage_id() {
        return page_id;
    }

    public int getPage_type() {
        return page_type;
    }

    public int getGoods_shop_id() {
        return goods_shop_id;
    }

    public String getLink_articel() {
        return link_articel;
    }

    public int getStation_id() {
        return station_id;
    }

    public String getSpu_id() {
        return spu_id;
    }

    public int getShop_id() {
        return shop_id;
    }
}
