/*
 * Declares two form-encoded POST calls, an app update lookup and a QR link check, whose fields
 * TokenInterceptor copies into a rebuilt form body with appid, product, format and sign added.
 */
package app.api3;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TiKuApi {
    //获取新版本app更新地址
    @FormUrlEncoded
    @POST(ApiUrls.APP_UPDATE)
    Call<String> appUpdate(@Field("platform") String platform, @Field("user_id") String userId,
                          @Field("version") String version, @Field("store") String store);

    //二维码解析接口
    @FormUrlEncoded
    @POST(ApiUrls.ZXING_QR)
    Call<String> zxingScan(@Field("userId") String userId,
                        @Field("url") String url,
                        @Field("product") int product,
                        @Field("phone") String phone
    );
}
