/*
 * Binds label items into a list and styles each row by its distance from the selected row: the
 * selected row shows the line image, the main background and the main color, the rows just before
 * and after get their own backgrounds, and all other rows are cleared. selectItem moves the
 * selection and re-notifies both neighbourhoods with a payload, so the same binding runs again
 * through convertPayloads.
 */
package com.dalrotia.lab

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalrotia.label.R
import com.dalrotia.label.bean.LabelBean

/**
 * 标签列表适配器，高亮选中项并区分其前后相邻项
 */
class LabelsAdapter(val context: Context?, datas: MutableList<LabelBean>)
    : BaseQuickAdapter<LabelBean, BaseViewHolder>(R.layout.cl_item_column_label, datas) {

    /**
     * 选中所在的位置索引
     */
    var curSelect = 0


    /**
     * Resolved once on first use; it is null when context is null, and then the text color is left
     * unchanged.
     */
    val colorMain by lazy {
        context?.resources?.getColor(R.color.cl_color_main)
    }
    val color3 by lazy {
        context?.resources?.getColor(R.color.cl_color_3)
    }


    override fun convert(holder: BaseViewHolder, t: LabelBean?) {
        bindLabel(t, holder)

    }

    override fun convertPayloads(holder: BaseViewHolder, t: LabelBean?, payloads: MutableList<Any>) {
        bindLabel(t, holder)

    }


    private fun bindLabel(t: LabelBean?, holder: BaseViewHolder) {
        val textView = holder.getView<TextView>(R.id.labelTv)
        textView.text = t?.getLabel()
        t?.getLabelSize()?.let {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it)
        }
        // Example: with curSelect 3, position 3 gets the selected styling, position 2 the
        // previous-row background and position 4 the next-row background.
        val adapterPos = holder.adapterPosition
        if (adapterPos == curSelect) {
            val imageView = holder.getView<ImageView>(R.id.lineIv)
            imageView.visibility = View.VISIBLE
            holder.itemView.setBackgroundResource(R.drawable.cl_shape_bg)
            colorMain?.let {
                holder.getView<TextView>(R.id.labelTv).setTextColor(it)
            }
        } else if (adapterPos == curSelect - 1) {
            val imageView = holder.getView<ImageView>(R.id.lineIv)
            imageView.visibility = View.INVISIBLE
            holder.itemView.setBackgroundResource(R.drawable.cl_shape_bg_pre)
            color3?.let {
                holder.getView<TextView>(R.id.labelTv).setTextColor(it)
            }
        } else if (adapterPos == curSelect + 1) {
            val imageView = holder.getView<ImageView>(R.id.lineIv)
            imageView.visibility = View.INVISIBLE
            holder.itemView.setBackgroundResource(R.drawable.cl_shape_bg_next)
            color3?.let {
                holder.getView<TextView>(R.id.labelTv).setTextColor(it)
            }
        } else {
            val imageView = holder.getView<ImageView>(R.id.lineIv)
            imageView.visibility = View.INVISIBLE
            // Zero clears the background, which a recycled view needs after it has held a
            // highlighted style.
            holder.itemView.setBackgroundResource(0)
            color3?.let {
                holder.getView<TextView>(R.id.labelTv).setTextColor(it)
            }
        }
    }

    fun selectItem(position: Int) {
        val old = curSelect
        curSelect = position

        if (itemCount > 0) {
            // Rebinds rows old-1 to old+1 and position-1 to position+1; with old 2 and position 5
            // that is rows 1–3 and 4–6. The non-null payload routes the binding through
            // convertPayloads.
            notifyItemRangeChanged(old - 1, 3, "")
            notifyItemRangeChanged(position - 1, 3, "")
            recyclerView?.smoothScrollToPosition(position)
        }

    }
}
