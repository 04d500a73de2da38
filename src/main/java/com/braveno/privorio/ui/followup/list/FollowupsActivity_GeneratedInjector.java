package com.braveno.privorio.ui.followup.list;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for use of field injection into an activity.
 */
@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface FollowupsActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the follow-ups list activity's injected fields from the activity
   * component.
   */
  void injectFollowupsActivity(FollowupsActivity followupsActivity);
}
