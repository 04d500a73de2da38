/*
 * Creates LeadFormViewModel for Dagger from a LeadRepository provider. Each get call fetches a
 * repository and passes it to newInstance, which calls the constructor directly.
 */
package com.braveno.privorio.ui.leads.add;

import com.braveno.privorio.data.repository.LeadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadFormViewModel_Factory implements Factory<LeadFormViewModel> {
  private final Provider<LeadRepository> repositoryProvider;

  public LeadFormViewModel_Factory(Provider<LeadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeadFormViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LeadFormViewModel_Factory create(Provider<LeadRepository> repositoryProvider) {
    return new LeadFormViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model without a provider when the repository is already available.
   */
  public static LeadFormViewModel newInstance(LeadRepository repository) {
    return new LeadFormViewModel(repository);
  }
}
