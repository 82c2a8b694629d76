/*
 * Continuation object for ExternalLogin.login under Kotlin's coroutine scheme: when resumed,
 * invokeSuspend stores the incoming result in savedF, sets the sign bit of resumeState while
 * keeping its low bits, and re-enters login with null arguments and this continuation, returning
 * whatever login returns.
 */
package com.galdalor.android.identity.journey.external;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExternalLoginContinuation extends ContinuationImpl {
    Object savedA;
    Object savedB;
    Object savedC;
    Object savedD;
    Object savedE;
    Object savedF;
    int resumeState;
    final ExternalLogin login;

    public ExternalLoginContinuation(ExternalLogin externalLogin, Continuation continuation1) {
        super(continuation1);
        this.login = externalLogin;
    }

    @Override // com.galdalor.android.identity.InterceptingContinuation
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.savedF = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.login.login(null, null, this);
    }
}
