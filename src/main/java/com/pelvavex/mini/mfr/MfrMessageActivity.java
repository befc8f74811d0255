/*
 * Activity opened from a vendor-channel push notification. The Umeng base class handles the launch
 * intent and passes the parsed message to onMessage, which shows the message's raw text in the
 * layout's tv view.
 */
package com.pelvavex.mini.mfr;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.pelvavex.mini.R;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

/**
 * Umeng: 接收厂商通道的通知消息，并在页面上显示消息原始内容.
 */

public class MfrMessageActivity extends UmengNotifyClickActivity {
    public static final String TAG = "MfrMessageActivity";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mfr_message_layout);
    }
    @Override
    public void onMessage(UMessage msg) {
        super.onMessage(msg);
        // The raw payload is turned into a string with toString(); if that text is empty, the view
        // keeps its previous content.
        final String raw = msg.getRaw().toString();
        if(!TextUtils.isEmpty(raw)){
            // The update goes through runOnUiThread so the view is always touched on the main
            // thread, whatever thread delivers the message.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                TextView view = findViewById(R.id.tv);
               // findViewById returns null when the current content view has no tv view.
               if(view != null){
                   view.setText(raw);
                    }
                }
            });
        }
    }
}
