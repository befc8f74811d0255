/*
 * Static entry point and per-launch builder for the live and playback screens. init stores the
 * Application, registers a lifecycle listener that can bring the live room back to the front,
 * selects the API host, starts a background log check and sets up the video cache; methods that
 * use mApplication depend on it having run. Static setters copy host-app callbacks and options
 * into ZGLConstants. with() builds an instance that also writes a shared ZGLIntentBean, the
 * chained setters update both, and start() validates the fields, tears down any floating window
 * and opens ZGLLiveActivity with them in a Bundle.
 */
package com.pelvavex.live.util;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelvavex.live.api.ZGLAPIConstants;
import com.pelvavex.live.api.zgLiveNetWork.ZGLRetrofitManager;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.bean.ZGLGiftPaySpecBean;
import com.pelvavex.live.bean.ZGLIntentBean;
import com.pelvavex.live.bean.ZGLPelvavexAppPayResultBean;
import com.pelvavex.live.bean.ZGLPlaybackUpdateBean;
import com.pelvavex.live.biz.ZGLLiveActivity;
import com.pelvavex.live.biz.live.ui.ZGLPlayerPortraitFragment;
import com.pelvavex.live.view.ZGLFloatView;
import com.pelvavex.videocache.utils.ZGLTsCacheUtils;

import java.util.List;
import java.util.Map;

import app.util7.ActivityStack;
import com.dalrotia.tikulib.utils.CollectionUtils;
import app.util7.CommonUtils;
import app.util7.EventBusUtils;
import app.util7.Result;
import app.util7.ThreadPoolUtils;

@SuppressWarnings({"unused", "WeakerAccess", "UnusedReturnValue", "FieldCanBeLocal"})
public class PelvavexLiveSDK {

    private static final String TAG = "PelvavexLiveSDK";
    // Holds the listener passed to setOnJumpMiniProgramListener; being static, it outlives any
    // single launch and stays until replaced.
    public static OnJumpMiniProgramListener sOnJumpMiniProgramListener;
    public static OnH5PayListener mOnPayListener;
    private static ZGLNetworkChangeReceiver mNetworkChangeReceiver;
    // Assigned only by init with a non-null argument, so it stays null until then; clearCache
    // checks for that, while logout and getPlaybackUpdateBean use it as is.
    public static Application mApplication;
    // Per-launch values set by with() and the chained setters, then copied into the Bundle by
    // start().
    private Map<String, String> mIntentExtensionsMap;
    private String mIntentUid, mIntentName, mIntentPwd, mIntentHook;
    private ZGLEnumVideoType mIntentType;
    private long mIntentLastPlayTimeMillis;

