/*
 * Retrofit endpoints for the lottery history and the draw list; each one posts a caller-built body
 * to a path under DrawStudentConstants.HOST.
 */
package com.pelvavex.live.api.drawStudentNetWork;

import com.pelvavex.live.bean.lotterybean.ZGLLotteryBean;
import com.pelvavex.live.bean.lotterybean.ZGLLotteryHistoryBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DrawStudentApi {

    /**
     * Wrapping the result in Response sends non-2xx replies to onNext with errorBody set, not to
     * onError.
     */
    @POST("getRoomCnt")
    Observable<Response<DrawStudentResponseBean<ZGLLotteryHistoryBean>>> getLotteryHistory(@Body RequestBody body);

    @POST("liveDrawSimpleList")
    Observable<Response<DrawStudentResponseBean<ZGLLotteryBean>>> liveDrawSimpleList(@Body RequestBody body);


}
