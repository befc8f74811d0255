/*
 * Exposes the live fields under snake_case names; room entry is allowed only while status is 0 or
 * 1.
 */
package com.dalrotia.cp_live.bean

class LiveWrapperForFlutter(var liveId : Int, var sourceId : String, var goodsId : String, var liveStatus: Int) {

    val id: Int = liveId
    val goods_id: String = goodsId
    val source_id: String = sourceId
    var live_tatus: Int = liveStatus

    fun canEntryRoom(): Boolean {
        return live_tatus == 0 || live_tatus == 1
    }
}
