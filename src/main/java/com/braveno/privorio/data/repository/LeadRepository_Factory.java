/*
 * Dagger factory for LeadRepository: it keeps providers for ApiService and UserPreferences and
 * turns them into a fresh repository on each get call.
 */
package com.braveno.privorio.data.repository;

import com.braveno.privorio.data.pref.UserPreferences;
import com.braveno.privorio.datasource.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadRepository_Factory implements Factory<LeadRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserPreferences> prefsProvider;

  public LeadRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserPreferences> prefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LeadRepository get() {
    return newInstance(apiServiceProvider.get(), prefsProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get runs, so a provider that throws does
   * so at get time, not here.
   */
  public static LeadRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserPreferences> prefsProvider) {
    return new LeadRepository_Factory(apiServiceProvider, prefsProvider);
  }

  public static LeadRepository newInstance(ApiService apiService, UserPreferences prefs) {
    return new LeadRepository(apiService, prefs);
  }
}
