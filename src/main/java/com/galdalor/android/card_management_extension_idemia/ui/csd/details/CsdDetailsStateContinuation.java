package com.galdalor.android.card_management_extension_idemia.ui.csd.details;

import com.galdalor.android.identity.Continuation1;
import com.galdalor.android.identity.InterceptingContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds four saved locals between suspensions of fetchCardDataImage. Here the field named value is
 * the resume label.
 */
public final class CsdDetailsStateContinuation extends InterceptingContinuation {
    Object firstSaved;
    Object secondSaved;
    Object thirdSaved;
    Object fourthSaved;
    Object input;
    int value;
    final CsdDetailsViewModel viewModel;

    public CsdDetailsStateContinuation(CsdDetailsViewModel csdDetailsViewModel, Continuation1 continuation) {
        super(continuation);
        this.viewModel = csdDetailsViewModel;
    }

    @Override // com.galdalor.android.identity.InterceptingContinuation
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.input = obj;
        // The sign bit marks a resume. The null arguments are ignored because state is read from
        // this frame.
        this.value |= Integer.MIN_VALUE;
        return CsdDetailsViewModel.invokeFetchCardDataImage(this.viewModel, null, null, this);
    }
}
