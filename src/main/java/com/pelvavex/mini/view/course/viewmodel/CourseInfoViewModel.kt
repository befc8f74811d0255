package com.pelvavex.mini.view.course.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pelvavex.mini.helper.utils.DateUtils
import com.pelvavex.mini.model.data.CourseAddressEntity
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.model.data.CourseSubjectEntity
import com.pelvavex.mini.model.data.SemesterEntity
import com.pelvavex.mini.model.data.ShareEntity
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.model.repo.OrderRepo
import com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel2
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A course's detail page (CourseBaseActivity, CourseCollectActivity): the course, the chosen term, subject and area,
 * the cart count, and the requests the page makes (sign-up, cart, coupons, term choices, seckill reminder).
 */
class CourseInfoViewModel(val repo: CourseRepository, val orderRepo: OrderRepo) : PagedViewModel() {
    val courseInfo = ObservableField<CourseInfoEntity>()
    val indicatorList = ObservableArrayList<String>()
    val markList get() = indicatorList
    val semester = ObservableField<SemesterEntity>()
    val courseSubject = ObservableField<CourseSubjectEntity>()
    val courseAddress = ObservableField<CourseAddressEntity>(CourseAddressEntity())
    val courseAddressList = ArrayList<CourseAddressEntity>()
    val buyTime = ObservableField<String>()
    val selectText = ObservableField<String>()
    /** The collection course page's price and team lines (CourseCollectInfoActivityBinding reads them). */
    val price = ObservableField<String>()
    val teamStr = ObservableField<String>()
    val cartNum = ObservableInt()
    val isAppointed = ObservableBoolean()
    var shareInfo: ShareEntity? = null
    private val videos = ObservableArrayList<VideoEntity>()
    private val videoItems = ObservableArrayList<ColumnItemViewModel2>()
    private var addressId = ""

    fun videoList() = videos

    fun videoItems() = videoItems

    fun reset() {
        indicatorList.clear()
        videos.clear()
        videoItems.clear()
    }

    /** The course; its own term, subject and area become the chosen ones (set on the main thread). */
    fun loadCourseInfo(courseId: Int, isRecorded: Int) = repo.getCourseInfoByType(courseId, isRecorded).observeOn(AndroidSchedulers.mainThread()).doOnSuccess {
        val entity = it.data
        if (it.isSuccess && entity != null) {
            semester.set(SemesterEntity(entity.semester, entity.courseNum, entity.startTime, entity.endTime))
            courseSubject.set(CourseSubjectEntity(entity.subject, entity.subjectId))
            courseAddress.set(CourseAddressEntity(code = entity.courseAreaCode))
            buyTime.set("${DateUtils.formatTime(entity.startTime, "yyyy.MM.dd")}-${DateUtils.formatTime(entity.endTime, "yyyy.MM.dd")}")
            isAppointed.set(entity.orderSeckillStatus == 1)
        }
    }

    /**
     * The collection course page's load: as loadCourseInfo, and the course loaded is the one shown, set on the main
     * thread (a change the page's binding hears from another thread while it registers its loading LiveData is lost).
     */
    fun loadCourseDetail(courseId: Int, isRecorded: Int) = loadCourseInfo(courseId, isRecorded).doOnSuccess {
        if (it.isSuccess && it.data != null) {
            courseInfo.set(it.data)
            hideLoading()
        }
    }

    fun courseSelect(courseId: Int) = repo.getCourseSelection(courseId)

    fun getGroupList(courseId: Int, courseNum: Int, subjectId: String, areaCode: String) =
        repo.getCourseInfoByArea(courseId, courseNum, subjectId, areaCode)

    fun addToCart(courseId: Int, num: Int, sid: Int, areaCode: String, lid: String) = repo.bindCourse(courseId, num, sid, areaCode, lid)

    fun getCouponList(courseId: Int) = repo.getCourseCoupons(courseId)

    fun updateAddressId(uaid: String) {
        addressId = uaid
    }

    /** Signs up for a free course (with the address picked for a course that mails material). */
    fun addBook(courseId: Int, courseNum: Int, subjectId: String, areaCode: String) =
        repo.createOrder(courseId, addressId, courseNum, subjectId, areaCode)

    fun checkComposeCourses(ids: List<Int>) = repo.getBooks(ids)

    /** checkComposeCourses for this page's course. */
    fun getBookCourse() = checkComposeCourses(listOf(courseInfo.get()!!.courseId))

    fun appointmentSeckill(courseId: Int, seckillId: Int) = repo.updateBookFlag(courseId, true)
}
