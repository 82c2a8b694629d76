package com.galdalor.android.card_management_extension_idemia.ui.csd.details;

import com.galdalor.android.identity.Continuation1;
import com.galdalor.android.identity.InterceptingContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds three saved locals and the resume input for loadCardDataImage on the view model, so the
 * load can resume after it suspends.
 */
public final class CsdDetailsLoadContinuation extends InterceptingContinuation {
    Object firstSaved;
    Object secondSaved;
    Object thirdSaved;
    Object input;
    int label;
    final CsdDetailsViewModel viewModel;

    public CsdDetailsLoadContinuation(CsdDetailsViewModel csdDetailsViewModel, Continuation1 continuation) {
        super(continuation);
        this.viewModel = csdDetailsViewModel;
    }

    @Override // com.galdalor.android.identity.InterceptingContinuation
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.input = obj;
        // Marking the sign bit tells loadCardDataImage this frame is being resumed, not entered
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return CsdDetailsViewModel.invokeLoadCardDataImage(this.viewModel, this);
    }
}
