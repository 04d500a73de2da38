/*
 * Registers PurchaserViewModel in two maps keyed lazily by its class. BindsModule puts the
 * injected instance into a ViewModel map, and KeyModule puts a boolean under the same key.
 */
package com.braveno.privorio.ui.purchaser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PurchaserViewModel_HiltModules {
  /**
   * The private constructor stops this holder class from being instantiated.
   */
  private PurchaserViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PurchaserViewModel.class)
    public abstract ViewModel binds(PurchaserViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PurchaserViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
