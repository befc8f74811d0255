/*
 * Wraps a remote course API and a local recommended-video DAO behind one repository class. Most
 * methods forward to a single remote endpoint and return its RxJava Single or Observable as is,
 * without subscribing, so no request runs until the caller subscribes. Some methods first build
 * Gson JsonObject or JsonArray bodies from their arguments, and several read the signed-in user's
 * province, exam type or id from AccountUtils while building the call, which throws
 * NullPointerException if no user info is stored. Order creation also pulls city code and
 * coordinates from LocationHelper, and nothing is cached here.
 */
package com.pelvavex.mini.model.repo

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.LocationHelper
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.data.BannerEntity
import com.pelvavex.mini.model.data.BaseData
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.BookEntity
import com.pelvavex.mini.model.data.CompositeCourseEntity
import com.pelvavex.mini.model.data.CourseCouponEntity
import com.pelvavex.mini.model.data.CourseGroupEntity
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.model.data.CourseRecordEntity
import com.pelvavex.mini.model.data.CourseResEntity
import com.pelvavex.mini.model.data.CourseSelectEntity
import com.pelvavex.mini.model.data.CourseToOrderEntity
import com.pelvavex.mini.model.data.CoursewareEntity
import com.pelvavex.mini.model.data.MaterielCourseEntity
import com.pelvavex.mini.model.data.MyCourseEntity
import com.pelvavex.mini.model.data.ProgressEntity
import com.pelvavex.mini.model.data.ProtocolEntity
import com.pelvavex.mini.model.data.RecordDetailsEntity
import com.pelvavex.mini.model.data.RecordEntity
import com.pelvavex.mini.model.data.ShareEntity
import com.pelvavex.mini.model.data.ShopSelectEntity
import com.pelvavex.mini.model.data.TodayLiveEntity
import com.pelvavex.mini.model.data.VideoCodeEntity
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.local.IndexRecommendVideoDao
import com.pelvavex.mini.model.remote.CourseApi2
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Both collaborators are supplied through the constructor; the class holds no other state, so one
 * instance can be shared.
 */
