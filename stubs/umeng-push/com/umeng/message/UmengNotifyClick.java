// Stand-in for Umeng push's UmengNotifyClick (com.umeng.message; the served push 6.0.1 lacks it): the helper
// that hands a vendor-channel notification to onMessage. No vendor channel runs here, so no message arrives.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public abstract class UmengNotifyClick {
    public void onCreate(Activity activity, Intent intent) {
    }

    public void onNewIntent(Intent intent) {
    }

    public abstract void onMessage(UMessage msg);
}
