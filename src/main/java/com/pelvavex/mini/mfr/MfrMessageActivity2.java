/*
 * Shows the same raw notification text as MfrMessageActivity, but uses composition instead of
 * inheritance. A plain Activity owns a UmengNotifyClick helper and hands it the intent from
 * onCreate and every later onNewIntent. The helper's onMessage callback then writes the raw text
 * into the tv view on the UI thread.
 */
package com.pelvavex.mini.mfr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.pelvavex.mini.R;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

/**
 * Umeng: 通过 UmengNotifyClick 接收厂商通道的通知消息，并在页面上显示消息原始内容.
 */

public class MfrMessageActivity2 extends Activity {
    public static final String TAG = "MfrMessageActivity";

    /**
     * This is a field initializer, so the helper already exists when onCreate forwards the first
     * intent to it.
     */
    public final UmengNotifyClick notifyClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            // raw is effectively final, which lets the Runnable below capture it.
            String raw = msg.getRaw().toString();
            if(!TextUtils.isEmpty(raw)){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView view = findViewById(R.id.tv);
                        if(view != null){
                            view.setText(raw);
                        }
                    }
                });
            }
            }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mfr_message_layout);
        // setContentView must run before the intent is forwarded. Otherwise a message delivered
        // right away would find no tv view to fill.
        notifyClick.onCreate(this, getIntent());
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity gets a new intent instead of being recreated, the new message reaches
        // the helper only through this call.
        notifyClick.onNewIntent(intent);
    }
}
