/*
 * Shows filter labels in a RecyclerView and turns taps into a single selection. setDataList
 * replaces the list and redraws every row. onBindViewHolder works out each row's enabled state
 * from the NaviConfig filter state map, or from the bean's isOpen flag when the map has no entry,
 * and paints the row through updateLabelStyle. Taps come back through data binding to onItemClick,
 * which toggles selectedPosition, passes the label's children to the ItemClickListener, posts a
 * FilterLabelEvent and records the checked state in naviConfig. onItemClick only acts on beans
 * whose click-enable flag updateLabelStyle last set to true.
 */
package com.dalrotia.cp_navigation.filter

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.cp_navigation.R
import com.dalrotia.cp_navigation.databinding.FilterLayoutLabelItemBinding
import com.dalrotia.cp_navigation.event.FilterLabelEvent
import com.dalrotia.cp_navigation.filter.bean.FilterItemBean
import com.dalrotia.cp_navigation.filter.bean.LabelBean
import com.pelvavex.base.lib.ClickHandler
import com.pelvavex.base.lib.ResUtil
import config.NaviConfig
import com.jeremyliao.liveeventbus.LiveEventBus

class LabelRvAdapter(
    private val naviConfig: NaviConfig,// 导航配置
    private var stationId: Int,
    private val recyclerView: RecyclerView,
    private val itemClick: ItemClickListener
) :
    RecyclerView.Adapter<LabelRvAdapter.ViewHolder>(), ClickHandler {


    /**
     * Used only to load the right-hand arrow drawables in updateLabelStyle.
     */
    private val mContext = recyclerView.context


    private val labelList = ArrayList<LabelBean>()



    /**
     * Holds the selected label's position, or -1 when none is selected. onItemClick compares it
     * with bean.position and onBindViewHolder compares it with the adapter position, so the two
     * numberings must agree.
     */
    private var selectedPosition = -1


    override fun onItemClick(view: View?, any: Any) {
        // The binding must pass a LabelBean here, or this cast throws ClassCastException.
        val item = any as LabelBean
        if (item.getClickEnable()) {
            if (selectedPosition == (item.position)) {//取消选中
                selectedPosition = -1
                // An empty list tells the listener that no child labels should be shown.
                itemClick.onChildrenSelected(
                    view!!,
                    arrayListOf()
                )
                // apply changes the bean's checked flag before the event is built, so the event
                // carries the new state.
                LiveEventBus.get(FilterLabelEvent::class.java)
                    .post(FilterLabelEvent(item.apply { setChecked(false) }, true, stationId = stationId))
                naviConfig.updateLabelChecked(false, item)
            } else {// 选中
                // For example, with 2 selected, a tap on the bean with position 5 sets this to 5
                // and sends bean 5's children to the listener.
                selectedPosition = item.position
                itemClick.onChildrenSelected(view!!, item.getChildrenLabel())

                LiveEventBus.get(FilterLabelEvent::class.java)
                    .post(FilterLabelEvent(item.apply { setChecked(true) }, true, stationId = stationId))
                naviConfig.updateLabelChecked(true, item)
            }

        }
    }


    inner class ViewHolder(val binding: FilterLayoutLabelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(labelBean: LabelBean) {
            binding.label = labelBean
            binding.clickListener = this@LabelRvAdapter
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean: LabelBean = labelList[position]
        // The bean is bound first so its text is in place, and then the code below sets the style.
        holder.bind(bean)
        val specifiId = bean.getSpecifi_id()
        val level = bean.getLevel()
        val id = bean.getId()

        // 关联其他筛选
        if (naviConfig.hasLinkedFilter()) {
            // With a linked filter, naviConfig decides the selection on every bind. Each time the
            // matching row is rebound, its children are sent to the listener again and its checked
            // state is recorded again.
            selectedPosition = naviConfig.getSelectedPosition(specifiId, level)
            if (position == selectedPosition) {
                selectedPosition = bean.position
                val label: TextView = holder.itemView.findViewById(R.id.labelTV)
                itemClick.onChildrenSelected(label, bean.getChildrenLabel())
                naviConfig.updateLabelChecked(true, bean)
            }
        }


        // There are three outcomes. With no entry for this specifi id, the bean's isOpen decides.
        // With an entry that relies on its state map, the label's id as a string is looked up, and
        // a missing key means disabled. With any other entry, isOpen decides. For example, a map
        // of {"7": true} enables label 7 and greys out label 8.
        val labelStateMap = naviConfig.getFilterStateMap()
        if (!labelStateMap.containsKey(specifiId)) {
            val openStatus = bean.isOpen.get()
            openStatus.let {
                val label: TextView = holder.itemView.findViewById(R.id.labelTV)
                updateLabelStyle(
                    bean,
                    it,
                    label,
                    !bean.getChildrenLabel().isEmpty(),
                    selectedPosition == position
                )
            }
        } else {
            val filterNewStateBean = labelStateMap[specifiId]
            if (filterNewStateBean!!.isRelyonStateMap) {
                // If the entry's own specifi_id differs from the key it was stored under, the
                // label is drawn as closed.
                if (filterNewStateBean.specifi_id == specifiId) {
                    if (filterNewStateBean.labelStateMap.containsKey(id.toString())) {
                        // The !! below throws if the map stores null for this id.
                        val openStatus = filterNewStateBean.labelStateMap[id.toString()]
                        openStatus.let {
                            val label: TextView = holder.itemView.findViewById(R.id.labelTV)
                            updateLabelStyle(
                                bean,
                                it!!,
                                label,
                                !bean.getChildrenLabel().isEmpty(),
                                selectedPosition == position
                            )
                        }
                    } else {
                        val label: TextView = holder.itemView.findViewById(R.id.labelTV)
                        updateLabelStyle(
                            bean,
                            false,
                            label,
                            !bean.getChildrenLabel().isEmpty(),
                            selectedPosition == position
                        )
                    }
                } else {
                    val label: TextView = holder.itemView.findViewById(R.id.labelTV)
                    updateLabelStyle(
                        bean,
                        false,
                        label,
                        !bean.getChildrenLabel().isEmpty(),
                        selectedPosition == position
                    )
                }
            } else {
                val openStatus = bean.isOpen.get()
                val label: TextView = holder.itemView.findViewById(R.id.labelTV)
                updateLabelStyle(
                    bean,
                    openStatus,
                    label,
                    !bean.getChildrenLabel().isEmpty(),
                    selectedPosition == position
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: FilterLayoutLabelItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.filter_layout_label_item,
                parent,
                false
            )
        // The layout is inflated with attachToRoot set to false, because RecyclerView attaches the
        // row itself.
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return labelList.size
    }

    // No direct click handling on the adapter itself
    override fun onClick(v: View?) {
    }

    /**
     *获取数据  并显示
     */
    fun setDataList(dataList: List<LabelBean>) {
        // selectedPosition is not reset here, so an earlier selection carries over to the new list
        // unless a linked filter overwrites it during binding.
        labelList.clear()
        labelList.addAll(dataList)
        notifyDataSetChanged()
    }


    /**
     * 更新标签样式
     * @param isOpen  控制标签是否可点击，置灰
     * @param isChecked 控制标签是否选中
     * @param isDrawRight 控制右侧是否有下拉箭头
     */
    fun updateLabelStyle(
        item: LabelBean,
        isOpen: Boolean,
        label: TextView,
        isDrawRight: Boolean,
        isChecked: Boolean
    ) {
        // The checked colours are applied first. The disabled branch then replaces the text
        // colour, so a disabled label shows grey text even when it is checked.
        label.setBackgroundResource(if (isChecked) R.drawable.navi_label_bg_fce5e7 else R.drawable.navi_label_bg_f4)
        label.setTextColor(Color.parseColor(if (isChecked) "#e60012" else "#333333"))
        when {
            isOpen -> {
                // This clears the strike-through flag, which also removes a
                // strike-through left by a reused view.
                label.paint.flags = label.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                label.isClickable = true
                item.setClickEnable(true)
            }
            else -> {
                label.paint.flags = label.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                label.isClickable = false
                // With this set to false, onItemClick ignores this bean even if a tap still
                // reaches it.
                item.setClickEnable(false)
                label.setTextColor(Color.parseColor("#999999"))
            }
        }
        when {
            isDrawRight -> {
                val drawableRight = if (isChecked)
                    ResUtil.Companion.getDrawable(mContext, R.drawable.ic_navi_more_activation)
                else
                    ResUtil.Companion.getDrawable(mContext, R.drawable.ic_navi_more_unactivation)

                // setCompoundDrawables draws a drawable only within its bounds, so the bounds must
                // be set. The !! throws if ResUtil returns null.
                drawableRight!!.setBounds(
                    0,
                    0,
                    drawableRight.minimumWidth,
                    drawableRight.minimumHeight
                )
                label.setCompoundDrawables(null, null, drawableRight, null)
            }
            else -> {
                // This removes any arrow left behind by a reused row view.
                label.setCompoundDrawables(null, null, null, null)
            }
        }
    }


    /**
     * Receives the label view and the child labels to show. The list is empty when the label is
     * deselected.
     */
    interface ItemClickListener {
        /**
         * 子标签选中
         */
        fun onChildrenSelected(view: View, naviRvBeanList: MutableList<FilterItemBean>)

    }

}
