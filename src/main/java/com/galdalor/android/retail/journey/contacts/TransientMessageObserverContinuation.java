/*
 * Keeps the paused progress of TransientMessageStateObserver.collectTransientMessages between
 * suspensions. On resume it saves the delivered value in result and calls that method again on the
 * same observer, with itself as the continuation.
 */
package com.galdalor.android.retail.journey.contacts;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransientMessageObserverContinuation extends ContinuationImpl {
    final TransientMessageStateObserver observer;
    int suspendState;
    Object result;

    public TransientMessageObserverContinuation(@NotNull TransientMessageStateObserver observer, @NotNull Continuation continuation) {
        super(continuation);
        this.observer = observer;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // Stored before re-entry so the resumed call can read it.
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        suspendState |= 0x80000000;
        return observer.collectTransientMessages(null, null, this);
    }
}
