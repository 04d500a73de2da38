/*
 * Fills the prefs field of an AllLeadsActivity with the UserPreferences that its provider returns
 * at the moment injectMembers runs.
 */
package com.braveno.privorio.ui.leads.list;

import com.braveno.privorio.data.pref.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllLeadsActivity_MembersInjector implements MembersInjector<AllLeadsActivity> {
  private final Provider<UserPreferences> prefsProvider;

  public AllLeadsActivity_MembersInjector(Provider<UserPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AllLeadsActivity> create(Provider<UserPreferences> prefsProvider) {
    return new AllLeadsActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(AllLeadsActivity instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Assigns the field directly, so prefs must be visible from this package; the static form lets a
   * caller that already holds a UserPreferences inject it without a provider.
   */
  public static void injectPrefs(AllLeadsActivity instance, UserPreferences prefs) {
    instance.prefs = prefs;
  }
}
