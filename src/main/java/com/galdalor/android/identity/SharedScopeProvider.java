package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class SharedScopeProvider extends Lambda implements Function0 {
   final ScopeHandle scope;

   /**
    * Returns the captured scope, the same instance on every call.
    */
   public SharedScopeProvider(ScopeHandle scope) {
      super(0);
      this.scope = scope;
   }

   @Override
   @NotNull
   public final ScopeHandle invoke() {
      return this.scope;
   }
}
