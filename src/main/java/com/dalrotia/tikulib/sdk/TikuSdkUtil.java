/*
 * Static entry points a host app uses to start and drive the question-bank SDK. initQuestion
 * stores the Application, opens the ObjectBox store, starts ARouter, the session and the
 * downloader. It also registers the video-event receiver and wires purchases to SdkListenerHub.
 * initSdkInfo supplies the app key, channel and type that the token request later reads.
 * getTokenData saves the phone, fetches the third-party user and stores its token. The to* methods
 * open screens, and most first check for a chosen exam id or stop on visitor mode. Static fields
 * shared by all methods hold the application, phone, visitor flag and callback, share listeners
 * and the throttle timestamp.
 */
package com.dalrotia.tikulib.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrotia.books.bean.TeacherRecommendBean;
import com.dalrotia.exercise.constant.ClassOnlineEventType;
import com.dalrotia.exercise.share.SHARE_PLATFORM;
import com.dalrotia.evrara.ui.CoverActivity;
import com.dalrotia.practice.activity.report.PaperReportActivity;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.mock.GoodsBuyStatusModel;
import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;
import com.dalrotia.practice.bean.shenlun.ShenLunNotesBeforeArgument;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.MyObjectBox;
import com.dalrotia.tikulib.beans.UserInfoBeans;
import com.dalrotia.tikulib.enums.MockOrigin;
import com.dalrotia.tikulib.sdk.activity.TikuSdkChoosePositionActivity;
import com.dalrotia.tikulib.sdk.activity.TikuSdkMockPageActivity;
import com.dalrotia.tikulib.sdk.activity.TikuSdkRealPaperActivity;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkHomeFragment;
import com.dalrotia.tikulib.sdk.interfaces.VisitorModeCallBack;
import com.dalrotia.tikulib.userinfo.UserInfoBean;
import com.dalrotia.tikulib.utils.CacheDirUtils;
import com.dalrotia.tikulib.utils.DeviceUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.ExerciseSdkLauncher;
import com.dalrotia.tikulib.utils.NetworkUtils;
import com.dalrotia.tikulib.utils.SpUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.CaptureActivity;
import com.dalrotia.tikulib.view.activity.DataReportActivity;
import com.dalrotia.tikulib.view.activity.MainOldExamActivity;
import com.dalrotia.tikulib.view.activity.MyCorrectionActivity;
import com.dalrotia.tikulib.view.activity.SimpleVideoPlayActivity;
import com.dalrotia.tikulib.view.activity.valtatro.ExerciseBookshelfActivity;
import com.dalrotia.tikulib.view.activity.exerciserecord.ErrorExerciseRecordActivity;
import com.dalrotia.tikulib.view.activity.exerciserecord.ExerciseRecordActivity;
import com.dalrotia.tikulib.view.activity.mockExam.MockExamDetailActivity;
import com.dalrotia.tikulib.view.activity.mycollect.MyCollectListActivity;
import com.dalrotia.tikulib.view.activity.search.TextSearchQuestionActivity;
import com.dalrotia.tikulib.view.activity.wrong.WrongQuePagerActivity;
import com.dalrotia.tikulib.view.activity.pellemex.MyCourseActivity;
import com.dalrotia.tikulib.view.activity.pellemex.TLocalDownLoadActivity;
import com.pelvavex.live.util.PelvavexLiveSDK;

import app.download.DownloadController;

import app.util.ToastUtil;

import app.api.ApiUrls;
import app.api.ApiClient;

import app.api2.ApiEndpoints;

import app.account.PracticeRecord;

import app.core.PurchaseListener;
import app.core.UserSession;

import app.json.JsonUtils;

import bean.ContentBean;
import event.LoginRefreshEvent;
import event.PlayEvent;

import app.navigation.ActivityLauncher;
import app.navigation2.ActivityNavigator;

import app.net.http.CallHelper;

import data.store.BoxStoreManager;

