/*
 * Creates FollowupsViewModel for Dagger from a UserPreferences provider and a LeadRepository
 * provider. create and the constructor only keep the providers. Every get call draws one value
 * from each and forwards them to newInstance, which calls the constructor.
 */
package com.braveno.privorio.ui.followup.list;

import com.braveno.privorio.data.pref.UserPreferences;
import com.braveno.privorio.data.repository.LeadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowupsViewModel_Factory implements Factory<FollowupsViewModel> {
  private final Provider<UserPreferences> prefsProvider;

  private final Provider<LeadRepository> leadRepositoryProvider;

  public FollowupsViewModel_Factory(Provider<UserPreferences> prefsProvider,
      Provider<LeadRepository> leadRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.leadRepositoryProvider = leadRepositoryProvider;
  }

  @Override
  public FollowupsViewModel get() {
    // Preferences are requested before the repository, matching constructor order. Whether
    // repeated get calls share these objects depends on the providers' bindings.
    return newInstance(prefsProvider.get(), leadRepositoryProvider.get());
  }

  public static FollowupsViewModel_Factory create(Provider<UserPreferences> prefsProvider,
      Provider<LeadRepository> leadRepositoryProvider) {
    return new FollowupsViewModel_Factory(prefsProvider, leadRepositoryProvider);
  }

  /**
   * Builds the view model directly when both dependencies are already in hand.
   */
  public static FollowupsViewModel newInstance(UserPreferences prefs,
      LeadRepository leadRepository) {
    return new FollowupsViewModel(prefs, leadRepository);
  }
}
