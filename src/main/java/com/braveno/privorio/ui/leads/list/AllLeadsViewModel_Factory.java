/*
 * Builds AllLeadsViewModel instances for Dagger, reading the LeadRepository provider anew on every
 * get call.
 */
package com.braveno.privorio.ui.leads.list;

import com.braveno.privorio.data.repository.LeadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllLeadsViewModel_Factory implements Factory<AllLeadsViewModel> {
  private final Provider<LeadRepository> leadRepositoryProvider;

  public AllLeadsViewModel_Factory(Provider<LeadRepository> leadRepositoryProvider) {
    this.leadRepositoryProvider = leadRepositoryProvider;
  }

  @Override
  public AllLeadsViewModel get() {
    return newInstance(leadRepositoryProvider.get());
  }

  public static AllLeadsViewModel_Factory create(
      Provider<LeadRepository> leadRepositoryProvider) {
    return new AllLeadsViewModel_Factory(leadRepositoryProvider);
  }

  /**
   * Single constructor call, shared by get and by any caller that already holds a repository.
   */
  public static AllLeadsViewModel newInstance(LeadRepository leadRepository) {
    return new AllLeadsViewModel(leadRepository);
  }
}
