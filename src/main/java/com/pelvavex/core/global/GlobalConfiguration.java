/*
 * Sets up the app's shared networking stack through the framework's GlobalConfigModule builder. It
 * sets the base URL, Glide image loading, a GlobalHttpHandlerImpl, and Gson and Retrofit settings.
 * It also sets up OkHttp with TLS settings from SSLSocketClient, named service domains and a chain
 * of request interceptors. applyOptions runs the common options before the custom ones, and both
 * only register lambdas that the builder later runs on its own client builders. The three
 * lifecycle hooks add nothing to their lists.
 */
package com.pelvavex.core.global;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.pelvavex.core.http.ObserveOnMainCallAdapterFactory;
import com.pelvavex.core.http.SSLSocketClient;
import com.pelvavex.core.http.interceptor.AliLogInterceptor;
import com.pelvavex.core.http.interceptor.CheckSidInterceptor;
import com.pelvavex.core.http.interceptor.MockServiceInterceptor;
import com.pelvavex.core.http.interceptor.SignInterceptor;
import com.pelvavex.coreframework.base.delegate.AppLifecycle;
import com.pelvavex.coreframework.di.module.GlobalConfigModule;
import com.pelvavex.coreframework.http.imageloader.glide.GlideImageLoaderStrategy;
import com.pelvavex.coreframework.http.urlmanager.RetrofitUrlManager;
import com.pelvavex.coreframework.integration.ConfigModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        applyCommonOptions(context, builder);
        applyCustomOptions(context, builder);
    }

    private void applyCommonOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // Gson is set to write null fields, and to write maps with object keys as arrays of
        // key-value pairs instead of using toString on the key. The two call adapter factories are
        // added in order, so Retrofit asks ObserveOnMainCallAdapterFactory first. That factory
        // hands the Observable case on to the RxJava2 factory, which subscribes on the io
        // scheduler, and then moves delivery onto the Android main thread.
        builder.baseurl("https://base.example")
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .gsonConfiguration((context1, gsonBuilder) -> //这里可以自己自定义配置Gson的参数
                        gsonBuilder
                                .serializeNulls()
                                .enableComplexMapKeySerialization())
                .retrofitConfiguration((context1, retrofitBuilder) -> //这里可以自己自定义配置Retrofit的参数
                        retrofitBuilder.addCallAdapterFactory(new ObserveOnMainCallAdapterFactory(AndroidSchedulers.mainThread()))
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())))
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    rxCacheBuilder.a(true);
                    return null;
                });
    }

    public void applyCustomOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.okhttpConfiguration((context1, okhttpBuilder) -> {
            okhttpBuilder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
            okhttpBuilder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
            // MockServiceInterceptor is added before RetrofitUrlManager attaches to the builder
            // and before the later interceptors; OkHttp runs application interceptors in the order
            // they were added.
            okhttpBuilder.addInterceptor(new MockServiceInterceptor(context));
            RetrofitUrlManager.getInstance().with(okhttpBuilder);

            // Registers eight service hosts on the same RetrofitUrlManager instance that was just
            // attached to the builder, each under a name string such as "login" or "tiku".
            RetrofitUrlManager.getInstance().putDomain("login", "https://auth.example");
            RetrofitUrlManager.getInstance().putDomain("tiku", "http://quiz.example");
            RetrofitUrlManager.getInstance().putDomain("app", "http://portal.example");
            RetrofitUrlManager.getInstance().putDomain("live", "https://stream.example");
            RetrofitUrlManager.getInstance().putDomain("msg", "https://notice.example");
            RetrofitUrlManager.getInstance().putDomain("zhibo", "http://broadcast.example");
            RetrofitUrlManager.getInstance().putDomain("ad_cyikao", "http://ads-one.example");
            RetrofitUrlManager.getInstance().putDomain("ad_jinrongren", "http://ads-two.example");

            // These three run after MockServiceInterceptor in this order, so SignInterceptor sees
            // any change CheckSidInterceptor makes to the request, and AliLogInterceptor sees the
            // request after both.
            okhttpBuilder
                    .addInterceptor(new CheckSidInterceptor())
                    .addInterceptor(new SignInterceptor())
                    .addInterceptor(new AliLogInterceptor());
        });
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycle> lifecycles) {

    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }


    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
