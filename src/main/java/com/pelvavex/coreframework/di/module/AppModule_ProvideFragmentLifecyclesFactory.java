package com.pelvavex.coreframework.di.module;

import androidx.fragment.app.FragmentManager;

import j.l.e_2;
import j.l.l_2;

import java.util.List;

/**
 * Stateless, so the one shared INSTANCE serves every create() call.
 */
public final class AppModule_ProvideFragmentLifecyclesFactory implements e_2<List<FragmentManager.FragmentLifecycleCallbacks>> {
  public static final AppModule_ProvideFragmentLifecyclesFactory INSTANCE = new AppModule_ProvideFragmentLifecyclesFactory();

  @Override
  public List<FragmentManager.FragmentLifecycleCallbacks> get() {
    return provideInstance();
  }

  public static AppModule_ProvideFragmentLifecyclesFactory create() {
    return INSTANCE;
  }

  /**
   * Nothing is cached here: every call invokes AppModule.provideFragmentLifecycles again, so any
   * sharing of the list depends on that method.
   */
  public static List<FragmentManager.FragmentLifecycleCallbacks> provideInstance() {
    return proxyProvideFragmentLifecycles();
  }

  public static List<FragmentManager.FragmentLifecycleCallbacks> proxyProvideFragmentLifecycles(
      ) {
    return l_2.a(AppModule.provideFragmentLifecycles(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
