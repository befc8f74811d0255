package live

import com.pelvavex.mini.helper.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

/** A day's title row of the live-lesson list (item_live_title): "今天" for today, the date and the weekday. */
class LiveTitleData(liveTime: Long) {
    val day: String = DateUtils.formatTime(liveTime, "yyyy-MM-dd")
    val title: String = if (day == DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")) "今天" else ""
    val time: String = DateUtils.formatTime(liveTime, "MM月dd日")
    val tag: String = SimpleDateFormat("EEEE", Locale.CHINA).format(liveTime)
}
