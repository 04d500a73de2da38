/*
 * Hands Dagger LookupRepository objects built from a single ApiService provider; unlike the other
 * repository factories here, it takes no UserPreferences.
 */
package com.braveno.privorio.data.repository;

import com.braveno.privorio.datasource.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookupRepository_Factory implements Factory<LookupRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public LookupRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // The provider is consulted on every call, and every call returns a newly constructed
    // repository.
    return newInstance(apiServiceProvider.get());
  }

  public static LookupRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LookupRepository_Factory(apiServiceProvider);
  }

  public static LookupRepository newInstance(ApiService apiService) {
    return new LookupRepository(apiService);
  }
}
