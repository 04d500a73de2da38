/*
 * Declares one method through which a GeneratedMaps instance receives injection.
 */
package com.braveno.privorio.ui.housemap;

public interface GeneratedMaps_GeneratedInjector {
  void injectGeneratedMaps(GeneratedMaps generatedMaps);
}
