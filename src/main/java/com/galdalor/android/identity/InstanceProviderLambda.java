/*
 * Produces a KotlinType on each invoke. It runs the type supplier of the captured LazyTypeWrapper,
 * casts the result to TypeNode, and passes that to h_3 on the captured refiner, so the supplier
 * runs again on every call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class InstanceProviderLambda extends Lambda implements Function0 {
    final LazyTypeWrapper $this_invoke;
    final KotlinTypeRefiner this$0;

    public InstanceProviderLambda(KotlinTypeRefiner kotlinTypeRefiner, LazyTypeWrapper lazyTypeWrapper) {
        super(0);
        this.this$0 = kotlinTypeRefiner;
        this.$this_invoke = lazyTypeWrapper;
    }

    @Override
    @NotNull
    public final KotlinType invoke() {
        return this.this$0.h_3((TypeNode) LazyTypeWrapper.typeSupplierOf(this.$this_invoke).invoke());
    }
}
