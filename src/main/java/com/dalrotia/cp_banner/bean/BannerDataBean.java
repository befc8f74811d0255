package com.dalrotia.cp_banner.bean;

import androidx.annotation.Keep;

import com.dalrotia.data.bean.CommonUrlBean;

/** One banner picture of the configured home page: its image, title and link. */
@Keep
public class BannerDataBean {
    public String img;
    public String title;
    public int internal_link;
    public int link_type;
    public int jump_type;
    public String link_content;
    /** Where a click on the picture leads. */
    public CommonUrlBean url;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public int getLink_type() {
        return link_type;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getLink_content() {
        return link_content;
    }
}
