/*
 * A no-argument function that returns a fresh Object array as long as the held types array, with
 * every slot null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class ArrayFactory3 extends x0a implements v88 {
    final cv7[] types;
    public ArrayFactory3(final cv7[] types) {
        super(0x0);
        this.types = types;
    }

    @Override
    @Nullable
    public final Object[] invoke() {
        // Only the length of types is used, so an empty array yields a zero-length result.
        final int length = this.types.length;
        qa9.y(0x0, "T?");
        return new Object[length];
    }

}
