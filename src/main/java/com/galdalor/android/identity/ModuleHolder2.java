/*
 * Builds one module from the default module declaration when the class loads, and every getModule
 * call returns that same instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class ModuleHolder2 {
  @NotNull
  private static final ModuleBuilder defaultModule = ModuleFactoryHelper.create$default(false, false, DefaultModuleDeclaration.INSTANCE, 3, null);

  @NotNull
  public static final ModuleBuilder getModule() {
    return defaultModule;
  }
}