    /**
     * SDK初始化
     *
     * @param appContext 应用级别全局唯一的Application对象
     * @param isTest     是否为测试环境
     */
    public static void init(final Application appContext, boolean isTest) {
        // 防止传入null
        if (appContext == null) return;

        // Stored before the lifecycle listener is registered, so back2LiveActivity, reached from
        // shouldJump2Live, already has a context to move forward.
        mApplication = appContext;

        ZGLLogUtils.eas(TAG, String.format("full-sdk:%s, isTest:%b, player-sdk:%s, player:%s, rtc:%s, wb:%s",
                "3.4.0", isTest, "1.1.2", "2.2.0-s78",
                "2.5.0-s44-p2p", "wb-1.0.58"));

        // 应用生命周期回调监听
        ZGLAppLifeCycleCallbackImp.init(mApplication);
        // addOnLifeCycleListener replaces rather than adds, so calling init again keeps only the
        // newest listener; the singleton itself is created and registered once.
        ZGLAppLifeCycleCallbackImp.getInstance(mApplication).addOnLifeCycleListener(new ZGLAppLifeCycleCallbackImp.OnLifeCycleListener() {
            @Override
            public void onForeground() {
                ZGLLogUtils.eas(TAG, "onForeground");

            }

            @Override
            public void onBackground() {
                ZGLLogUtils.eas(TAG, "onBackground");

            }

            /**
             * 应用回到前台时尝试回到直播间
             */
            @Override
            public void shouldJump2Live() {
                ZGLLogUtils.e(TAG, "shouldJump2Live");
                // back2LiveActivity does its own checks, so this does nothing unless the room
                // Activity exists, is alive and is not floating.
                PelvavexLiveSDK.back2LiveActivity();
            }
        });

        // 切换测试/正式环境
        PelvavexLiveSDK.resetEnvTest(isTest);

        // The log check runs on a pool thread, so init returns without waiting for it.
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                ZGLLogManager.getInstance().check(appContext);
            }
        });

        // 初始化ZGLVideoCacheManager
        ZGLVideoCacheManager.getInstance().init(appContext);
    }

    /**
     * 是否是测试环境
     *
     * @param isTest 测试环境
     */
    public static void resetEnvTest(boolean isTest) {
        // IS_TEST is written first because HOST is derived from it on the next line; reset() is
        // called after both assignments.
        ZGLConstants.IS_TEST = isTest;
        ZGLAPIConstants.HOST = ZGLConstants.IS_TEST ? ZGLAPIConstants.HOST_TEST : ZGLAPIConstants.HOST_RELEASE;
        ZGLRetrofitManager.reset();
    }

    // Each step is skipped when its reference is already null and each reference is cleared
    // afterwards, so calling this twice is harmless and later code sees no leftover window or
    // player.
    private static void internalDestroyFloatWindow() {
        if (ZGLConstants.sFloatView != null) {
            ZGLConstants.sFloatView.stopFloat();
            ZGLConstants.sFloatView = null;
        }
        if (ZGLConstants.sPlayerManager != null) {
            ZGLConstants.sPlayerManager.onDestroy();
            ZGLConstants.sPlayerManager = null;
        }
    }

    /**
     * 直播退出方法，删除本地用户数据、销毁悬浮窗口，应用退出前调用
     */
    public static void logout() {
        // The floating window and player are torn down before the stored user info is deleted with
        // mApplication, which is null if init never ran.
        destroyFloatWindow();
        ZGLUserInfoHelper.getInstance().deleteUserInfo(mApplication);
    }

    /**
     * 销毁悬浮窗口及播放器，并关闭直播间Activity，应用退出前调用
     */
    public static void destroyFloatWindow() {
        internalDestroyFloatWindow();
        // The room Activity is closed only after the window and player are released.
        ActivityStack.getInstance().finishActivityByClass(ZGLLiveActivity.class);
    }

    /**
     * 将直播间Activity回到前台
     */
    public static void back2LiveActivity() {
        // 切换到前台
        if (ActivityStack.getInstance().getActivityByClass(ZGLLiveActivity.class) == null) return;
        // Moving forward requires all three: ZGLLiveActivity still on the ActivityStack, the room
        // flagged alive, and the room not currently shown as a floating window.
        if (!ZGLConstants.mIsLiveRoomAlive || ZGLConstants.mIsFloating) return;
        ZGLUtils.moveToFront(mApplication);
        // After the task is moved forward, a Result with code 130 is posted for event-bus
        // subscribers.
        EventBusUtils.post(new Result<>(130));
    }

    /**
     * 设置SALESAPPFLAG
     *
     * @param h5SaleAppFlag SALESAPPFLAG
     */
    public static void setSaleAppFlag(String h5SaleAppFlag) {
        ZGLConstants.sH5SaleAppFlag = h5SaleAppFlag;
    }

    /**
     * 设置OnH5PayListener监听，用于获得H5支付结果
     *
     * @param onPayListener OnH5PayListener监听
     */
    public static void setOnH5PayListener(OnH5PayListener onPayListener) {
        mOnPayListener = onPayListener;
    }

    /**
     * 设置OnJumpMiniProgramListener监听，用于实现小程序跳转
     *
     * @param onJumpMiniProgramListener OnJumpMiniProgramListener监听
     */
    public static void setOnJumpMiniProgramListener(OnJumpMiniProgramListener onJumpMiniProgramListener) {
        sOnJumpMiniProgramListener = onJumpMiniProgramListener;
    }

    /**
     * 配置打赏功能相关参数
     *
     * @param GIFT_APP_FLAG        打赏功能APPFLAG
     * @param giftUserAvatarUrl    用户头像地址
     * @param giftAgreementUrl     打赏协议地址
     * @param ZGLOnGiftListener 打赏回调监听，用于请求支付规格列表和根据规格跳转支付
     */
    public static void giftOptions(int GIFT_APP_FLAG, String giftUserAvatarUrl, String giftAgreementUrl, OnGiftListener ZGLOnGiftListener) {
        // All four gift settings are kept globally and persist across launches until this is
        // called again.
        ZGLConstants.sGift_APP_FLAG = GIFT_APP_FLAG;
        ZGLConstants.sGiftUserAvatarUrl = giftUserAvatarUrl;
        ZGLConstants.sGiftAgreementUrl = giftAgreementUrl;
        ZGLConstants.sOnGiftListener = ZGLOnGiftListener;
    }

    /**
     * 设置是否可打赏
     *
     * @param isEnabled 是否可打赏
     */
    public static void giftEnabled(boolean isEnabled) {
        ZGLConstants.sGiftEnabled = isEnabled;
    }

    // Private; instances come only from with(). It writes the launching Activity, the SSO id and a
    // new ZGLIntentBean into ZGLConstants, so creating a builder overwrites the globals of any
    // earlier launch even if start() is never called.
    private PelvavexLiveSDK(Activity activity, String groupNick, String mSsoId, String roomToken, ZGLEnumVideoType mIntentType) {
        ZGLConstants.mIntentActivity = activity;
        this.mIntentUid = mSsoId;
        // 昵称处理
        this.mIntentName = ZGLUtils.processNickname(groupNick);
        this.mIntentPwd = roomToken;
        this.mIntentType = mIntentType;
        // Hook defaults to an empty string and last play time to 0, so start() still puts defined
        // values in the Bundle when hook() or lastPlaybackTimeSeconds() is skipped.
        this.mIntentHook = "";
        this.mIntentLastPlayTimeMillis = 0;


        ZGLConstants.sCurSSOID = mSsoId;
        // The bean starts with an empty hook and null extensions; extensions(), hook() and
        // lastPlaybackTimeSeconds() patch its fields in place afterwards.
        ZGLConstants.sIntentBean = new ZGLIntentBean(mSsoId, groupNick, roomToken, "",
                mIntentType, null);
    }

    public static PelvavexLiveSDK with(Activity activity, String groupNick, String mSsoId, String roomToken, ZGLEnumVideoType mIntentType) {
        return new PelvavexLiveSDK(activity, groupNick, mSsoId, roomToken, mIntentType);
    }

    /**
     * 设置扩展参数
     */
    public PelvavexLiveSDK extensions(Map<String, String> extensionsMap) {
        // The instance and the shared bean hold the same map reference.
        this.mIntentExtensionsMap = extensionsMap;
        ZGLConstants.sIntentBean.intentExt = extensionsMap;
        return this;
    }

    /**
     * 设置hook参数
     */
    public PelvavexLiveSDK hook(String hook) {
        this.mIntentHook = hook;
        ZGLConstants.sIntentBean.intentHook = hook;
        return this;
    }

    /**
     * 设置上次回放的播放位置
     */
    public PelvavexLiveSDK lastPlaybackTimeSeconds(long lastPlayTimeMillis) {
        // The value is stored unchanged in both the instance and the bean; start() puts it in the
        // Bundle under "intent_lasttime".
        this.mIntentLastPlayTimeMillis = lastPlayTimeMillis;
        ZGLConstants.sIntentBean.intentLastPlayTimeMillis = lastPlayTimeMillis;
        return this;
    }

    /**
     * 设置SSO帐号归属的APPID值
     *
     * @param ssoAppId APPID值
     */
    public PelvavexLiveSDK ssoAppId(String ssoAppId) {
        ZGLConstants.ssoAppId = ssoAppId;
        return this;
    }

    /**
     * 设置SSO的TOKEN值
     *
     * @param ssoToken TOKEN值
     */
    public PelvavexLiveSDK ssoToken(String ssoToken) {
        ZGLConstants.ssoToken = ssoToken;
        return this;
    }

    /**
     * 直播/回放时，添加直播退出时的回调监听
     * <p>
     * 监听接口 {@link OnQuitCallback}
     */
    public PelvavexLiveSDK quitCallback(OnQuitCallback onQuitCallback) {
        ZGLConstants.sQuitCallback = onQuitCallback;
        return this;
    }

    /**
     * 设置手机号码
     *
     * @param phone 手机号码
     */
    public PelvavexLiveSDK phone(String phone) {
        ZGLConstants.sCurPhone = phone;
        return this;
    }

    /**
     * 设置签到参数
     *
     * @param bcId 签到参数
     */
    public PelvavexLiveSDK signInParam(String bcId) {
        ZGLConstants.bcId = bcId;
        return this;
    }

    /**
     * 教师端配置，调用后标记为教师端
     */
    public PelvavexLiveSDK teacherAppOptions(boolean hasProducts, String extraData, OnTeacherAppCartClickCallback cartClickCallback) {
        // Once set, isTeacherApp stays true in ZGLConstants; nothing in this class sets it back to
        // false.
        ZGLConstants.isTeacherApp = true;
        ZGLConstants.teacherExtraJson = extraData;
        ZGLConstants.teacherHasProducts = hasProducts;
        ZGLConstants.teacherAppCartClickCallback = cartClickCallback;
        return this;
    }

    /**
     * 设置聊天区背景色
     */
    public PelvavexLiveSDK chatBgColor(String color) {
        // A null or empty string leaves the current theme color; otherwise the string must be a
        // form Color.parseColor accepts, such as "#FF0000" or "#80FF0000", or it throws
        // IllegalArgumentException.
        if (TextUtils.isEmpty(color)) return this;
        ZGLConstants.THEME.chatBgColor = Color.parseColor(color);
        return this;
    }

    /**
     * 设置聊天昵称颜色
     */
    public PelvavexLiveSDK chatNicknameColor(String color) {
        // Same empty-string skip and parse rule as chatBgColor; the other color setters below
        // follow it too.
        if (TextUtils.isEmpty(color)) return this;
        ZGLConstants.THEME.chatNicknameColor = Color.parseColor(color);
        return this;
    }

    /**
     * 设置输入框背景色
     */
    public PelvavexLiveSDK inputBgColor(String color) {
        if (TextUtils.isEmpty(color)) return this;
        ZGLConstants.THEME.inputBgColor = Color.parseColor(color);
        return this;
    }

    /**
     * 设置房间信息标题颜色
     */
    public PelvavexLiveSDK roomInfoTitleColor(String color) {
        if (TextUtils.isEmpty(color)) return this;
        ZGLConstants.THEME.roomInfoTitleColor = Color.parseColor(color);
        return this;
    }

    /**
     * 设置房间信息背景色
     */
    public PelvavexLiveSDK roomInfoBgColor(String color) {
        if (TextUtils.isEmpty(color)) return this;
        ZGLConstants.THEME.roomInfoBgColor = Color.parseColor(color);
        return this;
    }

    /**
     * 设置在线人数颜色
     */
    public PelvavexLiveSDK roomOnlineNumColor(String color) {
        if (TextUtils.isEmpty(color)) return this;
        ZGLConstants.THEME.roomOnlineNumColor = Color.parseColor(color);
        return this;
    }

    /**
     * 设置Tab未选中颜色
     */
    public PelvavexLiveSDK tabNormalColor(String color) {
        if (TextUtils.isEmpty(color)) return this;
        ZGLConstants.THEME.tabNormalColor = Color.parseColor(color);
        return this;
    }

    /**
     * 设置Tab选中颜色
     */
    public PelvavexLiveSDK tabSelectedColor(String color) {
        if (TextUtils.isEmpty(color)) return this;
        ZGLConstants.THEME.tabSelectedColor = Color.parseColor(color);
        return this;
    }

    /**
     * 进入直播间
     */
    public void start() {
        // LIVE needs both the processed nickname and the room token, PLAYBACK needs only the
        // token, and other types pass with no check; on failure a toast is shown and nothing
        // opens.
        if (ZGLEnumVideoType.LIVE == mIntentType
                && (TextUtils.isEmpty(mIntentName) || TextUtils.isEmpty(mIntentPwd))) {
            CommonUtils.showToast(ZGLConstants.mIntentActivity, "请确保参数不能为空");
            return;
        }

        if (ZGLEnumVideoType.PLAYBACK == mIntentType && TextUtils.isEmpty(mIntentPwd)) {
            CommonUtils.showToast(ZGLConstants.mIntentActivity, "请确保参数不能为空");
            return;
        }

        ZGLLogUtils.eas(TAG, ZGLConstants.sIntentBean.toString());

        // 存在悬浮窗时，先释放原直播间资源
        if (ZGLConstants.sFloatView != null) {
            // 尝试关闭LiveActivity
            ActivityStack.getInstance().finishActivityByClass(ZGLLiveActivity.class);

            // 清理资源
            if (ZGLConstants.sPlayerManager != null) {
                // With a floating window present, the old room Activity is finished and its player
                // destroyed before the float view is stopped, so the new room starts without the
                // previous player.
                ZGLConstants.sPlayerManager.onDestroy();
                ZGLConstants.sPlayerManager = null;
            }
            ZGLConstants.sFloatView.stopFloat();
            ZGLConstants.sFloatView = null;
            // Only this floating-window path resets sCurProgressTime; without a float view the
            // earlier value is left unchanged.
            ZGLConstants.sCurProgressTime = 0;
        }

        // These keys are the values the opened Activity receives; the video type goes in as a
        // Serializable enum.
        Bundle bundle = new Bundle();
        bundle.putString("intent_uid", mIntentUid);
        bundle.putString("intent_name", mIntentName);
        bundle.putString("intent_pwd", mIntentPwd);
        bundle.putString("intent_hook", mIntentHook);
        bundle.putLong("intent_lasttime", mIntentLastPlayTimeMillis);
        // A Bundle has no put method for a Map, so the extensions are wrapped in a serializable
        // holder, which holds null if extensions() was never called.
        ZGLSerializableMap serializableMap = new ZGLSerializableMap();
        serializableMap.setMap(mIntentExtensionsMap);
        bundle.putSerializable("intent_extensions", serializableMap);
        bundle.putSerializable("intent_type", mIntentType);

        // The Activity passed to with() is the one that opens the room.
        CommonUtils.openActivity(ZGLConstants.mIntentActivity, ZGLLiveActivity.class, bundle, false);
    }

    /**
     * 获取回放时刻更新的ZGLPlaybackUpdateBean对象
     *
     * @param code 更新code
     * @return ZGLPlaybackUpdateBean，code不匹配时返回null
     */
    public static ZGLPlaybackUpdateBean getPlaybackUpdateBean(String code) {
        ZGLLogUtils.e(TAG, "ZGLPlaybackUpdateBean: " + code + ", " + ZGLPlayerPortraitFragment.PLAYBACK_UPDATE_CODE);
        // A null or empty code shows a toast through mApplication and returns null.
        if (CollectionUtils.isEmpty(code)) {
            CommonUtils.showToast(mApplication, "房间口令不能为空");
            return null;
        }
        // Only a code equal to the player fragment's current PLAYBACK_UPDATE_CODE returns a bean,
        // built from that fragment's static fields; any other code returns null without a toast.
        if (code.equals(ZGLPlayerPortraitFragment.PLAYBACK_UPDATE_CODE)) {
            return new ZGLPlaybackUpdateBean(ZGLPlayerPortraitFragment.PLAYBACK_UPDATE_CODE,
                    ZGLPlayerPortraitFragment.PLAYBACK_UPDATE_ONLINE,
                    ZGLPlayerPortraitFragment.PLAYBACK_UPDATE_CUR_SECOND,
                    ZGLPlayerPortraitFragment.PLAYBACK_UPDATE_TOTAL_SECOND);
        }
        return null;
    }

    /**
     * 获取视频缓存大小
     *
     * @return long
     */
    public static long getCacheTotalSize() {
        return ZGLTsCacheUtils.getCacheSize();
    }

    /**
     * 清理缓存
     */
    public static void clearCache() {
        // Does nothing before init because the cache clear needs the Application.
        if (mApplication == null) return;
        ZGLTsCacheUtils.clear(mApplication);
    }

    /**
     * 创建广告视图
     * <p>
     * {@link #adListener(OnAdListener)}
     * <p>
     * {@link OnAdListener}
     */
    public static void adCreate(View adView) {
        // A null view is ignored; otherwise the view is posted as the payload of a Result with
        // code 152.
        if (adView != null) {
            EventBusUtils.post(new Result<>(152, adView));
        }
    }

    /**
     * 隐藏广告视图
     * {@link #adListener(OnAdListener)}
     * <p>
     * {@link OnAdListener}
     */
    public static void adClose() {
        // Posts a Result with code 153 and no payload.
        EventBusUtils.post(new Result<>(153));
    }

    /**
     * 设置OnAdListener监听
     * <p>
     * {@link #adCreate(View)}
     *
     * @param onAdListener OnAdListener监听
     */
    public static void adListener(OnAdListener onAdListener) {
        ZGLConstants.sOnAdListener = onAdListener;
    }

    /**
     * 配置App支付的回调接口
     *
     * @param onPelvavexAppTLPayCallback 支付回调接口
     */
    public static void setOnPelvavexAppTLPayCallback(OnPelvavexAppTLPayCallback onPelvavexAppTLPayCallback) {
        ZGLConstants.sOnPelvavexAppTLPayCallback = onPelvavexAppTLPayCallback;
    }

    /**
     * 通知App支付的结果到live-sdk
     *
     * @param isSuccess 是否成功 true-成功  false-失败
     * @param payData   支付的数据
     */
    public static void notifyPelvavexAppTLPayResult(boolean isSuccess, String payData) {
        // The result and raw pay data are wrapped in one bean and posted with code 151.
        ZGLPelvavexAppPayResultBean zglPelvavexAppPayResultBean = new ZGLPelvavexAppPayResultBean(isSuccess, payData);
        EventBusUtils.post(new Result<>(151, zglPelvavexAppPayResultBean));
    }

    /**
     * 设置礼物余额并通知更新
     */
    public static void giftUpdateZGCoinBalance(long balance) {
        // The balance is stored before the code-148 event is posted, so a subscriber reading
        // sGiftZGCoin sees the new value.
        ZGLConstants.sGiftZGCoin = balance;
        EventBusUtils.post(new Result<>(148, balance));
    }

    /**
     * 更新用户头像地址
     */
    public static void giftUpdateAvatar(String avatarUrl) {
        // Only the stored URL changes; unlike the balance update, no event is posted.
        ZGLConstants.sGiftUserAvatarUrl = avatarUrl;
    }

    // Registered through quitCallback and kept in ZGLConstants.sQuitCallback.
    public interface OnQuitCallback {
        /**
         * 监听直播退出时的回调
         */
        void onLiveCallback(String clazzName);

        /**
         * 监听回放退出时的回调
         */
        void onPlaybackCallback(String clazzName, long curPlayTime, long onLineNum, long totalCurPlayTime);
    }

    public interface OnH5PayListener {
        void onPayComplete(String payData);
    }

    public interface OnJumpMiniProgramListener {
        /**
         * 小程序跳转
         */
        void onJumpMiniProgram(String url, String type);
    }

    // Implemented by the host app and registered through giftOptions; pay spec lists are returned
    // asynchronously through the OnPaySpecListCallback passed to onPaySpecDataList.
    public interface OnGiftListener {

        /**
         * 查询余额
         */
        void onBalance();

        /**
         * 调起APP的支付逻辑
         */
        void onCharge(Activity activity, ZGLGiftPaySpecBean specBean);

        /**
         * 请求支付规格列表数据，结果通过listCallback返回
         */
        void onPaySpecDataList(OnPaySpecListCallback listCallback);

    }

    // Exactly one of the two methods is called per request: onError with a message or
    // onPaySpecData with the list.
    public interface OnPaySpecListCallback {
        void onError(String errMsg);
        void onPaySpecData(List<ZGLGiftPaySpecBean> specBeanList);
    }

    public interface OnAdListener {
        /**
         * 广告视图创建回调
         *
         * @param activity Activity实例
         * @param mode     广告模式
         */
        void onAdCreate(Activity activity, int mode);

        /**
         * 广告视图销毁回调
         */
        void onAdDestroy();
    }

    /**
     * 教师端购物车点击回调
     */
    public interface OnTeacherAppCartClickCallback {
        void onCartClick(String dataString);
    }

    public interface OnPelvavexAppTLPayCallback {
        void onPay(Activity activity, String payData);
    }
}
