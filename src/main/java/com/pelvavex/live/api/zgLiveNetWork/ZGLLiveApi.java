/*
 * Declares the Retrofit endpoints that the live-classroom client calls. They cover small-class
 * members and hand raising, room stream and status, chat and private messages, Q&A, whiteboard
 * pages, playback watch records, sign-in, evaluation, gifts and sale coupons. Relative paths
 * resolve against the Retrofit base URL, and methods that take an @Url argument go to that URL
 * instead. Apart from getPlaybackInfoFile and getHttpDNS, each method emits
 * Observable<Response<ZGLResponseBean<X>>>, the type that ZGLProgressSubscriber and
 * ZGLProgressSubscriberCoupon observe. Because the result is wrapped in Response, non-2xx statuses
 * reach onNext with an errorBody instead of going to onError.
 */
package com.pelvavex.live.api.zgLiveNetWork;

import com.pelvavex.live.api.network.ZGLResponseBean;
import com.pelvavex.live.bean.ZGLAllowMicBean;
import com.pelvavex.live.bean.ZGLAnnounceBean;
import com.pelvavex.live.bean.ZGLAnswerBean;
import com.pelvavex.live.bean.ZGLBannedTimeBean;
import com.pelvavex.live.bean.ZGLCallTurnBean;
import com.pelvavex.live.bean.ZGLChatHistoryBean;
import com.pelvavex.live.bean.ZGLChatPmListBean;
import com.pelvavex.live.bean.ZGLConfigBean;
import com.pelvavex.live.bean.ZGLEvaluateGiveUpBean;
import com.pelvavex.live.bean.ZGLEvaluateOrNot;
import com.pelvavex.live.bean.ZGLGiftPaySpecBean;
import com.pelvavex.live.bean.ZGLGiftUrlBean;
import com.pelvavex.live.bean.ZGLHttpDNS;
import com.pelvavex.live.bean.ZGLLikeBean;
import com.pelvavex.live.bean.ZGLLiveFileBean;
import com.pelvavex.live.bean.ZGLLiveQABean;
import com.pelvavex.live.bean.ZGLMqttBean;
import com.pelvavex.live.bean.ZGLMqttPmBean;
import com.pelvavex.live.bean.ZGLOperationBean;
import com.pelvavex.live.bean.ZGLPageBean;
import com.pelvavex.live.bean.ZGLPlaybackLastTimeBean;
import com.pelvavex.live.bean.ZGLPmPostBean;
import com.pelvavex.live.bean.ZGLPostResultBean;
import com.pelvavex.live.bean.ZGLRoomInfoBean;
import com.pelvavex.live.bean.ZGLRoomStateBean;
import com.pelvavex.live.bean.ZGLRoomStreamBean;
import com.pelvavex.live.bean.ZGLSCCallStateBean;
import com.pelvavex.live.bean.ZGLSCEquipGetBean;
import com.pelvavex.live.bean.ZGLSaleCouponHttpBean;
import com.pelvavex.live.bean.ZGLSaleCouponPostBean;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLSaleBody;
import com.pelvavex.live.bean.ZGLSaleGoodsNewListBean.ZGLSaleGoodsNewListHttpInfo;
import com.pelvavex.live.bean.ZGLScCountDownBean;
import com.pelvavex.live.bean.ZGLScModeHttpBean;
import com.pelvavex.live.bean.ZGLScStateHttpBean;
import com.pelvavex.live.bean.ZGLSensitiveVersionBean;
import com.pelvavex.live.bean.ZGLSensitiveWordsInfoBean;
import com.pelvavex.live.bean.ZGLServerTimeBean;
import com.pelvavex.live.bean.ZGLSignInBean;
import com.pelvavex.live.bean.ZGLSmallClassEquipPostBean;
import com.pelvavex.live.bean.ZGLSmallClassMemberBean;
import com.pelvavex.live.bean.ZGLSuggestTypeBean;
import com.pelvavex.live.bean.ZGLTeacherBean;
import com.pelvavex.live.bean.ZGLTeacherListBeanWrapper;
import com.pelvavex.live.bean.ZGLTurnBean;
import com.pelvavex.live.bean.ZGLUserBean;
import com.pelvavex.live.bean.ZGLUserLiveBean;
import com.pelvavex.live.bean.ZGLVideoUrlBean;
import com.pelvavex.live.bean.ZGLWatchRecordHttpBean;
import com.pelvavex.live.bean.ZGLWbBean;
import com.pelvavex.live.bean.ZGLWbCurBean;
import com.pelvavex.live.bean.ZGLWbListDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 直播基础业务接口
 */
