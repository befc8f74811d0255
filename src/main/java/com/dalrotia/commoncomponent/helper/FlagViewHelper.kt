/*
 * Builds a tab-style flag view from a JSON layout definition and fills the area under it with
 * child components for whichever flag is selected. Either create or createBuilder first parses the
 * JSON into FlagItem entries and then configures a FlagView.Builder from them. A selection calls
 * onFlagClick, which clears the containers and rebuilds the flag's components through
 * addChildViews. Built components are cached by key in childrenViewMap, so switching back to a
 * flag re-attaches the same views instead of building them again. Product components inside
 * MoreProductActivity are loaded asynchronously and attach themselves only if their flag is still
 * selected when the response arrives.
 */
package com.dalrotia.commoncomponent.helper

import android.content.Context
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.commoncomponent.view.activity.MoreProductActivity
import com.dalrotia.commoncomponent.view.fragment.label.LabelViewCreator
import com.dalrotia.cp_flag.FlagItem
import com.dalrotia.cp_flag.FlagView
import com.dalrotia.data.bean.FlagDataBean
import com.google.gson.Gson
import com.media.cp.util.MediaFactory
import com.media.cp.util.MediaStates
import com.pelvavex.base.lib.extends.bindToLifecycle
import com.pelvavex.base.lib.extends.runAsync
import com.pelvavex.base.lib.view.activity.BaseActivity
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import org.json.JSONArray
import org.json.JSONObject

/**
 * isFlagLoadMore decides whether child components go into the load-more container or into the
 * flag's own content container; nested flag helpers inherit it.
 */
