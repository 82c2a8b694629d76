package com.galdalor.android.card_management_extension_idemia.ui.csd.details;

import com.galdalor.android.identity.Continuation1;
import com.galdalor.android.identity.InterceptingContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the card data across suspensions of fetchCsdToken, with value acting as the resume label.
 */
public final class CsdDetailsDataContinuation extends InterceptingContinuation {
    Object cardData;
    Object result;
    int value;
    final CsdDetailsViewModel viewModel;

    public CsdDetailsDataContinuation(CsdDetailsViewModel csdDetailsViewModel, Continuation1 continuation) {
        super(continuation);
        this.viewModel = csdDetailsViewModel;
    }

    @Override // com.galdalor.android.identity.InterceptingContinuation
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume. fetchCsdToken receives nulls because its state comes from
        // this frame.
        this.value |= Integer.MIN_VALUE;
        return CsdDetailsViewModel.invokeFetchCsdToken(this.viewModel, null, null, this);
    }
}
