/*
 * Supplies the app's global setup to the core framework through its ConfigModule hooks.
 * applyOptions leaves the builder unchanged, so the framework's defaults stand. Each of the three
 * inject methods appends one callback object to the list the framework passes in, adding to any
 * callbacks already there rather than replacing them.
 */
package com.pelvavex.livingroom.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.pelvavex.coreframework.base.delegate.AppLifecycle;
import com.pelvavex.coreframework.di.module.GlobalConfigModule;
import com.pelvavex.coreframework.integration.ConfigModule;

import shared.core.common.lifecycle.ActivityLifecycleCallbacksImpl;
import shared.core.common.lifecycle.AppLifecycleImpl;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }


    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // Registers the fragment logger, which also marks each created fragment as retained.
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycle> lifecycles) {
        lifecycles.add(new AppLifecycleImpl());
    }
}
