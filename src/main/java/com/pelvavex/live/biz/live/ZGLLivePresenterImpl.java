/*
 * Presenter for the live classroom screen. Each request method sends one call through
 * ZGLRetrofitManager on an io thread, receives the result on the main thread, and hands it to the
 * view only while isViewActive() holds. Results also go beyond the view: they set static flags in
 * ZGLConstants and post integer-coded Result events through EventBusUtils for other subscribers.
 * getStuState chains into getRoomState after a usable response, and getVideoUrl chains a second
 * HTTP DNS request that falls back to the plain rtmp address if it fails.
 * setCallServerTopicByParseHost resolves the rtc host on a pool thread and passes the first
 * address to ZGLMqttManager.
 */
package com.pelvavex.live.biz.live;

import android.content.Context;
import android.os.Handler;

import com.quanoto.base.base.BasePresenter;
import com.pelvavex.live.R;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.ZGLAPIConstants;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLHttpDNS;
import com.pelvavex.live.bean.ZGLMqttBanIntervalBean;
import com.pelvavex.live.bean.ZGLPlaybackBean;
import com.pelvavex.live.bean.ZGLRoomInfoBean;
import com.pelvavex.live.bean.ZGLRoomStateBean;
import com.pelvavex.live.bean.ZGLRoomStreamBean;
import com.pelvavex.live.bean.ZGLUserLiveBean;
import com.pelvavex.live.bean.ZGLVideoUrlBean;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLMqttManager;
import com.pelvavex.live.util.ZGLParseUtils;
import com.pelvavex.live.util.ZGLUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.Response;

import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.Result;
import app.util7.ThreadPoolUtils;

/**
 *  上课界面 p层
 */

public class ZGLLivePresenterImpl extends BasePresenter<ZGLLiveContract.View> implements ZGLLiveContract.Presenter{


    /**
     * The context is passed to BasePresenter, and getContext() later returns it to build
     * ZGLRetrofitManager and each ZGLProgressSubscriber.
     */
    public ZGLLivePresenterImpl(Context context) {
        super(context);
    }

