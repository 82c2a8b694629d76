package com.galdalor.android.identity;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.Nullable;

public final class ArrayFactory3 extends Lambda implements Function0 {
    final cv7[] types;
    public ArrayFactory3(final cv7[] types) {
        super(0x0);
        this.types = types;
    }

    @Override
    @Nullable
    public final Object[] invoke() {
        final int length = this.types.length;
        Intrinsics.reifiedOperationMarker(0x0, "T?");
        // Slots start as null and the length always equals types.length, so an empty types gives
        // an empty array.
        return new Object[length];
    }

}
