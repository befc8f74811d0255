/*
 * Turns home-page JSON into Android views: each entry of the payload's list carries a numeric type
 * and a detail object, and addViewByType hands the detail to a matching view helper that attaches
 * itself to the container on the given Scheduler. Shop, station and page ids set through
 * setPageIds, plus the isFlagLoadMore flag, are read when flag and article-by-id sections are
 * built, so they must be set before the list is added. The builder keeps the last navigation,
 * float and exercise-book helpers so later calls can refresh them. A second path resolves an area
 * and course into a saved selection over HTTP and, on success, posts ReloadOmcmsEvent through
 * EventBus.
 */
package com.dalrotia.commoncomponent.helper

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import config.NaviConfig
import com.dalrotia.commoncomponent.event.ReloadOmcmsEvent
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.commoncomponent.view.fragment.label.LabelViewCreator
import com.dalrotia.cp_navigation.filter.bean.ExamTypeBean
import com.dalrotia.cp_product.ProductsView
import com.dalrotia.data.bean.Child
import com.dalrotia.data.bean.DefaultChildren
import com.dalrotia.data.bean.DefaultHasSpecifiChildren
import com.dalrotia.data.bean.HasSpecifiSecondBean
import com.dalrotia.data.bean.RNavigationDataBean
import com.google.gson.Gson
import com.pelvavex.base.lib.SpUtil
import com.pelvavex.base.lib.communication.BaseCommunication
import com.pelvavex.base.lib.view.activity.BaseActivity
import app.util6.UserInfoUtils
import config.AppConfig
import io.reactivex.Scheduler
import app.net2.ApiClient
import app.net2.ApiConfig
import app.net2.HttpCallback
import app.net2.HttpHelper
import listener.OnCustomViewClickListener
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * The optional listener is consulted only when addNavigation builds the navigation, to supply its
 * navigation listener.
 */
