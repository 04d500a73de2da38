/*
 * Declares a single injection entry point taking an EditProfile instance.
 */
package com.braveno.privorio.ui.profile;

public interface EditProfile_GeneratedInjector {
  void injectEditProfile(EditProfile editProfile);
}
