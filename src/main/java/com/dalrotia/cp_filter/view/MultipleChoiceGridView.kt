/*
 * Shows a two-level grid filter: a main grid of options and a child grid filled from the main
 * grid's selection. Each grid is collapsed to two rows until its arrow is tapped. bindData must
 * run first; it stores the entity, sizes the collapsed count from the column count, sets up the
 * main grid and empties the child grid. A pick in the main grid replaces the child grid's data
 * through its listener, while onClick switches either grid between its first SHOWCOUNT items and
 * all of them. getSubmitJson later reads the checked items back from whichever grid the entity's
 * depth and the single-choice flag select.
 */
package com.dalrotia.cp_filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import animation.view.ItemClickListener
import app.callback4.ReportCallback
import com.dalrotia.cp_filter.R
import com.dalrotia.cp_filter.databinding.LayoutMultipleFilterBinding
import com.dalrotia.cp_filter.entity.MoreFilterEntity
import com.dalrotia.cp_filter.entity.MoreFilterItemEntity
import org.json.JSONException
import org.json.JSONObject

/**
 * 多选网格筛选视图
 * 这是一个复合视图组件，包含上下两个 RecyclerView，
 * 用于实现分类筛选的树状展示
 */
class MultipleChoiceGridView : RelativeLayout, ItemClickListener<Any> {
    /**
     * Set by inflateLayout during construction, so it is ready before bindData runs.
     */
    private lateinit var binding: LayoutMultipleFilterBinding
    private var isMoreSelected: Boolean = false // 主列表是否多选
    private var filterDoneListener: ReportCallback? = null
    val mContext: Context
    /**
     * Both entity fields hold the same object after bindData; reading either before bindData
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var entity: MoreFilterEntity
    private lateinit var moreFilterEntity: MoreFilterEntity
    /**
     * Not reset by bindData, so a main grid left expanded stays expanded when new data is bound.
     */
    private var isFilterShowAllData = false // 是否显示所有过滤数据
    private var isChildFilterShowAllData = false // 是否显示所有子过滤数据
    private var isForceSingleChoice = false // 是否强制单选

    // 数据列表
    private val mRvDataList = ObservableArrayList<MoreFilterItemEntity>()
    /**
     * Passed as it is to the listener each time a child pick finishes.
     */
    private val mItemCheckedMap = HashMap<String, String>()

    private var mGridColumns = 4 // 网格列数
    private val GRID_ROWS = 2 // 网格行数
    /**
     * Collapsed item count: with the default 4 columns it is 8, and bindData recomputes it, so 5
     * columns give 10.
     */
    private var SHOWCOUNT = mGridColumns * GRID_ROWS // 折叠状态下显示的项目数

