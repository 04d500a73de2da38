/*
 * Builds InfluencerViewModel instances by pulling an InfluencerRepository from the stored provider
 * and passing it to the constructor.
 */
package com.braveno.privorio.ui.influenser;

import com.braveno.privorio.data.repository.InfluencerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfluencerViewModel_Factory implements Factory<InfluencerViewModel> {
  private final Provider<InfluencerRepository> repositoryProvider;

  public InfluencerViewModel_Factory(Provider<InfluencerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks the provider again, so whether view models share one repository depends on how
   * that provider is scoped.
   */
  @Override
  public InfluencerViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static InfluencerViewModel_Factory create(
      Provider<InfluencerRepository> repositoryProvider) {
    return new InfluencerViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct path with no provider, taking the repository the caller already holds.
   */
  public static InfluencerViewModel newInstance(InfluencerRepository repository) {
    return new InfluencerViewModel(repository);
  }
}
