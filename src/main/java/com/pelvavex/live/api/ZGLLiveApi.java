/*
 * Declares the Retrofit HTTP endpoints of the live room. Each method's annotation picks the verb
 * and a relative path from ZGLAPIConstants, which resolves against the base URL of whichever
 * Retrofit instance creates the interface. Most calls return an RxJava Observable of Response
 * wrapping ZGLResponseBean, so callers see the HTTP status and the server envelope together. @Path
 * fills the braces in a path and @Query appends query pairs. Under @FormUrlEncoded, @Field and
 * @FieldMap build a form body, and @Body is serialized by the configured converter. Methods taking
 * @Url, and getHttpDNS with its absolute address, bypass the base URL.
 */
package com.pelvavex.live.api;

import com.pelvavex.live.api.network.ZGLResponseBean;
import com.pelvavex.live.bean.ZGLAllowMicBean;
import com.pelvavex.live.bean.ZGLAnnounceBean;
import com.pelvavex.live.bean.ZGLAnswerBean;
import com.pelvavex.live.bean.ZGLBannedTimeBean;
import com.pelvavex.live.bean.ZGLChatHistoryBean;
import com.pelvavex.live.bean.ZGLChatPmListBean;
import com.pelvavex.live.bean.ZGLConfigBean;
import com.pelvavex.live.bean.ZGLEvaluateGiveUpBean;
import com.pelvavex.live.bean.ZGLEvaluateOrNot;
import com.pelvavex.live.bean.ZGLHttpDNS;
import com.pelvavex.live.bean.ZGLLikeBean;
import com.pelvavex.live.bean.ZGLLiveFileBean;
import com.pelvavex.live.bean.ZGLLiveQABean;
import com.pelvavex.live.bean.ZGLLotteryBean;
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
import com.pelvavex.live.bean.ZGLSaleGoodsListHttpInfo;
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
 * Method names don't set the HTTP verb: postSignIn, postHandsFailed and postSaleCoupon are sent as
 * GET. Several paths serve more than one verb, such as users/{uuid} for getUserLiveInfo (GET) and
 * delLeaveRoom (DELETE), or questions for both GET and POST. Query parameters are added after any
 * query already in the path, so getAnnounce(1, 20, "desc") requests
 * api/v1/announce?title=te&page=1&page_size=20&order=desc. Because results are wrapped in
 * Response, a non-2xx reply arrives as a normal emission to inspect, while transport failures
 * reach onError. getPlaybackInfoFile alone returns a Call, which the caller must execute or
 * enqueue.
 */
public interface ZGLLiveApi {

	/**
	 * 登陆房间
	 * */
	@POST(ZGLAPIConstants.LiveUser.userLogin)
	@FormUrlEncoded
	Observable<Response<ZGLResponseBean<ZGLUserBean>>>postLogin(@FieldMap Map<String,String>params);

	/**
	 * 离开教室
	 * */
	@DELETE(ZGLAPIConstants.LiveVideo.userInfo)
	Observable<Response<ZGLResponseBean>>delLeaveRoom(@Path("uuid") String uuid);

	/**
	 * 用户信息
	 */
	@GET(ZGLAPIConstants.LiveVideo.userInfo)
	Observable<Response<ZGLResponseBean<ZGLUserLiveBean>>>getUserLiveInfo(@Path("uuid") String uuid);

	/**
	 * 获取答题卡
	 * */
	@GET(ZGLAPIConstants.LiveVideo.answerCur)
	Observable<Response<ZGLResponseBean<ZGLAnswerBean>>>getAnswerCur();

	/**
	 * 获取答案
	 * */
	@GET(ZGLAPIConstants.LiveVideo.answerOrNot)
	Observable<Response<ZGLResponseBean<ZGLAnswerBean>>>getAnswerOrNot(@Path("qNo") String qNo);

	/**
	 * 推流地址-获取相关信息
	 * */
	@GET(ZGLAPIConstants.LiveVideo.videoUrl)
	Observable<Response<ZGLResponseBean<ZGLVideoUrlBean>>>getVideoUrl(@Query("cloud") String cloud, @Query("is_exception") int is_exception);

