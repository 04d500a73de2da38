package com.braveno.privorio.ui.followup.form;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for use of field injection into an activity.
 */
@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface FollowUpFormActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the follow-up form activity's injected fields from the activity
   * component.
   */
  void injectFollowUpFormActivity(FollowUpFormActivity followUpFormActivity);
}
