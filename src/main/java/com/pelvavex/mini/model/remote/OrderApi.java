/*
 * Declares the Retrofit service for orders: listing and counting them, creating single and group
 * orders, reading details, cancelling, fetching pre-pay data and pay results, changing the
 * delivery address, and sharing. Every method returns an RxJava Single that emits one decoded
 * response or an error, and each path is relative to the Retrofit base URL. A nested helper fills
 * in default values for the optional trailing parameters of three calls, then forwards to the
 * interface method on the given instance.
 */
package com.pelvavex.mini.model.remote;

public abstract interface OrderApi {
    
    /**
     * Pages through orders under the userCenter path; orderType, pageSize and pageNum all go into
     * the query string as decimal integers.
     */
    @retrofit2.http.GET(value = "app/short/userCenter/myOrder")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.OrderEntity>>> listOrders(@retrofit2.http.Query(value = "orderType")
    int orderType, @retrofit2.http.Query(value = "pageSize")
    int pageSize, @retrofit2.http.Query(value = "pageNum")
    int pageNum);
    
    /**
     * Same parameters and result type as listOrders but under the order path, so the two calls
     * reach different server endpoints.
     */
    @retrofit2.http.GET(value = "app/short/order/myOrder")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.OrderEntity>>> listShopOrders(@retrofit2.http.Query(value = "orderType")
    int orderType, @retrofit2.http.Query(value = "pageSize")
    int pageSize, @retrofit2.http.Query(value = "pageNum")
    int pageNum);
    
