/*
 * Supplies AuthRepository objects to Dagger: get pulls an ApiService and a UserPreferences from
 * the two stored providers and hands them to the constructor through newInstance.
 */
package com.braveno.privorio.data.repository;

import com.braveno.privorio.data.pref.UserPreferences;
import com.braveno.privorio.datasource.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserPreferences> prefsProvider;

  public AuthRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserPreferences> prefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AuthRepository get() {
    // Both providers are asked again on every call and a new repository is built each time, so
    // whether the service or preferences object is shared depends only on how those providers are
    // scoped.
    return newInstance(apiServiceProvider.get(), prefsProvider.get());
  }

  public static AuthRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserPreferences> prefsProvider) {
    return new AuthRepository_Factory(apiServiceProvider, prefsProvider);
  }

  public static AuthRepository newInstance(ApiService apiService, UserPreferences prefs) {
    return new AuthRepository(apiService, prefs);
  }
}
