/*
 * Declares the HTTP calls the app makes for courses, lessons, live sessions, schedules, study
 * data, the shop and addresses, as a Retrofit interface in which each method maps to exactly one
 * request. Retrofit generates the implementation. Each annotation gives the HTTP method and a path
 * resolved against the client's base URL, @Query arguments are appended to the URL, and @Body
 * arguments are converted into the request body. No request is sent until a caller subscribes to
 * the returned stream. The nested CourseApiDefaults class lets callers leave optional arguments
 * out by passing a bit mask; it fills in fixed defaults and then delegates to the matching
 * interface method.
 */
package com.pelvavex.mini.model.remote;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvavex.mini.model.data.AddressShopEntity;
import com.pelvavex.mini.model.data.BannerEntity;
import com.pelvavex.mini.model.data.BaseData;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.BookEntity;
import com.pelvavex.mini.model.data.CompositeCourseEntity;
import com.pelvavex.mini.model.data.CourseCouponEntity;
import com.pelvavex.mini.model.data.CourseGroupEntity;
import com.pelvavex.mini.model.data.CourseInfoEntity;
import com.pelvavex.mini.model.data.CourseRecordEntity;
import com.pelvavex.mini.model.data.CourseResEntity;
import com.pelvavex.mini.model.data.CourseSelectEntity;
import com.pelvavex.mini.model.data.CoursewareEntity;
import com.pelvavex.mini.model.data.LiveCourseEntity;
import com.pelvavex.mini.model.data.MaterielCourseEntity;
import com.pelvavex.mini.model.data.MyCourseEntity;
import com.pelvavex.mini.model.data.ProgressEntity;
import com.pelvavex.mini.model.data.ProtocolEntity;
import com.pelvavex.mini.model.data.RecordDetailsEntity;
import com.pelvavex.mini.model.data.ShareEntity;
import com.pelvavex.mini.model.data.ShopSelectEntity;
import com.pelvavex.mini.model.data.TodayLiveEntity;
import com.pelvavex.mini.model.data.VideoCodeEntity;
import com.pelvavex.mini.model.data.VideoDownloadEntity;
import com.pelvavex.mini.model.data.VideoEntity;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Most responses are wrapped in BaseJson<T>, with T as the payload type; putUserStudyData and
 * freeSubscribeLesson return a bare BaseData instead. Most methods return a Single, which emits
 * one response or one error. getRecommendVideos returns an Observable and getLiveList a Flowable.
 */
public interface CourseApi2 {
    @GET("app/short/userCenter/protocolUrl")
    @NotNull
    Single<BaseJson<ProtocolEntity>> getProtocolUrl();

    /**
     * The server receives the caller-built JsonObject as the POST body unchanged; no field of it
     * is checked or added here.
     */
    @POST("app/short/data/list")
    @NotNull
    Single<BaseJson<List<CourseResEntity>>> getDataList(@Body @NotNull JsonObject json);

    @GET("app/short/video/recommend")
    @NotNull
    Observable<BaseJson<List<VideoEntity>>> getRecommendVideos();

    /**
     * Although this is a POST, all five arguments travel as URL query parameters and no body is
     * sent. Here sid is an int, while courseBook and courseBookWithAddress take sid as a String.
     */
    @POST("app/short/orderCart/addOrderCart")
    @NotNull
    Single<BaseJson<Object>> addOrderCart(@Query("cid") int cid, @Query("num") int num, @Query("sid") int sid, @NotNull @Query("areaCode") String areaCode, @NotNull @Query("lid") String lid);

    @GET("app/short/zbCourse/termSubject")
    @NotNull
    Single<BaseJson<CourseSelectEntity>> getTermSubject(@Query("courseId") int courseId);

    @GET("app/short/myZbCourse/appointRemind")
    @NotNull
    Single<BaseJson<Object>> appointRemind(@Query("courseId") int courseId, @Query("appointStatus") int appointStatus);

