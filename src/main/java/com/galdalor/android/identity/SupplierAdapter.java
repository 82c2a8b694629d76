/*
 * Adapts a Function0 to a Function1: the argument must be non-null but is otherwise ignored, and
 * each call returns whatever supplier.invoke() yields.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupplierAdapter extends Lambda implements Function1 {
    final Function0 supplier;
    public SupplierAdapter(Function0 $supplier) {
        super(1);
        supplier = $supplier;
    }
    @Override
    @Nullable
    public final Object invoke(@NotNull Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return supplier.invoke();
    }
}
