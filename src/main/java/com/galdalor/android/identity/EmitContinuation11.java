/*
 * Holds the suspended state of UserCredentialsMappingCollector.emit. When resumed, it stores the
 * result and sets the top bit of label, the marker Kotlin coroutine state machines use to tell a
 * resumed call from a fresh one. It then calls emit again with a null value and itself.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class EmitContinuation11 extends ContinuationImpl {
    Object result;
    int label;
    Object savedState;
    final UserCredentialsMappingCollector owner;

    public EmitContinuation11(UserCredentialsMappingCollector userCredentialsMappingCollector,
            Continuation continuation) {
        super(continuation);
        this.owner = userCredentialsMappingCollector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
