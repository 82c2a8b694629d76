/*
 * Holds the card data and the resumed result while the view model's token fetch is suspended, so
 * invokeFetchCsdToken can continue from the step recorded in value.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd.details;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CsdDetailsDataContinuation extends ContinuationImpl {
    Object cardData;
    Object result;
    int value;
    final CsdDetailsViewModel viewModel;

    public CsdDetailsDataContinuation(CsdDetailsViewModel csdDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = csdDetailsViewModel;
    }

    @Override // com.galdalor.android.identity.InterceptingContinuation
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.value |= Integer.MIN_VALUE;
        // The two leading arguments are passed as null on resumption, with the saved card data
        // carried in this object instead.
        return CsdDetailsViewModel.invokeFetchCsdToken(this.viewModel, null, null, this);
    }
}
