package com.dalrotia.data.bean

import androidx.annotation.Keep

/** The answer of the district setting-id request. */
@Keep
data class XiaoNSettingIDBean(val code: Int, val data: Data?) {
    @Keep
    data class Data(val settingId: String?)
}
