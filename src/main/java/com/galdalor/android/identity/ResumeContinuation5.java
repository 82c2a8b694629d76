/*
 * Holds the suspended state of AllProductsViewModel.loadProducts: resuming stores the result, sets
 * the top bit of label, and calls loadProducts again with this object. The spill fields are not
 * read here; loadProducts reaches them through the object it receives.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
    final AllProductsViewModel owner;
    Object spill0;
    Object spill1;
    int label = 0;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.spill1 = obj;
        this.label |= Integer.MIN_VALUE;
        return AllProductsViewModel.loadProducts(this.owner, this);
    }

    public ResumeContinuation5(AllProductsViewModel allProductsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = allProductsViewModel;
    }
}
