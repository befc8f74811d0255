package com.dalrotia.cp_navigation.filter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrotia.cp_navigation.filter.bean.FilterItemBean
import com.dalrotia.cp_navigation.filter.bean.FilterTopViewDataBean
import com.dalrotia.data.bean.DefaultHasSpecifiChildren
import com.dalrotia.data.bean.HasSpecifiSecondBean
import com.dalrotia.data.bean.SpecifiSecondMessageBean
import config.NaviConfig

/** The home page's filter navigation: shows the chosen filter path; a tap on it asks for another. */
class FilterView(context: Context, private val data: Builder) : LinearLayout(context) {

    interface OnFilterListener {
        fun onFilterNameClick(name: String)
        fun onFilterConfirm(specifiBeans: String, stationID: String, navLableName: String)
        fun onFilterChanged(list: List<String>?)
        fun onGuideClick()
        fun onSearchClick()
        fun onLinkClick(name: String, url: Any?)
    }

    class Builder {
        var naviConfig: NaviConfig? = null
        var filterItems: List<FilterItemBean> = emptyList()
        var hasSpecifiSecond: List<HasSpecifiSecondBean> = emptyList()
        var specifiSecondMessage: SpecifiSecondMessageBean? = null
        var navGuide = 0
        var styleType2 = 0
        var hasSpecifiSecondUser: List<HasSpecifiSecondBean> = emptyList()
        var showTopSearch = false
        var topDisplay = 0
        var defaultPath = ""
        var stationId = 0
        var shopId = 0
        var defaultHasSpecifiChildren: DefaultHasSpecifiChildren? = null
        var userId = ""
        var userPhone = ""
        var searchLogos: List<FilterTopViewDataBean> = emptyList()
        var listener: OnFilterListener? = null
        fun setNaviConfig(config: NaviConfig) = apply { naviConfig = config }
        fun setFilterItems(items: List<FilterItemBean>) = apply { filterItems = items }
        fun setHasSpecifiSecond(list: List<HasSpecifiSecondBean>) = apply { hasSpecifiSecond = list }
        fun setSpecifiSecondMessage(message: SpecifiSecondMessageBean?) = apply { specifiSecondMessage = message }
        fun setNavGuide(guide: Int) = apply { navGuide = guide }
        fun setStyleType2(type: Int) = apply { styleType2 = type }
        fun setHasSpecifiSecondUser(list: List<HasSpecifiSecondBean>) = apply { hasSpecifiSecondUser = list }
        fun setShowTopSearch(show: Boolean) = apply { showTopSearch = show }
        fun setTopDisplay(display: Int) = apply { topDisplay = display }
        fun setDefaultPath(path: String) = apply { defaultPath = path }
        fun setStationId(id: Int) = apply { stationId = id }
        fun setShopId(id: Int) = apply { shopId = id }
        fun setDefaultHasSpecifiChildren(children: DefaultHasSpecifiChildren?) = apply { defaultHasSpecifiChildren = children }
        fun setUserId(id: String) = apply { userId = id }
        fun setUserPhone(phone: String) = apply { userPhone = phone }
        fun setSearchLogos(logos: List<FilterTopViewDataBean>) = apply { searchLogos = logos }
        fun setListener(listener: OnFilterListener) = apply { this.listener = listener }
        fun build(context: Context): ViewGroup = FilterView(context, this)
    }

    private val pathText = TextView(context)

    init {
        addView(pathText)
        selectPath(data.defaultPath)
        pathText.setOnClickListener { data.listener?.onFilterNameClick(pathText.text.toString()) }
    }

    /** Shows this filter path as the chosen one. */
    fun selectPath(path: String) {
        pathText.text = path
    }
}
