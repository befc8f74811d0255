package com.pelvavex.coreframework.di.module;

import j.l.e_2;
import j.l.l_2;

import okhttp3.OkHttpClient;

/**
 * Stateless: create() always hands back the shared INSTANCE.
 */
public final class ClientModule_ProvideClientBuilderFactory implements e_2<OkHttpClient.Builder> {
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
   * Each call invokes ClientModule.provideClientBuilder anew, and this factory keeps no builder
   * between calls.
   */
  public static OkHttpClient.Builder proxyProvideClientBuilder() {
    return l_2.a(ClientModule.provideClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
