/*
 * A shared identity function whose invoke returns its argument unchanged, null included.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullableIdentity extends Lambda implements Function1 {
    public static final NullableIdentity INSTANCE = new NullableIdentity();

    public NullableIdentity() {
        super(1);
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object obj) {
        return obj;
    }
}
