/*
 * Koin factory function that builds the StringListener singleton as a SessionTokenListener over
 * the resolving scope. The definition parameters are null-checked and ignored. The static
 * initializer creates one shared instance, which IdentityModuleConfig registers.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleServiceFactory extends Lambda implements Function2 {
   public static final SingleServiceFactory instance;

   public SingleServiceFactory() {
      super(2);
   }

   @NotNull
   public final StringListener create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new SessionTokenListener($this$single);
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (DefinitionParameters)parameters);
   }

   static {
      SingleServiceFactory factory = new SingleServiceFactory();
      instance = factory;
   }
}
