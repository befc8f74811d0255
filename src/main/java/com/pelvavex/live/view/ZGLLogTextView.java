/*
 * Text view that acts as a hidden switch counted by clicks. The eighth click turns on debug
 * logging and posts a Result event, the fifteenth uploads the log through ZGLUtils.postLog2OSS,
 * and each of these also vibrates.
 */
package com.pelvavex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvavex.live.util.ZGLUtils;
import com.pelvavex.videocache.utils.LogUtils;

import log.AppLog;

import app.util7.EventBusUtils;
import app.util7.Result;

/**
 * 连续点击8下打开调试日志，点击15下直接上传log到oss
 */
public class ZGLLogTextView extends AppCompatTextView {

    /**
     * The click handler only increments this count, so each action fires at most once unless the
     * count is reset from outside; clicks other than the 8th and 15th do nothing.
     */
    public int mDownCountTotal = 0;

    public ZGLLogTextView(Context context) {
        super(context);
        init(context);
    }

    public ZGLLogTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZGLLogTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //连续点击某个地点
                //第15下，直接上传log到oss
                //第8下，打开调试日志
                mDownCountTotal++;
                if (mDownCountTotal == 15) {
                    ZGLUtils.vibrate(getContext());
                    ZGLUtils.postLog2OSS(getContext());
                } else if (mDownCountTotal == 8) {
                    ZGLUtils.vibrate(getContext());
                    AppLog.setLogEnabled(true);
                    LogUtils.setLogEnabled(true);
                    EventBusUtils.post(new Result<>(140));
                }
            }
        });
    }

}
