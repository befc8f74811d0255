/*
 * Plain data holder that Gson fills from the JSON keys dataInfo and roomId. dataInfo is a boxed
 * Boolean, so it stays null when the key is absent.
 */
package com.pelvavex.live.bean;

import com.google.gson.annotations.SerializedName;

public class ZGLMqttSaleCartBean {

    @SerializedName("dataInfo")
    private Boolean dataInfo;

    @SerializedName("roomId")
    private String roomId;

    public Boolean getDataInfo() {
        return dataInfo;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setDataInfo(Boolean dataInfo) {
        this.dataInfo = dataInfo;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