    /**
     * 构造函数
     */
    constructor(context: Context) : this(context, null)
    
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext, attrs, defStyleAttr
    ) {
        this.mContext = mContext
        // 初始化布局
        inflateLayout()
    }

    /**
     * 数据绑定
     */
    fun bindData(
        mGridColumns: Int,
        itemEntity: MoreFilterEntity,
        filterDoneListener: ReportCallback? = null,
        isForceSingleChoice: Boolean
    ): MultipleChoiceGridView {
        this.isForceSingleChoice = isForceSingleChoice // 设置是否强制单选
        this.mGridColumns = mGridColumns // 设置网格列数
        // Must be updated before setupMainFilter and setChildItems below, which cut lists and show
        // arrows by this count.
        SHOWCOUNT = this.mGridColumns * GRID_ROWS // 更新显示项目数
        
        // 保存实体数据
        moreFilterEntity = itemEntity
        // The view's own Android id takes the entity id.
        id = itemEntity.id
        this.filterDoneListener = filterDoneListener
        this.entity = moreFilterEntity
        binding.setItem(moreFilterEntity)
        
        // 更新主数据列表
        mRvDataList.clear()
        mRvDataList.addAll(moreFilterEntity.moreFilterItemEntities)

        // 设置主筛选列表
        setupMainFilter()
        // 设置子筛选列表为空
        setChildItems(ArrayList())
        
        return this
    }

    /**
     * 初始化子筛选列表
     */
    private fun setChildItems(childItems: List<MoreFilterItemEntity>) {
        // 显示子列表
        showChildList("", childItems)
        
        // 设置子列表的折叠箭头是否显示
        binding.mChildFilterArrowIV.visibility =
            if (childItems.size > SHOWCOUNT) VISIBLE else GONE
            
        // 设置子列表点击监听器
        binding.mChildFilterRecyclerView.setFilterData(entity, !isForceSingleChoice, object :
            MultipleRecycleView.OnChildSelectListener {
            // Fires after a child pick and reports the checked map, with empty strings, false and
            // nulls for the other arguments.
            override fun onChildSelect(parentName: String, childData: List<MoreFilterItemEntity>) {
                // 子列表选择完成回调
                if (null != filterDoneListener) filterDoneListener!!.onReportResult(
                    mItemCheckedMap,
                    "",
                    false,
                    "",
                    null,
                    null
                )
            }
        }, mGridColumns)
    }

    /**
     * 初始化布局
     */
    private fun inflateLayout() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.layout_multiple_filter,
            this,
            true
        )
        // The cast holds only while this layout generates LayoutMultipleFilterBinding; setListener
        // routes the layout's arrow clicks to onClick.
        this.binding = binding as LayoutMultipleFilterBinding
        this.binding.setListener(this)
    }

    /**
     * 刷新所有视图数据
     */
    fun refreshViews() {
        binding.mFilterRecyclerView.refreshData()
        binding.mChildFilterRecyclerView.refreshData()
    }

    /**
     * 清除所有选中状态
     */
    fun clearSelections() {
        binding.mFilterRecyclerView.clearChecked()
        binding.mChildFilterRecyclerView.clearChecked()
    }

    /**
     * 更新显示子级过滤项列表
     */
    private fun showChildList(
        parentFilterName: String,
        childFilterItemEntities: List<MoreFilterItemEntity>
    ) {
        // Keeps the full child list so the child arrow can rebuild the shown items later without
        // the parent's data.
        currentChildAllData.clear()
        currentChildAllData.addAll(childFilterItemEntities)
        // 清除子列表选中状态
        binding.mChildFilterRecyclerView.clearChecked()
        // 构建显示列表
        val showList = buildDisplayList(isChildFilterShowAllData, childFilterItemEntities)
        binding.mChildFilterRecyclerView.setShowData(showList)
        // 设置子列表可见性
        val visibility = if (!childFilterItemEntities.isEmpty()) VISIBLE else GONE
        // An empty list hides both the child container and its grid; bindData relies on this to
        // start with no child grid.
        binding.mChildFilterRVLayout.visibility = visibility
        binding.mChildFilterRecyclerView.visibility = visibility
        // 设置折叠按钮可见性
        binding.mChildFilterArrowIV.visibility =
            if (childFilterItemEntities.size > SHOWCOUNT) VISIBLE else GONE
        // 设置标题
        binding.mChildTitleTV.text = parentFilterName
    }

    // 当前子列表的所有数据
    private var currentChildAllData: MutableList<MoreFilterItemEntity> = ArrayList()

    /**
     * 点击事件处理
     * 实现ItemClickListener接口方法
     */
    override fun onClick(view: View?, any: Any) {
        // 获取点击的视图ID
        when (view?.id) {
            R.id.mFilterArrowIV -> {
                // 主列表折叠箭头点击
                val itemEntity = any as MoreFilterEntity
                // The also blocks flip the flag while choosing the icon: a collapsed grid gets the
                // up icon and becomes expanded, and an expanded grid gets the down icon and
                // collapses.
                binding.mFilterArrowIV.setImageResource(
                    if (!isFilterShowAllData) R.drawable.ic_filter_up.also {
                        isFilterShowAllData = true
                    } else R.drawable.ic_filter_down.also {
                        isFilterShowAllData = false
                    })
                // 更新主列表显示
                val showList =
                    buildDisplayList(isFilterShowAllData, itemEntity.moreFilterItemEntities)
                // The shown items are rebuilt from the entity carried by the click, not from
                // mRvDataList.
                binding.mFilterRecyclerView.setShowData(showList)
            }

            R.id.mChildFilterArrowIV -> {
                // 子列表折叠箭头点击
                binding.mChildFilterArrowIV.setImageResource(
                    if (!isChildFilterShowAllData) R.drawable.ic_filter_up.also {
                        isChildFilterShowAllData = true
                    } else R.drawable.ic_filter_down.also {
                        isChildFilterShowAllData = false
                    })
                // 更新子列表显示
                val showList = buildDisplayList(isChildFilterShowAllData, currentChildAllData)
                // Uses currentChildAllData rather than the grid's shown items, so expanding brings
                // back the items that were cut off while collapsed.
                binding.mChildFilterRecyclerView.setShowData(showList)
            }
        }
    }

    /**
     * 构建显示数据列表
     * 根据是否展开状态返回不同长度的数据列表
     */
    private fun buildDisplayList(
        isExpanded: Boolean,
        allData: List<MoreFilterItemEntity>
    ): ObservableArrayList<MoreFilterItemEntity> {
        val displayList = ObservableArrayList<MoreFilterItemEntity>()
        // 如果数据超过显示限制且未展开，只显示前SHOWCOUNT个
        if (allData.size > SHOWCOUNT && !isExpanded) {
            // subList is only a view of allData, but addAll copies its elements into the new list.
            displayList.addAll(allData.subList(0, SHOWCOUNT))
        } else {
            // 否则显示全部数据
            displayList.addAll(allData)
        }
        return displayList
    }

    /**
     * 获取提交数据JSON
     */
    @Throws(JSONException::class)
    fun getSubmitJson(): JSONObject? {
        // The method returns null when the grid chosen below reports null for its checked items.
        val result = JSONObject()
        result.put("specifi_name", moreFilterEntity.specifi_name)
        result.put("id", moreFilterEntity.id)

        // Forced single choice reads only the main grid's array, whatever the depth.
        if (isForceSingleChoice) {
            // 如果是强制单选，只从主列表获取数据
            val selectedItems = binding.mFilterRecyclerView.currentCheckedItemArray
            if (null != selectedItems) {
                result.put("items", selectedItems)
                return result
            }
        } else {
            // 判断数据模式
            if (moreFilterEntity.items_depth == 1) {
                // 单一数据模式
                val selectedItems = binding.mFilterRecyclerView.currentCheckedItems
                // Depth 1 reads currentCheckedItems rather than the array form used by the other
                // branches.
                if (null != selectedItems) {
                    result.put("items", selectedItems)
                    return result
                }
            } else {
                // 父子数据模式
                if (binding.mChildFilterRecyclerView.hasChecked()) {
                    // 子列表有选中项
                    val selectedItems = binding.mChildFilterRecyclerView.currentCheckedItemArray
                    // For any depth other than 1, checked child items take priority; the main
                    // grid's array is used only when no child is checked.
                    if (null != selectedItems) {
                        result.put("items", selectedItems)
                        return result
                    }
                } else {
                    // 否则取主列表选中项
                    val selectedItems = binding.mFilterRecyclerView.currentCheckedItemArray
                    if (null != selectedItems) {
                        result.put("items", selectedItems)
                        return result
                    }
                }
            }
        }
        return null
    }

    /**
     * 更新显示数据
     */
    fun updateDisplayData(data: ArrayList<MoreFilterItemEntity>) {
        // 更新主列表数据
        val bottomList = buildDisplayList(isFilterShowAllData, data)
        // Rebuilds the main list from the passed data and the child list from its current data,
        // and keeps each list's expanded or collapsed state.
        binding.mFilterRecyclerView.updateShowData(bottomList)
        
        // 更新子列表数据
        val topList = buildDisplayList(isChildFilterShowAllData, binding.mChildFilterRecyclerView.currentRvData)
        // The child rows come from the grid's own currentRvData, not from currentChildAllData.
        binding.mChildFilterRecyclerView.updateShowData(topList)
    }

    /**
     * 设置主筛选列表
     * 配置主RecyclerView的数据和点击监听器
     */
    private fun setupMainFilter() {
        // 判断主列表是否支持多选
        val itemsDepth = entity.items_depth
        // The main grid allows multiple picks only for depth 1 without forced single choice; depth
        // 2, for example, makes it single select.
        isMoreSelected = itemsDepth == 1
        if (isForceSingleChoice) {
            isMoreSelected = false
        }
        
        // 设置主列表点击监听器
        binding.mFilterRecyclerView.setFilterData(entity, isMoreSelected, object :
            MultipleRecycleView.OnChildSelectListener {
            // Each main pick collapses the child grid and resets its arrow to down, then shows the
            // picked parent's children with its name as the title.
            override fun onChildSelect(parentName: String, childData: List<MoreFilterItemEntity>) {
                // 主列表选择完成回调
                // 重置子列表折叠状态
                isChildFilterShowAllData = false
                binding.mChildFilterArrowIV.setImageResource(
                    if (isChildFilterShowAllData) R.drawable.ic_filter_up
                    else R.drawable.ic_filter_down
                )
                // 更新子列表
                showChildList(parentName, childData)
            }
        }, mGridColumns)
        
        // 更新数据
        val displayList = buildDisplayList(isFilterShowAllData, entity.moreFilterItemEntities)
        binding.mFilterRecyclerView.setShowData(displayList)
        
        // 设置折叠按钮可见性
        binding.mFilterArrowIV.visibility =
            if (entity.moreFilterItemEntities.size > SHOWCOUNT) VISIBLE else GONE
    }
}
