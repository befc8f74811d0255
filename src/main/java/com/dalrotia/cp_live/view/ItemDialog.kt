package com.dalrotia.cp_live.view

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrotia.cp_live.ItemClickListener
import com.dalrotia.data.bean.ItemBean

/** Lets the user pick one of the products sold with a live course. */
class ItemDialog(activity: Activity, items: List<ItemBean>, listener: ItemClickListener) : Dialog(activity) {
    init {
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            items.forEachIndexed { i, item ->
                addView(TextView(activity).apply {
                    text = item.name
                    setOnClickListener { listener.onItemClick(i, item); dismiss() }
                })
            }
        })
    }
}
