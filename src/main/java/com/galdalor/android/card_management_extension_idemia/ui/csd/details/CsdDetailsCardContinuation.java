package com.galdalor.android.card_management_extension_idemia.ui.csd.details;

import com.galdalor.android.identity.Continuation1;
import com.galdalor.android.identity.InterceptingContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the card data and an intermediate value across suspensions of loadCardImage on the view
 * model.
 */
public final class CsdDetailsCardContinuation extends InterceptingContinuation {
    Object cardData;
    Object savedValue;
    Object result;
    int value;
    final CsdDetailsViewModel viewModel;

    public CsdDetailsCardContinuation(CsdDetailsViewModel csdDetailsViewModel, Continuation1 continuation) {
        super(continuation);
        this.viewModel = csdDetailsViewModel;
    }

    @Override // com.galdalor.android.identity.InterceptingContinuation
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags a resume through the sign bit. The lower bits still say where loadCardImage
        // stopped.
        this.value |= Integer.MIN_VALUE;
        return CsdDetailsViewModel.invokeLoadCardImage(this.viewModel, this);
    }
}
