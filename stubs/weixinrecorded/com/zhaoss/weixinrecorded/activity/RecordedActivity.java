// Stand-in for WeiXinRecorded (com.zhaoss.weixinrecorded): activity.RecordedActivity (the module's recording screen; the camera host is not rebuilt, so it
// closes at once).
package com.zhaoss.weixinrecorded.activity;

import android.os.Bundle;

public class RecordedActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
