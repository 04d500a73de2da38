/*
 * Wraps KeyModule's boolean as a Dagger Factory. create hands back one shared instance, and both
 * get and provide delegate to the module's static method.
 */
package com.braveno.privorio.ui.purchaser;

import dagger.internal.Factory;

public final class PurchaserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PurchaserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchaserViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the singleton until create first reads INSTANCE, relying on
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final PurchaserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
