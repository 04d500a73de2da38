/*
 * Builds TileProductViewModel instances by pulling a TileProductRepository from the stored
 * provider and passing it to the constructor.
 */
package com.braveno.privorio.ui.visualizer;

import com.braveno.privorio.data.repository.TileProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TileProductViewModel_Factory implements Factory<TileProductViewModel> {
  private final Provider<TileProductRepository> repositoryProvider;

  public TileProductViewModel_Factory(Provider<TileProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks the provider again, so whether view models share one repository depends on how
   * that provider is scoped.
   */
  @Override
  public TileProductViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TileProductViewModel_Factory create(
      Provider<TileProductRepository> repositoryProvider) {
    return new TileProductViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct path with no provider, taking the repository the caller already holds.
   */
  public static TileProductViewModel newInstance(TileProductRepository repository) {
    return new TileProductViewModel(repository);
  }
}
