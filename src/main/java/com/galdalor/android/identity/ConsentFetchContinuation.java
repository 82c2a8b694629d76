/*
 * Continuation for ArrangementLoader.fetchConsent. On resumption it stores the delivered value in
 * result and flags label. It then calls fetchConsent again, passing itself, so the suspend
 * function can continue from the stage recorded here.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.errors.UsercentricsException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsentFetchContinuation extends InterceptingContinuation {
    Object state;
    Object result;
    /**
     * Stage counter read by fetchConsent; only the sign bit is set in this class, and the lower
     * bits stay as fetchConsent left them.
     */
    int label;
    final ArrangementLoader owner;

    public ConsentFetchContinuation(ArrangementLoader arrangementLoader, Continuation1 continuation1Intercepted) {
        super(continuation1Intercepted);
        this.owner = arrangementLoader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) throws UsercentricsException {
        this.result = obj;
        // Sign bit marks the resumed state before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchConsent(null, this);
    }
}
