/*
 * Holds the bindable state of a course details screen and wraps the course repository calls it
 * needs as RxJava Singles. The two lesson loaders fetch course data first. For each lesson whose
 * videoYn is 1 they then ask for the video records in one batch and write duration text, play URL
 * and seconds onto those lesson objects in place. They then emit the first response object
 * unchanged, so callers see the filled-in lessons through it. Material paging keeps a private page
 * counter that only calls without an explicit page move forward.
 */
package com.pelvavex.mini.view.course.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.pelvavex.mini.helper.extens.formatDuration
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CourseGroupEntity
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.model.data.CourseResEntity
import com.pelvavex.mini.model.data.CoursewareEntity
import com.pelvavex.mini.model.data.CoursewareGroupEntity
import com.pelvavex.mini.model.data.ProtocolEntity
import com.pelvavex.mini.model.data.VideoCodeEntity
import com.pelvavex.mini.model.repo.CourseRepository
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single

class CourseTableDetailsViewModel(val repo: CourseRepository) : PagedViewModel() {

    var mPlayedItem: CourseTableChildItemWrapper? = null
    var lastPlayId = 0
    var mCourseInfo: CourseInfoEntity? = null
    val mLoadDateSuccess = ObservableBoolean(false)
    val mCourseName = ObservableField<String>("")
    val mTeacherName = ObservableField<String>("")
    val mCoursePhoto = ObservableField<String>("")
    val mLessonName = ObservableField<String>("")
    val mLessonTime = ObservableField<String>("")
    val mIsLiving = ObservableBoolean(false)

    val mPcVisible = ObservableBoolean(true)
    val mProtocolVisible = ObservableBoolean(false)
    val mIsExpire = ObservableInt(1)
    val mSubject = ObservableField<String>("")
    val mQQ = ObservableField<String>("")
    var mServiceId: String = ""
    var mPhone: String = ""

    val mCourseTime = ObservableField<String>("")
    val learnedHours = ObservableField<String>("")//已学习课时
    val completionDegree = ObservableField<String>("")//完成度
    val mIndicatorVisible = ObservableBoolean(false)

    var list = ObservableArrayList<Any>()
    val mList = ObservableArrayList<Any>()
    val mMaterielList = ObservableArrayList<Any>()
    /**
     * The local groupList inside getLiveCourseDetail shadows this field, so that method never
     * fills it.
     */
    val groupList = ArrayList<CoursewareGroupEntity>()
    val mIsGroupCourse = ObservableBoolean(false)
    val mIsBook = ObservableBoolean(false)
    /**
     * 加载课件的加载状态
     * */
    val loadingMaterial = MutableLiveData<Int>(1)


    /**
     * 课件控制
     * */
    private var mPageNum = 1
    val mPageSize = 15

    /**
     * A pageNum above 0 is sent as given and leaves the counter alone. A negative pageNum uses the
     * counter and bumps it after success. For example, two default calls request pages 1 and 2 and
     * leave the counter at 3, while getMaterialList(id, 1) reloads page 1 without changing it. A
     * pageNum of 0 also uses the counter but never advances it.
     */
    fun getMaterialList(id: Int, pageNum: Int = -1): Single<BaseJson<MutableList<CourseResEntity>>> =
        repo.getCourseResourcePage(id, if (pageNum>0) pageNum else mPageNum, mPageSize).doAfterSuccess {
            if (pageNum<0){
                mPageNum++
            }
        }


    /**
     * 根据日期获取直播课程
     * */
    fun getCourseByDay(courseId:Int,day: String) : Single<BaseJson<CourseInfoEntity>> {
        // showLoading runs when this method is called, not when the returned Single is subscribed.
        showLoading()
        return repo.getCourseInfoByDay(courseId,day)
    }


