package app.product

import app.net2.ApiConfig
import com.dalrotia.cp_filter.entity.ChoiceEntity
import com.dalrotia.cp_filter.entity.FilterRowEntity
import com.dalrotia.cp_filter.entity.MultipleEntity
import com.dalrotia.cp_product.data.DateFilterEntity
import com.dalrotia.cp_product.data.FistRowNewConfig
import com.dalrotia.cp_product.data.MoreUrlEntity

/**
 * --------------
 *      商品组件 class
 * --------------
 */
data class ProductsViewConfig(
    /**
     * 功能 ID
     */
    var id: Int = -1000,
    /**
     * 商品组件标题
     */
    var title: String = "",
    /**
     * 商品组件子标题
     */
    var subtitle: String = "",
    /**
     * 标题是否显示
     */
    var visible: Boolean = false,
    /**
     * 更多
     */
    var customText: String = "更多",
    /**
     * 是否展示右侧"更多"
     */
    var showMore: Boolean = false,
    /**
     * 更多对应的跳转。
     */
    var urlObj: MoreUrlEntity? = MoreUrlEntity(),
    /**
     * 商品布局类型，默认1
     */
    var type: Int = 1,
    /**
     * 商品布局数据
     */
    var list: MutableList<ExamInfoBean> = ArrayList(),
    /**
     * 是否支持下拉刷新,默认不支持
     */
    var refreshEnable: Boolean = false,
    /**
     * 是否支持上拉加载,默认不支持
     */
    var loadMoreEnable: Boolean = false,
    /**
     * 是否显示【综合】等筛选排序的控件,默认不会显示
     */
    var isShowSort: Boolean = false,
    /**
     * 是否显示【优惠】等筛选排序的控件,默认不会显示
     */
    var isShowFilter: Boolean = false,
    /**
     * 数据加载地址
     */
    var dataUrl: String = ApiConfig.BASE_URL + "/apiv3/visitor/new/product/list",
    /**
     * recyclerview 左右间距，默认15
     */
    var leftAndRightMargin: Float = 15f,
    /**
     * item 内部间距默认10
     */
    var itemLeftRightMargin: Float = 10f,
    /**
     * 筛选的默认数据可以在这里修改 原数据可以在ChoiceEntity中查到
     */
    val sortlist: ArrayList<ChoiceEntity> = ArrayList(),
    /**
     * 筛选的配置  原数据可以在MultipleEntity中查到
     */
    val select: ArrayList<MultipleEntity> = ArrayList(),
    /**
     * 大标题字体大小，default textsize=32
     */
    var title_fontsize: Float = 32f,
    /**
     * 小标题字体大小，default textsize=24
     */
    var subtitle_fontsize: Float = 24f,
    /**
     * 字体大小，default textsize=24
     */
    var fontsize: Float = 24f,
    /**
     * 是否展示直播的轮播图,(default：false)，如果要展示，值传true即可
     */
    var zxshow: Boolean = false,
    /**
     * 用户手机登录手机号码
     */
    var userPhone: String = "",
    /**
     * 该组件出现的位置，默认13
     */
    var channel_order: Int = 13,
    /**
     * 是否显示日期筛选 默认不显示
     */
    var isShowDateFilterRV: Boolean = false,
    /**
     * 是否更多选项的样式
     */
    var hasMoreSelectStyle: Boolean = false,
    /**
     * 日期筛选
     */
    var dateViewData: ArrayList<DateFilterEntity> = ArrayList(),
    /**
     * 行数据
     */
    var filterRowData: ArrayList<FilterRowEntity> = ArrayList(),
    /**
     * 是否使用默认筛选数据，默认使用
     */
    var isShowDefaultFilter: Boolean = true,
    /**
     * 是否展示组件下面的更多商品，默认展示
     */
    var isContainMoreElement: Int? = 1,
    /**
     * 标准构件ID
     */
    var multi_product_component_id: String = "",
    /**
     * 是否使用新的二行布局
     */
    var isShowSecondRowNew: Boolean = false,
    /**
     * 二行新布局的样式配置
     */
    var second_row_new: SecondRowConfig? = null,
    /**
     * 用户id 二行页面的用户id
     */
    var userId: Int = 0,
    /**
     * 课程会员页面使用的手机号码参数
     */
    var phone: String = "",

    /**
     * 使用第一行的新布局
     */
    var isShowFirstRowNewSearch: Boolean = false,
    /**
     * 使用第一行的新布局,全屏样式
     */
    var isShowFirstRowNewFullLine: Boolean = false,
    /**
     * 是否显示标题
     */
    var isShowTitle: Boolean = false,
    /**
     * 第一行新布局展示的标题
     */
    var titleShowText: String = "",
    /**
     * 是否使用第一行NEW布局样式的类别选择，默认不使用
     */
    var isShowFirstRowNewSelectCategory: Boolean = false,
    /**
     * 第一行新布局的配置
     */
    var first_row_new: FistRowNewConfig? = null,
    /**
     *  NestedScrollingEnabled 的设置
     */
    var isNestedScrollingEnabled: Boolean = false,
    var misValue: String? = null,
)
