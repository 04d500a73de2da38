/*
 * Contract a component implements to inject dependencies into a ReportsActivity instance.
 */
package com.braveno.privorio.ui.reports;

public interface ReportsActivity_GeneratedInjector {
  void injectReportsActivity(ReportsActivity reportsActivity);
}
