/*
 * Shows a list of NaviBean items in data-bound rows and keeps one selected row. Each row's click
 * handler is the adapter itself, so a tap on the title comes back to onItemClick, which records
 * the bean's position, redraws all rows and passes the bean to the ItemClickListener. setDataList
 * replaces the contents and clears the selection.
 */
package com.dalrotia.cp_navigation.navi

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.cp_navigation.R
import com.dalrotia.cp_navigation.databinding.NaviLayoutDialogRvItemBinding
import com.pelvavex.base.lib.ClickHandler
import navigation.decoration.NaviBean

class NaviItemRvAdapter(recyclerView: RecyclerView, private val itemClick: ItemClickListener) : RecyclerView.Adapter<NaviItemRvAdapter.ViewHolder>(),ClickHandler {

    override fun onItemClick(v: View?, bean: Any?) {
        // Only taps on the title view change the selection, and a null view throws.
        if (v!!.id == R.id.titleTV){
            bean as NaviBean
            // onBindViewHolder compares this to the adapter index, so the tapped row is
            // highlighted only when the bean's position equals its index in dataList.
            selectedPosition = bean.position!!
            notifyDataSetChanged()
            itemClick.onItemClick(bean)
        }
    }

    // Intercepted by ViewOnClickAspect
    override fun onClick(v: View?) {
    }

    /**
     * -1 means no row is selected, since no index matches it.
     */
    private var selectedPosition =-1
    private var divider:DividerItemDecoration? = null
    private val mContext: Context = recyclerView.context
    private val dataList: MutableList<NaviBean> = mutableListOf()
    private fun getDivider():DividerItemDecoration{
        if (divider==null){
            divider = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
            divider!!.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.navi_label_divider_transparent)!!)
        }
        return divider!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
        // The color is set on every bind because recycled rows keep the color of the item they
        // showed before.
        holder.itemView.findViewById<TextView>(R.id.titleTV).setTextColor(if (selectedPosition == position) Color.parseColor("#e60012") else Color.parseColor("#333333"))
    }

    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.navi_layout_dialog_rv_item, parent, false))
    }

    fun setDataList(list: List<NaviBean>?) {
        dataList.clear()
        // Indexes from the old list would mark unrelated rows, so the selection is cleared; a null
        // list leaves the adapter empty.
        selectedPosition = - 1
        list?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(private val binding: NaviLayoutDialogRvItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind( bean: NaviBean) {
            binding.item = bean
            binding.clickListener = this@NaviItemRvAdapter
            binding.executePendingBindings()
        }
    }

    interface ItemClickListener{
        fun onItemClick(naviBean: NaviBean)
    }

}
