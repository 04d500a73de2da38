/*
 * Registers TileProductViewModel in two maps keyed lazily by its class. BindsModule puts the
 * injected instance into a ViewModel map, and KeyModule puts a boolean under the same key.
 */
package com.braveno.privorio.ui.visualizer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TileProductViewModel_HiltModules {
  /**
   * The private constructor stops this holder class from being instantiated.
   */
  private TileProductViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TileProductViewModel.class)
    public abstract ViewModel binds(TileProductViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TileProductViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
