/*
 * On each invoke, calls the factory of the scope's current call and casts the result to
 * NamedProperty, which may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class SessionProvider extends Lambda implements Function0 {
   final CapturingAnswerScope scope;

   public SessionProvider(CapturingAnswerScope scope) {
      this.scope = scope;
      super(0);
   }

   @Override
   @Nullable
   public final NamedProperty invoke() {
      return (NamedProperty) scope.getCall().getFactory().invoke();
   }
}
