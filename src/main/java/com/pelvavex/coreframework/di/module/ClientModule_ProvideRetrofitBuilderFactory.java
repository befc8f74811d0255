/*
 * Exposes the Retrofit.Builder from ClientModule.provideRetrofitBuilder to Dagger through one
 * shared, dependency-free factory. Each get re-runs the module method, and a null result throws a
 * NullPointerException.
 */
package com.pelvavex.coreframework.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ClientModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  /**
   * Create hands out this one instance because the factory has no fields to vary.
   */
  public static final ClientModule_ProvideRetrofitBuilderFactory INSTANCE = new ClientModule_ProvideRetrofitBuilderFactory();

  @Override
  public Retrofit.Builder get() {
    return provideInstance();
  }

  public static ClientModule_ProvideRetrofitBuilderFactory create() {
    return INSTANCE;
  }

  public static Retrofit.Builder provideInstance() {
    return proxyProvideRetrofitBuilder();
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder() {
    return Preconditions.checkNotNull(ClientModule.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
