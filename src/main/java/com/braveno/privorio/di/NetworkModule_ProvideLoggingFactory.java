/*
 * Supplies the HTTP logging interceptor by delegating to NetworkModule.INSTANCE.provideLogging()
 * and rejecting a null result through Preconditions; create() always returns the same factory.
 */
package com.braveno.privorio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggingFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLogging();
  }

  public static NetworkModule_ProvideLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLogging() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLogging());
  }

  /**
   * The holder class is initialised on first use, so the single factory is built lazily and once
   * under JVM class-loading rules.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideLoggingFactory INSTANCE = new NetworkModule_ProvideLoggingFactory();
  }
}
