/*
 * Keeps process-wide state in static fields: the Application, the cached EUserBean, the purchase
 * and login listeners, and package info. Every user getter goes through getUserBean, which loads
 * the bean from SharedPrefsUtil on first use and then serves the copy held in memory. Each field
 * setter reads that bean, changes one field and writes the whole bean back through saveUser, so
 * memory and preferences stay in step. The getters ending in OrDefault fall back on values chosen
 * by origin when the stored field is empty or zero. init should run before database work, while
 * getApplication can still find the application by reflection when init has not run.
 */
package app.core;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.bean.EUserBean;
import com.dalrotia.exercise.bean.NwnToken;
import com.dalrotia.exercise.bean.OtherChanelBean;
import com.dalrotia.picture.util.PictureManager;
import com.dalrotia.practice.bean.MyObjectBox;
import com.iflytek.cloud.SpeechUtility;

import app.account.BoxManager;
import app.config3.PreferenceKeys;
import app.json.JsonUtils;
import app.net4.CallUtils;
import app.net4.ServiceFactory;
import app.util.SharedPrefsUtil;
import network.callback.JsonApiCallback;

import io.objectbox.BoxStore;

import retrofit2.Call;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * 全局保存当前用户信息、应用对象及回调
 */
public class UserSession {

    /**
     * Set by init; while it is still null, getApplication fills it through findCurrentApplication.
     */
    public static Application application;

    public static int appState;

    /**
     * Registered through setPurchaseListener and handed out by getPurchaseListener; it stays null
     * until a host sets it.
     */
    public static PurchaseListener purchaseListener;

    /**
     * Cache for getPackageInfo; it stays null after a failed lookup, so the next call tries again.
     */
    public static PackageInfo packageInfo;
    /**
     * Cache for getVersionName, filled on the first call that finds a non-null version name.
     */
    public static String cachedVersionName;

    /**
     * 缓存的用户信息, @see {@link PreferenceKeys#userInfoBean}
     */
    public static EUserBean userBean;

    public static boolean initFlag;

    /**
     * Told the outcome of loginWithOtherChannel; while null, that outcome is dropped.
     */
    public static LoginCallback loginCallback;

    /**
     * The application is stored first because initDatabase passes it to the store builder as the
     * Android context.
     */
    public static void init(Application application) {
        UserSession.application = application;
        initDatabase();
        PictureManager.INSTANCE.init(application);
        VideoPlayHelper.initVideoManager();
    }

    /**
     * Builds the store named "exercise" and registers it with BoxManager; catching LinkageError
     * lets start-up go on with no store registered.
     */
    public static void initDatabase() {
        try {
            BoxStore boxStore = MyObjectBox.builder().androidContext(application)
                    .name("exercise").build();
            BoxManager.getInstance().setBoxStore(boxStore);
        } catch (LinkageError e) {
            // As TikuSdkUtil.initObjectBox: without ObjectBox's native library for this CPU no store opens.
            Log.w("UserSession", "ObjectBox store not opened", e);
        }
    }

    /**
     * The id is passed with the literal "appid" in front of it, so an appId of "123" becomes
     * "appid123"; getApplication is used, so a missing init falls back to reflection.
     */
    public static void initSpeechUtility(String appId) {
        SpeechUtility.createUtility(UserSession.getApplication(), "appid" + appId);
    }

    public static boolean isInitFlag() {
        return initFlag;
    }

    public static void setInitFlag(boolean initFlag) {
        UserSession.initFlag = initFlag;
    }

    public static void setPurchaseListener(PurchaseListener purchaseListener) {
        UserSession.purchaseListener = purchaseListener;
    }

    public static void setLoginCallback(LoginCallback loginCallback) {
        UserSession.loginCallback = loginCallback;
    }

