/*
 * Creates TileProductRepository objects from one ApiService provider. get resolves that provider
 * and passes the service to newInstance, which calls the constructor, while create wraps a
 * provider into a factory.
 */
package com.braveno.privorio.data.repository;

import com.braveno.privorio.datasource.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TileProductRepository_Factory implements Factory<TileProductRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TileProductRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TileProductRepository get() {
    // A new repository is built on each call.
    return newInstance(apiServiceProvider.get());
  }

  public static TileProductRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TileProductRepository_Factory(apiServiceProvider);
  }

  public static TileProductRepository newInstance(ApiService apiService) {
    return new TileProductRepository(apiService);
  }
}
