/*
 * Supplies an AppManager to the Dagger graph. Get resolves the Application from the held provider
 * at call time, passes it to AppModule.provideAppManager and rejects a null result. Nothing is
 * cached here, so each get call repeats the module call.
 */
package com.pelvavex.coreframework.di.module;

import android.app.Application;

import com.pelvavex.coreframework.integration.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppManagerFactory implements Factory<AppManager> {
  public final Provider<Application> applicationProvider;

  public AppModule_ProvideAppManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppManager get() {
    return provideInstance(applicationProvider);
  }

  public static AppModule_ProvideAppManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppManagerFactory(applicationProvider);
  }

  public static AppManager provideInstance(Provider<Application> applicationProvider) {
    return proxyProvideAppManager(applicationProvider.get());
  }

  public static AppManager proxyProvideAppManager(Application application) {
    // A null from the module throws a NullPointerException with this message rather than entering
    // the graph.
    return Preconditions.checkNotNull(AppModule.provideAppManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
