/*
 * Builds a province selection panel from an inflated layout and shows it either as a flat
 * four-column grid or as a multi-level picker. A caller fills it with showOneLevelData or
 * showMoreLevelData and then attaches its root through addView. Both selection paths write the
 * picked value into select, and confirm hands that value to onSelectData. Reset clears the
 * selection, and tapping outside or calling removeFromParent detaches the panel and notifies
 * onDismissListener.
 */
package com.dalrotia.cp_product.popwindow

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import android.graphics.drawable.GradientDrawable
import category.DialogView
import com.dalrotia.cp_product.databinding.LayoutSelectProvinceBinding
import com.dalrotia.cp_product.pick.view.PickSelectView
import com.dalrotia.cp_product.view.adapter.ProvinceSelectAdapter
import com.pelvavex.base.lib.DisplayUtil
import model.ProvinceViewModel2

class ProvincePopWindow @JvmOverloads constructor(context: Context) {

    var context: Context
    lateinit var bind: LayoutSelectProvinceBinding
    lateinit var oneLevelData: List<ProvinceViewModel2<Any>>
    lateinit var moreLevelData: List<DialogView>
    var onSelectData: ((selectItem: Any?) -> Unit)? = null

    //当前已经选择的数据
    var select: Any? = null

    var onDismissListener: (() -> Unit)? = null

    init {
        this.context = context
        bind = LayoutSelectProvinceBinding.inflate(LayoutInflater.from(context))
        // The content height is set to two thirds of the screen, so a 2400 px tall display gives
        // 1600 px.
        var layoutParams = bind.clContent.layoutParams
        layoutParams.height =
            (this.context.resources.displayMetrics.heightPixels * 2) / 3
        bind.clContent.layoutParams = bind.clContent.layoutParams

        bind.tvConfirm.setOnClickListener {
            onSelectData?.invoke(select)
        }
        bind.tvReset.setOnClickListener {
            // Only the data of the chosen mode is ever assigned, so this check keeps reset from
            // throwing on the other, uninitialized list.
            if (::oneLevelData.isInitialized) {
                oneLevelData.forEach {
                    it.getSelected().set(false)
                }
            }
            if (::moreLevelData.isInitialized) {
                moreLevelData.forEach {
                    it.reset()
                }
                // Only the picker needs an explicit redraw here.
                bind.pickSelectView.refresh()
            }
            select = null
        }

        //点击外侧
        bind.root.setOnClickListener {
            removeFromParent()
        }
    }

    fun removeFromParent() {
        // The dismiss callback fires only while attached, so a repeated call does not notify
        // twice.
        if (bind.root.parent != null) {
            onDismissListener?.invoke()
        }
        (bind.root.parent as ViewGroup?)?.removeView(bind.root)
    }

    fun showMoreLevelData(moreLevelData: List<DialogView>, depth: Int) {
        this.moreLevelData = moreLevelData
        // Each mode hides the other mode's views: the grid here, and the multi-level group in
        // showOneLevelData.
        bind.recyclerView.visibility = View.GONE
        // The helper gets the depth and the levels before the listener is set and the view
        // receives the data.
        bind.pickSelectView.getCategorySelectHelper().initData(depth, moreLevelData)
        bind.pickSelectView.getCategorySelectHelper().setOnSelectListener {
            select = it.getValue()
        }
        bind.pickSelectView.setData(moreLevelData)
    }

    fun showOneLevelData(oneLevelData: List<ProvinceViewModel2<Any>>) {
        this.oneLevelData = oneLevelData
        bind.groupManyLevel.visibility = View.GONE

        bind.recyclerView.apply {
            // Four items per row.
            layoutManager = GridLayoutManager(context, 4)

            //行分割线
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(GradientDrawable().apply {
                    setColor(
                        ColorStateList.valueOf(resources.getColor(android.R.color.transparent))
                    )
                    shape = GradientDrawable.RECTANGLE
                    // A transparent gap 10 dp tall goes between rows, with -1 as the width.
                    setSize(-1, DisplayUtil.dp2px(context, 10f))
                })
            })

            //列分割线
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
                setDrawable(GradientDrawable().apply {
                    setColor(
                        ColorStateList.valueOf(resources.getColor(android.R.color.transparent))
                    )
                    shape = GradientDrawable.RECTANGLE
                    // A transparent gap 9 dp wide goes between columns.
                    setSize(DisplayUtil.dp2px(context, 9f), -1)
                })
            })

            adapter = ProvinceSelectAdapter(oneLevelData).apply {
                setOnItemSelectListener(object :
                    ProvinceSelectAdapter.OnItemSelectListener<Any> {
                    override fun onItemSelected(item: ProvinceViewModel2<Any>) {
                        // This stores the item's payload rather than the wrapper itself.
                        select = item.getData()
                    }
                })
            }
        }
    }

    fun addView(addView: (view: View) -> Unit) {
        // Android throws if a view that already has a parent is added again, so the root is
        // detached first, which also fires onDismissListener.
        if (bind.root.parent != null) {
            removeFromParent()
        }

        addView.invoke(bind.root)
    }

    fun getPickSelectView(): PickSelectView {
        return bind.pickSelectView
    }

    fun isAttached(): Boolean {
        // The panel counts as shown only while its root has a parent.
        return bind.root.parent != null
    }
}
