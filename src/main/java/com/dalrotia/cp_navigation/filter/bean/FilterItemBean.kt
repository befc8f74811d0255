package com.dalrotia.cp_navigation.filter.bean

/** A filter group: its title and labels. */
class FilterItemBean {
    var id: Int = 0
    var level: Int = 0
    var specifi_id: Int = 0
    var titleName: String = ""
    var subTitleName: String = ""
    val childrenFilter: ArrayList<LabelBean> = ArrayList()
}