    /**
     * A POST with neither body nor query parameters, so the request carries only what the client
     * itself attaches to every call.
     */
    @POST("app/auth/foruser/update")
    @NotNull
    Single<BaseJson<Object>> updateUser();

    @GET("app/short/data/course/detail")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getDataCourseDetail(@Query("cid") int cid);

    /**
     * Combines a JSON array body with an isGroup query parameter in the same request.
     */
    @POST("app/short/userCenter/getCourseListByCids")
    @NotNull
    Single<BaseJson<List<CourseInfoEntity>>> getCourseListByCids(@Body @NotNull JsonArray jsonArray, @Query("isGroup") int isGroup);

    /**
     * Pages by a long pageTime value together with pageSize, rather than by the pageNum used in
     * the other list calls.
     */
    @GET("app/short/lesson/watchRecord")
    @NotNull
    Single<BaseJson<List<CourseRecordEntity>>> getWatchRecord(@Query("pageSize") int pageSize, @Query("pageTime") long pageTime);

    @GET("app/short/zbCourse/courseListByTermSubject")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getCourseListByTermSubject(@Query("courseId") int courseId, @Query("courseNum") int courseNum, @NotNull @Query("subjectId") String subjectId, @NotNull @Query("areaCode") String areaCode);

    @POST("app/short/course/indexNew")
    @NotNull
    Single<BaseJson<List<CompositeCourseEntity>>> getIndexCourses(@Body @NotNull JsonObject selectType);

    /**
     * groupId is a nullable Integer because Retrofit leaves a query parameter out of the URL when
     * its value is null. Passing null therefore sends no groupId at all, which
     * getLessonStudyByCidDefault does when bit 4 of its mask is set.
     */
    @GET("app/short/myZbCourse/learn/getLessonByCid")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getLessonStudyByCid(@Query("courseId") int courseId, @Query("comCourseId") int comCourseId, @Query("groupId") @Nullable Integer groupId);

    @GET("app/short/myZbCourse/courseList")
    @NotNull
    Single<BaseJson<MyCourseEntity>> getMyCourseList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("app/short/liveCourse/nearFutureLive")
    @NotNull
    Single<BaseJson<List<TodayLiveEntity>>> getNearFutureLive(@NotNull @Query("province") String province);

    /**
     * Uses the same GET path as courseBook and differs only by the extra addressId parameter. All
     * location fields are sent as strings, and CourseApiDefaults can blank them.
     */
    @GET("app/short/liveCourse/freeSubscribe")
    @NotNull
    Single<BaseJson<Object>> courseBookWithAddress(@Query("courseId") int courseId, @NotNull @Query("addressId") String addressId, @Query("num") int num, @NotNull @Query("sid") String sid, @NotNull @Query("addressCode") String addressCode, @NotNull @Query("longitude") String longitude, @NotNull @Query("latitude") String latitude, @NotNull @Query("areaCode") String areaCode);

    @GET("app/short/zbCourse/getCompositeCourseDetail")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getCompositeCourseDetail(@Query("courseId") int courseId);

    /**
     * This path starts with support/ rather than app/short/, but it still resolves against the
     * same base URL as every other call here.
     */
    @POST("support/userStudydata/putUserStuData")
    @NotNull
    Single<BaseData> putUserStudyData(@Query("roomId") int roomId, @NotNull @Query("userId") String userId, @Query("status") int status, @Query("type") int type);

    @GET("app/short/zbCourse/compositeCourseDetail")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> compositeCourseDetail(@Query("courseId") int courseId);

    @GET("app/short/zbCourse/collection/getCourseDetail")
    @NotNull
    Single<BaseJson<CompositeCourseEntity>> getCollectionCourseDetail(@Query("courseId") int courseId);

    @GET("app/short/zbCourse/collection/detail")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getCollectionDetail(@Query("courseId") int courseId);

