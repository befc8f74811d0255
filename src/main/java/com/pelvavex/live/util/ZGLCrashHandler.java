/*
 * Installs a process-wide uncaught-exception handler. On a crash it destroys the MQTT manager,
 * logs the exception, then passes the crash to the previously installed handler, or kills the
 * process if there was none. Call init once at startup so the earlier handler is captured.
 */
package com.pelvavex.live.util;

import android.content.Context;
import android.os.Process;

import androidx.annotation.NonNull;

public class ZGLCrashHandler implements Thread.UncaughtExceptionHandler {
    public Thread.UncaughtExceptionHandler mDefaultCrashHandler;
    public static ZGLCrashHandler sInstance = new ZGLCrashHandler();
    public Context mContext;

    public static ZGLCrashHandler getInstance(){
        return sInstance;
    }

    public void init(@NonNull Context context){
        mContext = context.getApplicationContext();
        // The old handler is saved before it is replaced, so the crash still reaches it
        // afterwards.
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            if (mContext != null){
                //销毁MQTT管理器
                ZGLMqttManager.getInstance(mContext).onDestroy();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        ZGLLogUtils.eas("crash", e.toString());
        if(mDefaultCrashHandler != null){
            mDefaultCrashHandler.uncaughtException(t, e);
        }else{
            Process.killProcess(Process.myPid());
        }
    }
}