    /**
     * Sends all ten arguments as query parameters on a GET request; courseId, userCouponId and num
     * go as decimal integers and the rest as the given strings. Defaults for num and the later
     * strings come from createOrder$default.
     */
    @retrofit2.http.GET(value = "app/short/userCenter/createOrder")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> createOrder(@retrofit2.http.Query(value = "courseId")
    int courseId, @retrofit2.http.Query(value = "addressId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String addressId, @retrofit2.http.Query(value = "userCouponId")
    int userCouponId, @retrofit2.http.Query(value = "num")
    int num, @retrofit2.http.Query(value = "sid")
    @org.jetbrains.annotations.NotNull()
    java.lang.String sid, @retrofit2.http.Query(value = "addressCode")
    @org.jetbrains.annotations.NotNull()
    java.lang.String addressCode, @retrofit2.http.Query(value = "longitude")
    @org.jetbrains.annotations.NotNull()
    java.lang.String longitude, @retrofit2.http.Query(value = "latitude")
    @org.jetbrains.annotations.NotNull()
    java.lang.String latitude, @retrofit2.http.Query(value = "areaCode")
    @org.jetbrains.annotations.NotNull()
    java.lang.String areaCode, @retrofit2.http.Query(value = "lid")
    @org.jetbrains.annotations.NotNull()
    java.lang.String lid);
    
    @retrofit2.http.GET(value = "app/short/userCenter/queryOrderCount")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OderCountEntity>> queryOrderCount();
    
    /**
     * Same query name and result type as getOrderDetail; only the path differs, userCenter here
     * and order there.
     */
    @retrofit2.http.GET(value = "app/short/userCenter/orderInfo")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> getOrderInfo(@retrofit2.http.Query(value = "orderNum")
    @org.jetbrains.annotations.NotNull()
    java.lang.String orderNum);
    
    @retrofit2.http.GET(value = "app/short/order/orderInfo")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> getOrderDetail(@retrofit2.http.Query(value = "orderNum")
    @org.jetbrains.annotations.NotNull()
    java.lang.String orderNum);
    
    /**
     * The payload type is Object, so callers get no typed data and can only rely on the BaseJson
     * wrapper.
     */
    @retrofit2.http.GET(value = "app/short/userCenter/orderCancel")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> cancelOrder(@retrofit2.http.Query(value = "orderNum")
    @org.jetbrains.annotations.NotNull()
    java.lang.String orderNum);
    
    /**
     * payMode is sent as a decimal integer next to orderNum in the query string.
     */
    @retrofit2.http.GET(value = "app/short/userCenter/payOrder")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.PrePayOrderInfo>> getPrePayOrderInfo(@retrofit2.http.Query(value = "orderNum")
    @org.jetbrains.annotations.NotNull()
    java.lang.String orderNum, @retrofit2.http.Query(value = "payMode")
    int payMode);
    
    /**
     * Posts the whole order as one Gson JsonObject body instead of the query parameters
     * createOrder uses.
     */
    @retrofit2.http.POST(value = "app/short/userCenter/createOrder2")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> createOrderV2(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.google.gson.JsonObject jsonObject);
    
    /**
     * The body is a Gson JsonArray and the answer a single string inside BaseJson.
     */
    @retrofit2.http.POST(value = "app/short/order/courseBuyCount")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.String>> getCourseBuyCount(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    com.google.gson.JsonArray json);
    
    @retrofit2.http.GET(value = "app/short/userCenter/groupPayResult")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.PayResultEntity>> getGroupPayResult(@retrofit2.http.Query(value = "orderNum")
    @org.jetbrains.annotations.NotNull()
    java.lang.String orderNum);
    
    /**
     * The Java parameter orderId is sent under the query name orderNum; the last three strings can
     * be defaulted to empty strings through changeAddress$default.
     */
    @retrofit2.http.GET(value = "app/short/userCenter/updateOrderEms")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.lang.Object>> changeAddress(@retrofit2.http.Query(value = "orderNum")
    @org.jetbrains.annotations.NotNull()
    java.lang.String orderId, @retrofit2.http.Query(value = "addressId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String addressId, @retrofit2.http.Query(value = "addressCode")
    @org.jetbrains.annotations.NotNull()
    java.lang.String addressCode, @retrofit2.http.Query(value = "longitude")
    @org.jetbrains.annotations.NotNull()
    java.lang.String longitude, @retrofit2.http.Query(value = "latitude")
    @org.jetbrains.annotations.NotNull()
    java.lang.String latitude);
    
    @retrofit2.http.GET(value = "app/short/userCenter/invite")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.ShareEntity>> getShareInfo(@retrofit2.http.Query(value = "groupId")
    int groupId);
    
    /**
     * Like createOrder but without userCouponId and with an integer groupId before areaCode; all
     * nine arguments are query parameters.
     */
    @retrofit2.http.GET(value = "app/short/userCenter/createGroupOrder")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.OrderEntity>> createGroupOrder(@retrofit2.http.Query(value = "courseId")
    int courseId, @retrofit2.http.Query(value = "addressId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String addressId, @retrofit2.http.Query(value = "num")
    int num, @retrofit2.http.Query(value = "sid")
    @org.jetbrains.annotations.NotNull()
    java.lang.String sid, @retrofit2.http.Query(value = "addressCode")
    @org.jetbrains.annotations.NotNull()
    java.lang.String addressCode, @retrofit2.http.Query(value = "longitude")
    @org.jetbrains.annotations.NotNull()
    java.lang.String longitude, @retrofit2.http.Query(value = "latitude")
    @org.jetbrains.annotations.NotNull()
    java.lang.String latitude, @retrofit2.http.Query(value = "groupId")
    int groupId, @retrofit2.http.Query(value = "areaCode")
    @org.jetbrains.annotations.NotNull()
    java.lang.String areaCode);
    
    // Fills in default arguments; each set bit in mask marks a parameter to replace with its default.
    public final class OrderApiDefaultsKt {
        
        /**
         * Bits follow parameter order after $this, starting at 1 for orderId; bits 1 and 2 are
         * never tested, so orderId and addressId always pass through. For mask 0x18, longitude and
         * latitude become empty strings while addressCode keeps its value.
         */
        public static io.reactivex.Single changeAddress$default(com.pelvavex.mini.model.remote.OrderApi $this, java.lang.String orderId, java.lang.String addressId, java.lang.String addressCode, java.lang.String longitude, java.lang.String latitude, int mask, java.lang.Object $fun) {
            // Only a null $fun lets the call proceed; any other value throws
            // UnsupportedOperationException before a request is built.
            if ($fun != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeAddress");
            }
            // Each masked slot is replaced by an empty string; unmasked slots keep the caller's
            // value, including an empty one.
            return $this.changeAddress(orderId, addressId, (mask & 4) != 0 ? "" : addressCode,
                    (mask & 8) != 0 ? "" : longitude, (mask & 0x10) != 0 ? "" : latitude);
        }
        
        /**
         * Bit 4 marks num, 8 sid, 0x10 addressCode, 0x20 longitude, 0x40 latitude, 0x80 groupId
         * and 0x100 areaCode; courseId and addressId have no bit tested. Integer slots default to
         * 0 and string slots to an empty string. Example: mask 0x84 sends num 0 and groupId 0 with
         * every string as given.
         */
        public static io.reactivex.Single createGroupOrder$default(com.pelvavex.mini.model.remote.OrderApi $this, int courseId, java.lang.String addressId, int num, java.lang.String sid, java.lang.String addressCode, java.lang.String longitude, java.lang.String latitude, int groupId, java.lang.String areaCode, int mask, java.lang.Object $fun) {
            if ($fun != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createGroupOrder");
            }
            return $this.createGroupOrder(courseId, addressId, (mask & 4) != 0 ? 0 : num, (mask & 8) != 0 ? "" : sid,
                    (mask & 0x10) != 0 ? "" : addressCode, (mask & 0x20) != 0 ? "" : longitude,
                    (mask & 0x40) != 0 ? "" : latitude, (mask & 0x80) != 0 ? 0 : groupId,
                    (mask & 0x100) != 0 ? "" : areaCode);
        }
        
        /**
         * Bits start at 1 for courseId, so 8 marks num and 0x10 through 0x200 mark sid,
         * addressCode, longitude, latitude, areaCode and lid in that order. Bit 4 would be
         * userCouponId, but it is never tested, so that value always passes through. Example: mask
         * 0x300 empties areaCode and lid and keeps the rest.
         */
        public static io.reactivex.Single createOrder$default(com.pelvavex.mini.model.remote.OrderApi $this, int courseId, java.lang.String addressId, int userCouponId, int num, java.lang.String sid, java.lang.String addressCode, java.lang.String longitude, java.lang.String latitude, java.lang.String areaCode, java.lang.String lid, int mask, java.lang.Object $fun) {
            if ($fun != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createOrder");
            }
            return $this.createOrder(courseId, addressId, userCouponId, (mask & 8) != 0 ? 0 : num,
                    (mask & 0x10) != 0 ? "" : sid, (mask & 0x20) != 0 ? "" : addressCode,
                    (mask & 0x40) != 0 ? "" : longitude, (mask & 0x80) != 0 ? "" : latitude,
                    (mask & 0x100) != 0 ? "" : areaCode, (mask & 0x200) != 0 ? "" : lid);
        }
    }
}
