package com.pelvavex.live.api.drawStudentNetWork;

import com.pelvavex.live.bean.lotterybean.ZGLLotteryBean;
import com.pelvavex.live.bean.lotterybean.ZGLLotteryHistoryBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;

import http.Body;
import http.Post;

/**
 * Paths resolve against DrawStudentConstants.HOST, so a leading slash would drop its
 * "api/drawStudent/" segment.
 */
public interface DrawStudentApi {

    @Post("getRoomCnt")
    Observable<Response<DrawStudentResponseBean<ZGLLotteryHistoryBean>>> getLotteryHistory(@Body RequestBody body);

    @Post("liveDrawSimpleList")
    Observable<Response<DrawStudentResponseBean<ZGLLotteryBean>>> liveDrawSimpleList(@Body RequestBody body);


}
