/*
 * Declares a single injection entry point taking an AddInfluencer instance.
 */
package com.braveno.privorio.ui.influenser;

public interface AddInfluencer_GeneratedInjector {
  void injectAddInfluencer(AddInfluencer addInfluencer);
}
