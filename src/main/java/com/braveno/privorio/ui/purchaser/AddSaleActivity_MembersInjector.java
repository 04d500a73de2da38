/*
 * Fills the prefs field of an AddSaleActivity, drawing a UserPreferences value from the stored
 * provider each time injectMembers runs.
 */
package com.braveno.privorio.ui.purchaser;

import com.braveno.privorio.data.pref.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSaleActivity_MembersInjector implements MembersInjector<AddSaleActivity> {
  private final Provider<UserPreferences> prefsProvider;

  public AddSaleActivity_MembersInjector(Provider<UserPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AddSaleActivity> create(Provider<UserPreferences> prefsProvider) {
    return new AddSaleActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(AddSaleActivity instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * This is a plain field write, so prefs cannot be private. It replaces any earlier value, and
   * callers can use it without a provider.
   */
  public static void injectPrefs(AddSaleActivity instance, UserPreferences prefs) {
    instance.prefs = prefs;
  }
}
