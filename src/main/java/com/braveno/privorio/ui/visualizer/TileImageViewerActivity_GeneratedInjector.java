/*
 * Declares a single injection entry point taking a TileImageViewerActivity instance.
 */
package com.braveno.privorio.ui.visualizer;

public interface TileImageViewerActivity_GeneratedInjector {
  void injectTileImageViewerActivity(TileImageViewerActivity tileImageViewerActivity);
}
