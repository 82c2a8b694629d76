/*
 * Keeps the paused progress of CardDetailsViewModel.ensureImagesOf between suspensions, holding
 * the view model and an integer state. On resume it records the delivered value and calls
 * ensureImagesOf again with itself as the continuation.
 */
package com.galdalor.android.retail.journey.cardsmanagement.details;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardDetailsEnsureImagesContinuation extends ContinuationImpl {
    final CardDetailsViewModel viewModel;
    int suspendState;
    Object result;

    public CardDetailsEnsureImagesContinuation(@NotNull CardDetailsViewModel viewModel, @NotNull Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // Saved first so the re-entered call can read the value or failure that woke it.
        this.result = obj;
        // the sign bit tells the suspend function that it is being resumed
        suspendState |= 0x80000000;
        return CardDetailsViewModel.ensureImagesOf(viewModel, null, this);
    }
}
