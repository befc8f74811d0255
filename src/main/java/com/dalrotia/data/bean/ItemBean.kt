package com.dalrotia.data.bean

import androidx.annotation.Keep
import java.io.Serializable

/** A product (goods item) as the product and live components list it. */
@Keep
class ItemBean : Serializable {
    var has_specification = 0
    var buy_number = 0
    var buyer_status = 0
    var buyer_sum_merge = ""
    var spu_id = ""
    var course_duration_info = ""
    var display_price = 0.0
    var goods_type = 0
    var is_free = 0
    var class_date = ""
    var class_date_arr_deal = ""
    var max_price = 0.0
    var min_price = 0.0
    var name = ""
    var consult_url = ""
    var pictures = ""
    var product_detail_url = ""
    val sell_point_arr: ArrayList<String> = arrayListOf()
    val teachers: ArrayList<TeacherBean> = arrayListOf()
    var teacher_show = 0
    var has_activity = 0
    var max_activity_price = 0.0
    var min_activity_price = 0.0
    var category_id = ""
    var erpAreasProvinceName = ""
    var erpAreasShowProvinceName = false
}
