/*
 * Receives every notification posted on the device and shows its title and text in a toast built
 * from a string resource; removals are only passed on to the base class.
 */
package com.dalrotia.utils.permission;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.annotation.RequiresApi;

import com.dalrotia.exercise.R;

import app.util.ToastUtil;

/**
 * 通知管理。
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class NotificationMonitorService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        Bundle extras = sbn.getNotification().extras;
        // Notifications without extras produce no toast, while a missing title or text alone is
        // passed to the format as it is.
        if (extras != null) {
            CharSequence notificationTitle = extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence notificationText = extras.getCharSequence(Notification.EXTRA_TEXT);
            ToastUtil.showToast(String.format(getString(R.string.demo_notification_listener_toast),
                    notificationTitle, notificationText));
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }
}
