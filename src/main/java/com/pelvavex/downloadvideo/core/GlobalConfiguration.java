/*
 * Plugs the download module into the framework's configuration hook by handing the framework one
 * extra application-lifecycle observer; activity, fragment and global-option hooks are left
 * unchanged.
 */
package com.pelvavex.downloadvideo.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.pelvavex.coreframework.base.delegate.AppLifecycle;
import com.pelvavex.coreframework.di.module.GlobalConfigModule;
import com.pelvavex.coreframework.integration.ConfigModule;

import java.util.List;

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycle> lifecycles) {
        // The framework calls the registered lifecycle objects in list order, so this observer
        // runs after any added earlier.
        lifecycles.add(new DownloadAppLifecycle());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
