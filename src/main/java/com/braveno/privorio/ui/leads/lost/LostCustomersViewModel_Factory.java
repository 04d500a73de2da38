/*
 * Builds LostCustomersViewModel instances for Dagger from a UserPreferences provider and a
 * LeadRepository provider. Both providers are stored at construction and read on every get call,
 * so each call yields a new view model.
 */
package com.braveno.privorio.ui.leads.lost;

import com.braveno.privorio.data.pref.UserPreferences;
import com.braveno.privorio.data.repository.LeadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LostCustomersViewModel_Factory implements Factory<LostCustomersViewModel> {
  private final Provider<UserPreferences> prefsProvider;

  private final Provider<LeadRepository> leadRepositoryProvider;

  public LostCustomersViewModel_Factory(Provider<UserPreferences> prefsProvider,
      Provider<LeadRepository> leadRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.leadRepositoryProvider = leadRepositoryProvider;
  }

  @Override
  public LostCustomersViewModel get() {
    // Arguments follow the constructor's order, preferences first and then the repository; the two
    // types differ, so swapping them would not compile.
    return newInstance(prefsProvider.get(), leadRepositoryProvider.get());
  }

  public static LostCustomersViewModel_Factory create(Provider<UserPreferences> prefsProvider,
      Provider<LeadRepository> leadRepositoryProvider) {
    return new LostCustomersViewModel_Factory(prefsProvider, leadRepositoryProvider);
  }

  /**
   * Single constructor call, shared by get and by callers that already hold both dependencies.
   */
  public static LostCustomersViewModel newInstance(UserPreferences prefs,
      LeadRepository leadRepository) {
    return new LostCustomersViewModel(prefs, leadRepository);
  }
}