	/**
	 * 推流地址-获取服务器公钥
	 * */
	@GET(ZGLAPIConstants.LiveVideo.encryptGetPublicKey)
	Observable<Response<ZGLResponseBean<String>>>getVideoPublicKey();

	/**
	 * 回放档案-判定
	 * */
	@GET(ZGLAPIConstants.LiveVideo.playbackExist)
	Observable<Response<ZGLResponseBean<ZGLSignInBean>>>getPlaybackExist(@Path("account")String account);

	/**
	 * 回放档案-获取回放密钥
	 * */
	@POST(ZGLAPIConstants.LiveVideo.playback)
	@FormUrlEncoded
	Observable<Response<ZGLResponseBean<String>>>getPlaybackInfo(@FieldMap Map<String,String>params);

	/**
	 * 回放档案-使用特定Url来获取
	 * */
	@GET
	Call<ResponseBody> getPlaybackInfoFile(@Url String url);

	/**
	 * 回放档案-添加看课记录
	 * */
	@POST(ZGLAPIConstants.LiveVideo.playbackWatchRecord)
	@FormUrlEncoded
	Observable<Response<ZGLResponseBean>>postPlayBackWatchRecord(@Field("account") String account
			, @Field("max_watch") String max_watch, @Field("recently_watch") String recently_watch, @Field("watch_type") int watch_type);

	/**
	 * 回放档案-离线添加看课记录
	 * */
	@POST(ZGLAPIConstants.LiveVideo.playbackWatchRecordOffline)
	Observable<Response<ZGLResponseBean>>postPlayBackWatchRecordOffline(@Body Map<String, List<ZGLWatchRecordHttpBean>>watchListHash);

	/**
	 * 获取最后一次播放时间
	 * */
	@GET(ZGLAPIConstants.LiveVideo.playbackLastTime)
	Observable<Response<ZGLResponseBean<ZGLPlaybackLastTimeBean>>>getPlaybackLastTime();

	/**
	 * 抽奖-得到当前
	 * */
	@GET(ZGLAPIConstants.LiveVideo.lotteryNow)
	Observable<Response<ZGLResponseBean<ZGLLotteryBean>>>getLotteryNow();

	/**
	 * 基础-获取相关配置
	 * */
	@GET(ZGLAPIConstants.LiveVideo.config)
	Observable<Response<ZGLResponseBean<ZGLConfigBean>>>getConfig();

	/**
	 * 基础-获得当前状态
	 * */
	@GET(ZGLAPIConstants.LiveVideo.roomState)
	Observable<Response<ZGLResponseBean<ZGLRoomStateBean>>>getRoomState();

	/**
	 * 基础-房间信息
	 * */
	@GET(ZGLAPIConstants.LiveVideo.roomInfo)
	Observable<Response<ZGLResponseBean<ZGLRoomInfoBean>>>getRoomInfo();

	/**
	 * 基础-是否下课
	 * */
	@GET(ZGLAPIConstants.LiveVideo.turnYesOrNo)
	Observable<Response<ZGLResponseBean<ZGLTurnBean>>>getTurnYesOrNo(@Query("account") String account);

	/**
	 * 基础-公告
	 * */
	@GET(ZGLAPIConstants.LiveVideo.announce)
	Observable<Response<ZGLResponseBean<ZGLPageBean<ZGLAnnounceBean>>>>getAnnounce(@Query("page") int page, @Query("page_size") int page_size, @Query("order") String order);

	/**
	 * 获取点赞数量
	 * */
	@GET(ZGLAPIConstants.LiveVideo.likeTotalCount)
	Observable<Response<ZGLResponseBean<ZGLLikeBean>>>getLikeCount();

	/**
	 * 获取老师信息
	 * */
	@GET(ZGLAPIConstants.LiveVideo.teacherInfo)
	Observable<Response<ZGLResponseBean<ZGLTeacherBean>>>getTeacherInfo(@Query("room_num") String room_num);

	/**
	 * 获取老师列表
	 * */
	@GET(ZGLAPIConstants.LiveVideo.chatPmTeacherList)
	Observable<Response<ZGLResponseBean<ZGLTeacherListBeanWrapper>>>getTeacherList();

