/*
 * Kotlin function reference that calls onAuthenticationError on its captured receiver and returns
 * Unit. The receiver must be an AuthenticationHandler, or the cast in invokeAuthenticationError
 * fails.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AuthErrorCallback extends FunctionReferenceImpl implements Function0 {
   public AuthErrorCallback(Object receiver) {
      super(0, receiver, AuthenticationHandler.class, "onAuthenticationError", "onAuthenticationError()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeAuthenticationError();
      return Unit.INSTANCE;
   }

   public final void invokeAuthenticationError() {
      ((AuthenticationHandler)this.receiver).onAuthenticationError();
   }
}
