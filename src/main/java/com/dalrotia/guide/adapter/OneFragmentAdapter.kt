/*
 * Shows each ChildEntity as a text cell whose text and border take the view model's theme color
 * while pressed, and reacts to taps by drilling down or selecting. Tapping an item that has
 * children sends those children, and the item as their parent, through GuideViewModel and caches
 * them by level. Tapping an item with no children records it in the view model, then either opens
 * the second fragment with the item's ids or, on the final step, marks the choice as done and
 * keeps the cell highlighted. lastView holds that highlighted cell so the next tap can reset it.
 */
package com.dalrotia.guide.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalrotia.guide.R
import com.dalrotia.guide.entity.ChildEntity
import com.dalrotia.guide.viewmodel.GuideViewModel

class OneFragmentAdapter(
    layout: Int,
    data: MutableList<ChildEntity>,
    private val guideViewModel: GuideViewModel
) :
    BaseQuickAdapter<ChildEntity, BaseViewHolder>(layout, data) {

    /**
     * Set only when a tap on the final step selects an item with no children, and kept between
     * binds so that the next tap on any cell resets its background before doing anything else.
     */
    var lastView: TextView? = null
    override fun convert(helper: BaseViewHolder, item: ChildEntity?) {


        val tv = helper.getView<TextView>(R.id.tv_text)

        // The pressed entry comes first because the first matching state set wins; the empty set
        // matches every state, so an unpressed cell falls back to #333333.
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


        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), drawableSelected)
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_pressed),
            drawableNoSelected
        )
        tv.background = stateListDrawable

        tv.text = item?.name

        tv.setOnClickListener {

            if (lastView != null) {
                lastView?.background = stateListDrawable
                lastView = null
            }

            // Clears any earlier completed choice, so the view model shows nothing selected while
            // this tap is handled.
            if (guideViewModel.getSelected().value == true) {
                guideViewModel.getSelected().postValue(false)
            }

            val childList = item?.child
            val level = item?.level
            // A null or empty child list makes the item one to select; otherwise the tap descends
            // into its children.
            if (childList.isNullOrEmpty()) {

                //选择地区
                if (TextUtils.equals("地区", item?.specifi_name)) {
                    guideViewModel.selectArea(item?.id!!)
                } else {
                    guideViewModel.selectOption(item?.id!!)
                }

                //返回item
                guideViewModel.getOneSelectedItem().postValue(item)

                if (!guideViewModel.isFinalStep()) {

                    val bundle = Bundle()
                    // Bundle values are stored as strings, so specifi_id, id and level are
                    // converted with toString under keys of the same names.
                    bundle.putString("specifi_id", item?.specifi_id!!.toString())
                    bundle.putString("id", item?.id!!.toString())
                    bundle.putString("level", item?.level!!.toString())

                    //下一步
                    Navigation.findNavController(it).navigate(R.id.action_oneFragment_to_twoFragment, bundle)
                } else {
                    guideViewModel.getSelected().postValue(true)
                    lastView = tv
                    tv.background = drawableSelected
                }

            } else {

                (guideViewModel.getOneChildList() as MutableLiveData).postValue(childList)

                // Only levels 1 and 2 replace a cached list's contents, and level 1 also stores
                // the item itself; any other level only posts the children and the parent.
                when (level) {
                    1 -> {
                        guideViewModel.getOneLevel1List().clear()
                        guideViewModel.getOneLevel1List().addAll(childList)

                        guideViewModel.setOneLevel1Item(item)
                    }
                    2 -> {
                        guideViewModel.getOneLevel2List().clear()
                        guideViewModel.getOneLevel2List().addAll(childList)
                    }
                }

                guideViewModel.getOneParentItem().postValue(item)
            }

        }
    }
}
