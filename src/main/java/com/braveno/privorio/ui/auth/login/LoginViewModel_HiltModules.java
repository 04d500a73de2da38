/*
 * Adds LoginViewModel to Hilt's view-model maps. BindsModule maps its class to the view model
 * instance, and KeyModule maps the same class key to true, so the key can be checked without
 * creating the view model.
 */
package com.braveno.privorio.ui.auth.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginViewModel_HiltModules {
  /**
   * The private constructor prevents instances, since only the nested module classes matter.
   */
  private LoginViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(LoginViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
