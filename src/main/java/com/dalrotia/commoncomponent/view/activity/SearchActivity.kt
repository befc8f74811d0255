package com.dalrotia.commoncomponent.view.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrotia.data.bean.SearchBean
import com.pelvavex.base.lib.view.activity.BaseActivity

/** Intent extra: the SearchBean (search settings) the search screen starts with. */
const val searchBeanKey = "searchBean"

/** The search screen of the home page: its search box with the settings it was started with. */
class SearchActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(container)
        val bean = intent.getParcelableExtra<SearchBean>(searchBeanKey)
        container.addView(TextView(this).apply { hint = bean?.name })
    }
}
