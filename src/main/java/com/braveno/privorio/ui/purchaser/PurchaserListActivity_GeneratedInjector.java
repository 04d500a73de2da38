/*
 * Declares a single injection entry point taking a PurchaserListActivity instance.
 */
package com.braveno.privorio.ui.purchaser;

public interface PurchaserListActivity_GeneratedInjector {
  void injectPurchaserListActivity(PurchaserListActivity purchaserListActivity);
}
