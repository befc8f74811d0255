/*
 * Runs one live-class session. It reads the launch extras, picks a flow by video type, and puts
 * the player or small-class fragment into root_fl. A full-screen state view covers the other
 * outcomes: not started, invalid, out and error. Live and small-class rooms log in through the
 * account presenter, and the presenter callbacks on this activity carry the flow on: login success
 * checks the room type and fetches server time, room status picks the state view or a room-info
 * fetch, and room info loads config, the whiteboard font and MQTT. Much state sits in ZGLConstants
 * statics and in singletons that onBackAction and onDestroy both tear down.
 */
package com.pelvavex.live.biz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.quanoto.base.base.BaseActivity;
import com.pelvavex.live.R;
import com.pelvavex.live.api.ZGLAPIConstants;
import com.pelvavex.live.api.zgLiveNetWork.ZGLProgressSubscriber;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLConfigBean;
import com.pelvavex.live.bean.ZGLEnumBigViewState;
import com.pelvavex.live.bean.ZGLEnumRoomType;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLPlaybackBean;
import com.pelvavex.live.bean.ZGLRoomInfoBean;
import com.pelvavex.live.bean.ZGLRoomStateBean;
import com.pelvavex.live.bean.ZGLServerTimeBean;
import com.pelvavex.live.bean.ZGLUserBean;
import com.pelvavex.live.biz.account.ZGLAccountContract;
import com.pelvavex.live.biz.account.ZGLAccountPresenterImpl;
import com.pelvavex.live.biz.live.ZGLLiveContract;
import com.pelvavex.live.biz.live.ZGLLivePresenterImpl;
import com.pelvavex.live.biz.live.ui.ZGLPlayerPortraitFragment;
import com.pelvavex.live.biz.smallclass.ui.ZGLSmallClassFragment;
import com.pelvavex.live.util.ZGLCallAudioManager;
import com.pelvavex.live.util.ZGLCallbackWithRetry;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLLogManager;
import com.pelvavex.live.util.ZGLLogUtils;
import com.pelvavex.live.util.ZGLMqttManager;
import com.pelvavex.live.util.ZGLSerializableMap;
import com.pelvavex.live.util.ZGLUserInfoHelper;
import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.live.util.ZGLVideoCacheManager;
import com.pelvavex.live.view.ZGLEvaluateDialog;
import com.pelvavex.live.view.ZGLSmartFooterRefreshView;
import com.pelvavex.live.view.ZGLSmartHeaderRefreshView;
import com.pelvavex.live.view.ZGLStateBigView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import app.util7.ActivityStack;
import app.util7.BackPressUtils;
import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.MessageHandlerUtils;
import app.util7.Result;

public class ZGLLiveActivity extends BaseActivity implements ZGLLiveContract.View, ZGLAccountContract.View {

    private static final String TAG = "ZGLLiveActivity";

    static {
        initSmartRefreshLayout();
    }

