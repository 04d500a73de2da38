/*
 * Builds PurchaserViewModel instances by pulling a PurchaserRepository from the stored provider
 * and passing it to the constructor.
 */
package com.braveno.privorio.ui.purchaser;

import com.braveno.privorio.data.repository.PurchaserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaserViewModel_Factory implements Factory<PurchaserViewModel> {
  private final Provider<PurchaserRepository> repositoryProvider;

  public PurchaserViewModel_Factory(Provider<PurchaserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks the provider again, so whether view models share one repository depends on how
   * that provider is scoped.
   */
  @Override
  public PurchaserViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PurchaserViewModel_Factory create(
      Provider<PurchaserRepository> repositoryProvider) {
    return new PurchaserViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct path with no provider, taking the repository the caller already holds.
   */
  public static PurchaserViewModel newInstance(PurchaserRepository repository) {
    return new PurchaserViewModel(repository);
  }
}
