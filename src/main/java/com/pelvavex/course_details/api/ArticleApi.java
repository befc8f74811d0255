package com.pelvavex.course_details.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.core.http.BaseResponse;
import com.pelvavex.course_details.bean.AppraiseBean;
import com.pelvavex.course_details.bean.CollectionBean;
import com.pelvavex.course_details.bean.CouponBean;
import com.pelvavex.course_details.bean.CourseMuluBean;
import com.pelvavex.course_details.bean.CourseRelatedDataBean;
import com.pelvavex.course_details.bean.CouserDetailDataBean;
import com.pelvavex.course_details.bean.FreeCouserBuyBean;
import com.pelvavex.course_details.bean.MaterialLessonInfoBean;
import com.pelvavex.course_details.bean.PackageListItemBean;
import com.pelvavex.downloadvideo.service.DownloadQueue;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The course page's requests to the course server (the host the download queue asks, DownloadQueue.host). Answers
 * are {flag, infos, data} (flag 1: done); the user is the one whose sid the request carries.
 */
public class ArticleApi {
    private static final OkHttpClient client = new OkHttpClient();

    private static <T> Observable<BaseResponse<T>> get(String path, Type type, String... params) {
        HttpUrl.Builder url = HttpUrl.get(DownloadQueue.host + path).newBuilder().addQueryParameter("sid", AccountUtil.getSid());
        for (int i = 0; i < params.length; i += 2) {
            if (params[i + 1] != null) url.addQueryParameter(params[i], params[i + 1]);
        }
        return call(new Request.Builder().url(url.build()).build(), type);
    }

    private static <T> Observable<BaseResponse<T>> post(String path, Type type, String... params) {
        FormBody.Builder body = new FormBody.Builder().add("sid", AccountUtil.getSid());
        for (int i = 0; i < params.length; i += 2) {
            if (params[i + 1] != null) body.add(params[i], params[i + 1]);
        }
        return call(new Request.Builder().url(DownloadQueue.host + path).post(body.build()).build(), type);
    }

    private static <T> Observable<BaseResponse<T>> call(Request request, Type type) {
        return Observable.fromCallable(() -> {
            BaseResponse<T> response = new Gson().fromJson(client.newCall(request).execute().body().string(), type);
            return response;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** A course's detail; packageCourseId (may be null) is the package picked in the package picker. */
    public static Observable<BaseResponse<CouserDetailDataBean>> getCourseDetail(Context context, String courseId, String packageCourseId) {
        return get("course/detail", new TypeToken<BaseResponse<CouserDetailDataBean>>() { }.getType(),
                "course_id", courseId, "package_course_id", packageCourseId);
    }

    public static Observable<BaseResponse<CourseMuluBean.DataBean>> getCatalogue(Context context, String courseId) {
        return get("course/catalogue", new TypeToken<BaseResponse<CourseMuluBean.DataBean>>() { }.getType(), "course_id", courseId);
    }

    /** The courses of a package course. */
    public static Observable<BaseResponse<List<PackageListItemBean>>> getPackageContents(Context context, String courseId) {
        return get("course/packages", new TypeToken<BaseResponse<List<PackageListItemBean>>>() { }.getType(), "course_id", courseId);
    }

    public static Observable<BaseResponse<List<CourseRelatedDataBean>>> getRelated(Context context, String courseId, String count) {
        return get("course/related", new TypeToken<BaseResponse<List<CourseRelatedDataBean>>>() { }.getType(),
                "course_id", courseId, "count", count);
    }

    /** One page of a course's appraisals; grade "0" or empty: all, else those with that many stars. */
    public static Observable<BaseResponse<AppraiseBean.DataBean>> getAppraise(Context context, String courseId, String grade, String page) {
        return get("course/appraise", new TypeToken<BaseResponse<AppraiseBean.DataBean>>() { }.getType(),
                "course_id", courseId, "grade", grade, "page", page);
    }

    public static Observable<BaseResponse<Object>> submitAppraise(Context context, String courseId, String star, String content) {
        return post("course/appraise/submit", new TypeToken<BaseResponse<Object>>() { }.getType(),
                "course_id", courseId, "star", star, "content", content);
    }

    public static Observable<BaseResponse<List<CouponBean>>> getCoupons(Context context, String courseId) {
        return get("course/coupons", new TypeToken<BaseResponse<List<CouponBean>>>() { }.getType(), "course_id", courseId);
    }

    public static Observable<BaseResponse<Object>> receiveCoupon(Context context, String couponId) {
        return post("course/coupon/receive", new TypeToken<BaseResponse<Object>>() { }.getType(), "coupon_id", couponId);
    }

    public static Observable<BaseResponse<CollectionBean.DataBean>> toggleCollect(Context context, String courseId) {
        return post("course/collect", new TypeToken<BaseResponse<CollectionBean.DataBean>>() { }.getType(), "course_id", courseId);
    }

    /** Enrols in a free course. */
    public static Observable<BaseResponse<Object>> enrollCourse(Context context, String courseId) {
        return post("course/enroll", new TypeToken<BaseResponse<Object>>() { }.getType(), "course_id", courseId);
    }

    /** Takes a free course of a package (its answer's flag: "1" taken, "-2" already taken). */
    public static Observable<BaseResponse<FreeCouserBuyBean>> freeCourseBuy(Context context, String courseId) {
        return post("course/enroll", new TypeToken<BaseResponse<FreeCouserBuyBean>>() { }.getType(), "course_id", courseId,
                "client_type", "3");
    }

    /** Exchanges the user's coins for the course. */
    public static Observable<BaseResponse<Object>> exchangeCourse(Context context, String courseId) {
        return post("course/exchange", new TypeToken<BaseResponse<Object>>() { }.getType(), "course_id", courseId);
    }

    /** Whether the user has handed in the paper of an answer ("1") or not ("0"). */
    public static Observable<BaseResponse<String>> checkAnswer(Context context, String answerId) {
        return get("course/exam/status", new TypeToken<BaseResponse<String>>() { }.getType(), "answer_id", answerId);
    }

    /** A material lesson's file (name, size, address); type and platform as the material page sends them. */
    public static Observable<BaseResponse<MaterialLessonInfoBean.DataBean>> getMaterialInfo(Context context, String lessonId, String courseId, String type, String platform) {
        return get("course/material", new TypeToken<BaseResponse<MaterialLessonInfoBean.DataBean>>() { }.getType(),
                "lesson_id", lessonId, "course_id", courseId, "type", type, "platform", platform);
    }
}
