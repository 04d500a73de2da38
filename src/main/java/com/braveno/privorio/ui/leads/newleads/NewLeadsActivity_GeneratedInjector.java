/*
 * Declares the single method through which a NewLeadsActivity receives its injected dependencies.
 */
package com.braveno.privorio.ui.leads.newleads;

public interface NewLeadsActivity_GeneratedInjector {
  void injectNewLeadsActivity(NewLeadsActivity newLeadsActivity);
}
