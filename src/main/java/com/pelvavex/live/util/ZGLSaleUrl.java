/*
 * Builds the web and API URLs for the live sale features. Each builder picks a test or release
 * host from ZGLConstants.IS_TEST. The shop and list pages carry the current phone, its SHA-1 as
 * sign, the platform, the fixed version and the room id. The goods detail variants also append any
 * promotion parameters, and the built page URLs are logged.
 */
package com.pelvavex.live.util;

import android.text.TextUtils;

public class ZGLSaleUrl {
    private static final String Sale_VERSION = "1.2.0";
    private static final String TAG = "ZGLSaleUrl";
    /** The hosts of the sale lists. */
    public static String ERP_HOST_TEST = "http://erp.t.vendor.example/", ERP_HOST_RELEASE = "http://erp.vendor.example/";

    /**
     * sign is ZGLUtils.sha1 of the same phone placed in the query. Promotion parameters are joined
     * after an extra & only when non-null and non-empty.
     */
    public static String getGoodsDetailUrl(String roomId, String goodsId) {
        String url;
        String phone = ZGLConstants.sCurPhone;
        String sha1 = ZGLUtils.sha1(phone);
        if (ZGLConstants.IS_TEST) {
            url = "https://shop.t.vendor.example/goods/detail/" + goodsId + "?phone=" + phone + "&sign=" + sha1 + "&platform=Android&version=1.2.0&from=examplecloud&roomId=" + roomId;
        } else {
            url = "https://shop.vendor.example/goods/detail/" + goodsId + "?phone=" + phone + "&sign=" + sha1 + "&platform=Android&version=1.2.0&from=examplecloud&roomId=" + roomId;
        }
        if (ZGLConstants.sPromotionParams != null && !ZGLConstants.sPromotionParams.isEmpty()) {
            url = url + "&" + ZGLConstants.sPromotionParams;
        }
        ZGLLogUtils.e(TAG, url);
        return url;
    }

    /**
     * An empty token makes the list type "all".
     */
    public static String getGoodsListUrl(String roomId) {
        return getGoodsListUrl(roomId, "");
    }

    /**
     * Same query as the detail URL plus noSku=1, placed before any promotion parameters.
     */
    public static String getGoodsNoSpecificationDetailUrl(String roomId, String goodsId) {
        String url;
        String phone = ZGLConstants.sCurPhone;
        String sha1 = ZGLUtils.sha1(phone);
        if (ZGLConstants.IS_TEST) {
            url = "https://shop.t.vendor.example/goods/detail/" + goodsId + "?phone=" + phone + "&sign=" + sha1 + "&platform=Android&version=1.2.0&from=examplecloud&roomId=" + roomId + "&noSku=1";
        } else {
            url = "https://shop.vendor.example/goods/detail/" + goodsId + "?phone=" + phone + "&sign=" + sha1 + "&platform=Android&version=1.2.0&from=examplecloud&roomId=" + roomId + "&noSku=1";
        }
        if (ZGLConstants.sPromotionParams != null && !ZGLConstants.sPromotionParams.isEmpty()) {
            url = url + "&" + ZGLConstants.sPromotionParams;
        }
        ZGLLogUtils.e(TAG, url);
        return url;
    }

    /**
     * Builds exactly the query of getGoodsDetailUrl.
     */
    public static String getGoodsSpecificationDetailUrl(String roomId, String goodsId) {
        String url;
        String phone = ZGLConstants.sCurPhone;
        String sha1 = ZGLUtils.sha1(phone);
        if (ZGLConstants.IS_TEST) {
            url = "https://shop.t.vendor.example/goods/detail/" + goodsId + "?phone=" + phone + "&sign=" + sha1 + "&platform=Android&version=1.2.0&from=examplecloud&roomId=" + roomId;
        } else {
            url = "https://shop.vendor.example/goods/detail/" + goodsId + "?phone=" + phone + "&sign=" + sha1 + "&platform=Android&version=1.2.0&from=examplecloud&roomId=" + roomId;
        }
        if (ZGLConstants.sPromotionParams != null && !ZGLConstants.sPromotionParams.isEmpty()) {
            url = url + "&" + ZGLConstants.sPromotionParams;
        }
        ZGLLogUtils.e(TAG, url);
        return url;
    }

    public static String getSaleCouponListUrl() {
        return (ZGLConstants.IS_TEST ? ERP_HOST_TEST : ERP_HOST_RELEASE) + "api/live_goods/studentCouponList";
    }

    public static String getSaleCouponPostUrl() {
        // Coupon receiving uses the shop host, not the ERP host.
        return ZGLConstants.IS_TEST ? "https://shop.t.vendor.example/api/coupon/receive" : "https://shop.vendor.example/api/coupon/receive";
    }

    public static String getSaleCouponRecvListUrl() {
        return (ZGLConstants.IS_TEST ? ERP_HOST_TEST : ERP_HOST_RELEASE) + "api/live_goods/studentReceiveCouponList";
    }

    public static String getSaleGoodsListUrl() {
        return (ZGLConstants.IS_TEST ? ERP_HOST_TEST : ERP_HOST_RELEASE) + "api/live_goods/newList";
    }

    /**
     * A non-empty token gives a list type of coupons with the token attached. For example, "abc"
     * becomes "coupons&couponsToken=abc". Unlike the detail URLs, this one carries the SSO id and
     * a lowercase platform, and it adds no promotion parameters.
     */
    public static String getGoodsListUrl(String roomId, String couponsToken) {
        String url;
        String phone = ZGLConstants.sCurPhone;
        String sha1 = ZGLUtils.sha1(phone);
        String listType;
        if (!TextUtils.isEmpty(couponsToken)) {
            listType = "coupons&couponsToken=" + couponsToken;
        } else {
            listType = "all";
        }
        if (ZGLConstants.IS_TEST) {
            url = "https://live.t.vendor.example/h5/#/sell?room_id=" + roomId + "&from=examplecloud&phone=" + phone + "&sign=" + sha1 + "&platform=android&version=1.2.0&ssoId=" + ZGLConstants.sCurSSOID + "&listType=" + listType;
        } else {
            url = "https://live.vendor.example/h5/#/sell?room_id=" + roomId + "&from=examplecloud&phone=" + phone + "&sign=" + sha1 + "&platform=android&version=1.2.0&ssoId=" + ZGLConstants.sCurSSOID + "&listType=" + listType;
        }
        ZGLLogUtils.e(TAG, url);
        return url;
    }
}