public interface ZGLLiveApi {

    /** 获取小班成员列表 */
    @GET("api/v1/small_users")
    Observable<Response<ZGLResponseBean<ZGLPageBean<ZGLSmallClassMemberBean>>>> getMemberList(@Query("page") int page, @Query("page_size") int pageSize);

    /** 提交离开课堂 */
    @DELETE("api/v1/users/{uuid}")
    Observable<Response<ZGLResponseBean<Object>>> delLeaveRoom(@Path("uuid") String uuid);

    @GET("api/v1/get_config")
    Observable<Response<ZGLResponseBean<ZGLConfigBean>>> getConfig();

    // 活动相关
    @GET
    Observable<Response<ZGLResponseBean<ZGLSaleCouponHttpBean>>> getSaleCouponList(@Url String url, @Query("room_id") String room_id, @Query("sso_id") String sso_id);

    @POST
    Observable<Response<ZGLResponseBean<ZGLSaleGoodsNewListHttpInfo>>> getSaleGoodsList(@Url String url, @Body ZGLSaleBody info);

    /**
     * Sent as a GET, so roomId, ssoId, phone, token and sign all travel in the query string and
     * become part of the request URL. These names are camelCase, unlike the room_id and sso_id
     * that the neighbouring coupon calls send.
     */
    @GET
    Observable<Response<ZGLResponseBean<ZGLSaleCouponPostBean>>> postSaleCoupon(@Url String url, @Query("roomId") String roomId, @Query("ssoId") String ssoId, @Query("phone") String phone, @Query("token") String token, @Query("sign") String sign);

    /**
     * coupon_ids is a single query value, so the caller must join several ids into one string
     * before passing them.
     */
    @GET
    Observable<Response<ZGLResponseBean<ZGLSaleCouponHttpBean>>> getSaleCouponRecvList(@Url String url, @Query("room_id") String room_id, @Query("sso_id") String sso_id, @Query("coupon_ids") String coupon_ids);

    // 小班课相关
    @GET("api/v1/get_waiting_examiner")
    Observable<Response<ZGLResponseBean<List<ZGLSmallClassMemberBean>>>> getScWaitingList();  //举手/应答用户列表

    @GET("api/v1/mic_list")
    Observable<Response<ZGLResponseBean<List<ZGLSmallClassMemberBean>>>> getScDoingList(); //回答应答/使用麦克用户列表

    @GET("api/v1/small_timer")
    Observable<Response<ZGLResponseBean<ZGLScCountDownBean>>> getScCountDown();

    @GET("api/v1/get_room_mode")
    Observable<Response<ZGLResponseBean<ZGLScModeHttpBean>>> getScMode();

    @FormUrlEncoded
    @POST("api/v1/check_stu")
    Observable<Response<ZGLResponseBean<ZGLScStateHttpBean>>> getScState(@Field("uuid") String uuid, @Field("platform") String platform);

    /**
     * The map is serialized as one object whose keys are the map keys and whose values are the
     * equipment beans.
     */
    @POST("api/v1/add_equipment")
    Observable<Response<ZGLResponseBean<Object>>> postSmallClassEquipState(@Body Map<String, ZGLSmallClassEquipPostBean> postBean);

    @GET("api/v1/get_equipment")
    Observable<Response<ZGLResponseBean<List<ZGLSCEquipGetBean>>>> getSmallClassEquipState();

    /**
     * Uses the same api/v1/users path as postLogin, getUserLiveInfo and delLeaveRoom, and is told
     * apart only by the GET method and the type query.
     */
    @GET("api/v1/users")
    Observable<Response<ZGLResponseBean<ZGLSCCallStateBean>>> getSmallClassCallState(@Query("type") int type);

    @GET("api/v1/set_call")
    Observable<Response<ZGLResponseBean<Object>>> postHandsFailed();   //强制举手失败