    /**
     * Like every field setter below, this only changes a user that is already stored; with none it
     * does nothing, so these setters cannot create a user.
     */
    public static void setAppId(String app_id) {
        EUserBean userBean = getUserBean();
        if (userBean != null) {
            userBean.setAppId(app_id);
            saveUser(userBean);
        }
    }

    public static void setChannel(int channel) {
        EUserBean userBean = getUserBean();
        if (userBean != null) {
            userBean.setChannel(channel);
            saveUser(userBean);
        }
    }

    /**
     * A null argument is ignored, so the cached user is never cleared through here; the memory
     * cache is updated before the bean is written to preferences.
     */
    public static void saveUser(EUserBean userBean) {
        if (userBean == null) return;
        UserSession.userBean = userBean;
        SharedPrefsUtil.putSerializable(PreferenceKeys.userInfoBean, userBean);
    }

    public static void setOrigin(int origin) {
        EUserBean userBean = getUserBean();
        if (userBean != null) {
            userBean.setOrigin(origin);
            saveUser(userBean);
        }
    }

    public static void setProduct(int product) {
        EUserBean userBean = getUserBean();
        if (userBean != null) {
            userBean.setProduct(product);
            saveUser(userBean);
        }
    }

    public static void setSsoId(String ssoId) {
        EUserBean userBean = getUserBean();
        if (userBean != null) {
            userBean.setSsoId(ssoId);
            saveUser(userBean);
        }
    }

    public static void setSecret(String secret) {
        EUserBean userBean = getUserBean();
        if (userBean != null) {
            userBean.setSecret(secret);
            saveUser(userBean);
        }
    }

    public static void setAccessToken(String accessToken) {
        EUserBean userBean = getUserBean();
        if (userBean != null) {
            userBean.setAccessToken(accessToken);
            saveUser(userBean);
        }
    }

    public static void setUserId(String userId) {
        EUserBean userBean = getUserBean();
        if (userBean != null) {
            userBean.setUser_id(userId);
            saveUser(userBean);
        }
    }

    public static void setPhone(String phone) {
        EUserBean userBean = getUserBean();
        if (userBean != null) {
            userBean.setPhone(phone);
            saveUser(userBean);
        }
    }

    /**
     * 获取当前用户的 APP id
     */
    public static String getAppIdOrDefault() {
        // Worked cases: stored app id "abc" gives "abc"; an empty stored id with origin 3 gives
        // "study-online"; no stored user makes getOrigin return 1, which gives "tiku".
        EUserBean userBean = getUserBean();
        String exam_id = "";
        if (userBean != null) {
            String appId = userBean.getAppId();
            if (!TextUtils.isEmpty(appId)) exam_id = appId;
        }
        if (TextUtils.isEmpty(exam_id)) {
            if (getOrigin() == 3) {
                exam_id = "study-online";
            } else {
                //默认刷题
                exam_id = "tiku";
            }
        }
        return exam_id;
    }

    @CheckResult
    @Nullable
    public static final String getAvatar() {
        // Returns an empty string when no user is stored; otherwise it returns whatever the bean
        // holds.
        EUserBean userBean = getUserBean();
        if (userBean != null) {
            return userBean.getAvatar();
        }
        return "";
    }

    /**
     * 获取当前用户的考试 ID，
     * 当前用户信息中可能不存在，此时返回空字符串
     */
    public static String getExamId() {
        EUserBean userBean = getUserBean();
        return userBean != null ? userBean.getExam_id() : "";
    }

    public static EUserBean getCurrentUser() {
        return getUserBean();
    }

    public static LoginCallback getLoginCallback() {
        return loginCallback;
    }

    /**
     * A channel of 0 counts as unset. A stored 0 with origin 1 gives 1, and with any other origin
     * such as 3 gives 2; no stored user gives origin 1 and so channel 1.
     */
    public static int getChannelOrDefault() {
        int channel = 0;
        EUserBean userBean = getUserBean();
        if (userBean != null) {
            channel = userBean.getChannel();
        }
        if (channel == 0) {
            if (getOrigin() == 1) {
                channel = 1;
            } else {
                channel = 2;
            }
        }
        return channel;
    }

