/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean through one shared instance returned by
 * create.
 */
package com.braveno.privorio.ui.housemap;

import dagger.internal.Factory;

public final class HouseMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean true from provide.
    return provide();
  }

  public static HouseMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HouseMapViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded on the first call to create.
     */
    private static final HouseMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HouseMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
