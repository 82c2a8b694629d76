/*
 * The Kotlin coroutine continuation for BenefitsRepository.hasBenefits. It stores the resumed
 * result and a label, then calls hasBenefits again so the suspended call continues.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation8 extends ContinuationImpl {
    
    public ResumeContinuation8(final BenefitsRepository owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    Object result;
    
    int label;
    
    final BenefitsRepository owner;
    
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Setting the sign bit of label is the Kotlin state-machine flag that tells the re-entered
        // call it is resuming this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasBenefits(this);
    }
}
