/*
 * Wraps one Retrofit instance, configured by initBaseUrl and then used to build service
 * interfaces.
 */
package app.net.http;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitHttpClient implements HttpClient {
    private Retrofit mRetrofit;

    /**
     * 初始配置类
     *
     * @param baseUrl
     * @param okHttpClient
     *
     */
    @Override
    public void initBaseUrl(String baseUrl, OkHttpClient okHttpClient) {
        // Only the scalars converter is registered, so services can read bodies as strings or
        // primitives.
        mRetrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(ScalarsConverterFactory.create()).client(okHttpClient).build();
    }

    /**
     * 注入网络请求接口类开始调用
     *
     * @param service
     * @param <T>     接口泛型
     * @return 网络请求接口类对象
     *
     */

    @Override
    public <T> T createService(Class<T> service) {
        // initBaseUrl must run first, because before that mRetrofit is null and this throws.
        return mRetrofit.create(service);
    }
}
