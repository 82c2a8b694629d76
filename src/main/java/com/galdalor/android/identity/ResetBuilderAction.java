/*
 * A single-argument builder action that sets a LongList.Builder's check serial numbers to null and
 * returns Unit. One shared INSTANCE is created when the class loads, and LongList.toBuilder passes
 * it on.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResetBuilderAction extends Lambda implements Function1 {
    public static final ResetBuilderAction INSTANCE;

    public final void reset(@NotNull final LongList.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$this$CheckSerialNumbersFilterOption");
        builder.setCheckSerialNumbers(null);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped argument is cast, so anything that is not a LongList.Builder throws
        // ClassCastException.
        reset((LongList.Builder) o);
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new ResetBuilderAction();
    }

    public ResetBuilderAction() {
        super(1);
    }
}
