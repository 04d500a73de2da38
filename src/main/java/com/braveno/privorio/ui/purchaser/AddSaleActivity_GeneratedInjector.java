/*
 * Declares a single injection entry point taking an AddSaleActivity instance.
 */
package com.braveno.privorio.ui.purchaser;

public interface AddSaleActivity_GeneratedInjector {
  void injectAddSaleActivity(AddSaleActivity addSaleActivity);
}
