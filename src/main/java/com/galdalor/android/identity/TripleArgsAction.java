package com.galdalor.android.identity;

import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps three arguments and passes them in stored order to the Function3 given on invoke.
 * The result is Unit.
 */
public final class TripleArgsAction extends Lambda implements Function1 {
    final Object first;
    final Object second;
    final Object third;

    public TripleArgsAction(Object first, Object second, Object third) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object o) {
        invokeWith((Function3) o);
        return Unit.INSTANCE;
    }

    public final void invokeWith(@NotNull Function3 amountFormatter) {
        Intrinsics.checkNotNullParameter(amountFormatter, "it");
        amountFormatter.invoke(this.first, this.second, this.third);
    }
}
