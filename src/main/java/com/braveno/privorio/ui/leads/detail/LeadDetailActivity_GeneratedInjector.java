/*
 * Declares the single method through which a LeadDetailActivity receives its injected
 * dependencies.
 */
package com.braveno.privorio.ui.leads.detail;

public interface LeadDetailActivity_GeneratedInjector {
  void injectLeadDetailActivity(LeadDetailActivity leadDetailActivity);
}
