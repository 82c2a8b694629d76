/*
 * Produces a new Object array as long as the captured element array, with every slot null; the
 * element values themselves are not copied.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class TypedArrayFactory extends Lambda implements Function0<Object[]> {
    final ArrayElement[] $this_toTypedArray$inlined;

    public TypedArrayFactory(ArrayElement[] elements) {
        super(0);
        this.$this_toTypedArray$inlined = elements;
    }

    @Override
    @Nullable
    public final Object[] invoke() {
        int length = this.$this_toTypedArray$inlined.length;
        Intrinsics.reifiedOperationMarker(0, "T?");
        return new Object[length];
    }
}
