/*
 * Gives Dagger ReportsRepository objects: the constructor stores the ApiService and
 * UserPreferences providers, and each get resolves them and builds a new repository through
 * newInstance.
 */
package com.braveno.privorio.data.repository;

import com.braveno.privorio.data.pref.UserPreferences;
import com.braveno.privorio.datasource.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsRepository_Factory implements Factory<ReportsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserPreferences> prefsProvider;

  public ReportsRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserPreferences> prefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ReportsRepository get() {
    return newInstance(apiServiceProvider.get(), prefsProvider.get());
  }

  public static ReportsRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserPreferences> prefsProvider) {
    return new ReportsRepository_Factory(apiServiceProvider, prefsProvider);
  }

  /**
   * Static, so it can be used without a factory instance; it takes already resolved dependencies
   * instead of providers.
   */
  public static ReportsRepository newInstance(ApiService apiService, UserPreferences prefs) {
    return new ReportsRepository(apiService, prefs);
  }
}
