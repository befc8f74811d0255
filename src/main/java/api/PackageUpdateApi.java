/*
 * Retrofit GET sending phone as a query parameter; body returned as String.
 */
package api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PackageUpdateApi {
    @GET("package/manage/ifUpdatePackage")
    Call<String> checkPackageUpdate(@Query("phone") String phone);
}
