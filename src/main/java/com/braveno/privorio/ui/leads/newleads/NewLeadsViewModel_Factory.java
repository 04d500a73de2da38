/*
 * Builds NewLeadsViewModel instances for Dagger from a UserPreferences provider and a
 * LeadRepository provider. Both are stored at construction and read again on each get call, so
 * every call yields a new view model.
 */
package com.braveno.privorio.ui.leads.newleads;

import com.braveno.privorio.data.pref.UserPreferences;
import com.braveno.privorio.data.repository.LeadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLeadsViewModel_Factory implements Factory<NewLeadsViewModel> {
  private final Provider<UserPreferences> prefsProvider;

  private final Provider<LeadRepository> repositoryProvider;

  public NewLeadsViewModel_Factory(Provider<UserPreferences> prefsProvider,
      Provider<LeadRepository> repositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewLeadsViewModel get() {
    // Preferences come first and the repository second, matching the constructor; the differing
    // types make a swap fail to compile.
    return newInstance(prefsProvider.get(), repositoryProvider.get());
  }

  public static NewLeadsViewModel_Factory create(Provider<UserPreferences> prefsProvider,
      Provider<LeadRepository> repositoryProvider) {
    return new NewLeadsViewModel_Factory(prefsProvider, repositoryProvider);
  }

  /**
   * Single constructor call, shared by get and by callers that already hold both dependencies.
   */
  public static NewLeadsViewModel newInstance(UserPreferences prefs,
      LeadRepository repository) {
    return new NewLeadsViewModel(prefs, repository);
  }
}