	/**
	 * 直播-查看后获得streamId等信息
	 * */
	@POST(ZGLAPIConstants.LiveVideo.stream)
	@FormUrlEncoded
	Observable<Response<ZGLResponseBean<ZGLRoomStreamBean>>>getRoomStream(@Field("room_num") String room_num);

	/**
	 * 点赞-发表
	 * */
	@POST(ZGLAPIConstants.LiveVideo.likePost)
	Observable<Response<ZGLResponseBean>>postLike(@Query("praised") int praised);

	/**
	 * 获得评价是否结束
	 * */
	@GET(ZGLAPIConstants.LiveVideo.evaluateGiveUp)
	Observable<Response<ZGLResponseBean<ZGLEvaluateGiveUpBean>>>getEvaluateGiveUpOrNot();
	
	/**
	 * 增加评价量
	 * */
	@POST(ZGLAPIConstants.LiveVideo.evaluateClick)
	Observable<Response<ZGLResponseBean>>postEvaluateClick();
	
	/**
	 * 得到直播的评价中数据
	 * */
	@GET(ZGLAPIConstants.LiveVideo.evaluateOrNot)
	Observable<Response<ZGLResponseBean<ZGLEvaluateOrNot>>>getEvaluateOrNot();
	
	/**
	 * 发表评价
	 * */
	@POST(ZGLAPIConstants.LiveVideo.evaluatePost)
	@FormUrlEncoded
	Observable<Response<ZGLResponseBean>>postEvaluateInfo(@Field("satisfaction") int satisfaction, @Field("appraise") String appraise, @Field("is_active") int is_active, @Field("satisfied_words") String satisfied_words);

	/**
	 * 聊天记录-历史
	 * */
	@GET(ZGLAPIConstants.LiveVideo.chatHistory)
	Observable<Response<ZGLResponseBean<List<ZGLChatHistoryBean>>>>getChatHistory(@Query("last_id") String last_id, @Query("size") int size, @Query("sort") String sort, @Query("type") int type, @Query("code") String code);

	/**
	 * 聊天记录-禁言时间
	 * */
	@GET(ZGLAPIConstants.LiveVideo.bannedTime)
	Observable<Response<ZGLResponseBean<ZGLBannedTimeBean>>>getBannedTime();

	/**
	 * 聊天记录-发表私聊
	 * */
	@POST(ZGLAPIConstants.LiveVideo.chatPmPostMsg)
	Observable<Response<ZGLResponseBean<ZGLPostResultBean>>>postChatPmMsg(@Body ZGLPmPostBean pmPostBean);

	/**
	 * 聊天记录-私聊历史记录
	 * */
	@GET(ZGLAPIConstants.LiveVideo.chatPmHistory)
	Observable<Response<ZGLResponseBean<List<ZGLMqttPmBean>>>>getChatPmHistory(@Query("msg_to") String msg_to, @Query("last_id") String last_id);

	/**
	 * 聊天记录-设置观看历史记录
	 * */
	@PUT(ZGLAPIConstants.LiveVideo.chatPmPostRead)
	Observable<Response<ZGLResponseBean>>postChatPmRead(@Query("msg_from") String msg_from, @Query("last_id") String last_id);

	/**
	 * 聊天记录-私聊列表
	 * */
	@GET(ZGLAPIConstants.LiveVideo.chatPmList)
	Observable<Response<ZGLResponseBean<List<ZGLChatPmListBean>>>>getChatPmList();

	/**
	 * 提问列表
	 * */
	@GET(ZGLAPIConstants.LiveVideo.questions)
	Observable<Response<ZGLResponseBean<ZGLPageBean<ZGLLiveQABean>>>>getQuestions(@Query("page") String page);

	/**
	 * 提问-发表
	 * */
	@POST(ZGLAPIConstants.LiveVideo.questions)
	Observable<Response<ZGLResponseBean>>postQuestions(@Body RequestBody body);

