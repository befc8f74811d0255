/*
 * Wraps a LiveBean for the course list, copying its fields once at construction and deriving
 * display strings: a start-end time range, the first category, a province label and a formatted
 * price.
 */
package com.dalrotia.cp_live.bean

import com.dalrotia.data.bean.LiveBean
import lantario.LiveTimeFormatter
import lantario.PriceFormatter
import java.util.Date

class LiveCourseWrapper(var liveBean : LiveBean,var live_date : String){

    val id = liveBean.id
    val recommendId = liveBean.recommend_id

    val startTime = liveBean.start_time
    val endTime = liveBean.end_time
    val courseName = liveBean.live_name
    var liveStatusText = liveBean.liveStatusText

    var liveStatus = liveBean.liveStatus // 协议字段-0未开始1正在直播2直播结束（回放？）

    val date = live_date

    val topped = liveBean.topping

    // start and end times are in seconds
    val liveTime : String = LiveTimeFormatter.formatTime(Date(liveBean.start_time*1000))+"-"+LiveTimeFormatter.formatTime(Date(liveBean.end_time*1000))

    /**
     * Uses the first category, or an empty string when the list is empty.
     */
    val examType : String = if(liveBean.category.size > 0) liveBean.category[0] else ""
    val province : String = convertProvinceShow()
    val price : String = PriceFormatter.formatPriceRange(liveBean.price)
    val isFree : Boolean = PriceFormatter.formatPriceRange(liveBean.price)=="免费"

    fun convertProvinceShow() : String{
        val area = liveBean.area
        area.remove("19事业部")


        // After that one entry is removed, several areas show a single multi-province label, one
        // area shows its own name, and none gives an empty string.
        return if(area.size > 1) {
            "多省"
        }else if(area.size == 1){
            area[0]
        }else{
            ""
        }
    }

    fun canEntryRoom() : Boolean{
        return liveStatus == 0 || liveStatus == 1
    }
}
