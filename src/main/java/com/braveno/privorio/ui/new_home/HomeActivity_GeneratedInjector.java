/*
 * Contract a component implements to inject dependencies into a HomeActivity instance.
 */
package com.braveno.privorio.ui.new_home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
