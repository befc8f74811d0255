// Stand-in for the newer Umeng push UmengNotifyClickActivity (com.umeng.message), whose onMessage takes the
// UMessage (the served push 6.0.1 hands an Intent). No vendor channel runs here, so no message arrives.
package com.umeng.message;

import android.app.Activity;

import com.umeng.message.entity.UMessage;

public class UmengNotifyClickActivity extends Activity {
    public void onMessage(UMessage msg) {
    }
}
