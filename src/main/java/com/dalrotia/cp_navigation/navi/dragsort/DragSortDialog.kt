/*
 * A popup that shows a copy of the navigation items in a four-column grid, lets the user
 * long-press to drag them into a new order or tap one to choose it, and reports the result when it
 * closes. The items live in dragData, which is handed to the adapter and the drag callback. Every
 * dismissal runs onDismiss, which calls refreshPositions. That renumbers each item by its current
 * index, finds the new index of the chosen item, and passes both to the listener.
 */
package com.dalrotia.cp_navigation.navi.dragsort

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.cp_navigation.R
import com.lxj.xpopup.impl.PartShadowPopupView
import navigation.decoration.NaviBean
import app.device.VibratorHelper
import kotlinx.android.synthetic.main.navi_layout_edit_drag_dialog_content.view.*

class DragSortDialog(context: Context,private var topRvAdapterData:MutableList<NaviBean>, private val onClick:OnDragSortListener)
    : PartShadowPopupView(context),MyItemTouchCallback.OnDragListener {

    private var dragData = mutableListOf<NaviBean>()

    private lateinit var dragAdapter:DragSortAdapter

    private var itemTouchHelper:ItemTouchHelper? = null

    private var selectedPosition = 0

    init {
        // The adapter is built with dragData before that list is filled.
        dragAdapter = DragSortAdapter(R.layout.navi_layout_edit_drag_dialog_item, dragData)
        dragData.addAll(topRvAdapterData)
    }

    override fun onCreate() {
        super.onCreate()
        setupRecyclerView()

        editDragLayout.setOnClickListener {
            dismiss()
        }
        editSDCloseIV.setOnClickListener {
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.navi_layout_edit_drag_dialog_content
    }


    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        dragSortRV.layoutManager = layoutManager
        dragSortRV.adapter = dragAdapter

        val myItemDragCallback = MyItemTouchCallback(dragAdapter).setOnDragListener(this)
        itemTouchHelper = ItemTouchHelper(myItemDragCallback)
        itemTouchHelper!!.attachToRecyclerView(dragSortRV)

        dragSortRV.addOnItemTouchListener(object : OnRecyclerItemClickListener(dragSortRV) {
            override fun onItemClick(vh: RecyclerView.ViewHolder) {
                // Stores the tapped item's old position value, not its grid index, so
                // refreshPositions can find it after reordering.
                selectedPosition = dragData[vh.position].position!!
                dismiss()
            }

            override fun onItemLongClick(vh: RecyclerView.ViewHolder) {
                // 只有数据范围内的item才允许拖拽
                if (vh.layoutPosition < dragData.size) {
                    itemTouchHelper!!.startDrag(vh)    //进入拖拽状态
                    VibratorHelper.vibrate(context as Activity, 70L)
                }
            }
        })
    }

    override fun onFinishDrag() {
    }

    /**
     * 刷新各个节点的position，然后回传
     */
    private fun refreshPositions() {
        // Stays 0 when no item's position matches selectedPosition.
        var selectedIdx = 0
        dragData.forEachIndexed { index, it ->
            if (selectedPosition == it.position){
                selectedIdx = index
            }
            it.position = index
        }
        onClick.onSelected(selectedIdx, dragData)
        dismiss()
    }

    interface OnDragSortListener {
        fun onSelected(newSelectedPosition: Int, dragData: MutableList<NaviBean>)
        fun onCancel();
    }

    override fun onDismiss() {
        super.onDismiss()
        refreshPositions()
    }

    fun updateTopData(position: Int, topRvAdapterData: List<NaviBean>) {
        selectedPosition = position
        dragData.clear()
        dragData.addAll(topRvAdapterData)
        // position must be a valid index into the new list, or this throws.
        dragAdapter.selectedItem = dragData[position]
        dragAdapter.notifyDataSetChanged()
    }

}
