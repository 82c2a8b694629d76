package com.galdalor.android.identity;

/**
 * Scoped view model whose module is built from a new ModuleDeclaration on each construction.
 */
public final class AppModule2 extends ScopedViewModel implements PlaceholderMarker {
  public AppModule2() {
    super(ModuleFactoryHelper.create$default(false, false, new ModuleDeclaration(), 3, null));
  }
}
