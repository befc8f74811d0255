// Stand-in for WeiXinRecorded (com.zhaoss.weixinrecorded): activity.BaseActivity (keeps the context).
package com.zhaoss.weixinrecorded.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }
}
