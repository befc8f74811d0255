package com.pelvavex.mini.model.remote;

import com.google.gson.JsonObject;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.LoginInfo;
import com.pelvavex.mini.model.data.SsoInfo;
import com.pelvavex.mini.model.data.ThirdPartyLoginBean;
import com.pelvavex.mini.model.data.UserInfoVo;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit declarations for sign-in: SMS code, code or password login, password reset, visitor, one-key and third-party
 * login, and the SSO account of a phone.
 */
public interface AccountApi {
    @POST("app/short/user/sendCode")
    @NotNull
    Single<BaseJson<Object>> sendCode(@Query("phone") @NotNull String phone);

    @POST("app/short/user/login")
    @NotNull
    Single<BaseJson<LoginInfo>> login(@Query("phone") @NotNull String phone, @Query("code") @NotNull String code);

    @FormUrlEncoded
    @POST("app/short/user/pwdLogin")
    @NotNull
    Single<BaseJson<LoginInfo>> pwdLogin(@Field("phone") @NotNull String phone, @Field("password") @NotNull String password);

    /** Sets a new password for the phone that received the SMS code. */
    @FormUrlEncoded
    @POST("app/short/user/resetPwd")
    @NotNull
    Single<BaseJson<Object>> resetPwd(@Field("phone") @NotNull String phone, @Field("code") @NotNull String code,
            @Field("password") @NotNull String password);

    @POST("app/short/user/visitorLogin")
    @NotNull
    Single<BaseJson<UserInfoVo>> visitorLogin();

    @POST("app/short/user/oneKeyLogin")
    @NotNull
    Single<BaseJson<LoginInfo>> oneKeyLogin(@Body @NotNull JsonObject json);

    /** The platform's user (openid, name, ...) as the share SDK gave it. */
    @POST("app/short/user/thirdLogin")
    @NotNull
    Single<BaseJson<LoginInfo>> thirdPartyLogin(@Body @NotNull JsonObject json);

    /** Binds the third-party account to the signed-in user. */
    @POST("app/short/user/bindThird")
    @NotNull
    Single<BaseJson<Object>> bindThirdParty(@Body @NotNull ThirdPartyLoginBean third);

    /** Unbinds the user's third-party account of this type (QQ 0, WeChat 1, other 2). */
    @POST("app/short/user/unbindThird")
    @NotNull
    Single<BaseJson<Object>> unbindThirdParty(@Query("type") int type);

    /** The SSO server is addressed by its full URL (AppConfig.getSsoUrl()). */
    @GET
    @NotNull
    Single<BaseJson<SsoInfo>> getSsoInfo(@Url @NotNull String url, @Query("phone") @NotNull String phone);
}
