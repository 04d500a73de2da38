/*
 * Builds HouseMapViewModel instances for Dagger from a provider of HouseMapRepository. create
 * wraps the provider, and get resolves it and hands the repository to newInstance.
 */
package com.braveno.privorio.ui.housemap;

import com.braveno.privorio.data.repository.HouseMapRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseMapViewModel_Factory implements Factory<HouseMapViewModel> {
  private final Provider<HouseMapRepository> repositoryProvider;

  public HouseMapViewModel_Factory(Provider<HouseMapRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HouseMapViewModel get() {
    // The provider is queried on every call, so each get returns a new HouseMapViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static HouseMapViewModel_Factory create(
      Provider<HouseMapRepository> repositoryProvider) {
    return new HouseMapViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the ViewModel without a provider.
   */
  public static HouseMapViewModel newInstance(HouseMapRepository repository) {
    return new HouseMapViewModel(repository);
  }
}
