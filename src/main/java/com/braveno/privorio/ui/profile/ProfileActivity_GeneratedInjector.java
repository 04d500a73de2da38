/*
 * Contract a component implements to inject dependencies into a ProfileActivity instance.
 */
package com.braveno.privorio.ui.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
