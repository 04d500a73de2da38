/*
 * Contract a component implements to inject dependencies into a SplashActivity instance.
 */
package com.braveno.privorio.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