    /**
     * 传入的考试 ID 为 "0" 或空时，改用当前用户的考试 ID
     */
    public static String resolveExamId(String examId) {
        // A null id also counts as empty, because TextUtils.isEmpty treats null as empty and
        // "0".equals(null) is false. For example "42" is returned unchanged, while "0" becomes the
        // user's exam id, or "" when no user is stored.
        if ("0".equals(examId) || TextUtils.isEmpty(examId)) {
            examId = UserSession.getExamId();
        }
        return examId;
    }

    public static String getNickName() {
        EUserBean userBean = getUserBean();
        if (userBean != null) {
            return userBean.getNickName();
        }
        return "";
    }

    /**
     * The default of 1 for no stored user drives the other fallbacks: the app id becomes "tiku",
     * the product 1 and the channel 1.
     */
    public static int getOrigin() {
        EUserBean userBean = getUserBean();
        if (userBean != null) {
            return userBean.getOrigin();
        }
        return 1;
    }

    /**
     * A product of 0 counts as unset. A stored 0 with origin 3 gives 3, and with any other origin
     * gives 1.
     */
    public static int getProductOrDefault() {
        int product = 0;
        EUserBean userBean = getUserBean();
        if (userBean != null) {
            product = userBean.getProduct();
        }
        if (product == 0) {
            if (getOrigin() == 3) {
                product = 3;
            } else {
                //默认刷题
                product = 1;
            }
        }
        return product;
    }

    public static String getPhone() {
        EUserBean userBean = getUserBean();
        return userBean != null ? userBean.getPhone() : "";
    }

    /**
     * The instanceof check turns an absent or differently typed stored value into null; while no
     * bean is found, each later call reads preferences again.
     */
    public static EUserBean getUserBean() {
        if (userBean == null) {
            Serializable serializable = SharedPrefsUtil.getSerializable(PreferenceKeys.userInfoBean);
            if (serializable instanceof EUserBean) {
                userBean = (EUserBean) serializable;
            }
        }
        return userBean;
    }

    public static String getSsoId() {
        EUserBean userBean = getUserBean();
        return userBean != null ? userBean.getSsoId() : "";
    }

    public static String getSdkAdAppId() {
        EUserBean userBean = getUserBean();
        return userBean != null ? userBean.getSdkAdAppId() : "";
    }

    public static String getSdkAdBannerCode() {
        EUserBean userBean = getUserBean();
        return userBean != null ? userBean.getSdkAdBannerCode() : "";
    }

    public static String getSdkAdNativeCode() {
        EUserBean userBean = getUserBean();
        return userBean != null ? userBean.getSdkAdNativeCode() : "";
    }

    /**
     * Follows the same fallback as getAppIdOrDefault: a non-empty stored secret wins, otherwise
     * origin 3 picks its own constant and every other origin picks the default one.
     */
    public static String getSecretOrDefault() {
        EUserBean userBean = getUserBean();
        String secret = "";
        if (userBean != null) {
            String d = userBean.getSecret();
            if (!TextUtils.isEmpty(d)) secret = d;
        }
        if (TextUtils.isEmpty(secret)) {
            if (getOrigin() == 3) {
                secret = "<SECRET_ORIGIN_3>";
            } else {
                //默认刷题
                secret = "<SECRET_DEFAULT>";
            }
        }
        return secret;
    }

    public static String getAccessToken() {
        EUserBean userBean = getUserBean();
        return userBean != null ? userBean.getAccessToken() : "";
    }

    public static String getUserId() {
        EUserBean userBean = getUserBean();
        return userBean != null ? userBean.getUser_id() : "";
    }


    public static String getExamArea() {
        EUserBean userBean = getUserBean();
        return userBean != null ? userBean.getExamArea() : "";
    }

