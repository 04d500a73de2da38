package com.braveno.privorio.ui.auth.forgot;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for use of field injection into an activity.
 */
@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface ForgotPasswordActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the forgot-password activity's injected fields from the activity
   * component.
   */
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
