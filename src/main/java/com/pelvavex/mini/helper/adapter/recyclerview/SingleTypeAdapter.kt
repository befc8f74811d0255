package com.pelvavex.mini.helper.adapter.recyclerview

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding

/** A list of one row layout, following the changes of its observable list. */
class SingleTypeAdapter<T>(context: Context, @LayoutRes private val layoutRes: Int, list: ObservableList<T>) :
    BaseViewAdapter<T>(context, list) {

    private val changes = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()

        override fun onItemRangeChanged(sender: ObservableList<T>, start: Int, count: Int) =
            notifyItemRangeChanged(start, count)

        override fun onItemRangeInserted(sender: ObservableList<T>, start: Int, count: Int) =
            notifyItemRangeInserted(start, count)

        override fun onItemRangeMoved(sender: ObservableList<T>, from: Int, to: Int, count: Int) =
            notifyDataSetChanged()

        override fun onItemRangeRemoved(sender: ObservableList<T>, start: Int, count: Int) =
            notifyItemRangeRemoved(start, count)
    }

    init {
        list.addOnListChangedCallback(changes)
    }

    /** Shows another list (a recycled row's new items) and follows its changes instead. */
    fun update(items: ObservableList<T>) {
        list.removeOnListChangedCallback(changes)
        list = items
        items.addOnListChangedCallback(changes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(getLayoutInflater(), layoutRes, parent, false))
}
