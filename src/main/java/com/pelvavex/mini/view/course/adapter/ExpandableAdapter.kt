/*
 * Shows course groups in a grouped RecyclerView, where each group has a header and a list of
 * lessons that appears only while the group is expanded. Whether a group is expanded is stored in
 * the isExpand flag of each ExpandableGroupEntity, and getChildrenCount reads that flag. So
 * expanding or collapsing a group means setting the flag first and then notifying the base
 * adapter. prePosition and preHolder record the last group opened by expandGroupExclusive, which
 * lets that method close it before opening another. setGroups resets this record.
 */
package com.pelvavex.mini.view.course.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.utils.DateUtils
import com.pelvavex.mini.model.data.ExpandableGroupEntity
import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper

class ExpandableAdapter(
    val context: Context,
    val mode: Int = 1
) : GroupedRecyclerViewAdapter(context) {
    private val groups = ArrayList<ExpandableGroupEntity>()
    /**
     * Group position last opened through expandGroupExclusive; it is only acted on while preHolder
     * is non-null.
     */
    private var prePosition = 0
    private var preHolder: BaseViewHolder? = null
    /**
     * When set to 1, the status label is shown on every child row, not only on free-preview rows.
     */
    var buyState = 2

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getHeaderViewType(groupPosition: Int): Int {
        return groups[groupPosition].headerType
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        // Only header type 1 gets bound; any other type uses the item_empty layout from
        // getHeaderLayout and needs no data.
        if (getHeaderViewType(groupPosition) == 1) {
            val group = groups[groupPosition]
            holder.setText(R.id.tv_title, group.group.courseName)
            // The date range is hidden once the current time is past the group's endTime.
            holder.setVisible(
                R.id.tv_time,
                System.currentTimeMillis() <= group.group.endTime
            )
            holder.setText(
                R.id.tv_time,
                "${DateUtils.formatTime(
                    group.group.startTime,
                    "yyyy.MM.dd"
                )}-${DateUtils.formatTime(group.group.endTime, "yyyy.MM.dd")}"
            )
            holder.setText(
                R.id.tv_num,
                ("共${group.group.courseHour}课时")
            )
            holder.setVisible(R.id.topLine, groupPosition != 0)
            val cover = holder.get(R.id.iv_state) as ImageView
            // The arrow icon is rotated 180 degrees while the group is expanded.
            if (group.isExpand) {
                cover.rotation = 180.0f
            } else {
                cover.rotation = 0.0f
            }
        }
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {}

    override fun getChildrenCount(groupPosition: Int): Int {
        // A collapsed group reports zero children, so its lesson rows disappear without changing
        // the children list.
        return if (!isGroupExpanded(groupPosition)) 0 else groups[groupPosition].children?.size ?: 0
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return if (viewType == 1) {
            R.layout.item_course_table_subclass
        } else R.layout.item_empty
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_course_arrange
    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        val item: CourseInfoItemWrapper = groups[groupPosition].children[childPosition]
        // The divider is hidden only on the last child, for example the row at childPosition 2 of
        // 3 children.
        holder.setVisible(R.id.bottomLine, groups[groupPosition].children.size - 1 != childPosition)
        holder.setText(R.id.tv_title, item.lessonName)
        // Mode 1 shows the start-end time and hides the date; any other mode shows the date and
        // weekTime.
        if (mode == 1) {
            holder.setVisible(R.id.tv_date, View.GONE)
            holder.setText(R.id.weekTime, "${item.startTime}-${item.endTime}")
        } else {
            holder.setVisible(R.id.tv_date, View.VISIBLE)
            holder.setText(R.id.weekTime, item.weekTime)
        }
        // For live lessons whose item status is below 3, the lesson time and weekTime are shown.
        // Otherwise the row shows an ordinal built from childPosition + 1, so childPosition 0
        // gives lecture 1.
        if (item.isLiving) {
            holder.setText(
                R.id.tv_date,
                if (item.status < 3) item.lessonTime else ("第" + (childPosition + 1)) + "讲"
            )
            holder.setVisible(R.id.weekTime, item.status < 3)
        } else {
            holder.setText(R.id.tv_date, item.numStr)
            holder.setVisible(R.id.weekTime, View.GONE)
        }
        val state = holder.get(R.id.livingTv) as TextView
        val statePrepare = holder.get(R.id.prepare_tv) as TextView
        // This sets the first visibility of the label; a status of 1 below can hide it again
        // unless the lesson is free to watch.
        if (buyState == 1 || item.isFreeWatch) {
            state.visibility = View.VISIBLE
        } else {
            state.visibility = View.GONE
        }
        // Status 1 and 2 have fixed labels. For any other status the label is the watch progress
        // when it is above zero (45 gives "45%"), else the replay text for live lessons, else
        // empty.
        val stateText = when (item.entity.status) {
            1 -> "未开始"
            2 -> "直播"
            else -> if (item.watchProgress > 0) "${item.watchProgress}%" else if (item.isLiving) "回放" else ""
        }

        if (item.entity.status == 1) {
            if (!item.isFreeWatch) state.visibility = View.GONE
            statePrepare.visibility = View.VISIBLE
        } else {
            statePrepare.visibility = View.GONE
        }
        // For free-preview lessons the preview text replaces the status label.
        state.text = if (item.isFreeWatch) "试听" else stateText
        if (item.entity.status == 2 && !item.isFreeWatch) {
            state.background =
                context.resources.getDrawable(R.drawable.btn_table_living)
        } else {
            state.background =
                context.resources.getDrawable(R.drawable.btn_lesson_watch)
        }
    }

    /**
     * With notify, only the child rows are announced as inserted; without it the whole list is
     * refreshed. The flag is set first because the notify calls read child counts from it.
     */
    fun expandGroup(groupPosition: Int, notify: Boolean = false) {
        groups[groupPosition].isExpand = true
        if(notify){
            notifyChildrenInserted(groupPosition)
        }else{
            notifyDataChanged()
        }
    }

    fun collapseGroup(groupPosition: Int, notify: Boolean = false) {
        groups[groupPosition].isExpand = false
        if(notify){
            notifyChildrenRemoved(groupPosition)
        }else{
            notifyDataChanged()
        }
    }

    // Collapses the previously expanded group before expanding this one
    fun expandGroupExclusive(groupPosition: Int, holder: BaseViewHolder) {
        // A different group that was opened earlier is collapsed before this one opens, so at most
        // one group stays open through this path.
        if (groupPosition != prePosition)
            preHolder?.let { collapseGroupAndReset(prePosition, it) }
        if (!isGroupExpanded(groupPosition))
            expandGroup(groupPosition,true)
        prePosition = groupPosition
        preHolder = holder
        notifyHeaderChanged(groupPosition)
    }
    fun collapseGroupAndReset(position:Int,holder: BaseViewHolder){
        collapseGroup(position,true)
       preHolder = null
        notifyHeaderChanged(position)
    }
    /**
     * The given list is copied into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter.
     */
    fun setGroups(groups: List<ExpandableGroupEntity>) {
        this.groups.clear()
        this.groups.addAll(groups)
        prePosition = 0
        preHolder = null
        notifyDataChanged()
        if (mode == 2) {
            // In mode 2 a placeholder holder is set after the refresh, so the first exclusive
            // expand of any group other than 0 collapses group 0.
            preHolder = BaseViewHolder(View(context))
        }
    }

    fun isGroupExpanded(groupPosition: Int): Boolean {
        return groups[groupPosition].isExpand
    }
}
