package com.pelvavex.mini.view.elective

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelvavex.mini.helper.extens.formatDecimal
import com.pelvavex.mini.model.data.ElectiveEntity

/** A row of the course list (item_elective_course): the course kept there and whether it is ticked. */
class SignUtil(val entity: ElectiveEntity) {
    @get:JvmName("getIsCheck")
    val isCheck = ObservableBoolean(false)
    val courseActivityType = ObservableInt(if (entity.course.seckillCourseYn == 1) 2 else 0)
    val promotionNoticeVisible = ObservableBoolean(false)
    val promotingVisible = ObservableBoolean(false)
    val compose = entity.course.courseComposeYn
    val lessonName = entity.course.courseName
    val price = if (entity.course.salePrice > 0) entity.course.salePrice.formatDecimal() else "免费"
    val originPrice = "¥${entity.course.originalPrice.formatDecimal()}"
    val isOrigin = entity.course.originalPrice > entity.course.salePrice
    val teacher = entity.course.teacherName
    val time = entity.course.semester
    val tagText = entity.course.subject
    val tips = ""
    val content = ""
    val promotionNotice = ""
    val promotingText = ""
    val labels: List<String> = emptyList()
    val buyerCount = entity.course.buyCount
    val isPurchasable = entity.course.buyCount > 0

    /** Only a course still on sale can be ticked. */
    val isFree get() = isAvailable()

    fun isAvailable() = entity.status == 1
    fun checked() = isCheck
    fun cartId() = entity.cartId
    fun courseId() = entity.course.courseId
    fun addTime() = entity.addTime
    fun course() = entity.course
}
