/*
 * Adds LeadFormViewModel to Hilt's view-model maps. BindsModule maps its class key to the view
 * model, and KeyModule maps the same key to true in a map that can be read without creating it.
 */
package com.braveno.privorio.ui.leads.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeadFormViewModel_HiltModules {
  /**
   * The private constructor prevents instances of this holder class.
   */
  private LeadFormViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeadFormViewModel.class)
    public abstract ViewModel binds(LeadFormViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @LazyClassKey(LeadFormViewModel.class)
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
