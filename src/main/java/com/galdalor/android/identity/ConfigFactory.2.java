package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Arity-2 factory for ModuleSettings. The parameters and the scope are both ignored.
 */
public final class ConfigFactory extends Lambda implements BinaryFunction {
   public static final ConfigFactory instance;

   public ConfigFactory() {
      super(2);
   }

   @NotNull
   public final ModuleSettings create(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new ModuleSettings();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (ParametersHolder)parameters);
   }

   static {
      // One shared instance is created when the class loads.
      ConfigFactory factory = new ConfigFactory();
      instance = factory;
   }
}
