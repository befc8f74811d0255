/*
 * Holds a user's order summary as Gson decodes it: an Integer status plus name, phone and location
 * strings, with plain getters and setters.
 */
package com.pelvavex.live.bean.ZGLSaleGoodsNewListBean;

import com.google.gson.annotations.SerializedName;

/**
 * 用户订单基本信息：用户名、手机号、所在地、订单状态
 */
public class ZGLUserOrderList {

    /**
     * Boxed Integer, so an absent status key leaves null rather than 0.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("userLocationName")
    private String userLocationName;

    @SerializedName("userName")
    private String userName;

    /**
     * The phone is kept as a String, so leading zeros or a plus sign survive that a numeric type
     * would drop.
     */
    @SerializedName("userPhone")
    private String userPhone;

    public Integer getStatus() {
        return this.status;
    }

    public String getUserLocationName() {
        return this.userLocationName;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public void setStatus(Integer statusParam) {
        this.status = statusParam;
    }

    public void setUserLocationName(String userLocationNameParam) {
        this.userLocationName = userLocationNameParam;
    }

    public void setUserName(String userNameParam) {
        this.userName = userNameParam;
    }

    public void setUserPhone(String userPhoneParam) {
        this.userPhone = userPhoneParam;
    }

}