    @GET("app/short/myZbCourse/lessonData")
    @NotNull
    Single<BaseJson<List<CourseResEntity>>> getLessonData(@Query("courseId") int courseId, @Query("isRecorded") int isRecorded, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("app/short/lessonGroup/learn/list")
    @NotNull
    Single<BaseJson<List<CourseGroupEntity>>> getLearnLessonGroupList(@Query("courseId") int courseId);

    /**
     * Returns a concrete ArrayList rather than a List, matching the day strings that
     * getMyScheduleDays supplies for the day argument.
     */
    @GET("app/short/myZbCourse/mySchedule/getLesson")
    @NotNull
    Single<BaseJson<ArrayList<CoursewareEntity>>> getMyScheduleLessons(@NotNull @Query("day") String day);

    @GET("app/short/zbCourse/mainCoursesDetail")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getMainCoursesDetail();

    @GET("app/short/liveCourse/banner")
    @NotNull
    Single<BaseJson<List<BannerEntity>>> getBannerList(@NotNull @Query("province") String province, @Query("site") int site, @Query("type") int type);

    @GET("app/short/liveCourse/share")
    @NotNull
    Single<BaseJson<ShareEntity>> getShareInfo(@Query("courseId") int courseId);

    @GET("app/short/userStudydata/stuData")
    @NotNull
    Single<BaseJson<ProgressEntity>> getStudyProgress(@NotNull @Query("userId") String userId, @Query("cid") int cid);

    /**
     * Every filter is required: the String filters and the int filters all go into the URL on each
     * call, and none of them is nullable.
     */
    @GET("app/short/zbCourse/compositeCourseList")
    @NotNull
    Single<BaseJson<List<CompositeCourseEntity>>> getCompositeCourseList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @NotNull @Query("province") String province, @NotNull @Query("subjectId") String subjectId, @NotNull @Query("courseStage") String courseStage, @Query("courseType") int courseType, @Query("costType") int costType, @Query("playType") int playType);

    @GET("app/short/lesson/freeSubscribe")
    @NotNull
    Single<BaseData> freeSubscribeLesson(@Query("lessonId") int lessonId);

    @GET("app/short/myZbCourse/queryInClassAndFinishedCourseList")
    @NotNull
    Single<BaseJson<MyCourseEntity>> queryInClassAndFinishedCourseList();

