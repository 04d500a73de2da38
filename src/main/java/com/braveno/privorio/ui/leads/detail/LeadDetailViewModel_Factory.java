/*
 * Builds LeadDetailViewModel instances for Dagger from four providers: a SavedStateHandle,
 * UserPreferences, a LeadRepository and a FollowUpRepository. The providers are stored at
 * construction and read only when get runs, so each get call asks every provider again and builds
 * a new view model. Whether a provider returns a shared or a new object depends on its own
 * binding. The static newInstance is the single place the constructor is called, so get and direct
 * callers build the view model the same way.
 */
package com.braveno.privorio.ui.leads.detail;

import androidx.lifecycle.SavedStateHandle;

import com.braveno.privorio.data.pref.UserPreferences;
import com.braveno.privorio.data.repository.FollowUpRepository;
import com.braveno.privorio.data.repository.LeadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadDetailViewModel_Factory implements Factory<LeadDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<UserPreferences> prefsProvider;

  private final Provider<LeadRepository> leadRepositoryProvider;

  private final Provider<FollowUpRepository> followUpRepositoryProvider;

  public LeadDetailViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<UserPreferences> prefsProvider,
      Provider<LeadRepository> leadRepositoryProvider,
      Provider<FollowUpRepository> followUpRepositoryProvider) {
    this.savedStateProvider = savedStateProvider;
    this.prefsProvider = prefsProvider;
    this.leadRepositoryProvider = leadRepositoryProvider;
    this.followUpRepositoryProvider = followUpRepositoryProvider;
  }

  @Override
  public LeadDetailViewModel get() {
    // The arguments follow the constructor's order, and because the four types differ, swapping
    // any two would fail to compile.
    return newInstance(savedStateProvider.get(), prefsProvider.get(), leadRepositoryProvider.get(), followUpRepositoryProvider.get());
  }

  public static LeadDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider, Provider<UserPreferences> prefsProvider,
      Provider<LeadRepository> leadRepositoryProvider,
      Provider<FollowUpRepository> followUpRepositoryProvider) {
    return new LeadDetailViewModel_Factory(savedStateProvider, prefsProvider, leadRepositoryProvider, followUpRepositoryProvider);
  }

  public static LeadDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      UserPreferences prefs, LeadRepository leadRepository,
      FollowUpRepository followUpRepository) {
    return new LeadDetailViewModel(savedStateHandle, prefs, leadRepository, followUpRepository);
  }
}
