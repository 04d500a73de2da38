/*
 * Adds FollowUpFormViewModel to Hilt's view-model maps. BindsModule binds the view model into a
 * map keyed by its class, and KeyModule enters true under the same key in a separate map that can
 * be read without constructing the view model.
 */
package com.braveno.privorio.ui.followup.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FollowUpFormViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class from being instantiated.
   */
  private FollowUpFormViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FollowUpFormViewModel.class)
    public abstract ViewModel binds(FollowUpFormViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(FollowUpFormViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