    @GET("app/short/myZbCourse/videoDown")
    @NotNull
    Single<BaseJson<List<VideoDownloadEntity>>> getVideoDownloadList(@Query("courseId") int courseId, @Query("isRecorded") int isRecorded, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("app/short/liveGoods/courseList")
    @NotNull
    Single<BaseJson<List<CompositeCourseEntity>>> getLiveGoodsCourseList(@Body @NotNull JsonObject json);

    @GET("app/short/userCenter/getUserCouponByCourseId")
    @NotNull
    Single<BaseJson<CourseCouponEntity>> getUserCouponByCourseId(@Query("courseId") int courseId);

    @GET("app/short/myZbCourse/liveCourseList")
    @NotNull
    Single<BaseJson<MyCourseEntity>> getLiveCourseList();

    @POST("app/short/data/course/list")
    @NotNull
    Single<BaseJson<List<CompositeCourseEntity>>> getDataCourseList(@Body @NotNull JsonObject selectType);

    @GET("app/short/myCourse/data/course/list")
    @NotNull
    Single<BaseJson<List<MaterielCourseEntity>>> getMyDataCourseList();

    /**
     * groupId is the sixth argument and the only nullable one; getCourseLessonByCidDefault nulls
     * it through mask bit 0x20 so that the parameter is dropped from the URL.
     */
    @GET("app/short/zbCourse/getLessonListByCid")
    @NotNull
    Single<BaseJson<List<CoursewareEntity>>> getCourseLessonByCid(@Query("courseId") int courseId, @Query("cid") int cid, @Query("isBuy") int isBuy, @Query("isRecorded") int isRecorded, @Query("liveType") int liveType, @Query("groupId") @Nullable Integer groupId);

    @GET("app/short/myZbCourse/recordCourseDetail")
    @NotNull
    Single<BaseJson<RecordDetailsEntity>> getRecordCourseDetail(@Query("courseId") int courseId);

    @GET("app/short/myZbCourse/learn/getLiveCourseDetail")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getLiveCourseDetail(@Query("courseId") int courseId);

    /**
     * Takes no argument and reads under mySchedule, whereas getScheduleDays reads under schedule
     * and is scoped by courseId.
     */
    @GET("app/short/myZbCourse/mySchedule/getDay")
    @NotNull
    Single<BaseJson<ArrayList<String>>> getMyScheduleDays();

    /**
     * Shares its GET path with courseBookWithAddress but sends no addressId. Its optional location
     * fields are defaulted by courseBookDefault.
     */
    @GET("app/short/liveCourse/freeSubscribe")
    @NotNull
    Single<BaseJson<Object>> courseBook(@Query("courseId") int courseId, @Query("num") int num, @NotNull @Query("sid") String sid, @NotNull @Query("addressCode") String addressCode, @NotNull @Query("longitude") String longitude, @NotNull @Query("latitude") String latitude, @NotNull @Query("areaCode") String areaCode);

    @GET("app/short/zbCourse/shopCount")
    @NotNull
    Single<BaseJson<Integer>> getShopCount();

    /** The shop's filter choices for a subject (ShopListViewModel; the code names no path for it). */
    @GET("app/short/zbCourse/shopSelect")
    @NotNull
    Single<BaseJson<ShopSelectEntity>> getShopSelect(@NotNull @Query("subjectId") String subjectId);

    /**
     * A PUT whose body is the JSON array of video codes; the server returns one VideoCodeEntity
     * list for the whole array.
     */
    @PUT("app/short/videoLibrary/queryVideos")
    @NotNull
    Single<BaseJson<List<VideoCodeEntity>>> queryVideos(@Body @NotNull JsonArray videoCodes);

    /**
     * A GET used to send playback figures: both long values and the two ids go into the query
     * string.
     */
    @GET("app/short/lesson/videoWatch")
    @NotNull
    Single<BaseJson<Object>> reportVideoWatch(@Query("lessonId") int lessonId, @Query("playedSec") long playedSec, @Query("durationSec") long durationSec, @Query("courseId") int courseId);

    @GET("app/short/liveCourse/todayLive")
    @NotNull
    Single<BaseJson<List<TodayLiveEntity>>> getTodayLive(@NotNull @Query("province") String province);

    /** The live-lesson list: day "0" gives each day's first page, a day (yyyy-MM-dd) a further page of that day. */
    @GET("app/short/liveCourse/liveList")
    @NotNull
    Flowable<BaseJson<List<LiveCourseEntity>>> getLiveList(@NotNull @Query("day") String day, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** Keeps the user's reminder of a live lesson (the list shows it as booked). */
    @GET("app/short/liveCourse/remind")
    @NotNull
    Single<BaseJson<Object>> remindLesson(@Query("lessonId") int lessonId);

    @GET("app/short/userAddress/queryDefaultAddress")
    @NotNull
    Single<BaseJson<AddressShopEntity>> queryDefaultAddress();

    @GET("app/short/liveCourse/bubble")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getBubbleCourse();

    @GET("app/short/course/recentOnlineCourse")
    @NotNull
    Single<BaseJson<Integer>> getRecentOnlineCourse(@Query("examType") int examType, @NotNull @Query("province") String province);

    @GET("app/short/myZbCourse/schedule/getDay")
    @NotNull
    Single<BaseJson<ArrayList<String>>> getScheduleDays(@Query("courseId") int courseId);

    /**
     * Sends the course ids as a JSON array body and receives a BookEntity list back.
     */
    @POST("app/short/zbCourse/checkBuy")
    @NotNull
    Single<BaseJson<List<BookEntity>>> checkBuy(@Body @NotNull JsonArray cIds);

    @GET("app/short/myZbCourse/schedule/getLesson")
    @NotNull
    Single<BaseJson<CourseInfoEntity>> getScheduleLesson(@Query("courseId") int courseId, @NotNull @Query("day") String day);

    @GET("app/short/lessonGroup/list")
    @NotNull
    Single<BaseJson<List<CourseGroupEntity>>> getLessonGroupList(@Query("courseId") int courseId);

    /** Fills in default values for optional parameters selected by the bit mask. */
    public static final class CourseApiDefaults {
        /**
         * Each mask bit stands for one argument by position, with courseId as bit 1, num as 2, sid
         * as 4 and addressCode as 8. Bits 8, 0x10 and 0x20 replace addressCode, longitude and
         * latitude with "", and bit 0x40 replaces areaCode with "0". courseId, num and sid are
         * always passed through. For example, mask 0x70 keeps addressCode but sends longitude="",
         * latitude="" and areaCode="0". The result is the interface's Single, returned untyped.
         */
        public static Single courseBookDefault(CourseApi2 api, int courseId, int num, String sid, String addressCode, String longitude,
                String latitude, String areaCode, int mask, Object handler) {
            // Only a null handler is accepted; any other value throws
            // UnsupportedOperationException before a request is built.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: courseBook");
            }
            return api.courseBook(courseId, num, sid, (mask & 8) != 0 ? "" : addressCode, (mask & 0x10) != 0 ? "" : longitude,
                    (mask & 0x20) != 0 ? "" : latitude, (mask & 0x40) != 0 ? "0" : areaCode);
        }

        /**
         * addressId takes the second position, which shifts the same four defaults up one bit to
         * 0x10, 0x20, 0x40 and 0x80. For example, mask 0x80 alone sends every location value as
         * given but replaces areaCode with "0". addressId itself has no default.
         */
        public static Single courseBookWithAddressDefault(CourseApi2 api, int courseId, String addressId, int num, String sid,
                String addressCode, String longitude, String latitude, String areaCode, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: courseBook");
            }
            return api.courseBookWithAddress(courseId, addressId, num, sid, (mask & 0x10) != 0 ? "" : addressCode,
                    (mask & 0x20) != 0 ? "" : longitude, (mask & 0x40) != 0 ? "" : latitude, (mask & 0x80) != 0 ? "0" : areaCode);
        }

        /**
         * type is the third argument, so bit 4 selects its default of 1, while province and site
         * are always passed through. For example, getBannerListDefault(api, p, 2, 7, 4, null)
         * requests site=2 and type=1.
         */
        public static Single getBannerListDefault(CourseApi2 api, String province, int site, int type, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBannerList");
            }
            return api.getBannerList(province, site, (mask & 4) != 0 ? 1 : type);
        }

        /**
         * groupId is the sixth argument, which is bit 0x20. When that bit is set, null is passed
         * and Retrofit leaves groupId out of the URL. The other five arguments are forwarded
         * unchanged.
         */
        public static Single getCourseLessonByCidDefault(CourseApi2 api, int courseId, int cid, int isBuy, int isRecorded, int liveType,
                Integer groupId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCourseLessonByCid");
            }
            return api.getCourseLessonByCid(courseId, cid, isBuy, isRecorded, liveType, (mask & 0x20) != 0 ? null : groupId);
        }

        /**
         * groupId is the third argument, which is bit 4. When that bit is set, null replaces any
         * given groupId, so the request has no groupId parameter.
         */
        public static Single getLessonStudyByCidDefault(CourseApi2 api, int courseId, int comCourseId, Integer groupId, int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLessonStudyByCid");
            }
            return api.getLessonStudyByCid(courseId, comCourseId, (mask & 4) != 0 ? null : groupId);
        }
    }
}