    /**
     * 获取直播课程的章节、课件等信息及课程相关
     * */
    fun getLiveCourseDetail(courseId: Int): Single<BaseJson<CourseInfoEntity>> {
        showLoading()
        return repo.getCourseDetail(courseId).flatMap origin@{ json ->
            val data = json.data
            // If data or groupList is null, the !! throws inside flatMap, and the Single ends with
            // that error.
            val groupList = data?.groupList!!
            // Only a course with exactly one group gets video details here; with several groups
            // the response passes through untouched.
            if (groupList.size == 1) {
                //只有一个分组
                val lessonList = groupList[0].lessonList
                val coursewareEntities = ArrayList<CoursewareEntity>()
                val ids = JsonArray()
                // The filtered items are the same objects held in json, so the later edits show up
                // in the emitted response.
                lessonList.filter { c->c.videoYn==1 }.forEach {
                    coursewareEntities.add(it)
                    ids.add(it.videoCode)
                }
                if (coursewareEntities.isNotEmpty()) {
                    // All video codes go out in one request, and the response is mapped by code; a
                    // code that repeats in the reply keeps its last entry.
                    repo.getVideoCodes(ids).flatMap map@{ it ->
                        val map = mutableMapOf<String, VideoCodeEntity>()
                        it.data!!.forEach {
                            map[it.videoCode] = it
                        }
                        coursewareEntities.forEach {
                            // If the reply lacks any requested code, this !! throws and the whole
                            // Single fails rather than emitting partial data.
                            val videoCodeEntity = map[it.videoCode]!!
                            it.weekTime = videoCodeEntity.videoLength.formatDuration()
                            it.playUrl = videoCodeEntity.url
                            it.durationSec = videoCodeEntity.videoLength
                        }
                        return@map Single.just(json)
                    }
                } else {
                    return@origin Single.just(json)
                }
            } else {
                //多个分组
                return@origin Single.just(json)
            }

        }
    }

    /**
     * 获取课程视频列表
     * */
    fun getLessonByCid(
        courseId: Int,
        comCourseId: Int,
        groupId: Int? = null
    ): Single<BaseJson<CourseInfoEntity>> {
        return repo.getLiveCourseInfo(courseId, comCourseId, groupId).flatMap origin@{ json ->
            //请求到的数据为空时直接返回
            val lessonList = json.data?.lessonList
            // A null or empty lesson list skips the video request entirely.
            if(lessonList.isNullOrEmpty()){
                return@origin Single.just(json)
            }
            val coursewareEntities = ArrayList<CoursewareEntity>()
            val ids = JsonArray()
            // Same enrichment as the single-group branch of getLiveCourseDetail, applied to this
            // request's lesson list.
            json.data?.lessonList!!.forEach {
                if (it.videoYn==1){
                    coursewareEntities.add(it)
                    ids.add(it.videoCode)
                }
            }
            // When no lesson is flagged with videoYn 1, no second request is made and the response
            // is emitted as it came.
            if (coursewareEntities.isNotEmpty()) {
                //请求视频课程时长
                repo.getVideoCodes(ids).flatMap map@{ it ->
                    //将返回的视频课时长存起来，便于设置
                    val map = mutableMapOf<String, VideoCodeEntity>()
                    it.data!!.forEach {
                        map[it.videoCode] = it
                    }
                    coursewareEntities.forEach {
                        // A missing code in the reply fails the Single here as well.
                        val videoCodeEntity = map[it.videoCode]!!
                        it.weekTime = videoCodeEntity.videoLength.formatDuration()
                        it.playUrl = videoCodeEntity.url
                        it.durationSec = videoCodeEntity.videoLength
                    }
                    return@map Single.just(json)
                }
            } else {
                return@origin Single.just(json)
            }


        }
    }

    /**
     * 获取课程详情协议
     * */
    fun getProtocol(): Single<BaseJson<ProtocolEntity>> = repo.getProtocol()

    /**
     * 获取视频code
     * */
    fun getVideoCodes(courseId: Int): Single<BaseJson<ArrayList<String>>> = repo.getStringListById(courseId)

    /**
     * 预定课程，取消课程
     * @param courseId 课程id
     * @param isBook 是否预定
     * */
    fun bookCourse(courseId: Int, isBook: Boolean): Single<BaseJson<Any>> =
        repo.updateBookFlag(courseId, isBook)

    /** A page shorter than pageSize (or none) ends loading more. */
    fun finishPage(isRefresh: Boolean, size: Int?, pageSize: Int) =
        refreshState.postValue(if (size == null || size < pageSize) 4 else if (isRefresh) 2 else 3)

    /**
     * Passes straight through to the repository, with no loading state or paging applied.
     */
    fun getCourseGroups(courseId: Int): Single<BaseJson<MutableList<CourseGroupEntity>>> =
        repo.getCourseGroupsById(courseId)
}
