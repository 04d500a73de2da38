package com.braveno.privorio.ui.leads.add;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for use of field injection into an activity.
 */
@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface AddLeadActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the add-lead activity's injected fields from the activity component.
   */
  void injectAddLeadActivity(AddLeadActivity addLeadActivity);
}
