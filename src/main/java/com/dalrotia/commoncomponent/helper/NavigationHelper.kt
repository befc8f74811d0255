/*
 * Builds either a filter panel or a top navigation bar from a JSON string and adds it to a parent
 * ViewGroup. attachToContainer parses the JSON, keeps the station and shop IDs in fields that the
 * builders and click listeners read later, and branches on globalNav.hasSpecifi. In each branch,
 * runAsync is given the Scheduler and two lambdas: the first returns a builder and the second
 * builds the view from it and adds it to the parent. The listeners send clicks to SdkUtil's
 * button-click listener and the optional global listener. updateSelection later moves the
 * selection on whichever view exists.
 */
package com.dalrotia.commoncomponent.helper

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewGroup
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.commoncomponent.view.activity.SearchActivity
import com.dalrotia.commoncomponent.view.activity.searchBeanKey
import com.dalrotia.cp_navigation.filter.FilterView
import com.dalrotia.cp_navigation.filter.bean.FilterItemBean
import com.dalrotia.cp_navigation.filter.bean.FilterTopViewDataBean
import com.dalrotia.cp_navigation.filter.bean.LabelBean
import com.dalrotia.cp_navigation.navi.NavigationView
import com.dalrotia.data.bean.Child
import com.dalrotia.data.bean.Children
import com.dalrotia.data.bean.CommonUrlBean
import com.dalrotia.data.bean.DefaultChildren
import com.dalrotia.data.bean.DefaultHasSpecifiChildren
import com.dalrotia.data.bean.GlobalNav
import com.dalrotia.data.bean.HasSpecifiChildren
import com.dalrotia.data.bean.RNavigationDataBean
import com.dalrotia.data.bean.SearchBean
import com.dalrotia.data.bean.SearchLogoBean
import com.google.gson.Gson
import com.pelvavex.base.lib.SpUtil
import com.pelvavex.base.lib.extends.runAsync
import config.NaviConfig
import io.reactivex.Scheduler
import listener.OnGlobalNaviListener
import navigation.decoration.NaviBean

/**
 * Implements ViewCreator. vipName, when not empty, picks which top-level navigation item becomes
 * the default, and isVisitor turns off sorting.
 */
