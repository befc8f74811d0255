/*
 * Shows Child2Entity items as pressable text cells styled with the view model's theme color, for
 * the second step of the guide. Tapping an item that has children posts them, and the item as
 * their parent, through the view model's Two LiveData and caches them by level. Tapping an item
 * with no children records it as an area or an option depending on getSelectMode, posts it as the
 * chosen item, marks the choice as done and keeps the cell highlighted. lastView tracks that cell
 * so that the next tap resets it.
 */
package com.dalrotia.guide.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalrotia.guide.R
import com.dalrotia.guide.entity.Child2Entity
import com.dalrotia.guide.viewmodel.GuideViewModel

class TwoFragmentAdapter(
    layout: Int,
    data: MutableList<Child2Entity>,
    private val guideViewModel: GuideViewModel
) :
    BaseQuickAdapter<Child2Entity, BaseViewHolder>(layout, data) {

    var lastView:TextView? = null
    override fun convert(helper: BaseViewHolder, item: Child2Entity?) {

        val tv = helper.getView<TextView>(R.id.tv_text)

        val colorStates = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            ), intArrayOf(
                Color.parseColor(guideViewModel.getThemeColor()),
                Color.parseColor("#333333")
            )
        )

        tv.setTextColor(colorStates)

        val stateListDrawable = StateListDrawable()

        val drawableSelected = (ContextCompat.getDrawable(
            mContext,
            R.drawable.gd_shape_adapter_selected
        ) as GradientDrawable).apply {
            setStroke(2, Color.parseColor(guideViewModel.getThemeColor()))
        }

        val drawableNoSelected =
            ContextCompat.getDrawable(mContext, R.drawable.gd_shape_adapter_no_selected)

        // A negated attribute means the state is absent, so the second entry covers every cell
        // that is not pressed.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), drawableSelected)
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_pressed),
            drawableNoSelected
        )
        tv.background = stateListDrawable

        tv.text = item?.name

        tv.setOnClickListener {

            // The reset runs first on every tap, so the old highlight is gone before the tap is
            // classified.
            if (lastView != null) {
                lastView?.background = stateListDrawable
                lastView = null
            }
            if (guideViewModel.getSelected().value == true) {
                guideViewModel.getSelected().postValue(false)
            }

            val childList = item?.child

            val level = item?.level
            if (childList.isNullOrEmpty()) {

                // Select mode 0 records the item as an area; any other mode records it as an
                // option.
                if (guideViewModel.getSelectMode() == 0) {
                    guideViewModel.selectArea(item?.id!!)
                } else {
                    guideViewModel.selectOption(item?.id!!)
                }

                //返回item
                guideViewModel.getTwoSelectedItem().postValue(item)
                // On this step, choosing an item with no children always completes the choice, and
                // no navigation follows.
                guideViewModel.getSelected().postValue(true)

                lastView = tv
                tv.background = drawableSelected

            } else {

                (guideViewModel.getTwoChildList() as MutableLiveData).postValue(childList)

                // Levels 1 and 2 replace their cached lists with the children, and level 1 also
                // stores the item; other levels leave the caches unchanged.
                when (level) {
                    1 -> {
                        guideViewModel.getTwoLevel1List().clear()
                        guideViewModel.getTwoLevel1List().addAll(childList)

                        guideViewModel.setTwoLevel1Item(item)
                    }
                    2 -> {
                        guideViewModel.getTwoLevel2List().clear()
                        guideViewModel.getTwoLevel2List().addAll(childList)
                    }
                }

                guideViewModel.getTwoParentItem().postValue(item)
            }

        }
    }
}
