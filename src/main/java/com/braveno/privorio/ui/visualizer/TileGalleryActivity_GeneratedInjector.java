/*
 * Declares a single injection entry point taking a TileGalleryActivity instance.
 */
package com.braveno.privorio.ui.visualizer;

public interface TileGalleryActivity_GeneratedInjector {
  void injectTileGalleryActivity(TileGalleryActivity tileGalleryActivity);
}