    /**
     * Reuses ZGLSignInBean as its payload, as do getPlaybackExist, getSignInOrNot and
     * getSignInNow.
     */
    @GET("api/v1/check_handsup")
    Observable<Response<ZGLResponseBean<ZGLSignInBean>>> getHandsEnabled();  //获取是否可举手信息

    /**
     * Returns the same ZGLSCCallStateBean as getSmallClassCallState, but reads it from
     * check_calling.
     */
    @GET("api/v1/check_calling")
    Observable<Response<ZGLResponseBean<ZGLSCCallStateBean>>> getHandsGoing();

    // 直播相关
    @FormUrlEncoded
    @POST("api/v1/room_stream")
    Observable<Response<ZGLResponseBean<ZGLRoomStreamBean>>> getRoomStream(@Field("room_num")String roomNum);  //获取流类型，流地址，房间模式

    /** 老师信息 */
    @GET("api/v1/get_teacher")
    Observable<Response<ZGLResponseBean<ZGLTeacherListBeanWrapper>>> getTeacherList();

    /**
     * The key arrives as a bare String in the data field of the wrapper.
     */
    @GET("api/v1/public_key")
    Observable<Response<ZGLResponseBean<String>>> getVideoPublicKey();  //视频播放解密公钥

    /**
     * Returns a raw Call, not an Observable, so the caller must execute or enqueue it and close
     * the ResponseBody after reading it. Neither subscriber class handles this result.
     */
    @GET
    Call<ResponseBody> getPlaybackInfoFile(@Url String url);  //获取回放地址，下载文件

    /**
     * Every map entry becomes a form field with its key as given. Retrofit throws if the map holds
     * a null key or value.
     */
    @FormUrlEncoded
    @POST("api/user/watch_demand")
    Observable<Response<ZGLResponseBean<String>>> getPlaybackInfo(@FieldMap Map<String, String> map);  //获取回放地址至文件

    /**
     * Retrofit leaves out query parameters whose value is null, so passing null for chatId, sort
     * or code drops that parameter from the URL.
     */
    @GET("api/user/getChats")
    Observable<Response<ZGLResponseBean<List<ZGLChatHistoryBean>>>> getChatHistory(@Query("last_id") String chatId, @Query("size") int size, @Query("sort") String sort, @Query("type") int type, @Query("code")String code); //获取聊天历史消息

    /**
     * Posts the login form to the collection path. The uuid-based GET and DELETE later address the
     * user created here.
     */
    @FormUrlEncoded
    @POST("api/v1/users")
    Observable<Response<ZGLResponseBean<ZGLUserBean>>> postLogin(@FieldMap Map<String, String> map);  //教室内点击登录教室

    @GET("api/v1/users/{uuid}")
    Observable<Response<ZGLResponseBean<ZGLUserLiveBean>>> getUserLiveInfo(@Path("uuid") String uuid);  //获取用户信息

    /**
     * Takes page as a String, whereas getMemberList and getAnnounce take it as an int.
     */
    @GET("api/v1/questions")
    Observable<Response<ZGLResponseBean<ZGLPageBean<ZGLLiveQABean>>>> getQuestions(@Query("page") String page);  //获取提问的历史消息

    /**
     * The RequestBody is sent as built, and its content type comes from the RequestBody itself.
     */
    @POST("api/v1/questions")
    Observable<Response<ZGLResponseBean<Object>>> postQuestions(@Body RequestBody requestBody);  //提交提问

    @GET("api/v1/answer/{qNo}")
    Observable<Response<ZGLResponseBean<ZGLAnswerBean>>> getAnswerOrNot(@Path("qNo") String qNo);  //根据提问号获取某个提问信息

    @GET("api/v1/topic")
    Observable<Response<ZGLResponseBean<ZGLAnswerBean>>> getAnswerCur();  //获取当前问答信息

    @GET("api/v1/invite_mic")
    Observable<Response<ZGLResponseBean<ZGLCallTurnBean>>> getCallTurnInfo();  //获取邀请连麦信息

    @GET("api/v1/banned_time")
    Observable<Response<ZGLResponseBean<ZGLBannedTimeBean>>> getBannedTime();  //获取服务器上禁言时间

    @GET("api/v1/room_info")
    Observable<Response<ZGLResponseBean<ZGLRoomInfoBean>>> getRoomInfo();  //获取课堂信息

