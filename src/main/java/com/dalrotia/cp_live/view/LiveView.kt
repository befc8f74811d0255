/*
 * A LinearLayout section that shows a day-tabbed list of live courses. attach inflates the bound
 * layout and list, and bindData then fills the shared LiveViewModel from a TodayLiveBean, builds
 * one tab per OneDayLive and shows the first day through LiveShowHelper. The selected tab is the
 * isSelected TextView in lineGroup; it gives loadLiveList its recommend_id and openMoreLive its
 * date. loadLiveList and showItemDialog fetch JSON through LiveRepository, subscribe on the
 * hosting LifecycleOwner, and update liveViewModel.liveList or call the TodayLiveClickListener. A
 * GOTO_TODAY_LIVE event-bus observer also opens the more-live page; it is added in attach and
 * removed or re-added on window detach and attach, so attach must run before bindData with a bean
 * or any detach.
 */
package com.dalrotia.cp_live.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import channel.LiveChannel
import com.dalrotia.cp_live.LayoutLiveViewBinding
import com.dalrotia.cp_live.LiveItemClickHandler
import com.dalrotia.cp_live.LiveShowHelper
import com.dalrotia.cp_live.LiveViewModel
import com.dalrotia.cp_live.R
import com.dalrotia.cp_live.TodayLiveListShowContorl
import com.dalrotia.cp_live.bean.LiveCourseWrapper
import com.dalrotia.data.bean.BuyStatus
import com.dalrotia.data.bean.ItemBean
import com.dalrotia.data.bean.LiveBean
import com.dalrotia.data.bean.OneDayLive
import com.dalrotia.data.bean.RoomInfo
import com.dalrotia.data.bean.TeacherBean
import com.dalrotia.data.bean.TodayLiveBean
import com.google.gson.Gson
import com.pelvavex.base.lib.ClickHandler
import com.pelvavex.base.lib.SpUtil
import com.pelvavex.base.lib.ViewInitializer
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.functions.Consumer
import java.util.Calendar
import animation.view.ItemClickListener
import app.net.call.LiveRepository
import com.pelvavex.base.lib.extends.bindToLifecycle
import org.json.JSONObject

/**
 * channelOrder has no default, so every constructor overload takes it; it is passed as the
 * position order to LiveItemClickHandler and TodayLiveListShowContorl.
 */
class LiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, val channelOrder: Int) : LinearLayout(context, attrs, defStyleAttr), ViewInitializer, ClickHandler, ItemClickListener<LiveCourseWrapper> {


    /**
     * Set only in initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: LayoutLiveViewBinding

    /**
     * Stays null until setClicksListener; every call through it is null-safe, and openMoreLive
     * returns at once while it is null.
     */
    private var todayLiveClickListener: TodayLiveClickListener ?=null
    /**
     * Wall-clock millis captured in initialize; loadLiveList measures elapsed seconds from it to
     * advance the stored timestamp.
     */
    private var currentTime = 0L
    /**
     * Time of the last accepted item click; it starts at 0, so the first click always passes the
     * debounce.
     */
    private var lastClickTime = 0L
    private lateinit var liveShowHelper : LiveShowHelper

    /**
     * Last bean given to bindData; openMoreLive reads its moreSetting link from here.
     */
    private var todayLiveBean : TodayLiveBean ?= null
    /**
     * Created in registerObserver and kept so the same instance can be removed on detach and
     * re-added on attach.
     */
    private var observable : Observer<String> ?= null
    /**
     * True between onDetachedFromWindow and the next onAttachedToWindow; it stops the first window
     * attach from adding the observer a second time after registerObserver.
     */
    private var observerRemoved = false
    /**
     * One instance shared by the data binding (as presenter), LiveShowHelper and the parsing code,
     * so liveList edits made here are what the adapter draws.
     */
    private val liveViewModel: LiveViewModel = LiveViewModel()
    private val liveRepository: LiveRepository = LiveRepository()
    /**
     * Minimum gap in milliseconds between two accepted item clicks.
     */
    private val FAST_CLICK_DELAY_TIME = 1500
    private var userId = ""
    private var userPhone = ""


        /**
         * Only tv_more acts; the string template turns a null moreTitle into the text "null", not
         * an empty promoter.
         */
        override fun onClick(v: View?) {
            if (v?.id == R.id.tv_more) {
                openMoreLive("${liveViewModel.moreTitle.get()}")
            }
        }

