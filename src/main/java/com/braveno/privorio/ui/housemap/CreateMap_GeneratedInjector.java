/*
 * Declares one method through which a CreateMap instance receives injection.
 */
package com.braveno.privorio.ui.housemap;

public interface CreateMap_GeneratedInjector {
  void injectCreateMap(CreateMap createMap);
}
