/*
 * Queries shipment tracking through LogisticsApi. It sends URL-encoded request data, a merchant id
 * and app-key-based signature taken from string resources, and caller-chosen request and data
 * types.
 */
package com.pelvavex.mini.model.repo

import com.pelvavex.mini.App
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.utils.UrlUtils
import com.pelvavex.mini.model.data.LogisticsEntity
import com.pelvavex.mini.model.remote.LogisticsApi
import io.reactivex.Single

class LogisticsRepository(val remote: LogisticsApi) {

    @Throws(Exception::class)
    fun queryLogistics(
        requestData: String, requestType: String = "1002", dataType: String = "2"
    ): Single<LogisticsEntity> = remote.queryLogistics(
        UrlUtils.encode(requestData, "UTF-8"),
        App.instance().getString(R.string.MERCHANT_ID),
        requestType,
        UrlUtils.encode(UrlUtils.sign(requestData, App.instance().getString(R.string.KUAIDIN_APPKEY), "UTF-8"), "UTF-8"),
        dataType
    )
}
