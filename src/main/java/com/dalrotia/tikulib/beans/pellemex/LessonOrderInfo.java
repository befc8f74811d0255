/*
 * Serializable holder for the ids used when enrolling, with a safe integer view of packageId.
 */
package com.dalrotia.tikulib.beans.pellemex;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 套餐或课程报名时的基本信息
 */
public class LessonOrderInfo implements Serializable {
    /**
     * Keeping this value fixed lets previously serialized instances still deserialize after the
     * class changes.
     */
    private static final long serialVersionUID = 2338477230234644375L;
    private String orderId;
    private String packageId;
    private String menuId;

    /**
     * Parses packageId and returns 0 for null, empty or unparseable text: "37" gives 37, "12a"
     * gives 0, and "99999999999" overflows int and also gives 0. Callers therefore cannot tell a
     * missing id from a real 0.
     */
    public int getPackageIntId() {
        if (!TextUtils.isEmpty(packageId)) {
            try {
                return Integer.valueOf(packageId);
            } catch (Exception e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public String getMenuId() {
        return menuId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getcID() {
        return cID;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setcID(String cID) {
        this.cID = cID;
    }

    private String cID;
}
