/*
 * Declares a single injection entry point taking a TileProductActivity instance.
 */
package com.braveno.privorio.ui.visualizer;

public interface TileProductActivity_GeneratedInjector {
  void injectTileProductActivity(TileProductActivity tileProductActivity);
}
