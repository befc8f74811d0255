package com.dalrotia.commoncomponent.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalrotia.commoncomponent.databinding.AppentranceActivityUiModelBinding
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.commoncomponent.view.fragment.UiModelFragment
import com.pelvavex.base.lib.view.activity.BaseActivity

/** A configured page (shop, station, page id) on a screen of its own, under its title. */
class UiModelActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AppentranceActivityUiModelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.commonTitle.setMiddleText(intent.getStringExtra("title"))
        binding.commonTitle.setLeftClick { finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(binding.containerLayout.id, UiModelFragment.newInstance(
                intent.getStringExtra("shopId"), intent.getStringExtra("stationId"), intent.getStringExtra("pageId"), "",
                SdkUtil.getUserInfo().isVisitor)).commit()
        }
    }

    companion object {
        fun start(activity: Activity?, shopId: String?, stationId: String?, pageId: String?, title: String?) {
            activity?.startActivity(Intent(activity, UiModelActivity::class.java).putExtra("shopId", shopId)
                .putExtra("stationId", stationId).putExtra("pageId", pageId).putExtra("title", title))
        }
    }
}