	/**
	 * 敏感词-获取版本
	 * */
	@GET(ZGLAPIConstants.LiveVideo.sensitiveVersion)
	Observable<Response<ZGLResponseBean<ZGLSensitiveVersionBean>>>getSensitiveVersion();

	/**
	 * 敏感词-获取内容
	 * */
	@GET(ZGLAPIConstants.LiveVideo.sensitiveWords)
	Observable<Response<ZGLResponseBean<List<ZGLSensitiveWordsInfoBean>>>>getSensitiveWords();

	/**
	 * 获取文件列表
	 * */
	@GET(ZGLAPIConstants.LiveVideo.files)
	Observable<Response<ZGLResponseBean<List<ZGLLiveFileBean>>>>getFiles();

	/**
	 * 获取服务器时间戳
	 * */
	@GET(ZGLAPIConstants.LiveVideo.serverTime)
	Observable<Response<ZGLResponseBean<ZGLServerTimeBean>>>getServerTime();

	/**
	 * 直播-更多-运营相关
	 * */
	@GET(ZGLAPIConstants.LiveVideo.operationInfo)
	Observable<Response<ZGLResponseBean<List<ZGLOperationBean>>>> getOperationInfo();

	/**
	 * 建议-获取类型
	 * */
	@GET(ZGLAPIConstants.LiveVideo.suggest_type)
	Observable<Response<ZGLResponseBean<List<ZGLSuggestTypeBean>>>>getSuggestType(@Query("platform") int platform);

	/**
	 * 建议-提交
	 * */
	@POST(ZGLAPIConstants.LiveVideo.suggest)
	@FormUrlEncoded
	Observable<Response<ZGLResponseBean>>postSuggest(@Field("content") String content, @Field("suggest_type") String suggest_type);

	/**
	 * 小班课-是否能上课
	 * */
	@GET(ZGLAPIConstants.LiveVideo.scAllowMic)
	Observable<Response<ZGLResponseBean<ZGLAllowMicBean>>>getIsAllowMic();
	
	/**
	 * 小班课-上讲台的列表
	 * */
	@GET(ZGLAPIConstants.LiveVideo.scDoingList)
	Observable<Response<ZGLResponseBean<List<ZGLSmallClassMemberBean>>>>getScDoingList();

	/**
	 * 小班课-等待列表
	 * */
	@GET(ZGLAPIConstants.LiveVideo.scWaitingList)
	Observable<Response<ZGLResponseBean<List<ZGLSmallClassMemberBean>>>>getScWaitingList();

	/**
	 * 小班课-模式
	 * */
	@GET(ZGLAPIConstants.LiveVideo.scMode)
	Observable<Response<ZGLResponseBean<ZGLScModeHttpBean>>>getScMode();

	/**
	 * 小班课-状态
	 * */
	@POST(ZGLAPIConstants.LiveVideo.scState)
	@FormUrlEncoded
	Observable<Response<ZGLResponseBean<ZGLScStateHttpBean>>>getScState(@Field("uuid") String uuid,@Field("platform") String platform);

	/**
	 * 小班课-上课计时
	 * */
	@GET(ZGLAPIConstants.LiveVideo.scCountDown)
	Observable<Response<ZGLResponseBean<ZGLScCountDownBean>>>getScCountDown();
	
	/**
	 * 小班课-设备状态-获得状态
	 * */
	@GET(ZGLAPIConstants.LiveVideo.smallClassgetEquip)
	Observable<Response<ZGLResponseBean<List<ZGLSCEquipGetBean>>>> getSmallClassEquipState();

	/**
	 * 小班课-设备状态-传入状态
	 * */
	@POST(ZGLAPIConstants.LiveVideo.smallClassSetEquip)
	Observable<Response<ZGLResponseBean>> postSmallClassEquipState(@Body Map<String,ZGLSmallClassEquipPostBean> body);

	/**
	 * 小班课-举手-通话状态
	 * */
	@GET(ZGLAPIConstants.LiveVideo.smallClassCallState)
	Observable<Response<ZGLResponseBean<ZGLSCCallStateBean>>>getSmallClassCallState(@Query("type") int type);

