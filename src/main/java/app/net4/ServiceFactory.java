/*
 * Builds Retrofit service interfaces per base URL on top of ClientCache and caches them, so
 * repeated requests return the same service object.
 */
package app.net4;

import app.api2.ApiEndpoints;
import app.api2.ExamApi;

import java.util.HashMap;

/**
 * 服务工厂类，用于创建和管理网络服务实例。
 */
public class ServiceFactory {

    /**
     * Keyed only by base URL, so each URL holds one service object, built for the class first
     * requested with it.
     */
    public static final HashMap<String, Object> serviceCache = new HashMap<>();

    /**
     * 获取指定 Base URL 的服务实例。
     * 如果服务实例不存在，则创建一个新的实例。
     */
    public static <T> T getService(String baseUrl, Class<T> serviceClass) {
        if (serviceCache.get(baseUrl) == null) {
            ServiceClient client = createClient(baseUrl);
            serviceCache.put(baseUrl, client.createService(serviceClass));
        }
        return (T) serviceCache.get(baseUrl);
    }

    /**
     * 获取 Base URL 对应的服务客户端实例，不存在时创建。
     */
    public static ServiceClient createClient(String baseUrl) {
        return ClientCache.getOrCreateClient(baseUrl);
    }

    /**
     * These two accessors differ only in the base URL used for ExamApi.
     */
    public static ExamApi getApiService() {
        return getService(ApiEndpoints.iipBaseUrlAlt, ExamApi.class);
    }

    public static ExamApi getAltApiService() {
        return getService(ApiEndpoints.apiBaseUrl, ExamApi.class);
    }
}
