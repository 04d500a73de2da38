/*
 * Declares a single injection entry point taking an InfluencerActivity instance.
 */
package com.braveno.privorio.ui.influenser;

public interface InfluencerActivity_GeneratedInjector {
  void injectInfluencerActivity(InfluencerActivity influencerActivity);
}
