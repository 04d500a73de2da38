/*
 * Supplies the KeyModule map entry for FollowUpFormViewModel as a Dagger factory. create always
 * returns one shared instance, and both get and provide return true.
 */
package com.braveno.privorio.ui.followup.form;

import dagger.internal.Factory;

public final class FollowUpFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowUpFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowUpFormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the single instance until create first runs, and the JVM
   * initializes it once.
   */
  private static final class InstanceHolder {
    private static final FollowUpFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowUpFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