    public static void loginWithOtherChannel(OtherChanelBean otherChanelBean) {
        // Asks the alternate API for a user id by sso id, phone and app id;
        // CallUtils.enqueueIfIdle decides whether the call is actually sent.
        Call<String> stringCall = ServiceFactory.getAltApiService().getUserIdBySsoId(
                otherChanelBean.getSso_id(),
                otherChanelBean.getPhone(),
                otherChanelBean.getApp_id());
        JsonApiCallback callback = new JsonApiCallback() {
            @Override
            public void onFailed(int status, String error) {
                // The base handler runs before the login callback, if one is set, hears of the
                // failure.
                super.onFailed(status, error);
                if (UserSession.getLoginCallback() != null) {
                    UserSession.getLoginCallback().onFailure();
                }
            }

            @Override
            public void onSuccess(Call<String> call, int status, String message, String data) {
                // Status 0 means success. The token is applied only when a user is already stored,
                // because the setters need one; with no stored user, neither onSuccess nor
                // onFailure is called.
                if (status == 0) {
                    if (UserSession.getCurrentUser() != null) {
                        NwnToken nwnToken = JsonUtils.fromJson(data, NwnToken.class);
                        EUserBean user = UserSession.getCurrentUser();
                        if (user != null) {
                            // Each of these four setters saves the whole bean on its own, so a
                            // successful login causes four writes to preferences.
                            UserSession.setAccessToken(nwnToken.getToken());
                            UserSession.setUserId(nwnToken.getUser_id());
                            UserSession.setPhone(otherChanelBean.getPhone());
                            UserSession.setSsoId(otherChanelBean.getSso_id());
                        }
                        if (UserSession.getLoginCallback() != null) {
                            UserSession.getLoginCallback().onSuccess();
                        }
                    }
                } else {
                    if (UserSession.getLoginCallback() != null) {
                        UserSession.getLoginCallback().onFailure();
                    }
                }
            }
        };
        CallUtils.enqueueIfIdle(stringCall, callback);
    }

    public static PackageInfo getPackageInfo() {
        // Reads the field into a local once; after a NameNotFoundException the method returns null
        // and leaves the cache empty for a retry.
        PackageInfo info = packageInfo;
        if (info == null) {
            try {
                Application application = getApplication();
                packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return packageInfo;
        }
        return info;
    }

    public static String getVersionName() {
        // The version name comes from getPackageInfo; if that name is null, the cache stays null
        // and the lookup repeats on the next call.
        String name = cachedVersionName;
        if (name == null) {
            cachedVersionName = getPackageInfo().versionName;
            return cachedVersionName;
        }
        return name;
    }

    public static Application getApplication() {
        if (application == null) {
            application = findCurrentApplication();
        }
        return application;
    }

    /**
     * 通过反射获取当前进程的 Application
     */
    public static Application findCurrentApplication() {
        // Calls the static currentApplication method of ActivityThread by reflection with a null
        // receiver; any exception is printed and null is returned.
        Application application = null;
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            application = (Application) method.invoke(null, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return application;
    }

    /**
     * Works on the store registered by initDatabase; where none opened there is nothing to clear (BoxManager.clearAll).
     */
    public static void refreshPracticeData() {
        BoxManager.getInstance().clearAll();
    }

    public static PurchaseListener getPurchaseListener() {
        return purchaseListener;
    }

    public interface ExitCallback {
        void onExit();
    }

    /**
     * Told the result of loginWithOtherChannel: onSuccess after the token has been applied, and
     * onFailure on a request failure or a non-zero status.
     */
    public interface LoginCallback {
        void onFailure();

        void onSuccess();
    }

    //皮肤相关
    public static int getSkinMainColor() {
        // Returns the colour resource id, not a resolved colour value.
        return R.color.skin_main_color;
    }

    /** Theme of the question-bank dialogs: 0 day, 1 night. The app has no night setting, so always 0. */
    public static int getThemeMode() {
        return 0;
    }
}
