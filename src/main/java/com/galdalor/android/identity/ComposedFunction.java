/*
 * Composes two one-argument functions, so invoke returns outer applied to the result of inner.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComposedFunction extends Lambda implements Function1 {
    final Function1 $inner;
    final Function1 $outer;

    public ComposedFunction(Function1 outer, Function1 inner) {
        super(1);
        this.$outer = outer;
        this.$inner = inner;
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public final Object invoke(Object obj) {
        // Inner runs first; if it throws, outer is never called.
        return this.$outer.invoke(this.$inner.invoke(obj));
    }
}
