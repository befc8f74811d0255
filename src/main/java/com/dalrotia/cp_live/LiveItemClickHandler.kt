package com.dalrotia.cp_live

import android.content.Context
import android.view.View
import com.dalrotia.cp_live.bean.LiveCourseWrapper
import com.dalrotia.cp_live.view.LiveView
import com.dalrotia.data.bean.ItemBean
import com.dalrotia.data.bean.RoomInfo

/** A tap on a live row: a live that can be entered opens its room, any other its product. */
class LiveItemClickHandler(
    private val context: Context,
    private val userId: String,
    private val userPhone: String,
    private val listener: LiveView.TodayLiveClickListener?,
    private val channelOrder: Int
) {
    fun handleClick(v: View?, liveCourse: LiveCourseWrapper) {
        val item = ItemBean().apply { spu_id = liveCourse.liveBean.getGoodsId(); name = liveCourse.courseName ?: "" }
        if (liveCourse.canEntryRoom()) {
            listener?.onLiveSelected(item, liveCourse.liveBean, RoomInfo(liveCourse.liveBean.room_id))
        } else {
            listener?.onItemSelected(item)
        }
    }
}
