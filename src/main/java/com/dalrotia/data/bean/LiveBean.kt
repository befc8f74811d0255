/*
 * Holds one live-stream entry as a serializable data class whose fields all have defaults, plus a
 * helper that reads its first goods id.
 */
package com.dalrotia.data.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 直播Bean
 */
@Keep
data class LiveBean(
    var end_time: Long = 0 ,
    var id: Int = 0,
    var live_name: String? = "",
    var start_time: Long = 0,
    var area: ArrayList<String> = arrayListOf(),
    var category: ArrayList<String> = arrayListOf(),
    var price: ArrayList<Int> = arrayListOf(),
    var liveStatusText: String? = "",
    var liveStatus: Int = 0,
    var isFree: Boolean = false,
    var recommend_id: Int = 0,
    var room_id: String = "",
    var source_id: String = "",
    var goods_id: ArrayList<String> = arrayListOf(),
    var topping: Int = 0
): Serializable {
    // First goods id, or "0" when there is none
    fun getGoodsId() : String {
        // The emptiness check stops goods_id[0] from throwing on an empty list; for example,
        // ["12", "7"] gives "12".
        return if (goods_id.isEmpty()) "0" else goods_id[0]
    }
}
