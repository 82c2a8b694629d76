/*
 * Coroutine continuation for AllProductsViewModel.readProductById. It records the value the
 * coroutine is resumed with and the state label. On resumption it re-enters readProductById with
 * itself as the continuation, so the suspended function can pick up from the saved label.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProductByIdContinuation extends ContinuationImpl {
    Object savedValue;
    Object result;
    int label;
    final AllProductsViewModel viewModel;

    public LoadProductByIdContinuation(AllProductsViewModel allProductsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = allProductsViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return AllProductsViewModel.readProductById(this.viewModel, null, this);
    }
}
