/*
 * Starts the live SDK room for a live lesson, a small class or a playback, and may report that the
 * user joined. Each method builds the SDK request from the logged-in user's name, SSO id and phone
 * plus a room password, then calls start. Playback launches resume from the component's saved
 * position. When the user quits playback, they write the watched seconds and percentage back into
 * the same ComponentModel and post it on EventBus. Any study-record report is sent right after
 * start is called, not when the room closes, and only when StatusCheckUtils.isStatusMatch() is
 * true.
 */
package app.study;

import android.app.Activity;
import android.text.TextUtils;

import app.report2.ReportHelper;
import config.AppConfig;

import com.dalrotia.tikulib.beans.pellemex.CourseLiveModel;
import com.dalrotia.tikulib.beans.pellemex.LessonOrderInfo;
import com.dalrotia.tikulib.beans.pellemex.StudyRecordReportModel;
import com.dalrotia.tikulib.beans.pellemex.Xiaoyu;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.utils.StatusCheckUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils2;
import com.pelvavex.live.bean.ZGLEnumVideoType;
import com.pelvavex.live.util.PelvavexLiveSDK;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 统一封装 LiveSDK 直播 / 小班课 / 回放的启动与上报逻辑
 */
public class LiveLauncher {

    /**
     * Opens a playback room with no extension parameters, using the given password rather than a
     * Xiaoyu.
     */
    public static void launchPlayback(Activity activity, String studentPassword, ComponentModel component) {
        long lastWatch;
        // If recently_watch is missing or not a number, parsing throws and the resume position
        // falls back to 0.
        try {
            lastWatch = Long.parseLong(component.getRecently_watch());
        } catch (Exception e) {
            e.printStackTrace();
            lastWatch = 0;
        }
        PelvavexLiveSDK.with(
                activity,
                UserInfoUtils2.getNickNameOrPhone(),
                UserInfoUtils.getSsoId(),
                studentPassword,
                ZGLEnumVideoType.PLAYBACK
        ).extensions(null).lastPlaybackTimeSeconds(lastWatch).phone(UserInfoUtils2.getPhone()).quitCallback(new PelvavexLiveSDK.OnQuitCallback() {
            @Override
            public void onLiveCallback(String roomPassword) {
            }

            @Override
            public void onPlaybackCallback(String roomPassword, long playbackSeconds, long longestPlaybackSeconds, long totalLength) {
                // Rounds the share of the total length that was watched to a whole percent, e.g.
                // 90 of 360 seconds gives 25 and is stored as "25%". With totalLength 0 the float
                // division gives Infinity or NaN, which Math.round turns into Integer.MAX_VALUE or
                // 0.
                int percentage = Math.round((float) playbackSeconds / (float) totalLength * 100);
                component.setPercentage(percentage + "%");
                component.setRecently_watch(playbackSeconds + "");
                // Posts the updated component itself, so EventBus subscribers receive the new
                // progress through the same object.
                EventBus.getDefault().post(component);
            }
        }).start();
        // Reports only when the component carries lesson order info and the status check passes.
        // "66" is the same action type that the switch blocks below use for PLAYBACK.
        if (component != null && component.getLessonOrderInfo() != null && StatusCheckUtils.isStatusMatch()) {
            ReportHelper.reportLessonOrder(component.getLessonOrderInfo(), "66", "0", "3");
        }
    }

    /**
     * Starts a room of the given type and never reports. A null xiaoyu does nothing.
     */
    public static void launchLive(Activity activity, Xiaoyu xiaoyu, ZGLEnumVideoType type) {
        if (xiaoyu == null) {
            return;
        }
        // authkey is added only when the extension exists and its key is non-empty. source_name is
        // always added.
        Map<String, String> params = new HashMap<>();
        if (xiaoyu.getExtension() != null && !TextUtils.isEmpty(xiaoyu.getExtension().getAuthkey())) {
            params.put("authkey", xiaoyu.getExtension().getAuthkey());
        }
        // source_name 默认 Android
        params.put("source_name", "Android");

        PelvavexLiveSDK.with(
                activity,
                UserInfoUtils2.getNickNameOrPhone(),
                UserInfoUtils.getSsoId(),
                xiaoyu.getStudent_password(),
                type
        ).extensions(params).phone(UserInfoUtils2.getPhone())
                // the room's web pages (sign-in, lottery) sign in with the SDK user's app id and SSO token
                .ssoAppId(AppConfig.getConfig().appid).ssoToken(AppConfig.getConfig().ssoToken).start();
    }

