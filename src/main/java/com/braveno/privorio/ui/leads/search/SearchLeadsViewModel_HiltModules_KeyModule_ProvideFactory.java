/*
 * Exposes the key module's boolean contribution as a Dagger Factory, with get delegating to the
 * module's static provide method.
 */
package com.braveno.privorio.ui.leads.search;

import dagger.internal.Factory;

public final class SearchLeadsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchLeadsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchLeadsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single stateless instance is built when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final SearchLeadsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchLeadsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
