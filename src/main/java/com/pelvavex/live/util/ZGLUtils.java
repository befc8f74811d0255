package com.pelvavex.live.util;

import app.util7.ThreadPoolUtils;
import com.pelvavex.live.bean.ZGLConfigBean;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.OSSClient;
import com.pelvavex.live.bean.ZGLMqttPmBean;
import com.pelvavex.live.bean.ZGLMqttChatMulTypeBean;
import com.pelvavex.live.bean.ZGLMqttChatBean;
import com.pelvavex.live.bean.ZGLChatHistoryBean;
import java.util.Collections;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvavex.live.api.ZGLAPIConstants;
import com.pelvavex.live.bean.ZGLMqttContentDataBean;
import com.pelvavex.live.bean.ZGLSmallClassMemberBean;
import com.pelvavex.live.bean.ZGLSpeedRateBean;
import com.pelvavex.live.bean.ZGLUserBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;

public class ZGLUtils {
    private static long sLastForwardClickTime;

    public interface OnSaveBitmapCallback {
        void onSuccess(String path);

        void onFailure();
    }

    /** The activity a (possibly wrapped) context belongs to, or null. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static ViewGroup getAndroidRoot(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static void immerse(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Full screen that still leaves room for the soft keyboard. */
    public static void immerseWithKeyboard(View decorView) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void unimmerse(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /** Brings this app's task to the front. */
    public static void moveToFront(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.moveToFront();
            return;
        }
    }

