/*
 * Keeps four saved values and the resumed input while the view model fetches the card-data image,
 * so invokeFetchCardDataImage can continue at the step stored in value after each suspension.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd.details;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CsdDetailsStateContinuation extends ContinuationImpl {
    Object firstSaved;
    Object secondSaved;
    Object thirdSaved;
    Object fourthSaved;
    Object input;
    int value;
    final CsdDetailsViewModel viewModel;

    public CsdDetailsStateContinuation(CsdDetailsViewModel csdDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = csdDetailsViewModel;
    }

    @Override // com.galdalor.android.identity.InterceptingContinuation
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.input = obj;
        this.value |= Integer.MIN_VALUE;
        // Both leading arguments are null here because the values needed after resuming are held
        // in the saved fields.
        return CsdDetailsViewModel.invokeFetchCardDataImage(this.viewModel, null, null, this);
    }
}
