package com.dalrotia.cp_navigation.navi

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrotia.cp_navigation.filter.bean.FilterTopViewDataBean
import com.dalrotia.data.bean.SearchBean
import navigation.decoration.NaviBean

/** The home page's top navigation: one tab per entry; a tap opens the entry's link. */
class NavigationView(context: Context, private val data: Builder) : LinearLayout(context) {

    interface OnNaviListener {
        fun onMoreClick(url: String?)
        fun onSortChanged(json: String)
        fun onItemClick(url: Any, position: Int)
        fun onLinkClick(url: Any?)
        fun onSearchClick(url: Any?)
    }

    class Builder {
        var items: List<NaviBean> = emptyList()
        var defaultId = 0
        var defaultTitle = ""
        var allowSort = false
        var searchLogos: List<FilterTopViewDataBean> = emptyList()
        var topDisplay = 0
        var subTitle = ""
        var searchName: String? = ""
        var topSearch: SearchBean? = null
        var listener: OnNaviListener? = null
        fun setItems(items: List<NaviBean>) = apply { this.items = items }
        fun setDefaultId(id: Int) = apply { defaultId = id }
        fun setDefaultTitle(title: String) = apply { defaultTitle = title }
        fun setAllowSort(allow: Boolean) = apply { allowSort = allow }
        fun setSearchLogos(logos: List<FilterTopViewDataBean>) = apply { searchLogos = logos }
        fun setTopDisplay(display: Int) = apply { topDisplay = display }
        fun setSubTitle(title: String) = apply { subTitle = title }
        fun setSearchName(name: String?) = apply { searchName = name }
        fun setTopSearch(search: SearchBean?) = apply { topSearch = search }
        fun setListener(listener: OnNaviListener) = apply { this.listener = listener }
        fun build(context: Context): ViewGroup = NavigationView(context, this)
    }

    init {
        orientation = HORIZONTAL
        data.items.forEach { item ->
            addView(TextView(context).apply {
                text = item.name
                tag = item.id
                setOnClickListener { v ->
                    select(item.id, item.name ?: "", "")
                    item.url?.let { data.listener?.onItemClick(it, item.position) }
                }
            })
        }
        select(data.defaultId, data.defaultTitle, data.subTitle)
    }

    /** Marks the entry with this id as the chosen one. */
    fun select(id: Int, title: String, subTitle: String) {
        for (i in 0 until childCount) getChildAt(i).isSelected = getChildAt(i).tag == id
    }
}
