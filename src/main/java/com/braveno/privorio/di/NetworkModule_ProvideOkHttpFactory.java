/*
 * Supplies the OkHttp client by asking the injected provider for a logging interceptor on each
 * get() and passing it to NetworkModule.INSTANCE.provideOkHttp, which must not return null. Unlike
 * a singleton factory, create() builds a new factory on every call.
 */
package com.braveno.privorio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingProvider;

  public NetworkModule_ProvideOkHttpFactory(Provider<HttpLoggingInterceptor> loggingProvider) {
    this.loggingProvider = loggingProvider;
  }

  @Override
  public OkHttpClient get() {
    // The provider is queried on every call, so whether clients share one interceptor depends on
    // how that provider is scoped.
    return provideOkHttp(loggingProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(
      Provider<HttpLoggingInterceptor> loggingProvider) {
    return new NetworkModule_ProvideOkHttpFactory(loggingProvider);
  }

  public static OkHttpClient provideOkHttp(HttpLoggingInterceptor logging) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttp(logging));
  }
}
