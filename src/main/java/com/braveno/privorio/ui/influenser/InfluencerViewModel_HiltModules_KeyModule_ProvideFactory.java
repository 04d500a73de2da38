/*
 * Wraps KeyModule's boolean as a Dagger Factory. create hands back one shared instance, and both
 * get and provide delegate to the module's static method.
 */
package com.braveno.privorio.ui.influenser;

import dagger.internal.Factory;

public final class InfluencerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InfluencerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InfluencerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the singleton until create first reads INSTANCE, relying on
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final InfluencerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfluencerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
