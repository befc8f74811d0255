/*
 * Carries a promotion message that Gson decodes into the target roomId plus dataInfo. dataInfo is
 * held as plain text, so any structure inside it must be decoded in a separate step.
 */
package com.pelvavex.live.bean.ZGLSaleGoodsNewListBean;

import com.google.gson.annotations.SerializedName;

/**
 * MQTT推送的促销参数
 */
public class ZGLMqttSalePromotionParams {

    @SerializedName("dataInfo")
    private String dataInfo;

    @SerializedName("roomId")
    private String roomId;

    public String getDataInfo() {
        return this.dataInfo;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public void setDataInfo(String dataInfoParam) {
        this.dataInfo = dataInfoParam;
    }

    public void setRoomId(String roomIdParam) {
        this.roomId = roomIdParam;
    }

}
