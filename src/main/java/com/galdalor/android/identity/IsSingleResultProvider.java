/*
 * Zero-argument function returning true when the source fragment's step index is 1 or lower, so 0
 * and negatives count too, and false from 2 up.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsSingleResultProvider extends Lambda implements Function0 {
    final PaymentStepFragment source;

    public IsSingleResultProvider(PaymentStepFragment source) {
        super(0);
        this.source = source;
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        return this.source.getStepIndex() <= 1;
    }
}
