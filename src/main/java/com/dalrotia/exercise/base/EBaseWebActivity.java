/*
 * Runs the base onCreate inside a try block; any exception during layout, binding or init shows a
 * toast and finishes the activity.
 */
package com.dalrotia.exercise.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.util.ToastUtil;

/**
 * 初始化失败时提示并关闭页面
 */
public abstract class EBaseWebActivity extends EBaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {

            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            ToastUtil.showToast("初始化失败");
            finish();
            return;
        }
    }
}
