/*
 * Creates OrderRepository objects for Dagger: get resolves the ApiService and UserPreferences
 * providers and passes both values, in that order, to newInstance.
 */
package com.braveno.privorio.data.repository;

import com.braveno.privorio.data.pref.UserPreferences;
import com.braveno.privorio.datasource.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserPreferences> prefsProvider;

  public OrderRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UserPreferences> prefsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OrderRepository get() {
    // The argument order must match newInstance and the OrderRepository constructor, which take
    // the service first and the preferences second.
    return newInstance(apiServiceProvider.get(), prefsProvider.get());
  }

  public static OrderRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UserPreferences> prefsProvider) {
    return new OrderRepository_Factory(apiServiceProvider, prefsProvider);
  }

  public static OrderRepository newInstance(ApiService apiService, UserPreferences prefs) {
    return new OrderRepository(apiService, prefs);
  }
}
