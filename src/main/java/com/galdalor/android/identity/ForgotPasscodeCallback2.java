/*
 * Bridges the forgotten-passcode listener to a suspended coroutine. Each callback resumes
 * $continuation once: with a Failure built from the error response, or with the Unknown result on
 * success.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.inputrequired.BBForgottenCredentialsManager;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Callback for forgotten passcode.
 */
public final class ForgotPasscodeCallback2 implements BBForgottenCredentialsManager.BBForgotPasscodeListener {

  final Continuation $continuation;
  /**
   * Used only to map the error response into a failure through
   * AuthenticationUseCaseImpl.mapAuthFailureOf.
   */
  final AuthenticationUseCaseImpl this$0;


  public ForgotPasscodeCallback2(Continuation $continuation, AuthenticationUseCaseImpl useCase) {
    this.$continuation = $continuation;
    this.this$0 = useCase;
  }

  /**
   * Forgot passcode error
   *
   * @param response The error response.
   */
  @Override
  public void onForgotPasscodeError(@NotNull Response response) {
    Intrinsics.checkNotNullParameter(response, "response");
    Continuation continuation = this.$continuation;
    // The response is converted by the use case first, so the Failure carries the mapped form, not
    // the raw Response.
    Object result = new AuthenticationUseCase.AuthenticationResult.Failure(AuthenticationUseCaseImpl.mapAuthFailureOf(this.this$0, response));
    continuation.resumeWith(result);
  }

  /**
   * Forgot passcode success
   */
  @Override
  public void onForgotPasscodeSuccess() {
    Continuation continuation = this.$continuation;
    // Success resumes with Unknown; no data from the listener is passed on.
    Object result = AuthenticationUseCase.AuthenticationResult.Unknown.INSTANCE;
    continuation.resumeWith(result);
  }
}
