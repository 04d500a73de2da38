/*
 * Builds FollowUpRepository objects for Dagger from an ApiService provider and a UserPreferences
 * provider, resolving both on each get and passing the values, service first, to the repository
 * constructor.
 */
package com.braveno.privorio.data.repository;

import com.braveno.privorio.data.pref.UserPreferences;
import com.braveno.privorio.datasource.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUpRepository_Factory implements Factory<FollowUpRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserPreferences> prefsProvider;

  public FollowUpRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserPreferences> prefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FollowUpRepository get() {
    return newInstance(apiServiceProvider.get(), prefsProvider.get());
  }

  public static FollowUpRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserPreferences> prefsProvider) {
    return new FollowUpRepository_Factory(apiServiceProvider, prefsProvider);
  }

  /**
   * Lets code that already holds both dependencies build the repository directly, without wrapping
   * them in providers first.
   */
  public static FollowUpRepository newInstance(ApiService apiService, UserPreferences prefs) {
    return new FollowUpRepository(apiService, prefs);
  }
}
