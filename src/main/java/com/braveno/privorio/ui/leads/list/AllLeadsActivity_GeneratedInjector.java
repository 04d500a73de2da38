/*
 * Declares the single method through which an AllLeadsActivity receives its injected dependencies.
 */
package com.braveno.privorio.ui.leads.list;

public interface AllLeadsActivity_GeneratedInjector {
  void injectAllLeadsActivity(AllLeadsActivity allLeadsActivity);
}
