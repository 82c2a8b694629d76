/*
 * Function2 lambda used as a Koin single definition that returns the IdentityConfiguration
 * captured at construction. Every resolution gets that same object. The scope and parameters are
 * only null-checked, and invoke casts them before delegating to getValue.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleInstanceProvider extends Lambda implements Function2 {
   final IdentityConfiguration value;

   public SingleInstanceProvider(IdentityConfiguration value) {
      super(2);
      this.value = value;
   }

   @NotNull
   public final IdentityConfiguration getValue(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return this.value;
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.getValue((Scope)scope, (DefinitionParameters)parameters);
   }
}
