package com.dalrotia.commoncomponent.view.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.net.call.ComponentRepository
import app.net2.ApiClient
import app.net2.HttpCallback
import app.net2.HttpHelper
import com.dalrotia.commoncomponent.helper.HomePageBuilder
import com.pelvavex.base.lib.view.activity.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/** A page of products (extra "params": its shop, station and page ids) under its title ("extra_title"). */
class MoreProductActivity : BaseActivity() {
    private val repository = ComponentRepository()

    fun getRepository() = repository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(container)
        container.addView(TextView(this).apply { text = intent.getStringExtra("extra_title") })
        val params = intent.getSerializableExtra("params") as? Map<*, *> ?: return
        HttpHelper.request(ApiClient.getService().getHomeList(params["shop_id"].toString(), params["station_id"].toString(),
            params["page_id"].toString(), 1, 20), object : HttpCallback() {
            override fun onSuccess(data: String) {
                HomePageBuilder().addViewsFromJson(this@MoreProductActivity, AndroidSchedulers.mainThread(), container, data)
            }
        })
    }
}