import app.permission.PermissionCallback;
import permission.PermissionCallbacks;
import permission.PermissionRequester;

import app.build.BuildFlags;

import feedback.FeedBackManager;

import share.ShareClickListener;
import share.WeiXinClickListener;

import rationale.PermissionRationale;

import tiku.sdk.nav.AuthManager;
import tiku.sdk.nav.TikuSdkNavigator;

import config.AppConfig;
import common.ResponseCallback;

import io.objectbox.BoxStore;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class TikuSdkUtil {
    /**
     * Codes for toExercisePage: each one maps to exactly one screen in its switch, and any other
     * value opens nothing.
     */
    public static final int SKIP_DATA_REPORT = 4;
    public static final int SKIP_MY_CORRECT = 6;
    public static final int SKIP_MY_COURSE = 5;
    public static final int SKIP_MY_EXERCISEBOOKSHELF = 7;
    public static final int SKIP_MY_MAINOLDEXAM = 8;
    public static final int SKIP_TYPE_DOWNLOAD = 3;
    public static final int SKIP_TYPE_MYWRONG_PAPER = 9;
    public static final int SKIP_TYPE_MY_PAPER = 1;
    public static final int SKIP_TYPE_RECORD = 2;
    /**
     * Time of the last getTokenData request that got through; starting at 0 means the first call
     * always passes the 3-second check.
     */
    private static long exitTime;
    /**
     * Makes initXunfei run its setup once per process.
     */
    private static boolean isXunfeiInit;
    /**
     * Set by initQuestion, or lazily through getApplication; initObjectBox and
     * VideoPlayRequests.play read the field directly rather than through getApplication.
     */
    private static Application mApplication;
    private static ShareClickListener onShareBtnClickListener;
    private static WeiXinClickListener onWeiXinClickListener;
    /**
     * In-memory copy of the phone that setPhone also writes under "user_phone"; getUserPhone reads
     * this copy first.
     */
    private static String userPhone = "";
    /**
     * Blocks screens only together with visitorModeCallBack: with the flag on but no callback, the
     * to* methods open their screens as usual.
     */
    private static boolean visitorMode;
    /**
     * A single receiver instance lets initQuestion's isRegistered check recognise it on a repeated
     * call.
     */
    private static final VideoPlayRequests videoPlayRequests = new VideoPlayRequests();
    @Keep
    private static VisitorModeCallBack visitorModeCallBack;

    @Keep
    public static void changeServer(boolean switchServer) {
        // Only debug builds switch servers. true puts both URL holders into server mode and inits
        // the live SDK with false; false does the reverse.
        if (BuildFlags.isDebug()) {
            if (switchServer) {
                ApiUrls.setServerMode(true);
                ApiEndpoints.setServerMode(true);
                PelvavexLiveSDK.init(getApplication(), false);
                return;
            }
            PelvavexLiveSDK.init(getApplication(), true);
            ApiUrls.setServerMode(false);
            ApiEndpoints.setServerMode(false);
        }
    }

    @Keep
    public static void clearCacheData() {
        // Removes stored user info, the persisted phone and every ObjectBox table, then refreshes
        // practice data and removes the live float window.
        UserInfoUtils.clearUserInfo();
        SpUtils.remove("user_phone");
        BoxStoreManager.getInstance().clearAllTables();
        UserSession.refreshPracticeData();
        PelvavexLiveSDK.destroyFloatWindow();
    }

    private static ShenLunNotesBeforeArgument createShenLunNotesBeforeArg(String paperId, String paperName) {
        ShenLunNotesBeforeArgument shenLunNotesBeforeArgument = new ShenLunNotesBeforeArgument();
        shenLunNotesBeforeArgument.setPaperId(paperId);
        shenLunNotesBeforeArgument.setPaperNameReceivedFromOut(paperName);
        return shenLunNotesBeforeArgument;
    }

    @Keep
    public static void exersiceBookDoPractice(Context context, TeacherRecommendBean teacherRecommendBean) {
        // When done_count ≥ total_count a report opens, otherwise practice starts; pattern 1 and 2
        // choose the screen and any other pattern only shows an update-version toast. Example:
        // done 20 of 20 with pattern 2 opens the ZhuGuan report; done 0 of 0 also counts as
        // finished, since 0 ≥ 0.
        DoBookArgument createDoBookParamJson = teacherRecommendBean.getDoBookArgument();
        // The bean's own argument is changed in place and set before the branch, so the report
        // argument below carries the same fromWhere.
        createDoBookParamJson.setFromWhere(context.getString(R.string.exercise_list_detial));
        if (teacherRecommendBean.getDone_count() >= teacherRecommendBean.getTotal_count()) {
            BookScoreReportArgument reportArgument = teacherRecommendBean.getReportArgument();
            reportArgument.setDoBookArgument(createDoBookParamJson);
            if (teacherRecommendBean.getPractice_pattern() == 1) {
                ActivityLauncher.openScoreReportDefault(context, reportArgument);
                return;
            } else if (teacherRecommendBean.getPractice_pattern() == 2) {
                ActivityLauncher.openZhuGuanReportDefault(context, reportArgument);
                return;
            } else {
                ToastUtil.showToast(context.getResources().getString(R.string.exercise_please_update_new_version));
                return;
            }
        }
        if (teacherRecommendBean.getPractice_pattern() == 1) {
            ActivityLauncher.startPractice(context, createDoBookParamJson);
        } else if (teacherRecommendBean.getPractice_pattern() == 2) {
            ActivityNavigator.startZhuGuanEBookPractice(context, createDoBookParamJson, new DoPaperArgument());
        } else {
            ToastUtil.showToast(context.getResources().getString(R.string.exercise_please_update_new_version));
        }
    }

    public static Application getApplication() {
        // Only a null field triggers the lookup, so a failed lookup (null) is tried again on the
        // next call.
        if (mApplication == null) {
            mApplication = getApplicationByReflection();
        }
        return mApplication;
    }

    // Falls back to ActivityThread.currentApplication() when no application was passed in
    private static Application getApplicationByReflection() {
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            // currentApplication is static and takes no arguments, hence the null receiver and
            // argument list.
            return (Application) cls.getMethod("currentApplication").invoke(null, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void getPaperStatus(final Context context, final String paperId, final String paperName) {
        // Looks up the user's state for one paper by paper id and SSO id, then hands the result to
        // toSkip; a failed request opens nothing.
        CallHelper.enqueue(ApiClient.getTikuApiV3Service().getUserPaperInfo(paperId, UserInfoUtils.getSsoId()), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onResponse(retrofit2.Call<String> call, int code, String message, String data) {
                // A non-zero code or empty body ends the call silently.
                if (code != 0 || TextUtils.isEmpty(data)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // optInt yields 0 for a missing key. A missing is_done therefore reads as
                    // status 0, and a missing paper_pattern as 0, which toSkip answers with the
                    // unsupported-type toast.
                    int isDone = jsonObject.optInt("is_done");
                    int paperPattern = jsonObject.optInt("paper_pattern");
                    OldExamListItemBean oldExamListItemBean = new OldExamListItemBean();
                    try {
                        // A non-numeric paperId makes parseInt throw; the catch below swallows it
                        // along with anything toSkip throws, so no screen opens.
                        oldExamListItemBean.setPaper_id(Integer.parseInt(paperId));
                        oldExamListItemBean.setShow_status(isDone);
                        oldExamListItemBean.setPaper_pattern(paperPattern);
                        TikuSdkUtil.toSkip(context, oldExamListItemBean, paperId, paperName);
                    } catch (Exception unused) {
                    }
                } catch (JSONException e) {
                    // Malformed JSON is rethrown unchecked on the thread running this callback.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Keep
    public static void getTokenData(final String phone) {
        // Ignore repeated requests within 3 seconds
        if (System.currentTimeMillis() - exitTime < 3000) {
            return;
        }
        // The timestamp is taken before the request, so a request that later fails still blocks
        // new calls for 3 seconds.
        exitTime = System.currentTimeMillis();
        setPhone(phone);
        // Sends the phone with the OS API level, platform name, cache path, encoded device id and
        // AppConfig's key and type; these come from initSdkInfo, so that should run first.
        CallHelper.enqueue(ApiClient.getTikuApiV3Service().getThirdPartyUserInfo(phone, String.valueOf(Build.VERSION.SDK_INT), "Android", CacheDirUtils.getCachePath(), DeviceUtils.getEncodedDeviceId(), AppConfig.getAppKey(), AppConfig.getAppType(), CacheDirUtils.getCachePath()), new ResponseCallback() {
            @Override
            public void onResponse(retrofit2.Call<String> call, int code, String message, String data) {
                if (code != 0 || TextUtils.isEmpty(data)) {
                    return;
                }
                UserInfoBeans userInfoBeans = JsonUtils.fromJson(data, UserInfoBeans.class);
                if (userInfoBeans != null) {
                    // Old user info is cleared only once a parsed response is in hand, so a failed
                    // request leaves the previous user saved.
                    UserInfoUtils.clearUserInfo();
                    String token = userInfoBeans.getToken();
                    UserInfoBean userinfo = userInfoBeans.getUserinfo();
                    // The token sits at the response's top level and is copied into the user
                    // record before saving, so UserInfoUtils keeps both together.
                    userinfo.setToken(token);
                    UserInfoUtils.saveUserInfo(userinfo);
                    // After saving, the exercise SDK is relaunched for the configured app type and
                    // authorisation is refreshed with the new user.
                    ExerciseSdkLauncher.launchExerciseSdk(AppConfig.getAppType());
                    AuthManager.getInstance().refreshAuth();
                }
            }
        });
    }

    public static void getTokenWithOtherHand() {
        getTokenData(getUserPhone());
        // The refresh event is posted at once, before the token response arrives and even when
        // getTokenData dropped the call.
        EventBus.getDefault().post(new LoginRefreshEvent());
    }

    public static String getUserPhone() {
        // An empty in-memory phone falls back to the persisted value, so a phone from an earlier
        // process is still found.
        if (!TextUtils.isEmpty(userPhone)) {
            return userPhone;
        }
        return SpUtils.getString("user_phone", "");
    }

    private static void initObjectBox() {
        try {
            // Builds with mApplication, so this must run after initQuestion sets that field.
            BoxStore store = MyObjectBox.builder().androidContext(mApplication).build();
            BoxStoreManager.getInstance().setBoxStore(store);
        } catch (LinkageError e) {
            // ObjectBox's native library is not there for this machine's CPU (its JVM build is served for x86-64
            // only): no store opens, and the SDK goes on without its cache (BoxStoreManager's callers take a
            // missing store).
            Log.w("TikuSdkUtil", "ObjectBox store not opened", e);
        }
    }

    @Keep
    public static void initQuestion(Application application, boolean debug, boolean downloadEnabled) {
        // The order matters: mApplication goes first because ObjectBox, ARouter and the video
        // receiver use it. The debug flag is set before anything that reads BuildFlags.isDebug.
        mApplication = application;
        BuildFlags.setDebug(debug);
        UserSession.setInitFlag(true);
        initLogger();
        initObjectBox();
        if (BuildFlags.isDebug()) {
            // ARouter's log and debug switches only take effect when set before ARouter.init.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(mApplication);
        UserSession.init(application);
        // The exercise SDK's videos to play come to its host (this SDK) as events; EventBus refuses a second registration.
        if (!EventBus.getDefault().isRegistered(videoPlayRequests)) {
            EventBus.getDefault().register(videoPlayRequests);
        }
        // Purchases raised inside the session go to SdkListenerHub, which uses the host's listener
        // or opens its own course or goods screen.
        UserSession.setPurchaseListener(new PurchaseListener() {
            @Override
            public void onPurchase(Context context, String courseId, String extra) {
                SdkListenerHub.getInstance().notifyMockAnalysisCourse(context, courseId, extra);
            }

            @Override
            public void showBuyStatus(Context context, GoodsBuyStatusModel goodsBuyStatusModel) {
                SdkListenerHub.getInstance().notifyGoodsBuyStatus(context, goodsBuyStatusModel);
            }
        });
        // downloadEnabled comes from the caller; the two-argument initQuestion passes true.
        DownloadController.getInstance().initDownloader(debug, downloadEnabled);
    }

    @Keep
    public static void initSdkInfo(String appKey, String appChannel, int appType) {
        // Stores the key, channel and type that getTokenData later sends, then launches the
        // exercise SDK for this app type.
        AppConfig.init(appKey, appChannel, appType);
        ExerciseSdkLauncher.launchExerciseSdk(appType);
    }

    @Keep
    public static void initXunfei() {
        if (!isXunfeiInit) {
            // The flag is set before the init call, so each later call returns at once.
            isXunfeiInit = true;
            UserSession.initSpeechUtility("=YOUR_APP_ID");
        }
    }

    private static void setPhone(String phone) {
        userPhone = phone;
        // Writes both memory and SharedPreferences so the phone is still known to a new process.
        SpUtils.putString("user_phone", phone);
    }

    public static void toErrorExerciseRecord(Context context, String from) {
        // No FLAG_ACTIVITY_NEW_TASK is set, so the context should be an Activity; Android refuses
        // to start an activity this way from a non-Activity context.
        Intent intent = new Intent(context, ErrorExerciseRecordActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Keep
    public static void toExercisePage(Context context, int skipType) {
        // A null bundle means the started screen gets no extra arguments.
        toExercisePage(context, skipType, null);
    }

    public static void toMockDetail(Activity activity, String mockId, String examId, String mockUnitId) {
        Intent intent = new Intent();
        // Marks the detail screen's origin as a make-up mock and passes an empty from value.
        intent.putExtra("origin", MockOrigin.MAKE_UP_MOCK.getValue());
        intent.putExtra("mock_id", mockId);
        intent.putExtra("exam_id", examId);
        intent.putExtra("mock_unit_id", mockUnitId);
        intent.putExtra("from", "");
        intent.setClass(activity, MockExamDetailActivity.class);
        activity.startActivity(intent);
    }

    public static void toMockPage(Activity activity) {
        // Example: visitorMode true with no callback registered falls through and opens the mock
        // page.
        if (isVisitorMode() && getVisitorModeCallBack() != null) {
            getVisitorModeCallBack().onVisitorModeWarning();
        } else {
            activity.startActivity(new Intent(activity, TikuSdkMockPageActivity.class));
        }
    }

    public static void toPaperDetail(Activity activity, int paperId, long submitTime, String examId) {
        Intent intent = new Intent(activity, CoverActivity.class);
        intent.putExtra("paper_id", paperId);
        intent.putExtra("exam_id", examId);
        // Origin is fixed at 1 for this entry point; the submit time goes along unchanged.
        intent.putExtra("origin", 1);
        intent.putExtra("submit_time", submitTime);
        activity.startActivity(intent);
    }

    public static void toPaperList(Context context, String internalLink, int examTabId, String examTabName) {
        // The link, tab id and tab name reach MainOldExamActivity as extras under these keys.
        Bundle bundle = new Bundle();
        bundle.putString("internal_link", internalLink);
        bundle.putInt("exam_tab_id", examTabId);
        bundle.putString("exam_tab_name", examTabName);
        Intent intent = new Intent(context, MainOldExamActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Keep
    public static void toRealPaper(Context context, int paperId, int paperStatus, String sessionId) {
        String examId = UserInfoUtils.getExamId();
        // With no exam chosen, the exam picker opens instead and nothing is recorded.
        if (TextUtils.isEmpty(examId)) {
            TikuSdkNavigator.openChooseExam(context);
            return;
        }
        // The practice record is set before the status is checked, so it changes even for statuses
        // that open nothing.
        PracticeRecord.getInstance().setLastAnswer(String.valueOf(paperId));
        PracticeRecord.getInstance().setProgress(paperId);
        PracticeRecord.getInstance().setSortOrder(1);
        PracticeRecord.getInstance().setSessionId(sessionId);
        // Status 0 or 2 opens the exam, 1 opens the paper report, 3 shows a toast, and any other
        // value does nothing. Example: status 2 passes the first two checks, fails the third, and
        // falls through to openExam.
        if (paperStatus != 0) {
            if (paperStatus != 1) {
                if (paperStatus != 2) {
                    if (paperStatus != 3) {
                        return;
                    }
                    ToastUtils2.showToast("试卷正在批改中，请稍后");
                    return;
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("origin_id", String.valueOf(paperId));
                bundle.putString("page_name", "试卷");
                Intent intent = new Intent(context, PaperReportActivity.class);
                intent.putExtras(bundle);
                // NEW_TASK lets the report start even when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
        }
        TikuSdkNavigator.openExam(context, paperId, examId);
    }

    public static void toScanPage(final Activity activity) {
        // The network check comes first: offline shows the network toast even in visitor mode.
        if (NetworkUtils.isNetworkAvailable(DisplayUtils.getAppContext())) {
            if (isVisitorMode() && getVisitorModeCallBack() != null) {
                getVisitorModeCallBack().onVisitorModeWarning();
                return;
            } else {
                // The camera permission is requested with a rationale; a denial goes to the shared
                // denial handler with the doNotAskAgain flag.
                PermissionRequester.with(activity).permission("android.permission.CAMERA").rationale(new PermissionRationale()).callback(new PermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        PermissionCallbacks.handleDenied(this, permissions, doNotAskAgain);
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // Part of the permissions granted counts as no grant, and the scanner
                        // stays closed.
                        if (!allGranted) {
                            return;
                        }
                        activity.startActivity(new Intent(activity, CaptureActivity.class));
                    }
                });
                return;
            }
        }
        ToastUtils2.showToast(activity.getApplicationContext().getString(R.string.check_net_work));
    }

    public static void toSearchActivity(Activity activity) {
        if (isVisitorMode() && getVisitorModeCallBack() != null) {
            getVisitorModeCallBack().onVisitorModeWarning();
        } else {
            activity.startActivity(new Intent(activity, TextSearchQuestionActivity.class));
        }
    }

    public static void toSelectPosition(Activity activity) {
        if (isVisitorMode() && getVisitorModeCallBack() != null) {
            getVisitorModeCallBack().onVisitorModeWarning();
        } else {
            activity.startActivity(new Intent(activity, TikuSdkChoosePositionActivity.class));
        }
    }

    private static void toSkip(Context context, OldExamListItemBean oldExamListItemBean, String paperId, String paperName) {
        // Records the paper as last answered, then picks a screen by pattern and status. Pattern
        // 1: status 1 opens the report, any other opens the cover. Pattern 2: 0 opens the notes
        // cover, 1 the report, others nothing. Pattern 3: 1 opens the report, 0 the cover, others
        // nothing. Example: pattern 3 with status 2 opens nothing, pattern 1 with status 2 opens
        // the cover.
        PracticeRecord.getInstance().setLastAnswer(paperId);
        if (oldExamListItemBean.getPaper_pattern() == 1) {
            if (oldExamListItemBean.getShow_status() == 1) {
                ActivityNavigator.startPaperReport(context, paperId, "试卷", UserInfoUtils.getExamId());
                return;
            } else {
                // Opens the cover with submit time 0 and an empty final argument, the same as the
                // pattern-3 case below.
                ActivityNavigator.startCoverForWork(context, oldExamListItemBean.getPaper_id(), 0L, UserInfoUtils.getExamId(), "");
                return;
            }
        }
        if (oldExamListItemBean.getPaper_pattern() == 2) {
            if (oldExamListItemBean.getShow_status() == 0) {
                ActivityNavigator.startCoverForShenLunNotes(context, createShenLunNotesBeforeArg(paperId, paperName));
                return;
            } else if (oldExamListItemBean.getShow_status() == 1) {
                ActivityNavigator.startPaperReport(context, paperId, "试卷", UserInfoUtils.getExamId());
                return;
            } else {
                return;
            }
        }
        if (oldExamListItemBean.getPaper_pattern() == 3) {
            if (oldExamListItemBean.getShow_status() == 1) {
                ActivityNavigator.startPaperReport(context, paperId, "试卷", UserInfoUtils.getExamId());
                return;
            } else if (oldExamListItemBean.getShow_status() == 0) {
                ActivityNavigator.startCoverForWork(context, oldExamListItemBean.getPaper_id(), 0L, UserInfoUtils.getExamId(), "");
                return;
            } else {
                return;
            }
        }
        // Any pattern other than 1, 2 or 3, including the 0 that a missing paper_pattern gives,
        // ends here.
        ToastUtils2.showToast(context.getResources().getString(R.string.type_unsupported));
    }

    @Keep
    public static void toExercisePage(Context context, int skipType, Bundle bundle) {
        Class cls;
        // The session origin is set before the null and exam checks, so it changes even when no
        // screen opens.
        UserSession.setOrigin(1);
        if (context == null) {
            return;
        }
        // Every skip type needs a chosen exam; without one the exam picker opens instead.
        if (TextUtils.isEmpty(UserInfoUtils.getExamId())) {
            TikuSdkNavigator.openChooseExam(context);
            return;
        }
        Intent intent = new Intent();
        switch (skipType) {
            case SKIP_TYPE_MY_PAPER:
                cls = MyCollectListActivity.class;
                break;
            case SKIP_TYPE_RECORD:
                cls = ExerciseRecordActivity.class;
                break;
            case SKIP_TYPE_DOWNLOAD:
                cls = TLocalDownLoadActivity.class;
                break;
            case SKIP_DATA_REPORT:
                cls = DataReportActivity.class;
                break;
            case SKIP_MY_COURSE:
                cls = MyCourseActivity.class;
                break;
            case SKIP_MY_CORRECT:
                cls = MyCorrectionActivity.class;
                break;
            case SKIP_MY_EXERCISEBOOKSHELF:
                cls = ExerciseBookshelfActivity.class;
                break;
            case SKIP_MY_MAINOLDEXAM:
                cls = MainOldExamActivity.class;
                break;
            case SKIP_TYPE_MYWRONG_PAPER:
                cls = WrongQuePagerActivity.class;
                break;
            // Unknown codes such as 0 or 10 return before any activity starts.
            default:
                return;
        }
        intent.setClass(context, cls);
        // NEW_TASK allows an application or service context to start the screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Keep
    public static void initQuestion(Application application, boolean debug) {
        // Keeps the downloader enabled for hosts that use the two-argument form.
        initQuestion(application, debug, true);
    }

    public static void toRealPaper(final Activity activity) {
        if (isVisitorMode() && getVisitorModeCallBack() != null) {
            getVisitorModeCallBack().onVisitorModeWarning();
        } else {
            activity.startActivity(new Intent(activity, TikuSdkRealPaperActivity.class));
        }
    }

    @Keep
    public static void exersiceBookDetail(Context context, String bookId) {
        ActivityLauncher.openExerciseDetail(context, bookId);
    }

    @Keep
    public static ShareClickListener getOnShareBtnClickListener() {
        return onShareBtnClickListener;
    }

    public static WeiXinClickListener getOnWeiXinClickListener() {
        return onWeiXinClickListener;
    }

    @Keep
    public static TikuSdkHomeFragment getTikuHomeFragment() {
        // Each call builds a new fragment; nothing here caches it.
        return TikuSdkHomeFragment.newInstance();
    }

    @Keep
    public static VisitorModeCallBack getVisitorModeCallBack() {
        return visitorModeCallBack;
    }

    private static void initLogger() {
        BuildFlags.init();
    }

    public static boolean isVisitorMode() {
        return visitorMode;
    }

    @Keep
    public static void setFeedbackListener(FeedBackManager.FeedBackListener feedBackListener) {
        SdkListenerHub.getInstance().setFeedbackListener(feedBackListener);
    }

    @Keep
    public static void setMockAnalysisCourseListener(SdkListenerHub.MockAnalysisCourseListener mockAnalysisCourseListener) {
        SdkListenerHub.getInstance().setMockAnalysisCourseListener(mockAnalysisCourseListener);
    }

    @Keep
    public static void setOnShareBtnClickListener(ShareClickListener shareClickListener) {
        onShareBtnClickListener = shareClickListener;
    }

    public static void setOnWeiXinClickListener(WeiXinClickListener weiXinClickListener) {
        onWeiXinClickListener = weiXinClickListener;
    }

    @Keep
    public static void setShareListener(FeedBackManager.ShareListener shareListener, SHARE_PLATFORM... platforms) {
        SdkListenerHub.getInstance().setShareListener(shareListener, platforms);
    }

    @Keep
    public static void setStatisticsListener(FeedBackManager.StatisticsClient statisticsClient) {
        SdkListenerHub.getInstance().setStatisticsListener(statisticsClient);
    }

    @Keep
    public static void setUserNaviListener(SdkListenerHub.UserNaviListener userNaviListener) {
        SdkListenerHub.getInstance().setUserNaviListener(userNaviListener);
    }

    @Keep
    public static void setUserStatusListener(SdkListenerHub.UserStatusListener userStatusListener) {
        SdkListenerHub.getInstance().setUserStatusListener(userStatusListener);
    }

    @Keep
    public static void setVipBackListener(FeedBackManager.VipBackListener vipBackListener) {
        SdkListenerHub.getInstance().setVipBackListener(vipBackListener);
    }

    public static void setVisitorMode(boolean visitorMode) {
        TikuSdkUtil.visitorMode = visitorMode;
    }

    @Keep
    public static void setVisitorModeCallBack(VisitorModeCallBack visitorModeCallBack) {
        TikuSdkUtil.visitorModeCallBack = visitorModeCallBack;
    }

    public static void toCoverAcitivty(final Context context, final String paperId, final String paperName) {
        // Opens nothing itself: the cover or report opens later from the paper-status response, or
        // never if the request fails.
        getPaperStatus(context, paperId, paperName);
    }

    /**
     * Plays the exercise SDK's videos (an answer's or an analysis's) in SimpleVideoPlayActivity: a local file comes as
     * a PlayEvent of type 0, an address resolved from a media id as a ContentBean of level ERROR_VIDEO_ANALYSIS.
     */
    public static class VideoPlayRequests {
        /**
         * MAIN delivery keeps the activity start on the UI thread whatever thread posted the
         * event; only type 0 events are played.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onPlayEvent(PlayEvent event) {
            if (event.type == 0) {
                play(event.url);
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onHostEvent(ContentBean bean) {
            // Other levels of ContentBean are ignored, since the same event type can carry other
            // content.
            if (bean.getLevel() == ClassOnlineEventType.ERROR_VIDEO_ANALYSIS.getValue()) {
                play(bean.getLink());
            }
        }

        private void play(String url) {
            // The intent is built from the Application, so NEW_TASK is required. mApplication is
            // always set by the time this runs, because initQuestion assigns it before registering
            // the receiver.
            Intent intent = new Intent(mApplication, SimpleVideoPlayActivity.class);
            intent.putExtra("video_url", url);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }
}
