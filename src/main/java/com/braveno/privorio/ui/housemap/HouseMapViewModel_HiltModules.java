package com.braveno.privorio.ui.housemap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Adds HouseMapViewModel to two Dagger map multibindings keyed by its class. One map holds the
 * ViewModel, the other a flag for the same key.
 */
public final class HouseMapViewModel_HiltModules {
  private HouseMapViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HouseMapViewModel.class)
    public abstract ViewModel binds(HouseMapViewModel vm);

  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HouseMapViewModel.class)
    public static boolean provide() {

      // The value is always true. Only the key's presence matters.
      return true;
    }
  }
}
