/*
 * Hands out one service object per base URL, built through a new UrlSwitchInterceptor on first
 * request and then kept in the static serviceCache. The named getters pass the current ApiUrls
 * field together with an interface type. Because those fields are read on every call, a server
 * switch produces new keys and new services, while the old entries stay in the map.
 */
package app.api;

import java.util.HashMap;

import api.CourseApi;
import api.ExamApi;
import api.PackageUpdateApi;
import api.PellemexApi;

/**
 * 所有Service
 * 可以缓存所有api，需要什么服务就去拿，如果旧的没有就会创建
 *
 */
public class ApiClient {

    public static final HashMap<String, Object> serviceCache=new HashMap<>();

    /**
     * The key is the base URL alone, so the first class requested for a URL decides which object
     * is cached. A later request for that URL with another class gets the same object back through
     * an unchecked cast.
     */
    public static <T> T getService(String baseUrl, Class<T> clz){
        if(serviceCache.get(baseUrl)==null){
            serviceCache.put(baseUrl,new UrlSwitchInterceptor(baseUrl).createService(clz));
        }
        Object t = serviceCache.get(baseUrl);
        return (T)t;
    }

    public static PackageUpdateApi getIipV1Service() {
        return getService(ApiUrls.iipV1Url, PackageUpdateApi.class);
    }

    public static ExamApi getTikuApiV3Service() {
        return getService(ApiUrls.tikuApiV3Url, ExamApi.class);
    }

    public static PellemexApi getIipHostService() {
        return getService(ApiUrls.iipUrl, PellemexApi.class);
    }

    public static PellemexApi getPellemexNewService() {
        return getService(ApiUrls.pellemexNewUrl, PellemexApi.class);
    }

    public static CourseApi getPellemexService() {
        return getService(ApiUrls.pellemexUrl, CourseApi.class);
    }


}
