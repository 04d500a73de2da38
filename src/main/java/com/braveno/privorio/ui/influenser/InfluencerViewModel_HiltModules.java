/*
 * Registers InfluencerViewModel in two maps keyed lazily by its class. BindsModule puts the
 * injected instance into a ViewModel map, and KeyModule puts a boolean under the same key.
 */
package com.braveno.privorio.ui.influenser;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InfluencerViewModel_HiltModules {
  /**
   * The private constructor stops this holder class from being instantiated.
   */
  private InfluencerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InfluencerViewModel.class)
    public abstract ViewModel binds(InfluencerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InfluencerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
