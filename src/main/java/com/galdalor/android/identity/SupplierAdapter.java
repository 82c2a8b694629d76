package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapts a no-argument supplier to a one-argument block. The argument must be non-null but is
 * otherwise ignored.
 */
public final class SupplierAdapter extends LambdaBase implements SingleArgBlock {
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
