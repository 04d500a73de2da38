/*
 * Supplies HouseMapRepository objects to the injection graph. get resolves the ApiService and
 * UserPreferences providers and passes both to newInstance, which calls the repository
 * constructor. create wraps two providers into a factory, while newInstance builds a repository
 * straight from dependencies the caller already holds.
 */
package com.braveno.privorio.data.repository;

import com.braveno.privorio.data.pref.UserPreferences;
import com.braveno.privorio.datasource.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseMapRepository_Factory implements Factory<HouseMapRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserPreferences> prefsProvider;

  public HouseMapRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserPreferences> prefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HouseMapRepository get() {
    // Both providers are asked again on every call, and a new repository is constructed each time.
    return newInstance(apiServiceProvider.get(), prefsProvider.get());
  }

  public static HouseMapRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserPreferences> prefsProvider) {
    return new HouseMapRepository_Factory(apiServiceProvider, prefsProvider);
  }

  public static HouseMapRepository newInstance(ApiService apiService, UserPreferences prefs) {
    return new HouseMapRepository(apiService, prefs);
  }
}
