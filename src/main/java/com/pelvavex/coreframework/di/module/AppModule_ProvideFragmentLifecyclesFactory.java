/*
 * Hands the fragment lifecycle callback list from AppModule.provideFragmentLifecycles to Dagger.
 * It needs no dependencies, so one shared factory serves every request. Each get calls the module
 * again and throws a NullPointerException if the module returns null.
 */
package com.pelvavex.coreframework.di.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AppModule_ProvideFragmentLifecyclesFactory implements Factory<List<FragmentManager.FragmentLifecycleCallbacks>> {
  /**
   * The factory holds no state, so create always returns this one object.
   */
  public static final AppModule_ProvideFragmentLifecyclesFactory INSTANCE = new AppModule_ProvideFragmentLifecyclesFactory();

  @Override
  public List<FragmentManager.FragmentLifecycleCallbacks> get() {
    return provideInstance();
  }

  public static AppModule_ProvideFragmentLifecyclesFactory create() {
    return INSTANCE;
  }

  public static List<FragmentManager.FragmentLifecycleCallbacks> provideInstance() {
    return proxyProvideFragmentLifecycles();
  }

  public static List<FragmentManager.FragmentLifecycleCallbacks> proxyProvideFragmentLifecycles(
      ) {
    return Preconditions.checkNotNull(AppModule.provideFragmentLifecycles(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
