/*
 * Holds the suspended state of a CardsRepositoryImpl.fetchCards call: the owning repository and
 * slots for saved values. On resume it calls fetchCards again and passes itself as the
 * continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class ContinuationState3 extends ContinuationImpl {
    Object first;
    final CardsRepositoryImpl owner;
    Object second;
    Object value;
    int label;

    public ContinuationState3(CardsRepositoryImpl cardsRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = cardsRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.value = obj;
        // Setting the top bit of label marks this call as a resumption for fetchCards to check.
        // The field value holds the result being resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCards(null, this);
    }
}
