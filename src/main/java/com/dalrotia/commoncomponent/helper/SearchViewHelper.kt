package com.dalrotia.commoncomponent.helper

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrotia.commoncomponent.view.activity.SearchActivity
import com.dalrotia.commoncomponent.view.activity.searchBeanKey
import com.dalrotia.data.bean.SearchBean
import com.google.gson.Gson
import com.pelvavex.base.lib.extends.runAsync
import io.reactivex.Scheduler

/** Builds the search component (type 10): a search box that opens the search screen with its settings. */
class SearchViewHelper(private val context: Context, private val parentView: ViewGroup, private val jsonStr: String) : ViewCreator {

    override fun create(): ViewGroup = build(Gson().fromJson(jsonStr, SearchBean::class.java))

    override fun attachToContainer(single: Scheduler) {
        single.runAsync(context, { Gson().fromJson(jsonStr, SearchBean::class.java) }) { parentView.addView(build(it)) }
    }

    private fun build(bean: SearchBean): ViewGroup = LinearLayout(context).apply {
        addView(TextView(context).apply { text = bean.name })
        setOnClickListener { context.startActivity(Intent(context, SearchActivity::class.java).putExtra(searchBeanKey, bean)) }
    }
}
