/*
 * Declares the single method through which a LostCustomersActivity receives its injected
 * dependencies.
 */
package com.braveno.privorio.ui.leads.lost;

public interface LostCustomersActivity_GeneratedInjector {
  void injectLostCustomersActivity(LostCustomersActivity lostCustomersActivity);
}
