/*
 * Posts local notifications built from ZGLNotificationInfoBean records and removes them by id or
 * all at once. sendNotification throttles sound, picks a title and builds a broadcast click intent
 * and a Notification. On Android O and later it registers the channel before notifying under the
 * push id. The last-sound timestamp is a static field shared by every call.
 */
package com.pelvavex.live.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.pelvavex.live.bean.ZGLNotificationInfoBean;

@SuppressLint("WrongConstant")
public class NotificationUtils {

  private final static String TAG = "RongNotificationInterface";

  private static final String channelId = "rc_notification_id";

  /**
   * Time of the last notification that played sound; a call within 3000 ms of it is made silent
   * and does not move it.
   */
  private static long lastNotificationTimestamp;

  public enum SoundType {
    DEFAULT(0), SILENT(1), VOIP(2);
    public int value;

    SoundType(int value) {
      this.value = value;
    }
  }

  private static int NOTIFICATION_ID = 1000;


  public static void sendNotification(Context context, ZGLNotificationInfoBean message) {
    sendNotification(context, message, 0);
  }


  public static void sendNotification(final Context context,
      final ZGLNotificationInfoBean info , int delay) {
    // For example, a post at t=10000 sounds and records 10000, and one at 12000 is silent (2000 <
    // 3000). One at 13500 sounds again because the stamp was not moved to 12000.
    SoundType noticationSoundType = SoundType.DEFAULT;
    long currentTimestamp = System.currentTimeMillis();
    if (currentTimestamp - lastNotificationTimestamp < 3000) {
      noticationSoundType = SoundType.SILENT;
    } else {
      lastNotificationTimestamp = currentTimestamp;
    }
    String groupTitle;
    groupTitle = info.getSenderName();
    // An empty sender name falls back to the application label from the package manager.
    if (TextUtils.isEmpty(groupTitle)) {
      final PackageManager packageManager = context.getPackageManager();
      groupTitle = (String) packageManager.getApplicationLabel(context.getApplicationInfo());
    }
    String contentText = info.getPushContent();
    final int requestCode = info.getPushId();
    // Only a delay of 0 or below builds and shows the notification in this method.
    if (delay <= 0) {
      // Click intents use the push id as request code with FLAG_UPDATE_CURRENT, so only a post
      // with the same push id replaces the extras of an earlier pending intent.
      PendingIntent contentIntent = createPendingIntent(context, info, requestCode);
      Notification notification = createNotification(context, groupTitle,
              info.getUserImg(), contentIntent, contentText, noticationSoundType);
      NotificationManager notificationManager = (NotificationManager) context.getSystemService(
              Context.NOTIFICATION_SERVICE);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationChannel mNotificationChannel =
                new NotificationChannel(channelId, "聊天消息", NotificationManager.IMPORTANCE_HIGH);
        mNotificationChannel.enableLights(true);
        mNotificationChannel.setLightColor(Color.GREEN);
        if (notification.sound != null){
          mNotificationChannel.setSound(notification.sound, null);
        }
        notificationManager.createNotificationChannel(mNotificationChannel);
      }
      // The push id is also the notification id, so a later post with the same id replaces the one
      // shown.
      notificationManager.notify(requestCode, notification);
    }
  }

  public static Notification createNotification(Context context, String groupTitle,Bitmap userImg, PendingIntent contentIntent,
      String contentText, SoundType noticationSoundType) {
    if (TextUtils.isEmpty(contentText)) {
      contentText = "新的未读消息";
    }
    final int sdkint = Build.VERSION.SDK_INT;
    // Looks up a mipmap named message_icon in the host package; a result of 0 (not found) falls
    // back to the app's own icon.
    int notificationIconId = context.getResources().getIdentifier("message_icon", "mipmap",
        context.getPackageName());
    if (notificationIconId <= 0) {
      notificationIconId = context.getApplicationInfo().icon;
    }
    Uri sound = null;
    // DEFAULT uses the notification tone, VOIP the ringtone, and SILENT has no sound and, below,
    // no vibration.
    if (!noticationSoundType.equals(SoundType.SILENT)) {
      if (noticationSoundType.equals(SoundType.VOIP)) {
        sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
      } else {
        sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      }
    }
    Notification.Builder builder = new Notification.Builder(context);
    builder.setLargeIcon(userImg);
    if (!noticationSoundType.equals(SoundType.SILENT)){
      // Pattern in ms: wait 0, vibrate 200, pause 250, vibrate 200.
      long[] vibrate = {0, 200, 250, 200};
      builder.setVibrate(vibrate);
    }
    builder.setSmallIcon(notificationIconId);
    builder.setTicker("");
    builder.setWhen(System.currentTimeMillis());
    builder.setContentTitle(groupTitle);
    builder.setContentText(contentText);
    builder.setContentIntent(contentIntent);
    // Green light, 3000 ms on and 3000 ms off; FLAG_SHOW_LIGHTS is added after build so the light
    // settings take effect.
    builder.setLights(0xFF00FF00, 3000, 3000);
    builder.setAutoCancel(true);
    if (sdkint >= Build.VERSION_CODES.O) {
      builder.setChannelId(channelId);
    }
    builder.setSound(sound);
    builder.setPriority(Notification.PRIORITY_MAX);
    // Defaults are cleared so system default sound, vibration and lights do not override the
    // values set above.
    builder.setDefaults(0);
    Notification notification = builder.build();
    notification.flags |= Notification.FLAG_SHOW_LIGHTS;
    return notification;
  }

  public static void removeNotification(Context context, int requestCode) {
    NotificationManager notificationManager = (NotificationManager) context
        .getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(requestCode);
  }

  public static void removeAllNotification(Context context) {
    NotificationManager notificationManager = (NotificationManager) context
        .getSystemService(Context.NOTIFICATION_SERVICE);
    // Any exception from cancelAll is swallowed here, unlike removeAllPushNotification, which lets
    // it propagate.
    try {
      notificationManager.cancelAll();
    } catch (Exception e) {

    }
  }

  public static void removeAllPushNotification(Context context) {
    NotificationManager notificationManager = (NotificationManager) context
            .getSystemService(Context.NOTIFICATION_SERVICE);
      notificationManager.cancelAll();
  }

  private static PendingIntent createPendingIntent(Context context, ZGLNotificationInfoBean b, int requestCode) {
    final String CLICK_ACTION = "com.pelvavex.im.INTERNAL_NOTI_CLICK";

    Intent intent = new Intent();
    // The broadcast is limited to this package and carries the bean under the extra key "message",
    // so a receiver must read it from there.
    intent.setAction(CLICK_ACTION);
    intent.putExtra("message", b);
    intent.setPackage(context.getPackageName());
    PendingIntent pi =  PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    return pi;
  }

  private void test() {
  }

}
