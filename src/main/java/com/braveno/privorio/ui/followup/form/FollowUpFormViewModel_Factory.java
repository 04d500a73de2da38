/*
 * Builds FollowUpFormViewModel for Dagger from a SavedStateHandle provider and a
 * FollowUpRepository provider. The constructor and create only store the providers. Each get call
 * pulls one value from each provider and passes both to newInstance, which calls the view model's
 * constructor.
 */
package com.braveno.privorio.ui.followup.form;

import androidx.lifecycle.SavedStateHandle;

import com.braveno.privorio.data.repository.FollowUpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUpFormViewModel_Factory implements Factory<FollowUpFormViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<FollowUpRepository> followUpRepositoryProvider;

  public FollowUpFormViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<FollowUpRepository> followUpRepositoryProvider) {
    this.savedStateProvider = savedStateProvider;
    this.followUpRepositoryProvider = followUpRepositoryProvider;
  }

  @Override
  public FollowUpFormViewModel get() {
    // Providers are asked in constructor-argument order, saved state first. Whether each call
    // yields a fresh object or a shared one depends on how each dependency is bound.
    return newInstance(savedStateProvider.get(), followUpRepositoryProvider.get());
  }

  public static FollowUpFormViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<FollowUpRepository> followUpRepositoryProvider) {
    return new FollowUpFormViewModel_Factory(savedStateProvider, followUpRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without any providers.
   */
  public static FollowUpFormViewModel newInstance(SavedStateHandle savedState,
      FollowUpRepository followUpRepository) {
    return new FollowUpFormViewModel(savedState, followUpRepository);
  }
}
