package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps three arguments and passes them in stored order to the AmountFormatter given on invoke.
 * The result is Unit.
 */
public final class TripleArgsAction extends Lambda implements Function1 {
    final Object first;
    final Object second;
    final Object third;

    public TripleArgsAction(Object obj, Object obj2, Object obj3) {
        super(1);
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public Object invoke(Object o) {
        invokeWith((AmountFormatter) o);
        return Unit.INSTANCE;
    }

    public final void invokeWith(@NotNull AmountFormatter amountFormatter) {
        Intrinsics.checkNotNullParameter(amountFormatter, "it");
        amountFormatter.invoke(this.first, this.second, this.third);
    }
}
