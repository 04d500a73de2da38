/*
 * Fills the prefs field of a PurchaserListActivity, drawing a UserPreferences value from the
 * stored provider each time injectMembers runs.
 */
package com.braveno.privorio.ui.purchaser;

import com.braveno.privorio.data.pref.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaserListActivity_MembersInjector implements MembersInjector<PurchaserListActivity> {
  private final Provider<UserPreferences> prefsProvider;

  public PurchaserListActivity_MembersInjector(Provider<UserPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<PurchaserListActivity> create(
      Provider<UserPreferences> prefsProvider) {
    return new PurchaserListActivity_MembersInjector(prefsProvider);
  }

  /**
   * Asks the provider on every call, so repeated injection may assign a different object unless
   * the provider is scoped.
   */
  @Override
  public void injectMembers(PurchaserListActivity instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * This is a plain field write, so prefs cannot be private, and it overwrites any earlier value.
   */
  public static void injectPrefs(PurchaserListActivity instance, UserPreferences prefs) {
    instance.prefs = prefs;
  }
}
