package com.pelvavex.cache.api;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/** The course server's answers about downloaded courses. */
public class CacheApi {
    /** The course server; App sets it by the server mode. */
    public static String host = "http://portal.example/";
    private static final OkHttpClient client = new OkHttpClient();

    /** The state of the courses whose ids are given joined with "_". */
    public static Observable<ResponseBody> getCourseStatus(Context context, String courseIds) {
        HttpUrl url = HttpUrl.get(host + "course/status").newBuilder().addQueryParameter("ids", courseIds).build();
        return Observable.fromCallable(() -> client.newCall(new Request.Builder().url(url).build()).execute().body())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