class CourseRepository(
    private val remote: CourseApi2,
    private val local: IndexRecommendVideoDao
) {

    //获取课程详情
    fun getCourseDetail(courseId: Int): Single<BaseJson<CourseInfoEntity>> {

        return remote.getLiveCourseDetail(courseId)
    }

    //获取我的直播课程
    fun getMyCourses(): Single<BaseJson<MyCourseEntity>> {

        return remote.getLiveCourseList()
    }

    /**
     * Hands out the DAO itself, so callers read and write recommended videos on it directly; no
     * logic from this class sits between them.
     */
    fun getLocal(): IndexRecommendVideoDao {

        return local
    }

    //获取资料课
    fun getMaterielCourses(): Single<BaseJson<MutableList<MaterielCourseEntity>>> {

        return remote.getMyDataCourseList()
    }

    //获取协议
    fun getProtocol(): Single<BaseJson<ProtocolEntity>> {

        return remote.getProtocolUrl()
    }

    //获取热门内容
    fun getVideoList(): Observable<BaseJson<MutableList<VideoEntity>>> {

        return remote.getRecommendVideos()
    }

    fun getLessonCompositeCourses(
        lessonId: String,
        pageNum: Int,
        pageSize: Int = 10
    ): Single<BaseJson<MutableList<CompositeCourseEntity>>> {

        // With the default page size, getLessonCompositeCourses("7", 2) sends
        // {"lid":"7","pageNo":2,"pageSize":10}; lid stays a JSON string because lessonId is a
        // String.
        val json = JsonObject().apply {
            addProperty("lid", lessonId)
            addProperty("pageNo", pageNum)
            addProperty("pageSize", pageSize)
        }

        return remote.getLiveGoodsCourseList(json)
    }

    fun getShareInfo(courseId: Int): Single<BaseJson<ShareEntity>> {

        return remote.getShareInfo(courseId)
    }

    fun getCourseCount(): Single<BaseJson<Int>> {

        return remote.getShopCount()
    }

    fun getShopSelect(subjectId: String): Single<BaseJson<ShopSelectEntity>> = remote.getShopSelect(subjectId)

    fun getTodayLive(): Single<BaseJson<MutableList<TodayLiveEntity>>> {

        // The province comes from the stored user each time this is called; with no stored user
        // the force-unwrap throws before any request is built.
        return remote.getTodayLive(AccountUtils.getUserInfo()!!.provinceSave)
    }

    fun getProgress(userId: String, courseId: Int): Single<BaseJson<ProgressEntity>> {

        return remote.getStudyProgress(userId, courseId)
    }

    fun getRecordDetails(courseId: Int): Single<BaseJson<RecordDetailsEntity>> {

        return remote.getRecordCourseDetail(courseId)
    }

    fun getCourseResourcePage(
        cid: Int,
        pageNum: Int,
        pageSize: Int = 10
    ): Single<BaseJson<MutableList<CourseResEntity>>> {

        // The page key here is pageNumber, while getLessonCompositeCourses and
        // getCompositeCourseList send pageNo; each body is built on its own, so a key change in
        // one does not affect the others.
        val params = JsonObject().apply {
            addProperty("pageNumber", pageNum)
            addProperty("pageSize", pageSize)
            addProperty("cid", cid)
        }

        return remote.getDataList(params)
    }

    fun searchCompositeCourses(
        pageNum: Int,
        pageSize: Int = 10,
        keyword: String = ""
    ): Single<BaseJson<MutableList<CompositeCourseEntity>>> {

        val params = JsonObject().apply {
            addProperty("pageNumber", pageNum)
            addProperty("pageSize", pageSize)
            // The keyword is always sent, so an omitted keyword goes out as an empty string rather
            // than being left out.
            addProperty("keyword", keyword)
        }

        return remote.getDataCourseList(params)
    }

    fun getMyCoursesPage(
        pageNum: Int,
        pageSize: Int
    ): Single<BaseJson<MyCourseEntity>> {

        return remote.getMyCourseList(pageNum, pageSize)
    }

    fun getCourseResources(
        id: Int,
        isRecorded: Int,
        pageNum: Int,
        pageSize: Int = 10
    ): Single<BaseJson<MutableList<CourseResEntity>>> {

        return remote.getLessonData(id, isRecorded, pageNum, pageSize)
    }

    fun queryCourseInfoForOrder(
        ids: List<CourseToOrderEntity>,
        isGroup: Boolean
    ): Single<BaseJson<MutableList<CourseInfoEntity>>> {

        // Builds one object per entry in list order; an empty list sends an empty array, and
        // duplicate entries are kept as separate objects.
        val array = JsonArray()

        for (entity in ids) {

            val obj = JsonObject().apply {

                addProperty("cid", entity.courseId)
                // sid and num are sent as JSON strings, while cid and areaCode keep the types they
                // have on the entity.
                addProperty("sid", entity.sid.toString())
                addProperty("num", entity.num.toString())
                addProperty("areaCode", entity.areaCode)
            }

            array.add(obj)
        }

        // The flag travels as an integer: true sends 1, false sends 0.
        return remote.getCourseListByCids(array, if (isGroup) 1 else 0)
    }

    fun getStringList(): Single<BaseJson<ArrayList<String>>> {

        return remote.getMyScheduleDays()
    }

    fun getStringListById(courseId: Int): Single<BaseJson<ArrayList<String>>> {

        return remote.getScheduleDays(courseId)
    }

    fun getCourseInfoByDay(
        courseId: Int,
        day: String
    ): Single<BaseJson<CourseInfoEntity>> {

        return remote.getScheduleLesson(courseId, day)
    }

    fun getCoursewareByDay(day: String): Single<BaseJson<ArrayList<CoursewareEntity>>> {

        return remote.getMyScheduleLessons(day)
    }

    /**
     * Forwards lessonId to freeSubscribeLesson and returns BaseData, which has no typed payload
     * unlike the BaseJson results elsewhere.
     */
    fun getLessonData(lessonId: Int): Single<BaseData> {

        return remote.freeSubscribeLesson(lessonId)
    }

    /**
     * The caller builds the array itself; it is passed through unchanged, unlike getBooks, which
     * builds its own.
     */
    fun getVideoCodes(array: JsonArray): Single<BaseJson<MutableList<VideoCodeEntity>>> {

        return remote.queryVideos(array)
    }

    fun getBooks(ids: List<Int>): Single<BaseJson<MutableList<BookEntity>>> {

        // Each id becomes a JSON number in the same order; duplicates are kept and an empty list
        // sends [].
        val array = JsonArray()

        for (id in ids) {

            array.add(id)
        }

        return remote.checkBuy(array)
    }

    fun bindCourse(
        courseId: Int, num: Int,
        sid: Int,
        areaCode: String,
        lid: String
    ): Single<BaseJson<Any>> {

        return remote.addOrderCart(courseId, num, sid, areaCode, lid)
    }

    fun updateLessonStatus(entity: RecordEntity): Single<BaseData> {

        // Both the stored user and its id are force-unwrapped, so a missing user or a null id
        // throws NullPointerException before the request is built.
        return remote.putUserStudyData(
            entity.lessonID,
            AccountUtils.getUserInfo()!!.id!!,
            entity.status,
            entity.type
        )
    }

    fun fetchAppConfig(): Single<BaseJson<Any>> {

        return remote.updateUser()
    }

    fun getUserExamInfo(): Single<BaseJson<Int>> {

        // getUserInfo is read twice, once for exam type and once for province; a missing user
        // throws on the first read.
        return remote.getRecentOnlineCourse(
            AccountUtils.getUserInfo()!!.examType,
            AccountUtils.getUserInfo()!!.provinceSave
        )
    }

    /**
     * true sends 1 and false sends 0 to appointRemind.
     */
    fun updateBookFlag(courseId: Int, isBook: Boolean): Single<BaseJson<Any>> {

        return remote.appointRemind(courseId, if (isBook) 1 else 0)
    }

    fun getBanners(site: Int = 1): Single<BaseJson<MutableList<BannerEntity>>> {

        // site defaults to 1, the third argument is always 1, and the province comes from the
        // stored user.
        return remote.getBannerList(AccountUtils.getUserInfo()!!.provinceSave, site, 1)
    }

    fun getCurrentCourse(): Single<BaseJson<CourseInfoEntity>> {

        return remote.getBubbleCourse()
    }

    fun getCourseInfoById(courseId: Int): Single<BaseJson<CourseInfoEntity>> {

        return remote.getCompositeCourseDetail(courseId)
    }

    fun getCourseInfoByType(courseId: Int, isRecorded: Int): Single<BaseJson<CourseInfoEntity>> {

        // The endpoint depends on isRecorded: 3 uses getCollectionDetail, 2 uses getLiveCourseDetail,
        // and -1 uses getMainCoursesDetail, which ignores courseId. Every other value, including 0
        // and 1, falls through to getCompositeCourseDetail.
        return when (isRecorded) {

            3 -> remote.getCollectionDetail(courseId)

            2 -> remote.getLiveCourseDetail(courseId)

            -1 -> remote.getMainCoursesDetail()

            else -> remote.getCompositeCourseDetail(courseId)
        }
    }

    /**
     * The province default is evaluated only when the caller omits it, so passing province
     * explicitly avoids needing a stored user.
     */
    fun getCompositeCourses(
        pageNum: Int,
        courseStage: String = "",
        courseType: Int,
        costType: Int,
        playType: Int,
        subjectId: String = "",
        pageSize: Int = 10,
        province: String = AccountUtils.getUserInfo()!!.provinceSave
    ): Single<BaseJson<MutableList<CompositeCourseEntity>>> {

        // The remote call takes its arguments in a different order from this method's parameters
        // (pageSize second, courseStage after subjectId); they are mapped by position, so reorder
        // with care.
        return remote.getCompositeCourseList(
            pageNum,
            pageSize,
            province,
            subjectId,
            courseStage,
            courseType,
            costType,
            playType
        )
    }

    fun getCourseCoupons(
        courseId: Int
    ): Single<BaseJson<CourseCouponEntity>> {

        return remote.getUserCouponByCourseId(courseId)
    }

    fun createOrder(
        courseId: Int,
        addressId: String = "",
        courseNum: Int = 0,
        subjectId: String = "",
        areaCode: String = "0"
    ): Single<BaseJson<Any>> {

        // An empty addressId picks courseBook, any other value picks courseBookWithAddress; for
        // example createOrder(5) calls courseBook(5, 0, "", cityCode, lat, lng, "0").
        return if (addressId.isEmpty()) {

            remote.courseBook(
                courseId,
                courseNum,
                subjectId,
                LocationHelper.getCityCode(),
                LocationHelper.getLatitude()?.toString() ?: "",
                LocationHelper.getLongitude()?.toString() ?: "",
                areaCode
            )
        } else {

            remote.courseBookWithAddress(
                courseId,
                addressId,
                courseNum,
                subjectId,
                LocationHelper.getCityCode(),
                LocationHelper.getLatitude()?.toString() ?: "",
                LocationHelper.getLongitude()?.toString() ?: "",
                areaCode
            )
        }
    }

    fun getCompositeCourse(courseId: Int): Single<BaseJson<CompositeCourseEntity>> {

        return remote.getCollectionCourseDetail(courseId)
    }

    fun getCourseList(): Single<BaseJson<MyCourseEntity>> {

        return remote.queryInClassAndFinishedCourseList()
    }

    fun getCourseRecords(
        pageSize: Int,
        pageTime: Long
    ): Single<BaseJson<MutableList<CourseRecordEntity>>> {

        // Pages by a Long pageTime value and a page size, not by a page number; both go through
        // unchanged.
        return remote.getWatchRecord(pageSize, pageTime)
    }

    fun getCourseSelection(courseId: Int): Single<BaseJson<CourseSelectEntity>> {

        return remote.getTermSubject(courseId)
    }

    fun getAddressShops(): Single<BaseJson<AddressShopEntity>> {

        return remote.queryDefaultAddress()
    }

    fun getCourseInfoByArea(
        courseId: Int, courseNum: Int,
        subjectId: String,
        areaCode: String
    ): Single<BaseJson<CourseInfoEntity>> {

        return remote.getCourseListByTermSubject(courseId, courseNum, subjectId, areaCode)
    }

    fun getCourseGroups(courseId: Int): Single<BaseJson<MutableList<CourseGroupEntity>>> {

        return remote.getLessonGroupList(courseId)
    }

    fun getCourseGroupsById(courseId: Int): Single<BaseJson<MutableList<CourseGroupEntity>>> {

        return remote.getLearnLessonGroupList(courseId)
    }

    fun getCoursewareList(
        courseId: Int,
        cid: Int,
        isBuy: Int,
        isRecorded: Int,
        liveType: Int,
        groupId: Int? = null
    ): Single<BaseJson<MutableList<CoursewareEntity>>> {

        // groupId defaults to null and is forwarded as null when omitted.
        return remote.getCourseLessonByCid(courseId, cid, isBuy, isRecorded, liveType, groupId)
    }

    fun getLiveCourseInfo(
        courseId: Int, comCourseId: Int,
        groupId: Int? = null
    ): Single<BaseJson<CourseInfoEntity>> {
        return remote.getLessonStudyByCid(courseId, comCourseId, groupId)
    }

    fun uploadPlayRecord(recordEntity: RecordEntity): Single<BaseJson<Any>> {

        // Only lessonID, playedSec, durationSec and groupCid are sent; status and type from the
        // same entity go out through updateLessonStatus instead.
        return remote.reportVideoWatch(
            recordEntity.lessonID,
            recordEntity.playedSec,
            recordEntity.durationSec,
            recordEntity.groupCid
        )
    }

    fun getCompositeCourseList(
        pageNum: Int,
        courseStage: Int,
        costType: Int,
        playType: Int,
        pageSize: Int = 10,
        courseType: String
    ): Single<BaseJson<MutableList<CompositeCourseEntity>>> {

        // isCheck is always 0, courseType is a String here while getCompositeCourses takes it as
        // an Int, and examType is read from the stored user, which must exist.
        val json = JsonObject().apply {

            addProperty("courseStage", courseStage)
            addProperty("costType", costType)
            addProperty("playType", playType)
            addProperty("isCheck", 0)
            addProperty("pageNo", pageNum)
            addProperty("pageSize", pageSize)
            addProperty("courseType", courseType)
            addProperty("examType",AccountUtils.getUserInfo()!!.examType)
        }

        return remote.getIndexCourses(json)
    }
}
