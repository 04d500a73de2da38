/*
 * Contract a component implements to inject dependencies into a SearchLeadsActivity instance.
 */
package com.braveno.privorio.ui.leads.search;

public interface SearchLeadsActivity_GeneratedInjector {
  void injectSearchLeadsActivity(SearchLeadsActivity searchLeadsActivity);
}
