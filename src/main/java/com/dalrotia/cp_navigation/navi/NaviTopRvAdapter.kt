/*
 * RecyclerView adapter for a top navigation row of NaviBean items. It highlights one selected item
 * in red and shows an open or shrink arrow on items that have children. replaceData fills the
 * list, and setDefaultSelection names an id that becomes the selection on the first bind while
 * nothing is selected yet. Title clicks arrive through data binding at onClick(view, obj) and go
 * to the ItemClickListener. The selection is held only as a position index, which binding,
 * getSelectedBean and setSelectedPosition all share.
 */
package com.dalrotia.cp_navigation.navi

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.dalrotia.cp_navigation.R
import com.dalrotia.cp_navigation.databinding.NaviLayoutNaviTopRvItemBinding
import com.pelvavex.base.lib.ClickHandler

import navigation.decoration.NaviBean

class NaviTopRvAdapter(recyclerView: RecyclerView, private val itemClick: ItemClickListener) : RecyclerView.Adapter<NaviTopRvAdapter.ViewHolder>(), ClickHandler {
    private val naviBeans = mutableListOf<NaviBean>()
    private var divider: DividerItemDecoration? = null

    var isOpenArrow = false
    private var selectedPosition = -1
    private val mContext: Context = recyclerView.context

    private var defaultID = -1
    private var defaultTitle = ""
    private var defaultSubTitle = ""

    /**
     * Builds the transparent vertical divider on the first call and returns that same instance on
     * every later call.
     */
    fun getDivider(): DividerItemDecoration {
        if (divider == null) {
            divider = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
            divider!!.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.navi_label_divider_transparent)!!)
        }
        return divider!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = naviBeans[position]

        // The item with the default id becomes the selection on the first bind
        if (selectedPosition == -1 && bean.id == defaultID) {
            // Once set, selectedPosition is no longer -1, so the default is never applied again,
            // even after replaceData; e.g. defaultID 5 found at position 2 makes position 2 the
            // selection for good.
            selectedPosition = position
            bean.name = defaultTitle
            bean.suffix = defaultSubTitle
        }

        holder.bind(bean)

        holder.itemView.findViewById<ImageView>(R.id.arrowIV)
            .visibility = if (naviBeans[position].children?.isNotEmpty()!!)
            View.VISIBLE else View.GONE

        // Shows the shrink icon only on the selected row and only while isOpenArrow is true;
        // changing isOpenArrow shows up on the next bind.
        holder.itemView.findViewById<ImageView>(R.id.arrowIV)
            .setImageResource(if (selectedPosition == position && isOpenArrow)
                R.drawable.ic_navi_shrink
            else
                R.drawable.ic_navi_open)

        holder.itemView.findViewById<TextView>(R.id.titleTV)
            .setTextColor(if (selectedPosition == position)
                Color.parseColor("#e60012")
            else
                Color.parseColor("#333333"))

        // Hides the separator on the last row only; with 4 items, position 3 has no separator.
        holder.itemView.findViewById<View>(R.id.divView)
            .visibility = if (naviBeans.size == position + 1) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding= DataBindingUtil.inflate<NaviLayoutNaviTopRvItemBinding>(
            inflater,
            R.layout.navi_layout_navi_top_rv_item,
            parent,
            false)

        return ViewHolder(binding)
    }

    /**
     * Swaps the contents in place and redraws every row, keeping the current selectedPosition
     * index.
     */
    fun replaceData(dataList: List<NaviBean>) {
        this.naviBeans.clear()
        this.naviBeans.addAll(dataList)
        notifyDataSetChanged()
    }

    fun setDefaultSelection(defaultID: Int, defaultTitle: String, defaultSubTitle: String) {
        this.defaultID = defaultID
        this.defaultTitle = defaultTitle
        this.defaultSubTitle = defaultSubTitle
    }

    fun getData(): List<NaviBean> = naviBeans

    override fun getItemCount() = naviBeans.size

    override fun onClick(v: View?) {
    }

    override fun onClick(view: View?, obj: Any?) {
        // Only clicks on the title layout are forwarded, and obj is cast to the NaviBean the row
        // was bound with.
        if (view!!.id == R.id.titleLayout) {
            val naviBean = obj as NaviBean
            itemClick.onItemClick(naviBean)
        }
    }

    fun getSelectedBean():NaviBean{
        // Needs a selection to exist; while selectedPosition is -1 this lookup throws
        // IndexOutOfBoundsException.
        return naviBeans[selectedPosition]
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        // Only stores the index; rows recolor only once they are rebound.
        selectedPosition = position
    }

    inner class ViewHolder(private val binding: NaviLayoutNaviTopRvItemBinding) :RecyclerView.ViewHolder(binding.root){
        fun bind(itemBean:NaviBean){
            // Gives the layout this adapter as its ClickHandler, so its clicks reach onClick(view,
            // obj).
            binding.clickListener = this@NaviTopRvAdapter
            binding.item = itemBean
            // Applies the bound values now, so the row is filled before onBindViewHolder edits its
            // views directly.
            binding.executePendingBindings()
        }
    }

    interface ItemClickListener{
        fun onItemClick(naviBean: NaviBean)
    }
}
