/*
 * Declares a single injection entry point taking an AddTileProductActivity instance.
 */
package com.braveno.privorio.ui.visualizer;

public interface AddTileProductActivity_GeneratedInjector {
  void injectAddTileProductActivity(AddTileProductActivity addTileProductActivity);
}