open class HomePageBuilder(
    private val onCustomViewsClickerListener: OnCustomViewClickListener? = null
) {
    /**
     * Holds the helper of the most recently added type 11 section; each new one replaces it.
     */
    open var exerciseBooksViewHelper: ExerciseBooksViewHelper? = null
    /**
     * Set only by addNavigation and cleared by resetNavigation; refreshNavigation reaches only
     * this instance.
     */
    private var navigationHelper: NavigationHelper? = null
    /**
     * The last float helper built by addFloatViews, used by refreshFloatViews; it stays null until
     * a page with floats and a top frame is added.
     */
    private var floatViewHelp: RefreshListener? = null
    /**
     * These three ids stay empty until setPageIds supplies non-null values.
     */
    private var shopId: String = ""
    private var stationId: String = ""
    private var pageId: String = ""
    /**
     * Read at the moment a type 2 section is built, so changing it later does not affect sections
     * already added.
     */
    var isFlagLoadMore: Boolean = false;

    private fun addSearchView(
        context: Context,
        single: Scheduler,
        parentView: ViewGroup,
        jsonStr: String
    ) {
        SearchViewHelper(context, parentView, jsonStr).attachToContainer(single)
    }

    private fun addCubeView(
        context: Context,
        single: Scheduler,
        parentView: ViewGroup,
        jsonStr: String
    ) {
        CubeViewHelper(context, parentView, jsonStr).attachToContainer(single)
    }

    private fun addFlagView(
        context: Context,
        single: Scheduler,
        parentView: ViewGroup,
        jsonStr: String
    ) {
        // The false argument and the current page ids and load-more flag are fixed into the helper
        // at construction.
        FlagViewHelper(
            context,
            parentView,
            jsonStr,
            false,
            shopId,
            stationId,
            pageId,
            isFlagLoadMore
        ).attachToContainer(single)
    }

    /**
     * 构建列表试图
     */
    fun addViewList(
        context: Context,
        single: Scheduler,
        contentView: ViewGroup,
        topFrame: ViewGroup? = null,
        json: String,
        isPullRefresh: Boolean = false,
        mapCommunication : HashMap<Any,BaseCommunication>? = null
    ) {
        //解析json
        val dataJson = JSONObject(json).optJSONObject("data")
        // List entries become sections in array order; floats go to the top frame, not the content
        // view.
        val jsonArrayList = dataJson.optJSONArray("list")
        val floatsArrayList = dataJson.optJSONArray("floats")
        // optLong yields 0 when the key is missing, and that 0 is still stored.
        val currentTimeStamp = dataJson.optLong("current_timestamp")
        SpUtil.put("current_timestamp", currentTimeStamp)
        //循环jsonArray中的item
        for (i in 0 until jsonArrayList!!.length()) {
            //获取数组中的item
            val jsonObject = jsonArrayList.get(i) as JSONObject
            addViewItem(context, single, contentView, jsonObject, isPullRefresh,mapCommunication)
        }

        if (topFrame != null) {
            //获取vip信息
            val vipModel = dataJson.optJSONArray("memberFloats")?.optString(0)
            // Only the first memberFloats entry is used, and only when a top frame exists to
            // overlay it on.
            if (!vipModel.isNullOrEmpty()) {
                VIPHelper(
                    context,
                    contentView,
                    topFrame,
                    vipModel,
                    true,
                    SdkUtil.userInfo.getUserId()
                ).attachToContainer(single)
            }
        }

        //添加floats
        if (floatsArrayList != null && topFrame != null) {
            // The float views attach to topFrame, and the helper created here becomes the target
            // of refreshFloatViews.
            addFloatViews(context, single, topFrame, floatsArrayList)
        }
    }

    fun addViewItem(
        context: Context,
        single: Scheduler,
        parentView: ViewGroup,
        item: JSONObject,
        isVisitor: Boolean = false,
        mapCommunication : HashMap<Any,BaseCommunication>? = null
    ) {
        // optInt gives 0 for a missing type, which matches no branch, so such an entry adds
        // nothing.
        val viewType = item.optInt("type")
        val jsonStr = item.optJSONObject("detail").toString()
        addViewByType(viewType, jsonStr, context, single, parentView, item, isVisitor,mapCommunication)
    }
    fun addViewByType(
        viewType: Int,
        jsonStr: String,
        context: Context,
        single: Scheduler,
        parentView: ViewGroup,
        item: JSONObject,
        isVisitor: Boolean = false,
        mapCommunication : HashMap<Any,BaseCommunication>? = null
    ) {
        // Types without a branch (for example 3, 4 or 14) are skipped silently; adding a section
        // kind means adding a branch here.
        when (viewType) {
            1 -> addBannerView(context, single, parentView, jsonStr)

            2 -> addFlagView(context, single, parentView, jsonStr) //分区标签

            6 -> {
                // When the hosting BaseActivity asks for articles by ids, the detail JSON is
                // ignored and the list is driven by the stored shop, station and page ids.
                if (context is BaseActivity && context.isArticleListByIds()) {
                    addArticleListByIds(context, single, parentView, shopId, stationId, pageId) //文章列表
                } else {
                    addArticleList(context, single, parentView, jsonStr) //文章列表
                }
            }
            7 -> addMapView(context, single, parentView, jsonStr) //地图

            8 -> addCubeView(context, single, parentView, jsonStr) //魔方

            // Communications are looked up by the boxed Int 9, so a map keyed with the String "9"
            // would not match.
            9 -> addProductView(context, single, parentView, jsonStr,mapCommunication?.get(9)) //商品列表

            // This branch and the ad branch cast context to Activity, so the caller must pass an
            // Activity for these types.
            10 -> addSearchView(context as Activity, single, parentView, jsonStr) //搜索

            11 -> addExerciseBooks(context, single, parentView, jsonStr)

            12 -> DataReportHelper(context, parentView, jsonStr).attachToContainer(single) //数据报告

            13 -> addLiveView(context, single, parentView, jsonStr)

            17 -> VIPHelper(context, parentView, null, jsonStr, false, SdkUtil.userInfo.getUserId()).attachToContainer(single) //VIP

            // Unlike the other types, the label is built from the whole item rather than its
            // detail.
            18 -> parentView.addView(LabelViewCreator().createLabelView(parentView.context, "column_label", item))

            // Types 19 and 20 share one helper and are told apart only by the type code passed in.
            19 -> MediaHelper(context, parentView, jsonStr, 19, false).attachToContainer(single)

            20 -> MediaHelper(context, parentView, jsonStr, 20, false).attachToContainer(single)

            -1 -> if (!isVisitor) { // 判断是否在访客模式 游客模式就排除广告模块
                // Ads are added without a parent view; the helper gets only the Activity and the
                // detail.
                addAdView(context as Activity, single, jsonStr) // 广告
            }
        }
    }
    private fun addExerciseBooks(
        context: Context,
        single: Scheduler,
        parentView: ViewGroup,
        jsonStr: String
    ) {

        // Reassigning here means only the last exercise-book section on a page stays reachable
        // from outside.
        exerciseBooksViewHelper =
            ExerciseBooksViewHelper(context, parentView, jsonStr)
        exerciseBooksViewHelper?.attachToContainer(single)
    }

    private fun addAdView(
        context: Activity,
        single: Scheduler,
        jsonStr: String
    ) {
        AdViewHelper(context, jsonStr).attachToContainer(single)
    }

    private fun addLiveView(
        context: Context,
        single: Scheduler,
        parentView: ViewGroup,
        jsonStr: String
    ) {

        LiveViewHelper(context, parentView, jsonStr,AppConfig.getInstance().channelOrder).attachToContainer(single)
    }


    private fun addArticleListByIds(
        context: Context,
        single: Scheduler,
        parentView: ViewGroup,
        shopId: String,
        stationId: String,
        pageId: String
    ) {
        // An empty JSON string is passed because the list content comes from the ids set just
        // after.
        val articleListView = ArticleListViewHelper(context, parentView, "")
        articleListView.setArticleParams(shopId, stationId, pageId, "")
        articleListView.attachToContainer(single)
    }

    private fun addArticleList(
        context: Context,
        single: Scheduler,
        parentView: ViewGroup,
        jsonStr: String
    ) {
        val articleListView = ArticleListViewHelper(context, parentView, jsonStr)
        articleListView.attachToContainer(single)
    }

    /**
     * 构建商品视图
     */
    private fun addProductView(
        context: Context,
        single: Scheduler,
        parentView: ViewGroup,
        json: String,
        communication: BaseCommunication?
    ): ProductViewHelper {
        // When the parent is a ProductsView, it is passed both as container and as the products
        // view; otherwise the helper is told there is none.
        val productViewHelper = if (parentView is ProductsView) {
            UserInfoUtils.getUserPhone()
            ProductViewHelper(context, parentView, json,parentView, communication)
        } else {
            ProductViewHelper(context, parentView, json, communication = communication, isProductsView = false)
        }
        // Product sections start through load rather than attachToContainer.
        productViewHelper.load(single)
        return productViewHelper
    }

    private fun addMapView(
        context: Context,
        single: Scheduler,
        contentView: ViewGroup,
        json: String
    ) {
        MapViewHelper(context, contentView, json).attachToContainer(single)
    }

    private fun addBannerView(
        context: Context,
        single: Scheduler,
        parentView: ViewGroup,
        json: String
    ) {
        val bannerViewHelper = BannerViewHelper(context, parentView, json)
        bannerViewHelper.attachToContainer(single)
    }

    /**
     * 构建浮动视图
     */
    private fun addFloatViews(
        context: Context,
        single: Scheduler,
        parentView: ViewGroup,
        jsonArray: JSONArray
    ) {
        // Each call replaces the kept float helper, so refreshFloatViews acts on the latest page's
        // floats.
        val refreshListener = RefreshListener(context, parentView, jsonArray)
        floatViewHelp = refreshListener
        refreshListener.attachToContainer(single)
    }

    /**
     * 构建顶部导航视图
     */
     fun addNavigation(
        context: Context,
        single: Scheduler,
        parentView: ViewGroup,
        json: String,
        isVisitor: Boolean = false,
        vipName: String = "",
    ) {
        //解析json
        val dataJson = JSONObject(json).optJSONObject("data")

        // The data object is serialized back to a string for the helper, and the helper is kept
        // for later refreshNavigation calls.
        navigationHelper = NavigationHelper(
            context,
            parentView,
            dataJson.toString(),
            NaviConfig.getInstance(),
            isVisitor,
            vipName,
            onCustomViewsClickerListener?.getNavigationListener()
        ).apply {
            attachToContainer(single)
        }

    }

    /**
     * 使用指定导航配置构建顶部导航视图
     */
    private fun addNavigationWithConfig(
        context: Context,
        single: Scheduler,
        parentView: ViewGroup,
        json: String,
        naviConfig: NaviConfig
    ) {
        // This helper is not stored, so refreshNavigation and resetNavigation do not affect
        // navigation built here.
        NavigationHelper(
            context,
            parentView,
            json,
            naviConfig,
            vipName = "",
        ).apply {
            attachToContainer(single)
        }
    }

    /**
     * 刷新浮动视图
     */
    public fun refreshFloatViews() {
        // Does nothing if no floats have been added yet.
        floatViewHelp?.refresh(true)
    }

    /**
     * A null argument keeps the earlier value rather than clearing it, so setPageIds(null, "5",
     * null) changes only the station id.
     */
    fun setPageIds(shopId: String?, stationId: String?, pageId: String?) {
        if (shopId != null) {
            this.shopId = shopId
        }
        if (stationId != null) {
            this.stationId = stationId
        }
        if (pageId != null) {
            this.pageId = pageId
        }
    }

    /**
     * Resolves the area child, asks the server for its second-level list, then saves a selection;
     * the request order is area lookup, list request, then either a save or a fetch-and-retry.
     */
    fun loadSpecifiSecond(areaId: Int, courseId: Int, navigationDataBean: RNavigationDataBean, isAutoAdd: Boolean) {
        val jsonArray = JSONArray()
        // If the area id is not found, no request is made at all.
        val childToAdd: Child? = findChildById(areaId, navigationDataBean)

        if (childToAdd != null) {
            // The area child goes first in the array so the later save sends area and second-level
            // entries together.
            jsonArray.put(childToJson(childToAdd))

            loadSpecifiSecondList(childToAdd, navigationDataBean, object : HttpCallback() {
                override fun onSuccess(data: String) {
                    val bean = Gson().fromJson(data, ExamTypeBean::class.java)
                    val dataBean = bean.data
                    val selectSpecifiSecond = selectSpecifiSecond(courseId, dataBean,isAutoAdd)

                    if (selectSpecifiSecond == null) {
                        // The fallback path saves the course id and then re-runs this method with
                        // isAutoAdd false.
                        fetchSpecifiAndSelect(areaId, courseId, navigationDataBean)
                    } else {
                        // The reload event is posted once the selection has been saved.
                        sendSelectedSpecifi(selectSpecifiSecond, jsonArray, navigationDataBean)
                    }
                }
                // Errors only reach the base callback; no selection is saved and no reload is
                // posted.
                override fun onError(errorCode: Int, errorStr: String) {
                    super.onError(errorCode, errorStr)
                }
            })
        }
    }

    private fun findChildById(areaId: Int, navigationDataBean: RNavigationDataBean): Child? {
        // Only the children of the first hasSpecifiChildren entry are searched; the first child
        // with a matching id wins.
        for (child in navigationDataBean.globalNav.hasSpecifiChildren[0].child) {
            if (child.id == areaId) {
                return child
            }
        }
        return null
    }

    private fun selectSpecifiSecond(
        courseId: Int,
        data: ExamTypeBean.DataBean,
        isAutoAdd: Boolean
    ): HasSpecifiSecondBean? {
        // Example: users A(id 5, selected) and B(id 7); courseId 7 returns B, courseId 9 returns A
        // when isAutoAdd is false, and has_specifi_second's first entry when isAutoAdd is true.
        if (data.has_specifi_second_user.isNotEmpty()) {
            var selectedUser: HasSpecifiSecondBean? = null

            for (user in data.has_specifi_second_user) {
                // 先找到已选中的
                if (!isAutoAdd && user.selected) {
                    // If several users are marked selected, the last one in the list is kept.
                    selectedUser = user
                }
                // 再找匹配课程ID的
                if (user.id == courseId) {
                    // A course id match returns at once, ahead of any selected user.
                    return user
                }
            }

            // 如果没找到匹配课程ID的，但有已选中的，返回已选中的
            if (selectedUser != null) {
                return selectedUser
            }
        }
        // 如果没找到 has_specifi_second_user，返回 has_specifi_second 的第一个
        return data.has_specifi_second[0]
    }

    /**
     * The same four keys are written for the second-level selection in sendSelectedSpecifi, so
     * both entries in the saved array share one shape.
     */
    private fun childToJson(child: Child): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("id", child.id)
        jsonObject.put("specifi_id", child.specifi_id)
        jsonObject.put("level", child.level)
        jsonObject.put("name",child.name)
        return jsonObject
    }

    /**
     * 请求二级specifi列表
     */
    private fun loadSpecifiSecondList(
        child: Child,
        navigationDataBean: RNavigationDataBean,
        callBack: HttpCallback
    ) {
        // All values are sent as form strings, for example level 2 becomes "2".
        val map = HashMap<String, String>()
        map["id"] = child.id.toString()
        map["specifi_id"] = child.specifi_id.toString()
        map["level"] = child.level.toString()
        map["station_id"] = navigationDataBean.station_id.toString()
        map["shop_id"] = navigationDataBean.shop_id.toString()
        map["is_tree"] = "0"
        map["user_id"] = SdkUtil.getUserInfo().getUserId()
        // The request runs through HttpHelper and reports back through the given callback.
        val url = ApiConfig.BASE_URL + "/apiv3/visitor/home/specifi/second/list"
        HttpHelper.request(ApiClient.getService().postFormToUrl(url, map), callBack)
    }

    private fun sendSelectedSpecifi(
        secodData: HasSpecifiSecondBean?,
        speBeansArray: JSONArray,
        navigationDataBean: RNavigationDataBean
    ) {
        // 添加选中的二级specifi
        val selectedJsonObject = JSONObject()
        // Requires a non-null selection; the array then holds the area entry followed by this one,
        // e.g. [{id 3,...},{id 7,...}].
        selectedJsonObject.put("id", secodData!!.id)
        selectedJsonObject.put("specifi_id", secodData.specifi_id)
        selectedJsonObject.put("level", secodData.level)
        selectedJsonObject.put("name", secodData.name)
        speBeansArray.put(selectedJsonObject)

        // The last argument "1" marks this save; fetchSpecifiAndSelect uses "3" for its
        // course-only save.
        HttpHelper.request(
            ApiClient.getService().postGlobalRecord(
                speBeansArray.toString(),
                navigationDataBean.station_id.toString(),
                SdkUtil.getUserInfo().getUserId(),
                navigationDataBean.shop_id.toString(),
                SdkUtil.getUserInfo().getUserPhone(), "1"
            ),
            object : HttpCallback() {
                override fun onSuccess(data: String) {
                    // Only success posts the reload; a failed save posts nothing.
                    EventBus.getDefault().post(ReloadOmcmsEvent(true))
                }
            }
        )

    }

    /** Drops the kept navigation: refreshNavigation does nothing until addNavigation runs again. */
    fun resetNavigation() {
        navigationHelper = null
    }

    /**
     * Forwards the new selection to the kept navigation helper; it is a no-op before
     * addNavigation.
     */
    fun refreshNavigation(
        hasSpecifi: Int,
        defaultChildren: DefaultChildren?,
        hasSpecifiChildren: DefaultHasSpecifiChildren?
    ) {
        navigationHelper?.updateSelection(hasSpecifi, defaultChildren, hasSpecifiChildren)
    }

    private fun fetchSpecifiAndSelect(
        areaId: Int,
        courseId: Int,
        navigationDataBean: RNavigationDataBean
    ) {
        // ArrayList.toString gives the bracketed form, so courseId 12 is sent as "[12]".
        val arr= ArrayList<String>()
        arr.add(courseId.toString())
        HttpHelper.request(
            ApiClient.getService().postGlobalRecord(arr.toString(), navigationDataBean.station_id.toString(), SdkUtil.getUserInfo().getUserId(),
                navigationDataBean.shop_id.toString(), SdkUtil.getUserInfo().getUserPhone(),"3"),
            object : HttpCallback() {
                override fun onSuccess(data: String) {
                    // Retries with isAutoAdd false so a selected flag saved by the server can now
                    // be chosen.
                    loadSpecifiSecond(areaId, courseId, navigationDataBean, false)
                }
            }
        )
    }

    /**
     * Shows a search's result (its data: list, the found components in a page list's form) in contentView, in place
     * of the last result. A null data shows nothing.
     */
    fun addContent(
        context: Context,
        single: Scheduler,
        contentView: ViewGroup,
        data: JSONObject?,
        communications: HashMap<Any, BaseCommunication>? = null
    ) {
        // Clearing first is what makes a new result replace the last one instead of stacking under
        // it.
        contentView.removeAllViews()
        val list = data?.optJSONArray("list") ?: return
        for (i in 0 until list.length()) {
            // isVisitor keeps its default false here, so ad entries in a result are shown.
            addViewItem(context, single, contentView, list.getJSONObject(i), mapCommunication = communications)
        }
    }

    public fun addViewsFromJson(
        context: Context,
        single: Scheduler,
        contentView: ViewGroup,
        json: String,
        isPullRefresh: Boolean = false,
        mapCommunication : HashMap<Any,BaseCommunication>? = null
    ) {
        // With no top frame, member floats and floats in the payload are ignored and only list
        // sections are added.
        addViewList(context, single, contentView, null, json, isPullRefresh, mapCommunication)
    }

}