    /**
     * Loads the room description, shows it, and turns its ban and ask settings into delayed
     * EventBus events, so several events can fire from one response.
     */
    @Override
    public void getRoomInfo() {

        ZGLRetrofitManager.getInstance(getContext()).getRoomInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLRoomInfoBean>(getContext()) {

                    @Override
                    public boolean onError(int errCode, String errMsg) {
                        // The view may have been detached while the request was in flight, so the
                        // error is dropped rather than sent to a missing view. Every branch
                        // returns true.
                        if(!isViewActive()) return true;
                        // The server's errCode is replaced by 0 here, unlike getRoomStream, which
                        // passes it through.
                        getView().onRequestError(0, errMsg);

                        return true;
                    }

                    @Override
                    public void onResponse(final ZGLRoomInfoBean result) {
                        // A null result produces no view call at all, so the screen keeps whatever
                        // room info it already shows.
                        if(!isViewActive()) return;
                        if(result == null) {
                            return;
                        }

                        getView().showRoomInfo(result);
                        // The room number is stored before event 29 is posted, so any subscriber
                        // that reads ZGLConstants.sCurRoomNum while handling that event sees the
                        // new value.
                        ZGLConstants.sCurRoomNum = result.room_num;

                        // room info loaded
                        EventBusUtils.post(new Result<ZGLRoomInfoBean>(29, result));

                        // The three checks are independent. A room that is both banned-all and
                        // time-banned queues two events, each about 1000 ms after the response.
                        if(result.isBannedAll()) {
                            // This flag is only ever set to true in this file. A later response
                            // without isBannedAll() leaves it true.
                            ZGLConstants.sBannedAll = true;
                            // Handler() without arguments binds to the current thread's looper,
                            // which is the main thread because of observeOn(mainThread()).
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // everyone banned
                                    EventBusUtils.post(new Result<>(27));
                                }
                            }, 1000);
                        }
                        // The ban interval travels as JSON text: banned_time is wrapped in
                        // ZGLMqttBanIntervalBean and serialized, which matches the payload form of
                        // an interval ban.
                        if(result.isBannedTime()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // ban by interval
                                    EventBusUtils.post(new Result<String>(32, ZGLParseUtils.parseToJson(new ZGLMqttBanIntervalBean(result.banned_time))));
                                }
                            }, 1000);
                        }
                        // The condition is negated, so event 34 is posted only when asking is
                        // switched off, not when it is on.
                        if(!result.isAskEnabled()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // asking disabled
                                    EventBusUtils.post(new Result<>(34));
                                }
                            }, 1000);
                        }

                    }

                });

    }

    /**
     * This is the only request here that checks connectivity first. When offline it shows the
     * net_off toast and sends no request, so the view gets neither a status nor an error callback.
     */
    @Override
    public void getRoomState() {

        if (!CommonUtils.isNetworkConnected(getContext())) {
            CommonUtils.showToast(getContext(), R.string.net_off);
            return;
        }

        ZGLRetrofitManager.getInstance(getContext()).getRoomState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLRoomStateBean>(getContext()) {

                    @Override
                    public boolean onError(int errCode, String errMsg) {
                        if(!isViewActive()) return true;
                        getView().onRequestError(0, errMsg);

                        return true;
                    }

                    @Override
                    public void onResponse(ZGLRoomStateBean result) {
                        if(!isViewActive()) return;
                        if(result == null) {
                            return;
                        }

                        // The view receives the state bean as is. Unlike getRoomInfo, nothing is
                        // written to ZGLConstants.
                        getView().showRoomStatus(result);

                    }

                });

    }

    /**
     * Reports only whether the room currently has a stream. Both a null body and hasStream() ==
     * false end in showStreamNo().
     */
    @Override
    public void getRoomStream(String roomId) {
        ZGLRetrofitManager.getInstance(getContext()).getRoomStream(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLRoomStreamBean>(getContext()) {

                    @Override
                    public boolean onError(int errCode, String errMsg) {
                        if(!isViewActive()) return true;
                        // errCode is forwarded unchanged here, so the view can tell stream errors
                        // apart. The other requests send 0.
                        getView().onRequestError(errCode, errMsg);
                        return true;
                    }

                    @Override
                    public void onResponse(ZGLRoomStreamBean result) {
                        if(!isViewActive()) return;
                        // A missing body is treated the same as an empty stream instead of being
                        // ignored, so the view always gets a yes or no for a non-null reply.
                        if(result == null) {
                            getView().showStreamNo();
                            return;
                        }
                        if(result.hasStream()) {
                            getView().showStreamYes();
                        }else{
                            getView().showStreamNo();
                        }

                    }

                });

    }

    /**
     * Fetches the user's speaking permissions. isPublic picks which permission is checked, and a
     * successful response always triggers a fresh getRoomState call.
     */
    @Override
    public void getStuState(String account, final boolean isPublic) {
        ZGLRetrofitManager.getInstance(getContext()).getUserLiveInfo(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLUserLiveBean>(getContext()) {

                    @Override
                    public boolean onError(int errCode, String errMsg) {
                        if(!isViewActive()) return true;
                        getView().onRequestError(0, errMsg);

                        return true;
                    }

                    @Override
                    public void onResponse(ZGLUserLiveBean result) {
                        if(!isViewActive()) return;
                        if(result == null) {
                            return;
                        }

                        // Private mode (isPublic false) checks isSpeakingEnabled(). When it is
                        // off, it sets the static sBannedOne flag and posts event 26.
                        if(!isPublic) {
                            if(!result.isSpeakingEnabled()) {
                                ZGLConstants.sBannedOne = true;
                                EventBusUtils.post(new Result<>(26));
                            }
                        }else{
                            // Public mode checks isSpeakingPublicEnabled() instead and posts event
                            // 99, without touching any ZGLConstants flag.
                            if(!result.isSpeakingPublicEnabled()) {
                                EventBusUtils.post(new Result<>(99));
                            }
                        }

                        // The call runs even when a ban event was just posted. It goes through
                        // getRoomState's connectivity check, so when offline the state refresh
                        // becomes a toast.
                        getRoomState();

                    }

                });

    }

    /**
     * Returns three addresses through showVideoUrl: the raw rtmp address, a playback address that
     * may be rewritten with an HTTP DNS IP, and cloud.
     */
    @Override
    public void getVideoUrl(String roomNum, int lotteryEnabled) {
        ZGLRetrofitManager.getInstance(getContext()).getVideoUrl(roomNum, lotteryEnabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLVideoUrlBean>(getContext()) {
                    @Override
                    public boolean onError(int errCode, String errMsg) {
                        if(!isViewActive()) return true;
                        // A failure of the first request gives showVideoUrlError(), while any
                        // failure of the DNS step below falls back to the rtmp address.
                        getView().showVideoUrlError();
                        return true;
                    }

                    @Override
                    public void onResponse(final ZGLVideoUrlBean tempBean) {
                        if(!isViewActive()) return;

                        // Without both a host to resolve and a format to fill in, the DNS step is
                        // skipped and rtmp is used for both address slots.
                        if(CollectionUtils.isEmpty(tempBean.getHost()) || CollectionUtils.isEmpty(tempBean.getFormat())) {
                            getView().showVideoUrl(tempBean.rtmp, tempBean.rtmp, tempBean.cloud);
                            return;
                        }

                        //httpdns 解析失败时回退到原 rtmp 地址
                        ZGLRetrofitManager.getInstance(ZGLLivePresenterImpl.this.getContext()).getHttpDNS(ZGLAPIConstants.HTTPDNS, tempBean.getHost())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Response<ZGLHttpDNS>>() {
                                    // No Disposable is kept, so this request cannot be cancelled
                                    // from the presenter.
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(Response<ZGLHttpDNS> tempBeanHttpObject) {
                                        // This check is repeated because the view can detach
                                        // between the first response and the DNS reply.
                                        if(!isViewActive()) return;
                                        try {
                                            // body() can be null on an unsuccessful HTTP response.
                                            // Dereferencing it then throws, and the catch below
                                            // turns that into the rtmp fallback.
                                            ZGLHttpDNS httpBean = tempBeanHttpObject.body();
                                            // An empty IP result also means falling back to the
                                            // original rtmp address.
                                            if(CollectionUtils.isEmpty(httpBean.getIP())) {
                                                getView().showVideoUrl(tempBean.rtmp, tempBean.rtmp, tempBean.cloud);
                                            }else{
                                                String realHttpDNSUrl = tempBean.getFormat().replaceFirst("%s", httpBean.getIP());
                                                getView().showVideoUrl(tempBean.rtmp, realHttpDNSUrl, tempBean.cloud);
                                            }
                                        } catch (Exception e) {
                                            // Any exception from parsing or substitution gives the
                                            // same three-argument fallback as an empty IP.
                                            getView().showVideoUrl(tempBean.rtmp, tempBean.rtmp, tempBean.cloud);
                                        }
                                    }

                                    // A transport failure of the DNS request also degrades to the
                                    // rtmp address instead of showing an error.
                                    @Override
                                    public void onError(Throwable e) {
                                        if(!isViewActive()) return;
                                        getView().showVideoUrl(tempBean.rtmp, tempBean.rtmp, tempBean.cloud);
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                });
                    }
                });
    }

    /**
     * Fetches playback data as an encrypted string. The encrypt_key from the caller is applied
     * after the response arrives, and the result is then parsed into ZGLPlaybackBean.
     */
    @Override
    public void getPlaybackInfo(Map<String, String> params, final String encrypt_key) {
        ZGLRetrofitManager.getInstance(getContext()).getPlaybackInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<String>(getContext()) {

                    @Override
                    public boolean onError(int errCode, String errMsg) {
                        if(!isViewActive()) return true;
                        getView().onRequestError(0, errMsg);

                        return true;
                    }

                    @Override
                    public void onResponse(String result) {
                        if(!isViewActive()) return;
                        // An empty string body is reported through onRequestError with code 0 and
                        // a fixed message, so the view uses one error path for all failures.
                        if(CollectionUtils.isEmpty(result)) {
                            getView().onRequestError(0, "获取回放信息接口失败");
                            return;
                        }

                        // The string is passed to ZGLUtils.unencrypt with the caller's key. The
                        // result is logged at error level and then handed to Gson.
                        String temp = ZGLUtils.unencrypt(result, encrypt_key);
                        ZGLLogUtils.e(ZGLLivePresenterImpl.class.getSimpleName(), "getPlaybackInfo: dataJson: "+temp);

                        ZGLPlaybackBean bean = ZGLParseUtils.parseObjectByGson(temp, ZGLPlaybackBean.class);
                        // A null from parseObjectByGson is reported as a parse failure through the
                        // same error callback.
                        if(bean != null) {
                            getView().showPlaybackInfo(bean);
                        }else{
                            getView().onRequestError(0, "解析回放实体结构失败");
                        }

                    }

                });
    }

    //解析 rtc 服务地址，并以第一个 ip 设置服务端 rtc 订阅主题
    public void setCallServerTopicByParseHost(){
        // The outer try/catch only covers handing the task to ThreadPoolUtils. The lookup itself
        // runs later on a pool thread with its own catch.
        try {
            //host解析获取可用ip
            ThreadPoolUtils.execute(new Runnable() {
                @Override
                public void run() {
                    // The DNS lookup is blocking, so it runs inside the pool task and not on the
                    // caller's thread.
                    try {
                        InetAddress addresses[] = InetAddress.getAllByName(ZGLUtils.getHttpRtc());
                        String callServers[] = null;
                        // Every resolved address is copied in the order getAllByName returns them,
                        // but only index 0 is used below.
                        if(addresses != null && addresses.length > 0){
                            callServers = new String[addresses.length];
                            for(int i = 0; i < addresses.length; i++){
                                callServers[i] = addresses[i].getHostAddress();
                            }
                        }
                        ZGLMqttManager.getInstance(getContext()).setCallServerTopic(callServers[0]);
                    } catch (UnknownHostException e) {
                        // An unresolvable host only prints the stack trace, so no topic is set and
                        // the caller is not notified.
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
