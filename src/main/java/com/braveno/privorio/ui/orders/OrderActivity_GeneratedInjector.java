/*
 * Declares a single injection entry point taking an OrderActivity instance.
 */
package com.braveno.privorio.ui.orders;

public interface OrderActivity_GeneratedInjector {
  void injectOrderActivity(OrderActivity orderActivity);
}
