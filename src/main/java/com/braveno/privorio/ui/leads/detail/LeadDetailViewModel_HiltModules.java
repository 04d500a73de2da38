/*
 * Declares two Dagger modules, both keyed by the LeadDetailViewModel class, that make the view
 * model reachable through class-keyed maps.
 */
package com.braveno.privorio.ui.leads.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Binds the associated view model into the view model map and registers its class key.
 */
public final class LeadDetailViewModel_HiltModules {
  private LeadDetailViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body: Dagger supplies the injectable LeadDetailViewModel itself as the ViewModel
     * value for this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LeadDetailViewModel.class)
    public abstract ViewModel
    binds(LeadDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts a true flag under the same class key in a separate boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LeadDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
