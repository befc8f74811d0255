package com.pelvavex.live.bean;

import java.io.Serializable;

import com.pelvavex.live.util.ZGLUtils;

/**
 * Goods and coupons of the sale list: the later reminder sorts first.
 */
public class ZGLSaleTypeParentBean implements Serializable, Comparable<ZGLSaleTypeParentBean> {
    public String remind_at;

    @Override
    public int compareTo(ZGLSaleTypeParentBean o) {
        return Long.compare(ZGLUtils.getTimeLong(o.remind_at), ZGLUtils.getTimeLong(remind_at));
    }
}
