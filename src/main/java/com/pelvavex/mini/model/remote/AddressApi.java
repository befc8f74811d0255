/*
 * Declares a Retrofit service for the user's saved addresses: list, add, update and delete, plus a
 * lookup of area entries by code and level. Each call returns an RxJava Single that emits the
 * decoded response once or fails with an error.
 */
package com.pelvavex.mini.model.remote;

public abstract interface AddressApi {
    
    @retrofit2.http.GET(value = "app/short/userAddress/userAddressList")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.AddressShopEntity>>> listAddresses();
    
    /**
     * Add returns the stored entity wrapped in BaseJson, while update and delete return only
     * BaseData.
     */
    @retrofit2.http.POST(value = "app/short/userAddress/addAddress")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.AddressShopEntity>> addAddress(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    okhttp3.RequestBody body);
    
    /**
     * Sent as a form-encoded body with the single field uaid, unlike add and update, which send a
     * prepared RequestBody as is.
     */
    @retrofit2.http.FormUrlEncoded()
    @retrofit2.http.POST(value = "app/short/userAddress/delAddress")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseData> deleteAddress(@retrofit2.http.Field(value = "uaid")
    @org.jetbrains.annotations.NotNull()
    java.lang.String uaid);
    
    @retrofit2.http.POST(value = "app/short/userAddress/updateUserAddress")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseData> updateAddress(@retrofit2.http.Body()
    @org.jetbrains.annotations.NotNull()
    okhttp3.RequestBody body);
    
    /**
     * Both values go into the query string; level is sent as a decimal integer under the name
     * levelType.
     */
    @retrofit2.http.GET(value = "app/short/userAddress/areaList")
    @org.jetbrains.annotations.NotNull()
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.CityBean>>> listAreas(@retrofit2.http.Query(value = "areaCode")
    @org.jetbrains.annotations.NotNull()
    java.lang.String code, @retrofit2.http.Query(value = "levelType")
    int level);
}
