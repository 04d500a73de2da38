/*
 * Contributes SearchLeadsViewModel to two Dagger map multibindings, both keyed lazily by the view
 * model class so that class is named in the key without being loaded eagerly.
 */
package com.braveno.privorio.ui.leads.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchLeadsViewModel_HiltModules {
  private SearchLeadsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the key to the injected SearchLeadsViewModel binding itself, exposed under the
     * ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchLeadsViewModel.class)
    public abstract ViewModel binds(SearchLeadsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchLeadsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
