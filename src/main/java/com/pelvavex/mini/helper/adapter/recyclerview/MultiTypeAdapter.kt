/*
 * Feeds a RecyclerView with items of several view types from an observable list. Each list change
 * callback updates a parallel list of view types, asking MultiViewTyper for each affected item,
 * and then sends the matching notify call. getItemViewType reads that parallel list, and
 * onCreateViewHolder inflates the data binding layout mapped to the type, so each type needs a
 * layout from putItemLayout before its views are created.
 */
package com.pelvavex.mini.helper.adapter.recyclerview

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import com.efs.sdk.base.core.util.Log

/**
 * 多type
 *
 * @property multiViewTyper MultiViewTyper
 */
class MultiTypeAdapter(context: Context, list: ObservableArrayList<Any>, val multiViewTyper: MultiViewTyper) : BaseViewAdapter<Any>(context, list) {

    /**
     * Maps a view type to its layout resource. Filled by putItemLayout and read by getLayoutRes.
     */
    private val mItemTypeToLayoutMap = ArrayMap<Int, Int>()
    /**
     * Holds the type computed for the item at each position, so it must match the list in length
     * and order.
     */
    protected var mCollectionViewType: MutableList<Int> = mutableListOf()

    init {
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {

            override fun onChanged(sender: ObservableList<Any>?) {
                this@MultiTypeAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {
                sender?.let {
                    (positionStart until positionStart + itemCount).forEach {
                        // Positions past the end of the type list are skipped instead of throwing.
                        if (it < mCollectionViewType.size) {
                            mCollectionViewType[it] = multiViewTyper.getItemType(sender[it])
                        }
                    }
                }
                this@MultiTypeAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {
                sender?.let {
                    (positionStart until positionStart + itemCount).forEach {
                        // Adding in ascending order puts each new type at its item's index; for
                        // example, start 2 and count 3 fill indices 2, 3 and 4.
                        mCollectionViewType.add(it, multiViewTyper.getItemType(sender[it]))
                    }
                    this@MultiTypeAdapter.notifyItemRangeInserted(positionStart, itemCount)
                }
            }

            override fun onItemRangeRemoved(sender: ObservableList<Any>?, positionStart: Int, itemCount: Int) {
                // Removing from the highest index down keeps earlier removals from shifting
                // indices not yet removed; for example, start 1 and count 2 remove index 2 and
                // then index 1.
                for (index in positionStart + itemCount - 1 downTo positionStart) {
                    if (mCollectionViewType.size > index) {
                        mCollectionViewType.removeAt(index)
                    } else {
                        Log.e("swc", "mCollectionViewType size maybe ${mCollectionViewType.size}")
                    }
                }
                when {
                    // An emptied list resets the last position to -1 and refreshes the whole
                    // adapter instead of a ranged removal.
                    sender.isNullOrEmpty() -> {
                        setLastPosition(-1)
                        this@MultiTypeAdapter.notifyDataSetChanged()
                    }
                    else -> {
                        this@MultiTypeAdapter.notifyItemRangeRemoved(positionStart, itemCount)
                    }
                }
            }

            override fun onItemRangeMoved(sender: ObservableList<Any>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                this@MultiTypeAdapter.notifyItemMoved(fromPosition, toPosition)
            }
        })
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return BindingViewHolder<ViewDataBinding>(DataBindingUtil.inflate<ViewDataBinding>(getLayoutInflater(), getLayoutRes(viewType), viewGroup, false))
    }

    override fun getItemViewType(position: Int): Int {
        // Returns -1 while no types are recorded; otherwise the position must be inside the type
        // list.
        return if (mCollectionViewType.isNullOrEmpty()) -1 else mCollectionViewType[position]
    }

    @LayoutRes
    fun getLayoutRes(viewType: Int): Int {
        // Throws NullPointerException when no layout was registered for the type.
        return mItemTypeToLayoutMap[viewType]!!
    }

    fun putItemLayout(viewType: Int?, layoutRes: Int?) {
        mItemTypeToLayoutMap.put(viewType, layoutRes)
    }

    /**
     * Maps an item to its view type integer, which must match a type given to putItemLayout.
     */
    fun interface MultiViewTyper {
        fun getItemType(item: Any): Int
    }
}
