/*
 * Keeps the paused progress of CardDetailsViewModel.loadCards, with slots for three objects and a
 * boolean beside the state and result. On resume it records the delivered value and calls
 * loadCards again, passing itself so the call can pick up from that saved state.
 */
package com.galdalor.android.retail.journey.cardsmanagement.details;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardDetailsLoadCardsContinuation extends ContinuationImpl {
    final CardDetailsViewModel viewModel;
    int suspendState;

    Object result;

    Object firstArgument;

    Object secondArgument;

    Object thirdArgument;

    boolean flag;

    public CardDetailsLoadCardsContinuation(@NotNull CardDetailsViewModel viewModel, @NotNull Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // the sign bit tells the suspend function that it is being resumed
        suspendState |= 0x80000000;
        return CardDetailsViewModel.loadCards(viewModel, null, null, false, this);
    }
}
