/*
 * No-argument function that allocates a new Object array as long as the captured flow array; the
 * flows are read only for their count.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.Nullable;

public final class ArrayFactory2 extends Lambda implements Function0 {
    final Flow[] $templates;

    public ArrayFactory2(Flow[] templates) {
        super(0);
        this.$templates = templates;
    }

    @Override
    @Nullable
    public final Object[] invoke() {
        int length = this.$templates.length;
        Intrinsics.reifiedOperationMarker(0, "T?");
        // Slots start null, and an empty flow array yields a zero-length array.
        return new Object[length];
    }
}
