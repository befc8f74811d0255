package com.pelvavex.mini.helper.utils;

import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelvavex.mini.model.data.RecordEntity;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

/**
 * 视频进度统计管理类
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001\u0014B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0005J\u0018\u0010\u0012\u001a\u00020\u000e2\u0006\u0010\u0011\u001a\u00020\u00052\b\b\u0002\u0010\u0013\u001a\u00020\fR\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00050\u0004j\b\u0012\u0004\u0012\u00020\u0005`\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015",
        d2 = {"Lcom/pelvavex/mini/helper/utils/PlaybackProgressManager;", "", "()V", "listeners", "Ljava/util/ArrayList;", "Lcom/pelvavex/mini/helper/utils/UpdateProgressListener;", "Lkotlin/collections/ArrayList;", "localBroadcastManager", "Landroidx/localbroadcastmanager/content/LocalBroadcastManager;", "localReceiver", "Lcom/pelvavex/mini/helper/utils/PlaybackProgressManager$LocalReceiver;", "mInit", "", "registerListener", "", "context", "Landroid/content/Context;", "listener", "removeListener", "isClear", "LocalReceiver", "app_teacherRelease"}, k = 1, mv = {1, 1, 15})
public final class PlaybackProgressManager {
    public static final java.util.ArrayList<com.pelvavex.mini.helper.utils.UpdateProgressListener> listeners = new ArrayList<>();
    public static boolean receiverRegistered = false;
    public static com.pelvavex.mini.helper.utils.PlaybackProgressManager.LocalReceiver localReceiver;
    public static androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;
    public static final com.pelvavex.mini.helper.utils.PlaybackProgressManager INSTANCE = new PlaybackProgressManager();

    public static final ArrayList access$getListeners$p(PlaybackProgressManager manager) {
        return listeners;
    }
    
    public final void registerListener(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    com.pelvavex.mini.helper.utils.UpdateProgressListener listener) {
        listeners.add(listener);
        // the receiver is registered once, with the first listener
        if (!receiverRegistered) {
            receiverRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.vodplayer.local_broadcast");
            localReceiver = new LocalReceiver();
            localBroadcastManager = LocalBroadcastManager.getInstance(context);
            localBroadcastManager.registerReceiver(localReceiver, filter);
        }
    }
    
    public final void removeListener(@org.jetbrains.annotations.NotNull()
    com.pelvavex.mini.helper.utils.UpdateProgressListener listener, boolean isClear) {
        if (isClear) {
            listeners.clear();
        } else {
            listeners.remove(listener);
        }
        // the receiver is unregistered once no listener is left
        if (listeners.isEmpty()) {
            receiverRegistered = false;
            if (localBroadcastManager != null) {
                localBroadcastManager.unregisterReceiver(localReceiver);
            }
        }
    }

    public static void removeListener$default(PlaybackProgressManager manager, UpdateProgressListener listener, boolean isClear, int mask, Object marker) {
        manager.removeListener(listener, (mask & 2) != 0 ? false : isClear);
    }
    
    private PlaybackProgressManager() {
        super();
    }
    
    @kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u001a\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016\u00a8\u0006\t", d2 = {"Lcom/pelvavex/mini/helper/utils/PlaybackProgressManager$LocalReceiver;", "Landroid/content/BroadcastReceiver;", "()V", "onReceive", "", "context", "Landroid/content/Context;", "intent", "Landroid/content/Intent;", "app_teacherRelease"}, k = 1, mv = {1, 1, 15})
    public static final class LocalReceiver extends android.content.BroadcastReceiver {
        
        @java.lang.Override()
        public void onReceive(@org.jetbrains.annotations.Nullable()
        android.content.Context context, @org.jetbrains.annotations.NotNull()
        android.content.Intent intent) {
            if ("com.vodplayer.local_broadcast".equals(intent.getAction())) {
                String lessonIdText = intent.getStringExtra("lessonID");
                int lessonId = Integer.parseInt(lessonIdText);
                int durationSec = intent.getIntExtra("durationSec", 0);
                int playedSec = intent.getIntExtra("playedSec", 0);
                String info = "ID: " + lessonId + " \u5df2\u64ad\u653e\uff1a" + playedSec + " \u603b\u65f6\u95f4\uff1a "
                        + durationSec;
                Log.e("swc", "play info " + info);
                ((UpdateProgressListener) CollectionsKt.last(PlaybackProgressManager.access$getListeners$p(PlaybackProgressManager.INSTANCE)))
                        .updateProgress(new RecordEntity(lessonId, durationSec, playedSec));
            }
        }
        
        public LocalReceiver() {
            super();
        }
    }
}
