package live

import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.helper.utils.DateUtils
import com.pelvavex.mini.model.data.LiveLessonEntity

/** A lesson row of the live-lesson list (item_live_course): on air, it enters the room; else its button sets a reminder. */
class LiveCourseItem(val lesson: LiveLessonEntity) {
    val courseTitle get() = lesson.lessonName
    val cover get() = lesson.cover
    val liveTime: String get() = DateUtils.formatTime(lesson.liveTime, "HH:mm")
    val isLiving = ObservableBoolean(lesson.isLiving == 1)
    val isBook = ObservableBoolean(lesson.isBook == 1)
    /** The calendar reminder's text. */
    val description get() = "${lesson.courseName} ${lesson.lessonName}"
}
