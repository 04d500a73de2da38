/*
 * Builds SearchLeadsViewModel instances for Dagger. It keeps one provider per constructor
 * dependency, and on each get call it pulls values from both providers and passes them to the view
 * model constructor through the static newInstance helper.
 */
package com.braveno.privorio.ui.leads.search;

import com.braveno.privorio.data.pref.UserPreferences;
import com.braveno.privorio.data.repository.LeadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLeadsViewModel_Factory implements Factory<SearchLeadsViewModel> {
  private final Provider<UserPreferences> prefsProvider;

  private final Provider<LeadRepository> leadRepositoryProvider;

  public SearchLeadsViewModel_Factory(Provider<UserPreferences> prefsProvider,
      Provider<LeadRepository> leadRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.leadRepositoryProvider = leadRepositoryProvider;
  }

  @Override
  public SearchLeadsViewModel get() {
    // Both providers are asked again on every call, so whether instances are shared depends on
    // each provider's own scoping. The prefs provider is queried before the repository provider.
    return newInstance(prefsProvider.get(), leadRepositoryProvider.get());
  }

  public static SearchLeadsViewModel_Factory create(Provider<UserPreferences> prefsProvider,
      Provider<LeadRepository> leadRepositoryProvider) {
    return new SearchLeadsViewModel_Factory(prefsProvider, leadRepositoryProvider);
  }

  public static SearchLeadsViewModel newInstance(UserPreferences prefs,
      LeadRepository leadRepository) {
    return new SearchLeadsViewModel(prefs, leadRepository);
  }
}
