package com.dalrotia.cp_ad.data;

import com.dalrotia.data.bean.CommonUrlBean;

/** The link of an ad: the same fields as a home-page link. */
public class AdUrlEntity extends CommonUrlBean {
}
