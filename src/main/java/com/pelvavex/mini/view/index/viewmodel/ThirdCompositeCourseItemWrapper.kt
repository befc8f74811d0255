package com.pelvavex.mini.view.index.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelvavex.mini.helper.extens.formatDecimal
import com.pelvavex.mini.model.data.CompositeCourseEntity

/** One course row of the course lists; during a flash sale it shows the sale price and a countdown to its end. */
class ThirdCompositeCourseItemWrapper(val entity: CompositeCourseEntity) {
    val courseId get() = entity.courseId
    val courseType get() = entity.isRecorded
    val lessonName get() = entity.courseName
    val seckillEndTime get() = entity.seckillEndTime
    val isSeckill = ObservableBoolean(entity.activityType == 2 && entity.seckillEndTime > System.currentTimeMillis())
    val showCountdown = ObservableBoolean(isSeckill.get())
    val seckillState = ObservableInt(if (isSeckill.get()) 1 else 0)
    val status = ObservableInt(0)
    var price = if (isSeckill.get()) entity.seckillPrice else entity.salePrice
    val priceText = ObservableField(price.formatDecimal())
    val activityType get() = entity.activityType
    val activityTypeField = ObservableInt(entity.activityType)
    val subtitle get() = entity.subtitle
    val buyerCount get() = entity.buyerCount.toString()
    val originText get() = if (entity.price > price) entity.price.formatDecimal() else ""
    val priceValue get() = priceText.get() ?: ""
    val noticeVisible get() = showCountdown
    val promotionVisible get() = isSeckill
    fun isPriceLlVisible() = !isSeckill.get()
    fun isPriceRlVisible() = isSeckill.get()
    val coverUrl get() = entity.coverUrl
    val labels get() = entity.labels
    val isCollectCourse = ObservableBoolean(entity.courseComposeYn == 1)
    val isCanFree = ObservableBoolean(entity.salePrice == 0.0)
}