class FlagViewHelper(
        private val context: Context,
        private val parentView: ViewGroup,
        private val flagJsonData: String,
        private val isShowDiv: Boolean,
        private val shopId: String,
        private val stationId: String?,
        private val pageId: String?,
        private val isFlagLoadMore: Boolean = false     //是否是加载更多 的 标签
) : ViewCreator {

    /**
     * The lateinit fields are assigned only by parseFlagData and the builder methods, so anything
     * reading dataBean or builder must run after create or createBuilder.
     */
    private lateinit var gson: Gson
    private lateinit var flagView: FlagView
    private lateinit var dataBean: FlagDataBean
    private lateinit var builder: FlagView.Builder

    /**
     * Top-level flags in JSON order; a flag group holds its members as a sub-list on its own
     * entry.
     */
    private var flagBeanList: MutableList<FlagItem> = ArrayList()
    private var flagInFlagList: MutableList<FlagItem> = ArrayList()

    // 已创建的子组件缓存, key 为 "type-标签ID-组件ID"
    private var childrenViewMap: MutableMap<String, ViewGroup> = HashMap()

    // 当前选中的标签ID
    private var selectedFlagId: Int? = null


    /**
     * Parses the JSON, then configures the builder with the title, colours, style and layout
     * before building the view synchronously, with onFlagClick already attached.
     */
    override fun create(): ViewGroup {
        parseFlagData()
        builder = FlagView.Builder()
        builder.divVisible = isShowDiv
        builder.setTitle(dataBean.title)
        builder.setTitleVisible(dataBean.isVisible)
        builder.setTitleSize(dataBean.titleFontSize)
        builder.setSubtitle(dataBean.subtitle)
        builder.setMoreSetting(dataBean.moreSetting)
        builder.setFlagTextSize(dataBean.labelFontSize)
        // Any labelColor other than 1, including a missing value, gives the grey background.
        var color = "#f6f6f6"
        if (dataBean.labelColor == 1) {
            color = "#ffffff"
        }
        builder.setFlagBgColor(color)
        builder.setDividingLine(dataBean.labelLine == 1)

        if (dataBean.styleType == 2) {
            builder.setUnderline(true)
        } else {
            builder.setUnderline(false)
        }
        builder.setStyleType(dataBean.styleType)

        builder.setFlagTextColor("#e60012")

        // The first flag starts out selected.
        builder.setSelectedPosition(0)

        // 后台的 layouts 值转换为标签控件的布局模式
        when (dataBean.layouts) {
            1 -> {
                builder.layouts = 0
            }
            2 -> {
                builder.layouts = 1
            }
            3 -> {
                builder.layouts = 3
            }
        }

        builder.setFlagBeans(flagBeanList)
        builder.setOnFlagClick(onFlagClick)
        return builder.createView(context)
    }

    /**
     * Same configuration as create, plus moreMode taken from the hosting BaseActivity; it sets no
     * click listener, because attachToContainer adds one once the builder comes back.
     */
    private fun createBuilder(): FlagView.Builder {
        parseFlagData()
        builder = FlagView.Builder()
        builder.divVisible = isShowDiv
        builder.setTitle(dataBean.title)
        builder.setTitleVisible(dataBean.isVisible)
        builder.setTitleSize(dataBean.titleFontSize)
        builder.setSubtitle(dataBean.subtitle)
        builder.setMoreSetting(dataBean.moreSetting)
        builder.setFlagTextSize(dataBean.labelFontSize)
        var color = "#f6f6f6"
        if (dataBean.labelColor == 1) {
            color = "#ffffff"
        }
        builder.setFlagBgColor(color)

        builder.setDividingLine(dataBean.labelLine == 1)

        if (dataBean.styleType == 2) {
            builder.setUnderline(true)
        } else {
            builder.setUnderline(false)
        }
        builder.setStyleType(dataBean.styleType)

        builder.setFlagTextColor("#e60012")

        builder.setSelectedPosition(0)

        // 后台的 layouts 值转换为标签控件的布局模式
        when (dataBean.layouts) {
            1 -> {
                builder.layouts = 0
            }
            2 -> {
                builder.layouts = 1
            }
            3 -> {
                builder.layouts = 3
            }
        }

        if (context is BaseActivity)
        (context as BaseActivity).let {
            builder.moreMode = it.isLoadMoreEnabled()
        }

        builder.setFlagBeans(flagBeanList)
        return builder
    }


    /**
     * Turns each childrenGroup entry into a FlagItem appended to flagBeanList; entries whose
     * isLabelGroup is neither 0 nor 1 are skipped.
     */
    private fun parseFlagData() {
        gson = Gson()
        dataBean = gson.fromJson(flagJsonData, FlagDataBean::class.java)
        var dataList = dataBean.childrenGroup    //当前标签下所有标签集合
        dataList.run {
            for (flagBean in this) {
                when (flagBean.isLabelGroup) {
                    0 -> {    // 不是标签组
                        // A plain flag takes its id and content from the first element of its
                        // list; an empty list throws here.
                        var id: Int = flagBean.list[0]!!.id      //标签ID
                        var name = flagBean.name    //标签显示的内容
                        // Always false in this branch, since isLabelGroup is 0 here.
                        var isSingle: Boolean = flagBean.isLabelGroup == 1
                        var description: String = flagBean.list[0]!!.content.toString()   //标签值(可能是文字，可能是子标签)
                        FlagItem(id, name, isSingle, description, null).run {
                            flagBeanList.add(this)
                        }
                    }

                    1 -> {    // 是标签组
                        val subFlagList: MutableList<FlagItem> = ArrayList()
                        for (subFlagBean in flagBean.list) {
                            // A group member is single only when its more_style is 3.
                            var isSubSingle = subFlagBean.more_style == 3
                            FlagItem(subFlagBean.id, subFlagBean.name, isSubSingle, subFlagBean.content.toString(), null).run {
                                subFlagList.add(this)
                            }
                        }
                        // A group has no id of its own, so -1 marks it; its description still
                        // comes from the first member's content.
                        var flagId = -1     //标签ID
                        var flagName = flagBean.name    //标签展示内容
                        var flagIsSingle = flagBean.isLabelGroup == 1
                        var flagDescription = flagBean.list[0]!!.content.toString()   //标签值(可能是文字，可能是子标签)
                        FlagItem(flagId, flagName,
                                flagIsSingle, flagDescription, subFlagList).run {
                            flagBeanList.add(this)
                        }
                    }
                }
            }
        }
    }

    private val onFlagClick = object : FlagView.OnFlagClickListener {
        // Order matters here: the selected id is stored before any component is built, because
        // pending product requests compare their key against it. Both containers are emptied first
        // so that cached views can be re-added without already having a parent. A null flag leaves
        // both containers empty and the selection null.
        override fun onFlagSelected(flagBean: FlagItem?, parentVG: ViewGroup, mLoadMoreContentLayout: ViewGroup) {
            MediaFactory.INSTANCE.dispatchState(MediaStates.FlagToggle)
            selectedFlagId = flagBean?.id

            parentVG.removeAllViews()
            //加载更多 子标签
            mLoadMoreContentLayout.removeAllViews()

            flagBean?.run {
                addChildViews(this, parentVG, mLoadMoreContentLayout)
            }
        }

        // Leaves the content area empty when a sub-flag choice is still needed.
        override fun onSubFlagRequired(parentVG: ViewGroup) {
            //不加载任何view...
            parentVG.removeAllViews()
        }

        override fun onFlagTextChanged(text: String) {
            SdkUtil.getOnBtnClickListener().showImageList(2,text,arrayListOf())
        }
    }

    /**
     * Reads the flag's description as a JSON array of component objects, each with id, type and
     * detail. Invalid JSON, or an element that is not an object, throws and stops the loop.
     */
    private fun addChildViews(flagBean: FlagItem, parentVG: ViewGroup, mLoadMoreContentLayout: ViewGroup) {
        var value = flagBean.description
        var jsonArray = JSONArray(value)
        var len = jsonArray.length()
        for (i in 0 until len) {
            var jsonObject = jsonArray.get(i) as JSONObject
            var componentId = jsonObject.optInt("id")
            var componentType = jsonObject.optInt("type")
            var componentDetail = jsonObject.optString("detail")
            // For example, flag 5 with component 12 gives "type-5-12". The key ties the cache and
            // the stale-response check to a single flag.
            var key = "type-${flagBean.id}-${componentId}"
            var childView: ViewGroup? = null

            // 已创建过的组件直接从缓存中取出重新添加
            if (childrenViewMap.containsKey(key)) {
                // A cached view goes to the same container as on creation, chosen by isFlagLoadMore.
                if (isFlagLoadMore) {
                    mLoadMoreContentLayout.addView(childrenViewMap.get(key))
                } else {
                    parentVG.addView(childrenViewMap.get(key))
                }
            } else {
                // Unknown types leave childView null, so nothing is added or cached for them.
                when (componentType) {
                    1 -> {
                        childView = BannerViewHelper(context, parentVG, componentDetail).create()
                    }

                    2 -> {    // 标签组布局
                        // A nested flag component is built by a new helper with its own cache, and
                        // its divider is always shown.
                        childView = FlagViewHelper(context, parentVG, componentDetail, true,
                                shopId, stationId, pageId, isFlagLoadMore).create()
                    }

                    6 -> {    // 文章列表组件
                        if (context is BaseActivity) {
                            // In load-more mode the article list gets empty JSON and fetches its
                            // own data through the shop, station, page and component-id
                            // parameters.
                            if ((context as BaseActivity).isLoadMoreEnabled()) {
                                val helper = ArticleListViewHelper(context, parentVG, "").also {
                                    it.setLoadMoreParams(shopId, stationId, pageId, jsonObject.optString("id"))
                                }
                                childView = helper.create()
                            } else {
                                childView = ArticleListViewHelper(context, parentVG, componentDetail).create()
                            }
                        } else {
                            childView = ArticleListViewHelper(context, parentVG, componentDetail).create()
                        }
                    }

                    9 -> {
                        // Inside MoreProductActivity this returns null; the view arrives later
                        // through the request callback.
                        childView = createProductView(context, parentVG, key, componentDetail)
                    }

                    11 -> {
                        childView = ExerciseBooksViewHelper(context, parentVG, componentDetail).create()
                    }

                    8 -> {
                        childView = CubeViewHelper(context, parentVG, componentDetail).create()
                    }

                    19 -> {
                        childView = MediaHelper(context, parentVG, componentDetail, 19, isInFlag = true).create()
                    }

                    20 -> {
                        childView = MediaHelper(context, parentVG, componentDetail, 20, isInFlag = true).create()
                    }

                    18 -> {
                        // The label creator receives the whole component object rather than only
                        // its detail string.
                        childView = LabelViewCreator().createLabelView(parentVG.context, key, jsonObject)
                    }
                }
                // Only views built synchronously are cached here; asynchronous product views add
                // their own cache entry.
                childView?.run {
                    if (isFlagLoadMore) {
                        mLoadMoreContentLayout.addView(this)
                    } else {
                        parentVG.addView(this)
                    }

                    childrenViewMap[key] = this
                }
            }
        }
    }

    /**
     * Outside MoreProductActivity the product view is built directly from the component JSON.
     * Inside it, the component detail is requested by the id in that JSON, with the subscription
     * bound to the activity lifecycle.
     */
    private fun createProductView(mContext: Context, parentVG: ViewGroup, viewKey: String, viewJson: String): ViewGroup? {
        if (mContext is MoreProductActivity) {
            val productId = JSONObject(viewJson).optInt("id")
            mContext.getRepository().getComponentDetail(productId).bindToLifecycle(mContext as LifecycleOwner)
                    .subscribe(object : Consumer<String> {
                        override fun accept(rsp: String?) {
                            try {
                                val jsonData = JSONObject(rsp)
                                // A missing code counts as -1, so the request is treated as failed
                                // and the message is shown in a toast.
                                val code = jsonData.optInt("code", -1)
                                val message = jsonData.optString("message", "")
                                if (code == 0) {
                                    // Drops responses for a flag that is no longer selected. With
                                    // key "type-5-12" and flag 7 now selected, the view is never
                                    // added. The trailing dash keeps flag 5 from matching flag 51.
                                    if (!viewKey.startsWith("type-$selectedFlagId-")) return
                                    val data = jsonData.optJSONObject("data")
                                    val detail = data.optJSONObject("detail")
                                    val detailStr = detail.toString()
                                    val view = ProductViewHelper(this@FlagViewHelper.context, parentVG, detailStr).createView()
                                    // The asynchronous view always goes to parentVG, even when
                                    // isFlagLoadMore is set.
                                    parentVG.addView(view)
                                    childrenViewMap[viewKey] = view
                                } else {
                                    Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
                                }

                            } catch (e: Exception) {
                                // JSON parsing errors, including a response without data or
                                // detail, end here as a toast instead of reaching the error
                                // consumer.
                                Toast.makeText(mContext, e.message.toString(), Toast.LENGTH_LONG).show()
                            }
                        }
                    }, Consumer<Throwable> { throwable ->
                        Toast.makeText(mContext, throwable.message.toString(), Toast.LENGTH_LONG).show()
                    })
            // Null tells addChildViews to neither attach nor cache anything for now.
            return null
        } else {
            return ProductViewHelper(context, parentVG, viewJson, isLoadMore = false).createView()
        }

    }

    /**
     * Passes createBuilder to runAsync on the given Scheduler; the callback attaches onFlagClick
     * and adds the built view to parentView.
     */
    override fun attachToContainer(single: Scheduler) {

        single.runAsync(context, { createBuilder() }) { builder ->
            builder.setOnFlagClick(onFlagClick)
            parentView.addView(builder.createView(context))
        }
    }
}
