package com.pelvavex.mini.model.remote

import android.content.Context
import com.pelvavex.mini.helper.utils.AccountUtils
import okhttp3.OkHttpClient
import ui.refresh.NetProviderRegistry

/**
 * The app's network provider: every request carries the headers of RequestHeaders and its sign.
 */
class BaseNetProvider(val context: Context) : NetProviderRegistry.NetProvider {

    override fun configHttp(builder: OkHttpClient.Builder) {
        builder.addInterceptor { chain ->
            val request = chain.request()
            val time = System.currentTimeMillis()
            chain.proceed(
                request.newBuilder()
                    .header(RequestHeaders.HEADER_TOKEN, AccountUtils.getToken())
                    .header(RequestHeaders.HEADER_APP_VERSION, RequestHeaders.versionName)
                    .header(RequestHeaders.HEADER_DEVICE, "android")
                    .header(RequestHeaders.HEADER_PHONE_MODEL, RequestHeaders.phoneType)
                    .header(RequestHeaders.HEADER_OS_VERSION, RequestHeaders.phoneOSVersion)
                    .header(RequestHeaders.HEADER_DEVICE_IDFA_IMEI, RequestHeaders.imei)
                    .header(RequestHeaders.HEADER_TIMESTAMP, time.toString())
                    .header("Sign", RequestHeaders.sign(request, time))
                    .build()
            )
        }
    }
}
