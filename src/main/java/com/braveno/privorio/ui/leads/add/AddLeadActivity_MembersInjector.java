/*
 * Fills the prefs field of an already created AddLeadActivity from a UserPreferences provider.
 * Each injectMembers call pulls one value from the provider and passes it to injectPrefs, which
 * writes the field.
 */
package com.braveno.privorio.ui.leads.add;

import com.braveno.privorio.data.pref.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLeadActivity_MembersInjector implements MembersInjector<AddLeadActivity> {
  private final Provider<UserPreferences> prefsProvider;

  public AddLeadActivity_MembersInjector(Provider<UserPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AddLeadActivity> create(
      Provider<UserPreferences> prefsProvider) {
    return new AddLeadActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(AddLeadActivity instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(AddLeadActivity instance, UserPreferences prefs) {
    // Writes the field directly, so prefs must be accessible within this package. Calling this
    // again overwrites the earlier value.
    instance.prefs = prefs;
  }
}
