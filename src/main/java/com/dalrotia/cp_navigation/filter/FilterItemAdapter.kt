/*
 * Lists filter items in a RecyclerView, where each row holds a nested four-column label grid and a
 * child list below it. On each bind the adapter fetches or creates a LabelRvAdapter cached by the
 * item's "specifi_id-id" key and gives it the item's childrenFilter. It then binds the item
 * through data binding and attaches the label grid. When a label adapter reports selected
 * children, its listener rebuilds that row's child list through DialogView, using the row last
 * recorded for the key. setItems replaces the whole list and redraws every row.
 */
package com.dalrotia.cp_navigation.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import config.NaviConfig

import com.dalrotia.cp_navigation.R
import com.dalrotia.cp_navigation.databinding.FilterLayoutFilterDialogRvItemBinding
import com.dalrotia.cp_navigation.filter.bean.FilterItemBean
import com.pelvavex.base.lib.ClickHandler

import dialog.DialogView

class FilterItemAdapter (recyclerView: RecyclerView, private var stationID:Int, private var naviConfig: NaviConfig):RecyclerView.Adapter<FilterItemAdapter.ViewHolder>(),ClickHandler{

    /**
     * The RecyclerView's context is used for the child adapters and for the grid layout managers.
     */
    private val mContext: Context = recyclerView.context
    /**
     * The adapter's own list, so later changes to the caller's list have no effect until setItems
     * runs again.
     */
    private val dataList:MutableList<FilterItemBean> = mutableListOf()

    private var labelAdapterMap:MutableMap<String,LabelRvAdapter> = HashMap()
    // Row view most recently bound for each label adapter key
    private val labelRowMap:MutableMap<String,View> = HashMap()
    override fun onClick(v: View?) {
    }

    // One label adapter per filter item, cached by "specifi_id-id"
    private fun getLabelAdapter(bean:FilterItemBean,itemView:View):LabelRvAdapter{
        val key = bean.specifi_id+"-"+bean.id
        // The row is recorded before the cache check, so a listener created on an earlier bind
        // targets whichever recycled row currently shows this item.
        labelRowMap[key] = itemView
        if (labelAdapterMap.containsKey(key))return labelAdapterMap[key]!!
        return LabelRvAdapter(naviConfig, stationID, itemView.findViewById(R.id.labelRV),
                object :LabelRvAdapter.ItemClickListener{
                    override fun onChildrenSelected(v: View, labels: List<FilterItemBean>) {
                        // If no row is recorded for the key, this falls back to the row from the
                        // bind that created the adapter.
                        setChildAdapter((labelRowMap[key] ?: itemView).findViewById(R.id.childerRV), labels)
                    }

                }).also { labelAdapterMap[key] = it }
    }

    fun setChildAdapter(childerRV: RecyclerView, naviRvBeanList: List<FilterItemBean>) {
        // The adapter is cleared first, so the old adapter's views are detached before the new one
        // is attached.
        childerRV.adapter = null
        childerRV.adapter = DialogView().createAdapter(mContext,stationID,naviConfig, childerRV, naviRvBeanList)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList.get(position)
        val adapter = getLabelAdapter(item,holder.itemView)
        adapter?.setDataList(item.childrenFilter)
        holder.bindItem(item, createGridLayoutManager(item.id), adapter)
        val view: RecyclerView = holder.itemView.findViewById(R.id.childerRV)
        view.adapter?.notifyDataSetChanged() // 刷新二三级筛选列表的勾选状态
        holder.itemView.findViewById<Space>(R.id.spaceView).visibility = if(item.level > 0) View.GONE else View.VISIBLE // level为0时，更新线显示
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
                DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.filter_layout_filter_dialog_rv_item, parent, false) as FilterLayoutFilterDialogRvItemBinding
        return ViewHolder(binding)
    }
    /**
     * Clears and refills the list, so passing an empty list leaves no rows.
     */
    fun setItems(dataList:List<FilterItemBean>){
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }
    override fun onClickAny(v: View?, any: Any) {

    }


    /**
     * Inner, so it can pass the enclosing adapter to the layout as its presenter.
     */
    inner class ViewHolder(private val binding: FilterLayoutFilterDialogRvItemBinding) : RecyclerView.ViewHolder(binding.root){

        fun bindItem(
            item: FilterItemBean,
            gridLayoutManager: GridLayoutManager,
            labelRvAdapter: LabelRvAdapter
        ) {
            binding.item = item
            binding.presenter = this@FilterItemAdapter
            // Applies the bindings at once, so the row shows this item before its label grid is
            // attached.
            binding.executePendingBindings()
            // A new layout manager is set on every bind, because RecyclerView allows a layout
            // manager to belong to only one view.
            itemView.findViewById<RecyclerView>(R.id.labelRV).layoutManager = gridLayoutManager
            itemView.findViewById<RecyclerView>(R.id.labelRV).adapter = labelRvAdapter
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    private fun createGridLayoutManager(id: Int): GridLayoutManager {
        // Four columns, so ten labels lay out as rows of 4, 4 and 2.
        return GridLayoutManager(mContext, 4)
    }
}
