package com.pelvavex.component.datareport

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrotia.data.bean.CommonUrlBean
import com.dalrotia.data.bean.DataReportBean

/** The data-report entry of the home page; a tap opens the report's link. */
class DataReportView(context: Context) : LinearLayout(context) {
    private val titleView = TextView(context)
    private var bean: DataReportBean? = null
    private var listener: ((CommonUrlBean?) -> Unit)? = null

    init {
        addView(titleView)
        titleView.setOnClickListener { listener?.invoke(bean?.url) }
    }

    fun setData(bean: DataReportBean?) {
        this.bean = bean
        titleView.text = bean?.title
    }

    fun setOnDataReportClickListener(listener: (CommonUrlBean?) -> Unit) {
        this.listener = listener
    }
}
