/*
 * Wraps BaseActivity's onCreate so any exception during setup shows a toast, logs the stack trace
 * and finishes the activity instead of propagating.
 */
package com.dalrotia.tikulib.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalrotia.tikulib.utils.ToastUtils2;

public abstract class BaseWebActivity extends BaseActivity {
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            ToastUtils2.showToast("初始化失败");
            e.printStackTrace();
            finish();
        }
    }
    
}
