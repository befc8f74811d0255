/*
 * Builds a scrollable filter panel from a list of filter entities: depth-1 entities named
 * price_range become a PriceView, and every other entity becomes a MultipleChoiceGridView in the
 * content layout. Child views report selections through onReportResult, which merges them into one
 * shared parameter map and forwards it to the listener given to bindFilterData. The reset and done
 * buttons either clear every child or gather each child's JSON into one array for that listener.
 * bindFilterData must run before any click, because it sets viewTag.
 */
package com.dalrotia.cp_filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.callback4.ReportCallback
import com.dalrotia.cp_filter.R
import com.dalrotia.cp_filter.databinding.LayoutMultipleScrollviewBinding
import com.dalrotia.cp_filter.entity.MoreFilterEntity
import com.dalrotia.cp_filter.entity.MoreFilterItemEntity
import com.dalrotia.cp_filter.entity.ViewParmas
import com.pelvavex.base.lib.ClickHandler
import org.json.JSONArray
import org.json.JSONObject

class MultipleChoiceScrollView @JvmOverloads constructor(
    val mContext: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attributeSet, defStyleAttr), ClickHandler, ReportCallback,
    DialogView {

    /**
     * Assigned only in bindFilterData, so a button click before binding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewTag: String

    /**
     * Accumulated selections from all child reports, keyed by parameter name.
     */
    private val mParams = HashMap<String, String>()

    private val mGridViewList = ArrayList<MultipleChoiceGridView>()

    // Full item list of each grid view, keyed by the grid view's id
    private val mGridViewListDataMap = HashMap<Int, ArrayList<MoreFilterItemEntity>>()

    private var filterDoneListener: ReportCallback? = null

    private lateinit var mBinding: LayoutMultipleScrollviewBinding

    /**
     * Only the most recently created PriceView is kept, and it is the one that reset and done use.
     */
    private var priceView: PriceView? = null

    private var moreFilterData: ArrayList<MoreFilterEntity>? = null


    init {
        inflateLayout()
    }

    override fun onReportResult(
        params: HashMap<String, String>,
        title: String,
        isClose: Boolean,
        viewTag: String,
        postJson: JSONObject?,
        postArrayJson: JSONArray?
    ) {
        // Later reports overwrite earlier values for the same key, and null values are skipped.
        for (key in params.keys) {
            params[key]?.let { mParams.put(key, it) }
        }
        // The caller's isClose flag is replaced with false, so a child's update never closes the
        // panel.
        filterDoneListener?.onReportResult(mParams, title, false, viewTag, postJson, postArrayJson)
    }

    private fun reset() {
        // Keys are kept with empty values, so the listener still receives every key after a reset.
        mParams.keys.forEach {
            mParams[it] = ""
        }

        mGridViewList.forEach {
            it.clearSelections()
        }
        priceView?.reset()
    }

    fun bindFilterData(
        moreFilterData: ArrayList<MoreFilterEntity>,
        filterDoneListener: ReportCallback? = null
    ): ViewGroup {
        this.filterDoneListener = filterDoneListener
        this.moreFilterData = moreFilterData
        this.viewTag = ViewParmas.MORE_FILTER_VIEW_TAG.toString()

        moreFilterData.forEach {
            // For example, "zone_appli" gives a 6-column grid, while "live_status" gives 4 columns
            // with the last bindData flag set to true.
            if (it.items_depth == 1 && "price_range" == it.specifi_name) {
                priceView = PriceView(mContext).bindData(it, this)
                mBinding.contentLayout.addView(priceView)
            } else {
                val columnCount = if ("zone_appli" == it.specifi_name) {
                    6
                } else {
                    4
                }
                val gv = MultipleChoiceGridView(mContext).bindData(
                    columnCount,
                    it,
                    this,
                    "live_status" == it.specifi_name
                )
                mBinding.contentLayout.addView(gv)
                mGridViewList.add(gv)
                // A separate list is stored so that onShow can hand the grid its full item list
                // again; the items themselves are shared with the entity.
                val data = ArrayList<MoreFilterItemEntity>()
                data.addAll(it.moreFilterItemEntities)
                mGridViewListDataMap[gv.id] = data
            }
        }
        return this
    }

    private fun inflateLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_multiple_scrollview,
            this, true
        ) as LayoutMultipleScrollviewBinding
        // Routes the layout's button clicks to onClick.
        mBinding.clickHandler = this
    }


    @Override
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.resetTv -> {
                reset()
                // Reports the cleared map with isClose false, so the panel stays open.
                filterDoneListener?.onReportResult(
                    mParams,
                    "",
                    false,
                    viewTag,
                    null,
                    null
                )
            }
            R.id.doneTv -> {
                // Grids are refreshed before their submitJson is read.
                mGridViewList.forEach {
                    it.refreshViews()
                }
                val jsonArray = JSONArray()
                // The price entry is wrapped with its name and id, while grid views supply
                // finished objects; null results are left out.
                priceView?.let {
                    val json = it.items
                    if (json != null) {
                        val tmp = JSONObject()
                        tmp.put("specifi_name", it.specifiName)
                        tmp.put("id", it.entityID)
                        tmp.put("items", json)
                        jsonArray.put(tmp)
                    }

                }
                mGridViewList.forEach {
                    val json = it.submitJson
                    if (json != null) {
                        jsonArray.put(json)
                    }
                }
                // Only the done path reports isClose true; all results travel in the array, and
                // postJson is null.
                filterDoneListener?.onReportResult(
                    mParams,
                    "",
                    true,
                    viewTag,
                    null,
                    jsonArray
                )
            }
            else -> {
            }
        }
    }

    @Override
    override fun onAnyEvent(v: View?, any: Any) {
    }

    @Override
    override fun onShow() {
        // Restores each grid's stored full item list whenever the panel is shown.
        mGridViewList.forEach {
            val data = mGridViewListDataMap[it.id]
            if (data != null) {
                it.updateDisplayData(data)
            }
        }
    }

    @Override
    override fun onClose() {

    }
}
