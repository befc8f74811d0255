/*
 * Feeds a grouped RecyclerView catalog in which each group shows a header row and, only while
 * expanded, its child rows; no group has a footer. Group data sits in a private list that
 * setGroups replaces wholesale, and each entity's isExpand flag decides what getChildrenCount
 * reports. selectGroup expands a group and collapses the group it last opened, which it remembers
 * in prePosition and preHolder. Expanding and collapsing either send animated child insert or
 * remove events plus a header refresh, or one full data refresh.
 */
package com.pelvavex.mini.view.book

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.pelvavex.mini.R
import com.pelvavex.mini.model.data.CatalogGroupEntity
import com.pelvavex.mini.model.data.ChapterEntity

class CatalogAdapter(val context:Context):GroupedRecyclerViewAdapter(context) {
    private val groups = arrayListOf<CatalogGroupEntity>()
    /**
     * prePosition and preHolder remember the last group opened through selectGroup; a null
     * preHolder means there is no group for selectGroup to collapse.
     */
    private var prePosition = 0
    private var preHolder: BaseViewHolder? = null
    override fun getGroupCount(): Int {
        return groups.size
    }
    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children, so only its header is laid out; a null children
        // list also counts as zero.
        return if (isGroupExpanded(groupPosition)) {
            groups[groupPosition].children?.size?:0
        } else {
            0
        }
    }
    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }
    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }
    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_catalog_chapter
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_catalog_section
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }



    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        val group = groups[groupPosition]
        val child = group.children?.get(childPosition) as ChapterEntity
        val tv_status = holder.get(R.id.tv_status) as TextView
        val tv_title = holder.get(R.id.tv_title) as TextView
        // A row whose lastAlbumId equals its album_id is styled as the last place reached, with
        // white label text on the last-here background and a dark title; every other row gets the
        // explanation label and a grey title.
        if(child.lastAlbumId==child.album_id){
            tv_status.text = "上次到这"
            tv_status.setTextColor(Color.parseColor("#FFFFFF"))
            tv_status.background = context.getDrawable(R.drawable.shape_lasthere_bg)
            tv_title.setTextColor(Color.parseColor("#222222"))
        }else{
            tv_status.text = "看讲解"
            tv_status.setTextColor(Color.parseColor("#96A0FF"))
            tv_status.background = context.getDrawable(R.drawable.shape_seeexplanation_bg)
            tv_title.setTextColor(Color.parseColor("#888888"))
        }
        tv_title.text = child.name
    }

    override fun onBindHeaderViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int
    ) {
        val group = groups[groupPosition]
        val unlockYn = group.group.unlockYn
        // The last-here marker shows only when unlockYn is not 0 and the group's lastAlbumId
        // equals its album_id.
        if(unlockYn==0){
            holder.setVisible(R.id.text_lastHere,false)
        }else{
            if(group.group.lastAlbumId==group.group.album_id){
                holder.setVisible(R.id.text_lastHere,true)

            }else{
                holder.setVisible(R.id.text_lastHere,false)
            }
        }
        // Only the first group hides its top divider line.
        holder.setVisible(R.id.topLine,groupPosition!=0)
        holder.setVisible(R.id.image_lock,false)
        val text_number = (holder.get(R.id.text_number) as TextView )
        // Numbering starts at one, so group 0 shows "1".
        text_number.text = "${groupPosition+1}"
        val imageView = holder.get(R.id.iv_state) as ImageView
        // The arrow is hidden for groups without children; otherwise its rotation is 180 degrees
        // when expanded and 0 when collapsed.
        if (group.children.isNullOrEmpty()) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            if (group.isExpand) {
                imageView.rotation = 180f
            } else {
                imageView.rotation = 0f
            }
        }
        (holder.get(R.id.tv_title) as TextView).text = group.group.name
    }



    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    /**
     * 收起之前选中的组
     */
    fun collapseSelectedGroup(groupPosition: Int,holder: BaseViewHolder) {
        collapseGroup(groupPosition,true)
        // prePosition keeps its old value, but clearing preHolder stops selectGroup from
        // collapsing this group a second time.
        preHolder = null
    }

    fun collapseGroup(groupPosition: Int,animate:Boolean = false) {
        val group = groups[groupPosition]
        // The flag is cleared before notifying, so getChildrenCount already returns 0 when the
        // removal of the group's child rows is reported.
        group.isExpand = false

        if (animate) {
            notifyChildrenRemoved(groupPosition)
            notifyHeaderChanged(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 展开选中的组，并收起之前选中的其他组
     */
    fun selectGroup(groupPosition: Int,holder: BaseViewHolder){
        // The previous group is collapsed only when a different group was opened earlier;
        // selecting the same group again just expands it.
        if(groupPosition!=prePosition&&preHolder!=null){
            collapseSelectedGroup(prePosition,preHolder!!)
        }
        expandGroup(groupPosition,true)
        prePosition = groupPosition
        preHolder = holder
    }

    fun expandGroup(groupPosition: Int,animate:Boolean = false) {
        val group = groups[groupPosition]
        // The flag is set before notifying, so getChildrenCount already counts the rows being
        // inserted.
        group.isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
            notifyHeaderChanged(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    fun isGroupExpanded(groupPosition: Int): Boolean {
        val group = groups[groupPosition]
        return group.isExpand
    }

    /**
     * 设置分组数据
     */
    fun setGroups(groups: List<CatalogGroupEntity>) {
        this.groups.clear()
        this.groups.addAll(groups)
        // Old positions and holders do not refer to the new list, so the selection memory is
        // reset.
        prePosition = 0
        preHolder = null
        notifyDataChanged()
    }
}
