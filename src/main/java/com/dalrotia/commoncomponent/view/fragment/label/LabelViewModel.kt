/*
 * Turns a filter request into a network call and publishes the result on filterState as a shared
 * flow. sendFilterIntent queues an intent on the channel. bindIntent collects that channel, parses
 * the product-detail JSON for id and sales_promoter, and calls reqFilterData. A successful form
 * POST emits the response's detail object together with position and sales_promoter. Any failure
 * emits an Idle result that carries an error message. Queued intents are handled only once
 * bindIntent's collector runs.
 */
package com.dalrotia.commoncomponent.view.fragment.label

import app.net2.ApiClient
import app.net2.ApiConfig
import app.net2.HttpCallback
import app.net2.HttpHelper
import com.blankj.utilcode.util.GsonUtils
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.data.bean.ProductDetailBean
import com.frame.arc.vm.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import org.json.JSONObject
import unnamed.LabelItemBean

class LabelViewModel : BaseViewModel() {
    val filterState: MutableSharedFlow<RequestResult<FilterStateData>> =
        MutableSharedFlow()//过滤

    val mXDataState = MutableSharedFlow<LabelEvent>() // X轴数据集合

    /**
     * Unlimited capacity keeps send from suspending, so intents wait in order until bindIntent
     * reads them.
     */
    val mLabelIntent = Channel<LabelIntent>(Channel.UNLIMITED) //标签筛选视图意图  Channel：通道，无论如何都不可丢失意图

    var mLabelListMap: Map<String, List<LabelItemBean>> = mutableMapOf() // 原始筛选数据集合

    override fun bindIntent() {
        //标签筛选 -》开始
        launchIntent {
            mLabelIntent.consumeAsFlow().collect {
                when (it) {
                    is LabelIntent.Filter -> {
                        // A null parse result passes null id and sales_promoter, and the id is
                        // then sent as the text "null".
                        val mDeatailBean =
                            GsonUtils.fromJson(it.detailStr, ProductDetailBean::class.java)
                        reqFilterData(
                            it.mPosition,
                            mDeatailBean?.id,
                            mDeatailBean?.sales_promoter
                        )
                    }
                }
            }
        }

    }

    private fun errorState(msg: String) {
        launchState {
            // Idle plus a message marks a failure, and no data is attached to it.
            filterState.emit(RequestResult(RequestState.Idle, error = msg))
        }
    }

    private fun reqFilterData(
        pos: String,
        productID: Int?,
        misValue: String?
    ): Job = launchRequest {
        // The product id and current user id are posted as form fields.
        val url = ApiConfig.BASE_URL + "/apiv3/visitor/product/component/detail"

        val map: HashMap<String, String> = HashMap()
        map["product_component_id"] = productID.toString()
        map["user_id"] = SdkUtil.getUserInfo().userId

        HttpHelper.request(ApiClient.getService().postFormToUrlSecondary(url, map), object : HttpCallback() {
            override fun onSuccess(responseData: String?) {
                try {
                    val jsonObj = JSONObject(responseData!!)
                    val code = jsonObj.optInt("code", -1)
                    val message: String = jsonObj.optString("message", "")
                    // Only code 0 counts as success; a missing code defaults to -1 and takes the
                    // error branch with the server message.
                    if (code == 0) {
                        val data: JSONObject = jsonObj.optJSONObject("data")
                        val detail: JSONObject = data.optJSONObject("detail")
                        val detailStr: String = detail.toString()
                        // A success is published under RequestState.Loading, with the detail JSON
                        // re-serialised to a string.
                        launchState {
                            filterState.emit(
                                RequestResult(
                                    RequestState.Loading,
                                    FilterStateData(detailStr, misValue, pos)
                                )
                            )
                        }
                    } else {
                        errorState(message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorState(e.message!!)
                }
            }

            override fun onFailure(errorCode: Int, message: String?) {
                errorState(message!!)
            }

        })
    }

    fun sendFilterIntent(mPosition: String, detailStr: String) {
        launchIntent {
            mLabelIntent.send(LabelIntent.Filter(mPosition, detailStr))
        }
    }

}