    /**
     * Launches in the same way as launchLive, then sends a study record built from the
     * CourseLiveModel.
     */
    public static void launchLiveWithReport(Activity activity, Xiaoyu xiaoyu, ZGLEnumVideoType type, CourseLiveModel model) {
        if (xiaoyu == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (xiaoyu.getExtension() != null && !TextUtils.isEmpty(xiaoyu.getExtension().getAuthkey())) {
            params.put("authkey", xiaoyu.getExtension().getAuthkey());
        }
        // source_name 默认 Android
        params.put("source_name", "Android");

        PelvavexLiveSDK.with(
                activity,
                UserInfoUtils2.getNickNameOrPhone(),
                UserInfoUtils.getSsoId(),
                xiaoyu.getStudent_password(),
                type
        ).extensions(params).phone(UserInfoUtils2.getPhone())
                // the room's web pages (sign-in, lottery) sign in with the SDK user's app id and SSO token
                .ssoAppId(AppConfig.getConfig().appid).ssoToken(AppConfig.getConfig().ssoToken).start();
        // The room has already been started at this point. A missing model or a failed status
        // check only skips the report.
        if (model == null) {
            return;
        }
        if (!StatusCheckUtils.isStatusMatch()) {
            return;
        }
        String actionType;
        String type_module_id;
        // Maps the room type to the action type and module id: LIVE gives "6"/"3", PLAYBACK gives
        // "66"/"3", SMALLCLASS gives "6"/"4". Any other type returns without reporting.
        switch (type) {
            case LIVE -> {
                actionType = "6";
                type_module_id = "3";
            }
            case PLAYBACK -> {
                actionType = "66";
                type_module_id = "3";
            }
            case SMALLCLASS -> {
                actionType = "6";
                type_module_id = "4";
            }
            default -> {
                return;
            }
        }
        // The record is built from the course's system order, cid, course id and lesson id. The
        // other arguments are fixed values: two "1"s, then the action type and module id, then
        // three nulls.
        StudyRecordReportModel studyRecordReportModel = new StudyRecordReportModel(
                model.getSystem_order(),
                model.getCid(),
                model.getCourse_id(),
                model.getLesson_id(),
                "1",
                "1",
                actionType,
                type_module_id,
                null,
                null,
                null);
        ReportHelper.submitRecord(studyRecordReportModel);
    }

    /**
     * Combines launchLive's extension parameters with launchPlayback's resume position and quit
     * callback. It uses the caller's type instead of always PLAYBACK and reports through
     * submitRecord.
     */
    public static void launchPlaybackWithReport(Activity activity, Xiaoyu xiaoyu, ZGLEnumVideoType type, ComponentModel component) {
        if (xiaoyu == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        if (xiaoyu.getExtension() != null && !TextUtils.isEmpty(xiaoyu.getExtension().getAuthkey())) {
            params.put("authkey", xiaoyu.getExtension().getAuthkey());
        }
        // source_name 默认 Android
        params.put("source_name", "Android");
        // Same fallback as launchPlayback: a missing or non-numeric recently_watch resumes from 0.
        long lastWatch;
        try {
            lastWatch = Long.parseLong(component.getRecently_watch());
        } catch (Exception e) {
            e.printStackTrace();
            lastWatch = 0;
        }
        PelvavexLiveSDK.with(
                activity,
                UserInfoUtils2.getNickNameOrPhone(),
                UserInfoUtils.getSsoId(),
                xiaoyu.getStudent_password(),
                type
        ).extensions(params).phone(UserInfoUtils2.getPhone()).lastPlaybackTimeSeconds(lastWatch).quitCallback(new PelvavexLiveSDK.OnQuitCallback() {
            @Override
            public void onLiveCallback(String roomPassword) {
            }

            @Override
            public void onPlaybackCallback(String roomPassword, long playbackSeconds, long longestPlaybackSeconds, long totalLength) {
                int percentage = Math.round((float) playbackSeconds / (float) totalLength * 100);
                component.setPercentage(percentage + "%");
                component.setRecently_watch(playbackSeconds + "");
                EventBus.getDefault().post(component);
            }
        }).start();

        // The report is sent only when the component has lesson order info. It then uses the same
        // status check and type mapping as launchLiveWithReport.
        if (component != null && component.getLessonOrderInfo() != null) {
            if (!StatusCheckUtils.isStatusMatch()) {
                return;
            }
            LessonOrderInfo info = component.getLessonOrderInfo();
            String actionType;
            String type_module_id;
            switch (type) {
                case LIVE -> {
                    actionType = "6";
                    type_module_id = "3";
                }
                case PLAYBACK -> {
                    actionType = "66";
                    type_module_id = "3";
                }
                case SMALLCLASS -> {
                    actionType = "6";
                    type_module_id = "4";
                }
                default -> {
                    return;
                }
            }
            // The order id, cID, package id and menu id take the positions that system order, cid,
            // course id and lesson id fill in launchLiveWithReport.
            StudyRecordReportModel studyRecordReportModel = new StudyRecordReportModel(
                    info.getOrderId(),
                    info.getcID(),
                    info.getPackageId(),
                    info.getMenuId(),
                    "1",
                    "1",
                    actionType,
                    type_module_id,
                    null,
                    null,
                    null);
            ReportHelper.submitRecord(studyRecordReportModel);
        }
    }
}
