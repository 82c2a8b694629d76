package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SharedScopeProvider extends LambdaBase implements Function0 {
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
