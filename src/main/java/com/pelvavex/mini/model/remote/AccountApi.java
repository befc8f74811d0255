package com.pelvavex.mini.model.remote;

import com.google.gson.JsonObject;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.BindTeacherEntity;
import com.pelvavex.mini.model.data.CityBean;
import com.pelvavex.mini.model.data.CourseExchangeEntity;
import com.pelvavex.mini.model.data.ImSigInfo;
import com.pelvavex.mini.model.data.LoginInfo;
import com.pelvavex.mini.model.data.SsoInfo;
import com.pelvavex.mini.model.data.TeacherStudyCenterEntity;
import com.pelvavex.mini.model.data.ThirdPartyLoginBean;
import com.pelvavex.mini.model.data.UserInfoVo;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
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

    /** Checks the SMS code sent to the account's phone (the first step of changing the phone). */
    @FormUrlEncoded
    @POST("app/short/user/checkCode")
    @NotNull
    Single<BaseJson<Object>> checkCode(@Field("phone") @NotNull String phone, @Field("code") @NotNull String code);

    /** Checks the account's password (the other first step of changing the phone). */
    @FormUrlEncoded
    @POST("app/short/user/checkPwd")
    @NotNull
    Single<BaseJson<Object>> checkPwd(@Field("phone") @NotNull String phone, @Field("password") @NotNull String password);

    /** Binds the new phone, proved by the SMS code sent to it, to the signed-in account. */
    @FormUrlEncoded
    @POST("app/short/user/modifyPhone")
    @NotNull
    Single<BaseJson<Object>> modifyPhone(@Field("phone") @NotNull String phone, @Field("code") @NotNull String code);

    /** The signed-in user as the server keeps it. */
    @POST("app/short/user/getUserInfo")
    @NotNull
    Single<BaseJson<UserInfoVo>> getUserInfo();

    /** Changes the given fields of the signed-in user (nickName, graduationName, location); answers the user. */
    @FormUrlEncoded
    @POST("app/short/user/updateUserInfo")
    @NotNull
    Single<BaseJson<UserInfoVo>> updateUserInfo(@FieldMap @NotNull Map<String, String> fields);

    /** The areas of the signed-in user's region (location), province first. */
    @POST("app/short/user/addressCodeInfo")
    @NotNull
    Single<BaseJson<List<CityBean>>> getAddressCodeInfo();

    /** The teacher (mis number) and study centre bound to the signed-in user. */
    @POST("app/short/user/teacherInfo")
    @NotNull
    Single<BaseJson<BindTeacherEntity>> getTeacherBind();

    /** The study centres a user may choose. */
    @POST("app/short/user/studyCenterList")
    @NotNull
    Single<BaseJson<List<TeacherStudyCenterEntity>>> getStudyCenters();

    /** Binds the teacher of the mis number and the study centre to the signed-in user. */
    @FormUrlEncoded
    @POST("app/short/user/bindTeacher")
    @NotNull
    Single<BaseJson<Object>> bindTeacher(@Field("misAccount") @NotNull String misAccount, @Field("studyCenterId") @NotNull String studyCenterId);

    /** The courses a redeem code (or a shop order number of orderSource) stands for; type 2 asks again for a failed "tb" order. */
    @FormUrlEncoded
    @POST("app/short/exchange/getCourseByCode")
    @NotNull
    Single<BaseJson<CourseExchangeEntity>> exchangeCourse(@Field("orderNum") @NotNull String orderNum,
            @Field("orderSource") @NotNull String orderSource, @Field("type") int type);

    /** Redeems the code for the listed courses, posted to the address uaid (or with orderSource). */
    @FormUrlEncoded
    @POST("app/short/exchange/exchange")
    @NotNull
    Single<BaseJson<Object>> redeem(@Field("orderNum") @NotNull String orderNum, @Field("uaid") @NotNull String uaid,
            @Field("orderSource") int orderSource, @Field("courseIds") @NotNull String courseIds);

    /** The signed-in user's IM account and its signature (the IM sign-in of the message list). */
    @POST("app/short/user/getImSig")
    @NotNull
    Single<BaseJson<ImSigInfo>> getImSig();

    /** The SSO server is addressed by its full URL (AppConfig.getSsoUrl()). */
    @GET
    @NotNull
    Single<BaseJson<SsoInfo>> getSsoInfo(@Url @NotNull String url, @Query("phone") @NotNull String phone);
}