    /**
     * Sets process-wide defaults on SmartRefreshLayout. The static block runs this once when the
     * class loads, so every refresh layout created afterwards gets these header and footer views,
     * not only layouts in this screen.
     */
    private static void initSmartRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The header creator also configures each layout: content moves with the header
                // and over-scroll drag is off.
                layout.setEnableHeaderTranslationContent(true);
                layout.setEnableOverScrollDrag(false);
                return new ZGLSmartHeaderRefreshView(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ZGLSmartFooterRefreshView(context);
            }
        });
    }

    /**
     * Runs delayed work: setup after 100 ms, the exit teardown after 200 ms and the MQTT reconnect
     * after 500 ms. onDestroy clears its queue, so none of these runs after destruction.
     */
    private MessageHandlerUtils.ListenerHandler mWeakHandler = new MessageHandlerUtils.ListenerHandler();

    /**
     * Both presenters are created and attached inside the delayed setup runnable and stay null
     * until it runs. That is why onDestroy null-checks them.
     */
    private ZGLLivePresenterImpl mLivePresenter;
    private ZGLAccountPresenterImpl mAccountPresenter;

    /**
     * mRootFl hosts the fragments and mStateBigView shows full-screen status. The code always
     * shows one and hides the other.
     */
    public FrameLayout mRootFl;
    public ZGLStateBigView mStateBigView;
    private ZGLPlayerPortraitFragment mPlayerPortraitFragment;
    private ZGLSmallClassFragment mSmallClassFragment;

    /**
     * Launch parameters copied from the extras. postLogin reads name, password, uid and extensions
     * again from the intent, and afterToken replaces mIntentUid with the uuid the server returns.
     */
    private String mIntentName;
    private String mIntentPwd;
    private String mIntentHook;
    private long mIntentLastTime;
    private String mIntentUid;
    private ZGLEnumVideoType mIntentType;
    /**
     * Access token from the login response, set in afterToken and passed to the fragments and to
     * the MQTT client info.
     */
    private String mUserToken;
    private ZGLSerializableMap mIntentExtensions;

    private long mFirstInTimeMillis;
    /**
     * Set to true when onBackAction starts a deliberate exit. onStop reads it so that it does not
     * fire the quit callback during that exit.
     */
    private boolean mLifeCycleDestroy = false;

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public int getContentViewLayoutId() {
        return R.layout.zgl_activity_live;
    }

    @Override
    public boolean isNeedStatusBarBlack() {
        return false;
    }

    @Override
    public boolean isNeedTranslucentStatus() {
        return false;
    }

    @Override
    public boolean isAutoHideSoftEnable() {
        return false;
    }

    @Override
    public void initViewsAndEvents() {
        ZGLLogUtils.eas(TAG, "lifecycle: onCreate");
        mFirstInTimeMillis = System.currentTimeMillis();

        // Guard that runs before anything else. Returning here means the delayed runnable is never
        // posted, the keep-screen-on flag is never added and the room is never marked alive.
        if (getIntent().getExtras() == null) {
            CommonUtils.showToast(ZGLLiveActivity.this, "Bundle cannot be null, please use PelvavexLiveSDK to start");
            finish();
            return;
        }

        // Marks the room alive in shared static state and keeps the screen on while this window is
        // shown.
        ZGLConstants.mIsLiveRoomAlive = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The rest of setup runs 100 ms later on the handler. Until then mStateBigView, mRootFl
        // and both presenters are null.
        mWeakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clears what an earlier session left in statics: stops the floating window, and
                // destroys and drops any old player manager before the new presenters are built.
                if (null != ZGLConstants.sFloatView) {
                    ZGLConstants.sFloatView.stopFloat();
                }
                if (null != ZGLConstants.sPlayerManager) {
                    ZGLConstants.sPlayerManager.onDestroy();
                    ZGLConstants.sPlayerManager = null;
                }

                mLivePresenter = new ZGLLivePresenterImpl(ZGLLiveActivity.this);
                mLivePresenter.attachView(ZGLLiveActivity.this);
                mAccountPresenter = new ZGLAccountPresenterImpl(ZGLLiveActivity.this);
                mAccountPresenter.attachView(ZGLLiveActivity.this);

                mRootFl = ZGLLiveActivity.this.findViewById(R.id.root_fl);
                mStateBigView = ZGLLiveActivity.this.findViewById(R.id.state_big_view);
                // Back on the state view goes through onBackPressed, which exits at once while
                // that view is visible. Reload runs login again with the intent's data.
                mStateBigView.setIClickListener(new ZGLStateBigView.IClickListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }

                    @Override
                    public void onReload() {
                        postLogin();
                    }
                });

                Bundle extras = getIntent().getExtras();
                // A second extras check inside the runnable. Unlike the first one, it leaves
                // through onBackAction, so the shared teardown runs.
                if (extras == null) {
                    CommonUtils.showToast(ZGLLiveActivity.this, "参数异常，请重试");
                    onBackAction();
                    return;
                }

                mIntentName = extras.getString("intent_name");
                mIntentPwd = extras.getString("intent_pwd");
                mIntentHook = extras.getString("intent_hook");
                mIntentLastTime = extras.getLong("intent_lasttime");
                mIntentUid = extras.getString("intent_uid");
                // intent_type carries the enum. If it is missing, get returns null, which matches
                // no branch below and ends in the final else.
                mIntentType = (ZGLEnumVideoType) extras.get("intent_type");
                mIntentExtensions = (ZGLSerializableMap) extras.getSerializable("intent_extensions");

                // Published statically so other classes can read the current video type.
                ZGLConstants.sEnumVideoType = mIntentType;

                // Built for every type but used only by the two playback branches.
                Bundle bundle = new Bundle();
                bundle.putString("intent_token", ""); // token应当由postLogin的返回值赋值
                bundle.putString("intent_pwd", mIntentPwd);
                bundle.putString("intent_uid", mIntentUid);
                bundle.putString("intent_nickname", mIntentName);
                bundle.putString("intent_hook", mIntentHook);
                bundle.putLong("intent_lasttime", mIntentLastTime);
                bundle.putSerializable("intent_type", mIntentType);
                bundle.putSerializable("intent_extensions", mIntentExtensions);
                // Live and small class must log in first and differ only in IS_SC, which later
                // selects the error-code table in showLoginError. Both playback types set IS_SC
                // false and add the portrait fragment at once, with no login. HOST gets the same
                // value in every branch.
                if (ZGLEnumVideoType.LIVE == mIntentType) {
                    ZGLConstants.IS_SC = false;
                    ZGLAPIConstants.HOST = ZGLUtils.getHttpUrl();
                    postLogin();

                } else if (ZGLEnumVideoType.SMALLCLASS == mIntentType) {
                    ZGLConstants.IS_SC = true;
                    ZGLAPIConstants.HOST = ZGLUtils.getHttpUrl();
                    postLogin();

                } else if (ZGLEnumVideoType.PLAYBACK == mIntentType) {
                    ZGLConstants.IS_SC = false;
                    ZGLAPIConstants.HOST = ZGLUtils.getHttpUrl();

                    mPlayerPortraitFragment = ZGLPlayerPortraitFragment.newInstance(bundle);
                    getSupportFragmentManager().beginTransaction().add(R.id.root_fl, mPlayerPortraitFragment).commitAllowingStateLoss();
                    mRootFl.setVisibility(View.VISIBLE);
                    mStateBigView.setVisibility(View.GONE);
                } else if (ZGLEnumVideoType.SC_PLAYBACK == mIntentType) { // 小班课点播
                    ZGLConstants.IS_SC = false;
                    ZGLAPIConstants.HOST = ZGLUtils.getHttpUrl();

                    mPlayerPortraitFragment = ZGLPlayerPortraitFragment.newInstance(bundle);
                    getSupportFragmentManager().beginTransaction().add(R.id.root_fl, mPlayerPortraitFragment).commitAllowingStateLoss();
                    mRootFl.setVisibility(View.VISIBLE);
                    mStateBigView.setVisibility(View.GONE);
                } else {
                    CommonUtils.showToast(ZGLLiveActivity.this, "程序参数(类型)有误，请检查");
                    onBackAction();
                }
            }
        }, 100);
    }

    /**
     * Builds the login params: nickname, password, uuid, avatar, an optional hook, and then the
     * extension entries. The extensions are merged last, so a key such as "password" in them
     * overwrites the built-in value. mAccountPresenter must exist, and both callers run only after
     * the delayed setup has created it.
     */
    private void postLogin() {
        Intent receiver = getIntent();
        mIntentName = receiver.getStringExtra("intent_name");
        mIntentPwd = receiver.getStringExtra("intent_pwd");
        mIntentUid = receiver.getStringExtra("intent_uid");
        mIntentExtensions = (ZGLSerializableMap) receiver.getSerializableExtra("intent_extensions");

        Map<String, String> params = new HashMap<>();
        params.put("nickname", mIntentName);
        params.put("password", mIntentPwd);
        params.put("uuid", mIntentUid);
        params.put("head_link", ZGLConstants.sGiftUserAvatarUrl); // 登录接口中将头像数据传过去
        // mIntentHook is not read again from the intent; it keeps the value set during setup. The
        // hook is sent only when CollectionUtils.isEmpty reports it non-empty.
        if (!CollectionUtils.isEmpty(mIntentHook)) {
            params.put("hook", mIntentHook);
        }
        if (null != mIntentExtensions && null != mIntentExtensions.getMap() && mIntentExtensions.getMap().size() > 0) {
            params.putAll(mIntentExtensions.getMap());
        }
        // The result comes back through showLoginSuc or showLoginError.
        mAccountPresenter.postLogin(params);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onRequestStart() {
        // onRequestComplete hides nothing. The loading view is dismissed in processRoomStatus,
        // showLoginError, showBigErrorView and onBackAction.
        showLoading("初始化");
    }

    @Override
    public void onRequestComplete() {
    }

    ///////////////////////////////////////////////////////////////


    @Override
    public void finish() {
        super.finish();
        // The exit animation follows finish, so every finish, including the delayed one in
        // onBackAction, slides out.
        this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * Playback speed index shared statically. Both exit paths reset it to 1, so the next session
     * starts at that position.
     */
    public static int sCurSpeedRatePos = 1;//倍速播放的位置

    /**
     * The common exit used by back presses, request errors and bad parameters. It sets the flag
     * and clears shared statics first, then stops the fragment's pull and hides loading.
     */
    public void onBackAction() {
        ZGLLogUtils.eas(TAG, "onBackAction----------------");
        mLifeCycleDestroy = true;
        ZGLConstants.onDestroy();
        if (null != mPlayerPortraitFragment) {
            mPlayerPortraitFragment.postEventPullStop();
        }
        dismissLoading();
        // Only live and small-class rooms fire the quit callback here. It fires once and is then
        // nulled, so neither onStop nor a later call repeats it.
        if (ZGLEnumVideoType.LIVE == mIntentType || ZGLEnumVideoType.SMALLCLASS == mIntentType) {
            if (ZGLConstants.sQuitCallback != null) {
                ZGLConstants.sQuitCallback.onLiveCallback(mIntentPwd);
                ZGLConstants.sQuitCallback = null;
            }
        }
        // Before finishing, brings another task of this app to the front. It scans up to 30
        // running tasks and takes the first whose top activity has this package and whose id is
        // not this task's. For example, with tasks [12 (this one), 7 (this app), 9 (other app)],
        // task 7 moves to the front. If no task matches, nothing moves.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = manager.getRunningTasks(30);
        if (!CollectionUtils.isEmpty(taskList)) {
            for (ActivityManager.RunningTaskInfo info : taskList) {
                if (info.topActivity.getPackageName().equals(getPackageName())) {
                    if (info.id != getTaskId()) { // 取出本程序中除自己外的taskId
                        manager.moveTaskToFront(info.id, 0); // 将本App中其他的Activity移动到stack顶，然后结束自己
                        break;
                    }
                }
            }
        }

        // The singleton teardown and the final finish run 200 ms later. If onDestroy runs first,
        // its removeCallbacksAndMessages drops this runnable, but onDestroy repeats most of the
        // same teardown itself.
        if (mWeakHandler != null) {
            mWeakHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sCurSpeedRatePos = 1; // 复原倍速播放设置

                    ZGLMqttManager.getInstance(ZGLLiveActivity.this).onDestroy();
                    ZGLVideoCacheManager.getInstance().destroy();
                    ZGLCallAudioManager.getInstance().changeToMusicType(ZGLLiveActivity.this);
                    // Also closes any ZGLH5Activity through the activity stack.
                    ActivityStack.getInstance().finishActivityByClass(ZGLH5Activity.class);

                    ZGLLiveActivity.this.finish();
                }
            }, 200);
        }
        // The ad listener is told at once, not after the delay. onDestroy notifies it again if it
        // is still set.
        if (null != ZGLConstants.sOnAdListener) {
            ZGLConstants.sOnAdListener.onAdDestroy();
        }
    }

    /**
     * Writes nothing and skips the superclass call, hence the lint suppression. No view or
     * fragment state is stored for recreation.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
        // 不保存页面状态
    }

    @Override
    public void onBackPressed() {
        // While the state view is showing there is no content to keep, so the press exits
        // directly. The null check is needed because the view is only assigned in the delayed
        // setup.
        if (mStateBigView != null && mStateBigView.getVisibility() == View.VISIBLE) {
            onBackAction();
            return;
        }
        // BackPressUtils gets the next chance. When it returns true, the press ends there.
        if (BackPressUtils.handleActivityBackPressed(this)) {
            return;
        }
        // The evaluation dialog appears only when evaluation is enabled, not yet done and not yet
        // shown. Only closing the dialog exits; the two post callbacks are empty, so submitting
        // alone leaves the user in the room.
        if (!ZGLConstants.sEvaluatedEnabled || ZGLConstants.sEvaluatedDone || ZGLConstants.sEvaluatedPop) {
            onBackAction();
        } else { // 课程评价
            ZGLEvaluateDialog.showDialog(ZGLLiveActivity.this,
                    new ZGLEvaluateDialog.OnEvaluatePostListener() {
                        @Override
                        public void onPostF() {
                        }

                        @Override
                        public void onPostS() {
                        }
                    }, new ZGLEvaluateDialog.OnEvaluateCloseListener() {
                        @Override
                        public void onClose() {
                            onBackAction();
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        ZGLLogUtils.eas(TAG, "lifecycle: onDestroy");

        // Detaches each presenter only if the delayed setup created it. Then the handler queue is
        // cleared so pending setup, exit or reconnect runnables cannot run on a destroyed
        // activity.
        if (null != mLivePresenter) {
            mLivePresenter.detachView();
        }
        if (null != mAccountPresenter) {
            mAccountPresenter.detachView();
        }
        if (mWeakHandler != null) {
            mWeakHandler.removeCallbacksAndMessages(null);
        }

        sCurSpeedRatePos = 1; // 复原倍速播放设置

        ZGLConstants.onDestroy();
        // The quit callback is dropped without being called, so a destroy by the system does not
        // notify it.
        ZGLConstants.sQuitCallback = null;
        ZGLMqttManager.getInstance(this).onDestroy();
        ZGLVideoCacheManager.getInstance().destroy();

        if (null != ZGLConstants.sOnAdListener) {
            ZGLConstants.sOnAdListener.onAdDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        ZGLLogUtils.eas(TAG, "lifecycle: onStop");
        // Flushes the log on every stop.
        ZGLLogManager.getInstance().writeLog();

        // For live rooms not being exited on purpose, for example when the user goes home, the
        // quit callback fires on every stop. It is not cleared here, so it can fire repeatedly.
        // After onBackAction the flag is true and the callback is already null.
        if (ZGLEnumVideoType.LIVE == mIntentType || ZGLEnumVideoType.SMALLCLASS == mIntentType) {
            if (!mLifeCycleDestroy) {
                if (ZGLConstants.sQuitCallback != null) {
                    ZGLConstants.sQuitCallback.onLiveCallback(mIntentPwd);
                }
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        ZGLLogUtils.eas(TAG, "lifecycle: onRestart");
        // Only small class checks MQTT on restart. If it is off, the manager is destroyed and
        // reconnected 500 ms later through the handler, so an onDestroy within that window cancels
        // the reconnect.
        if (ZGLConstants.IS_SC) {
            ZGLLogUtils.eas(TAG, "检测MQTT状态：" + ZGLMqttManager.getInstance(ZGLLiveActivity.this).isOn());
            if (!ZGLMqttManager.getInstance(this).isOn()) {
                ZGLLogUtils.eas(TAG, "MQTT 已断开，重新连接");
                ZGLMqttManager.getInstance(this).onDestroy();
                mWeakHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ZGLMqttManager.getInstance(ZGLLiveActivity.this).initMqtt().connect();
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onRequestNetOff() {
        // Both request failures end the session through onBackAction after a toast.
        CommonUtils.showToast(ZGLLiveActivity.this, R.string.net_off);
        onBackAction();
    }

    @Override
    public void onRequestError(int errCode, String message) {
        CommonUtils.showToast(ZGLLiveActivity.this, message);
        onBackAction();
    }

    @Override
    public void showLoginSuc(ZGLUserBean bean) {
        // getServerTime still runs when afterToken rejects the room type and starts onBackAction.
        afterToken(bean);
        getServerTime();
    }

    @Override
    public void showLoginError(int errCode, String message) {
        // The codes depend on IS_SC, set during setup. For example, 1003 toasts and exits for
        // small class but shows the NOT state for big class. Codes that map to a state view keep
        // the activity open with reload available; every other code toasts the server message and
        // exits.
        dismissLoading();
        if (ZGLConstants.IS_SC) { // 小班课
            if (errCode == 1001) {
                CommonUtils.showToast(ZGLLiveActivity.this, "uuid长度不能大于255位或不能含有非法字符");
                onBackAction();
            } else if (errCode == 1002) {
                CommonUtils.showToast(ZGLLiveActivity.this, "请输入正确的口令码");
                onBackAction();
            } else if (errCode == 1003) {
                CommonUtils.showToast(ZGLLiveActivity.this, "房间信息不完整,暂时无法操作");
                onBackAction();
            } else if (errCode == 1006) { // 直播未开始
                mRootFl.setVisibility(View.GONE);
                mStateBigView.setVisibility(View.VISIBLE);
                mStateBigView.setState(ZGLEnumBigViewState.NOT);
            } else if (errCode == 1007) {
                mRootFl.setVisibility(View.GONE);
                mStateBigView.setVisibility(View.VISIBLE);
                mStateBigView.setState(ZGLEnumBigViewState.INVALID);
            } else if (errCode == 1005) {
                mRootFl.setVisibility(View.GONE);
                mStateBigView.setVisibility(View.VISIBLE);
                mStateBigView.setState(ZGLEnumBigViewState.OUT);
            } else {
                CommonUtils.showToast(ZGLLiveActivity.this, message);
                onBackAction();
            }


        } else {    // 大班课
            if (errCode == 1000) {
                CommonUtils.showToast(ZGLLiveActivity.this, "请输入正确的口令码");
                onBackAction();
            } else if (errCode == 1003) { // 直播未开始
                mRootFl.setVisibility(View.GONE);
                mStateBigView.setVisibility(View.VISIBLE);
                mStateBigView.setState(ZGLEnumBigViewState.NOT);
            } else if (errCode == 1004) {
                mRootFl.setVisibility(View.GONE);
                mStateBigView.setVisibility(View.VISIBLE);
                mStateBigView.setState(ZGLEnumBigViewState.INVALID);
            } else if (errCode == 1030) {
                mRootFl.setVisibility(View.GONE);
                mStateBigView.setVisibility(View.VISIBLE);
                mStateBigView.setState(ZGLEnumBigViewState.OUT);
            } else {
                CommonUtils.showToast(ZGLLiveActivity.this, message);
                onBackAction();
            }
        }
    }

    @Override
    public void showRoomStatus(ZGLRoomStateBean bean) {
        processRoomStatus(bean);
    }

    @Override
    public void showRoomInfo(final ZGLRoomInfoBean bean) {
        // Room info means there is content: show the fragment host, hide the state view, then
        // fetch the config.
        mRootFl.setVisibility(View.VISIBLE);
        mStateBigView.setVisibility(View.GONE);

        ZGLRetrofitManager.getInstance(this).getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLConfigBean>(this) {
                    @Override
                    public void onResponse(ZGLConfigBean config) {
                        // MQTT is connected whatever the config outcome. A null config connects
                        // without a server URL, a normal config sets its server URL first, and the
                        // error path connects too. All three use bean.room_num and the login
                        // token.
                        if (null == config) {
                            ZGLMqttManager.getInstance(ZGLLiveActivity.this).setClientInfo(mIntentUid,
                                    mIntentName, mIntentPwd, mUserToken, bean.room_num, mIntentType).initMqtt().connect();
                            return;
                        }
                        // Stores the OSS config statically for other classes.
                        ZGLConstants.ALI_CONFIG = config.alioss;
                        ZGLMqttManager.getInstance(ZGLLiveActivity.this).setClientInfo(mIntentUid,
                                mIntentName, mIntentPwd, mUserToken, bean.room_num, mIntentType)
                                .setServerUrl(config.getServerUrl()).initMqtt().connect();

                        // Whiteboard font: if a non-empty local file exists, post Result code 129
                        // with its path and stop. Otherwise download only when online, write the
                        // response to the same file and post the same event on success. Write and
                        // request failures are only logged.
                        String fontUrl = config.board_font;
                        if (!CollectionUtils.isEmpty(fontUrl)) { // 下载白板字体文件
                            //判断本地文件是否存在
                            final File fontFile = ZGLUtils.wbGetFontUrlFile(ZGLLiveActivity.this, fontUrl);
                            if (null != fontFile && fontFile.exists() && fontFile.length() > 0) {
                                ZGLLogUtils.eas(TAG, "wbGetFontUrlFile " + fontUrl + " 本地存在 " + fontFile.getAbsolutePath());
                                EventBusUtils.post(new Result<Object>(129, fontFile.getAbsolutePath()));
                                return;
                            } else {
                                if (!CommonUtils.isNetworkConnected(ZGLLiveActivity.this)) {
                                    return;
                                }
                                // The call is wrapped in ZGLCallbackWithRetry, which receives the
                                // call itself, so any retry is handled by that class.
                                Call<ResponseBody> call = ZGLRetrofitManager.getInstance(ZGLLiveActivity.this).getPlaybackInfoFile(fontUrl);
                                call.enqueue(new ZGLCallbackWithRetry<ResponseBody>(call) {
                                    @Override
                                    public void onSuccess(Response<ResponseBody> response) {
                                        if (ZGLUtils.writeResponseBodyToDisk(fontFile, response.body())) {
                                            ZGLLogUtils.eas(TAG, "wbDownloadFont " + fontUrl + " 保存成功 " + fontFile.getAbsolutePath());
                                            EventBusUtils.post(new Result<Object>(129, fontFile.getAbsolutePath()));
                                        } else {
                                            ZGLLogUtils.eas(TAG, "wbDownloadFont " + fontUrl + " 保存失败");
                                        }
                                    }

                                    @Override
                                    public void onFailure(int errCode, String message) {
                                        ZGLLogUtils.eas(TAG, "wbDownloadFont " + fontUrl + "接口失败");
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public boolean onError(int errCode, final String errMsg) {
                        ZGLMqttManager.getInstance(ZGLLiveActivity.this).setClientInfo(mIntentUid,
                                mIntentName, mIntentPwd, mUserToken, bean.room_num, mIntentType)
                                .initMqtt().connect();
                        return true; // 这个接口失败也加载mqtt连接
                    }
                });
    }

    @Override
    public void showPlaybackInfo(ZGLPlaybackBean bean) {
    }

    @Override
    public void showVideoUrl(String videoOnlineUrl, String videoBackUrl, String videoRtmpUrl) {
    }

    @Override
    public void showVideoUrlError() {
    }

    @Override
    public void showStreamYes() {
    }

    @Override
    public void showStreamNo() {
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    // 获取服务器时间(毫秒)赋值给全局
    private void getServerTime() {
        // Both threads are set so the request runs on io and the result is handled on the main
        // thread.
        ZGLRetrofitManager.getInstance(ZGLLiveActivity.this).getServerTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZGLProgressSubscriber<ZGLServerTimeBean>(ZGLLiveActivity.this) {
                    @Override
                    public void onResponse(ZGLServerTimeBean result) {
                        // A null result keeps any earlier SERVER_TIME, and onError ignores
                        // failures, so login continues without it.
                        if (result == null) return;

                        ZGLConstants.SERVER_TIME = result.getTimeMills();
                        // Pairs the server time with a monotonic baseline. Later,
                        // elapsedRealtime() minus BOOT_TIME_PRE gives the milliseconds since
                        // SERVER_TIME was read. For example, SERVER_TIME 1,000,000 with baseline
                        // 5,000 and a current reading of 8,000 gives 3,000 ms passed, so about
                        // 1,003,000 on the server clock.
                        ZGLConstants.BOOT_TIME_PRE = SystemClock.elapsedRealtime(); // 保存时间的时候，设置一个基准值
                    }

                    @Override
                    public boolean onError(int errCode, String message) {
                        return true;
                    }
                });
    }

    // 口令校验后，保存token并加载对应的页面
    private void afterToken(ZGLUserBean bean) {
        // Checks the room type before any token is stored. UNDEFINED is rejected, a SMALLCLASS
        // launch cannot join a BC room, and a LIVE launch cannot join an SC room. Each rejection
        // toasts and exits.
        ZGLEnumRoomType roomType = bean.getRoomType();
        if (ZGLEnumRoomType.UNDEFINED == roomType) {
            CommonUtils.showToast(ZGLLiveActivity.this, R.string.zgl_sc_roomtype_undefined);
            onBackAction();
            return;
        }
        if (mIntentType == ZGLEnumVideoType.SMALLCLASS && roomType == ZGLEnumRoomType.BC) {
            CommonUtils.showToast(ZGLLiveActivity.this, R.string.zgl_sc_roomtype_wrong);
            onBackAction();
            return;
        }
        if (mIntentType == ZGLEnumVideoType.LIVE && roomType == ZGLEnumRoomType.SC) {
            CommonUtils.showToast(ZGLLiveActivity.this, R.string.zgl_sc_roomtype_wrong);
            onBackAction();
            return;
        }
        // The launch uid is replaced by the uuid from the server, and that is what the user helper
        // and the fragments get.
        mUserToken = bean.access_token;
        mIntentUid = bean.uuid;

        // 统一初始化
        ZGLUserInfoHelper.getInstance().setUserInfo(ZGLLiveActivity.this, new ZGLUserBean(mUserToken, mIntentUid, mIntentPwd, mIntentName));

        // Unlike the playback bundle built in setup, this one carries the token but no hook, last
        // time or extensions.
        Bundle bundle = new Bundle();
        bundle.putString("intent_token", mUserToken);
        bundle.putString("intent_pwd", mIntentPwd);
        bundle.putString("intent_uid", mIntentUid);
        bundle.putString("intent_nickname", mIntentName);
        bundle.putSerializable("intent_type", mIntentType);

        // Both fragments are built but only one is added. SMALLCLASS forces sensor landscape and
        // shows the host at once. LIVE leaves the visibility to showRoomInfo.
        mPlayerPortraitFragment = ZGLPlayerPortraitFragment.newInstance(bundle);
        mSmallClassFragment = ZGLSmallClassFragment.newInstance(bundle);
        if (ZGLEnumVideoType.LIVE == mIntentType) {
            getSupportFragmentManager().beginTransaction().add(R.id.root_fl, mPlayerPortraitFragment).commitAllowingStateLoss();
        } else if (ZGLEnumVideoType.SMALLCLASS == mIntentType) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            getSupportFragmentManager().beginTransaction().add(R.id.root_fl, mSmallClassFragment).commitAllowingStateLoss();
            mRootFl.setVisibility(View.VISIBLE);
            mStateBigView.setVisibility(View.GONE);
        }

        // Both live types request the student state with the uid the server returned.
        if (ZGLEnumVideoType.LIVE == mIntentType) {
            mLivePresenter.getStuState(mIntentUid, false);
        } else if (ZGLEnumVideoType.SMALLCLASS == mIntentType) {
            mLivePresenter.getStuState(mIntentUid, false);
        } else if (ZGLEnumVideoType.PLAYBACK == mIntentType) {
            mRootFl.setVisibility(View.VISIBLE);
            mStateBigView.setVisibility(View.GONE);
        }
    }

    /**
     * The first matching status wins, checked in this order: not yet, open, online, over, invalid.
     * Open, online and over fetch room info, and open and over also post Result codes 35 and 36.
     * Not yet and invalid show the state view. If no check matches, loading is only hidden.
     */
    private void processRoomStatus(ZGLRoomStateBean bean) {
        dismissLoading();
        if (bean.isNotYet()) { // 还未开始
            mStateBigView.setState(ZGLEnumBigViewState.NOT);
            mStateBigView.setVisibility(View.VISIBLE);
            mRootFl.setVisibility(View.GONE);

        } else if (bean.isOpen()) {
            mLivePresenter.getRoomInfo();
            EventBusUtils.post(new Result<Object>(35));

        } else if (bean.isOnline()) {
            mLivePresenter.getRoomInfo();

        } else if (bean.isOver()) {
            mLivePresenter.getRoomInfo();
            EventBusUtils.post(new Result<Object>(36));

        } else if (bean.isInvalid()) {
            mStateBigView.setState(ZGLEnumBigViewState.INVALID);
            mStateBigView.setVisibility(View.VISIBLE);
            mRootFl.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the content with the ERROR state and hides loading.
     */
    public void showBigErrorView() {
        dismissLoading();
        mStateBigView.setState(ZGLEnumBigViewState.ERROR);
        mStateBigView.setVisibility(View.VISIBLE);
        mRootFl.setVisibility(View.GONE);
    }

    /**
     * The same swap for the OUT state. Unlike showBigErrorView, it does not dismiss loading.
     */
    public void processStateOut() {
        mStateBigView.setState(ZGLEnumBigViewState.OUT);
        mStateBigView.setVisibility(View.VISIBLE);
        mRootFl.setVisibility(View.GONE);
    }

    /**
     * Starts this activity class with an intent built from subActivity but launched from this
     * instance. The intent has no extras, so a new instance created by it would reach the first
     * guard in initViewsAndEvents and finish.
     */
    public void restore2Full(Activity subActivity) {
        Intent intent = new Intent(subActivity, ZGLLiveActivity.class);
        startActivity(intent);
    }

}
