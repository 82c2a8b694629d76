/*
 * Keeps three saved values plus the resumed input while the view model's card-data image load is
 * suspended, so invokeLoadCardDataImage can pick up at the step stored in label.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd.details;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CsdDetailsLoadContinuation extends ContinuationImpl {
    Object firstSaved;
    Object secondSaved;
    Object thirdSaved;
    Object input;
    int label;
    final CsdDetailsViewModel viewModel;

    public CsdDetailsLoadContinuation(CsdDetailsViewModel csdDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = csdDetailsViewModel;
    }

    @Override // com.galdalor.android.identity.InterceptingContinuation
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.input = obj;
        // The sign bit in label flags the call below as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return CsdDetailsViewModel.invokeLoadCardDataImage(this.viewModel, this);
    }
}
