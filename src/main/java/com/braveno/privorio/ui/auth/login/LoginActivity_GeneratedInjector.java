package com.braveno.privorio.ui.auth.login;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for use of field injection into an activity.
 */
@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface LoginActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the login activity's injected fields from the activity component.
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
