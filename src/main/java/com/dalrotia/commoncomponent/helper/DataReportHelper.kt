/*
 * Builds a DataReportView from a JSON string parsed into a DataReportBean. getView does this
 * synchronously, while attachToContainer hands the parse to runAsync with the given scheduler and
 * adds the built view to parentView in the callback. Both paths share getViewByJson and
 * createDataReportView, so malformed JSON still gives a view, bound to a null bean.
 */
package com.dalrotia.commoncomponent.helper

import android.content.Context
import android.view.ViewGroup
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.data.bean.DataReportBean
import com.google.gson.Gson
import com.pelvavex.base.lib.extends.runAsync
import com.pelvavex.component.datareport.DataReportView
import io.reactivex.Scheduler

class DataReportHelper(
    private val context: Context,
    private val parentView : ViewGroup,
    private val jsonStr: String?
) : ViewCreator {

    override fun attachToContainer(single: Scheduler) {
        // Parse the bean via the scheduler, then add the built view to the parent
        single.runAsync(this.context, { getViewByJson(jsonStr) }) {
            parentView.addView(createDataReportView(context,it))
        }
    }

    override fun create(): ViewGroup {
        // Unlike getView, this returns a view with no bean and no click listener set.
        return DataReportView(context)
    }


    fun getView(): ViewGroup {
        return createDataReportView(context, getViewByJson(jsonStr))
    }

    private fun getViewByJson(jsonStr: String?): DataReportBean? {
        return try {
            // Any parse exception gives null, and Gson also returns null for a null jsonStr.
            Gson().fromJson(jsonStr, DataReportBean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun createDataReportView(context:Context, bean: DataReportBean?): DataReportView {
        val view = DataReportView(context)
        view.setData(bean)
        // The value the view reports on click is handed on unchanged to openCommonUrl.
        view.setOnDataReportClickListener { SdkUtil.getOnBtnClickListener().openCommonUrl(it) }
        return view
    }

}
