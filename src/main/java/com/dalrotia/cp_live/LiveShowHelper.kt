/*
 * Keeps a LiveViewModel's live-course list labelled and on screen. It flattens per-day live data
 * into a list of date headers and live entries, and gives each live entry a status code and text
 * based on an estimated current time. That estimate is the timestamp stored in SpUtil under
 * current_timestamp plus the device seconds elapsed since currentTime. startTimer schedules a
 * once-a-minute tick that a Handler turns into a fresh status pass over liveViewModel.liveList,
 * followed by the notifyDataSetChanged callback, and cancelTimer stops it. The lazily built
 * adapter, the tick and replaceWithOneDayLive all share that same list.
 */
package com.dalrotia.cp_live

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import animation.view.ItemClickListener
import listener.OnBindListener
import com.dalrotia.cp_live.bean.LiveCourseWrapper
import com.dalrotia.cp_live.databinding.ItemTodayLiveSingleBinding
import com.dalrotia.data.bean.LiveBean
import com.dalrotia.data.bean.OneDayLive
import com.pelvavex.base.lib.SpUtil
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class LiveShowHelper(
    val context: Context,
    val liveViewModel: LiveViewModel,
    var currentTime: Long,
    var useInMoreLiveList: Boolean = false,
    val notifyDataSetChanged: () -> Unit,
    val haveLiveEnd: () -> Unit,
    val itemClick: ItemClickListener<LiveCourseWrapper>
) {

    //0进行中，1还有一小时，2大于一小时 ，3直播结束，
    private var timer: Timer? = null
    /**
     * Paired with timer: both are set by startTimer and set back to null by cancelTimer.
     */
    private var timerTask: TimerTask? = null
    var isLatestPlayBackList: Boolean = false//专门用于记录是否是最新直播回放列表
    /**
     * Built on first access and backed directly by liveViewModel.liveList, so changes from
     * replaceWithOneDayLive or the tick appear only once notifyDataSetChanged is called.
     */
    val mAdapter: SingleTypeAdapter<LiveCourseWrapper> by lazy {
        SingleTypeAdapter<LiveCourseWrapper>(
            context,
            R.layout.item_today_live_single,
            liveViewModel.liveList
        ).apply {
            setItemPresenter(itemClick)
            setOnBindListener(object : OnBindListener {
                override fun onBind(
                    holder: BindingViewHolder<out ViewDataBinding>?,
                    position: Int,
                    viewType: Int
                ) {
                    // The cast assumes every row is an item_today_live_single binding and fails on
                    // a null holder. The font is loaded from assets on every bind, and the icon
                    // background must be an AnimationDrawable for the start call to work.
                    val binding = holder?.binding as ItemTodayLiveSingleBinding
                    setGroupLabelVisibility(liveViewModel.liveList[position], binding.rightContainer)
                    bindLabels(
                        liveViewModel.liveList[position].liveBean.category,
                        liveViewModel.liveList[position].liveBean.area,
                        binding.labelLayout
                    )

                    // 得到一个字体
                    val fs = Typeface.createFromAsset(context.assets, "fonts/DIN Condensed Bold.ttf")
                    // 设置字体
                    binding.timeText.typeface = fs

                    (binding.iconImage.background as AnimationDrawable).start()
                }

                /**
                 * 先清空标签容器，再依次添加分类标签和地区标签
                 */
                fun bindLabels(
                    category: ArrayList<String>,
                    area: ArrayList<String>,
                    lineLabelContanter: LinearLayout
                ) {
                    // Rows are reused, so old labels are removed first; without this each bind
                    // would append another set. Category labels come before area labels, and each
                    // is inflated as its own TextView.
                    lineLabelContanter.removeAllViews()
                    for (s in category) {
                        val view = LayoutInflater.from(lineLabelContanter.context)
                            .inflate(R.layout.live_label_layout, lineLabelContanter, false) as TextView
                        view.text = s
                        lineLabelContanter.addView(view)
                    }
                    for (s in area) {
                        val view = LayoutInflater.from(lineLabelContanter.context)
                            .inflate(R.layout.live_label_layout, lineLabelContanter, false) as TextView
                        view.text = s
                        lineLabelContanter.addView(view)
                    }
                }
            })
        }
    }
    /**
     * A Handler built with no argument uses the looper of the thread that creates this helper, so
     * ticks posted from the Timer thread are handled there and can touch the list and views.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                val needRefresh = ArrayList<LiveCourseWrapper>()
                val now: Calendar = Calendar.getInstance()
                // difference is device milliseconds since currentTime. It is divided by 1000 and
                // added to the stored timestamp, so a stored 1000 with 120000 ms elapsed gives
                // realTimeStamp 1120.
                val difference = now.timeInMillis - currentTime
                val curTime = SpUtil.getLong("current_timestamp", 0, "sp_base")
                for (i in liveViewModel.liveList.indices) {
                    // Entries with a non-empty date are day headers and get no status.
                    if (liveViewModel.liveList[i].date.isEmpty()) {//说明这个元素存的是直播
                        val realTimeStamp = curTime + difference / 1000
                        // The cases are checked in order. Strictly between start and end is live
                        // (0), more than 3600 before start is not started (2), less than 3600
                        // before start and still before end is starting soon (1), and past end is
                        // playback (3). With realTimeStamp 1120, a start of 5000 is 3880 away and
                        // gives 2, while a start of 4000 is 2880 away and gives 1. Exactly at
                        // start also gives 1.
                        if (realTimeStamp > liveViewModel.liveList[i].startTime && realTimeStamp < liveViewModel.liveList[i].endTime) {
                            liveViewModel.liveList[i].liveStatus = 0
                            liveViewModel.liveList[i].liveStatusText = "直播中"
                        } else if (liveViewModel.liveList[i].startTime - realTimeStamp > 60 * 60) {
                            liveViewModel.liveList[i].liveStatus = 2
                            liveViewModel.liveList[i].liveStatusText = "未开始"
                        } else if (liveViewModel.liveList[i].startTime - realTimeStamp < 60 * 60 && realTimeStamp < liveViewModel.liveList[i].endTime) {
                            liveViewModel.liveList[i].liveStatus = 1
                            liveViewModel.liveList[i].liveStatusText = "即将开始"
                        } else if (liveViewModel.liveList[i].endTime < realTimeStamp) {
                            liveViewModel.liveList[i].liveStatus = 3
                            liveViewModel.liveList[i].liveStatusText = "直播回放"
                            // Outside the more-live list, or inside the latest-playback list, the
                            // first ended entry calls haveLiveEnd and stops the pass. Later
                            // entries then keep their previous status until the next tick.
                            if (useInMoreLiveList && !isLatestPlayBackList) {
                                //记录已结束的直播，稍后通知刷新列表
                                needRefresh.add(liveViewModel.liveList[i])
                            } else {
                                haveLiveEnd()
                                break
                            }
                        }
                    }
                }
                // Only one refresh event is posted, however many entries ended in this pass.
                if (useInMoreLiveList && needRefresh.size > 0) {
                    LiveEventBus.get<String>("toRefreshLiveList").post("toRefreshLiveList")
                }
                // Runs after every tick, including one cut short by the break above.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Day headers show their group label only in the more-live list; live entries, and every row
     * in other lists, hide it.
     */
    private fun setGroupLabelVisibility(liveCourseWrapper: LiveCourseWrapper, liveGroupLabel: LinearLayout) {
        if (useInMoreLiveList) {
            if (liveCourseWrapper.date.isEmpty()) {
                liveGroupLabel.visibility = View.GONE
            } else {
                liveGroupLabel.visibility = View.VISIBLE
            }
        } else {
            liveGroupLabel.visibility = View.GONE
        }
    }
    /**
     * Replaces the whole list with one day's headers and entries but does not notify the adapter,
     * so the caller has to refresh the view.
     */
    fun replaceWithOneDayLive(oneDayLive: OneDayLive){
        liveViewModel.liveList.clear()
        liveViewModel.liveList.addAll(buildCourseWrappers(kotlin.collections.ArrayList<OneDayLive>().apply { add(
            oneDayLive
        ) }))
    }
    /**
     * Each day yields a header wrapper holding an empty LiveBean and the date, followed by one
     * wrapper per live_info item with an empty date. An exception while flattening is printed, and
     * the wrappers built so far are kept.
     */
    fun buildCourseWrappers(list: MutableList<OneDayLive>):List<LiveCourseWrapper>{
        val newList= ArrayList<LiveCourseWrapper>()
        try {
            for (i in list.indices) {
                val oneDayLive = list[i]
                val groupName = oneDayLive.date
                newList.add(LiveCourseWrapper(LiveBean(), groupName))
                oneDayLive.live_info.forEach { newList.add(LiveCourseWrapper(it, "")) }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val now: Calendar = Calendar.getInstance()
        val difference = now.timeInMillis - currentTime
        val curTime = SpUtil.getLong("current_timestamp", 0, "sp_base")
        for (i in newList.indices){
            // In the latest-playback list every wrapper, headers included, is marked as playback
            // without any time check.
            if (isLatestPlayBackList) {
                newList[i].liveStatus = 3
                newList[i].liveStatusText = "直播回放"
            }else{
                if (newList[i].date.isEmpty()) {//说明这个元素存的是直播
                    // Uses the same time estimate and the same order of cases as the tick handler,
                    // but has no early stop.
                    val realTimeStamp = curTime + difference / 1000
                    if (realTimeStamp > newList[i].startTime && realTimeStamp < newList[i].endTime) {
                        newList[i].liveStatus = 0
                        newList[i].liveStatusText = "直播中"
                    } else if (newList[i].startTime - realTimeStamp > 60 * 60) {
                        newList[i].liveStatus = 2
                        newList[i].liveStatusText = "未开始"
                    } else if (  newList[i].startTime - realTimeStamp < 60 * 60 && realTimeStamp <  newList[i].endTime) {
                        newList[i].liveStatus = 1
                        newList[i].liveStatusText = "即将开始"
                    } else if ( newList[i].endTime < realTimeStamp) {
                        newList[i].liveStatus = 3
                        newList[i].liveStatusText = "直播回放"
                    }
                }
            }
        }
        return newList
    }


    /**
     * 关闭定时器
     */
    fun cancelTimer() {
        // A cancelled Timer cannot be scheduled again, so both references are dropped and
        // startTimer builds new ones.
        timer?.let {
            it.cancel()
            timer = null
        }
        timerTask?.let {
            it.cancel()
            timerTask = null
        }
    }
    /**
     * 开启定时器
     */
    fun startTimer() {
        if(isLatestPlayBackList){//如果是最新回放列表，无需开启定时器，因为数据一直是回放
            return
        }
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                // The TimerTask runs on the Timer's own thread, so it only hands a what=1 message
                // to the handler.
                val message = Message()
                message.what = 1
                handler.sendMessage(message)
            }
        }
        // The first run is at the device time currentTime, or immediately if that moment has
        // already passed, and then every 60000 ms.
        timer?.schedule(timerTask, Date(currentTime), 1000 * 60)
    }
    /**
     * 根据dp值计算px
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (dpValue * scale + 0.5f).toInt()
    }
}
