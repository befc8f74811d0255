/*
 * Top-level body of the goods list response, where Gson fills liveGoodsList and room. Sorting the
 * list with its compareTo puts entries with later remindAt values first.
 */
package com.pelvavex.live.bean.ZGLSaleGoodsNewListBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * http请求返回参数
 */
public class ZGLSaleGoodsNewListHttpInfo {

    @SerializedName("liveGoodsList")
    private List<ZGLLiveGoodsList> liveGoodsList;

    @SerializedName("room")
    private ZGLRoom room;

    public List<ZGLLiveGoodsList> getLiveGoodsList() {
        return this.liveGoodsList;
    }

    public ZGLRoom getRoom() {
        return this.room;
    }

    public void setLiveGoodsList(List<ZGLLiveGoodsList> liveGoodsListParam) {
        this.liveGoodsList = liveGoodsListParam;
    }

    public void setRoom(ZGLRoom roomParam) {
        this.room = roomParam;
    }

}
