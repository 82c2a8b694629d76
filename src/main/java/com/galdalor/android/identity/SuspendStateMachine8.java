/*
 * Continuation for BenefitsRepository.fetchBenefits that carries two saved slots, the result and a
 * label; on resume it stores the result, sets the sign bit of label and calls fetchBenefits on the
 * captured repository with itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine8 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final BenefitsRepository owner;

    public SuspendStateMachine8(BenefitsRepository benefitsRepository, Continuation continuation1) {
        super(continuation1);
        this.owner = benefitsRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.fetchBenefits(this);
    }
}
