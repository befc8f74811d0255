// Stand-in for OkGo 3.x: com.lzy.okgo.request.GetRequest (a GET of one url).
package com.lzy.okgo.request;

public class GetRequest<T> {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