    @GET("api/v1/room_status")
    Observable<Response<ZGLResponseBean<ZGLRoomStateBean>>> getRoomState();  //获取直播状态

    @GET("api/v1/room_files")
    Observable<Response<ZGLResponseBean<List<ZGLLiveFileBean>>>> getFiles();  //获取课件列表

    @GET("api/user/getVersion")
    Observable<Response<ZGLResponseBean<ZGLSensitiveVersionBean>>> getSensitiveVersion();  //获取敏感词文件版本号

    @GET("api/user/getKeyword")
    Observable<Response<ZGLResponseBean<List<ZGLSensitiveWordsInfoBean>>>> getSensitiveWords();  //获取敏感词列表

    @GET("api/user/getTime")
    Observable<Response<ZGLResponseBean<ZGLServerTimeBean>>> getServerTime();  //获取服务器时间

    @GET("api/v1/allow_mic")
    Observable<Response<ZGLResponseBean<ZGLAllowMicBean>>> getIsAllowMic();  //获取是否允许连麦

    @GET("api/v1/last_time")
    Observable<Response<ZGLResponseBean<ZGLPlaybackLastTimeBean>>> getPlaybackLastTime();  //获取上次退出的房间的播放时间

    @GET("api/v1/record_check/{account}")
    Observable<Response<ZGLResponseBean<ZGLSignInBean>>> getPlaybackExist(@Path("account") String account);  //根据回放账号，获取该回放是否存在

    /**
     * Form POST in which max_watch and recently_watch are passed as strings and watch_type as an
     * int.
     */
    @FormUrlEncoded
    @POST("api/v1/watch_record")
    Observable<Response<ZGLResponseBean<Object>>> postPlayBackWatchRecord(@Field("account") String account, @Field("max_watch") String maxWatch, @Field("recently_watch") String recentlyWatch, @Field("watch_type") int watch_type);  //上传课堂数据

    /**
     * Batches offline watch records as lists keyed by string and sends them as one body in a
     * single request.
     */
    @POST("api/v1/watch_record_off_line")
    Observable<Response<ZGLResponseBean<Object>>> postPlayBackWatchRecordOffline(@Body Map<String, List<ZGLWatchRecordHttpBean>> map);  //上传离线课堂数据

    @GET("api/v1/get_teacher_info")
    Observable<Response<ZGLResponseBean<ZGLTeacherBean>>> getTeacherInfo(@Query("room_num") String room_num);  //获取口播老师信息

    /////////////////////////白板
    @GET("api/v1/board")
    Observable<Response<ZGLResponseBean<ZGLWbBean>>> getWbList();

    @GET("api/v1/board_page/{page_id}")
    Observable<Response<ZGLResponseBean<ZGLWbListDetailBean>>> getWbDetailByPageId(@Path("page_id") String pageId);

    /**
     * Returns the same ZGLWbListDetailBean as getWbDetailByPageId, but for the room's current page
     * instead of a chosen page_id.
     */
    @GET("api/v1/board_room/current_page")
    Observable<Response<ZGLResponseBean<ZGLWbListDetailBean>>> getWbDetailByCur();

    @GET("api/v1/current_ops/{sequence}")
    Observable<Response<ZGLResponseBean<ZGLWbCurBean>>> getWbCur(@Path("sequence") String sequence);

    @GET("api/v2/operation_info")
    Observable<Response<ZGLResponseBean<List<ZGLOperationBean>>>> getOperationInfo();  //查询运营点

    @POST("api/v1/post_message")
    Observable<Response<ZGLResponseBean<ZGLPostResultBean>>> postChatPmMsg(@Body ZGLPmPostBean postBean);

    @GET("api/v1/get_message_list")
    Observable<Response<ZGLResponseBean<List<ZGLChatPmListBean>>>> getChatPmList();

    @PUT("api/v1/set_message_status")
    Observable<Response<ZGLResponseBean<Object>>> postChatPmRead(@Query("msg_from") String msgFrom, @Query("last_id") String lastId);

    @GET("api/v1/get_message_history")
    Observable<Response<ZGLResponseBean<List<ZGLMqttPmBean>>>> getChatPmHistory(@Query("msg_to") String msgTo, @Query("last_id") String lastId);

