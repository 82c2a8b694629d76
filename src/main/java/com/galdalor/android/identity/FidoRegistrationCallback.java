/*
 * Bridges FIDO UAF registration callbacks into a suspended coroutine: each callback resumes the
 * captured continuation with an AuthenticationResult. An error response is turned into a Failure
 * through the use case's mapAuthFailureOf. A success resumes with Unknown rather than with
 * anything taken from the response.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.fido.flow.registration.FidoUafRegistrationListener;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class FidoRegistrationCallback implements FidoUafRegistrationListener {
   final Continuation continuation;
   final AuthenticationUseCaseImpl authenticationUseCase;

   public FidoRegistrationCallback(Continuation continuation, AuthenticationUseCaseImpl authenticationUseCase) {
      this.continuation = continuation;
      this.authenticationUseCase = authenticationUseCase;
   }

   @Override
   public void onUafRegistrationError(@NotNull Response response) {
      // A null response throws here before resumeWith runs, so the continuation is left unresumed.
      Intrinsics.checkNotNullParameter(response, "p0");
      Continuation continuation = this.continuation;
      continuation.resumeWith(new AuthenticationUseCase.AuthenticationResult.Failure(AuthenticationUseCaseImpl.mapAuthFailureOf(this.authenticationUseCase, response)));
   }

   @Override
   public void onUafRegistrationSuccess(@NotNull Response response) {
      Intrinsics.checkNotNullParameter(response, "p0");
      Continuation continuation = this.continuation;
      // The success response is not read at all; only Unknown.INSTANCE reaches the waiting caller.
      continuation.resumeWith(AuthenticationUseCase.AuthenticationResult.Unknown.INSTANCE);
   }
}
