/*
 * Creates ProfileViewModel objects for Dagger from a UserPreferences provider and an
 * AuthRepository provider. The get method reads both providers, and the static newInstance call
 * performs the actual constructor call.
 */
package com.braveno.privorio.ui.profile;

import com.braveno.privorio.data.pref.UserPreferences;
import com.braveno.privorio.data.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UserPreferences> prefsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public ProfileViewModel_Factory(Provider<UserPreferences> prefsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are consulted anew on every get, prefs first, so each view model receives whatever
    // instances the providers' scopes hand out at that moment.
    return newInstance(prefsProvider.get(), authRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<UserPreferences> prefsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new ProfileViewModel_Factory(prefsProvider, authRepositoryProvider);
  }

  public static ProfileViewModel newInstance(UserPreferences prefs,
      AuthRepository authRepository) {
    return new ProfileViewModel(prefs, authRepository);
  }
}
