package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity-2 factory for ModuleSettings. The parameters and the scope are both ignored.
 */
public final class ConfigFactory8 extends Lambda implements Function2 {
   public static final ConfigFactory8 instance;

   public ConfigFactory8() {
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
      ConfigFactory8 factory = new ConfigFactory8();
      instance = factory;
   }
}
