/*
 * Exposes the OkHttpClient.Builder from ClientModule.provideClientBuilder to Dagger through one
 * shared, dependency-free factory. Each get re-runs the module method, and a null result throws a
 * NullPointerException.
 */
package com.pelvavex.coreframework.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ClientModule_ProvideClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public static final ClientModule_ProvideClientBuilderFactory INSTANCE = new ClientModule_ProvideClientBuilderFactory();

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance();
  }

  public static ClientModule_ProvideClientBuilderFactory create() {
    return INSTANCE;
  }

  public static OkHttpClient.Builder provideInstance() {
    return proxyProvideClientBuilder();
  }

  /**
   * Static, so a caller can get the builder without going through create or get.
   */
  public static OkHttpClient.Builder proxyProvideClientBuilder() {
    return Preconditions.checkNotNull(ClientModule.provideClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
