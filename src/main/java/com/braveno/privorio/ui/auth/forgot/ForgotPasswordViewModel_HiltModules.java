/*
 * Registers ForgotPasswordViewModel with Hilt's view-model multibindings. BindsModule puts the
 * view model into a map keyed by its class. KeyModule puts true under the same key in a second
 * map, which can be looked up without building the view model.
 */
package com.braveno.privorio.ui.auth.forgot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForgotPasswordViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, because only the nested modules are used.
   */
  private ForgotPasswordViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForgotPasswordViewModel.class)
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(ForgotPasswordViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
