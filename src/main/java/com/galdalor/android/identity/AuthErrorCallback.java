package com.galdalor.android.identity;

/**
 * Function reference to onAuthenticationError on the bound AuthenticationHandler. Invoking it
 * calls that method and returns Unit.
 */
public final class AuthErrorCallback extends FunctionReferenceAdapter implements Function0 {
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
