/*
 * Supplies the header values and the MD5 signature used for API requests. The companion object
 * holds the device and app fields. It fetches version name and IMEI from NetworkUtils on first
 * read and caches them. sign gathers parameters from a GET query or a POST form or JSON body into
 * a key-sorted map. It then prefixes app ID, timestamp and salt, joins everything and hashes the
 * result.
 */
package com.pelvavex.mini.model.remote

import android.os.Build
import com.pelvavex.mini.App
import com.pelvavex.mini.helper.extens.md5
import com.pelvavex.mini.helper.utils.NetworkUtils
import okhttp3.FormBody
import okhttp3.Request
import okio.Buffer
import org.json.JSONObject
import java.util.Locale
import java.util.TreeMap

/**
 * 统一接口请求的请求头与签名
 */
class RequestHeaders {

    companion object RequestSigner {
        const val HEADER_TOKEN = "AccessToken"
        const val HEADER_APP_VERSION = "AppVersion"
        const val HEADER_DEVICE = "Device"
        const val HEADER_PHONE_MODEL = "PhoneModel"
        const val HEADER_OS_VERSION = "OsVersion"
        const val HEADER_DEVICE_IDFA_IMEI = "DeviceIdfaImei"
        const val HEADER_TIMESTAMP = "Timestamp"

        /** 应用ID */
        val appId = "YOUR_APP_ID"

        /** 版本号，从 App 获取 */
        var versionName: String = ""
            get() {
                // An empty field means the value has not been fetched yet. If the lookup also
                // returns empty, it is retried on the next read.
                if (field.isEmpty()) {
                    field = NetworkUtils.getVersionName(App.instance)
                }
                return field
            }

        /** 手机型号 */
        var phoneType: String = Build.MODEL

        /** Android版本号 */
        var phoneOSVersion: String = Build.VERSION.RELEASE

        /** 设备IMEI，从 App 获取 */
        var imei: String = ""
            get() {
                if (field.isEmpty()) {
                    field = NetworkUtils.getIMEI(App.instance)
                }
                return field
            }

        /** 网络类型 */
        var netType: String = ""

        /** 当前时间戳 */
        var currentTimes: Long = System.currentTimeMillis()

        /**
         * 根据请求与时间戳生成签名
         * GET：Query 参数；POST：JSON 或 Form Body；参数按 key 排序后与 AppId、Timestamp、Salt 及键值对拼接再 MD5，取大写。
         */
        fun sign(request: Request, time: Long): String {
            // TreeMap keeps the keys sorted, so parameters are signed in key order whatever order
            // they were sent in. A repeated key keeps only its last value.
            val urlParams = TreeMap<String, Any?>()


            // Methods other than GET and POST add no parameters, so only the prefix is signed for
            // them.
            when {
                ("GET" == request.method) -> {
                    val url = request.url.newBuilder().build()
                    // queryParameterNames is a set and queryParameter returns the first value. A
                    // repeated name is therefore signed with its first value only, and a name
                    // without a value maps to null, which is appended as "null".
                    val queryNames = url.queryParameterNames
                    queryNames.forEach { param ->
                        val value = url.queryParameter(param)
                        urlParams[param] = value
                    }
                }
                ("POST" == request.method) -> {
                    when (val body = request.body) {
                        is FormBody -> {
                            for (paramIndex in 0 until body.size) {
                                val key = body.name(paramIndex)
                                val value = body.value(paramIndex)
                                urlParams[key] = value
                            }
                        }
                        else -> {
                            val buffer = Buffer()
                            try {
                                body?.writeTo(buffer)
                                val content = buffer.readUtf8()
                                // Only a body that starts as a JSON object is read. Other bodies,
                                // a null body and parse errors leave the map empty.
                                if (content.isNotEmpty() && content.startsWith("{")) {
                                    val jsonObject = JSONObject(content)
                                    val keys = jsonObject.keys()
                                    while (keys.hasNext()) {
                                        val key = keys.next()
                                        // Values are stored as parsed, so nested objects or arrays
                                        // are appended as their JSON text.
                                        val value = jsonObject.get(key)
                                        urlParams[key] = value
                                    }
                                }
                            } catch (e: Exception) {
                                // 非 JSON 或解析失败，忽略
                            }
                        }
                    }
                }
            }

            val builder = StringBuilder()
            // Salt is the timestamp divided by 1000 using integer division, so time 12345 gives
            // Salt 12.
            builder.append(
                "AppId=${appId}&Timestamp=${time}&Salt=${time / 1000}&"
            )
            // Keys and values are appended without URL encoding. For example, {b=2, a=x} yields
            // "…&Salt=12&a=x&b=2&".
            urlParams.forEach { (key: String, value: Any?) ->
                builder.append(key).append("=").append(value).append("&")
            }
            // The prefix always ends in "&", so this always removes one trailing separator.
            if (builder.endsWith("&")) {
                builder.replace(builder.length - 1, builder.length, "")
            }
            // Locale.US keeps the uppercase result the same whatever the device locale.
            return builder.toString().md5().uppercase(Locale.US)
        }
    }
}
