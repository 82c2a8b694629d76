package com.galdalor.android.identity.journey.external;

import com.galdalor.android.identity.Continuation1;
import com.galdalor.android.identity.InterceptingContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExternalLoginContinuation extends InterceptingContinuation {
    Object savedA;
    Object savedB;
    Object savedC;
    Object savedD;
    Object savedE;
    Object savedF;
    int resumeState;
    final ExternalLogin login;

    public ExternalLoginContinuation(ExternalLogin externalLogin, Continuation1 continuation1) {
        super(continuation1);
        this.login = externalLogin;
    }

    @Override // com.galdalor.android.identity.InterceptingContinuation
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // Stores the result of the suspended step and flags the state before re-entering login.
        // Both arguments are null, so login has to work from this continuation.
        this.savedF = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.login.login(null, null, this);
    }
}