	/**
	 * 成员列表
	 * */
	@GET(ZGLAPIConstants.LiveVideo.smallClassMemberList)
	Observable<Response<ZGLResponseBean<ZGLPageBean<ZGLSmallClassMemberBean>>>>getMemberList(@Query("page") int page, @Query("page_size") int page_size);

	/**
	 * 小班课-举手-是否允许举手
	 * */
	@GET(ZGLAPIConstants.LiveVideo.handsEnabled)
	Observable<Response<ZGLResponseBean<ZGLSignInBean>>>getHandsEnabled();

	/**
	 * 小班课-举手-是否正在上麦
	 * */
	@GET(ZGLAPIConstants.LiveVideo.handsGoing)
	Observable<Response<ZGLResponseBean<ZGLSCCallStateBean>>>getHandsGoing();

	/**
	 * 小班课-举手-失败后告知服务器
	 * */
	@GET(ZGLAPIConstants.LiveVideo.handsFailed2Server)
	Observable<Response<ZGLResponseBean>>postHandsFailed();

	/**
	 * 所有页面-连接HttpDns
	 * */
	@GET("http://203.107.1.33/YOUR_ACCOUNT_ID/d")
	Observable<Response<ZGLHttpDNS>> getHttpDNS(@Query("host") String url);

	/**
	 * 直播-签到
	 * */
	@GET(ZGLAPIConstants.LiveVideo.signIn)
	Observable<Response<ZGLResponseBean>>postSignIn();

	/**
	 * 直播-获得是否签到
	 * */
	@GET(ZGLAPIConstants.LiveVideo.signInCheck)
	Observable<Response<ZGLResponseBean<ZGLSignInBean>>>getSignInOrNot();


	/**
	 * 直播-立即签到
	 * */
	@GET(ZGLAPIConstants.LiveVideo.signInNow)
	Observable<Response<ZGLResponseBean<ZGLSignInBean>>>getSignInNow();

	/**
	 * 白板-白板列表
	 * */
	@GET(ZGLAPIConstants.LiveVideo.wb_List)
	Observable<Response<ZGLResponseBean<ZGLWbBean>>> getWbList();

	/**
	 * 优惠券-列表
	 * */
	@GET
	Observable<Response<ZGLResponseBean<ZGLSaleCouponHttpBean>>> getSaleCouponList(@Url String url,@Query("room_id") String room_id,@Query("sso_id") String sso_id);

	/**
	 * 优惠券-已领取列表
	 * */
	@GET
	Observable<Response<ZGLResponseBean<ZGLSaleCouponHttpBean>>> getSaleCouponRecvList(@Url String url,@Query("room_id") String room_id,@Query("sso_id") String sso_id,@Query("coupon_ids") String coupon_ids);

	/**
	 * 商品-列表
	 * */
	@GET
	Observable<Response<ZGLResponseBean<ZGLSaleGoodsListHttpInfo>>> getSaleGoodsList(@Url String url,@Query("room_id") String room_id,@Query("sso_id") String sso_id);

	/**
	 * 优惠券-领取
	 * */
	@GET
	Observable<Response<ZGLResponseBean<ZGLSaleCouponPostBean>>> postSaleCoupon(@Url String url, @Query("roomId") String room_id, @Query("ssoId") String sso_id, @Query("phone") String phone, @Query("token") String token, @Query("sign") String sign);

	/**
	 * 白板-通过完成page_id的值得到当前图片值
	 * */
	@GET(ZGLAPIConstants.LiveVideo.wb_detail)
	Observable<Response<ZGLResponseBean<ZGLWbListDetailBean>>> getWbDetailByPageId(@Path("page_id") String page_id);

	/**
	 * 白板-获取当前页
	 * */
	@GET(ZGLAPIConstants.LiveVideo.wb_detail_cur)
	Observable<Response<ZGLResponseBean<ZGLWbListDetailBean>>> getWbDetailByCur();

	/**
	 * 白板-获取背景和序列
	 * */
	@GET(ZGLAPIConstants.LiveVideo.wb_cur)
	Observable<Response<ZGLResponseBean<ZGLWbCurBean>>> getWbCur(@Path("sequence") String sequence);

}
