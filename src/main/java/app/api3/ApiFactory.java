/*
 * Hands out Retrofit service instances cached by base URL, creating a new ApiClient and service
 * for a URL only the first time that URL is asked for.
 */
package app.api3;

import java.util.HashMap;

import app.api.ApiUrls;

public class ApiFactory {
    private final static HashMap<String, Object> ApiServiceUrlMap = new HashMap<>();

    @SuppressWarnings("unchecked")
    private final static <T> T getApiService(String url, Class<T> service) {
        // On the first request for this URL the service is created and stored; later calls return
        // the stored instance.
        if (ApiServiceUrlMap.get(url) == null) {
            ApiServiceUrlMap.put(url, getClient(url).createService(service));
        }
        return (T) ApiServiceUrlMap.get(url);
    }

    private final static ApiClient getClient(String url) {
        return new ApiClient(url);
    }

    public final static TiKuApi getTiKuApiV2() {
        return getApiService(ApiUrls.tikuApiV3Url, TiKuApi.class);
    }

    //套餐相关接口，地址由 ApiUrls.iipV1Url 配置
    public final static ElvoLorApi getElvoLorApi() {
        return getApiService(ApiUrls.iipV1Url, ElvoLorApi.class);
    }
}
