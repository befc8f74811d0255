/*
 * Handles a search response string delivered through an RxJava Consumer and updates the owning
 * SearchActivity. It clears the loading state, then parses the JSON. On code 0 it hides the empty
 * view, adds content built from the "data" object, and reports the keyword with a source label
 * chosen by search type. Any other code shows error view 2 and toasts the message.
 */
package com.dalrotia.commoncomponent.view.activity

import android.view.View
import android.widget.Toast
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.cp_product.communication.BaseProductCommuniaction
import io.reactivex.functions.Consumer
import org.json.JSONObject
import scheduler.SchedulerProvider

/**
 * 搜索页面，搜索内容逻辑。
 */
class SearchDataConsumer(private val activity: SearchActivity) : Consumer<String> {

    override fun accept(s: String?) {
        // Loading is cleared before parsing, so it stops on success, error code and exception
        // alike.
        getLoader(activity).setLoading(false)
        try {
            val jsonObject = JSONObject(s)
            // A missing "code" defaults to -1, so such a response takes the error branch.
            val code = jsonObject.optInt("code", -1)
            val message = jsonObject.optString("message", "")
            if (code == 0) {
                // 解析数据。
                getEmptyView(activity).visibility = View.GONE
                val jsonDataObject = jsonObject.optJSONObject("data")
                getHomeBuilder(activity).addContent(activity, SchedulerProvider.instance.io(), getContentContainer(activity), jsonDataObject,
                        communications = hashMapOf(Pair(9, BaseProductCommuniaction(
                                2, "",
                                "searchActivityToProductView").apply {
                            this.self = getProductHost(activity)
                            // SearchDataInitFinish receives both this communication object and
                            // this consumer.
                            this.otherInitFinish = SearchDataInitFinish(this@apply, this@SearchDataConsumer)
                        })))
                // 按搜索类型回调关键词和搜索来源。
                when (getSearchType(activity)) {
                    // Types 1, 2 and 3 report hot, history and default search as the source; any
                    // other value reports manual input.
                    1 -> {
                        SdkUtil.getOnBtnClickListener().showImageList(5, "", arrayListOf<String>(getSearchInfo(activity).keyword(), "热门搜索"))
                    }
                    2 -> {
                        SdkUtil.getOnBtnClickListener().showImageList(5, "", arrayListOf<String>(getSearchInfo(activity).keyword(), "历史搜索"))
                    }
                    3 -> {
                        SdkUtil.getOnBtnClickListener().showImageList(5, "", arrayListOf<String>(getSearchInfo(activity).keyword(), "默认搜索"))
                    }
                    else -> {
                        SdkUtil.getOnBtnClickListener().showImageList(5, "", arrayListOf<String>(getSearchInfo(activity).keyword(), "手动输入"))
                    }
                }
            } else {
                activity.showErrorView(2)
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // JSONObject throws on null or malformed text, which lands here and shows the error
            // view without a toast.
            activity.showErrorView(2)
        }
    }

}
