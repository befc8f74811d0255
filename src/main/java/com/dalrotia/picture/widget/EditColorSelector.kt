/*
 * A horizontal color picker view. It inflates a layout holding a RecyclerView, fills it through a
 * ColorAdapter, and passes the adapter's item selections on to a single OnColorSelectListener set
 * by the host. The position setters and the current-color query go to the adapter, and the color
 * is read from DoodleConstant.colorList at the adapter's position.
 */
package com.dalrotia.picture.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.picture.adapter.ColorAdapter
import com.dalrotia.picture_editor.R
import constant.DoodleConstant

class EditColorSelector : FrameLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private lateinit var context: Context
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ColorAdapter
    private var selectorListener: OnColorSelectListener? = null

    /**
     * Every constructor calls this, so the list, adapter and selection forwarding exist before any
     * public method runs.
     */
    private fun init(context: Context) {
        this.context = context
        val view = inflate(context, R.layout.layout_editor_color_selector, this)
        recyclerView = view.findViewById<RecyclerView>(R.id.rl_color_selector)
        recyclerView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = ColorAdapter()
        recyclerView.adapter = adapter
        adapter.setColorSelectListener(object : ColorAdapter.OnItemSelectListener {
            override fun onItemSelected(position: Int, color: Int) {
                // Selections made before setSelectorListener is called are dropped, and a later
                // listener replaces the earlier one.
                selectorListener?.onColorSelected(position, color)
            }
        })
    }

    fun setCheckedPosition(position: Int) {
        adapter.setCheckedPosition(position)
    }

    fun getCurrentColor(): Int {
        // The adapter's position must be a valid index into DoodleConstant.colorList, or this
        // lookup throws.
        return DoodleConstant.colorList[adapter.getPosition()]
    }

    fun setSelectPosition(position: Int) {
        adapter.setSelectPosition(position)
    }

    fun setSelectorListener(selector: OnColorSelectListener) {
        selectorListener = selector
    }

    interface OnColorSelectListener {
        fun onColorSelected(position: Int, color: Int)
    }
}
