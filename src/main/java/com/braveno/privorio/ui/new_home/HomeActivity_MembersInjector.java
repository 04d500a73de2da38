/*
 * Injects an AuthRepository into an already constructed HomeActivity by writing its authRepository
 * field directly, using a repository obtained from a provider.
 */
package com.braveno.privorio.ui.new_home;

import com.braveno.privorio.data.repository.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public HomeActivity_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new HomeActivity_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Pulls a repository from the provider on each call, so injecting two activities may give them
    // distinct or shared instances, depending on the provider's scope.
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectAuthRepository(HomeActivity instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
