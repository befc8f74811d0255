package com.dalrotia.commoncomponent.view.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.net.call.ComponentRepository
import app.net2.ApiClient
import app.net2.HttpCallback
import app.net2.HttpHelper
import com.dalrotia.commoncomponent.R
import com.dalrotia.commoncomponent.databinding.AppearanceActivityMoreProductBinding
import com.dalrotia.commoncomponent.helper.HomePageBuilder
import com.dalrotia.commoncomponent.viewmodel.MoreProductVM
import com.pelvavex.base.lib.ClickHandler
import com.pelvavex.base.lib.view.activity.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/** A page of products (extra "params": its shop, station and page ids) under its title ("extra_title"). */
class MoreProductActivity : BaseActivity() {
    private val repository = ComponentRepository()

    fun getRepository() = repository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AppearanceActivityMoreProductBinding>(this, R.layout.appearance_activity_more_product)
        binding.viewModel = MoreProductVM().apply { title.set(intent.getStringExtra("extra_title")) }
        binding.clickHandler = ClickHandler { finish() }
        val params = intent.getSerializableExtra("params") as? Map<*, *> ?: return
        HttpHelper.request(ApiClient.getService().getHomeList(params["shop_id"].toString(), params["station_id"].toString(),
            params["page_id"].toString(), 1, 20), object : HttpCallback() {
            override fun onSuccess(data: String) {
                HomePageBuilder().addViewsFromJson(this@MoreProductActivity, AndroidSchedulers.mainThread(), binding.containerLayout, data)
            }

            override fun onError(code: Int, msg: String?) {
                binding.errorView.visibility = View.VISIBLE
            }
        })
    }
}
