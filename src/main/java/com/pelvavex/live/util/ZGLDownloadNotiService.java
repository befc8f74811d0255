/*
 * Puts itself in the foreground from onCreate with a silent, low-profile notification while videos
 * download. It offers no binding. Starting and stopping the service happens outside this class.
 */
package com.pelvavex.live.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * 下载视频时保持前台运行的通知服务
 */
public class ZGLDownloadNotiService extends Service {

    /**
     * Identifies the foreground notification. CHANNEL_ID and NOTICE_TITLE name the channel created
     * on Android O and later.
     */
    public static final int NOTICE_ID = 105;
    public static final String CHANNEL_ID = "zgl_download_nofi_service";
    public static final String NOTICE_TITLE = "下载服务";
    public static final String NOTICE_CONTENT = "应用正在下载视频";

    private static final String TAG = "ZGLDownloadNotiService";

    @Override
    public void onCreate() {
        super.onCreate();
        ZGLLogUtils.e(TAG, "onCreate()");

        // Uses the single-argument builder, which works on every API level. On Android O and later
        // a notification needs a channel, so one is created and set below.
        Notification.Builder builder = new Notification.Builder(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    NOTICE_TITLE, NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(false);//如果使用中的设备支持通知灯，则说明此通知通道是否应显示灯
            channel.setShowBadge(false);//是否显示角标
            channel.enableVibration(false);
            // Hides this channel's notifications on the lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(CHANNEL_ID);
        }
        // Runs here in onCreate, so it happens once per service instance rather than once per
        // start command.
        startForeground(NOTICE_ID, builder.build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ZGLLogUtils.e(TAG, "onDestroy()");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and the new
        // instance posts the notification again in onCreate. The redelivered intent may be null,
        // but it is not read here.
        return Service.START_STICKY;
    }

}