    public static void jump2AppPermissionPage(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(100);
        }
    }

    /** True when called again within one second. */
    public static boolean isForwardDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - sLastForwardClickTime < 1000) {
            return true;
        }
        sLastForwardClickTime = now;
        return false;
    }

    // ---- the signed-in user

    public static String getSelfId(Context context) {
        ZGLUserBean user = ZGLUserInfoHelper.getInstance().getUserInfo(context);
        return user == null || user.uuid == null ? "" : user.uuid;
    }

    public static boolean isSelf(Context context, String uuid) {
        return !TextUtils.isEmpty(uuid) && uuid.equals(getSelfId(context));
    }

    /** The id this user has in calls and on the small-class stage: id_client, as in ZGLSmallClassEquipPostBean.getClientid. */
    public static String getSelfIdWrapper(Context context) {
        return getSelfId(context) + "_ZgLiveStudent";
    }

    public static boolean isSelfWrapper(Context context, String uuid) {
        return !TextUtils.isEmpty(uuid) && uuid.equals(getSelfIdWrapper(context));
    }

    public static Comparator<ZGLSmallClassMemberBean> getMemberSortComparator() {
        return ZGLSmallClassMemberBean::compareTo;
    }

    // ---- hosts

    /** The API host that PelvavexLiveSDK set (test or production, or the one a setting gives). */
    public static String getHttpUrl() {
        return ZGLAPIConstants.HOST;
    }

    /** The host whose addresses name the call server; it is the API host. */
    public static String getHttpRtc() {
        return Uri.parse(ZGLAPIConstants.HOST).getHost();
    }

    // ---- names, times and prices

    /** Nicknames are shown with at most 10 characters. */
    public static String processNickname(String nickname) {
        if (nickname == null) {
            return "";
        }
        String name = nickname.trim();
        return name.length() > 10 ? name.substring(0, 10) : name;
    }

    public static String getFirstName(String nickname) {
        return TextUtils.isEmpty(nickname) ? "" : nickname.substring(0, 1);
    }

    public static String getTotalNameWithEllipse(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            return "";
        }
        return nickname.length() > 6 ? nickname.substring(0, 6) + "..." : nickname;
    }

    private static String two(long n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /** 65000 gives "01:05", 3725000 gives "01:02:05". */
    public static String formatFromMills(long mills) {
        long s = mills / 1000;
        String ms = two(s / 60 % 60) + ":" + two(s % 60);
        return s >= 3600 ? two(s / 3600) + ":" + ms : ms;
    }

    /** Always hours, minutes and seconds: 65000 gives "00:01:05". */
    public static String formatCountDownFromMillis(long mills) {
        long s = Math.max(0, mills) / 1000;
        return two(s / 3600) + ":" + two(s / 60 % 60) + ":" + two(s % 60);
    }

    /** Days, hours, minutes and seconds of a span in milliseconds, two digits each. */
    public static String[] secondToTime(long mills) {
        long s = mills / 1000;
        return new String[]{two(s / 86400), two(s / 3600 % 24), two(s / 60 % 60), two(s % 60)};
    }

    /** "2024-05-01 08:30:00" gives 20240501083000; text without digits gives 0. */
    public static long getTimeLong(String time) {
        String digits = time == null ? "" : time.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** A price in fen as yuan without trailing zeros: 1990 gives "19.9". */
    public static String getPriceFormat(int fen) {
        return new BigDecimal(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    public static String curDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static int curYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int curMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int curDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static List<ZGLSpeedRateBean> getSpeedRateList() {
        float[] rates = {0.75f, 1.0f, 1.25f, 1.5f, 2.0f};
        List<ZGLSpeedRateBean> list = new ArrayList<>();
        for (float rate : rates) {
            ZGLSpeedRateBean bean = new ZGLSpeedRateBean();
            bean.speedRateNo = rate;
            bean.speedRateDesc = rate + "X";
            list.add(bean);
        }
        return list;
    }

    /** The width an ad takes: the whole screen width in full screen, else 60 %. */
    public static int getAdWidth(Context context, boolean fullScreen) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        return fullScreen ? width : width * 3 / 5;
    }

    /** A chat content list split so that every image stands in a row of its own. */
    public static List<List<ZGLMqttContentDataBean>> convertChatBean2MultiContentDataList(List<ZGLMqttContentDataBean> content) {
        List<List<ZGLMqttContentDataBean>> rows = new ArrayList<>();
        List<ZGLMqttContentDataBean> cur = new ArrayList<>();
        if (content != null) {
            for (ZGLMqttContentDataBean item : content) {
                if ("image".equals(item.type)) {
                    if (!cur.isEmpty()) {
                        rows.add(cur);
                        cur = new ArrayList<>();
                    }
                    List<ZGLMqttContentDataBean> image = new ArrayList<>();
                    image.add(item);
                    rows.add(image);
                } else {
                    cur.add(item);
                }
            }
        }
        if (!cur.isEmpty()) {
            rows.add(cur);
        }
        return rows;
    }

    /**
     * Chat history as chat rows: each message gives one row per content group (see
     * convertChatBean2MultiContentDataList); with reverse, a message's rows come last group first, the
     * order a newest-first list shows them in.
     */
    public static List<ZGLMqttChatMulTypeBean> processChatList(List<ZGLChatHistoryBean> list, boolean reverse) {
        List<ZGLMqttChatMulTypeBean> rows = new ArrayList<>();
        if (list == null) return rows;
        for (ZGLChatHistoryBean bean : list) {
            List<ZGLMqttChatMulTypeBean> group = new ArrayList<>();
            for (List<ZGLMqttContentDataBean> content : convertChatBean2MultiContentDataList(bean.content)) {
                group.add(new ZGLMqttChatMulTypeBean(1, new ZGLMqttChatBean(bean.nickname, bean.create_time, bean.user_type, content, bean.id, bean.uuid, bean.progressTime, bean.room_num, bean.type, bean.reply)));
            }
            if (reverse) Collections.reverse(group);
            rows.addAll(group);
        }
        return rows;
    }

    /**
     * Private-chat history as chat rows, the same way as processChatList.
     */
    public static List<ZGLMqttChatMulTypeBean> processChatPmList(List<ZGLMqttPmBean> list, boolean reverse) {
        List<ZGLMqttChatMulTypeBean> rows = new ArrayList<>();
        if (list == null) return rows;
        for (ZGLMqttPmBean bean : list) {
            List<ZGLMqttChatMulTypeBean> group = new ArrayList<>();
            for (List<ZGLMqttContentDataBean> content : convertChatBean2MultiContentDataList(bean.content)) {
                group.add(new ZGLMqttChatMulTypeBean(1, new ZGLMqttChatBean(bean.msg_from_name, bean.send_time, bean.msg_from_role, content, String.valueOf(bean.id), bean.msg_from, bean.room_num, "", null)));
            }
            if (reverse) Collections.reverse(group);
            rows.addAll(group);
        }
        return rows;
    }

    /**
     * Uploads the SDK's log files to the room's OSS bucket (live config), under log/SELF_ID/.
     */
    public static void postLog2OSS(final Context context) {
        final File[] files = getLogDirFile(context).listFiles();
        if (files == null) return;
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                for (File file : files) {
                    putOSS(context, "log/" + getSelfIdWrapper(context) + "/" + file.getName(), new PutObjectRequestFactory(file.getAbsolutePath(), null));
                }
            }
        });
    }

    /**
     * Uploads a picture (JPEG) to the room's OSS bucket under path.jpg.
     */
    public static void postBitmap2OSS(final Context context, final String path, Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        final byte[] data = out.toByteArray();
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                putOSS(context, path + ".jpg", new PutObjectRequestFactory(null, data));
            }
        });
    }

    private static class PutObjectRequestFactory {
        final String file;
        final byte[] data;

        PutObjectRequestFactory(String file, byte[] data) {
            this.file = file;
            this.data = data;
        }
    }

    private static void putOSS(Context context, String key, PutObjectRequestFactory body) {
        ZGLConfigBean.AliossBean config = ZGLConstants.ALI_CONFIG;
        if (config == null) return;
        try {
            OSSClient client = new OSSClient(context.getApplicationContext(), config.endPoint,
                    new OSSPlainTextAKSKCredentialProvider(config.accessId, config.accessSecret));
            client.putObject(body.file != null ? new PutObjectRequest(config.bucketName, key, body.file)
                    : new PutObjectRequest(config.bucketName, key, body.data));
        } catch (Exception e) {
            ZGLLogUtils.eas("ZGLUtils", "putOSS " + key + ": " + e);
        }
    }

    public static String decodeUnicode(String s) {
        Matcher m = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    public static ObjectAnimator tada(TextView view) {
        Keyframe[] scale = {Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(.1f, .9f), Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f), Keyframe.ofFloat(.7f, 1.1f), Keyframe.ofFloat(.9f, 1.1f), Keyframe.ofFloat(1f, 1f)};
        Keyframe[] rotate = {Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(.1f, -3f), Keyframe.ofFloat(.3f, 3f),
                Keyframe.ofFloat(.5f, -3f), Keyframe.ofFloat(.7f, 3f), Keyframe.ofFloat(.9f, -3f), Keyframe.ofFloat(1f, 0f)};
        return ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofKeyframe(View.SCALE_X, scale),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y, scale), PropertyValuesHolder.ofKeyframe(View.ROTATION, rotate)).setDuration(1000);
    }

    // ---- hashing and the encrypted payloads

    public static String sha1(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static SecretKeySpec aesKey(String key) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(md5, "AES");
    }

    /** RSA with the server's public key (X.509, Base64) of the text, in Base64. */
    public static String encrypt(String text, String publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, java.security.KeyFactory.getInstance("RSA")
                    .generatePublic(new java.security.spec.X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /** AES (key: MD5 of the key text) of a Base64 text, decrypted. */
    public static String unencrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, aesKey(key));
            return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    // ---- files

    public static String getAppName(Application application) {
        ApplicationInfo info = application.getApplicationInfo();
        return String.valueOf(application.getPackageManager().getApplicationLabel(info));
    }

    private static File dir(Context context, String name) {
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }

    public static File getLogDirFile(Context context) {
        return dir(context, "zgl_log");
    }

    public static File getWbLiveDirFile(Context context) {
        return dir(context, "zgl_wb_live");
    }

    public static File getPlaybackOnlineDirFile(Context context) {
        return dir(context, "zgl_playback_online");
    }

    public static File getPlaybackDownloadDirFile(Context context) {
        return dir(context, "zgl_playback_download");
    }

    public static File getVideoCacheDir(Context context) {
        return dir(context, "zgl_video_cache");
    }

    /** The file a room's resource is kept in: a folder per room code, the name as given. */
    public static File playbackResFile(Context context, String roomCode, String name) {
        return roomFile(context, roomCode, name, true);
    }

    /** Online resources go to the playback cache, the others to the download folder. */
    private static File roomFile(Context context, String roomCode, String name, boolean online) {
        File dir = new File(online ? getPlaybackOnlineDirFile(context) : getPlaybackDownloadDirFile(context), roomCode);
        dir.mkdirs();
        return new File(dir, name);
    }

    private static String urlName(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(path) ? sha1(url) : path;
    }

    public static File wbGetFontUrlFile(Context context, String url) {
        return new File(getWbLiveDirFile(context), urlName(url));
    }

    public static File wbGetBgUrlFile(Context context, String roomCode, String url) {
        return wbGetBgUrlFile(context, roomCode, url, true);
    }

    public static File wbGetBgUrlFile(Context context, String roomCode, String url, boolean online) {
        return roomFile(context, roomCode, urlName(url), online);
    }

    public static File wbGetFileUrlFile(Context context, String roomCode, Object liveType, String url) {
        return wbGetFileUrlFile(context, roomCode, liveType, url, true);
    }

    public static File wbGetFileUrlFile(Context context, String roomCode, Object liveType, String url, boolean online) {
        return roomFile(context, roomCode, liveType + "_" + urlName(url), online);
    }

    public static File wbPlaybackGetWbxWbrUrlFile(Context context, String roomCode, String url) {
        return playbackResFile(context, roomCode, urlName(url));
    }

    /** Makes the folders of a download path; false when they cannot be made. */
    public static boolean checkDownloadFilePath(String path) {
        File parent = new File(path).getParentFile();
        return parent != null && (parent.exists() || parent.mkdirs());
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** 1536 gives "1.50KB". */
    public static String getFormattedSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + "B" : String.format(Locale.CHINA, "%.2f%s", value, units[unit]);
    }

    private static boolean copy(InputStream in, File dest) {
        try (InputStream is = in; OutputStream os = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean copyFile(File src, File dest) {
        try {
            return checkDownloadFilePath(dest.getAbsolutePath()) && copy(new FileInputStream(src), dest);
        } catch (Exception e) {
            return false;
        }
    }

    /** Copies on a worker thread and reports the destination path, or deletes the source after a copy when asked. */
    public static void copyFile(final File src, final File dest, final boolean deleteSrc, final OnSaveBitmapCallback callback) {
        new Thread(() -> {
            boolean ok = copyFile(src, dest);
            if (ok && deleteSrc) {
                src.delete();
            }
            if (callback != null) {
                if (ok) {
                    callback.onSuccess(dest.getAbsolutePath());
                } else {
                    callback.onFailure();
                }
            }
        }).start();
    }

    public static boolean writeResponseBodyToDisk(File file, ResponseBody body) {
        return body != null && checkDownloadFilePath(file.getAbsolutePath()) && copy(body.byteStream(), file);
    }

    /** Saves a screenshot as PNG in the app's pictures folder. */
    public static void saveBitmap(Context context, Bitmap bitmap, OnSaveBitmapCallback callback) {
        File file = new File(dir(context, "zgl_screenshot"), System.currentTimeMillis() + ".png");
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            callback.onSuccess(file.getAbsolutePath());
        } catch (Exception e) {
            callback.onFailure();
        }
    }
}