    /**
     * Scans lineGroup for the tab TextView marked selected and returns the OneDayLive in its tag;
     * fullTab gives separators no tag, so they are skipped. It returns null when there are no tabs
     * or none is selected, as before bindData.
     */
    private fun getCurrentSelectOneDayLive():OneDayLive ?{
        val childCount = viewBinding.lineGroup.childCount
        for (i in 0..childCount-1){
            val view = viewBinding.lineGroup.get(i)
            if (view is TextView && view.tag != null){
                if (view.isSelected){
                    return (view.getTag() as OneDayLive)
                }
            }
        }
        return null
    }

    /**
     * fullTab runs before the null check, so a null bean still hides the tab row; when listNew is
     * not empty, its first day is shown and selected.
     */
    private fun showTodayLive(todayLiveBean : TodayLiveBean ?){
        fullTab(todayLiveBean)
        todayLiveBean ?: return
        if (todayLiveBean.listNew.size>0){
            showOneDayLive(todayLiveBean.listNew[0])
        }
    }

    /**
     * Marks the matching tab selected, then LiveShowHelper replaces the list contents with that
     * day's lives before the adapter redraws.
     */
    private fun showOneDayLive(oneDayLive : OneDayLive ?){
        oneDayLive ?: return
        updateSelectedTab(oneDayLive)
        liveShowHelper.replaceWithOneDayLive(oneDayLive)
        liveShowHelper.mAdapter.notifyDataSetChanged()
    }

    /**
     * Sets isSelected on each tagged TextView to whether its tag equals oneDayLive, so only
     * matching tabs stay selected and the others are cleared.
     */
    private fun updateSelectedTab(oneDayLive : OneDayLive ?){
        oneDayLive ?: return
        val childCount = viewBinding.lineGroup.childCount
        for (i in 0..childCount-1){
            val view = viewBinding.lineGroup.get(i)
            if (view is TextView){
                if (view.tag != null){
                    view.isSelected = view.tag == oneDayLive
                }
            }
        }
    }