    /**
     * postChatLobby and postChat send the same ZGLMqttBean shape and differ only in the v2 path
     * they post to.
     */
    @POST("api/v2/send_lobby")
    Observable<Response<ZGLResponseBean<Object>>> postChatLobby(@Body ZGLMqttBean postBean);

    @POST("api/v2/send_chat")
    Observable<Response<ZGLResponseBean<Object>>> postChat(@Body ZGLMqttBean postBean);

    /**
     * The fixed title query in the path goes out with every call, and page, page_size and order
     * are appended after it.
     */
    @GET("api/v1/announce?title=te")
    Observable<Response<ZGLResponseBean<ZGLPageBean<ZGLAnnounceBean>>>> getAnnounce(@Query("page") int page, @Query("page_size") int pageSize, @Query("order") String order);

    @GET("api/v1/pull")
    Observable<Response<ZGLResponseBean<ZGLVideoUrlBean>>> getVideoUrl(@Query("cloud") String cloud, @Query("is_exception") int isException);

    /**
     * The absolute URL (ZGLAPIConstants.HTTPDNS) overrides the base URL. The response is a bare
     * ZGLHttpDNS, not wrapped in ZGLResponseBean, so ZGLProgressSubscriber does not fit it.
     */
    @GET
    Observable<Response<ZGLHttpDNS>> getHttpDNS(@Url String url, @Query("host") String host);

    @GET("api/v1/room_turn")
    Observable<Response<ZGLResponseBean<ZGLTurnBean>>> getTurnYesOrNo(@Query("account") String account);

    /**
     * Shares the praised path with getLikeCount. The POST carries its single value in the query
     * string, not in a body.
     */
    @POST("api/v1/praised")
    Observable<Response<ZGLResponseBean<Object>>> postLike(@Query("praised") int praised);

    @GET("api/v1/praised")
    Observable<Response<ZGLResponseBean<ZGLLikeBean>>> getLikeCount();

    @GET("api/v1/sign_check")
    Observable<Response<ZGLResponseBean<ZGLSignInBean>>> getSignInOrNot();

    @GET("api/v1/sign")
    Observable<Response<ZGLResponseBean<Object>>> postSignIn();

    @GET("api/v1/sign_in")
    Observable<Response<ZGLResponseBean<ZGLSignInBean>>> getSignInNow();

    @GET("api/v1/appraise_check")
    Observable<Response<ZGLResponseBean<ZGLEvaluateOrNot>>> getEvaluateOrNot();

    /**
     * Sends all four evaluation values as form fields; satisfaction and is_active are ints.
     */
    @FormUrlEncoded
    @POST("api/v1/appraise_add")
    Observable<Response<ZGLResponseBean<Object>>> postEvaluateInfo(@Field("satisfaction") int statisfaction, @Field("appraise") String appraise, @Field("is_active") int isActive, @Field("satisfied_words") String satisfied_words);

    @POST("api/v1/appraise_click")
    Observable<Response<ZGLResponseBean<Object>>> postEvaluateClick();

    @FormUrlEncoded
    @POST("api/v1/suggest")
    Observable<Response<ZGLResponseBean<Object>>> postSuggest(@Field("content") String content, @Field("suggest_type") String suggestType);

    @GET("api/v1/suggest_type")
    Observable<Response<ZGLResponseBean<List<ZGLSuggestTypeBean>>>> getSuggestType(@Query("platform") int platform);

    @GET("api/v1/appraise_giveup")
    Observable<Response<ZGLResponseBean<ZGLEvaluateGiveUpBean>>> getEvaluateGiveUpOrNot();

    /**
     * The Java parameter toProduct is sent under the form name product, and gift_num is an int.
     */
    @FormUrlEncoded
    @POST("api/v2/brush_gift")
    Observable<Response<ZGLResponseBean<Object>>> postGiftSend(@Field("gift_id") String giftId, @Field("gift_num") int giftNum, @Field("product") int toProduct, @Field("sn") String sn);

    @GET("api/v2/gifts")
    Observable<Response<ZGLResponseBean<ZGLGiftUrlBean>>> getGiftList();

    @GET("api/v1/pays")
    Observable<Response<ZGLResponseBean<List<ZGLGiftPaySpecBean>>>> getGiftPayList();
}
