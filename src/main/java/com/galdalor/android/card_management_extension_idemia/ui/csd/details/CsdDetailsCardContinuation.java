/*
 * Holds the saved card data, a saved value and the resumed result while the view model's
 * card-image load is suspended, so invokeLoadCardImage can continue from the step recorded in
 * value.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd.details;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CsdDetailsCardContinuation extends ContinuationImpl {
    Object cardData;
    Object savedValue;
    Object result;
    int value;
    final CsdDetailsViewModel viewModel;

    public CsdDetailsCardContinuation(CsdDetailsViewModel csdDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = csdDetailsViewModel;
    }

    @Override // com.galdalor.android.identity.InterceptingContinuation
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit flags this object as a resumption when it is handed back to
        // invokeLoadCardImage.
        this.value |= Integer.MIN_VALUE;
        return CsdDetailsViewModel.invokeLoadCardImage(this.viewModel, this);
    }
}
