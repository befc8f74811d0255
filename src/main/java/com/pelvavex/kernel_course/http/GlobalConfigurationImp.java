/*
 * Subclass of GlobalConfiguration whose applyCustomOptions only passes context and builder to the
 * superclass, adding no options of its own.
 */
package com.pelvavex.kernel_course.http;

import android.content.Context;

import com.pelvavex.core.global.GlobalConfiguration;
import com.pelvavex.coreframework.di.module.GlobalConfigModule;

public class GlobalConfigurationImp extends GlobalConfiguration {
    @Override
    public void applyCustomOptions(Context context, GlobalConfigModule.Builder builder) {
        super.applyCustomOptions(context,builder);
    }
}
