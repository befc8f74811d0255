package com.dalrotia.commoncomponent.helper

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.data.bean.CommonUrlBean
import com.google.gson.Gson
import com.pelvavex.base.lib.extends.runAsync
import io.reactivex.Scheduler
import org.json.JSONArray

/** The floating buttons of the page (its "floats"): built over parentView, built again on refresh. */
class RefreshListener(private val context: Context, private val parentView: ViewGroup, private val jsonArray: JSONArray) : ViewCreator {
    private class Float(val title: String = "", val url: CommonUrlBean? = null)

    private var floatsView: ViewGroup? = null

    override fun create(): ViewGroup = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        for (i in 0 until jsonArray.length()) {
            val f = Gson().fromJson(jsonArray.optJSONObject(i).toString(), Float::class.java)
            addView(TextView(context).apply {
                text = f.title
                setOnClickListener { SdkUtil.getOnBtnClickListener().openCommonUrl(f.url) }
            })
        }
    }

    override fun attachToContainer(single: Scheduler) {
        single.runAsync(context, { jsonArray }) { _ ->
            val view = create()
            floatsView?.let { parentView.removeView(it) }
            floatsView = view
            parentView.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.BOTTOM))
        }
    }

    /** Builds the floats again (force: even if they are shown). */
    fun refresh(force: Boolean) {
        if (force || floatsView == null) attachToContainer(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }
}