class NavigationHelper(
    private val context: Context,
    private val parentView: ViewGroup,
    private val viewJson: String,
    private val naviConfig: NaviConfig,
    private val isVisitor: Boolean = false,
    private val vipName: String,
    private val onGlobalNaviListener: OnGlobalNaviListener? = null
) : ViewCreator {

    private val gson = Gson()
    /**
     * Both IDs stay 0 until attachToContainer has parsed the JSON, and the builders and listeners
     * read them, so attachToContainer must run before any of them.
     */
    private var naviStationID = 0
    private var naviShopID = 0
    /**
     * These views are assigned only inside the runAsync callbacks and only one branch runs, so at
     * least one of them stays null and the safe calls in updateSelection skip it.
     */
    private var navigationView: NavigationView? = null
    private var filterView: FilterView? = null

    /**
     * Returns a new view from an unconfigured builder, separate from the view that
     * attachToContainer later adds to parentView.
     */
    override fun create(): ViewGroup {
        return NavigationView.Builder().build(context)
    }

    override fun attachToContainer(single: Scheduler) {
        // 创建 viewJson 数据的 JSON 对象
        val viewDataJson = viewJson
        val gsonBean = gson.fromJson(viewDataJson, RNavigationDataBean::class.java)
        naviStationID = gsonBean.station_id
        naviShopID = gsonBean.shop_id
        // The exam id is read from defaultHasSpecifiChildren in both branches and stored under the
        // station id as a string key, so station 12 gives key "12".
        val examId = gsonBean.globalNav.defaultHasSpecifiChildren.exam_id
        val key = gsonBean.station_id.toString()
        SpUtil.put(key, examId)
        if (gsonBean.globalNav.hasSpecifi) {
            single.runAsync(
                context, {
                    buildFilterViewData(gsonBean)
                }, { creator: FilterView.Builder ->
                    filterView = creator.build(context) as FilterView
                    parentView.addView(filterView)
                }
            )
            // The default URL is opened right after runAsync is called, without waiting for the
            // filter view to be added.
            SdkUtil.getOnBtnClickListener().openCommonUrl(gsonBean.globalNav.defaultHasSpecifiChildren.url)
        } else {
            val children = gsonBean.globalNav.children
            // Every child whose name equals vipName overwrites defaultChildren, so with duplicate
            // names the last match wins. This must happen before runAsync so that
            // buildNavigationViewData reads the updated default.
            for (c in children) {
                if (!TextUtils.isEmpty(vipName) && c.name == vipName) {
                    gsonBean.globalNav.defaultChildren.id= c.id
                    gsonBean.globalNav.defaultChildren.title= c.name
                    gsonBean.globalNav.defaultChildren.url= c.url
                }
            }
            single.runAsync(context, {
                buildNavigationViewData(gsonBean.globalNav)
            }, { creator: NavigationView.Builder ->
                navigationView = creator.build(context) as NavigationView
                parentView.addView(navigationView)
            }
            )
            // Opens defaultChildren.url, which the vipName loop may have replaced.
            SdkUtil.getOnBtnClickListener().openCommonUrl(gsonBean.globalNav.defaultChildren.url)
        }
    }

    /**
     * Converts a Child tree into LabelBeans recursively, and position is the index within the
     * parent's list. A child that has its own children gets exactly one FilterItemBean, holding
     * its id, level and name, whose childrenFilter holds the recursive labels. Each nested level
     * therefore adds a FilterItemBean layer.
     */
    private fun buildLabel(position: Int, child: Child): LabelBean {
        val labelBean = LabelBean()
        labelBean.specifi_id = child.specifi_id
        labelBean.id = child.id
        labelBean.level = child.level
        labelBean.labelName = child.name
        labelBean.isOpen.set(child.click_status)
        labelBean.position = position
        val mutableList = child.child
        if (mutableList.isNotEmpty()) {
            val filterItemBean = FilterItemBean()
            filterItemBean.id = child.id
            filterItemBean.level = child.level
            filterItemBean.titleName = child.name
            mutableList.forEachIndexed { index, children ->
                filterItemBean.childrenFilter.add(buildLabel(index, children))
            }
            labelBean.childrenLabel.add(filterItemBean)
        }
        return labelBean
    }


    private fun buildNavItem(i: Int, children: Children): NaviBean {
        val naviBean = NaviBean()
        naviBean.id = children.id
        naviBean.name = children.name
        naviBean.position = i
        // Depth is capped at 3, so a depth of 5 gives level 3 and a depth of 2 stays 2.
        naviBean.level = if (children.depth > 3) 3 else children.depth
        naviBean.url = children.url

        // Recursion depends on the isLeaf flag, not on the size of the children list. The !!
        // throws if a NaviBean's children list is null.
        if (!children.isLeaf) {
            children.children.forEachIndexed { j, child ->
                naviBean.children!!.add(buildNavItem(j, child))
            }
        }
        return naviBean
    }

    /**
     * Builds one filter group from a specification, with one label per child in list order.
     */
    private fun buildFilterItem(i: Int, children: HasSpecifiChildren): FilterItemBean {
        val filterItemBean = FilterItemBean()
        filterItemBean.titleName = children.specifi_name
        filterItemBean.subTitleName = children.specifi_desc
        filterItemBean.specifi_id = children.specifi_id
        if (children.child.isNotEmpty()) {
            children.child.forEachIndexed { index, child ->
                filterItemBean.childrenFilter.add(
                    buildLabel(index, child)
                )
            }
        }
        return filterItemBean
    }

    private fun buildFilterViewData(gsonBean: RNavigationDataBean): FilterView.Builder {
        // The shared naviConfig is reset before it is handed to the new builder.
        naviConfig.reset()
        val data = gsonBean.globalNav
        val filterItemList = buildFilterItems(data)
        val filterData = FilterView.Builder()
        filterData.setNaviConfig(naviConfig)
        filterData.setFilterItems(filterItemList)
        filterData.setHasSpecifiSecond(data.has_specifi_second)
        filterData.setSpecifiSecondMessage(data.specifi_second_message)
        filterData.setNavGuide(data.navGuide)
        filterData.setStyleType2(data.styleType2)
        filterData.setHasSpecifiSecondUser(data.has_specifi_second_user)
        // The top search is shown only when topDisplay is 1, and the raw value is passed on
        // separately.
        filterData.setShowTopSearch(data.topSearch.topDisplay == 1)
        filterData.setTopDisplay(data.topSearch.topDisplay)
        filterData.setDefaultPath(data.defaultHasSpecifiChildren.path)
        filterData.setStationId(naviStationID)
        filterData.setShopId(naviShopID)
        filterData.setDefaultHasSpecifiChildren(data.defaultHasSpecifiChildren)
        // User id and phone are captured when the builder is assembled, while onFilterConfirm
        // reads them again at click time.
        filterData.setUserId(SdkUtil.getUserInfo().userId)
        filterData.setUserPhone(SdkUtil.getUserInfo().userPhone)
        filterData.setSearchLogos(buildTopViewData(data.topSearch.searchLogo))
        filterData.setListener(object : FilterView.OnFilterListener {
            override fun onFilterNameClick(name: String) {
                onGlobalNaviListener?.onFilterNameClick(name)
            }

            // On confirm, the code opens the course detail and then the payment page with the same
            // arguments and the trailing "1". After that it shows image list 4 with the label
            // parts and finally tells the global listener.
            override fun onFilterConfirm(specifiBeans: String, stationID: String, navLableName: String) {
                SdkUtil.getOnBtnClickListener()
                    .openCourseDetail(specifiBeans, stationID, navLableName, naviShopID, "")
                SdkUtil.getOnBtnClickListener().openPaymentPage(
                    specifiBeans, stationID,
                    SdkUtil.getUserInfo().userId,
                    naviShopID.toString(),
                    SdkUtil.getUserInfo().userPhone, "1"
                )
                // 按 "-" 拆分标签名
                val labels = ArrayList<String>()
                // Splitting "A-B-C" gives ["A", "B", "C"], and a name with no dash gives a
                // single-element list.
                navLableName.split("-").forEach { labels.add(it) }
                SdkUtil.getOnBtnClickListener().showImageList(4, "", labels)
                onGlobalNaviListener?.onFilterConfirm(navLableName)
            }

            override fun onFilterChanged(list: List<String>?) {
            }

            override fun onGuideClick() {
                SdkUtil.getOnBtnClickListener().showImageList(-3, "", ArrayList())
            }

            // 搜索
            override fun onSearchClick() {
                // The filter view searches with the topSearch captured at build time, while the
                // navigation listener searches with whatever object the view passes in.
                startSearch(data.topSearch)
                onGlobalNaviListener?.onSearchClick()
            }

            override fun onLinkClick(name: String, url: Any?) {
                // as? turns any value that is not a CommonUrlBean into null before passing it on.
                SdkUtil.getOnBtnClickListener().openCommonUrl(url as? CommonUrlBean)
            }
        })
        return filterData
    }

    private fun buildNavigationViewData(
        globalNav: GlobalNav
    ): NavigationView.Builder {
        val data = NavigationView.Builder()
        data.setItems(buildNavItems(globalNav))
        data.setDefaultId(globalNav.defaultChildren.id)
        data.setDefaultTitle(globalNav.defaultChildren.title)
        // Sorting is allowed only when allow_sort is 1 and the user is not a visitor.
        data.setAllowSort(globalNav.allow_sort == 1 && !isVisitor)
        data.setSearchLogos(buildTopViewData(globalNav.topSearch.searchLogo))
        data.setTopDisplay(globalNav.topSearch.topDisplay)
        // A subtitle "Math" becomes "-Math", and an empty subtitle stays empty.
        data.setSubTitle(if (globalNav.defaultChildren.subTitle.isEmpty()) "" else "-${globalNav.defaultChildren.subTitle}")
        data.setSearchName(globalNav.topSearch.name)
        data.setTopSearch(globalNav.topSearch)
        data.setListener(object : NavigationView.OnNaviListener {
            override fun onMoreClick(url: String?) {
                SdkUtil.getOnBtnClickListener().showImageList(-2, url, ArrayList())
            }

            override fun onSortChanged(json: String) {
                // The sorted order arrives as a JSON string and is sent on with the shop and
                // station IDs.
                SdkUtil.getOnBtnClickListener().openTab(naviShopID, naviStationID, json)
            }

            override fun onItemClick(url: Any, position: Int) {
                SdkUtil.getOnBtnClickListener()
                    .openCommonUrlWithIds(url as CommonUrlBean, position, naviShopID, naviStationID)
            }

            override fun onLinkClick(url: Any?) {
                SdkUtil.getOnBtnClickListener().openCommonUrl(url as? CommonUrlBean)
            }

            // 搜索
            override fun onSearchClick(url: Any?) {
                startSearch(url)
            }
        })
        return data
    }

    private fun buildNavItems(nav: GlobalNav): List<NaviBean> {
        val items = mutableListOf<NaviBean>()
        // Each top-level child keeps its index as its position.
        nav.children.forEachIndexed { i, child ->
            items.add(buildNavItem(i, child))
        }
        return items
    }

    private fun buildFilterItems(nav: GlobalNav): List<FilterItemBean> {
        val filterItems = mutableListOf<FilterItemBean>()
        nav.hasSpecifiChildren.forEachIndexed { i, child ->
            filterItems.add(buildFilterItem(i, child))
        }
        return filterItems
    }

    /**
     * Each search logo becomes one entry holding its url's link fields, the url object itself, the
     * image and the name, in the same order as the input list.
     */
    private fun buildTopViewData(searchLogos: List<SearchLogoBean>): List<FilterTopViewDataBean> {
        val dataList = mutableListOf<FilterTopViewDataBean>()
        searchLogos.forEach {
            val data = FilterTopViewDataBean(
                it.url.internal_link,
                it.url.link_type,
                it.url.jump_type,
                it.url.link_content,
                it.url,
                it.img,
                it.name
            )
            dataList.add(data)
        }
        return dataList
    }

    private fun startSearch(toSearchObj: Any?) {
        // Only a SearchBean opens SearchActivity, and null or any other type does nothing.
        if (toSearchObj is SearchBean) {
            val intent = Intent(context, SearchActivity::class.java)
            // The cast to Parcelable selects the Parcelable overload of putExtra under
            // searchBeanKey.
            intent.putExtra(searchBeanKey, toSearchObj as Parcelable)
            context.startActivity(intent)
            SdkUtil.getOnBtnClickListener().showImageList(-4, "", ArrayList())
        }
    }
    /**
     * 更新当前选中项
     *
     * @param hasSpecifi         1：筛选 2：顶部导航
     * @param defaultChildren    顶部导航的选中项
     * @param hasSpecifiChildren 筛选的选中项
     */
    fun updateSelection(
        hasSpecifi: Int,
        defaultChildren: DefaultChildren?,
        hasSpecifiChildren: DefaultHasSpecifiChildren?
    ) {
        // Values other than 1 and 2 are ignored. The URL is opened even when the matching view was
        // never built, because only the view call is null-safe.
        when (hasSpecifi) {
            1 -> {
                if (hasSpecifiChildren != null) {
                    filterView?.selectPath(hasSpecifiChildren.path)
                    SdkUtil.getOnBtnClickListener().openCommonUrl(hasSpecifiChildren.url)
                }
            }
            2 -> {
                if (defaultChildren != null) {
                    navigationView?.select(defaultChildren.id, defaultChildren.title, defaultChildren.subTitle)
                    SdkUtil.getOnBtnClickListener().openCommonUrl(defaultChildren.url)
                }
            }
        }
    }
}
