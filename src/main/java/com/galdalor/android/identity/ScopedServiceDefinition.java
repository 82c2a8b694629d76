/*
 * Koin scoped definition that creates the CoroutineContextWorker the view-model definitions
 * resolve, built from the Android context registered with Koin. invoke casts its arguments and
 * delegates to create.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopedServiceDefinition extends Lambda implements Function2 {
   public static final ScopedServiceDefinition INSTANCE = new ScopedServiceDefinition();

   public ScopedServiceDefinition() {
      super(2);
   }

   @NotNull
   public final CoroutineContextWorker create(@NotNull Scope $this$scoped, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // androidContext fails when no Android context was registered at Koin start-up, so one must
      // be registered before this worker is first resolved.
      return new CoroutineContextWorker(ModuleExtKt.androidContext($this$scoped));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return create((Scope) scope, (DefinitionParameters) parameters);
   }
}
