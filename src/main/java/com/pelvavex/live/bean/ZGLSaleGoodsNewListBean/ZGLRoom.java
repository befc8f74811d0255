/*
 * Describes the live room returned alongside the goods list. Gson binds a numeric id, a string
 * roomId, a canCloseExlain flag, and promotionParams kept as unparsed text.
 */
package com.pelvavex.live.bean.ZGLSaleGoodsNewListBean;

import com.google.gson.annotations.SerializedName;

/**
 * 房间信息
 */
public class ZGLRoom {

    /**
     * The annotation string must match the server's key exactly as spelled here, or the value
     * stays null after decoding.
     */
    @SerializedName("canCloseExlain")
    private Integer canCloseExlain;

    @SerializedName("id")
    private Integer id;

    @SerializedName("promotionParams")
    private String promotionParams;

    @SerializedName("roomId")
    private String roomId;

    public Integer getCanCloseExlain() {
        return this.canCloseExlain;
    }

    public Integer getId() {
        return this.id;
    }

    public String getPromotionParams() {
        return this.promotionParams;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public void setCanCloseExlain(Integer canCloseExlainParam) {
        this.canCloseExlain = canCloseExlainParam;
    }

    public void setId(Integer idParam) {
        this.id = idParam;
    }

    public void setPromotionParams(String promotionParamsParam) {
        this.promotionParams = promotionParamsParam;
    }

    public void setRoomId(String roomIdParam) {
        this.roomId = roomIdParam;
    }

}
