/*
 * Wraps a Koin module, made from a new ModuleDeclaration with both flags false, in a
 * ScopedViewModel.
 */
package com.galdalor.android.identity;



import org.koin.core.module.ModuleKt;

public final class AppModule2 extends ScopedViewModel implements PlaceholderMarker {
  public AppModule2() {
    super(org.koin.dsl.ModuleKt.module(false, false, new ModuleDeclaration()));
  }
}