    /**
     * Inflates the layout into this view (attachToRoot true), binds it to this view and the view
     * model, and builds LiveShowHelper. Its first callback redraws the adapter and the second
     * reloads the list from the network.
     */
    override fun initialize(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<LayoutLiveViewBinding>(layoutInflater, R.layout.live_layout_main,this, true)
        binding.setItem(this)
        binding.setPresenter(liveViewModel)
        viewBinding = binding
        // Baseline for the elapsed-time math in loadLiveList.
        currentTime = Calendar.getInstance().timeInMillis
        liveShowHelper = LiveShowHelper(context, liveViewModel,currentTime, false,{
            liveShowHelper.mAdapter.notifyDataSetChanged()
        },{
            loadLiveList()
        },this )
        // Vertical scrolling is switched off, so the RecyclerView lays its rows out in a vertical
        // run and never scrolls them itself.
        val layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }
        viewBinding.recyclerLive.layoutManager = layoutManager
        viewBinding.recyclerLive.adapter= liveShowHelper.mAdapter
        // The timer starts only after the adapter is attached to recyclerLive.
        liveShowHelper.startTimer()
    }

    override fun applyAttributes(context: Context, attrs: AttributeSet?) {
    }

    /**
     * observeForever is bound to no lifecycle, so onDetachedFromWindow must remove this observer
     * by hand; each posted string becomes the promoter for openMoreLive.
     */
    private fun registerObserver(){
        observable  = Observer<String> { customText-> openMoreLive(customText)}
        LiveEventBus.get("GOTO_TODAY_LIVE",String::class.java)
            .observeForever(observable!!)
    }

    /**
     * Re-adds the same observer only if a detach removed it, so the first window attach after
     * attach() does not add it twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (observerRemoved) {
            observerRemoved = false
            LiveEventBus.get("GOTO_TODAY_LIVE", String::class.java)
                .observeForever(observable!!)
        }
    }

    /**
     * Needs registerObserver to have run through attach; otherwise observable is null and the !!
     * throws.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LiveEventBus.get("GOTO_TODAY_LIVE", String::class.java)
            .removeObserver(observable!!)
        observerRemoved = true
    }

                /**
                 * Rebuilds the tab row from listNew: one TextView per day, with its OneDayLive as
                 * the tag and a separator after every tab but the last. For example, three days
                 * give five children: tab, separator, tab, separator, tab. For a null or empty
                 * list the row is only hidden, and tabs already in lineGroup stay in place.
                 */
                private fun fullTab(oneDayList : TodayLiveBean?) {
                    val list = oneDayList?.listNew
                    if (list.isNullOrEmpty()) {
                        viewBinding.tabLayout.visibility = View.GONE
                    } else {
                        viewBinding.lineGroup.removeAllViews()
                        viewBinding.tabLayout.visibility = View.VISIBLE
                        list.forEachIndexed { index, oneDayLive ->

                            val item = LayoutInflater.from(context).inflate(R.layout.item_live_tab, viewBinding.lineGroup,
                                false) as TextView
                            item.text = oneDayLive.live_date_show
                            item.tag = oneDayLive
                            viewBinding.lineGroup.addView(item)
                            // A tab click goes through showOneDayLive, which updates the selection
                            // and the shown lives together.
                            item.setOnClickListener {
                                showOneDayLive(it.tag as? OneDayLive)

                            }
                            // The index check puts separators only between tabs, never after the
                            // last one.
                            if (index != list.size - 1) {
                                val view = LayoutInflater.from(context).inflate(R.layout.live_tab_devide,
                                    viewBinding.lineGroup, false)
                                viewBinding.lineGroup.addView(view)
                            }
                        }
                    }
                }

    /**
     * Fetches product info for the course's goods id and branches on how many entries data.list
     * holds: none, one or several. Nothing happens unless the reply has code 0 and a data object.
     * The subscription is tied to the context, which must be a LifecycleOwner or the cast throws.
     */
    private fun showItemDialog(v: View?, liveCourse: LiveCourseWrapper){
        val productInfo = liveRepository.getProductInfo(liveCourse.liveBean.getGoodsId())
        productInfo.bindToLifecycle(context as LifecycleOwner).subscribe(Consumer<String> { t ->
            var json = JSONObject(t);
            val action = json.optInt("code", -1)
            val message = json.optString("message", "")
            val jsonData = json.optJSONObject("data")
            if (action == 0 && jsonData != null){
                val listData = jsonData.optJSONArray("list")
                val actionType = jsonData.optInt("action")
                when(listData.length()){
                    // With no products and action 0, the course is dropped from the shared list
                    // and the adapter redraws; with any other action nothing changes.
                    0->{
                        if (actionType == 0){
                            liveViewModel.liveList.remove(liveCourse)
                            liveShowHelper.mAdapter.notifyDataSetChanged()
                        }
                    }
                    // A single product skips the dialog and goes straight to onItemSelected.
                    1->{
                        val liveItemBean = ItemBean()
                        val itemBean = listData.get(0) as JSONObject
                        // Each get call throws JSONException on a missing key or a wrong type,
                        // which ends this callback before the listener is called.
                        liveItemBean.has_specification = itemBean.getInt("has_specification")
                        liveItemBean.buy_number = itemBean.getInt("buy_number")
                        liveItemBean.buyer_status = itemBean.getInt("buyer_status")
                        liveItemBean.buyer_sum_merge = itemBean.getString("buyer_sum_merge")
                        liveItemBean.spu_id = itemBean.getString("spu_id")
                        liveItemBean.course_duration_info = itemBean.getString("course_duration_info")
                        liveItemBean.display_price = itemBean.getDouble("display_price")
                        liveItemBean.goods_type = itemBean.getInt("goods_type")
                        liveItemBean.is_free = itemBean.getInt("is_free")
                        liveItemBean.class_date = itemBean.getString("class_date")
                        liveItemBean.class_date_arr_deal = itemBean.getString("class_date_arr_deal")
                        liveItemBean.max_price = itemBean.getDouble("max_price")
                        liveItemBean.min_price = itemBean.getDouble("min_price")
                        liveItemBean.name = itemBean.getString("name")
                        liveItemBean.consult_url = itemBean.getString("consult_url")
                        liveItemBean.pictures = itemBean.getString("pictures")
                        liveItemBean.product_detail_url = itemBean.getString("product_detail_url")
                        val sellPointArray = itemBean.getJSONArray("sell_point_arr")
                        val sellPointLength = sellPointArray.length()
                        for (i in 0..sellPointLength-1){
                            // Each sell point is stored as its string form, whatever its JSON
                            // type.
                            liveItemBean.sell_point_arr.add(itemBean.getJSONArray("sell_point_arr").get(i).toString())
                        }
                        val teacherArray = itemBean.getJSONArray("teachers")
                        val teacherLength = teacherArray.length()
                        for (i in 0..teacherLength-1){
                            // Each teacher entry, a JSON object, is read into a TeacherBean.
                            liveItemBean.teachers.add( Gson().fromJson(itemBean.getJSONArray("teachers").get(i).toString(), TeacherBean::class.java))
                        }
                        liveItemBean.teacher_show = itemBean.getInt("teacher_show")
                        liveItemBean.has_activity = itemBean.getInt("has_activity")
                        liveItemBean.max_activity_price = itemBean.getDouble("max_activity_price")
                        liveItemBean.min_activity_price = itemBean.getDouble("min_activity_price")
                        liveItemBean.category_id = itemBean.getString("category_id")
                        liveItemBean.erpAreasProvinceName = itemBean.getString("erpAreasProvinceName")
                        liveItemBean.erpAreasShowProvinceName = itemBean.getBoolean("erpAreasShowProvinceName")
                        todayLiveClickListener?.onItemSelected(liveItemBean)
                    }
                    else->{
                        // Several products are parsed field by field as in the single case and
                        // offered in an ItemDialog; the user's pick is forwarded to
                        // onItemSelected.
                        val itemList = ArrayList<ItemBean>()
                        for (i in 0..listData.length() -1) {
                            val json = listData.get(i) as JSONObject
                            val itemBean = ItemBean()
                            itemBean.has_specification = json.getInt("has_specification")
                            itemBean.buy_number = json.getInt("buy_number")
                            itemBean.buyer_status = json.getInt("buyer_status")
                            itemBean.buyer_sum_merge = json.getString("buyer_sum_merge")
                            itemBean.spu_id = json.getString("spu_id")
                            itemBean.course_duration_info = json.getString("course_duration_info")
                            itemBean.display_price = json.getDouble("display_price")
                            itemBean.goods_type = json.getInt("goods_type")
                            itemBean.is_free = json.getInt("is_free")
                            itemBean.class_date = json.getString("class_date")
                            itemBean.class_date_arr_deal = json.getString("class_date_arr_deal")
                            itemBean.max_price = json.getDouble("max_price")
                            itemBean.min_price = json.getDouble("min_price")
                            itemBean.name = json.getString("name")
                            itemBean.consult_url = json.getString("consult_url")
                            itemBean.pictures = json.getString("pictures")
                            itemBean.product_detail_url = json.getString("product_detail_url")
                            val sellPointArray = json.getJSONArray("sell_point_arr")
                            val sellPointLength = sellPointArray.length()
                            for (i in 0..sellPointLength-1){
                                itemBean.sell_point_arr.add(json.getJSONArray("sell_point_arr").get(i).toString())
                            }
                            val teacherArray = json.getJSONArray("teachers")
                            val teacherLength = teacherArray.length()
                            for (i in 0..teacherLength-1){
                                itemBean.teachers.add( Gson().fromJson(json.getJSONArray("teachers").get(i).toString(), TeacherBean::class.java))
                            }
                            itemBean.teacher_show = json.getInt("teacher_show")
                            itemBean.has_activity = json.getInt("has_activity")
                            itemBean.max_activity_price = json.getDouble("max_activity_price")
                            itemBean.min_activity_price = json.getDouble("min_activity_price")
                            itemBean.category_id = json.getString("category_id")
                            itemBean.erpAreasProvinceName = json.getString("erpAreasProvinceName")
                            itemBean.erpAreasShowProvinceName = json.getBoolean("erpAreasShowProvinceName")
                            itemList.add(itemBean)
                        }
                        // The cast needs the view's context to be an Activity.
                        val itemDialog = ItemDialog(context as Activity, itemList, object : com.dalrotia.cp_live.ItemClickListener{
                            override fun onItemClick(selectPosition: Int, itemBean: ItemBean) {
                                todayLiveClickListener?.onItemSelected(itemBean)
                            }
                        })
                        // The system clears SYSTEM_UI_FLAG_HIDE_NAVIGATION on the next user
                        // interaction, which is why the listener below sets it again.
                        itemDialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // keep the navigation bar hidden while the dialog is shown
                        itemDialog.window?.decorView?.setOnSystemUiVisibilityChangeListener {
                            itemDialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        }
                        itemDialog.show()
                    }
                }
            }
        }, Consumer<Throwable> { it.printStackTrace() })
    }

    /**
     * Does nothing until a listener is set. link_content is parsed as the component id, or 0 when
     * absent, and a non-numeric value makes toInt throw. The selected tab's date is passed along,
     * or null when no tab is selected.
     */
    fun openMoreLive(promoter:String = ""){
        todayLiveClickListener ?: return
        val oneDayLive = getCurrentSelectOneDayLive()
        val linkContent = todayLiveBean?.moreSetting?.url?.link_content
        // The channel object carries the user id and phone, this same listener and channelOrder.
        todayLiveClickListener?.onMoreClick("今日直播",promoter,
            linkContent?.toInt() ?: 0, TodayLiveListShowContorl(userId,userPhone, todayLiveClickListener,posOrder = channelOrder),oneDayLive?.date)
    }

    /**
     * Requests the lives for the selected tab's recommend_id, or an empty string when no tab is
     * selected, and rebuilds liveViewModel.liveList from the reply.
     */
    fun loadLiveList(){
        val map = HashMap<String, String>()
        val oneDayLive = getCurrentSelectOneDayLive()
        val recommendId: String = oneDayLive?.recommend_id ?: ""
        map.put("recommend_id", recommendId)
        val liveList = liveRepository.getLiveList(map)
        liveList.bindToLifecycle(context as LifecycleOwner).subscribe(Consumer<String> { t ->
            var json = JSONObject(t);

            val action = json.optInt("code", -1)
            val message = json.optString("message", "")
            val jsonData = json.optJSONObject("data")
            // Only code 0 with a data object is handled; any other reply leaves the list and views
            // as they were.
            if (action == 0 && jsonData != null){
                val listData = jsonData.optJSONArray("list")
                val actionType = jsonData.optInt("action")
                // A non-empty list replaces the current items. An empty list shows the empty view
                // only when action is 0 and otherwise changes nothing.
                when {
                    listData.length() > 0 -> {
                        viewBinding.recyclerLive.visibility = View.VISIBLE
                        viewBinding.linearEmpty.visibility = View.GONE
                        liveViewModel.liveList.clear()
                        for (i in 0..listData.length() -1){
                            val json = listData.get(i) as JSONObject
                            val liveBean = LiveBean()
                            // Only the first category entry is kept, and price entries are cast
                            // straight to Int, so a non-integer price throws.
                            liveBean.category.add(json.getJSONArray("category").get(0).toString())
                            liveBean.end_time = json.getLong("end_time")
                            liveBean.id = json.getInt("id")
                            liveBean.recommend_id = json.getInt("recommend_id")
                            liveBean.start_time = json.getLong("start_time")
                            liveBean.live_name = json.getString("live_name")
                            for (i in 0..json.getJSONArray("price").length()-1){
                                liveBean.price.add(json.getJSONArray("price").get(i) as Int)
                            }
                            // Wrappers start with an empty second argument; the loop below fills
                            // in their status.
                            val liveCourseWrapper = LiveCourseWrapper(liveBean, "")
                            liveViewModel.liveList.add(liveCourseWrapper);
                        }
                        // Current time is estimated as the timestamp saved under current_timestamp
                        // in sp_base plus the whole seconds since initialize. For example, a saved
                        // 1000 with 20500 ms elapsed gives gap 20 and a current time of 1020.
                        val currentUtcTime = Calendar.getInstance().timeInMillis
                        val gap = (currentUtcTime - currentTime) / 1000
                        val formerUtcTime =  SpUtil.getLong("current_timestamp",0L,"sp_base")
                        val loop = liveViewModel.liveList.size -1
                        for(i in 0..loop){
                            val liveCourseWrapper = liveViewModel.liveList[i]
                            val currentCalendarTime = formerUtcTime + gap
                            // Traced with a current time of 1020: start 1000 and end 2000 give 0
                            // (live now); start 5000 gives 2, since 3980 > 3600; start 2000 and
                            // end 4000 give 1, since 980 < 3600 and 1020 < end; start 500 and end
                            // 900 give 3 (replay).
                            if (currentCalendarTime > liveCourseWrapper.startTime && currentCalendarTime < liveCourseWrapper.endTime){
                                liveCourseWrapper.liveStatus = 0
                                liveCourseWrapper.liveStatusText = "直播中"
                            }else if (liveCourseWrapper.startTime - currentCalendarTime >3600){
                                liveCourseWrapper.liveStatus = 2
                                liveCourseWrapper.liveStatusText = "未开始"
                            }
                            else if (liveCourseWrapper.startTime - currentCalendarTime <3600 && currentCalendarTime < liveCourseWrapper.endTime){
                                liveCourseWrapper.liveStatus = 1
                                liveCourseWrapper.liveStatusText = "即将开始"
                            }else if (liveCourseWrapper.endTime < currentCalendarTime ){
                                liveCourseWrapper.liveStatus = 3
                                liveCourseWrapper.liveStatusText = "直播回放"
                            }
                        }
                        // One full redraw after every status is set.
                        liveShowHelper.mAdapter.notifyDataSetChanged()
                    }
                    // Reached only when the list is empty.
                    actionType == 0 -> {
                        viewBinding.recyclerLive.visibility = View.GONE
                        viewBinding.linearEmpty.visibility = View.VISIBLE
                    }
                }

            }

        }, Consumer<Throwable> { it.printStackTrace() })
    }


    /**
     * Stores the user details and the bean, copies its display fields into the view model the
     * binding observes, then builds the tabs and shows the first day. For a non-null bean,
     * moreSetting and its url must be non-null or the !! throws, and a blank customText falls back
     * to the fixed more label.
     */
    fun bindData(todayLiveBean: TodayLiveBean?, userId: String, userPhone: String) {
        this.userId = userId
        this.userPhone = userPhone
        this.todayLiveBean = todayLiveBean
        if (todayLiveBean != null) {
            liveViewModel.liveId.set(todayLiveBean.id)
            liveViewModel.visible.set(todayLiveBean.visible)
            liveViewModel.subtitle.set(todayLiveBean.subtitle)
            liveViewModel.subtitleFontSize.set(todayLiveBean.subtitle_fontsize)
            liveViewModel.title.set(todayLiveBean.title)
            liveViewModel.moreText.set(if (todayLiveBean.moreSetting?.customText.isNullOrEmpty()) "更多" else todayLiveBean.moreSetting?.customText)
            liveViewModel.titleFontSize.set(todayLiveBean.title_fontsize)
            liveViewModel.moreTitle.set(todayLiveBean.moreSetting!!.url!!.title)
            liveViewModel.moreVisible.set(todayLiveBean.moreSetting!!.visible)
            showTodayLive(todayLiveBean)
        }

    }

    /**
     * Entry point from the host: it builds the view, then subscribes to the event bus;
     * onDetachedFromWindow and bindData with a bean both depend on this having run.
     */
    override fun attach(context: Context, parent: ViewGroup?) {
        initialize(context)
        registerObserver()
    }

    /**
     * Debounce with 1500 ms: after a click at 10000 ms, one at 11000 is dropped and one at 11600
     * is accepted. Each accepted click goes to a new LiveItemClickHandler carrying the user
     * details, the listener and channelOrder.
     */
    override fun onItemClick(v: View?, liveCourseWrapper: LiveCourseWrapper) {
        if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
            lastClickTime = System.currentTimeMillis()
            LiveItemClickHandler( context, userId, userPhone ,todayLiveClickListener, channelOrder).handleClick(v, liveCourseWrapper)
        }
    }

    override fun onClick(v: View?, item: LiveCourseWrapper) {
    }

    /**
     * Until this is called, openMoreLive does nothing and the product callbacks are skipped.
     */
    fun setClicksListener(todayLiveClickListener: TodayLiveClickListener) {
        this.todayLiveClickListener = todayLiveClickListener
    }

    /**
     * Callbacks the host implements. In this class, showItemDialog calls onItemSelected and
     * openMoreLive calls onMoreClick; the listener is also handed to LiveItemClickHandler and
     * TodayLiveListShowContorl.
     */
    interface TodayLiveClickListener {
        fun onItemSelected(itemBean : ItemBean)
        fun onLiveSelected(itemBean: ItemBean, liveBean: LiveBean, roomInfo : RoomInfo)
        fun onMoreClick(title: String ?= "", promoter: String ?= "", componentId: Int, liveChannel : LiveChannel,  monthDay : String ?)
        fun onBuyStatusSelected(itemBean : ItemBean, buyStatus: BuyStatus)
    }
}
