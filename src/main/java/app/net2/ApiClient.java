package app.net2;

import java.io.IOException;

import okhttp3.Response;

/** The home-page API client: one ApiService on ApiConfig.BASE_URL, its requests signed by ParamSignInterceptor. */
public class ApiClient extends BaseHttpClient {
    private static ApiService service;
    private static String serviceUrl;
    private final ParamSignInterceptor signer = new ParamSignInterceptor();

    /** Built again when ApiConfig.BASE_URL changes. */
    public static synchronized ApiService getService() {
        if (service == null || !ApiConfig.BASE_URL.equals(serviceUrl)) {
            ApiClient client = new ApiClient();
            client.setBaseUrl(ApiConfig.BASE_URL + "/");
            serviceUrl = ApiConfig.BASE_URL;
            service = client.createService(ApiService.class);
        }
        return service;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return signer.intercept(chain);
    }
}
