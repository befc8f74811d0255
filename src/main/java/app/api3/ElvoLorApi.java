package app.api3;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

//套餐相关请求
public interface ElvoLorApi {

    //请求激活码信息
    @GET(ApiUrls.GET_LEARN_CODE_INFO)
    Call<String> getLearnCode(@Query("getcode") String code, @Query("phone") String operator);

    //分页获取用户套餐
    @GET(ApiUrls.GET_LEARN_PACKAGE)
    Call<String> getElvoLorInfo(
            @Query("page") int page,
            @Query("size") int pageSize,
            @Query("product") int product,
            @Query("phone") String operator
    );

    //判断套餐是否有效
    @GET(ApiUrls.JUDGE_LEARN_PACKAGE_IS_VALID)
    Call<String> judgeElvoLorIsValid(
            @Query("package_id") int package_id
    );

    //判断套餐对应班级是否有效
    @GET(ApiUrls.JUDGE_LEARN_PACKAGE_LEVEL_IS_VALID)
    Call<String> judgeElvoLorLevelIsValid(
            @Query("package_id") int package_id,
            @Query("id") String classIds
    );

    //获取套餐详情介绍
    @GET(ApiUrls.GET_LEARN_PACKAGE_DETAIL_INTRODUCE)
    Call<String> getElvoLorDetailIntroduceInfo(
            @Query("package_id") int package_id,
            @Query("product") int product
    );

    //获取套餐详情目录
    @GET(ApiUrls.GET_LEARN_PACKAGE_DETAIL_CATALOG)
    Call<String> getElvoLorCatalog(
            @Query("package_id") int package_id,
            @Query("user_id") String user_id,
            @Query("sign") String sign,
            @Query("appid") String appid,
            @Query("Authorization") String Authorization,
            @Query("version") String version,
            @Query("product") int product,
            @Query("module_type") String module_type,
            @Query("sso_id") String sso_id,
            @Query("operator") String operator,
            @Query("channel") int channel
    );
}
