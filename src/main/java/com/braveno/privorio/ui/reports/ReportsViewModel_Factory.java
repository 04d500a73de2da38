/*
 * Supplies ReportsViewModel instances to Dagger. It stores providers for UserPreferences and
 * ReportsRepository, and each get call combines one value from each provider into a new view
 * model.
 */
package com.braveno.privorio.ui.reports;

import com.braveno.privorio.data.pref.UserPreferences;
import com.braveno.privorio.data.repository.ReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsViewModel_Factory implements Factory<ReportsViewModel> {
  private final Provider<UserPreferences> prefsProvider;

  private final Provider<ReportsRepository> reportsRepositoryProvider;

  public ReportsViewModel_Factory(Provider<UserPreferences> prefsProvider,
      Provider<ReportsRepository> reportsRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.reportsRepositoryProvider = reportsRepositoryProvider;
  }

  @Override
  public ReportsViewModel get() {
    // A new view model is constructed per call. The prefs provider is read before the reports
    // repository provider, and sharing of those dependencies follows the providers' scopes.
    return newInstance(prefsProvider.get(), reportsRepositoryProvider.get());
  }

  public static ReportsViewModel_Factory create(Provider<UserPreferences> prefsProvider,
      Provider<ReportsRepository> reportsRepositoryProvider) {
    return new ReportsViewModel_Factory(prefsProvider, reportsRepositoryProvider);
  }

  /**
   * Static so code that already holds both dependencies can build the view model without a factory
   * instance.
   */
  public static ReportsViewModel newInstance(UserPreferences prefs,
      ReportsRepository reportsRepository) {
    return new ReportsViewModel(prefs, reportsRepository);
  }
}
