/*
 * Exposes the key module's true flag as a Dagger Factory, using one instance that every caller
 * shares.
 */
package com.braveno.privorio.ui.leads.lost;

import dagger.internal.Factory;

public final class LostCustomersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LostCustomersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LostCustomersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds that instance only when create first reads it, since the JVM
   * initializes a class once, on first use.
   */
  private static final class InstanceHolder {
    private static final LostCustomersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LostCustomersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
