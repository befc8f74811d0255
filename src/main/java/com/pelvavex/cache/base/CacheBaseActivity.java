/*
 * Base activity for the cache screens: after the superclass's onCreate it shows the status bar and
 * turns on light mode, which gives dark status-bar icons.
 */
package com.pelvavex.cache.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.pelvavex.coreframework.base.BaseActivity;

public abstract class CacheBaseActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtils.setStatusBarVisibility(this, true);

        BarUtils.setStatusBarLightMode(this, true);
    }

}
