package app.net.http;

import okhttp3.OkHttpClient;

/**
 * initBaseUrl must run before createService, which needs the configured client.
 */
public interface HttpClient {

    /**
     * 配置网络请求地址
     * @param baseUrl
     * @param okHttpClient
     *
     */
    void initBaseUrl(String baseUrl, OkHttpClient okHttpClient);


    /**
     * 注入网络请求接口类
     * @param service  service
     * @param <T>
     * @return
     *
     */
    <T> T createService(Class<T> service);

}
