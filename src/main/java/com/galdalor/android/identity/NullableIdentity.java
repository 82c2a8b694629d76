package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

/**
 * Shared one-argument identity function.
 */
public final class NullableIdentity extends LambdaBase implements SingleArgBlock {
    public static final NullableIdentity INSTANCE = new NullableIdentity();

    public NullableIdentity() {
        super(1);
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable Object obj) {
        // Returns its argument unchanged, including null.
        return obj;
    }
}
