/*
 * A no-argument function object that returns a fresh iterator over the byte array given at
 * construction each time it is invoked.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.ArrayIteratorsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ByteIteratorProvider2 extends Lambda implements Function0 {
    final byte[] bytes;

    public ByteIteratorProvider2(byte[] bytes) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.bytes = bytes;
    }

    @Override
    @NotNull
    public final Iterator<Byte> invoke() {
        return ArrayIteratorsKt.iterator(this.bytes);
    }
}
